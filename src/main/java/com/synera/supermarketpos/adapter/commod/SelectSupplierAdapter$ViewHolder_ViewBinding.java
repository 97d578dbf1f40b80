/*
 * Binds the unitText view of a SelectSupplierAdapter.ViewHolder by resource id and nulls it on
 * unbind, which can succeed only once.
 */
package com.synera.supermarketpos.adapter.commod;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;

public class SelectSupplierAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectSupplierAdapter.ViewHolder target;

  @UiThread
  public SelectSupplierAdapter$ViewHolder_ViewBinding(SelectSupplierAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Fails with an error naming 'unitText' if the unit_text id is missing from source or the view
    // there is not a TextView.
    target.unitText = Utils.findRequiredViewAsType(source, R.id.unit_text, "field 'unitText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectSupplierAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.unitText = null;
  }
}
