/*
 * Shows one coupon's details and a paged list of its receive records. The summary injected under
 * "coupon_summary" fills the header in initData. CouponReceivePresenterImpl fetches records 50 at
 * a time and answers through showCouponReceives or showError. initView must run first, because the
 * adapter and the paging listeners use the list and presenter it creates. Records reload from
 * offset 0 on each resume and on pull-to-refresh, and load-more continues from the current list
 * size.
 */
package com.synera.supermarketpos.activity.marketing;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaeger.library.StatusBarUtil;
import com.synera.supermarketpos.R;
import com.synera.supermarketpos.adapter.coupon.CouponReceiveAdapter;
import com.synera.supermarketpos.base.BaseActivity;
import com.synera.supermarketpos.bean.coupon.CouponReceiveData;
import com.synera.supermarketpos.bean.coupon.CouponSummary;
import com.synera.supermarketpos.coupon.CouponReceivePresenter;
import com.synera.supermarketpos.coupon.CouponReceivePresenterImpl;
import com.synera.supermarketpos.coupon.CouponReceiveView;
import com.synera.supermarketpos.util.DateUtils;
import com.synera.supermarketpos.util.NumberUtils;
import com.synera.supermarketpos.util.PriceFormatter;
import com.synera.supermarketpos.view.NavigationBar;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@Route(path = "/marketing/coupon/detail")
public class CouponDetailActivity extends BaseActivity implements CouponReceiveView {

    @Autowired(name = "coupon_summary")
    CouponSummary couponSummary;
    @BindView(R.id.navigationBar)
    NavigationBar navigationBar;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.moneyText)
    TextView moneyText;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.limitText)
    TextView limitText;
    @BindView(R.id.nameText)
    TextView nameText;
    @BindView(R.id.remarkText)
    TextView remarkText;
    @BindView(R.id.dateText)
    TextView dateText;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Shared with the adapter, so it is changed in place rather than replaced.
     */
    private List<CouponReceiveData> receiveList;
    private CouponReceivePresenter presenter;
    private CouponReceiveAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon_detail;
    }

    @Override
    protected boolean isStatusBarLight() {
        return true;
    }

    /**
     * Empties and drops the list, calls refresh() on the presenter before releasing it, and clears
     * the adapter and the summary.
     */
    @Override
    protected void releaseResources() {
        if (receiveList != null) {
            receiveList.clear();
            receiveList = null;
        }
        if (presenter != null) {
            presenter.refresh();
            presenter = null;
        }
        adapter = null;
        couponSummary = null;
    }

    @Override
    protected void initView() {
        receiveList = new ArrayList<>();
        presenter = new CouponReceivePresenterImpl(this, this);
    }

    @Override
    protected void initData() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.status_bar), 0);
        navigationBar.setListener(new NavigationBar.INavigationBarOnClickListener() {
            @Override
            public void onBack() {
                finish();
            }

            @Override
            public void performAction(View action) {

            }
        });
        // The summary is read without a null check, so it must already have been injected when
        // this runs.
        nameText.setText(couponSummary.getName());
        String startTime = DateUtils.convertIsoFormat(couponSummary.getStart_time(), "yyyy-MM-dd");
        String endTime = DateUtils.convertIsoFormat(couponSummary.getEnd_time(), "yyyy-MM-dd");
        dateText.setText(String.format("有效期:%s至%s", startTime, endTime));
        remarkText.setText(String.format(Locale.getDefault(), "共发放%d张,已领取%d,已使用%s张", couponSummary.getMax_count(), couponSummary.getReceive_count(), couponSummary.getHistory_count()));
        // Branches on the coupon type code; any code other than 11, 12 or 13 leaves tv1, tv2,
        // moneyText and limitText as the layout set them.
        switch (couponSummary.getType()) {
            // Shows tv1 and the offset price; a threshold text appears only when min_consume is
            // above zero, e.g. 20 gives the threshold text with 20 formatted, while 0 gives the
            // no-threshold text.
            case 11:
                tv1.setVisibility(View.VISIBLE);
                tv2.setVisibility(View.GONE);
                moneyText.setText(PriceFormatter.formatPrice(couponSummary.getOffset_price()));
                if (couponSummary.getMin_consume() > 0f) {
                    limitText.setText(String.format("满%s元可用", PriceFormatter.formatPrice(couponSummary.getMin_consume())));
                } else {
                    limitText.setText("无限制门槛");
                }
                break;
            // Same display as type 11, except that it always shows the no-threshold text, whatever
            // min_consume holds.
            case 13:
                tv1.setVisibility(View.VISIBLE);
                tv2.setVisibility(View.GONE);
                moneyText.setText(PriceFormatter.formatPrice(couponSummary.getOffset_price()));
                limitText.setText("无限制门槛");
                break;
            // Shows tv2 and, instead of an offset price, the discount passed through
            // NumberUtils.divide2 with 100 and scale 2; the threshold rule matches type 11.
            case 12:
                tv1.setVisibility(View.GONE);
                tv2.setVisibility(View.VISIBLE);
                double discount = NumberUtils.divide2(couponSummary.getDiscount(), 100d, 2);
                moneyText.setText(PriceFormatter.formatPrice(discount));
                if (couponSummary.getMin_consume() > 0f) {
                    limitText.setText(String.format("满%s元可用", PriceFormatter.formatPrice(couponSummary.getMin_consume())));
                } else {
                    limitText.setText("无限制门槛");
                }
                break;
        }
        adapter = new CouponReceiveAdapter(this, receiveList);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // showCouponReceives turns load-more off after a short page, which also stops auto
        // load-more.
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.loadCouponReceives(couponSummary.getCoupon_id(), 50, 0);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The offset is the current list size, so after two full pages the request is
                // offset 100, limit 50.
                presenter.loadCouponReceives(couponSummary.getCoupon_id(), 50, receiveList.size());
            }
        });
    }

    /**
     * Ends whichever animation matches the failed request with a failure flag; the list stays as
     * it was and msg is not shown.
     */
    @Override
    public void showError(boolean isRefresh, String msg) {
        if (isRefresh) {
            refreshLayout.finishRefresh(false);
        } else {
            refreshLayout.finishLoadMore(false);
        }
    }

    /**
     * Runs on every resume, so returning to this screen reloads the first page.
     */
    @Override
    protected void onResume() {
        super.onResume();
        presenter.loadCouponReceives(couponSummary.getCoupon_id(), 50, 0);
    }

    /**
     * Refresh results replace the list; load-more results are appended and only the new range is
     * announced. With 50 rows shown, a page of 20 gives last = 50, inserts rows 50 to 69 and marks
     * no more data because 20 < 50.
     */
    @Override
    public void showCouponReceives(boolean isRefresh, List<CouponReceiveData> receiveData) {
        if (isRefresh) {
            receiveList.clear();
            receiveList.addAll(receiveData);
            adapter.notifyDataSetChanged();
            refreshLayout.finishRefresh(true);
        } else {
            int last = receiveList.size();
            receiveList.addAll(receiveData);
            adapter.notifyItemRangeInserted(last, receiveData.size());
            refreshLayout.finishLoadMore(0, true, receiveData.size() < 50);
        }
        // Load-more stays enabled only after a full page of 50; an empty or partial page turns it
        // off until a later full page.
        refreshLayout.setEnableLoadMore(receiveData.size() >= 50);
    }
}
