/*
 * Fills a ServiceAgreementActivity's navigation bar and WebView fields from the inflated layout
 * and clears them on unbind. It binds no click handlers, and a second unbind throws
 * IllegalStateException because the target is already null.
 */
package com.synera.supermarketpos.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;
import com.synera.supermarketpos.view.NavigationBar;

public class ServiceAgreementActivity_ViewBinding implements Unbinder {
    private ServiceAgreementActivity target;

    @UiThread
    public ServiceAgreementActivity_ViewBinding(final ServiceAgreementActivity target, View view) {
        this.target = target;
        // Both lookups throw if the id is missing or the view has another type.
        target.navigationBar = Utils.findRequiredViewAsType(view, R.id.navigationBar, "field 'navigationBar'", NavigationBar.class);
        target.mWebView = Utils.findRequiredViewAsType(view, R.id.mWebView, "field 'mWebView'", WebView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        final ServiceAgreementActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.navigationBar = null;
        target.mWebView = null;
    }
}
