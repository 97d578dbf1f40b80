/*
 * Binds a MemberConsumeFragment's recycler view and refresh layout by id from a given root, and
 * clears both fields in unbind, which may run only once.
 */
package com.synera.supermarketpos.member;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MemberConsumeFragment_ViewBinding implements Unbinder {
  private MemberConsumeFragment target;

  @UiThread
  public MemberConsumeFragment_ViewBinding(MemberConsumeFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.refund_commod_recycler, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.member_smart_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberConsumeFragment target = this.target;
    // A second unbind finds target already null and throws instead of touching a released
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
