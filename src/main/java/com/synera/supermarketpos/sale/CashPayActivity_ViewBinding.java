/*
 * Binds CashPayActivity's seven view fields to views found by id under a source view, using
 * ButterKnife, and clears them again on unbind. The constructor resolves each id with
 * findRequiredViewAsType, which fails with the field name in its message if a view is missing or
 * has the wrong type. unbind works once; a second call throws IllegalStateException because the
 * stored target has already been nulled.
 */
package com.synera.supermarketpos.sale;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;
import com.synera.supermarketpos.view.NavigationBar;
import com.synera.supermarketpos.view.edittext.PriceEdieText;
import com.synera.supermarketpos.view.keyboard.CashKeyBoardView;

public class CashPayActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind; null marks the bindings as cleared.
   */
  private CashPayActivity target;

  @UiThread
  public CashPayActivity_ViewBinding(CashPayActivity target, View source) {
    this.target = target;

    // The quoted field names are used only in the failure message when a lookup fails.
    target.navigationBar = Utils.findRequiredViewAsType(source, R.id.navigation_bar, "field 'navigationBar'", NavigationBar.class);
    target.currencyText = Utils.findRequiredViewAsType(source, R.id.currencyText, "field 'currencyText'", TextView.class);
    target.inputHintText = Utils.findRequiredViewAsType(source, R.id.inputHintText, "field 'inputHintText'", TextView.class);
    target.inputEdit = Utils.findRequiredViewAsType(source, R.id.inputEdit, "field 'inputEdit'", PriceEdieText.class);
    target.payAmountText = Utils.findRequiredViewAsType(source, R.id.payAmountText, "field 'payAmountText'", TextView.class);
    target.changeText = Utils.findRequiredViewAsType(source, R.id.changeText, "field 'changeText'", TextView.class);
    target.keyboard = Utils.findRequiredViewAsType(source, R.id.keyboard, "field 'keyboard'", CashKeyBoardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before clearing the fields makes any later unbind hit the check above.
    this.target = null;

    // Dropping the view references lets the activity's views be released after unbind.
    target.navigationBar = null;
    target.currencyText = null;
    target.inputHintText = null;
    target.inputEdit = null;
    target.payAmountText = null;
    target.changeText = null;
    target.keyboard = null;
  }
}
