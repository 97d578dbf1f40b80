/*
 * Shows chosen image paths followed by an add tile, using two holder types over one item layout.
 * getItemCount and getItemViewType together put the add tile at index size, and drop it once
 * exactly nine paths are held. Image rows load their path with Glide. Their delete icon removes
 * the path from the shared list directly, then notifies both the RecyclerView and the listener.
 * Taps on the add tile and on images only call the listener, so adding paths is left to the
 * caller.
 */
package com.synera.supermarketpos.adapter.commod;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.synera.supermarketpos.R;
import com.synera.supermarketpos.view.RoundImageView;

import java.util.List;

public class SelectImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Shared with the caller and changed in place by the delete handler, so the caller's list
     * loses the path too. It must not be null, since getItemCount calls size() on it directly.
     */
    private List<String> imagePaths;
    private OnImageActionListener listener;

    public SelectImageAdapter(Context context, List<String> imagePaths) {
        this.context = context;
        this.imagePaths = imagePaths;
    }

    public void setListener(OnImageActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Example: 3 paths give 4 rows (three images plus the add tile); 9 paths give 9 rows and
        // no add tile.
        return imagePaths.size() == 9 ? imagePaths.size() : imagePaths.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 is the add tile and type 0 an image. With 3 paths, positions 0 to 2 are type 0
        // and position 3 is type 1. With no paths, position 0 is the add tile.
        int size = imagePaths.size();
        if (position == 0 && size == 0) {
            return 1;
        }
        if (size != 0 && position == size) {
            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The holder class comes from getItemViewType through onCreateViewHolder, so an image
        // holder is only bound at positions below imagePaths.size().
        if (holder instanceof SelectImageHolder) {
            final String imagePath = imagePaths.get(position);
            final SelectImageHolder imageHolder = (SelectImageHolder) holder;
            imageHolder.mDelete.setTag(imagePath);

            // Images are center-cropped into the rounded view. The request goes through the
            // application context, so it is not tied to one activity's lifecycle.
            BaseRequestOptions<RequestOptions> options = new RequestOptions();
            options.centerCrop();
            Glide.with(context.getApplicationContext())
                    .load(imagePath).apply(options)
                    .into(imageHolder.mImage);

            imageHolder.mImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        // the bound position goes stale once an earlier image is removed
                        int current = imageHolder.getAdapterPosition();
                        listener.onImageClick(imagePaths, current == RecyclerView.NO_POSITION ? position : current);
                    }
                }
            });

            imageHolder.mDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 先获取当前图片的位置
                    int index = imagePaths.indexOf(imagePath);
                    // The path is looked up instead of using the bound position, so the index is
                    // still right after earlier removals. With duplicate paths the first match is
                    // removed, and a path already gone (index -1) is ignored.
                    if (index == -1) {
                        return;
                    }
                    imagePaths.remove(index);
                    // When the last image goes, position 0 turns from an image into the add tile, and
                    // when one of nine goes, the add tile comes back at the end with the count left at
                    // 9, so everything is rebound rather than one removal being animated.
                    if (imagePaths.size() > 0 && imagePaths.size() < 8) {
                        // Example: removing the second of three paths leaves 2, so only row 1 is
                        // animated away and the add tile moves from index 3 to 2.
                        notifyItemRemoved(index);
                    } else {
                        notifyDataSetChanged();
                    }
                    if (listener != null) {
                        // The listener gets the index the path had before removal, the same value
                        // given to notifyItemRemoved.
                        listener.onImageRemoved(index);
                    }
                }
            });

        }

        if (holder instanceof AddImageHolder) {
            AddImageHolder addHolder = (AddImageHolder) holder;
            // The add tile uses the image layout, so its delete icon is hidden and its background
            // cleared to leave just the add icon.
            addHolder.mDelete.setVisibility(View.GONE);
            addHolder.mImage.setImageResource(R.mipmap.icon_add_image);
            addHolder.mImage.setBackgroundDrawable(null);
            addHolder.mImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onAddImage();
                    }
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_select_image, parent, false);
        RecyclerView.ViewHolder holder = null;
        // Both types inflate item_select_image and only the holder class differs; onBindViewHolder
        // tells them apart with instanceof.
        if (viewType == 0) {
            holder = new SelectImageHolder(view);
        } else {
            holder = new AddImageHolder(view);
        }
        return holder;
    }

    static class SelectImageHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.photo)
        RoundImageView mImage;
        @BindView(R.id.delete_ico)
        ImageView mDelete;

        public SelectImageHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Same views as SelectImageHolder; the separate class is what lets onBindViewHolder recognise
     * the add tile.
     */
    static class AddImageHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.photo)
        RoundImageView mImage;
        @BindView(R.id.delete_ico)
        ImageView mDelete;

        public AddImageHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * onImageRemoved is called after the list has already shrunk. onImageClick receives the
     * adapter's own imagePaths list and the tapped index.
     */
    public interface OnImageActionListener {
        void onAddImage();
        void onImageRemoved(int position);
        void onImageClick(List<String> images, int position);
    }
}
