/*
 * Binds SelfPurchaseListActivity's layout. The constructor finds the navigation bar, list and
 * refresh layout by id in the given root view and stores them in the activity's fields. It sends
 * clicks on the search and close-list buttons to the activity's onViewClicked. Lookups are
 * required, so a missing id or wrong view type fails as the binding is built. unbind runs once,
 * nulling the fields and removing both listeners; a second call throws IllegalStateException.
 */
package com.synera.supermarketpos.activity.purchase;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;
import com.synera.supermarketpos.view.NavigationBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SelfPurchaseListActivity_ViewBinding implements Unbinder {
  private SelfPurchaseListActivity target;

  /**
   * Search button, kept so unbind can detach its listener.
   */
  private View view2131362594;

  /**
   * Close-list button, kept for the same reason.
   */
  private View view2131362179;

  @UiThread
  public SelfPurchaseListActivity_ViewBinding(final SelfPurchaseListActivity target, View source) {
    this.target = target;

    View view;
    target.navigationBar = Utils.findRequiredViewAsType(source, R.id.navigation_bar, "field 'navigationBar'", NavigationBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.search_button, "method 'onViewClicked'");
    view2131362594 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close_list, "method 'onViewClicked'");
    view2131362179 = view;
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
    SelfPurchaseListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationBar = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // The anonymous listeners capture the activity, so detaching them lets the views drop that
    // reference.
    view2131362594.setOnClickListener(null);
    view2131362594 = null;
    view2131362179.setOnClickListener(null);
    view2131362179 = null;
  }
}
