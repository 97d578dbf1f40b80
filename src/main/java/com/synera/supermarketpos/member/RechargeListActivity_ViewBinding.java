/*
 * Binds RechargeListActivity's navigation bar, list and refresh layout by id, and each lookup
 * throws IllegalStateException if the view is missing or has another type. unbind nulls the three
 * fields and throws if it is called a second time.
 */
package com.synera.supermarketpos.member;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;
import com.synera.supermarketpos.view.NavigationBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RechargeListActivity_ViewBinding implements Unbinder {
    private RechargeListActivity target;

    @UiThread
    public RechargeListActivity_ViewBinding(RechargeListActivity target, View source) {
        this.target = target;

        target.navigationBar = Utils.findRequiredViewAsType(source, R.id.navigation_bar, "field 'navigationBar'", NavigationBar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RechargeListActivity target = this.target;
        // The target field is cleared first, so only the first unbind call gets past this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.navigationBar = null;
        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
