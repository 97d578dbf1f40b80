/*
 * Wires the four TextViews of a settlement row into a SettleCommodAdapter.ViewHolder and clears
 * them again on unbind. The constructor looks up each view in the row by its resource id and
 * stores it in the holder's field. unbind nulls those fields and drops the held target, so it can
 * run only once per binding.
 */
package com.synera.supermarketpos.adapter.sale;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;

public class SettleCommodAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SettleCommodAdapter.ViewHolder target;

  @UiThread
  public SettleCommodAdapter$ViewHolder_ViewBinding(SettleCommodAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the row layout has no view with this id or the view is not
    // a TextView, and names the field in the message.
    target.commodNameText = Utils.findRequiredViewAsType(source, R.id.commodNameText, "field 'commodNameText'", TextView.class);
    target.numberText = Utils.findRequiredViewAsType(source, R.id.numberText, "field 'numberText'", TextView.class);
    target.originalAmountText = Utils.findRequiredViewAsType(source, R.id.originalAmountText, "field 'originalAmountText'", TextView.class);
    target.totalAmountText = Utils.findRequiredViewAsType(source, R.id.totalAmountText, "field 'totalAmountText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettleCommodAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commodNameText = null;
    target.numberText = null;
    target.originalAmountText = null;
    target.totalAmountText = null;
  }
}
