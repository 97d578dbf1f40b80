/*
 * Binds MemberAnalysisActivity's fourteen view fields to views found by id under a given root
 * view, and later clears them. The constructor fills every field at once. Each lookup throws if
 * its id is missing or the view has another type, and the description string names the field in
 * that error. unbind nulls the same fields and may run only once per binding.
 */
package com.synera.supermarketpos.activity.analysis;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;
import com.synera.supermarketpos.view.NavigationBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class MemberAnalysisActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. A null value afterwards is what marks the binding as already cleared.
   */
  private MemberAnalysisActivity target;

  @UiThread
  public MemberAnalysisActivity_ViewBinding(MemberAnalysisActivity target, View source) {
    this.target = target;

    // Ids are resolved against source, not the activity, so the root view passed in must contain
    // every one of these ids.
    target.navigationBar = Utils.findRequiredViewAsType(source, R.id.navigation_bar, "field 'navigationBar'", NavigationBar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.avatarImage = Utils.findRequiredViewAsType(source, R.id.avatar_image, "field 'avatarImage'", CircleImageView.class);
    target.memberNameText = Utils.findRequiredViewAsType(source, R.id.member_name_text, "field 'memberNameText'", TextView.class);
    target.memberPhoneText = Utils.findRequiredViewAsType(source, R.id.member_phone_text, "field 'memberPhoneText'", TextView.class);
    target.levelText = Utils.findRequiredViewAsType(source, R.id.level_text, "field 'levelText'", TextView.class);
    target.memberIntegralText = Utils.findRequiredViewAsType(source, R.id.member_integral_text, "field 'memberIntegralText'", TextView.class);
    target.memberBalanceText = Utils.findRequiredViewAsType(source, R.id.member_balance_text, "field 'memberBalanceText'", TextView.class);
    target.memberBirthdayText = Utils.findRequiredViewAsType(source, R.id.member_birthday_text, "field 'memberBirthdayText'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.lastPayTimeText = Utils.findRequiredViewAsType(source, R.id.last_pay_time_text, "field 'lastPayTimeText'", TextView.class);
    target.totalAmountText = Utils.findRequiredViewAsType(source, R.id.total_amount_text, "field 'totalAmountText'", TextView.class);
    target.maxPayMoneyText = Utils.findRequiredViewAsType(source, R.id.max_pay_money_text, "field 'maxPayMoneyText'", TextView.class);
    target.averageText = Utils.findRequiredViewAsType(source, R.id.average_text, "field 'averageText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberAnalysisActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because the first one nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding stops referring to the activity even if a later
    // step fails.
    this.target = null;

    // After this, code in the activity that touches any of these fields sees null.
    target.navigationBar = null;
    target.refreshLayout = null;
    target.avatarImage = null;
    target.memberNameText = null;
    target.memberPhoneText = null;
    target.levelText = null;
    target.memberIntegralText = null;
    target.memberBalanceText = null;
    target.memberBirthdayText = null;
    target.recyclerView = null;
    target.lastPayTimeText = null;
    target.totalAmountText = null;
    target.maxPayMoneyText = null;
    target.averageText = null;
  }
}
