/*
 * Binds each view field of a SearchMemberAdapter.ViewHolder to its child view in an inflated
 * member row, and clears those fields again on unbind. ButterKnife.bind in the holder's
 * constructor finds this class by its name and calls the constructor, which fills eight fields.
 * unbind nulls the same eight fields and may run only once per instance.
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

public class SearchMemberAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are being filled. unbind sets this to null, which marks the bindings
   * as cleared.
   */
  private SearchMemberAdapter.ViewHolder target;

  @UiThread
  public SearchMemberAdapter$ViewHolder_ViewBinding(SearchMemberAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class.
    // The quoted string names the field in that error.
    target.avatarImage = Utils.findRequiredViewAsType(source, R.id.iv_member_avatar, "field 'avatarImage'", CircleImageView.class);
    target.memberNameText = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'memberNameText'", TextView.class);
    target.selectMemberBtn = Utils.findRequiredViewAsType(source, R.id.btn_select_member, "field 'selectMemberBtn'", TextView.class);
    target.memberPhoneText = Utils.findRequiredViewAsType(source, R.id.tv_member_phone, "field 'memberPhoneText'", TextView.class);
    target.levelText = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'levelText'", TextView.class);
    target.memberIntegralText = Utils.findRequiredViewAsType(source, R.id.tv_member_integral, "field 'memberIntegralText'", TextView.class);
    target.memberBalanceText = Utils.findRequiredViewAsType(source, R.id.tv_member_balance, "field 'memberBalanceText'", TextView.class);
    target.memberBirthdayText = Utils.findRequiredViewAsType(source, R.id.tv_member_birthday, "field 'memberBirthdayText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchMemberAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so a second unbind call fails fast at
    // the check above.
    this.target = null;

    target.avatarImage = null;
    target.memberNameText = null;
    target.selectMemberBtn = null;
    target.memberPhoneText = null;
    target.levelText = null;
    target.memberIntegralText = null;
    target.memberBalanceText = null;
    target.memberBirthdayText = null;
  }
}
