/*
 * Connects the flat-rate fragment's four layout views to its fields when constructed and clears
 * them again in unbind. findRequiredViewAsType fails when an id is missing from the inflated
 * layout or has the wrong view type, so that layout must contain all four.
 */
package com.synera.supermarketpos.member;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;

public class MemberFlatrateFragment_ViewBinding implements Unbinder {
  private MemberFlatrateFragment target;

  @UiThread
  public MemberFlatrateFragment_ViewBinding(MemberFlatrateFragment target, View source) {
    this.target = target;

    target.shopFlatrateLayout = Utils.findRequiredViewAsType(source, R.id.shop_flatrate_layout, "field 'shopFlatrateLayout'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.memberFlatrateLayout = Utils.findRequiredViewAsType(source, R.id.member_flatrate_layout, "field 'memberFlatrateLayout'", LinearLayout.class);
    target.cardRecyclerView = Utils.findRequiredViewAsType(source, R.id.card_recyclerView, "field 'cardRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberFlatrateFragment target = this.target;
    // A second unbind throws because the first one cleared target; the local copy lets the fields
    // be nulled after the reference is reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopFlatrateLayout = null;
    target.recyclerView = null;
    target.memberFlatrateLayout = null;
    target.cardRecyclerView = null;
  }
}
