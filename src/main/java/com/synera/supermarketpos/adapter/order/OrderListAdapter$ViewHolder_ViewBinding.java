/*
 * Binds the four text fields of an OrderListAdapter.ViewHolder to an order row's views and clears
 * them on unbind. ButterKnife.bind in the holder's constructor finds this class by name and calls
 * it.
 */
package com.synera.supermarketpos.adapter.order;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;

public class OrderListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderListAdapter.ViewHolder target;

  @UiThread
  public OrderListAdapter$ViewHolder_ViewBinding(OrderListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or its view is not a TextView.
    target.orderNumberText = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'orderNumberText'", TextView.class);
    target.priceText = Utils.findRequiredViewAsType(source, R.id.price, "field 'priceText'", TextView.class);
    target.timeText = Utils.findRequiredViewAsType(source, R.id.time, "field 'timeText'", TextView.class);
    target.refundText = Utils.findRequiredViewAsType(source, R.id.refund, "field 'refundText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any second unbind throws at the check above.
    this.target = null;

    target.orderNumberText = null;
    target.priceText = null;
    target.timeText = null;
    target.refundText = null;
  }
}
