/*
 * Wires the time purchase screen's views from its layout and sends taps on the pay button to
 * onViewClicked. Each required view is looked up by id and type, and binding fails if the layout
 * lacks one. The pay button view is kept so unbind can detach its listener. unbind also nulls
 * every bound field and may run only once, throwing IllegalStateException on a second call.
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

public class FlatrateTimeActivity_ViewBinding implements Unbinder {
  private FlatrateTimeActivity target;

  /**
   * Kept only so unbind can remove the click listener, which would otherwise keep the screen
   * reachable from the view.
   */
  private View payButtonView;

  @UiThread
  public FlatrateTimeActivity_ViewBinding(final FlatrateTimeActivity target, View source) {
    this.target = target;

    View view;
    target.navigationBar = Utils.findRequiredViewAsType(source, R.id.navigation_bar, "field 'navigationBar'", NavigationBar.class);
    target.nameText = Utils.findRequiredViewAsType(source, R.id.flatrate_name, "field 'nameText'", TextView.class);
    target.descriptionText = Utils.findRequiredViewAsType(source, R.id.flatrate_description, "field 'descriptionText'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.aliPayBtn = Utils.findRequiredViewAsType(source, R.id.payment_pay, "field 'aliPayBtn'", DrawableRadioButton.class);
    target.wechatPayBtn = Utils.findRequiredViewAsType(source, R.id.payment_wx, "field 'wechatPayBtn'", DrawableRadioButton.class);
    target.paymentGroup = Utils.findRequiredViewAsType(source, R.id.payment_group, "field 'paymentGroup'", RadioGroup.class);
    target.totalPriceText = Utils.findRequiredViewAsType(source, R.id.payment_total_price, "field 'totalPriceText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.balance_pay, "method 'onViewClicked'");
    payButtonView = view;
    // ButterKnife's debouncing listener drops repeat clicks until it re-arms, so a quick double
    // tap does not open the scanner twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FlatrateTimeActivity target = this.target;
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

    // Removing the listener breaks the path from the button back to the screen through the
    // anonymous class that captured target.
    payButtonView.setOnClickListener(null);
    payButtonView = null;
  }
}
