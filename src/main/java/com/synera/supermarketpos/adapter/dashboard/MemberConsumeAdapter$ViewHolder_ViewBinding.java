/*
 * Connects a MemberConsumeAdapter.ViewHolder to a member row's avatar, name, phone and amount
 * views by looking up each by id in the row view. unbind clears them and throws if it is run
 * twice.
 */
package com.synera.supermarketpos.adapter.dashboard;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;
import com.synera.supermarketpos.view.RoundImageView;

public class MemberConsumeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MemberConsumeAdapter.ViewHolder target;

  @UiThread
  public MemberConsumeAdapter$ViewHolder_ViewBinding(MemberConsumeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The avatar is looked up under the commod_image id, the same id named by the holder's
    // BindView, so the member row layout must use that id for its RoundImageView.
    target.avatarImage = Utils.findRequiredViewAsType(source, R.id.commod_image, "field 'avatarImage'", RoundImageView.class);
    target.memberNameText = Utils.findRequiredViewAsType(source, R.id.member_name_text, "field 'memberNameText'", TextView.class);
    target.phoneText = Utils.findRequiredViewAsType(source, R.id.phone_text, "field 'phoneText'", TextView.class);
    target.priceText = Utils.findRequiredViewAsType(source, R.id.price_text, "field 'priceText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberConsumeAdapter.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.avatarImage = null;
    target.memberNameText = null;
    target.phoneText = null;
    target.priceText = null;
  }
}
