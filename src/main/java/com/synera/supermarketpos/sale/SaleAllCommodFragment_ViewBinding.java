/*
 * Links the fragment's four view fields to the views with matching ids under the given root view,
 * and sets them back to null in unbind.
 */
package com.synera.supermarketpos.sale;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SaleAllCommodFragment_ViewBinding implements Unbinder {
  private SaleAllCommodFragment target;

  @UiThread
  public SaleAllCommodFragment_ViewBinding(SaleAllCommodFragment target, View source) {
    this.target = target;

    target.categoryRecyclerView = Utils.findRequiredViewAsType(source, R.id.categoryRecyclerView, "field 'categoryRecyclerView'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.commodRecyclerView = Utils.findRequiredViewAsType(source, R.id.commodRecyclerView, "field 'commodRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  /**
   * Can run only once: target is cleared first, so a second call throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    SaleAllCommodFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryRecyclerView = null;
    target.recyclerView = null;
    target.commodRecyclerView = null;
    target.refreshLayout = null;
  }
}
