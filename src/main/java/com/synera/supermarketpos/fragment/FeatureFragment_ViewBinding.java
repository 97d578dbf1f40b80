/*
 * Connects FeatureFragment's nine feature views to its onViewClicked handler and disconnects them
 * again on unbind. The constructor looks up each view, keeps it in its own field and attaches a
 * debouncing click listener that forwards the clicked view. unbind first clears the target, then
 * removes every listener and drops each view reference, so no click can reach the fragment after
 * teardown.
 */
package com.synera.supermarketpos.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;

public class FeatureFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind to mark the binding as released; a second unbind
   * sees null and throws.
   */
  private FeatureFragment target;

  /**
   * This field and the eight after it are kept only so unbind can remove the listener set on each
   * view.
   */
  private View rechargeView;

  private View commodityListView;

  private View orderListView;

  private View memberLevelView;

  private View inventoryView;

  private View commodityUnitView;

  private View categoryView;

  private View marketingView;

  private View purchaseHistoryView;

  /**
   * target is final so each anonymous listener can capture it. The listeners call the fragment
   * directly, which is why unbind must remove them.
   */
  @UiThread
  public FeatureFragment_ViewBinding(final FeatureFragment target, View source) {
    this.target = target;

    // A single local is reused for every lookup. Each pass stores the found view in its field
    // before attaching the listener, so the field and the listener always refer to the same view.
    View view;
    // Fails with a message naming onViewClicked if the inflated layout has no R.id.recharge_view.
    view = Utils.findRequiredView(source, R.id.recharge_view, "method 'onViewClicked'");
    rechargeView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before the first one has been
    // handled, so a double tap opens one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Forwards the clicked view itself, whose id onViewClicked switches on.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commodity_list_view, "method 'onViewClicked'");
    commodityListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_list_view, "method 'onViewClicked'");
    orderListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.member_level_view, "method 'onViewClicked'");
    memberLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.inventory_view, "method 'onViewClicked'");
    inventoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commodity_unit_view, "method 'onViewClicked'");
    commodityUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.category_view, "method 'onViewClicked'");
    categoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.marketing_view, "method 'onViewClicked'");
    marketingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.purchase_history_view, "method 'onViewClicked'");
    purchaseHistoryView = view;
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
    // Checks and clears target before touching the view fields, because those fields are already
    // null after a first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each listener is removed before its reference is dropped, so a late click cannot call into a
    // fragment whose views are gone.
    rechargeView.setOnClickListener(null);
    rechargeView = null;
    commodityListView.setOnClickListener(null);
    commodityListView = null;
    orderListView.setOnClickListener(null);
    orderListView = null;
    memberLevelView.setOnClickListener(null);
    memberLevelView = null;
    inventoryView.setOnClickListener(null);
    inventoryView = null;
    commodityUnitView.setOnClickListener(null);
    commodityUnitView = null;
    categoryView.setOnClickListener(null);
    categoryView = null;
    marketingView.setOnClickListener(null);
    marketingView = null;
    purchaseHistoryView.setOnClickListener(null);
    purchaseHistoryView = null;
  }
}
