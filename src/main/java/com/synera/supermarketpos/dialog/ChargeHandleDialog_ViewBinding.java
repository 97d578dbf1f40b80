/*
 * Connects ChargeHandleDialog's close and confirm views. Each is found as a required view, cast
 * into the dialog's field, and given a debouncing click listener that calls onViewClicked. The
 * views are kept here so unbind can detach those listeners after it nulls the dialog's fields; a
 * second unbind throws.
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

public class ChargeHandleDialog_ViewBinding implements Unbinder {
  private ChargeHandleDialog target;

  private View closeBtnView;

  private View confirmBtnView;

  @UiThread
  public ChargeHandleDialog_ViewBinding(final ChargeHandleDialog target, View source) {
    this.target = target;

    View view;
    // A missing view or a wrong view type fails here with an exception naming the field, so the
    // layout must contain both ids with these view classes.
    view = Utils.findRequiredView(source, R.id.close_btn, "field 'closeBtn' and method 'onViewClicked'");
    target.closeBtn = Utils.castView(view, R.id.close_btn, "field 'closeBtn'", ImageView.class);
    closeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onViewClicked'");
    target.confirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'confirmBtn'", TextView.class);
    confirmBtnView = view;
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
    ChargeHandleDialog target = this.target;
    // Stops the bindings from being cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeBtn = null;
    target.confirmBtn = null;

    // The listeners are removed so these views stop calling into a dialog that is no longer bound.
    closeBtnView.setOnClickListener(null);
    closeBtnView = null;
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
  }
}
