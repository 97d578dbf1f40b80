/*
 * Connects a SelectDateDialog to its inflated layout. The constructor fills the dialog's year,
 * month and day NumberPickerView fields by id and routes both the cancel and confirm buttons to
 * the dialog's single onClick(View), which tells them apart by the view passed in. unbind undoes
 * this wiring.
 */
package com.synera.supermarketpos.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.synera.supermarketpos.R;

public class SelectDateDialog_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind uses this to detect a repeated call.
   */
  private SelectDateDialog target;

  /**
   * Kept only so unbind can detach the listener it set on this view.
   */
  private View cancelBtnView;

  private View confirmBtnView;

  @UiThread
  public SelectDateDialog_ViewBinding(SelectDateDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if source has no view with this id or the view is not a
    // NumberPickerView, so a layout mismatch fails here at bind time.
    target.yearPicker = Utils.findRequiredViewAsType(source,R.id.yearPicker, "field 'yearPicker'", NumberPickerView.class);
    target.monthPicker = Utils.findRequiredViewAsType(source,R.id.monthPicker, "field 'monthPicker'", NumberPickerView.class);
    target.dayPicker = Utils.findRequiredViewAsType(source,R.id.dayPicker, "field 'dayPicker'", NumberPickerView.class);
    view = Utils.findRequiredView(source,R.id.cancelBtn, "method 'onClick'");
    cancelBtnView = view;
    // The debouncing listener drops repeated clicks that arrive before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source,R.id.confirmBtn, "method 'onClick'");
    confirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectDateDialog target = this.target;
    // A second unbind throws instead of silently clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yearPicker = null;
    target.monthPicker = null;
    target.dayPicker = null;

    // Detaching the listeners stops the button views from keeping the dialog reachable after
    // unbinding.
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
  }
}
