/*
 * Fills the five text fields of a WarhuseListAdapter.ViewHolder from an order row view, and later
 * clears them. ButterKnife.bind in the holder's constructor runs the constructor here; unbind may
 * run only once.
 */
package com.synera.supermarketpos.adapter.purchase;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;

public class WarhuseListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WarhuseListAdapter.ViewHolder target;

  @UiThread
  public WarhuseListAdapter$ViewHolder_ViewBinding(WarhuseListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // These lookups are required: a missing id, or a view that is not a TextView, throws an
    // IllegalStateException naming the field.
    target.orderNumberText = Utils.findRequiredViewAsType(source, R.id.text_no, "field 'orderNumberText'", TextView.class);
    target.orderTimeText = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'orderTimeText'", TextView.class);
    target.totalCountText = Utils.findRequiredViewAsType(source, R.id.text_count, "field 'totalCountText'", TextView.class);
    target.supplierText = Utils.findRequiredViewAsType(source, R.id.text_supplier, "field 'supplierText'", TextView.class);
    target.totalAmountText = Utils.findRequiredViewAsType(source, R.id.text_amount, "field 'totalAmountText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WarhuseListAdapter.ViewHolder target = this.target;
    // Clearing target first makes a repeated unbind throw rather than null the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderNumberText = null;
    target.orderTimeText = null;
    target.totalCountText = null;
    target.supplierText = null;
    target.totalAmountText = null;
  }
}
