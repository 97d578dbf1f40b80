/*
 * Connects the row holder's filterText field to the filter_text view of an inflated row, and
 * disconnects it later. The constructor is reached from ButterKnife.bind in
 * MemberPayTimeAdapter.ViewHolder.
 */
package com.synera.supermarketpos.adapter.member;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;

public class MemberPayTimeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MemberPayTimeAdapter.ViewHolder target;

  @UiThread
  public MemberPayTimeAdapter$ViewHolder_ViewBinding(MemberPayTimeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.filterText = Utils.findRequiredViewAsType(source, R.id.filter_text, "field 'filterText'", TextView.class
        );
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberPayTimeAdapter.ViewHolder target = this.target;
    // Clearing target before the fields makes a repeated unbind throw instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filterText = null;
  }
}
