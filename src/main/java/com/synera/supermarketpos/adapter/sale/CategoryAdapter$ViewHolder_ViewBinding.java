/*
 * Fills the five views of a CategoryAdapter.ViewHolder, including the nested RecyclerView for
 * sub-categories, and clears them on unbind. ButterKnife.bind in the holder's constructor runs
 * this constructor, and it must finish before the holder reads the text colours of classifyText.
 */
package com.synera.supermarketpos.adapter.sale;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;

public class CategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CategoryAdapter.ViewHolder target;

  @UiThread
  public CategoryAdapter$ViewHolder_ViewBinding(CategoryAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the field if the id is missing or the
    // view has another type.
    target.classifyText = Utils.findRequiredViewAsType(source, R.id.text_classify, "field 'classifyText'", TextView.class);
    target.numberText = Utils.findRequiredViewAsType(source, R.id.text_number, "field 'numberText'", TextView.class);
    target.totalCountLayout = Utils.findRequiredViewAsType(source, R.id.layout_total, "field 'totalCountLayout'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.arrowImage = Utils.findRequiredViewAsType(source, R.id.image_arrow, "field 'arrowImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryAdapter.ViewHolder target = this.target;
    // Taking target and then nulling it first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classifyText = null;
    target.numberText = null;
    target.totalCountLayout = null;
    target.recyclerView = null;
    target.arrowImage = null;
  }
}
