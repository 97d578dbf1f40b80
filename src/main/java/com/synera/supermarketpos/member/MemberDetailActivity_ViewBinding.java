/*
 * Binds MemberDetailActivity's view fields to the views under a given root by id, and routes
 * clicks on the charge button to onViewClicked. Every lookup is required, so a missing id or a
 * wrong view type fails at bind time with the field name in the message. unbind reverses the
 * binding once by clearing the fields and the click listener, and it throws if called again.
 */
package com.synera.supermarketpos.member;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;
import com.synera.supermarketpos.view.NavigationBar;

import de.hdodenhof.circleimageview.CircleImageView;

public class MemberDetailActivity_ViewBinding implements Unbinder {
  private MemberDetailActivity target;

  private View chargerBtnView;

  @UiThread
  public MemberDetailActivity_ViewBinding(final MemberDetailActivity target, View source) {
    this.target = target;

    target.navigationBar = Utils.findRequiredViewAsType(source, R.id.nav_bar, "field 'navigationBar'", NavigationBar.class);
    target.avatarImage = Utils.findRequiredViewAsType(source, R.id.avatar_image, "field 'avatarImage'", CircleImageView.class);
    target.memberNameText = Utils.findRequiredViewAsType(source, R.id.member_name_text, "field 'memberNameText'", TextView.class);
    View view;
    // The charge button is both a field and a click target. Its raw view is kept in chargerBtnView
    // so that unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.charger_btn, "field 'chargerBtn' and method 'onViewClicked'");
    target.chargerBtn = Utils.castView(view, R.id.charger_btn, "field 'chargerBtn'", TextView.class);
    chargerBtnView = view;
    // DebouncingOnClickListener drops rapid repeat taps before forwarding them to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.memberPhoneText = Utils.findRequiredViewAsType(source, R.id.member_phone_text, "field 'memberPhoneText'", TextView.class);
    target.levelText = Utils.findRequiredViewAsType(source, R.id.level_text, "field 'levelText'", TextView.class);
    target.memberIntegralText = Utils.findRequiredViewAsType(source, R.id.member_integral_text, "field 'memberIntegralText'", TextView.class);
    target.memberBalanceText = Utils.findRequiredViewAsType(source, R.id.member_balance_text, "field 'memberBalanceText'", TextView.class);
    target.memberBirthdayText = Utils.findRequiredViewAsType(source, R.id.member_birthday_text, "field 'memberBirthdayText'", TextView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rg_category, "field 'radioGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberDetailActivity target = this.target;
    // Because target is nulled first, a second unbind fails here instead of touching cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationBar = null;
    target.avatarImage = null;
    target.memberNameText = null;
    target.chargerBtn = null;
    target.memberPhoneText = null;
    target.levelText = null;
    target.memberIntegralText = null;
    target.memberBalanceText = null;
    target.memberBirthdayText = null;
    target.radioGroup = null;

    // Removing the listener stops clicks from reaching the activity after unbinding.
    chargerBtnView.setOnClickListener(null);
    chargerBtnView = null;
  }
}
