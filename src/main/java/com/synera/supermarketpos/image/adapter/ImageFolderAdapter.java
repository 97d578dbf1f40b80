/*
 * Lists image folders in a RecyclerView and reports which one was tapped. setFolders replaces the
 * whole list, and each bound row shows the folder's title, its item count in parentheses and a
 * center-cropped thumbnail of its path. A row click passes the bound position and the holder's
 * item id to FolderClickListener, and the listener then turns that position back into a folder
 * with getFolder.
 */
package com.synera.supermarketpos.image.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.synera.supermarketpos.R;
import com.synera.supermarketpos.image.model.ImageGroup;

import java.util.ArrayList;
import java.util.List;

public class ImageFolderAdapter extends RecyclerView.Adapter<ImageFolderAdapter.FolderViewHolder> {

    private Context context;
    private List<ImageGroup> folders;
    private FolderClickListener listener;

    public ImageFolderAdapter(Context context) {
        this.context = context;
        this.folders = new ArrayList<>();
    }

    public void setFolders(List<ImageGroup> folders) {
       // A null argument keeps the current folders. Otherwise the old list is cleared and the new
       // one is inserted from position 0.
       if (folders!=null){
           clearFolders();
           if (folders != null) {
               this.folders.addAll(folders);
               notifyItemRangeInserted(0,folders.size());
           }
       }
    }

    public final void clearFolders() {
        folders.clear();
        notifyDataSetChanged();
    }

    /**
     * Positions come from row clicks, so they index directly into the list; an out-of-range
     * position throws.
     */
    public ImageGroup getFolder(int position){
        return folders.get(position);
    }

    @Override
    public void onBindViewHolder(final FolderViewHolder holder, final int position) {
        final ImageGroup folder = folders.get(position);

        Log.e(ImageFolderAdapter.class.getSimpleName(),folder.getTitle());
        holder.folderName.setText(folder.getTitle());
        // A folder with 12 items is shown as "(12)".
        holder.imageSize.setText(String.format("(%s)", folder.getItems().size()));

         Glide.with(context.getApplicationContext())
                 .load(folder.getPath()).centerCrop().into(holder.folderImage);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 if (listener!=null){
                     // The position is the one captured when the row was bound.
                     listener.onItemClick(position,holder.getItemId());
                 }
            }
        });
    }

    @Override
    public FolderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the row's layout parameters come from
        // the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.widget_item_image_folder, parent, false);
        return new FolderViewHolder(view);
    }

    public void setOnItemClickListener(FolderClickListener listener){
        this.listener=listener;
    }

    @Override
    public int getItemCount() {
        return folders==null?0:folders.size();
    }

    static class FolderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.folderName)
        AppCompatTextView folderName;
        @BindView(R.id.imageSize)
        AppCompatTextView imageSize;
        @BindView(R.id.folderImage)
        AppCompatImageView folderImage;

        public FolderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface FolderClickListener {
        void onItemClick(int position, long id);
    }
}
