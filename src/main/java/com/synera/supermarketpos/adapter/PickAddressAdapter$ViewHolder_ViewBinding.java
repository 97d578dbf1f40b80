/*
 * Binds the city name and select image fields of an address row holder to views under a source
 * view, and nulls them on unbind. Calling unbind a second time throws, because the holder
 * reference is cleared the first time.
 */
package com.synera.supermarketpos.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;

public class PickAddressAdapter$ViewHolder_ViewBinding implements Unbinder {
    private PickAddressAdapter.ViewHolder holder;

    @UiThread
    public PickAddressAdapter$ViewHolder_ViewBinding(PickAddressAdapter.ViewHolder holder, View source) {
        // Each lookup throws, naming the field, if the id is absent or the view is not of the
        // expected type, so the row layout must define both ids.
        this.holder = holder;
        holder.cityName = Utils.findRequiredViewAsType(source, R.id.cityName, "field 'cityName'", TextView.class);
        holder.selectImage = Utils.findRequiredViewAsType(source, R.id.selectImage, "field 'selectImage'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PickAddressAdapter.ViewHolder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the stored holder first marks the bindings as released for any later unbind.
        this.holder = null;
        holder.cityName = null;
        holder.selectImage = null;
    }
}
