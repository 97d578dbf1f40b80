/*
 * Connects a SelectUnitDialog to its layout. The constructor fills the product name, barcode,
 * price, grid, image and count view fields and binds the confirm and close buttons both as fields
 * and to onViewClicked(View), which tells them apart by id. unbind nulls every field on the dialog
 * and removes both click listeners.
 */
package com.synera.supermarketpos.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;
import com.synera.supermarketpos.view.CountView;
import com.synera.supermarketpos.view.RoundImageView;

public class SelectUnitDialog_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which uses it to detect a second call.
   */
  private SelectUnitDialog target;

  /**
   * Kept only so unbind can remove the click listener it attached to this view.
   */
  private View confirmBtnView;

  private View closeBtnView;

  @UiThread
  public SelectUnitDialog_ViewBinding(SelectUnitDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws at bind time if the id is missing from the layout or the view
    // has a different type.
    target.commodNameText = Utils.findRequiredViewAsType(source,R.id.commodNameText, "field 'commodNameText'", TextView.class);
    target.barcodeText = Utils.findRequiredViewAsType(source,R.id.barcodeText, "field 'barcodeText'", TextView.class);
    target.priceText = Utils.findRequiredViewAsType(source,R.id.priceText, "field 'priceText'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source,R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // One lookup serves both the field and the click handler, and castView then checks that the
    // view is a TextView.
    view = Utils.findRequiredView(source,R.id.confirmBtn, "field 'confirmBtn' and method 'onViewClicked'");
    target.confirmBtn = Utils.castView(view,R.id.confirmBtn, "field 'confirmBtn'", TextView.class);
    confirmBtnView = view;
    // Debounced, so quick repeat taps on confirm are dropped rather than each reaching addToCart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.commodImage = Utils.findRequiredViewAsType(source,R.id.commodImage, "field 'commodImage'", RoundImageView.class);
    // Same pattern as confirm: the close button is stored as an ImageView field and routed to
    // onViewClicked.
    view = Utils.findRequiredView(source,R.id.closeBtn, "field 'closeBtn' and method 'onViewClicked'");
    target.closeBtn = Utils.castView(view,R.id.closeBtn, "field 'closeBtn'", ImageView.class);
    closeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.countView = Utils.findRequiredViewAsType(source,R.id.countView, "field 'countView'", CountView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectUnitDialog target = this.target;
    // A second unbind throws here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commodNameText = null;
    target.barcodeText = null;
    target.priceText = null;
    target.recyclerView = null;
    target.confirmBtn = null;
    target.commodImage = null;
    target.closeBtn = null;
    target.countView = null;

    // Clearing the listeners stops the button views from holding the anonymous listeners that
    // reference the dialog.
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
    closeBtnView.setOnClickListener(null);
    closeBtnView = null;
  }
}
