/*
 * Shows a pull-to-refresh, paged list of coupon summaries for one status, with pages of 50 and a
 * divider between rows. The fragment asks the presenter for data, and the presenter answers
 * through showCouponSummaries or showError with a refresh flag. That flag tells the callback
 * whether to replace the list or append to it. Refresh and each resume request offset 0, while
 * load-more requests offset coupons.size(), so the offset always follows how many rows are already
 * held. The coupons list is one instance shared with the adapter, so it must be changed in place
 * and the adapter then notified. Tapping a row opens the detail route with that summary attached.
 */
package com.synera.supermarketpos.activity.marketing;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synera.supermarketpos.R;
import com.synera.supermarketpos.adapter.coupon.CouponSummaryAdapter;
import com.synera.supermarketpos.base.BaseFragment;
import com.synera.supermarketpos.bean.coupon.CouponSummary;
import com.synera.supermarketpos.coupon.CouponSummaryPresenter;
import com.synera.supermarketpos.coupon.CouponSummaryPresenterImpl;
import com.synera.supermarketpos.coupon.CouponSummaryView;
import com.synera.supermarketpos.view.decoration.ListItemDecoration;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class CouponListFragment extends BaseFragment implements CouponSummaryView, CouponSummaryAdapter.OnItemClickListener {


    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Filled from the "coupon_status" argument by the matching injector, and passed unchanged on
     * every presenter request.
     */
    @Autowired(name = "coupon_status")
    int couponStatus;


    /**
     * Created once in initView and only cleared or appended to afterwards, because the adapter
     * built in initData holds this same list object.
     */
    private List<CouponSummary> coupons;
    private CouponSummaryAdapter adapter;
    private CouponSummaryPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_coupon_list;
    }

    @Override
    public void showCouponSummaries(boolean refresh, List<CouponSummary> summaries) {
        if (refresh) {
            this.coupons.clear();
            this.coupons.addAll(summaries);
            adapter.notifyDataSetChanged();
            refreshLayout.finishRefresh(true);
        } else {
            // The size is captured before appending so the inserted range starts at the first new
            // row. With 50 rows held and 20 arriving, positions 50 to 69 are inserted.
            int last = coupons.size();
            coupons.addAll(summaries);
            adapter.notifyItemRangeInserted(last, summaries.size());
            // The arguments are delay, success and noMoreData. A page shorter than 50 tells the
            // footer that the end of the list has been reached.
            refreshLayout.finishLoadMore(0, true, summaries.size() < 50);
        }

        // Only a full page of 50 may be followed by more
        refreshLayout.setEnableLoadMore( summaries.size() >= 50);
    }

    @Override
    public void showError(boolean refresh, String error) {
        if (refresh) {
            refreshLayout.finishRefresh(false);
        } else {
            refreshLayout.finishLoadMore(false);
        }
    }

    @Override
    public void releaseViews() {
        // Both steps are null-guarded, so a second release, or a release before initView has run,
        // does not fail.
        if (coupons != null) {
            coupons.clear();
            coupons = null;
        }

        if (presenter != null) {
            presenter.refresh();
            presenter = null;
        }

        adapter = null;
    }

    @Override
    public void onItemClick(CouponSummary summary) {
        ARouter.getInstance()
                .build("/marketing/coupon/detail")
                .withObject("coupon_summary", summary)
                .navigation();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the first page every time the fragment becomes visible again. This needs
        // initView to have run first, because presenter is created there.
        presenter.loadCouponSummaries(couponStatus, 50, 0);
    }

    @Override
    public void initView() {
        coupons = new ArrayList<>();
        // The fragment is passed twice, once for each constructor parameter, so it acts in both of
        // the roles the presenter expects.
        presenter = new CouponSummaryPresenterImpl(this, this);
    }

    @Override
    public void initData() {
        adapter = new CouponSummaryAdapter(getContext(), coupons);
        adapter.setOnItemClickListener(this);

        ListItemDecoration decoration = new ListItemDecoration(getContext(), OrientationHelper.VERTICAL, false);
        decoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.coupon_list_divider));

        recyclerView.addItemDecoration(decoration);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);


        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        refreshLayout.setEnableAutoLoadMore(true);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-down refresh always starts again at offset 0 and, through the refresh
                // flag, replaces the current rows.
                presenter.loadCouponSummaries(couponStatus, 50, 0);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The offset equals the rows already shown. After two full pages it is 100, so the
                // next request starts at the 101st coupon.
                presenter.loadCouponSummaries(couponStatus, 50, coupons.size());
            }
        });
    }
}
