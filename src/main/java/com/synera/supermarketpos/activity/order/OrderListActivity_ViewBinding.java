/*
 * Connects OrderListActivity's fields to the views in its layout and sends clicks on six views to
 * onViewClicked, then undoes both in unbind. The constructor looks up each required view in source
 * and casts it to the field's type. It keeps each clickable view in a view2131… field so unbind
 * can clear that view's listener. Clicks pass through ButterKnife's DebouncingOnClickListener,
 * which suppresses rapid repeat clicks. unbind works once; a second call throws.
 */
package com.synera.supermarketpos.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class OrderListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that as the already-unbound check.
   */
  private OrderListActivity target;

  /**
   * Each of these six fields holds a clickable view only so unbind can remove its listener.
   */
  private View view2131362268;

  private View view2131362770;

  private View view2131362771;

  private View view2131362265;

  private View view2131362270;

  private View view2131362269;

  @UiThread
  public OrderListActivity_ViewBinding(final OrderListActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws, naming the field, when the id is absent from source, so a layout
    // missing any of these views fails at bind time.
    target.navigationBar = Utils.findRequiredViewAsType(source, R.id.navigationBar, "field 'navigationBar'", NavigationBar.class);
    view = Utils.findRequiredView(source, R.id.ivPrevious, "field 'ivPrevious' and method 'onViewClicked'");
    // The cast checks the view's type and reports the field name if it does not match.
    target.ivPrevious = Utils.castView(view, R.id.ivPrevious, "field 'ivPrevious'", ImageView.class);
    view2131362268 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPrevious1 = Utils.findRequiredViewAsType(source, R.id.tvPrevious1, "field 'tvPrevious1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvCalendar, "field 'tvCalendar' and method 'onViewClicked'");
    target.tvCalendar = Utils.castView(view, R.id.tvCalendar, "field 'tvCalendar'", TextView.class);
    view2131362770 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCalendar1, "field 'tvCalendar1' and method 'onViewClicked'");
    target.tvCalendar1 = Utils.castView(view, R.id.tvCalendar1, "field 'tvCalendar1'", LinearLayout.class);
    view2131362771 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivLast, "field 'ivLast' and method 'onViewClicked'");
    target.ivLast = Utils.castView(view, R.id.ivLast, "field 'ivLast'", ImageView.class);
    view2131362265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLast1 = Utils.findRequiredViewAsType(source, R.id.tvLast1, "field 'tvLast1'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // ivSearch and ivScan have no field in the activity; only their views are kept, for unbinding.
    view = Utils.findRequiredView(source, R.id.ivSearch, "method 'onViewClicked'");
    view2131362270 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivScan, "method 'onViewClicked'");
    view2131362269 = view;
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
    OrderListActivity target = this.target;
    // Guards against a double unbind by failing loudly instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields lets the activity stop holding views after unbinding.
    target.navigationBar = null;
    target.ivPrevious = null;
    target.tvPrevious1 = null;
    target.tvCalendar = null;
    target.tvCalendar1 = null;
    target.ivLast = null;
    target.tvLast1 = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // Each listener captures target, so clearing it stops the view from keeping the activity
    // reachable.
    view2131362268.setOnClickListener(null);
    view2131362268 = null;
    view2131362770.setOnClickListener(null);
    view2131362770 = null;
    view2131362771.setOnClickListener(null);
    view2131362771 = null;
    view2131362265.setOnClickListener(null);
    view2131362265 = null;
    view2131362270.setOnClickListener(null);
    view2131362270 = null;
    view2131362269.setOnClickListener(null);
    view2131362269 = null;
  }
}
