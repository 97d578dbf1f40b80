/*
 * Binds a MemberConsumeActivity's navigation bar, its order-number, order-time, total-count and
 * original-amount texts, and its goods list to views found by id under a given root. unbind clears
 * those fields and may run only once.
 */
package com.synera.supermarketpos.member;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;
import com.synera.supermarketpos.view.NavigationBar;

public class MemberConsumeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; the null state is what makes a second unbind fail.
   */
  private MemberConsumeActivity target;

  @UiThread
  public MemberConsumeActivity_ViewBinding(MemberConsumeActivity target, View source) {
    this.target = target;

    // If any id is missing from source, construction fails at that lookup with the quoted field
    // description in the message, before the activity can use the field.
    target.navigationBar = Utils.findRequiredViewAsType(source, R.id.get_member_navigation_bar, "field 'navigationBar'", NavigationBar.class);
    target.orderNumberText = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'orderNumberText'", TextView.class);
    target.orderTimeText = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'orderTimeText'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.refund_commod_recycler, "field 'recyclerView'", RecyclerView.class);
    target.totalCountText = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'totalCountText'", TextView.class);
    target.originalAmountText = Utils.findRequiredViewAsType(source, R.id.tv_original_amount, "field 'originalAmountText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberConsumeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeat call fails at once.
    this.target = null;

    target.navigationBar = null;
    target.orderNumberText = null;
    target.orderTimeText = null;
    target.recyclerView = null;
    target.totalCountText = null;
    target.originalAmountText = null;
  }
}
