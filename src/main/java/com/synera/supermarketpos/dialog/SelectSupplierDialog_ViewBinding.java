/*
 * Connects a SelectSupplierDialog to its layout by filling its recyclerView field from the source
 * view, and unbind sets that field back to null.
 */
package com.synera.supermarketpos.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;

public class SelectSupplierDialog_ViewBinding implements Unbinder {
  private SelectSupplierDialog target;

  @UiThread
  public SelectSupplierDialog_ViewBinding(SelectSupplierDialog target, View source) {
    this.target = target;

    // Throws at bind time if the layout lacks this id or the view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source,R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectSupplierDialog target = this.target;
    // A null target means the binding was already cleared, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

  }
}
