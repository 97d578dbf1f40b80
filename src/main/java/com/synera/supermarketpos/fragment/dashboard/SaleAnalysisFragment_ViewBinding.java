/*
 * Connects SaleAnalysisFragment's nine view fields to the views in its inflated layout, and later
 * disconnects them. The constructor looks up each id in source with Utils.findRequiredViewAsType,
 * which fails with the quoted field description when a view is missing or is not of the expected
 * class. unbind sets the same nine fields back to null, so that the fragment keeps no reference to
 * views that belong to a destroyed layout.
 */
package com.synera.supermarketpos.fragment.dashboard;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.synera.supermarketpos.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SaleAnalysisFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment from construction until unbind; a null value marks that the bindings were
     * already released.
     */
    private SaleAnalysisFragment target;

    @UiThread
    public SaleAnalysisFragment_ViewBinding(SaleAnalysisFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.lineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'lineChart'", LineChart.class);
        target.orderNumberText = Utils.findRequiredViewAsType(source, R.id.value_order_count, "field 'orderNumberText'", TextView.class);
        target.customerPriceText = Utils.findRequiredViewAsType(source, R.id.customerPriceText, "field 'customerPriceText'", TextView.class);
        target.salePriceText = Utils.findRequiredViewAsType(source, R.id.value_sales_price, "field 'salePriceText'", TextView.class);
        target.profitText = Utils.findRequiredViewAsType(source, R.id.value_profit, "field 'profitText'", TextView.class);
        target.dateText = Utils.findRequiredViewAsType(source, R.id.value_date, "field 'dateText'", TextView.class);
        target.payTypeRecyclerView = Utils.findRequiredViewAsType(source, R.id.payTypeRecyclerView, "field 'payTypeRecyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second call finds target already null and throws IllegalStateException. Otherwise
        // target is cleared first, and then each bound field is cleared, so each binding is
        // released only once.
        SaleAnalysisFragment temp = target;
        if (temp == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target = null;
            temp.recyclerView = null;
            temp.lineChart = null;
            temp.orderNumberText = null;
            temp.customerPriceText = null;
            temp.salePriceText = null;
            temp.profitText = null;
            temp.dateText = null;
            temp.payTypeRecyclerView = null;
            temp.refreshLayout = null;
        }
    }
}
