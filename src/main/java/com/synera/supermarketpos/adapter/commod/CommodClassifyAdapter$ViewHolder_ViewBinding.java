/*
 * Binds the unit text field of a category row holder to a view under the source view and clears it
 * on unbind. A repeated unbind throws because the holder reference is nulled the first time.
 */
package com.synera.supermarketpos.adapter.commod;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;

public class CommodClassifyAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CommodClassifyAdapter.ViewHolder holder;

    @UiThread
    public CommodClassifyAdapter$ViewHolder_ViewBinding(CommodClassifyAdapter.ViewHolder holder, View source) {
        this.holder = holder;
        // Throws, naming the field, if the row layout has no view with this id or it is not a
        // TextView.
        holder.unitText = Utils.findRequiredViewAsType(source, R.id.unitText, "field 'unitText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommodClassifyAdapter.ViewHolder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The stored holder is cleared before its field so that any later unbind finds nothing to
        // release.
        this.holder = null;
        holder.unitText = null;
    }
}
