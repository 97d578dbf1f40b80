/*
 * Binds SaleSettleActivity's member, payment, list and total views into its fields and sends
 * clicks on six views to its onViewClicked; unbind reverses both. Each view is looked up by id in
 * the given root, cast to the field's type and stored on the target. The six clickable views are
 * also kept here, so their listeners can be removed later. The constructor must run on the UI
 * thread before the activity reads any bound field, and unbind may run only once.
 */
package com.synera.supermarketpos.sale;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;
import com.synera.supermarketpos.view.DrawableRadioButton;
import com.synera.supermarketpos.view.NavigationBar;

public class SaleSettleActivity_ViewBinding implements Unbinder {
  private SaleSettleActivity target;

  /**
   * These references exist so unbind can detach click listeners, including from views the activity
   * holds no field for.
   */
  private View clearMemberBtnView;

  private View scanMemberBtnView;

  private View faceBtnView;

  private View couponLayoutView;

  /**
   * action_text has no field on the activity, so this reference is the only handle unbind has on
   * it; the same holds for settle_btn below.
   */
  private View actionTextView;

  private View settleBtnView;

  @UiThread
  public SaleSettleActivity_ViewBinding(final SaleSettleActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // or the view is of another type, so layout mismatches fail at bind time.
    target.phoneText = Utils.findRequiredViewAsType(source, R.id.phone_text, "field 'phoneText'", TextView.class);
    target.levelText = Utils.findRequiredViewAsType(source, R.id.level_text, "field 'levelText'", TextView.class);
    // A view that is both a field and a click source is looked up once as a plain View, then cast
    // with castView, which throws if it is not an ImageView.
    view = Utils.findRequiredView(source, R.id.clear_member_btn, "field 'clearMemberBtn' and method 'onViewClicked'");
    target.clearMemberBtn = Utils.castView(view, R.id.clear_member_btn, "field 'clearMemberBtn'", ImageView.class);
    clearMemberBtnView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.scan_member_btn, "field 'scanMemberBtn' and method 'onViewClicked'");
    target.scanMemberBtn = Utils.castView(view, R.id.scan_member_btn, "field 'scanMemberBtn'", ImageView.class);
    scanMemberBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.face_btn, "field 'faceBtn' and method 'onViewClicked'");
    target.faceBtn = Utils.castView(view, R.id.face_btn, "field 'faceBtn'", ImageView.class);
    faceBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The payment group and its four DrawableRadioButtons are bound as fields only. No listener is
    // set on them here, so their selection changes do not pass through onViewClicked.
    target.paymentGroup = Utils.findRequiredViewAsType(source, R.id.payment_group, "field 'paymentGroup'", RadioGroup.class);
    target.cashPayBtn = Utils.findRequiredViewAsType(source, R.id.cash_pay_btn, "field 'cashPayBtn'", DrawableRadioButton.class);
    target.aliPayBtn = Utils.findRequiredViewAsType(source, R.id.ali_pay_btn, "field 'aliPayBtn'", DrawableRadioButton.class);
    target.wechatPayBtn = Utils.findRequiredViewAsType(source, R.id.wechat_pay_btn, "field 'wechatPayBtn'", DrawableRadioButton.class);
    target.memberPayBtn = Utils.findRequiredViewAsType(source, R.id.member_pay_btn, "field 'memberPayBtn'", DrawableRadioButton.class);
    target.totalCountText = Utils.findRequiredViewAsType(source, R.id.total_count_text, "field 'totalCountText'", TextView.class);
    target.originalAmountText = Utils.findRequiredViewAsType(source, R.id.original_amount_text, "field 'originalAmountText'", TextView.class);
    target.discountMoneyText = Utils.findRequiredViewAsType(source, R.id.discount_money_text, "field 'discountMoneyText'", TextView.class);
    target.payMoneyText = Utils.findRequiredViewAsType(source, R.id.pay_money_text, "field 'payMoneyText'", TextView.class);
    target.payMoneyLabel = Utils.findRequiredViewAsType(source, R.id.pay_money_label, "field 'payMoneyLabel'", TextView.class);
    target.totalCountLabel = Utils.findRequiredViewAsType(source, R.id.total_count_label, "field 'totalCountLabel'", TextView.class);
    target.navigationBar = Utils.findRequiredViewAsType(source, R.id.navigation_bar, "field 'navigationBar'", NavigationBar.class);
    // The coupon layout is both a field and a click source, bound the same way as the member
    // buttons above.
    view = Utils.findRequiredView(source, R.id.coupon_layout, "field 'couponLayout' and method 'onViewClicked'");
    target.couponLayout = Utils.castView(view, R.id.coupon_layout, "field 'couponLayout'", LinearLayout.class);
    couponLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.couponText = Utils.findRequiredViewAsType(source, R.id.coupon_text, "field 'couponText'", TextView.class);
    // action_text and settle_btn are bound for clicks only, and both land in the same
    // onViewClicked as the other four views.
    view = Utils.findRequiredView(source, R.id.action_text, "method 'onViewClicked'");
    actionTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.settle_btn, "method 'onViewClicked'");
    settleBtnView = view;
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
    SaleSettleActivity target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these fields are nulled, the activity must not touch these views.
    target.phoneText = null;
    target.levelText = null;
    target.clearMemberBtn = null;
    target.scanMemberBtn = null;
    target.faceBtn = null;
    target.recyclerView = null;
    target.paymentGroup = null;
    target.cashPayBtn = null;
    target.aliPayBtn = null;
    target.wechatPayBtn = null;
    target.memberPayBtn = null;
    target.totalCountText = null;
    target.originalAmountText = null;
    target.discountMoneyText = null;
    target.payMoneyText = null;
    target.payMoneyLabel = null;
    target.totalCountLabel = null;
    target.navigationBar = null;
    target.couponLayout = null;
    target.couponText = null;

    // Each of the six stored views loses its listener, so none keeps the anonymous class that
    // captures the activity.
    clearMemberBtnView.setOnClickListener(null);
    clearMemberBtnView = null;
    scanMemberBtnView.setOnClickListener(null);
    scanMemberBtnView = null;
    faceBtnView.setOnClickListener(null);
    faceBtnView = null;
    couponLayoutView.setOnClickListener(null);
    couponLayoutView = null;
    actionTextView.setOnClickListener(null);
    actionTextView = null;
    settleBtnView.setOnClickListener(null);
    settleBtnView = null;
  }
}
