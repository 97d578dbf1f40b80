/*
 * Attaches a category row holder to its views. The constructor looks up the name text, the count
 * text and the count container by id and stores them on the holder. unbind clears those fields so
 * the holder no longer points at the views.
 */
package com.synera.supermarketpos.adapter.inventory;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;

public class InvantoryCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InvantoryCategoryAdapter.ViewHolder target;

  @UiThread
  public InvantoryCategoryAdapter$ViewHolder_ViewBinding(InvantoryCategoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.classifyText = Utils.findRequiredViewAsType(source, R.id.classify_text, "field 'classifyText'", TextView.class);
    target.numberText = Utils.findRequiredViewAsType(source, R.id.number_text, "field 'numberText'", TextView.class);
    target.totalCountLayout = Utils.findRequiredViewAsType(source, R.id.totalCount_layout, "field 'totalCountLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvantoryCategoryAdapter.ViewHolder target = this.target;
    // Guards against unbinding twice: after the first call target is null, and a repeat call
    // throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classifyText = null;
    target.numberText = null;
    target.totalCountLayout = null;
  }
}
