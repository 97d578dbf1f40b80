/*
 * Attaches BluetoothActivity's views by id to its fields in the constructor and routes clicks on
 * refresh_tv to onViewClicked. unbind later nulls those fields and removes the click listener.
 * unbind may run once per binding; a second call throws IllegalStateException because target is
 * already null.
 */
package com.synera.supermarketpos.device;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;
import com.synera.supermarketpos.view.NavigationBar;

public class BluetoothActivity_ViewBinding implements Unbinder {
  private BluetoothActivity target;

  /**
   * Kept so unbind can remove the click listener after the target's refreshTv field has been
   * cleared.
   */
  private View refreshTvView;

  @UiThread
  public BluetoothActivity_ViewBinding(final BluetoothActivity target, View source) {
    this.target = target;

    View view;
    target.navigationBar = Utils.findRequiredViewAsType(source, R.id.navigationBar, "field 'navigationBar'", NavigationBar.class);
    target.paperGroup = Utils.findRequiredViewAsType(source, R.id.paper_group, "field 'paperGroup'", RadioGroup.class);
    target.tvBltContent = Utils.findRequiredViewAsType(source, R.id.tv_blt_content, "field 'tvBltContent'", TextView.class);
    // The same view serves as the refreshTv field and as the click target, so it is looked up once
    // and then cast.
    view = Utils.findRequiredView(source, R.id.refresh_tv, "field 'refreshTv' and method 'onViewClicked'");
    target.refreshTv = Utils.castView(view, R.id.refresh_tv, "field 'refreshTv'", TextView.class);
    refreshTvView = view;
    // DebouncingOnClickListener ignores a click that arrives right after another, so a quick
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.btlBar = Utils.findRequiredViewAsType(source, R.id.btl_bar, "field 'btlBar'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BluetoothActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationBar = null;
    target.paperGroup = null;
    target.tvBltContent = null;
    target.refreshTv = null;
    target.btlBar = null;
    target.recyclerView = null;
    target.spinner = null;

    refreshTvView.setOnClickListener(null);
    refreshTvView = null;
  }
}
