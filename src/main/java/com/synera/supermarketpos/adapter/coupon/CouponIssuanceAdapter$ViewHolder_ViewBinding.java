/*
 * Looks up the eight views of a coupon-issuance row and stores them in the fields of
 * CouponIssuanceAdapter.ViewHolder, then clears them on unbind. ButterKnife.bind, called from the
 * holder's constructor, reaches this class by name. The adapter then reads these fields directly,
 * so each one is set before onBindViewHolder runs.
 */
package com.synera.supermarketpos.adapter.coupon;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;

public class CouponIssuanceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CouponIssuanceAdapter.ViewHolder target;

  @UiThread
  public CouponIssuanceAdapter$ViewHolder_ViewBinding(CouponIssuanceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row view or names a view of another type;
    // the quoted field name goes into that error message.
    target.moneyText = Utils.findRequiredViewAsType(source, R.id.money_text, "field 'moneyText'", TextView.class);
    target.limitText = Utils.findRequiredViewAsType(source, R.id.limit_text, "field 'limitText'", TextView.class);
    target.nameText = Utils.findRequiredViewAsType(source, R.id.name_text, "field 'nameText'", TextView.class);
    target.remarkText = Utils.findRequiredViewAsType(source, R.id.remark_text, "field 'remarkText'", TextView.class);
    target.dateText = Utils.findRequiredViewAsType(source, R.id.date_text, "field 'dateText'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.deleteBtn = Utils.findRequiredViewAsType(source, R.id.delete_btn, "field 'deleteBtn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponIssuanceAdapter.ViewHolder target = this.target;
    // Works once only: a repeated unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moneyText = null;
    target.limitText = null;
    target.nameText = null;
    target.remarkText = null;
    target.dateText = null;
    target.tv1 = null;
    target.tv2 = null;
    target.deleteBtn = null;
  }
}
