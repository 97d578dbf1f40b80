/*
 * Wires a time-card holder to its layout. The constructor finds each required child view by id and
 * stores it in the matching holder field, and unbind releases those fields again. The two calls
 * form a pair: one construction, then at most one unbind.
 */
package com.synera.supermarketpos.adapter.flatrate;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;

public class TimeRechargeDelegateAdapter$TimeCardViewHolder_ViewBinding implements Unbinder {
  private TimeRechargeDelegateAdapter.TimeCardViewHolder target;

  @UiThread
  public TimeRechargeDelegateAdapter$TimeCardViewHolder_ViewBinding(
      TimeRechargeDelegateAdapter.TimeCardViewHolder target, View source) {
    this.target = target;

    // The lookup fails if the id is missing or the view is of another type, and the message names
    // the field.
    target.nameText = Utils.findRequiredViewAsType(source, R.id.name_text, "field 'nameText'", TextView.class);
    target.descriptionText = Utils.findRequiredViewAsType(source, R.id.description_text, "field 'descriptionText'", TextView.class);
    target.priceText = Utils.findRequiredViewAsType(source, R.id.price_text, "field 'priceText'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeRechargeDelegateAdapter.TimeCardViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameText = null;
    target.descriptionText = null;
    target.priceText = null;
    target.image = null;
  }
}
