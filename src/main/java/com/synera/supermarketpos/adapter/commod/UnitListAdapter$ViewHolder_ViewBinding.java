/*
 * Fills in and clears the unitText field of UnitListAdapter.ViewHolder. ButterKnife.bind, called
 * in that holder's constructor, finds this class by its name and runs the constructor. unbind
 * later drops both the target and the view reference.
 */
package com.synera.supermarketpos.adapter.commod;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;

public class UnitListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UnitListAdapter.ViewHolder target;

  @UiThread
  public UnitListAdapter$ViewHolder_ViewBinding(UnitListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.unitText = Utils.findRequiredViewAsType(source, R.id.unit_text, "field 'unitText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnitListAdapter.ViewHolder target = this.target;
    // The target is cleared before the fields, so a second unbind finds it null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.unitText = null;
  }
}
