/*
 * Binds six view fields of a product row holder, an image, name, code, unit, member price and
 * price, to views under the source view, and nulls them on unbind. The holder reference is cleared
 * on the first unbind, so a second call throws.
 */
package com.synera.supermarketpos.adapter.commod;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;
import com.synera.supermarketpos.view.RoundImageView;

public class CommodListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CommodListAdapter.ViewHolder holder;

    @UiThread
    public CommodListAdapter$ViewHolder_ViewBinding(CommodListAdapter.ViewHolder holder, View source) {
        this.holder = holder;
        // The image field is a RoundImageView, so the layout's commodImage view must be of that
        // type or the lookup throws.
        holder.commodImage = Utils.findRequiredViewAsType(source, R.id.commodImage, "field 'commodImage'", RoundImageView.class);
        // The remaining lookups require TextViews and throw, naming the field, if an id is missing
        // or the type differs.
        holder.commodNameText = Utils.findRequiredViewAsType(source, R.id.commodNameText, "field 'commodNameText'", TextView.class);
        holder.barcodeText = Utils.findRequiredViewAsType(source, R.id.barcodeText, "field 'barcodeText'", TextView.class);
        holder.unitText = Utils.findRequiredViewAsType(source, R.id.unitText, "field 'unitText'", TextView.class);
        holder.memberPriceText = Utils.findRequiredViewAsType(source, R.id.memberPriceText, "field 'memberPriceText'", TextView.class);
        holder.priceText = Utils.findRequiredViewAsType(source, R.id.priceText, "field 'priceText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommodListAdapter.ViewHolder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is released first so a repeated unbind is detected.
        this.holder = null;
        holder.commodImage = null;
        holder.commodNameText = null;
        holder.barcodeText = null;
        holder.unitText = null;
        holder.memberPriceText = null;
        holder.priceText = null;
    }
}
