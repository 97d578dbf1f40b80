/*
 * Connects OrderSearchActivity's search box and list fields to views in the given root, and sends
 * clicks on the scan and finish buttons to onViewClicked. The two button views are kept only so
 * unbind can remove their listeners. unbind clears the fields and works once.
 */
package com.synera.supermarketpos.order;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;
import com.synera.supermarketpos.view.edittext.ClearEditText;

public class OrderSearchActivity_ViewBinding implements Unbinder {
  private OrderSearchActivity target;

  private View viewScanBtn;

  private View viewFinishBtn;

  @UiThread
  public OrderSearchActivity_ViewBinding(final OrderSearchActivity target, View source) {
    this.target = target;

    View view;
    // Lookup throws, naming the description string, if the id is absent or the view is not a
    // ClearEditText.
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", ClearEditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.scan_btn, "method 'onViewClicked'");
    viewScanBtn = view;
    // The debouncing listener drops a repeated click until the main thread re-enables clicks,
    // which keeps a double tap from launching the scanner twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The finish button has no field; it is bound only for its click.
    view = Utils.findRequiredView(source, R.id.finish_btn, "method 'onViewClicked'");
    viewFinishBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderSearchActivity target = this.target;
    // Nulling the target first makes any later unbind throw instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEdit = null;
    target.recyclerView = null;

    viewScanBtn.setOnClickListener(null);
    viewScanBtn = null;
    viewFinishBtn.setOnClickListener(null);
    viewFinishBtn = null;
  }
}
