/*
 * Connects SelectMemberActivity to its layout: it looks up the four views by id, casts them into
 * the activity's fields, and sends clicks on the filter button to onViewClicked through a
 * debouncing listener. unbind reverses this once, nulling the fields and detaching the listener; a
 * second call throws IllegalStateException.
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

public class SelectMemberActivity_ViewBinding implements Unbinder {
  private SelectMemberActivity target;

  /**
   * Kept so unbind can remove the click listener.
   */
  private View filterBtnView;

  @UiThread
  public SelectMemberActivity_ViewBinding(final SelectMemberActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or the view has another type, so the
    // layout must keep these ids and classes.
    target.navigationBar = Utils.findRequiredViewAsType(source, R.id.navigation_bar, "field 'navigationBar'", NavigationBar.class);
    target.totalCountText = Utils.findRequiredViewAsType(source, R.id.total_count_text, "field 'totalCountText'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.filter_btn, "method 'onViewClicked'");
    filterBtnView = view;
    // DebouncingOnClickListener drops taps that arrive before it re-enables, so a double tap does
    // not open two filter dialogs.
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
    SelectMemberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes the null check reject any later call.
    this.target = null;

    target.navigationBar = null;
    target.totalCountText = null;
    target.refreshLayout = null;
    target.recyclerView = null;

    filterBtnView.setOnClickListener(null);
    filterBtnView = null;
  }
}
