/*
 * Wires a SaleCommodAdapter.ViewHolder to the seven views of one product row: the image, name,
 * price, total count text, unit button, total count layout and count stepper. The constructor
 * finds each required view by id in the row's root view and checks its type before storing it in
 * the holder. unbind nulls every field and may run only once. ButterKnife.bind in the holder's
 * constructor reaches this class, so the ids here must match the holder's @BindView ids.
 */
package com.synera.supermarketpos.adapter.sale;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;
import com.synera.supermarketpos.view.CountView;
import com.synera.supermarketpos.view.RoundImageView;

public class SaleCommodAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a repeated call.
   */
  private SaleCommodAdapter.ViewHolder target;

  @UiThread
  public SaleCommodAdapter$ViewHolder_ViewBinding(SaleCommodAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is of another class; the quoted field
    // name appears in that error.
    target.commodImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'commodImage'", RoundImageView.class);
    target.commodNameText = Utils.findRequiredViewAsType(source, R.id.tv_commod_name, "field 'commodNameText'", TextView.class);
    target.priceText = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'priceText'", TextView.class);
    target.numberText = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'numberText'", TextView.class);
    target.unitBtn = Utils.findRequiredViewAsType(source, R.id.tv_unit_btn, "field 'unitBtn'", TextView.class);
    target.totalCountLayout = Utils.findRequiredViewAsType(source, R.id.ll_total_count, "field 'totalCountLayout'", LinearLayout.class);
    target.countView = Utils.findRequiredViewAsType(source, R.id.cv_count, "field 'countView'", CountView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleCommodAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws here, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field is nulled, so the holder must not touch its views after unbind.
    target.commodImage = null;
    target.commodNameText = null;
    target.priceText = null;
    target.numberText = null;
    target.unitBtn = null;
    target.totalCountLayout = null;
    target.countView = null;
  }
}
