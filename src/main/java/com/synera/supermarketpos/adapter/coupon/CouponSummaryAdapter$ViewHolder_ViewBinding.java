/*
 * Finds the seven views of a coupon-summary row and assigns them to
 * CouponSummaryAdapter.ViewHolder, then sets them to null on unbind. ButterKnife.bind, called in
 * the holder's constructor, reaches this class by name. The fields are therefore set before the
 * adapter's onBindViewHolder reads them.
 */
package com.synera.supermarketpos.adapter.coupon;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;

public class CouponSummaryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CouponSummaryAdapter.ViewHolder target;

  @UiThread
  public CouponSummaryAdapter$ViewHolder_ViewBinding(CouponSummaryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each id must exist in the row view as a TextView; otherwise the lookup throws with the
    // quoted field name in its message.
    target.moneyText = Utils.findRequiredViewAsType(source, R.id.money_text, "field 'moneyText'", TextView.class);
    target.limitText = Utils.findRequiredViewAsType(source, R.id.limit_text, "field 'limitText'", TextView.class);
    target.nameText = Utils.findRequiredViewAsType(source, R.id.name_text, "field 'nameText'", TextView.class);
    target.remarkText = Utils.findRequiredViewAsType(source, R.id.remark_text, "field 'remarkText'", TextView.class);
    target.dateText = Utils.findRequiredViewAsType(source, R.id.date_text, "field 'dateText'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponSummaryAdapter.ViewHolder target = this.target;
    // The target is cleared first, so a second unbind call fails here instead of setting the
    // fields to null twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moneyText = null;
    target.limitText = null;
    target.nameText = null;
    target.remarkText = null;
    target.dateText = null;
    target.tv1 = null;
    target.tv2 = null;
  }
}
