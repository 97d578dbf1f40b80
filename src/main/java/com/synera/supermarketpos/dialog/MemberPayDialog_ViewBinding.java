/*
 * Ties the pay dialog to its layout: finds the amount label, password field, keyboard and close
 * button by id and stores them in the dialog's fields. A tap on the close button is sent to
 * onViewClicked. unbind nulls those fields and detaches the listener, and a second call throws.
 */
package com.synera.supermarketpos.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;
import com.synera.supermarketpos.view.edittext.PasswordEditText;
import com.synera.supermarketpos.view.keyboard.PasswordKeyboard;

public class MemberPayDialog_ViewBinding implements Unbinder {
  private MemberPayDialog target;

  private View closeView;

  @UiThread
  public MemberPayDialog_ViewBinding(MemberPayDialog target, View source) {
    this.target = target;

    View view;
    target.amountText = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'amountText'", TextView.class);
    target.passwordEdt = Utils.findRequiredViewAsType(source, R.id.edt_pwd, "field 'passwordEdt'", PasswordEditText.class);
    target.keyboard = Utils.findRequiredViewAsType(source, R.id.pw_keyboard, "field 'keyboard'", PasswordKeyboard.class);
    // The close button is looked up once and used twice: cast for the closeBtn field, and kept as
    // closeView so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.close_btn, "field 'closeBtn' and method 'onViewClicked'");
    target.closeBtn = Utils.castView(view, R.id.close_btn, "field 'closeBtn'", ImageView.class);
    closeView = view;
    // The debouncing listener drops rapid repeat taps on close, so dismiss is not called twice in
    // one burst.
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
    MemberPayDialog target = this.target;
    // target is nulled before the fields are cleared, so a second unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.amountText = null;
    target.passwordEdt = null;
    target.keyboard = null;
    target.closeBtn = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
