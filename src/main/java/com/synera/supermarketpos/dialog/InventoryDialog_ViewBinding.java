/*
 * Binds the seven views of an InventoryDialog by looking each one up by id in the inflated layout
 * and storing it in the matching field. The dialog has no click bindings here, because it reacts
 * through its keyboard's listeners. unbind clears every field once and throws if called again.
 */
package com.synera.supermarketpos.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;
import com.synera.supermarketpos.view.RoundImageView;
import com.synera.supermarketpos.view.keyboard.InventoryKeyBoard;

public class InventoryDialog_ViewBinding implements Unbinder {
  private InventoryDialog target;

  @UiThread
  public InventoryDialog_ViewBinding(InventoryDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, naming the field
    // in the message.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", RoundImageView.class);
    target.nameText = Utils.findRequiredViewAsType(source, R.id.tv_commodity_gridplus, "field 'nameText'", TextView.class);
    target.barcodeText = Utils.findRequiredViewAsType(source, R.id.iv_commodity_barcode, "field 'barcodeText'", TextView.class);
    target.stockText = Utils.findRequiredViewAsType(source, R.id.stock_text, "field 'stockText'", TextView.class);
    target.stockEdit = Utils.findRequiredViewAsType(source, R.id.stock_edit, "field 'stockEdit'", TextView.class);
    target.detailText = Utils.findRequiredViewAsType(source, R.id.detail_text, "field 'detailText'", TextView.class);
    target.keyboard = Utils.findRequiredViewAsType(source, R.id.keyboard, "field 'keyboard'", InventoryKeyBoard.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InventoryDialog target = this.target;
    // The target is cleared first, so a repeated call fails here rather than nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.nameText = null;
    target.barcodeText = null;
    target.stockText = null;
    target.stockEdit = null;
    target.detailText = null;
    target.keyboard = null;
  }
}
