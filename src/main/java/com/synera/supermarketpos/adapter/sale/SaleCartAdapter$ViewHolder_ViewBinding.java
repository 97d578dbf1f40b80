/*
 * Wires a SaleCartAdapter.ViewHolder to the views of one cart row. The constructor looks up each
 * required view by id in the row's root view and stores it in the holder's package-private fields,
 * and unbind later sets them back to null. ButterKnife.bind in the holder's constructor reaches
 * this class, so the ids here must match the holder's @BindView ids.
 */
package com.synera.supermarketpos.adapter.sale;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;
import com.synera.supermarketpos.view.CountView;

public class SaleCartAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept only until unbind; null afterwards marks the binding as cleared.
   */
  private SaleCartAdapter.ViewHolder target;

  @UiThread
  public SaleCartAdapter$ViewHolder_ViewBinding(SaleCartAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type; the quoted text names the field in
    // that error.
    target.feteView = Utils.findRequiredViewAsType(source, R.id.tv_fete, "field 'feteView'", TextView.class);
    target.commodNameText = Utils.findRequiredViewAsType(source, R.id.tv_commod_name, "field 'commodNameText'", TextView.class);
    target.priceText = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'priceText'", TextView.class);
    target.originalPriceText = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'originalPriceText'", TextView.class);
    target.countView = Utils.findRequiredViewAsType(source, R.id.cv_count, "field 'countView'", CountView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleCartAdapter.ViewHolder target = this.target;
    // A second unbind call fails here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feteView = null;
    target.commodNameText = null;
    target.priceText = null;
    target.originalPriceText = null;
    target.countView = null;
  }
}
