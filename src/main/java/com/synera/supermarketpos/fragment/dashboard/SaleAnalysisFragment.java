/*
 * Shows sales statistics for the current shop over one time window: summary totals, a per-period
 * sales list, a per-payment-type list and a line chart. onCreate fixes the window from the "type"
 * argument, initView creates both backing lists and the presenter, and initData then configures
 * the views and issues the first load. Types 1 and 2 are grouped by hour (granularity 1, "hour"
 * adapter, hour labels); every other type is grouped by date (granularity 2). The presenter
 * answers through showAnalysis, which replaces both lists and rebuilds the chart from saleList, or
 * through showError. There is no paging: load-more is off and a refresh reloads everything.
 */
package com.synera.supermarketpos.fragment.dashboard;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.synera.supermarketpos.R;
import com.synera.supermarketpos.adapter.dashboard.PayTypeAnalysicAdapter;
import com.synera.supermarketpos.adapter.dashboard.SaleDashboardAdapter;
import com.synera.supermarketpos.base.BaseFragment;
import com.synera.supermarketpos.bean.SnackData;
import com.synera.supermarketpos.bean.analysis.PayTypeAnalysis;
import com.synera.supermarketpos.bean.analysis.SaleAnalysisData;
import com.synera.supermarketpos.bean.analysis.SaleAnalysisDeatil;
import com.synera.supermarketpos.analysis.SaleAnalysisPresenter;
import com.synera.supermarketpos.analysis.SaleAnalysisView;
import com.synera.supermarketpos.analysis.SaleAnalysisPresenterImpl;
import com.synera.supermarketpos.util.DateUtils;
import com.synera.supermarketpos.util.PriceFormatter;
import com.synera.supermarketpos.view.chart.LineChartManager;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class SaleAnalysisFragment extends BaseFragment implements SaleAnalysisView {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;


    @BindView(R.id.line_chart)
    LineChart lineChart;

    @BindView(R.id.value_order_count)
    TextView orderNumberText;

    @BindView(R.id.customerPriceText)
    TextView customerPriceText;

    @BindView(R.id.value_sales_price)
    TextView salePriceText;


    @BindView(R.id.value_profit)
    TextView profitText;

    @BindView(R.id.value_date)
    TextView dateText;

    @BindView(R.id.payTypeRecyclerView)
    RecyclerView payTypeRecyclerView;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;


    private SaleAnalysisPresenter presenter;
    /**
     * Backing list shared with saleAdapter and also the only source of chart points.
     */
    private List<SaleAnalysisData> saleList;
    private SaleDashboardAdapter saleAdapter;

    /**
     * Backing list shared by reference with payTypeAdapter.
     */
    private List<PayTypeAnalysis> payTypeList;
    private PayTypeAnalysicAdapter payTypeAdapter;


    private long startTime;
    private long endTime;
    //统计的时间维度
    private int analysisType = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            analysisType = getArguments().getInt("type", 1);
        }

        startTime = DateUtils.getStartTime(analysisType);
        endTime = DateUtils.getEndTime(analysisType);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sales_analysis;
    }

    @Override
    public void initView() {
        saleList = new ArrayList<>();
        payTypeList = new ArrayList<>();

        presenter = new SaleAnalysisPresenterImpl(this, this);
    }

    @Override
    public void initData() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(activity));
        refreshLayout.setRefreshFooter(new ClassicsFooter(activity));
        // Load-more is disabled because each request returns the whole window at once.
        refreshLayout.setEnableLoadMore(false);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            // Refresh repeats the initial request with the same granularity choice.
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //按小时或按日期统计
                if (analysisType == 1 || analysisType == 2) {
                    //按小时统计
                    presenter.loadAnalysis(startTime, endTime, 1, SnackData.getInstance().getShop().getId());
                } else {
                    //按日期统计
                    presenter.loadAnalysis(startTime, endTime, 2, SnackData.getInstance().getShop().getId());
                }

            }
        });

        // The adapter mode must match the granularity requested below, so both use the same type
        // test.
        if (analysisType == 1 || analysisType == 2) {
            saleAdapter = new SaleDashboardAdapter(getContext(), "hour", saleList);
        } else {
            saleAdapter = new SaleDashboardAdapter(getContext(), "date", saleList);
        }
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(saleAdapter);


        payTypeAdapter = new PayTypeAnalysicAdapter(getContext(), payTypeList);
        payTypeRecyclerView.setHasFixedSize(true);
        payTypeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        payTypeRecyclerView.setAdapter(payTypeAdapter);

        //按小时统计时显示时间段
        if (analysisType == 1 || analysisType == 2) {
            // The column header names hour ranges for hourly types and dates otherwise.
            dateText.setText("时间段");
            presenter.loadAnalysis(startTime, endTime, 1, SnackData.getInstance().getShop().getId());
        } else {
            //按日期统计
            dateText.setText("日期");
            presenter.loadAnalysis(startTime, endTime, 2, SnackData.getInstance().getShop().getId());
        }
    }


    /**
     * The time dimension travels in the "type" argument, which onCreate reads back with a default
     * of 1.
     */
    public static SaleAnalysisFragment newInstance(int analysisType) {
        SaleAnalysisFragment saleAnalysisFragment = new SaleAnalysisFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", analysisType);
        saleAnalysisFragment.setArguments(bundle);
        return saleAnalysisFragment;
    }


    @Override
    public void showError(String errorMsg) {
        // Stops only the refresh indicator; the lists, totals and chart keep their earlier
        // contents.
        refreshLayout.finishRefresh(false);
    }


    /**
     * Computes the chart's y-axis top as the largest sales_price. For example, values 12.5, 40 and
     * 7 give 40. If every value is 0 the result is 100, so the axis keeps a positive range. An
     * empty list returns 0 without that fallback.
     */
    private float getMaxSalesPrice() {
        if (saleList == null || saleList.size() == 0) {
            return 0;
        }
        float maxPrice = Float.parseFloat(saleList.get(0).getSales_price());
        for (SaleAnalysisData trending : saleList) {
            if (Float.parseFloat(trending.getSales_price()) > maxPrice) {
                maxPrice = Float.parseFloat(trending.getSales_price());
            }
        }

        maxPrice = maxPrice <= 0 ? 100 : maxPrice;
        return maxPrice;
    }

    /**
     * Builds one chart point per saleList row, with the row index as x and sales_price as y.
     * Hourly types convert date_time from "yyyy-MM-dd HH" to "HH" for the axis label and attach a
     * range as the point's data, so an hour of "09" becomes "09:00 - 09:59". Date types label by
     * day of month and attach the full date_time.
     */
    private void updateChart() {
        ArrayList<String> xValues = new ArrayList<>();
        ArrayList<Entry> selfValues = new ArrayList<Entry>();

        for (int i = 0; i < saleList.size(); i++) {
            if (analysisType == 1 || analysisType == 2) {
                xValues.add(DateUtils.convertDateFormat(saleList.get(i).getDate_time(), "yyyy-MM-dd HH",
                        "HH"));
                String stringData = DateUtils.convertDateFormat(saleList.get(i).getDate_time(), "yyyy-MM-dd HH",
                        "HH");
                selfValues.add(new Entry(i, Float.parseFloat(saleList.get(i).getSales_price()),
                        String.format("%s:00 - %s:59", stringData, stringData)));

            } else {
                xValues.add(DateUtils.convertDateFormat(saleList.get(i).getDate_time(), "yyyy-MM-dd",
                        "dd"));

                selfValues.add(new Entry(i, Float.parseFloat(saleList.get(i).getSales_price()),
                        saleList.get(i).getDate_time()));
            }

        }
        // The label count and y maximum both depend on the current type and data.
        LineChartManager.setLineData(getContext(), lineChart, xValues, null, selfValues, null, "custom", "",
                0, 0, getLabelCount(), getMaxSalesPrice());
    }

    /**
     * Returns 12 axis labels for hourly types, 7 for type 3 and 10 for any other type.
     */
    private int getLabelCount() {
        if (analysisType == 1 || analysisType == 2) {
            return 12;
        } else if (analysisType == 3) {
            return 7;
        } else {
            return 10;
        }
    }

    @Override
    public void showAnalysis(SaleAnalysisDeatil saleAnalysisDeatil, List<SaleAnalysisData> list,
                             List<PayTypeAnalysis> payTypeAnalysisList) {
        // The refresh indicator stops as soon as results arrive, before any view is updated.
        refreshLayout.finishRefresh(true);

        if (saleAnalysisDeatil != null) {
            // A null or empty order count is shown as "0".
            if (TextUtils.isEmpty(saleAnalysisDeatil.getOrder_count())) {
                orderNumberText.setText("0");
            } else {
                orderNumberText.setText(saleAnalysisDeatil.getOrder_count());
            }

            customerPriceText.setText("¥" + PriceFormatter.format(saleAnalysisDeatil.getOne_price_count()));
            salePriceText.setText("¥" + PriceFormatter.format(saleAnalysisDeatil.getSales_price_count()));
            profitText.setText("¥" + PriceFormatter.format(saleAnalysisDeatil.getProfit_count()));
        }

        // Both lists are replaced before the chart is rebuilt, because updateChart reads saleList.
        saleList.clear();
        saleList.addAll(list);
        saleAdapter.notifyDataSetChanged();

        payTypeList.clear();
        payTypeList.addAll(payTypeAnalysisList);
        payTypeAdapter.notifyDataSetChanged();

        updateChart();
    }

    @Override
    public void releaseViews() {
        // Calls refresh on the presenter before dropping it, then empties and drops both lists and
        // their adapters.
        if (presenter != null) {
            presenter.refresh();
            presenter = null;
        }

        if (saleList != null) {
            saleList.clear();
            saleList = null;
        }

        if (payTypeList != null) {
            payTypeList.clear();
            payTypeList = null;
        }

        saleAdapter = null;
        payTypeAdapter = null;
    }
}
