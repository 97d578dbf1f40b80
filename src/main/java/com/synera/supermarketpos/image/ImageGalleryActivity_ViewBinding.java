/*
 * Finds the gallery's pager, counter text and navigation bar by id under the source view and
 * assigns them to the activity's fields, failing at once if any view is missing or has the wrong
 * type. unbind nulls those fields again, and it can run only once per binding.
 */
package com.synera.supermarketpos.image;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;
import com.synera.supermarketpos.view.NavigationBar;
import com.synera.supermarketpos.view.PreviewerViewPager;

public class ImageGalleryActivity_ViewBinding implements Unbinder {
  private ImageGalleryActivity activity;

  @UiThread
  public ImageGalleryActivity_ViewBinding(ImageGalleryActivity activity, View source) {
    this.activity = activity;
    activity.mImagePager = Utils.findRequiredViewAsType(source, R.id.image_pager, "field 'mImagePager'", PreviewerViewPager.class);
    activity.mIndexText = Utils.findRequiredViewAsType(source, R.id.index_text, "field 'mIndexText'", AppCompatTextView.class);
    activity.navigationBar = Utils.findRequiredViewAsType(source, R.id.navigation_bar, "field 'navigationBar'", NavigationBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The activity reference is cleared before the fields, so a second unbind call finds null and
    // throws instead of silently running twice.
    ImageGalleryActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;
    activity.mImagePager = null;
    activity.mIndexText = null;
    activity.navigationBar = null;
  }
}
