/*
 * Connects the amount text, bonus text, selection image and bonus layout of a recharge-list row to
 * their views, and nulls them on unbind. ButterKnife.bind in RechargeListAdapter.ViewHolder runs
 * the constructor once per row.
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

public class RechargeListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RechargeListAdapter.ViewHolder target;

  @UiThread
  public RechargeListAdapter$ViewHolder_ViewBinding(RechargeListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is absent from the inflated row
    // or has another view type.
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
    RechargeListAdapter.ViewHolder target = this.target;
    // With target already nulled, a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAmount = null;
    target.mTvGiveAmount = null;
    target.selectImage = null;
    target.giveMoneyLayout = null;
  }
}
