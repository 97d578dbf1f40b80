/*
 * Connects MemberAnalysisFragment's seven view fields to the views in its inflated layout, and
 * later disconnects them. The constructor looks up each id in source with
 * Utils.findRequiredViewAsType, which fails with the quoted field description when a view is
 * missing or has the wrong type. unbind nulls the same fields so that the fragment holds no view
 * references once its views are gone.
 */
package com.synera.supermarketpos.fragment.dashboard;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;
import com.synera.supermarketpos.view.PieChartView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MemberAnalysisFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; it also acts as the guard against unbinding twice.
     */
    private MemberAnalysisFragment target;

    @UiThread
    public MemberAnalysisFragment_ViewBinding(MemberAnalysisFragment target, View source) {
        this.target = target;

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.pieChartView = Utils.findRequiredViewAsType(source, R.id.pie_chart_view, "field 'pieChartView'", PieChartView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.newMemberText = Utils.findRequiredViewAsType(source, R.id.value_member_count, "field 'newMemberText'", TextView.class);
        target.memberSaleText = Utils.findRequiredViewAsType(source, R.id.value_member_consume, "field 'memberSaleText'", TextView.class);
        target.memberChargeText = Utils.findRequiredViewAsType(source, R.id.value_member_charge, "field 'memberChargeText'", TextView.class);
        target.customerPriceTextrice = Utils.findRequiredViewAsType(source, R.id.value_customer_price, "field 'customerPriceTextrice'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second call finds target already null and throws, so each binding can be released only
        // once.
        MemberAnalysisFragment temp = target;
        if (temp == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target = null;
            temp.refreshLayout = null;
            temp.pieChartView = null;
            temp.recyclerView = null;
            temp.newMemberText = null;
            temp.memberSaleText = null;
            temp.memberChargeText = null;
            temp.customerPriceTextrice = null;
        }
    }
}
