/*
 * Fills LevelListActivity's navigation bar, recycler view and refresh layout by id in the
 * constructor and clears them in unbind. The target is nulled on the first unbind, so a second
 * call throws IllegalStateException.
 */
package com.synera.supermarketpos.member;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;
import com.synera.supermarketpos.view.NavigationBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LevelListActivity_ViewBinding implements Unbinder {
  private LevelListActivity target;

  @UiThread
  public LevelListActivity_ViewBinding(LevelListActivity levelListActivity, View view) {
    this.target = levelListActivity;
    // Each required lookup fails with the field name in its message if the view is missing or has
    // another type.
    levelListActivity.navigationBar = Utils.findRequiredViewAsType(view, R.id.navigation_bar, "field 'navigationBar'", NavigationBar.class);
    levelListActivity.recyclerView = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    levelListActivity.refreshLayout = Utils.findRequiredViewAsType(view, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LevelListActivity levelListActivity = target;
    if (levelListActivity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the target first makes any repeated unbind fail at the guard instead of touching
    // released fields.
    target = null;
    levelListActivity.navigationBar = null;
    levelListActivity.recyclerView = null;
    levelListActivity.refreshLayout = null;
  }
}
