/*
 * Connects a SaleDashboardAdapter.ViewHolder to a sales row's date, order count, turnover and
 * profit text views by looking up each by id in the row view. unbind sets them back to null and
 * can be called only once.
 */
package com.synera.supermarketpos.adapter.dashboard;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;

public class SaleDashboardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SaleDashboardAdapter.ViewHolder target;

  @UiThread
  public SaleDashboardAdapter$ViewHolder_ViewBinding(SaleDashboardAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is absent from source or is not a TextView, so all four ids
    // must be in the row layout.
    target.dateText = Utils.findRequiredViewAsType(source, R.id.date_text, "field 'dateText'", TextView.class);
    target.orderCountText = Utils.findRequiredViewAsType(source, R.id.order_count_text, "field 'orderCountText'", TextView.class);
    target.moneyText = Utils.findRequiredViewAsType(source, R.id.money_text, "field 'moneyText'", TextView.class);
    target.profitText = Utils.findRequiredViewAsType(source, R.id.profit_text, "field 'profitText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleDashboardAdapter.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.dateText = null;
    target.orderCountText = null;
    target.moneyText = null;
    target.profitText = null;
  }
}
