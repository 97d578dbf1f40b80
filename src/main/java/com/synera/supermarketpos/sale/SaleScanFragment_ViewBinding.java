/*
 * Connects SaleScanFragment to its layout by storing the required frameLayout view in the
 * fragment, which later holds the scanner view. unbind clears that field and may run only once.
 */
package com.synera.supermarketpos.sale;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;

public class SaleScanFragment_ViewBinding implements Unbinder {
  private SaleScanFragment target;

  @UiThread
  public SaleScanFragment_ViewBinding(SaleScanFragment target, View source) {
    this.target = target;

    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleScanFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameLayout = null;
  }
}
