/*
 * Connects the five text fields of a recharge-record row holder to their views by id, and clears
 * them again on unbind. The constructor is reached from ButterKnife.bind in
 * MemberRechargeListAdapter.ViewHolder, once per inflated row.
 */
package com.synera.supermarketpos.adapter.member;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;

public class MemberRechargeListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MemberRechargeListAdapter.ViewHolder target;

  @UiThread
  public MemberRechargeListAdapter$ViewHolder_ViewBinding(MemberRechargeListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the layout lacks the id. Removing any of
    // these five ids from the row layout therefore fails as soon as a holder is created.
    target.tvChargeTime = Utils.findRequiredViewAsType(source, R.id.tv_charge_time, "field 'tvChargeTime'", TextView.class
        );
    target.tvChargeType = Utils.findRequiredViewAsType(source, R.id.tv_charge_type, "field 'tvChargeType'", TextView.class
        );
    target.tvChargeMoney = Utils.findRequiredViewAsType(source, R.id.tv_charge_money, "field 'tvChargeMoney'", TextView.class
        );
    target.tvChargeGift = Utils.findRequiredViewAsType(source, R.id.tv_charge_gift, "field 'tvChargeGift'", TextView.class
        );
    target.tvChargeHandle = Utils.findRequiredViewAsType(source, R.id.tv_charge_handle, "field 'tvChargeHandle'", TextView.class
        );
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberRechargeListAdapter.ViewHolder target = this.target;
    // Guards against a second unbind: target is nulled before the fields, so a repeat call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChargeTime = null;
    target.tvChargeType = null;
    target.tvChargeMoney = null;
    target.tvChargeGift = null;
    target.tvChargeHandle = null;
  }
}
