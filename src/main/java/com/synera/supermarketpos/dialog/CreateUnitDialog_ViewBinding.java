/*
 * Wires CreateUnitDialog's views. unitEdit and closeBtn are found as required views and cast into
 * the dialog's fields, while the confirm button is looked up only to receive a click listener.
 * Both buttons forward debounced clicks to onViewClicked. unbind nulls the fields and detaches
 * both listeners, and throws if the bindings are already cleared.
 */
package com.synera.supermarketpos.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;
import com.synera.supermarketpos.view.edittext.ClearEditText;

public class CreateUnitDialog_ViewBinding implements Unbinder {
  private CreateUnitDialog target;

  private View closeBtnView;

  private View confirmBtnView;

  @UiThread
  public CreateUnitDialog_ViewBinding(final CreateUnitDialog target, View source) {
    this.target = target;

    View view;
    target.unitEdit = Utils.findRequiredViewAsType(source, R.id.unit_edit, "field 'unitEdit'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.close_btn, "field 'closeBtn' and method 'onViewClicked'");
    target.closeBtn = Utils.castView(view, R.id.close_btn, "field 'closeBtn'", ImageView.class);
    closeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Confirm has no field in the dialog; the view is kept here only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.confirm_btn, "method 'onViewClicked'");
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
    CreateUnitDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.unitEdit = null;
    target.closeBtn = null;

    // The listeners are cleared so these views can no longer call onViewClicked on an unbound
    // dialog.
    closeBtnView.setOnClickListener(null);
    closeBtnView = null;
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
  }
}
