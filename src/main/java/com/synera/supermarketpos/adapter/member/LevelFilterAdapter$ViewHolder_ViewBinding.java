/*
 * Binds the filter_text view of a LevelFilterAdapter row to its holder's filterText field, and
 * clears that field again on unbind; each binding can be unbound only once.
 */
package com.synera.supermarketpos.adapter.member;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;

public class LevelFilterAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LevelFilterAdapter.ViewHolder target;

  @UiThread
  public LevelFilterAdapter$ViewHolder_ViewBinding(LevelFilterAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the row has no filter_text view or that view is not a
    // TextView.
    target.filterText = Utils.findRequiredViewAsType(source, R.id.filter_text, "field 'filterText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LevelFilterAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filterText = null;
  }
}
