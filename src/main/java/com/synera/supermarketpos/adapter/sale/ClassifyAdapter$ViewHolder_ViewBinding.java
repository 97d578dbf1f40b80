/*
 * Binds the single category-name TextView of a ClassifyAdapter.ViewHolder when ButterKnife.bind
 * runs in the holder's constructor, and clears it on unbind.
 */
package com.synera.supermarketpos.adapter.sale;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;

public class ClassifyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClassifyAdapter.ViewHolder target;

  @UiThread
  public ClassifyAdapter$ViewHolder_ViewBinding(ClassifyAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws an IllegalStateException naming the field if text_classify is missing or is not a
    // TextView.
    target.classifyText = Utils.findRequiredViewAsType(source, R.id.text_classify, "field 'classifyText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyAdapter.ViewHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classifyText = null;
  }
}
