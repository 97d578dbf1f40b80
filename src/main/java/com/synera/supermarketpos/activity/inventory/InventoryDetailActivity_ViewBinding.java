/*
 * Binds InventoryDetailActivity's views. The constructor finds each required view in the given
 * source by id and assigns it to the matching activity field, failing if one is missing or of the
 * wrong type. unbind nulls the same fields. No click handlers are wired in this binding.
 */
package com.synera.supermarketpos.activity.inventory;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;
import com.synera.supermarketpos.view.NavigationBar;

public class InventoryDetailActivity_ViewBinding implements Unbinder {
  private InventoryDetailActivity target;

  @UiThread
  public InventoryDetailActivity_ViewBinding(InventoryDetailActivity target, View source) {
    this.target = target;

    target.navigationBar = Utils.findRequiredViewAsType(source, R.id.nav_bar, "field 'navigationBar'", NavigationBar.class);
    target.orderNumberText = Utils.findRequiredViewAsType(source, R.id.order_number_text, "field 'orderNumberText'", TextView.class);
    target.orderTimeText = Utils.findRequiredViewAsType(source, R.id.order_time_text, "field 'orderTimeText'", TextView.class);
    target.operateText = Utils.findRequiredViewAsType(source, R.id.operate_text, "field 'operateText'", TextView.class);
    target.totalCountText = Utils.findRequiredViewAsType(source, R.id.total_count_text, "field 'totalCountText'", TextView.class);
    target.profitText = Utils.findRequiredViewAsType(source, R.id.profit_text, "field 'profitText'", TextView.class);
    target.lossText = Utils.findRequiredViewAsType(source, R.id.loss_text, "field 'lossText'", TextView.class);
    target.balanceText = Utils.findRequiredViewAsType(source, R.id.balance_text, "field 'balanceText'", TextView.class);
    // The list is looked up under swipe_menu_layout but typed as a plain RecyclerView, matching
    // the activity's field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_menu_layout, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InventoryDetailActivity target = this.target;
    // Guards against a second unbind: target is cleared on the first call, so the next one throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views even if the activity object
    // lives on.
    target.navigationBar = null;
    target.orderNumberText = null;
    target.orderTimeText = null;
    target.operateText = null;
    target.totalCountText = null;
    target.profitText = null;
    target.lossText = null;
    target.balanceText = null;
    target.recyclerView = null;
  }
}
