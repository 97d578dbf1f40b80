/*
 * Looks up the navigation bar and the web view of PayWebActivity in the source view and stores
 * them in the activity's fields. Construction throws if either id is missing from the layout or
 * has the wrong type. unbind nulls both fields and can run only once; a second call throws
 * IllegalStateException.
 */
package com.synera.supermarketpos.activity.paybox;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;
import com.synera.supermarketpos.view.NavigationBar;

public class PayWebActivity_ViewBinding implements Unbinder {
  private PayWebActivity target;

  @UiThread
  public PayWebActivity_ViewBinding(PayWebActivity target, View source) {
    this.target = target;

    target.navigationBar = Utils.findRequiredViewAsType(source, R.id.navigationBar, "field 'navigationBar'", NavigationBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationBar = null;
    target.webView = null;
  }
}
