/*
 * Connects a category row's ViewHolder to the name text, count text and count layout in its
 * inflated layout, and clears those three fields again when unbound. A second call to unbind
 * throws, because the first call clears the holder reference.
 */
package com.synera.supermarketpos.adapter.purchase;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;

public class SelfPurchaseCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelfPurchaseCategoryAdapter.ViewHolder holder;

  @UiThread
  public SelfPurchaseCategoryAdapter$ViewHolder_ViewBinding(SelfPurchaseCategoryAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    // Each lookup throws if the id is missing from the row layout or the view is not of the stated
    // class.
    holder.classifyText = Utils.findRequiredViewAsType(source, R.id.classify_text, "field 'classifyText'", TextView.class);
    holder.numberText = Utils.findRequiredViewAsType(source, R.id.number_text, "field 'numberText'", TextView.class);
    holder.totalCountLayout = Utils.findRequiredViewAsType(source, R.id.total_count_layout, "field 'totalCountLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelfPurchaseCategoryAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.classifyText = null;
    holder.numberText = null;
    holder.totalCountLayout = null;
  }
}
