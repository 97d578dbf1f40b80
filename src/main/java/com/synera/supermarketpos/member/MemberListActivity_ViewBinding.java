/*
 * Connects MemberListActivity to its layout: it finds the four annotated views and assigns them to
 * the activity's fields, then attaches debounced click listeners for the search and filter buttons
 * that forward to onViewClicked. unbind reverses this work. It may run only once, and a second
 * call throws IllegalStateException.
 */
package com.synera.supermarketpos.member;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;
import com.synera.supermarketpos.view.NavigationBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MemberListActivity_ViewBinding implements Unbinder {
  private MemberListActivity target;

  /**
   * Kept so that unbind can detach the click listener it attached.
   */
  private View searchBtnView;

  private View filterBtnView;

  @UiThread
  public MemberListActivity_ViewBinding(final MemberListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the view is missing or has the wrong type; the string names
    // the field in that error.
    target.navigationBar = Utils.findRequiredViewAsType(source, R.id.navigationBar, "field 'navigationBar'", NavigationBar.class);
    target.totalCountText = Utils.findRequiredViewAsType(source, R.id.totalCountText, "field 'totalCountText'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.searchBtn, "method 'onViewClicked'");
    searchBtnView = view;
    // Debounced listener that forwards taps to onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.filterBtn, "method 'onViewClicked'");
    filterBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberListActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of clearing
    // views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationBar = null;
    target.totalCountText = null;
    target.refreshLayout = null;
    target.recyclerView = null;

    // Listeners are detached before the references are dropped, so the button views no longer hold
    // the anonymous listener that references the target.
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
    filterBtnView.setOnClickListener(null);
    filterBtnView = null;
  }
}
