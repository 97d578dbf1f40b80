/*
 * Fills SettleSuccessActivity's seven view fields and sends clicks on continueBtn and print_btn to
 * onViewClicked; unbind undoes all of this. The two clickable views are kept in view2131362053 and
 * view2131362506 so that unbind can remove their listeners. print_btn gets a listener but no
 * field, because the activity only handles its clicks.
 */
package com.synera.supermarketpos.sale;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;
import com.synera.supermarketpos.view.NavigationBar;

public class SettleSuccessActivity_ViewBinding implements Unbinder {
  private SettleSuccessActivity target;

  private View view2131362053;

  private View view2131362506;

  @UiThread
  public SettleSuccessActivity_ViewBinding(final SettleSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.navigationBar = Utils.findRequiredViewAsType(source, R.id.navigationBar, "field 'navigationBar'", NavigationBar.class);
    target.changeTitle = Utils.findRequiredViewAsType(source, R.id.changeTitle, "field 'changeTitle'", TextView.class);
    target.changeText = Utils.findRequiredViewAsType(source, R.id.changeText, "field 'changeText'", TextView.class);
    target.receiveText = Utils.findRequiredViewAsType(source, R.id.receiveText, "field 'receiveText'", TextView.class);
    target.amountText = Utils.findRequiredViewAsType(source, R.id.amountText, "field 'amountText'", TextView.class);
    target.cashLayout = Utils.findRequiredViewAsType(source, R.id.cashLayout, "field 'cashLayout'", LinearLayout.class);
    // continueBtn is both a field and a click source, so it is found once as a plain View, kept
    // for its listener, and then cast to TextView for the field.
    view = Utils.findRequiredView(source, R.id.continueBtn, "field 'continueBtn' and method 'onViewClicked'");
    target.continueBtn = Utils.castView(view, R.id.continueBtn, "field 'continueBtn'", TextView.class);
    view2131362053 = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still being
    // handled, so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.print_btn, "method 'onViewClicked'");
    view2131362506 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettleSuccessActivity target = this.target;
    // A second call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationBar = null;
    target.changeTitle = null;
    target.changeText = null;
    target.receiveText = null;
    target.amountText = null;
    target.cashLayout = null;
    target.continueBtn = null;

    // Listeners are removed before the kept views are dropped, so those views no longer call back
    // into the activity.
    view2131362053.setOnClickListener(null);
    view2131362053 = null;
    view2131362506.setOnClickListener(null);
    view2131362506 = null;
  }
}
