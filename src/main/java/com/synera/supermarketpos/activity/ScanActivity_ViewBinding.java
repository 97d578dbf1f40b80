/*
 * Binds ScanActivity's frame container field and routes clicks on the back view to onViewClicked,
 * keeping that view so unbind can remove its listener. unbind clears the field and the listener,
 * and a second call throws IllegalStateException.
 */
package com.synera.supermarketpos.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;

public class ScanActivity_ViewBinding implements Unbinder {
    private ScanActivity target;
    private View clickableView;

    @UiThread
    public ScanActivity_ViewBinding(final ScanActivity target, View view) {
        this.target = target;
        target.frameLayout = Utils.findRequiredViewAsType(view, R.id.frame, "field 'frameLayout'", FrameLayout.class);
        // The description names the handler method, so a missing back view reports which binding
        // needed it.
        View clickableView = Utils.findRequiredView(view, R.id.back, "method 'onViewClicked'");
        this.clickableView = clickableView;
        clickableView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View v) {
                // The target handler takes no parameter, so the clicked view is not passed on.
                target.onViewClicked();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        final ScanActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.frameLayout = null;
        this.clickableView.setOnClickListener(null);
        this.clickableView = null;
    }
}
