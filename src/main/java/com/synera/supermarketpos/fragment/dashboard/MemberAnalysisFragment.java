/*
 * Shows member sales statistics for the current shop over one time window, plus a paged list of
 * member consumption records. onCreate fixes the window from the "type" argument, initView creates
 * the presenter and the backing list, and initData wires the refresh layout, adapter and first
 * load, so initData depends on initView having run first. The presenter answers through
 * showMemberAnalysis for a full reload of summary and first page, showMemberAnalysisList for later
 * pages, and two error callbacks. analysisList is shared with the adapter, so each change to it is
 * followed by a notify call. Pages hold 50 rows, and the next offset is the number of rows already
 * loaded.
 */
package com.synera.supermarketpos.fragment.dashboard;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synera.supermarketpos.R;
import com.synera.supermarketpos.adapter.dashboard.MemberConsumeAdapter;
import com.synera.supermarketpos.base.BaseFragment;
import com.synera.supermarketpos.bean.SnackData;
import com.synera.supermarketpos.bean.analysis.MemberAnalysis;
import com.synera.supermarketpos.bean.analysis.MemberAnalysisData;
import com.synera.supermarketpos.presenter.member2.MemberAnalysisPresenter;
import com.synera.supermarketpos.presenter.member2.MemberAnalysisView;
import com.synera.supermarketpos.presenter.member2.MemberAnalysisPresenterImpl;
import com.synera.supermarketpos.db.greendao.MemberFace;
import com.synera.supermarketpos.util.DateUtils;
import com.synera.supermarketpos.util.PriceFormatter;
import com.synera.supermarketpos.view.PieChartView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MemberAnalysisFragment extends BaseFragment implements MemberAnalysisView {

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.pie_chart_view)
    PieChartView pieChartView;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.value_member_count)
    TextView newMemberText;

    @BindView(R.id.value_member_consume)
    TextView memberSaleText;

    @BindView(R.id.value_member_charge)
    TextView memberChargeText;

    @BindView(R.id.value_customer_price)
    TextView customerPriceTextrice;


    private MemberAnalysisPresenter presenter;
    /**
     * Backing list shared by reference with consumeAdapter; its size is the offset for the next
     * page request.
     */
    private List<MemberAnalysisData> analysisList;
    private MemberConsumeAdapter consumeAdapter;

    /**
     * Query window bounds, computed once in onCreate and reused unchanged for the initial load,
     * every refresh and every page.
     */
    private long startTime;
    private long endTime;
    //统计的时间维度
    private int analysisType = 1;


    /**
     * The time dimension travels in the "type" argument so it is kept when the fragment is
     * recreated; onCreate reads it back and falls back to 1 if it is absent.
     */
    public static MemberAnalysisFragment newInstance(int analysisType) {
        MemberAnalysisFragment memberAnalysisFragment = new MemberAnalysisFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", analysisType);
        memberAnalysisFragment.setArguments(bundle);
        return memberAnalysisFragment;
    }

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
        return R.layout.fragment_member_analysis;
    }

    @Override
    public void initView() {
        presenter = new MemberAnalysisPresenterImpl(this, this);
        analysisList = new ArrayList<>();
    }

    @Override
    public void initData() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        refreshLayout.setEnableAutoLoadMore(true);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh repeats the initial request: summary plus the first 50 rows from
                // offset 0.
                presenter.loadMemberAnalysis(startTime, endTime, SnackData.getInstance().getShop().getId(),
                        50, 0);
            }
        });


        // After two full pages analysisList holds 100 rows, so the next request asks for 50 rows
        // starting at offset 100.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //加载下一页，以已加载的条数作为偏移量
                presenter.loadMemberAnalysisList(startTime, endTime, SnackData.getInstance().getShop().getId(),
                        50, analysisList.size());
            }
        });

        // The adapter reads the same list instance, so later clear and addAll calls change what it
        // shows.
        consumeAdapter = new MemberConsumeAdapter(getContext(), analysisList);
        consumeAdapter.setOnMemberClickListener(new MemberConsumeAdapter.OnMemberClickListener() {
            @Override
            public void onMemberClick(MemberAnalysisData consume) {
                // An empty URL is sent when the member has no face records; otherwise the first
                // record's URL is used, cast to MemberFace.
                String faceUrl = "";
                if (consume.getMember_face() != null && !consume.getMember_face().isEmpty()) {
                    faceUrl = ((MemberFace) consume.getMember_face().get(0)).getFace_url();
                }
                // Opens the member detail route, passing the member id and avatar URL as extras.
                ARouter.getInstance().build("/member/analysis")
                        .withLong("member_id", consume.getId())
                        .withString("avatar_url", faceUrl)
                        .navigation();
            }
        });

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(consumeAdapter);

        // Initial load, using the same arguments as a refresh.
        presenter.loadMemberAnalysis(startTime, endTime, SnackData.getInstance().getShop().getId(),
                50, 0);
    }

    @Override
    public void showMemberAnalysis(MemberAnalysis memberAnalysis, List<MemberAnalysisData> list) {
        // Summary views and the pie chart are filled only when a summary arrives, while the list
        // is replaced either way. The pie chart gets member and non-member sales parsed as floats
        // from the same strings that are formatted for the text views.
        if (memberAnalysis != null) {
            newMemberText.setText(memberAnalysis.getNew_member());
            memberSaleText.setText("¥" + PriceFormatter.format(memberAnalysis.getMember_sales()));
            memberChargeText.setText("¥" + PriceFormatter.format(memberAnalysis.getMember_recharge()));
            customerPriceTextrice.setText("¥" + PriceFormatter.format(memberAnalysis.getMember_one_price()));

            pieChartView.setMemberSaleData(Float.parseFloat(memberAnalysis.getMember_sales()),
                    Float.parseFloat(memberAnalysis.getNo_member_sales()));
        }

        // Replaces rather than appends, scrolls back to the top, and clears any earlier
        // no-more-data state so that loading more works again after a refresh.
        analysisList.clear();
        analysisList.addAll(list);
        consumeAdapter.notifyDataSetChanged();
        recyclerView.smoothScrollToPosition(0);
        refreshLayout.finishRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setNoMoreData(false);

    }

    @Override
    public void showMemberAnalysisList(List<MemberAnalysisData> list, boolean refresh) {
        // A refresh result replaces the list; a page result is appended.
        if (refresh) {
            analysisList.clear();
            analysisList.addAll(list);
            consumeAdapter.notifyDataSetChanged();
            recyclerView.smoothScrollToPosition(0);
            refreshLayout.finishRefresh(true);
        } else {
            // Only the new rows are announced. With 50 loaded and 20 arriving, items 50 to 69 are
            // inserted, and because 20 < 50 the footer is marked as having no more data.
            int startPostion = analysisList.size();
            analysisList.addAll(list);
            consumeAdapter.notifyItemRangeInserted(startPostion, list.size());

            refreshLayout.finishLoadMore(0, true, list.size() < 50);
        }

        // Load-more stays on only after a full page of 50; a short or empty page means the end was
        // reached.
        refreshLayout.setEnableLoadMore(list.size() >= 50);
    }

    @Override
    public void showListError(String errorMsg, boolean refresh) {
        // A failed refresh re-enables load-more. A failed page ends with noMoreData false, so the
        // user can pull again and retry the same offset.
        if (refresh) {
            refreshLayout.finishRefresh(false);
            refreshLayout.setEnableLoadMore(true);
        } else {
            refreshLayout.finishLoadMore(0, false, false);
        }
    }

    @Override
    public void showLoadError(String errorMsg) {
        refreshLayout.finishRefresh(false);
    }

    @Override
    public void releaseViews() {
        // Empties and drops the shared list, calls refresh on the presenter before dropping it,
        // then drops the adapter.
        if (analysisList != null) {
            analysisList.clear();
            analysisList = null;
        }

        if (presenter != null) {
            presenter.refresh();
            presenter = null;
        }

        consumeAdapter = null;
    }
}
