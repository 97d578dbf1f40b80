/*
 * Looks up the fragment's two RecyclerViews and its SmartRefreshLayout by id in the source
 * hierarchy and stores them in its fields. A required lookup throws when an id is absent. unbind
 * clears those fields and lets go of the fragment.
 */
package com.synera.supermarketpos.activity.inventory;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class InventoryCommodFragment_ViewBinding implements Unbinder {
  private InventoryCommodFragment target;

  @UiThread
  public InventoryCommodFragment_ViewBinding(InventoryCommodFragment target, View source) {
    this.target = target;

    target.categoryRecyclerView = Utils.findRequiredViewAsType(source, R.id.categoryRecyclerView, "field 'categoryRecyclerView'", RecyclerView.class);
    target.commodRecyclerView = Utils.findRequiredViewAsType(source, R.id.commodRecyclerView, "field 'commodRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InventoryCommodFragment target = this.target;
    // target is nulled on the first unbind, so calling unbind a second time throws here instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryRecyclerView = null;
    target.commodRecyclerView = null;
    target.refreshLayout = null;
  }
}
