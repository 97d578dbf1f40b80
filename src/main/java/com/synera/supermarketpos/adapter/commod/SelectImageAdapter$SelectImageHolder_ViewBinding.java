/*
 * Wires a SelectImageAdapter.SelectImageHolder, the row type that shows a chosen image, to its
 * photo view (cast to RoundImageView) and its delete icon by resource id, and nulls both on
 * unbind.
 */
package com.synera.supermarketpos.adapter.commod;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;
import com.synera.supermarketpos.view.RoundImageView;

public class SelectImageAdapter$SelectImageHolder_ViewBinding implements Unbinder {
  private SelectImageAdapter.SelectImageHolder target;

  @UiThread
  public SelectImageAdapter$SelectImageHolder_ViewBinding(SelectImageAdapter.SelectImageHolder target,
      View source) {
    this.target = target;

    target.mImage = Utils.findRequiredViewAsType(source, R.id.photo, "field 'mImage'", RoundImageView.class);
    target.mDelete = Utils.findRequiredViewAsType(source, R.id.delete_ico, "field 'mDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectImageAdapter.SelectImageHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind call fail with the exception above rather than
    // quietly run again.
    this.target = null;

    target.mImage = null;
    target.mDelete = null;
  }
}
