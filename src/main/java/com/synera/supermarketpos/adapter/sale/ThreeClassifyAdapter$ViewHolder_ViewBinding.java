/*
 * Wires the single classifyText view of a category row into a ThreeClassifyAdapter.ViewHolder.
 * unbind nulls it and throws if called a second time, because the target reference is cleared on
 * the first call.
 */
package com.synera.supermarketpos.adapter.sale;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;

public class ThreeClassifyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ThreeClassifyAdapter.ViewHolder target;

  @UiThread
  public ThreeClassifyAdapter$ViewHolder_ViewBinding(ThreeClassifyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row layout lacks this id or the view is not a TextView.
    target.classifyText = Utils.findRequiredViewAsType(source, R.id.classifyText, "field 'classifyText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThreeClassifyAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classifyText = null;
  }
}
