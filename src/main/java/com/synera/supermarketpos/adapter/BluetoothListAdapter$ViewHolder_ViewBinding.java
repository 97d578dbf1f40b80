/*
 * Binds the three view fields of a Bluetooth row holder to views found under a source view, and
 * clears them on unbind. The holder reference set by the constructor is nulled on the first
 * unbind, so a second call throws instead of clearing twice.
 */
package com.synera.supermarketpos.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;

public class BluetoothListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private BluetoothListAdapter.ViewHolder holder;

    @UiThread
    public BluetoothListAdapter$ViewHolder_ViewBinding(BluetoothListAdapter.ViewHolder holder, View source) {
        this.holder = holder;
        // Each lookup fails with an exception naming the field if the id is missing from the row
        // layout or the view has another type, so the layout must contain all three ids.
        holder.bltName = Utils.findRequiredViewAsType(source, R.id.bltName, "field 'bltName'", TextView.class);
        holder.itemBtlBar = Utils.findRequiredViewAsType(source, R.id.itemBtlBar, "field 'itemBtlBar'", LinearLayout.class);
        holder.ivBlueTooth = Utils.findRequiredViewAsType(source, R.id.ivBlueTooth, "field 'ivBlueTooth'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BluetoothListAdapter.ViewHolder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is dropped before the fields so later calls see the cleared state.
        this.holder = null;
        holder.bltName = null;
        holder.itemBtlBar = null;
        holder.ivBlueTooth = null;
    }
}
