/*
 * Binds FlatrateDayActivity's annotated fields to views found under the given source view and
 * routes pay-button clicks to onViewClicked; unbind reverses both. One instance serves one target
 * and can be unbound only once.
 */
package com.synera.supermarketpos.flatrate;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;
import com.synera.supermarketpos.view.DrawableRadioButton;
import com.synera.supermarketpos.view.NavigationBar;

public class FlatrateDayActivity_ViewBinding implements Unbinder {
  private FlatrateDayActivity target;

  private View payNowButton;

  @UiThread
  public FlatrateDayActivity_ViewBinding(FlatrateDayActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field if the view is absent or of the
    // wrong type, so the layout must contain every id.
    target.navigationBar = Utils.findRequiredViewAsType(source, R.id.nav_bar, "field 'navigationBar'", NavigationBar.class);
    target.nameText = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'nameText'", TextView.class);
    target.descriptionText = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'descriptionText'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.aliPayBtn = Utils.findRequiredViewAsType(source, R.id.radio_btn_payment_ali_pay, "field 'aliPayBtn'", DrawableRadioButton.class);
    target.wechatPayBtn = Utils.findRequiredViewAsType(source, R.id.radio_btn_payment_wechat_pay, "field 'wechatPayBtn'", DrawableRadioButton.class);
    target.paymentGroup = Utils.findRequiredViewAsType(source, R.id.rd_payment_way, "field 'paymentGroup'", RadioGroup.class);
    target.totalPriceText = Utils.findRequiredViewAsType(source, R.id.tv_total_price_text, "field 'totalPriceText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_pay_now, "method 'onViewClicked'");
    // The button is kept so unbind can detach its listener.
    payNowButton = view;
    // The debouncing listener drops clicks that arrive in quick succession, so one tap opens the
    // scanner once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    FlatrateDayActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationBar = null;
    target.nameText = null;
    target.descriptionText = null;
    target.recyclerView = null;
    target.aliPayBtn = null;
    target.wechatPayBtn = null;
    target.paymentGroup = null;
    target.totalPriceText = null;

    // Detaching the listener stops the button from keeping the cleared binding reachable.
    payNowButton.setOnClickListener(null);
    payNowButton = null;
  }
}
