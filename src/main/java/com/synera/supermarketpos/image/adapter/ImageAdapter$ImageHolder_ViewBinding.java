/*
 * Fills the fields of an ImageAdapter.ImageHolder, namely the photo, check icon, mask and GIF
 * marker, from the row's view by id, and clears them again in unbind. A second unbind throws,
 * because the target is nulled on the first call.
 */
package com.synera.supermarketpos.image.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;

public class ImageAdapter$ImageHolder_ViewBinding implements Unbinder {
  private ImageAdapter.ImageHolder target;

  @UiThread
  public ImageAdapter$ImageHolder_ViewBinding(ImageAdapter.ImageHolder target, View source) {
    this.target = target;

    // Each lookup fails if its id is missing from the row layout; the mask keeps the plain View
    // type.
    target.photoImage = Utils.findRequiredViewAsType(source, R.id.photo, "field 'photoImage'", AppCompatImageView.class);
    target.mCheckView = Utils.findRequiredViewAsType(source, R.id.checkView, "field 'mCheckView'", AppCompatImageView.class);
    target.mMaskView = Utils.findRequiredView(source, R.id.mask, "field 'mMaskView'");
    target.mGifMask = Utils.findRequiredViewAsType(source, R.id.gifMask, "field 'mGifMask'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling the target before the fields are cleared is what lets a repeated call be detected.
    ImageAdapter.ImageHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoImage = null;
    target.mCheckView = null;
    target.mMaskView = null;
    target.mGifMask = null;
  }
}
