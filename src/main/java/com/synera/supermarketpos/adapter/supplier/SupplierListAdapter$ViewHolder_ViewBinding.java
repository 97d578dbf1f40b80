/*
 * Wires the tag, name, contact and phone TextViews of a supplier row into a
 * SupplierListAdapter.ViewHolder and clears all four on unbind. The target reference is nulled
 * first, so a second unbind throws IllegalStateException.
 */
package com.synera.supermarketpos.adapter.supplier;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;

public class SupplierListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SupplierListAdapter.ViewHolder target;

  @UiThread
  public SupplierListAdapter$ViewHolder_ViewBinding(SupplierListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout has no view with that id or the view is not a TextView.
    target.tagText = Utils.findRequiredViewAsType(source, R.id.tagText, "field 'tagText'", TextView.class);
    target.nameText = Utils.findRequiredViewAsType(source, R.id.nameText, "field 'nameText'", TextView.class);
    target.contactText = Utils.findRequiredViewAsType(source, R.id.contactText, "field 'contactText'", TextView.class);
    target.phoneText = Utils.findRequiredViewAsType(source, R.id.phoneText, "field 'phoneText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SupplierListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagText = null;
    target.nameText = null;
    target.contactText = null;
    target.phoneText = null;
  }
}
