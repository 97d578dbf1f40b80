/*
 * Links an inventory history row holder to its layout. The constructor resolves the order number,
 * date, operator, item count and difference count text views by id into the holder's fields, and
 * unbind clears them again.
 */
package com.synera.supermarketpos.adapter.inventory;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;

public class InventoryListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InventoryListAdapter.ViewHolder target;

  @UiThread
  public InventoryListAdapter$ViewHolder_ViewBinding(InventoryListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has another type.
    target.orderNumberText = Utils.findRequiredViewAsType(source, R.id.orderNumber_text, "field 'orderNumberText'", TextView.class);
    target.dateText = Utils.findRequiredViewAsType(source, R.id.date_text, "field 'dateText'", TextView.class);
    target.operateText = Utils.findRequiredViewAsType(source, R.id.operate_text, "field 'operateText'", TextView.class);
    target.itemNumber = Utils.findRequiredViewAsType(source, R.id.itemNumber, "field 'itemNumber'", TextView.class);
    target.diffNumber = Utils.findRequiredViewAsType(source, R.id.diff_number, "field 'diffNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InventoryListAdapter.ViewHolder target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderNumberText = null;
    target.dateText = null;
    target.operateText = null;
    target.itemNumber = null;
    target.diffNumber = null;
  }
}
