/*
 * Assigns the bottom navigation bar and the fragment container from the inflated layout to
 * MainActivity's fields, and unbind clears them again. unbind may run once; a second call throws
 * because the target reference is already null.
 */
package com.synera.supermarketpos.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.fragment.app.FragmentContainerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.synera.supermarketpos.R;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    @UiThread
    public MainActivity_ViewBinding(final MainActivity target, View view) {
        this.target = target;
        // Each lookup throws at bind time if the id is missing or the view has another type.
        target.navigationView = Utils.findRequiredViewAsType(view, R.id.navigationView, "field 'navigationView'", BottomNavigationView.class);
        target.containerView = Utils.findRequiredViewAsType(view, R.id.containerView, "field 'containerView'", FragmentContainerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        final MainActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.navigationView = null;
        target.containerView = null;
    }
}
