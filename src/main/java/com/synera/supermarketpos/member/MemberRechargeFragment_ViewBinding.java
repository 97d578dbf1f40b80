/*
 * Binds MemberRechargeFragment's RecyclerView and SmartRefreshLayout by id, and throws
 * IllegalStateException if either is missing or of another type. unbind nulls both fields.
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

public class MemberRechargeFragment_ViewBinding implements Unbinder {
    private MemberRechargeFragment target;

    @UiThread
    public MemberRechargeFragment_ViewBinding(MemberRechargeFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MemberRechargeFragment target = this.target;
        // Clearing the target before nulling the fields makes a second unbind throw rather than
        // repeat the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
