/*
 * Ties the address picker to its layout: finds the title, close icon, tab row, indicator line and
 * list by id and stores them in the dialog's fields. No click listeners are set here, so unbind
 * only nulls those fields. A second unbind call throws.
 */
package com.synera.supermarketpos.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;

public class PickerAddressDialog_ViewBinding implements Unbinder {
  private PickerAddressDialog target;

  @UiThread
  public PickerAddressDialog_ViewBinding(PickerAddressDialog target, View source) {
    this.target = target;

    // The description strings are used in the error raised when the layout has no view with that
    // id.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.llTabLayout = Utils.findRequiredViewAsType(source, R.id.ll_tab_layout, "field 'llTabLayout'", LinearLayout.class);
    target.indicateLine = Utils.findRequiredViewAsType(source, R.id.indicate_line, "field 'indicateLine'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PickerAddressDialog target = this.target;
    // target is nulled before the fields, so a repeated unbind fails at this check rather than
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivClose = null;
    target.llTabLayout = null;
    target.indicateLine = null;
    target.recyclerView = null;
  }
}
