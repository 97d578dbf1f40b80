/*
 * Looks up the five views of a MemberConsumeListAdapter row (order number, amount, order time,
 * detail text and the item layout) and stores them in the holder, then clears all five in unbind.
 * A binding can be unbound only once; a second unbind throws IllegalStateException because the
 * target was already set to null.
 */
package com.synera.supermarketpos.adapter.member;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;

public class MemberConsumeListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MemberConsumeListAdapter.ViewHolder target;

  @UiThread
  public MemberConsumeListAdapter$ViewHolder_ViewBinding(MemberConsumeListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the row or the view has another type, so a
    // layout that lacks any of these views fails when the holder is created, not later during
    // bind.
    target.orderNumberText = Utils.findRequiredViewAsType(source, R.id.order_number_text, "field 'orderNumberText'", TextView.class);
    target.amountText = Utils.findRequiredViewAsType(source, R.id.amount_text, "field 'amountText'", TextView.class);
    target.orderTimeText = Utils.findRequiredViewAsType(source, R.id.order_time_text, "field 'orderTimeText'", TextView.class);
    target.detailText = Utils.findRequiredViewAsType(source, R.id.detail_text, "field 'detailText'", TextView.class);
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'itemLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberConsumeListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderNumberText = null;
    target.amountText = null;
    target.orderTimeText = null;
    target.detailText = null;
    target.itemLayout = null;
  }
}
