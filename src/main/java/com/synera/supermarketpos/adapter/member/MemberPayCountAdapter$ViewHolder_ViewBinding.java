/*
 * Connects the row holder's filterText field to the filter_text view of an inflated row, and
 * disconnects it again. MemberPayCountAdapter.ViewHolder runs the constructor through
 * ButterKnife.bind, once for each holder.
 */
package com.synera.supermarketpos.adapter.member;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;

public class MemberPayCountAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MemberPayCountAdapter.ViewHolder target;

  @UiThread
  public MemberPayCountAdapter$ViewHolder_ViewBinding(MemberPayCountAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.filterText = Utils.findRequiredViewAsType(source, R.id.filter_text, "field 'filterText'", TextView.class
        );
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberPayCountAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filterText = null;
  }
}
