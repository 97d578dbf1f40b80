/*
 * Connects a ShopCouponAdapter.ViewHolder to the views of one coupon row. The constructor looks up
 * each view by its id in the row's root view and stores it in the matching holder field, and
 * unbind later drops those references. Only one unbind call is allowed per binding.
 */
package com.synera.supermarketpos.adapter.coupon;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;

public class ShopCouponAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopCouponAdapter.ViewHolder target;

  /**
   * Each lookup throws if the id is absent from source or the view is of another type, so the row
   * layout must hold all eight ids, including a CheckBox under checkbox.
   */
  @UiThread
  public ShopCouponAdapter$ViewHolder_ViewBinding(ShopCouponAdapter.ViewHolder target, View source) {
    this.target = target;

    target.moneyText = Utils.findRequiredViewAsType(source, R.id.money_text, "field 'moneyText'", TextView.class);
    target.limitText = Utils.findRequiredViewAsType(source, R.id.limit_text, "field 'limitText'", TextView.class);
    target.nameText = Utils.findRequiredViewAsType(source, R.id.name_text, "field 'nameText'", TextView.class);
    target.remarkText = Utils.findRequiredViewAsType(source, R.id.remark_text, "field 'remarkText'", TextView.class);
    target.dateText = Utils.findRequiredViewAsType(source, R.id.date_text, "field 'dateText'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCouponAdapter.ViewHolder target = this.target;
    // A second unbind reaches this branch, because target is cleared below before the holder
    // fields are.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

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
