/*
 * Binds MarketingHomeActivity's navigation bar field and routes clicks on the two entry views to
 * its onViewClicked handler. It keeps those two views so that unbind can detach their click
 * listeners. The binding works on one activity: unbind clears it, and any later unbind throws.
 */
package com.synera.supermarketpos.activity.marketing;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;
import com.synera.supermarketpos.view.NavigationBar;

public class MarketingHomeActivity_ViewBinding implements Unbinder {
  private MarketingHomeActivity target;

  /**
   * Kept only so that unbind can remove the click listener. The activity itself holds no field for
   * these entry views.
   */
  private View couponListView;

  private View couponIssuanceView;

  @UiThread
  public MarketingHomeActivity_ViewBinding(final MarketingHomeActivity target, View source) {
    this.target = target;

    View view;
    target.navigationBar = Utils.findRequiredViewAsType(source, R.id.navigation_bar, "field 'navigationBar'", NavigationBar.class);
    view = Utils.findRequiredView(source, R.id.coupon_list, "method 'onViewClicked'");
    couponListView = view;
    // The debouncing listener suppresses repeated taps that come in quick succession, so a double
    // tap does not open the same route twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.coupon_issuance, "method 'onViewClicked'");
    couponIssuanceView = view;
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
    MarketingHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationBar = null;

    // The listeners capture the activity, so removing them stops these views from keeping the
    // activity alive.
    couponListView.setOnClickListener(null);
    couponListView = null;
    couponIssuanceView.setOnClickListener(null);
    couponIssuanceView = null;
  }
}
