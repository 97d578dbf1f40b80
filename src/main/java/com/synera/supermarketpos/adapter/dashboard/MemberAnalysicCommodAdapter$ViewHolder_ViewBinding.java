/*
 * Connects a MemberAnalysicCommodAdapter.ViewHolder to the three views of a commodity row (an
 * image, a name and a buy count) by looking up each by id in the row view. unbind clears them
 * again and may run only once.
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

public class MemberAnalysicCommodAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MemberAnalysicCommodAdapter.ViewHolder target;

  @UiThread
  public MemberAnalysicCommodAdapter$ViewHolder_ViewBinding(
      MemberAnalysicCommodAdapter.ViewHolder target, View source) {
    this.target = target;

    // The image must be a RoundImageView under commod_image; a missing id or another view type
    // makes the lookup throw, which stops holder creation.
    target.commodImage = Utils.findRequiredViewAsType(source, R.id.commod_image, "field 'commodImage'", RoundImageView.class);
    target.commodNameText = Utils.findRequiredViewAsType(source, R.id.commod_name_text, "field 'commodNameText'", TextView.class);
    target.buyCountText = Utils.findRequiredViewAsType(source, R.id.buy_count_text, "field 'buyCountText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberAnalysicCommodAdapter.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.commodImage = null;
    target.commodNameText = null;
    target.buyCountText = null;
  }
}
