package com.synera.supermarketpos.activity.inventory;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.c.c_2;

import com.synera.supermarketpos.R;
import com.synera.supermarketpos.view.NavigationBar;

/**
 * Sets each view field from its id in source. The list here is a plain RecyclerView, although it
 * uses the same swipe_menu_layout id as the confirm screen.
 */
public class InventoryDetailActivity_ViewBinding implements Unbinder {
  private InventoryDetailActivity target;

  @UiThread
  public InventoryDetailActivity_ViewBinding(InventoryDetailActivity target, View source) {
    this.target = target;

    target.navigationBar = c_2.c(source, R.id.nav_bar, "field 'navigationBar'", NavigationBar.class);
    target.orderNumberText = c_2.c(source, R.id.order_number_text, "field 'orderNumberText'", TextView.class);
    target.orderTimeText = c_2.c(source, R.id.order_time_text, "field 'orderTimeText'", TextView.class);
    target.operateText = c_2.c(source, R.id.operate_text, "field 'operateText'", TextView.class);
    target.totalCountText = c_2.c(source, R.id.total_count_text, "field 'totalCountText'", TextView.class);
    target.profitText = c_2.c(source, R.id.profit_text, "field 'profitText'", TextView.class);
    target.lossText = c_2.c(source, R.id.loss_text, "field 'lossText'", TextView.class);
    target.balanceText = c_2.c(source, R.id.balance_text, "field 'balanceText'", TextView.class);
    target.recyclerView = c_2.c(source, R.id.swipe_menu_layout, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InventoryDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
