/*
 * Wires a SelectCouponAdapter.ViewHolder to the views of one coupon row: the money, limit, name,
 * remark and date texts, the two texts shown or hidden by coupon type, and the selection checkbox.
 * The constructor finds each view by id and type, and unbind nulls them all and may run only once.
 */
package com.synera.supermarketpos.adapter.sale;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;

public class SelectCouponAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private SelectCouponAdapter.ViewHolder target;

  @UiThread
  public SelectCouponAdapter$ViewHolder_ViewBinding(SelectCouponAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if a view with this id is missing or is not of the expected type; the quoted name
    // identifies the field in the error.
    target.moneyText = Utils.findRequiredViewAsType(source, R.id.tv_coupon_money, "field 'moneyText'", TextView.class);
    target.limitText = Utils.findRequiredViewAsType(source, R.id.tv_coupon_limit, "field 'limitText'", TextView.class);
    target.nameText = Utils.findRequiredViewAsType(source, R.id.tv_coupon_name, "field 'nameText'", TextView.class);
    target.remarkText = Utils.findRequiredViewAsType(source, R.id.tv_coupon_remark, "field 'remarkText'", TextView.class);
    target.dateText = Utils.findRequiredViewAsType(source, R.id.tv_coupon_date, "field 'dateText'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_coupon_1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_coupon_2, "field 'tv2'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'checkBox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCouponAdapter.ViewHolder target = this.target;
    // Throws on a second call, because the first unbind already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder's views are gone, so any use of them from the adapter would fail.
    target.moneyText = null;
    target.limitText = null;
    target.nameText = null;
    target.remarkText = null;
    target.dateText = null;
    target.tv1 = null;
    target.tv2 = null;
    target.checkBox = null;
  }
}
