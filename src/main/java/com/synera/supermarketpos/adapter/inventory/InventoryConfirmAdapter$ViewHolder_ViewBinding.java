/*
 * Binds a stock-take confirmation row holder to its layout. The constructor finds the index, name,
 * counted, difference, barcode and recorded-stock text views by id and assigns them to the holder.
 * unbind releases all six fields.
 */
package com.synera.supermarketpos.adapter.inventory;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;

public class InventoryConfirmAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InventoryConfirmAdapter.ViewHolder target;

  @UiThread
  public InventoryConfirmAdapter$ViewHolder_ViewBinding(InventoryConfirmAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of another class, makes the lookup throw with the field name in the
    // message.
    target.indexText = Utils.findRequiredViewAsType(source, R.id.index_text, "field 'indexText'", TextView.class);
    target.nameText = Utils.findRequiredViewAsType(source, R.id.name_text, "field 'nameText'", TextView.class);
    target.checkText = Utils.findRequiredViewAsType(source, R.id.check_text, "field 'checkText'", TextView.class);
    target.profitText = Utils.findRequiredViewAsType(source, R.id.profit_text, "field 'profitText'", TextView.class);
    target.barcodeText = Utils.findRequiredViewAsType(source, R.id.barcode_text, "field 'barcodeText'", TextView.class);
    target.stockText = Utils.findRequiredViewAsType(source, R.id.stock_text, "field 'stockText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InventoryConfirmAdapter.ViewHolder target = this.target;
    // A repeat call throws because the first unbind set target to null, so each binding is
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indexText = null;
    target.nameText = null;
    target.checkText = null;
    target.profitText = null;
    target.barcodeText = null;
    target.stockText = null;
  }
}
