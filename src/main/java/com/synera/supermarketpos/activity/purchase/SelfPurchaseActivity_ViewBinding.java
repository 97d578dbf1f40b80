/*
 * Binds SelfPurchaseActivity's layout. The constructor finds the navigation bar, tab layout, view
 * pager and quantity text by id in the given root view and stores them in the activity's fields.
 * It then wires the back and next buttons so each click calls the activity's onViewClicked with
 * the clicked view. Every lookup is required, so a layout lacking one of these ids fails when the
 * binding is built. unbind reverses this once, clearing the fields and listeners, and throws if
 * called again.
 */
package com.synera.supermarketpos.activity.purchase;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;
import com.synera.supermarketpos.view.NavigationBar;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class SelfPurchaseActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private SelfPurchaseActivity target;

  /**
   * Back button, kept only so unbind can detach its listener.
   */
  private View view2131361928;

  /**
   * Next button, kept for the same reason.
   */
  private View view2131362116;

  @UiThread
  public SelfPurchaseActivity_ViewBinding(final SelfPurchaseActivity target, View source) {
    this.target = target;

    View view;
    target.navigationBar = Utils.findRequiredViewAsType(source, R.id.navigation_bar, "field 'navigationBar'", NavigationBar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", SmartTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.qtyText = Utils.findRequiredViewAsType(source, R.id.qty_text, "field 'qtyText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    view2131361928 = view;
    // Both buttons share the activity's single handler, which tells them apart by the view it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
    view2131362116 = view;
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
    SelfPurchaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationBar = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.qtyText = null;

    // The anonymous listeners capture the activity, so they are detached before the view
    // references are dropped.
    view2131361928.setOnClickListener(null);
    view2131361928 = null;
    view2131362116.setOnClickListener(null);
    view2131362116 = null;
  }
}
