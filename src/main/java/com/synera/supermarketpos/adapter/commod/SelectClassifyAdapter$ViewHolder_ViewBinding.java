/*
 * Binds the classifyName text view of a SelectClassifyAdapter.ViewHolder by resource id and clears
 * it again on unbind; a second unbind throws because the target is already null.
 */
package com.synera.supermarketpos.adapter.commod;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;

public class SelectClassifyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectClassifyAdapter.ViewHolder target;

  @UiThread
  public SelectClassifyAdapter$ViewHolder_ViewBinding(SelectClassifyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Fails with an error naming 'classifyName' if the id is missing from source or the view there
    // is not a TextView.
    target.classifyName = Utils.findRequiredViewAsType(source, R.id.classify_name, "field 'classifyName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectClassifyAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classifyName = null;
  }
}
