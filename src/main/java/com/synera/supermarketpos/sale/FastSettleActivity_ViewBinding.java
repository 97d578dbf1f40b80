/*
 * Binds FastSettleActivity's four view fields to views found by id under a source view, using
 * ButterKnife, and nulls them on unbind. Each lookup fails with the field name in its message if
 * the view is missing or has the wrong type. A second unbind throws IllegalStateException.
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
import com.synera.supermarketpos.view.keyboard.FastSettleKeyBoard;

public class FastSettleActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; that null is what the check in unbind detects.
   */
  private FastSettleActivity target;

  @UiThread
  public FastSettleActivity_ViewBinding(FastSettleActivity target, View source) {
    this.target = target;

    target.navigationBar = Utils.findRequiredViewAsType(source, R.id.navigation_bar, "field 'navigationBar'", NavigationBar.class);
    target.tvShowDetail = Utils.findRequiredViewAsType(source, R.id.tv_show_detail, "field 'tvShowDetail'", TextView.class);
    target.tvShowTotal = Utils.findRequiredViewAsType(source, R.id.tv_show_total, "field 'tvShowTotal'", TextView.class);
    target.keyboard = Utils.findRequiredViewAsType(source, R.id.keyboard, "field 'keyboard'", FastSettleKeyBoard.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FastSettleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated unbind fails at the check above.
    this.target = null;

    target.navigationBar = null;
    target.tvShowDetail = null;
    target.tvShowTotal = null;
    target.keyboard = null;
  }
}
