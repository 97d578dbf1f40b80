/*
 * Binds SupplierActivity's five view fields to views found by id in the given source view, and
 * clears them again on unbind. Every lookup is required, so a missing id or a view of the wrong
 * type fails the bind instead of leaving a null field.
 */
package com.synera.supermarketpos.activity.supplier;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;
import com.synera.supermarketpos.view.NavigationBar;
import com.synera.supermarketpos.view.edittext.ClearEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SupplierActivity_ViewBinding implements Unbinder {
  private SupplierActivity target;

  @UiThread
  public SupplierActivity_ViewBinding(SupplierActivity target, View source) {
    this.target = target;

    target.navigationBar = Utils.findRequiredViewAsType(source, R.id.navigationBar, "field 'navigationBar'", NavigationBar.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", ClearEditText.class);
    target.countText = Utils.findRequiredViewAsType(source, R.id.count, "field 'countText'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SupplierActivity target = this.target;
    // target is nulled on the first call, so a second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views once the binding is
    // released.
    target.navigationBar = null;
    target.searchEdit = null;
    target.countText = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
