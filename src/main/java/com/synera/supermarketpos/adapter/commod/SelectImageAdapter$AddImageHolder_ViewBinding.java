/*
 * Binds the photo view, cast to RoundImageView, and the delete icon of a
 * SelectImageAdapter.AddImageHolder by resource id, and clears both on unbind. The constructor
 * fails with an error naming the field if either id is absent or holds a view of another type. A
 * second unbind throws because the target is already null.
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

public class SelectImageAdapter$AddImageHolder_ViewBinding implements Unbinder {
  private SelectImageAdapter.AddImageHolder target;

  @UiThread
  public SelectImageAdapter$AddImageHolder_ViewBinding(SelectImageAdapter.AddImageHolder target,
      View source) {
    this.target = target;

    target.mImage = Utils.findRequiredViewAsType(source, R.id.photo, "field 'mImage'", RoundImageView.class);
    target.mDelete = Utils.findRequiredViewAsType(source, R.id.delete_ico, "field 'mDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectImageAdapter.AddImageHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mDelete = null;
  }
}
