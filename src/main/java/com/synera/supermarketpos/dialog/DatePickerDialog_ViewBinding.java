/*
 * Connects a DatePickerDialog to its inflated layout. The constructor looks up the three wheels by
 * id and writes them into the dialog's fields. It also sends clicks on the cancel and confirm
 * buttons through debouncing listeners to the dialog's onClick. unbind undoes all of this once.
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

public class DatePickerDialog_ViewBinding implements Unbinder {
  private DatePickerDialog target;

  /**
   * The buttons are kept so that unbind can detach their listeners.
   */
  private View cancelView;

  private View confirmView;

  @UiThread
  public DatePickerDialog_ViewBinding(DatePickerDialog target, View source) {
    this.target = target;

    View view;
    target.yearPicker = Utils.findRequiredViewAsType(source, R.id.year_picker, "field 'yearPicker'", NumberPickerView.class);
    target.monthPicker = Utils.findRequiredViewAsType(source, R.id.month_picker, "field 'monthPicker'", NumberPickerView.class);
    target.dayPicker = Utils.findRequiredViewAsType(source, R.id.day_picker, "field 'dayPicker'", NumberPickerView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel_sp, "method 'onClick'");
    cancelView = view;
    // Butter Knife's debouncing listener drops rapid repeat clicks, so confirm cannot fire twice
    // in a burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm_sp, "method 'onClick'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DatePickerDialog target = this.target;
    // A second call throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yearPicker = null;
    target.monthPicker = null;
    target.dayPicker = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
