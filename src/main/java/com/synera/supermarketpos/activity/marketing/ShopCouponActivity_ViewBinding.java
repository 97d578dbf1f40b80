/*
 * Binds ShopCouponActivity's navigation bar, list, refresh layout, count label and bottom toolbar,
 * and connects the confirm button to onViewClicked. The constructor looks up each view as a
 * required view in the given source view. unbind nulls every field and removes the confirm
 * listener. One binding serves one activity, so a second unbind throws.
 */
package com.synera.supermarketpos.activity.marketing;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;
import com.synera.supermarketpos.view.NavigationBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ShopCouponActivity_ViewBinding implements Unbinder {
  private ShopCouponActivity target;

  /**
   * Kept only so that unbind can remove the confirm button's listener, because the activity has no
   * field for that button.
   */
  private View confirmView;

  @UiThread
  public ShopCouponActivity_ViewBinding(final ShopCouponActivity target, View source) {
    this.target = target;

    View view;
    target.navigationBar = Utils.findRequiredViewAsType(source, R.id.navigation_bar, "field 'navigationBar'", NavigationBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.countText = Utils.findRequiredViewAsType(source, R.id.count_text, "field 'countText'", TextView.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_toolbar, "field 'bottomLayout'", LinearLayout.class);
    // The confirm button is required as well: if it is missing from the layout the binding fails
    // here, before any listener is set.
    view = Utils.findRequiredView(source, R.id.confirm_button, "method 'onViewClicked'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCouponActivity target = this.target;
    // A repeated unbind throws instead of silently running the cleanup twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationBar = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.countText = null;
    target.bottomLayout = null;

    // Removing the listener drops its reference to the activity, which the debounced click handler
    // captured.
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
