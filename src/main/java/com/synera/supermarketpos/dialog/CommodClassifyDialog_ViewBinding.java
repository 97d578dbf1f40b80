/*
 * Binds CommodClassifyDialog's recyclerView field from the source view. This fails if the id is
 * absent or the view is not a RecyclerView, and no click handlers are set. unbind nulls that field
 * and the target, and calling it twice throws IllegalStateException.
 */
package com.synera.supermarketpos.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;

public class CommodClassifyDialog_ViewBinding implements Unbinder {
  private CommodClassifyDialog target;

  @UiThread
  public CommodClassifyDialog_ViewBinding(CommodClassifyDialog target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommodClassifyDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
