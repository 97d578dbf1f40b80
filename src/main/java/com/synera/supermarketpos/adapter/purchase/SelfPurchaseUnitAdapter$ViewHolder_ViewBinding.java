/*
 * Fills the view fields of a SelfPurchaseUnitAdapter.ViewHolder from an inflated row view, and
 * clears them again on request. The constructor runs once per holder, reached through
 * ButterKnife.bind in the holder's own constructor. unbind reverses it and may be called only
 * once.
 */
package com.synera.supermarketpos.adapter.purchase;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;

public class SelfPurchaseUnitAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, which marks the bindings as cleared.
   */
  private SelfPurchaseUnitAdapter.ViewHolder target;

  @UiThread
  public SelfPurchaseUnitAdapter$ViewHolder_ViewBinding(SelfPurchaseUnitAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: if the id is missing or the view has another type, ButterKnife
    // throws an IllegalStateException whose message names the field in quotes.
    target.unitText = Utils.findRequiredViewAsType(source, R.id.text_unit, "field 'unitText'", TextView.class);
    target.barcodeText = Utils.findRequiredViewAsType(source, R.id.text_number, "field 'barcodeText'", TextView.class);
    target.addBtn = Utils.findRequiredViewAsType(source, R.id.image_add, "field 'addBtn'", ImageView.class);
    target.editBtn = Utils.findRequiredViewAsType(source, R.id.image_edit, "field 'editBtn'", ImageView.class);
    target.priceText = Utils.findRequiredViewAsType(source, R.id.text_price, "field 'priceText'", TextView.class);
    target.qtyText = Utils.findRequiredViewAsType(source, R.id.text_qty, "field 'qtyText'", TextView.class);
    target.layoutQty = Utils.findRequiredViewAsType(source, R.id.layout_qty, "field 'layoutQty'", LinearLayout.class);
    target.purchaseLayout = Utils.findRequiredViewAsType(source, R.id.layout_purchase, "field 'purchaseLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelfPurchaseUnitAdapter.ViewHolder target = this.target;
    // Reading and nulling target before touching the fields makes a second unbind call fail fast
    // instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.unitText = null;
    target.barcodeText = null;
    target.addBtn = null;
    target.editBtn = null;
    target.priceText = null;
    target.qtyText = null;
    target.layoutQty = null;
    target.purchaseLayout = null;
  }
}
