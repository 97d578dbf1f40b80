/*
 * Connects each view field of a MultiCommodPackAdapter.ViewHolder to its view inside an item's
 * root view, and later disconnects them. The constructor looks up thirteen views by resource id,
 * casts each to the expected widget type and stores it on the holder. unbind then nulls the same
 * fields and drops the holder reference, and it may run only once per binding object.
 */
package com.synera.supermarketpos.adapter.commod;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;

public class MultiCommodPackAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private MultiCommodPackAdapter.ViewHolder target;

  @UiThread
  public MultiCommodPackAdapter$ViewHolder_ViewBinding(MultiCommodPackAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if its id is absent from source or
    // the view there is of another type, so a layout missing any of these thirteen ids cannot be
    // bound at all.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.deleteBtn = Utils.findRequiredViewAsType(source, R.id.delete_btn, "field 'deleteBtn'", LinearLayout.class);
    target.barcodeEdit = Utils.findRequiredViewAsType(source, R.id.barcode_edit, "field 'barcodeEdit'", TextView.class);
    target.unitEdit = Utils.findRequiredViewAsType(source, R.id.unit_edit, "field 'unitEdit'", TextView.class);
    target.priceEdit = Utils.findRequiredViewAsType(source, R.id.price_edit, "field 'priceEdit'", TextView.class);
    target.costPriceEdit = Utils.findRequiredViewAsType(source, R.id.cost_price_edit, "field 'costPriceEdit'", TextView.class);
    target.memberPriceEdit = Utils.findRequiredViewAsType(source, R.id.member_price_edit, "field 'memberPriceEdit'", TextView.class);
    target.marketPriceEdit = Utils.findRequiredViewAsType(source, R.id.market_price_edit, "field 'marketPriceEdit'", TextView.class);
    target.unitFactorEdit = Utils.findRequiredViewAsType(source, R.id.unit_factor_edit, "field 'unitFactorEdit'", TextView.class);
    target.minPurshEdit = Utils.findRequiredViewAsType(source, R.id.min_pursh_edit, "field 'minPurshEdit'", TextView.class);
    target.deliveryEdit = Utils.findRequiredViewAsType(source, R.id.delivery_edit, "field 'deliveryEdit'", TextView.class);
    target.infoLayout = Utils.findRequiredViewAsType(source, R.id.info_layout, "field 'infoLayout'", LinearLayout.class);
    target.editBtn = Utils.findRequiredViewAsType(source, R.id.edit_btn, "field 'editBtn'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiCommodPackAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later unbind call throws instead of
    // clearing twice.
    this.target = null;

    // From here on the holder's view fields are null, so code that touches them after unbind
    // throws a NullPointerException.
    target.titleText = null;
    target.deleteBtn = null;
    target.barcodeEdit = null;
    target.unitEdit = null;
    target.priceEdit = null;
    target.costPriceEdit = null;
    target.memberPriceEdit = null;
    target.marketPriceEdit = null;
    target.unitFactorEdit = null;
    target.minPurshEdit = null;
    target.deliveryEdit = null;
    target.infoLayout = null;
    target.editBtn = null;
  }
}
