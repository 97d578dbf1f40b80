/*
 * Looks up UnitListActivity's navigation bar, list and refresh layout in the inflated view and
 * stores them in the activity's fields; it binds no click handlers. unbind nulls those fields
 * once, and a second call throws.
 */
package com.synera.supermarketpos.activity.commod;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;
import com.synera.supermarketpos.view.NavigationBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class UnitListActivity_ViewBinding implements Unbinder {
  private UnitListActivity target;

  @UiThread
  public UnitListActivity_ViewBinding(UnitListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type.
    target.navigationBar = Utils.findRequiredViewAsType(source, R.id.navigation_bar, "field 'navigationBar'", NavigationBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  /**
   * The target is nulled first, so calling unbind again throws "Bindings already cleared."
   */
  @Override
  @CallSuper
  public void unbind() {
    UnitListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationBar = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
