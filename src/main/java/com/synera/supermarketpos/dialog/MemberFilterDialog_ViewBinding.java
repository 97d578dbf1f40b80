/*
 * Ties the filter dialog to its layout: finds the four grids by id and stores them in the dialog's
 * fields. Clicks on the reset and confirm buttons go to onViewClicked, which tells them apart by
 * view id. unbind reverses this, and a second call throws.
 */
package com.synera.supermarketpos.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;

public class MemberFilterDialog_ViewBinding implements Unbinder {
  private MemberFilterDialog target;

  /**
   * Both buttons are kept here so unbind can detach their click listeners; the dialog itself has
   * no field for them.
   */
  private View resetView;

  private View confirmView;

  @UiThread
  public MemberFilterDialog_ViewBinding(MemberFilterDialog target, View source) {
    this.target = target;

    View view;
    target.birthdayRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_birthday, "field 'birthdayRecyclerView'", RecyclerView.class);
    target.payCountRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_pay_count, "field 'payCountRecyclerView'", RecyclerView.class);
    target.lossRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_loss, "field 'lossRecyclerView'", RecyclerView.class);
    target.levelRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_level, "field 'levelRecyclerView'", RecyclerView.class);
    // The description string is used in the error raised when the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.btn_reset, "method 'onViewClicked'");
    resetView = view;
    // The debouncing listener drops rapid repeat taps, so one burst of taps on confirm reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    confirmView = view;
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
    MemberFilterDialog target = this.target;
    // target doubles as the "still bound" flag: it is nulled first, so a repeated unbind fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.birthdayRecyclerView = null;
    target.payCountRecyclerView = null;
    target.lossRecyclerView = null;
    target.levelRecyclerView = null;

    resetView.setOnClickListener(null);
    resetView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
