/*
 * Connects PurchaseDetailActivity to its layout. The constructor finds the navigation bar, five
 * text views and the recycler view by id in the source view and assigns them to the activity's
 * fields. It throws if any id is missing or the view has another type. unbind sets all seven
 * fields back to null and clears its own reference to the activity, so a second call throws
 * IllegalStateException. Nothing here registers listeners, so unbinding only releases references.
 */
package com.synera.supermarketpos.activity.purchase;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;
import com.synera.supermarketpos.view.NavigationBar;

public class PurchaseDetailActivity_ViewBinding implements Unbinder {
  private PurchaseDetailActivity target;

  @UiThread
  public PurchaseDetailActivity_ViewBinding(PurchaseDetailActivity target, View source) {
    this.target = target;

    // The id here is navigation_bar, not navigationBar as on the pay screens, so the layout must
    // use this exact id.
    target.navigationBar = Utils.findRequiredViewAsType(source, R.id.navigation_bar, "field 'navigationBar'", NavigationBar.class);
    target.orderNumberText = Utils.findRequiredViewAsType(source, R.id.order_number_text, "field 'orderNumberText'", TextView.class);
    target.orderTimeText = Utils.findRequiredViewAsType(source, R.id.order_time_text, "field 'orderTimeText'", TextView.class);
    target.totalCountText = Utils.findRequiredViewAsType(source, R.id.total_count_text, "field 'totalCountText'", TextView.class);
    target.supplierText = Utils.findRequiredViewAsType(source, R.id.supplier_text, "field 'supplierText'", TextView.class);
    target.totalAmountText = Utils.findRequiredViewAsType(source, R.id.total_amount_text, "field 'totalAmountText'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a call to unbind that repeats fails at the check
    // above.
    this.target = null;

    target.navigationBar = null;
    target.orderNumberText = null;
    target.orderTimeText = null;
    target.totalCountText = null;
    target.supplierText = null;
    target.totalAmountText = null;
    target.recyclerView = null;
  }
}
