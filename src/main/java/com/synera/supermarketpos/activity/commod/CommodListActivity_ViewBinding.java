/*
 * Binds the views of a CommodListActivity layout: it looks up the list and the refresh layout and
 * stores them in the activity's fields, then routes clicks on four buttons to the activity's
 * single onViewClicked handler. The constructor runs against the inflated root view. unbind
 * reverses that work exactly once, and a second call throws.
 */
package com.synera.supermarketpos.activity.commod;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CommodListActivity_ViewBinding implements Unbinder {
  private CommodListActivity target;

  private View backBtnView;

  private View addBtnView;

  private View searchBtnView;

  private View unitBtnView;

  @UiThread
  public CommodListActivity_ViewBinding(final CommodListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted text only names the field in that error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The local `view` is reused for each button, and each button is kept in its own field so that
    // unbind can detach its listener later.
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'onViewClicked'");
    backBtnView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the previous debounced
    // click has finished dispatching, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_btn, "method 'onViewClicked'");
    searchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.unit_btn, "method 'onViewClicked'");
    unitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_btn, "method 'onViewClicked'");
    addBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * The target is copied to a local and the field is nulled first, so a repeated call reaches the
   * null check and throws instead of clearing twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    CommodListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;

    // Clearing the listener removes the button's reference to the anonymous listener, which
    // captures the activity, before the field itself is dropped.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    addBtnView.setOnClickListener(null);
    addBtnView = null;
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
    unitBtnView.setOnClickListener(null);
    unitBtnView = null;
  }
}
