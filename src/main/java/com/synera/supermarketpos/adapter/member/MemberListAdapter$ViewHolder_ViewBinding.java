/*
 * Wires the seven views of a MemberListAdapter row into the holder's fields: a circular avatar
 * image plus name, phone, level, integral, balance and birthday text. Unbind nulls them all again.
 * The target reference is cleared before the fields, so a second unbind throws
 * IllegalStateException instead of touching a released holder.
 */
package com.synera.supermarketpos.adapter.member;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MemberListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MemberListAdapter.ViewHolder target;

  @UiThread
  public MemberListAdapter$ViewHolder_ViewBinding(MemberListAdapter.ViewHolder target, View source) {
    this.target = target;

    // The avatar view must be a CircleImageView; a plain ImageView with this id fails the type
    // check and throws.
    target.avatarImage = Utils.findRequiredViewAsType(source, R.id.avatar_image, "field 'avatarImage'", CircleImageView.class);
    target.memberNameText = Utils.findRequiredViewAsType(source, R.id.member_name_text, "field 'memberNameText'", TextView.class);
    target.memberPhoneText = Utils.findRequiredViewAsType(source, R.id.member_phone_text, "field 'memberPhoneText'", TextView.class);
    target.levelText = Utils.findRequiredViewAsType(source, R.id.level_text, "field 'levelText'", TextView.class);
    target.memberIntegralText = Utils.findRequiredViewAsType(source, R.id.member_integral_text, "field 'memberIntegralText'", TextView.class);
    target.memberBalanceText = Utils.findRequiredViewAsType(source, R.id.member_balance_text, "field 'memberBalanceText'", TextView.class);
    // Lookups run in field order, so the first missing id throws and leaves the later fields
    // unset.
    target.memberBirthdayText = Utils.findRequiredViewAsType(source, R.id.member_birthday_text, "field 'memberBirthdayText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatarImage = null;
    target.memberNameText = null;
    target.memberPhoneText = null;
    target.levelText = null;
    target.memberIntegralText = null;
    target.memberBalanceText = null;
    target.memberBirthdayText = null;
  }
}
