/*
 * Connects a refund row's ViewHolder to the widgets in its inflated layout. The constructor finds
 * each widget by its resource id inside the given source view and stores it in the matching holder
 * field. unbind later sets all those fields back to null. The constructor must run before the
 * adapter touches the holder's fields, and unbind may be called only once per binding.
 */
package com.synera.supermarketpos.adapter.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;
import com.synera.supermarketpos.view.RoundImageView;

public class OrderRefundAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderRefundAdapter.ViewHolder holder;

  @UiThread
  public OrderRefundAdapter$ViewHolder_ViewBinding(OrderRefundAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    // Each lookup fails at once if the id is absent from the layout or the view is not of the
    // named class; the quoted text names the field in that error.
    holder.commodImage = Utils.findRequiredViewAsType(source, R.id.commod_image, "field 'commodImage'", RoundImageView.class);
    holder.commodNameText = Utils.findRequiredViewAsType(source, R.id.commod_name_text, "field 'commodNameText'", TextView.class);
    holder.priceText = Utils.findRequiredViewAsType(source, R.id.price_text, "field 'priceText'", TextView.class);
    holder.numberText = Utils.findRequiredViewAsType(source, R.id.number_text, "field 'numberText'", TextView.class);
    holder.reduceCommodBtn = Utils.findRequiredViewAsType(source, R.id.reduce_commod_btn, "field 'reduceCommodBtn'", ImageView.class);
    holder.countText = Utils.findRequiredViewAsType(source, R.id.count_text, "field 'countText'", TextView.class);
    holder.addCommodBtn = Utils.findRequiredViewAsType(source, R.id.add_commod_btn, "field 'addCommodBtn'", ImageView.class);
    holder.btnAllRefund = Utils.findRequiredViewAsType(source, R.id.btn_all_refund, "field 'btnAllRefund'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderRefundAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the reference first is what makes a second unbind hit the exception above.
    this.holder = null;

    holder.commodImage = null;
    holder.commodNameText = null;
    holder.priceText = null;
    holder.numberText = null;
    holder.reduceCommodBtn = null;
    holder.countText = null;
    holder.addCommodBtn = null;
    holder.btnAllRefund = null;
  }
}
