/*
 * Connects the amount text, bonus text, selection image and bonus layout of a recharge-option row
 * to their views. unbind nulls them. The constructor runs once per holder from ButterKnife.bind in
 * RechargeAdapter.ViewHolder.
 */
package com.synera.supermarketpos.adapter.member;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;

public class RechargeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RechargeAdapter.ViewHolder target;

  @UiThread
  public RechargeAdapter$ViewHolder_ViewBinding(RechargeAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the row layout or has a
    // different view type.
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
    target.mTvGiveAmount = Utils.findRequiredViewAsType(source, R.id.tv_give_amount, "field 'mTvGiveAmount'", TextView.class
        );
    target.selectImage = Utils.findRequiredViewAsType(source, R.id.select_image, "field 'selectImage'", ImageView.class
        );
    target.giveMoneyLayout = Utils.findRequiredViewAsType(source, R.id.give_money_layout, "field 'giveMoneyLayout'", LinearLayout.class
        );
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeAdapter.ViewHolder target = this.target;
    // target is cleared first, so unbinding twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAmount = null;
    target.mTvGiveAmount = null;
    target.selectImage = null;
    target.giveMoneyLayout = null;
  }
}
