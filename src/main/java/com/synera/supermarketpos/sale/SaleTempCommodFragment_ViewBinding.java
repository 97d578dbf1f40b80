/*
 * Fills the fragment's five view fields from the inflated layout and clears them again on unbind.
 * The constructor looks up each id and checks the view's class, and the description string names
 * the field in the error if the view is missing or of the wrong type. unbind can run only once,
 * because it clears its own target reference before clearing the fields.
 */
package com.synera.supermarketpos.sale;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;
import com.synera.supermarketpos.view.RoundImageView;
import com.synera.supermarketpos.view.edittext.PriceEdieText;
import com.synera.supermarketpos.view.keyboard.NumberKeyborderView;

public class SaleTempCommodFragment_ViewBinding implements Unbinder {
  private SaleTempCommodFragment target;

  @UiThread
  public SaleTempCommodFragment_ViewBinding(SaleTempCommodFragment target, View source) {
    this.target = target;

    // Each lookup fails instead of leaving the field null, so the fragment can use these fields
    // without null checks once binding succeeds.
    target.shopNameText = Utils.findRequiredViewAsType(source, R.id.shopNameText, "field 'shopNameText'", TextView.class);
    target.priceText = Utils.findRequiredViewAsType(source, R.id.priceText, "field 'priceText'", TextView.class);
    target.priceEditText = Utils.findRequiredViewAsType(source, R.id.priceEditText, "field 'priceEditText'", PriceEdieText.class);
    target.keyboard = Utils.findRequiredViewAsType(source, R.id.keyboard, "field 'keyboard'", NumberKeyborderView.class);
    target.logoImage = Utils.findRequiredViewAsType(source, R.id.logoImage, "field 'logoImage'", RoundImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleTempCommodFragment target = this.target;
    // A second call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopNameText = null;
    target.priceText = null;
    target.priceEditText = null;
    target.keyboard = null;
    target.logoImage = null;
  }
}
