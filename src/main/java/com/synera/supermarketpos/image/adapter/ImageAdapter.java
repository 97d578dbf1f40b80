/*
 * Feeds a RecyclerView with image thumbnails, optionally headed by one camera entry. When
 * hasCamera is set, adapter position 0 is the camera and position p maps to images[p-1], and
 * getItemViewType, getImage and getItemCount all apply this offset. onCreateViewHolder picks the
 * holder from the view type. onBindViewHolder then draws each image's checked state, GIF marker
 * and thumbnail, and it forwards every row click, the camera's included, to ItemClickListener with
 * the adapter position.
 */
package com.synera.supermarketpos.image.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.synera.supermarketpos.R;
import com.synera.supermarketpos.image.model.ImageItem;

import java.util.ArrayList;
import java.util.List;

public class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int ITEM_TYPE_CAMERA = 1;//第一个条目是相机
    private static final int ITEM_TYPE_PHOTO = 2;//图片条目
    /**
     * Read on every call to getItemCount, getItemViewType and getImage, so changing it shifts
     * every position by one.
     */
    private boolean hasCamera = true;
    private List<ImageItem> images;
    private ItemClickListener itemClickListener;
    private Context context;
    /**
     * When true, bound rows hide the check icon but still show the mask for checked items.
     */
    private boolean hideCheckBox;

    /**
     * The list is copied, so later changes to the caller's list do not reach the adapter; a null
     * argument throws.
     */
    public ImageAdapter(Context context, List<ImageItem> images) {
        this.context=context;
        this.images = new ArrayList<>();
        this.images.addAll(images);

    }

    public void addImages(List<ImageItem> items) {
       if (items!=null){
           // The count before the add already includes the camera entry, so with the camera shown
           // and 5 images the new items start at position 6.
           int start = getItemCount();
           this.images.addAll(items);
           notifyItemRangeInserted(start,items.size());
       }
    }


    public final void clearImages() {
        images.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0 && hasCamera) return ITEM_TYPE_CAMERA;
        return ITEM_TYPE_PHOTO;
    }

    /**
     * Returns null for the camera position; with the camera shown, position 3 gives images.get(2).
     */
    public ImageItem getImage(int position){
        if (hasCamera){
            if (position==0)  return null;//相机条目
            return images.get(position-1);
        }
        return images.get(position);
    }

    /**
     * 是否显示拍照按钮
     * @param hasCamera
     */
    public void setHasCamera(boolean hasCamera) {
        // Only the flag is stored here; the count and position mapping use it from their next call
        // onward.
        this.hasCamera=hasCamera;
    }

    /**
     * Positions at or beyond the item count are ignored.
     */
    public void refreshItem(int position){
        if( getItemCount()>position){
            notifyItemChanged(position);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ImageHolder) {
            ImageHolder imageHolder=(ImageHolder)holder;
            // This is never null here, because only non-camera positions produce an ImageHolder.
            ImageItem item = getImage(position);
            imageHolder.mCheckView.setSelected(item.isChecked());
           imageHolder.mMaskView.setVisibility(item.isChecked()?View.VISIBLE:View.GONE);
           // The test ignores case, so a code ending in ".GIF" shows the GIF marker as well.
           imageHolder.mGifMask.setVisibility(item.getCode().toLowerCase().endsWith("gif")?View.VISIBLE:View.GONE);
           imageHolder.mCheckView.setVisibility(hideCheckBox?View.GONE:View.VISIBLE);

            // Glide loads the image code with the application context, center-cropped into the
            // thumbnail.
            Glide.with(context.getApplicationContext())
                    .load(item.getCode()).centerCrop().into(imageHolder.photoImage);

        }
        // The position is the one captured at bind time, and for the camera row it is 0.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position, holder.getItemId());
                }
            }
        });
    }

    /**
     * 隐藏checkbox
     */
    public void setHideCheckBox(boolean hideCheckBox) {
        this.hideCheckBox = hideCheckBox;
    }

    @Override
    public int getItemCount() {
        // With the camera shown, 5 images give 6 items.
        if (hasCamera)
            return images != null ? images.size() + 1 : 0;
        return images != null ? images.size() : 0;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType==ITEM_TYPE_CAMERA) {
            return new CameraHolder(View.inflate(parent.getContext(), R.layout.widget_item_image_camera, null));
        }
        return new ImageHolder(View.inflate(parent.getContext(),R.layout.widget_item_image, null));
    }


    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }



    /**
     * The camera row has no bound content and only takes part in click handling.
     */
    private static class CameraHolder  extends  RecyclerView.ViewHolder {
        CameraHolder(View v) {
            super(v);
        }
    }

     static  class ImageHolder  extends  RecyclerView.ViewHolder {
        @BindView(R.id.photo)
         AppCompatImageView photoImage;
        @BindView(R.id.checkView)
        AppCompatImageView mCheckView;
        @BindView(R.id.mask)
        View mMaskView;
        @BindView(R.id.gifMask)
        AppCompatImageView mGifMask;
        public ImageHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public interface ItemClickListener {
        void onItemClick(int position,long id);
    }
}
