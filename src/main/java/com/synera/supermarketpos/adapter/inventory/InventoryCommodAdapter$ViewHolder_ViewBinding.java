/*
 * Connects a stock-taking commodity row holder to its layout. The constructor resolves the rounded
 * image, name, barcode, checked-stock and original-stock views by id into the holder's fields.
 * unbind sets them back to null so the holder no longer references the view tree.
 */
package com.synera.supermarketpos.adapter.inventory;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;
import com.synera.supermarketpos.view.RoundImageView;

public class InventoryCommodAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InventoryCommodAdapter.ViewHolder target;

  @UiThread
  public InventoryCommodAdapter$ViewHolder_ViewBinding(InventoryCommodAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with a message naming the field if the id is absent or the view is not of
    // the expected class.
    target.commodImage = Utils.findRequiredViewAsType(source, R.id.commod_image, "field 'commodImage'", RoundImageView.class);
    target.nameText = Utils.findRequiredViewAsType(source, R.id.name_text, "field 'nameText'", TextView.class);
    target.barcodeText = Utils.findRequiredViewAsType(source, R.id.barcode_text, "field 'barcodeText'", TextView.class);
    target.checkedStockText = Utils.findRequiredViewAsType(source, R.id.checkedStock_text, "field 'checkedStockText'", TextView.class);
    target.originalStockText = Utils.findRequiredViewAsType(source, R.id.originalStock_text, "field 'originalStockText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InventoryCommodAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commodImage = null;
    target.nameText = null;
    target.barcodeText = null;
    target.checkedStockText = null;
    target.originalStockText = null;
  }
}
