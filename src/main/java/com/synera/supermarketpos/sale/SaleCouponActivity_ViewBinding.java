/*
 * Connects SaleCouponActivity to its layout. The constructor looks up the four bound views by id,
 * stores them in the activity's fields, and routes the OK button's clicks to onViewClicked. unbind
 * reverses all of this and may be called only once.
 */
package com.synera.supermarketpos.sale;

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

public class SaleCouponActivity_ViewBinding implements Unbinder {
  private SaleCouponActivity target;

  private View okButton;

  @UiThread
  public SaleCouponActivity_ViewBinding(final SaleCouponActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is absent or the
    // view has another type.
    target.navigationBar = Utils.findRequiredViewAsType(source, R.id.nav_bar, "field 'navigationBar'", NavigationBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.countText = Utils.findRequiredViewAsType(source, R.id.text_count, "field 'countText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    // Kept so unbind can detach the listener later.
    okButton = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleCouponActivity target = this.target;
    // Nulling target first makes a second unbind throw instead of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationBar = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.countText = null;

    okButton.setOnClickListener(null);
    okButton = null;
  }
}
