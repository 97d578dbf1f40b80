/*
 * Attaches debounced click listeners to CustomerDialog's cancel and call buttons, each forwarding
 * to onViewClicked; none of these views is stored in the dialog's fields. The two views are kept
 * here so unbind can remove their listeners. unbind clears the target first and throws if it was
 * already cleared.
 */
package com.synera.supermarketpos.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;

public class CustomerDialog_ViewBinding implements Unbinder {
  private CustomerDialog target;

  private View cancelBtnView;

  private View callBtnView;

  @UiThread
  public CustomerDialog_ViewBinding(final CustomerDialog target, View source) {
    this.target = target;

    View view;
    // Both lookups are required, so the layout must contain btn_cancel and btn_call or binding
    // fails with an exception.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
    cancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_call, "method 'onViewClicked'");
    callBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    callBtnView.setOnClickListener(null);
    callBtnView = null;
  }
}
