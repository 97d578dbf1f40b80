/*
 * Binds a MemberDataFragment's tab layout and view pager by id from a given root, and clears them
 * in unbind, which throws if the binding was already cleared.
 */
package com.synera.supermarketpos.member;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.synera.supermarketpos.R;

public class MemberDataFragment_ViewBinding implements Unbinder {
  private MemberDataFragment target;

  @UiThread
  public MemberDataFragment_ViewBinding(MemberDataFragment target, View source) {
    this.target = target;

    // The view must really be a ViewPager2: the cast is checked here, and a mismatch fails with
    // the quoted field description.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.data_view_pager, "field 'viewPager'", ViewPager2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberDataFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
