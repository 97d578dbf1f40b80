/*
 * Binds UnitDialog's recyclerView field to the view with id recyclerView when constructed, and
 * unbind clears it again; a second unbind throws IllegalStateException because the target is
 * already null.
 */
package com.synera.supermarketpos.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.synera.supermarketpos.R;

public class UnitDialog_ViewBinding implements Unbinder {
    private UnitDialog target;

    @UiThread
    public UnitDialog_ViewBinding(UnitDialog target, View source) {
        this.target = target;
        // Throws if the layout has no view with this id or that view is not a RecyclerView.
        target.recyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UnitDialog unitDialog = this.target;
        if (unitDialog == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        unitDialog.recyclerView = null;
    }
}
