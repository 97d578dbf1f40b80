/*
 * Connects OrderRefundActivity's @BindView fields to views found in the given root, and sends
 * clicks on the confirm and select-all buttons to onViewClicked. The two clickable views are kept
 * so unbind can detach their listeners and clear the activity's fields. A second unbind throws.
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
import com.synera.supermarketpos.view.NavigationBar;

public class OrderRefundActivity_ViewBinding implements Unbinder {
  private OrderRefundActivity target;

  private View viewConfirmBtn;

  private View viewSelectAll;

  @UiThread
  public OrderRefundActivity_ViewBinding(final OrderRefundActivity target, View source) {
    this.target = target;

    View view;
    // The required-view lookups throw, naming the description string, when the id is missing from
    // the layout or the view has the wrong type.
    target.navigationBar = Utils.findRequiredViewAsType(source, R.id.navigation_bar, "field 'navigationBar'", NavigationBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onViewClicked'");
    target.confirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'confirmBtn'", TextView.class);
    // Kept only so unbind can remove the listener later.
    viewConfirmBtn = view;
    // The debouncing listener ignores a repeated click until the main thread re-enables clicks,
    // which guards against a double submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refundMoneyText = Utils.findRequiredViewAsType(source, R.id.refund_money_text, "field 'refundMoneyText'", TextView.class);
    // The select-all button has no field; it is bound only for its click.
    view = Utils.findRequiredView(source, R.id.select_all_btn, "method 'onViewClicked'");
    viewSelectAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderRefundActivity target = this.target;
    // The target is nulled first, so a repeated unbind fails here and does not touch fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationBar = null;
    target.recyclerView = null;
    target.confirmBtn = null;
    target.refundMoneyText = null;

    viewConfirmBtn.setOnClickListener(null);
    viewConfirmBtn = null;
    viewSelectAll.setOnClickListener(null);
    viewSelectAll = null;
  }
}
