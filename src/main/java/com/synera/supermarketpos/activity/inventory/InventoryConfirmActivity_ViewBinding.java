/*
 * Connects InventoryConfirmActivity to its inflated layout. The constructor finds each bound view
 * by id, stores it in the matching activity field and wires the commit button to onViewClicked.
 * unbind reverses both steps, and is meant to run once after construction.
 */
package com.synera.supermarketpos.activity.inventory;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;
import com.synera.supermarketpos.view.NavigationBar;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class InventoryConfirmActivity_ViewBinding implements Unbinder {
  private InventoryConfirmActivity target;

  private View clickView;

  @UiThread
  public InventoryConfirmActivity_ViewBinding(InventoryConfirmActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the id is missing or the view has another type,
    // rather than leaving a null field.
    target.navigationBar = Utils.findRequiredViewAsType(source, R.id.nav_bar, "field 'navigationBar'", NavigationBar.class);
    target.profitText = Utils.findRequiredViewAsType(source, R.id.profit_text, "field 'profitText'", TextView.class);
    target.lossText = Utils.findRequiredViewAsType(source, R.id.loss_text, "field 'lossText'", TextView.class);
    target.balanceText = Utils.findRequiredViewAsType(source, R.id.balance_text, "field 'balanceText'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_menu_layout, "field 'recyclerView'", SwipeRecyclerView.class);
    clickView = Utils.findRequiredView(source, R.id.commit_btn, "method 'onViewClicked'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // cannot open two submit dialogs.
    clickView.setOnClickListener(new DebouncingOnClickListener() {
		@Override
		public void doClick(View clickView) {
			target.onViewClicked();
		}
	});
  }

  @Override
  @CallSuper
  public void unbind() {
    InventoryConfirmActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationBar = null;
    target.profitText = null;
    target.lossText = null;
    target.balanceText = null;
    target.recyclerView = null;

    // Removing the listener releases the activity reference captured by the anonymous click
    // listener.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
