/*
 * Binds the avatar, member name and phone views of a coupon-receive row into
 * CouponReceiveAdapter.ViewHolder, and releases them on unbind. ButterKnife.bind, called in the
 * holder's constructor, finds this class by name and runs the constructor. This happens before the
 * adapter touches any field.
 */
package com.synera.supermarketpos.adapter.coupon;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CouponReceiveAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CouponReceiveAdapter.ViewHolder target;

  @UiThread
  public CouponReceiveAdapter$ViewHolder_ViewBinding(CouponReceiveAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The avatar view must be a CircleImageView; a view of another type or a missing id makes the
    // lookup throw.
    target.avatarImage = Utils.findRequiredViewAsType(source, R.id.avatar_image, "field 'avatarImage'", CircleImageView.class);
    target.memberNameText = Utils.findRequiredViewAsType(source, R.id.member_name_text, "field 'memberNameText'", TextView.class);
    target.phoneText = Utils.findRequiredViewAsType(source, R.id.phone_text, "field 'phoneText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponReceiveAdapter.ViewHolder target = this.target;
    // unbind works once; a repeated call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatarImage = null;
    target.memberNameText = null;
    target.phoneText = null;
  }
}
