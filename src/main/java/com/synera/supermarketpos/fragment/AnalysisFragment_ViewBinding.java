/*
 * Binds AnalysisFragment's radioGroup field to the R.id.radio_group view on construction and
 * clears that field again in unbind.
 */
package com.synera.supermarketpos.fragment;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;

public class AnalysisFragment_ViewBinding implements Unbinder {
  private AnalysisFragment target;

  @UiThread
  public AnalysisFragment_ViewBinding(AnalysisFragment target, View source) {
    this.target = target;

    // Fails at bind time if the layout has no view with this id or if that view is not a
    // RadioGroup.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnalysisFragment target = this.target;
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioGroup = null;
  }
}
