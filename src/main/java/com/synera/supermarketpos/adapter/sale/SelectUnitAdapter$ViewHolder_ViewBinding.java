/*
 * Wires a SelectUnitAdapter.ViewHolder's single unit label to its view by id and type, and clears
 * it on unbind, which throws if it is called a second time.
 */
package com.synera.supermarketpos.adapter.sale;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;

public class SelectUnitAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectUnitAdapter.ViewHolder target;

  @UiThread
  public SelectUnitAdapter$ViewHolder_ViewBinding(SelectUnitAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the view is missing or is not a TextView, naming the field in the message.
    target.unitText = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'unitText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectUnitAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.unitText = null;
  }
}
