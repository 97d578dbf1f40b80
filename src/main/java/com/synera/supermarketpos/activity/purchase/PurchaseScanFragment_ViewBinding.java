/*
 * Binds the fragment's frame_layout view into its frameLayout field and clears it on unbind; a
 * second unbind throws IllegalStateException.
 */
package com.synera.supermarketpos.activity.purchase;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;

public class PurchaseScanFragment_ViewBinding implements Unbinder {
    private PurchaseScanFragment target;

    @UiThread
    public PurchaseScanFragment_ViewBinding(PurchaseScanFragment target, View source) {
        this.target = target;

        // Throws when the layout has no frame_layout or it is not a FrameLayout.
        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frameLayout'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PurchaseScanFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.frameLayout = null;
    }
}
