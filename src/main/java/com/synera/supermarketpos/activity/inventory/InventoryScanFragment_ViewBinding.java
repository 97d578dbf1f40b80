/*
 * Connects InventoryScanFragment to its layout: the constructor looks up the required frame layout
 * in the source view and assigns it to the fragment's field, and unbind clears that field.
 */
package com.synera.supermarketpos.activity.inventory;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;

public class InventoryScanFragment_ViewBinding implements Unbinder {
    private InventoryScanFragment target;

    @UiThread
    public InventoryScanFragment_ViewBinding(InventoryScanFragment target, View source) {
        this.target = target;

        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frameLayout'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InventoryScanFragment target = this.target;
        // A second unbind throws, because target is nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.frameLayout = null;
    }
}
