/*
 * Binds InventoryHistoryActivity's navigation bar, refresh layout and list by id in the
 * constructor, and clears those same three fields in unbind. Each lookup fails if the view is
 * absent or of another type.
 */
package com.synera.supermarketpos.activity.inventory;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;
import com.synera.supermarketpos.view.NavigationBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class InventoryHistoryActivity_ViewBinding implements Unbinder {
  private InventoryHistoryActivity target;

  @UiThread
  public InventoryHistoryActivity_ViewBinding(InventoryHistoryActivity target, View source) {
    this.target = target;

    target.navigationBar = Utils.findRequiredViewAsType(source, R.id.nav_bar, "field 'navigationBar'", NavigationBar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_menu_layout, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InventoryHistoryActivity target = this.target;
    // A second unbind throws, because target is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationBar = null;
    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
