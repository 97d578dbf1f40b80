/*
 * Connects OrderDetailActivity to its layout: each bound field is looked up by id and cast to its
 * declared type, and the back, print and refund buttons each get a debouncing click listener that
 * calls onViewClicked, which tells them apart by view id. The refund button is both a field and a
 * click target, so it is found once and cast, with the raw view kept for unbinding. unbind may run
 * only once: it clears target first, nulls every field and removes the three listeners; a second
 * call throws IllegalStateException.
 */
package com.synera.supermarketpos.order;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  private OrderDetailActivity target;

  /**
   * The three click views are held here so unbind can still detach their listeners after the
   * activity's fields are nulled.
   */
  private View backBtnView;

  private View printBtnView;

  private View refundBtnView;

  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    // findRequiredView fails if the id is missing and castView then checks the view is a TextView;
    // the description strings name the field and method in those errors.
    view = Utils.findRequiredView(source, R.id.refund_btn, "field 'refundBtn' and method 'onViewClicked'");
    target.refundBtn = Utils.castView(view, R.id.refund_btn, "field 'refundBtn'", TextView.class);
    refundBtnView = view;
    // DebouncingOnClickListener drops taps that arrive before it re-enables, so a double tap does
    // not start two refund lookups or two prints.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.orderNumberText = Utils.findRequiredViewAsType(source, R.id.order_number_text, "field 'orderNumberText'", TextView.class);
    target.orderTimeText = Utils.findRequiredViewAsType(source, R.id.order_time_text, "field 'orderTimeText'", TextView.class);
    target.paymentInfoText = Utils.findRequiredViewAsType(source, R.id.payment_info_text, "field 'paymentInfoText'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.totalCountText = Utils.findRequiredViewAsType(source, R.id.total_count_text, "field 'totalCountText'", TextView.class);
    target.totalAmountText = Utils.findRequiredViewAsType(source, R.id.total_amount_text, "field 'totalAmountText'", TextView.class);
    target.discountMoneyText = Utils.findRequiredViewAsType(source, R.id.discount_money_text, "field 'discountMoneyText'", TextView.class);
    target.payAmountText = Utils.findRequiredViewAsType(source, R.id.pay_amount_text, "field 'payAmountText'", TextView.class);
    // btn_back and print_btn are not fields of the activity, so only their views are kept here.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.print_btn, "method 'onViewClicked'");
    printBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity target = this.target;
    // Guards against a second unbind, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.refundBtn = null;
    target.orderNumberText = null;
    target.orderTimeText = null;
    target.paymentInfoText = null;
    target.recyclerView = null;
    target.totalCountText = null;
    target.totalAmountText = null;
    target.discountMoneyText = null;
    target.payAmountText = null;

    // Listeners are removed so the views no longer hold a reference back to the activity.
    refundBtnView.setOnClickListener(null);
    refundBtnView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    printBtnView.setOnClickListener(null);
    printBtnView = null;
  }
}
