/*
 * Binds the fragment's category list, product list and refresh layout by id from the source view
 * into its fields. Any id missing from the layout makes the constructor throw. unbind nulls those
 * three fields, and a second call throws IllegalStateException because the first call clears
 * target. No click listeners are attached here, so nothing else needs detaching.
 */
package com.synera.supermarketpos.activity.purchase;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PurchaseCommodFragment_ViewBinding implements Unbinder {
  private PurchaseCommodFragment target;

  @UiThread
  public PurchaseCommodFragment_ViewBinding(PurchaseCommodFragment target, View source) {
    this.target = target;

    target.categoryRecyclerView = Utils.findRequiredViewAsType(source, R.id.category_recycler_view, "field 'categoryRecyclerView'", RecyclerView.class);
    target.commodRecyclerView = Utils.findRequiredViewAsType(source, R.id.commod_recycler_view, "field 'commodRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseCommodFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryRecyclerView = null;
    target.commodRecyclerView = null;
    target.refreshLayout = null;
  }
}
