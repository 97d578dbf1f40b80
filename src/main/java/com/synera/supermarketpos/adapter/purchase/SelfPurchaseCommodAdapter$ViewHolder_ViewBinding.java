/*
 * Connects a product row's ViewHolder to its image, its name text and the nested RecyclerView that
 * lists the product's units, and clears those fields on unbind. unbind works once; a second call
 * throws because the holder reference has already been dropped.
 */
package com.synera.supermarketpos.adapter.purchase;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;
import com.synera.supermarketpos.view.RoundImageView;

public class SelfPurchaseCommodAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelfPurchaseCommodAdapter.ViewHolder holder;

  @UiThread
  public SelfPurchaseCommodAdapter$ViewHolder_ViewBinding(SelfPurchaseCommodAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    holder.commodImage = Utils.findRequiredViewAsType(source, R.id.commod_image, "field 'commodImage'", RoundImageView.class);
    holder.commodNameText = Utils.findRequiredViewAsType(source, R.id.commod_name_text, "field 'commodNameText'", TextView.class);
    // The nested list must exist in the row layout under this id, or construction of the binding
    // fails.
    holder.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelfPurchaseCommodAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.commodImage = null;
    holder.commodNameText = null;
    holder.recyclerView = null;
  }
}
