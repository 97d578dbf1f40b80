/*
 * Binds the five view fields of an OrderCommodListAdapter.ViewHolder to the image and texts of an
 * order item row, and clears them on unbind. ButterKnife.bind in the holder's constructor finds
 * this class by name. unbind may run only once.
 */
package com.synera.supermarketpos.adapter.order;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;
import com.synera.supermarketpos.view.RoundImageView;

public class OrderCommodListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderCommodListAdapter.ViewHolder target;

  @UiThread
  public OrderCommodListAdapter$ViewHolder_ViewBinding(OrderCommodListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The image field is looked up by the id iv_member_avatar, so the order item layout has to use
    // that id for its image. Each lookup throws if the id is missing or the view has another
    // class.
    target.commodImage = Utils.findRequiredViewAsType(source, R.id.iv_member_avatar, "field 'commodImage'", RoundImageView.class);
    target.commodNameText = Utils.findRequiredViewAsType(source, R.id.name, "field 'commodNameText'", TextView.class);
    target.numberText = Utils.findRequiredViewAsType(source, R.id.number, "field 'numberText'", TextView.class);
    target.priceText = Utils.findRequiredViewAsType(source, R.id.price, "field 'priceText'", TextView.class);
    target.totalAmountText = Utils.findRequiredViewAsType(source, R.id.amount, "field 'totalAmountText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderCommodListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw at the check above.
    this.target = null;

    target.commodImage = null;
    target.commodNameText = null;
    target.numberText = null;
    target.priceText = null;
    target.totalAmountText = null;
  }
}
