/*
 * Connects a purchase line's ViewHolder to its name, barcode, unit, price and quantity texts,
 * looking each up by id in the source view, and clears all five on unbind.
 */
package com.synera.supermarketpos.adapter.purchase;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;

public class SelfPurchaseSkuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelfPurchaseSkuAdapter.ViewHolder holder;

  @UiThread
  public SelfPurchaseSkuAdapter$ViewHolder_ViewBinding(SelfPurchaseSkuAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    // Any missing id, or a view of another class, makes the constructor throw; the error names the
    // field from the quoted text.
    holder.nameText = Utils.findRequiredViewAsType(source, R.id.name_text, "field 'nameText'", TextView.class);
    holder.barcodeText = Utils.findRequiredViewAsType(source, R.id.barcode_text, "field 'barcodeText'", TextView.class);
    holder.unitText = Utils.findRequiredViewAsType(source, R.id.unit_text, "field 'unitText'", TextView.class);
    holder.priceText = Utils.findRequiredViewAsType(source, R.id.price_text, "field 'priceText'", TextView.class);
    holder.qtyText = Utils.findRequiredViewAsType(source, R.id.qty_text, "field 'qtyText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelfPurchaseSkuAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing this reference first is what makes a repeated unbind throw above.
    this.holder = null;

    holder.nameText = null;
    holder.barcodeText = null;
    holder.unitText = null;
    holder.priceText = null;
    holder.qtyText = null;
  }
}
