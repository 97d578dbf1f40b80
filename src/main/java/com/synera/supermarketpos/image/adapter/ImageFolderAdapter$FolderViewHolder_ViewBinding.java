package com.synera.supermarketpos.image.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;

/**
 * Fills the folder image, name and count fields of an ImageFolderAdapter.FolderViewHolder from the
 * row's view by id, and clears them in unbind. A second unbind throws, because the target is
 * nulled on the first call.
 */
public class ImageFolderAdapter$FolderViewHolder_ViewBinding implements Unbinder {
  private ImageFolderAdapter.FolderViewHolder target;

  @UiThread
  public ImageFolderAdapter$FolderViewHolder_ViewBinding(ImageFolderAdapter.FolderViewHolder target,
                                                         View source) {
    this.target = target;

    // Each lookup fails if its id is missing from the row layout.
    target.folderImage = Utils.findRequiredViewAsType(source, R.id.folderImage, "field 'folderImage'", AppCompatImageView.class);
    target.folderName = Utils.findRequiredViewAsType(source, R.id.folderName, "field 'folderName'", AppCompatTextView.class);
    target.imageSize = Utils.findRequiredViewAsType(source, R.id.imageSize, "field 'imageSize'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling the target first is what lets a repeated call be detected.
    ImageFolderAdapter.FolderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.folderImage = null;
    target.folderName = null;
    target.imageSize = null;
  }
}
