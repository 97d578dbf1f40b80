/*
 * Connects a PayTypeAnalysicAdapter.ViewHolder to a row's pay type, count and amount text views by
 * looking up each by id, and clears those fields on unbind.
 */
package com.synera.supermarketpos.adapter.dashboard;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;

public class PayTypeAnalysicAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PayTypeAnalysicAdapter.ViewHolder target;

  @UiThread
  public PayTypeAnalysicAdapter$ViewHolder_ViewBinding(PayTypeAnalysicAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.payTypeText = Utils.findRequiredViewAsType(source, R.id.pay_type_text, "field 'payTypeText'", TextView.class);
    target.payCountText = Utils.findRequiredViewAsType(source, R.id.pay_count_text, "field 'payCountText'", TextView.class);
    target.moneyText = Utils.findRequiredViewAsType(source, R.id.money_text, "field 'moneyText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayTypeAnalysicAdapter.ViewHolder target = this.target;
    // The holder reference is cleared before its fields, so a second call to unbind fails here
    // with an IllegalStateException rather than touching the holder.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.payTypeText = null;
    target.payCountText = null;
    target.moneyText = null;
  }
}
