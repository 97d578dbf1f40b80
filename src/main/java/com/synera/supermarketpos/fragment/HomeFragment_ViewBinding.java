/*
 * Binds HomeFragment's eight display fields and routes clicks from six buttons to its
 * onViewClicked. The constructor fills the fragment's fields by id and type, then stores each
 * button and attaches a debouncing listener that forwards the clicked view. unbind refuses to run
 * twice, nulls the fragment's fields, and removes every listener before dropping the stored
 * buttons.
 */
package com.synera.supermarketpos.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind; a null here means the binding has already been released.
   */
  private HomeFragment target;

  /**
   * The button fields are held only so unbind can reach each view and remove its listener.
   */
  private View saleButton;

  /**
   * Holds the R.id.member_button view, which the fragment routes to the member list.
   */
  private View memberListButton;

  private View scanButton;

  private View settleButton;

  private View searchButton;

  private View faceButton;

  /**
   * target is final so every anonymous listener below can capture it.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if its id is missing or the view has a different type. shopInfoLayout uses
    // findRequiredView because the fragment types that field only as View.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.shopNameText = Utils.findRequiredViewAsType(source, R.id.shop_name_text, "field 'shopNameText'", TextView.class);
    target.shopInfoLayout = Utils.findRequiredView(source, R.id.shop_info_layout, "field 'shopInfoLayout'");
    target.rechrgeText = Utils.findRequiredViewAsType(source, R.id.recharge_text, "field 'rechrgeText'", TextView.class);
    target.orderCountText = Utils.findRequiredViewAsType(source, R.id.order_count_text, "field 'orderCountText'", TextView.class);
    target.newMemberText = Utils.findRequiredViewAsType(source, R.id.new_member_text, "field 'newMemberText'", TextView.class);
    target.memberConsumeText = Utils.findRequiredViewAsType(source, R.id.member_consume_text, "field 'memberConsumeText'", TextView.class);
    target.saleAmountText = Utils.findRequiredViewAsType(source, R.id.sale_amount_text, "field 'saleAmountText'", TextView.class);
    // From here on, each button is stored before its listener is set, so unbind later reaches the
    // same view.
    view = Utils.findRequiredView(source, R.id.sale_button, "method 'onViewClicked'");
    saleButton = view;
    // Debounced so a quick double tap, for example on the scan button, does not launch the scanner
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The fragment switches on this view's id, so the ids bound here must match the cases in
        // onViewClicked.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.member_button, "method 'onViewClicked'");
    memberListButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scan_button, "method 'onViewClicked'");
    scanButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.settle_button, "method 'onViewClicked'");
    settleButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_button, "method 'onViewClicked'");
    searchButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.face_button, "method 'onViewClicked'");
    faceButton = view;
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
    // Copied into a local so the fragment's fields can still be cleared after this.target is
    // nulled.
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these leaves the fragment holding no views from the destroyed layout.
    target.refreshLayout = null;
    target.shopNameText = null;
    target.shopInfoLayout = null;
    target.rechrgeText = null;
    target.orderCountText = null;
    target.newMemberText = null;
    target.memberConsumeText = null;
    target.saleAmountText = null;

    // Listeners are removed before the references are dropped, so no late click reaches the
    // released fragment.
    saleButton.setOnClickListener(null);
    saleButton = null;
    memberListButton.setOnClickListener(null);
    memberListButton = null;
    scanButton.setOnClickListener(null);
    scanButton = null;
    settleButton.setOnClickListener(null);
    settleButton = null;
    searchButton.setOnClickListener(null);
    searchButton = null;
    faceButton.setOnClickListener(null);
    faceButton = null;
  }
}
