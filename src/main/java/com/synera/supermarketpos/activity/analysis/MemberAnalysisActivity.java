/*
 * Shows one member's profile and spending summary above a paged list of commodity analysis
 * entries, with pull-to-refresh and load-more. initView creates the shared list and the presenter,
 * and initData wires the views and requests the first page at offset 0. Results come back through
 * the MemberCommodView callbacks. showCommodDetail replaces the header and the list,
 * showCommodList appends a page, and showCommodError closes the load-more indicator. Pages hold 50
 * items, and the next offset is the number of items already held, so commodList drives both the
 * adapter and the paging.
 */
package com.synera.supermarketpos.activity.analysis;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.jaeger.library.StatusBarUtil;
import com.synera.supermarketpos.R;
import com.synera.supermarketpos.adapter.dashboard.MemberAnalysicCommodAdapter;
import com.synera.supermarketpos.base.BaseActivity;
import com.synera.supermarketpos.bean.analysis.MemberAnalysisDeatil;
import com.synera.supermarketpos.bean.analysis.MemberCommodAnalysisData;
import com.synera.supermarketpos.presenter.member2.MemberCommodPresenter;
import com.synera.supermarketpos.presenter.member2.MemberCommodView;
import com.synera.supermarketpos.presenter.member2.MemberCommodPresenterImpl;
import com.synera.supermarketpos.util.DateUtils;
import com.synera.supermarketpos.util.PriceFormatter;
import com.synera.supermarketpos.view.NavigationBar;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/member/analysis")
public class MemberAnalysisActivity extends BaseActivity implements MemberCommodView {
    @BindView(R.id.navigation_bar)
    NavigationBar navigationBar;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.avatar_image)
    CircleImageView avatarImage;
    @BindView(R.id.member_name_text)
    TextView memberNameText;
    @BindView(R.id.member_phone_text)
    TextView memberPhoneText;
    @BindView(R.id.level_text)
    TextView levelText;
    @BindView(R.id.member_integral_text)
    TextView memberIntegralText;
    @BindView(R.id.member_balance_text)
    TextView memberBalanceText;
    @BindView(R.id.member_birthday_text)
    TextView memberBirthdayText;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.last_pay_time_text)
    TextView lastPayTimeText;
    @BindView(R.id.total_amount_text)
    TextView totalAmountText;
    @BindView(R.id.max_pay_money_text)
    TextView maxPayMoneyText;
    @BindView(R.id.average_text)
    TextView averageText;

    /**
     * Filled from the intent by the injector before use; stays 0 if the extra is missing.
     */
    @Autowired(name = "member_id")
    long memberId;
    @Autowired(name = "avatar_url")
    String avatarUrl;

    private MemberCommodPresenter presenter;
    private List<MemberCommodAnalysisData> commodList;
    private MemberAnalysicCommodAdapter commodAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_member_analysis;
    }


    /**
     * Drops the presenter, the list and the adapter. The list is cleared before being nulled,
     * which also empties the instance the adapter was given.
     */
    @Override
    protected void releaseResources() {
        if (presenter != null) {
            presenter.refresh();
            presenter = null;
        }

        if (commodList != null) {
            commodList.clear();
            commodList = null;
        }

        commodAdapter = null;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
        // Must exist before initData hands it to the adapter. Activity and adapter share this one
        // instance, so later clear and addAll calls change what the adapter shows.
        commodList = new ArrayList<>();
        presenter = new MemberCommodPresenterImpl(this, this);
    }

    @Override
    protected void initData() {
        navigationBar.setListener(new NavigationBar.INavigationBarOnClickListener() {
            @Override
            public void onBack() {
                onBackPressed();
            }

            @Override
            public void performAction(View view) {

            }
        });

        // A null or empty avatarUrl falls back to the local person icon. Otherwise that icon is
        // the placeholder while the remote image loads.
        if (!TextUtils.isEmpty(avatarUrl)) {
            Glide.with(this).load(avatarUrl)
                    .placeholder(R.drawable.ic_person)
                    .into(avatarImage);
        } else {
            Glide.with(this).load(R.drawable.ic_person)
                    .into(avatarImage);
        }

        commodAdapter = new MemberAnalysicCommodAdapter(this, commodList);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(commodAdapter);
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // Auto load-more lets the footer request the next page when the list is scrolled to its
        // end.
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts at offset 0 with the detail request, so the header and the
                // whole list are reloaded, not appended to.
                presenter.loadCommodDetail(memberId, 50, 0);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The offset equals the items already held. After one full page of 50, the request
                // asks for 50 items starting at 50.
                presenter.loadCommodList(memberId, 50, commodList.size());
            }
        });

        // The initial load uses the same request as pull-to-refresh.
        presenter.loadCommodDetail(memberId, 50, 0);
    }

    @Override
    public void showCommodDetail(MemberAnalysisDeatil data, List<MemberCommodAnalysisData> list) {
        // A null data leaves the header as it was, but the list below is still replaced, so list
        // must be non-null even then.
        if (data != null) {
            memberNameText.setText(data.getName());
            memberPhoneText.setText(data.getPhone_number());
            levelText.setText(data.getMember_dis_name());
            memberIntegralText.setText(data.getIntegral());
            memberBalanceText.setText(data.getMoney());
            // The birthday is passed with source pattern yyyy-MM-dd and display pattern MM-dd, so
            // only month and day are shown.
            String birthday = DateUtils.formatDate(data.getBirthday(), "yyyy-MM-dd", "MM-dd");
            memberBirthdayText.setText(birthday);
            // An empty last-purchase time shows a no-purchase label instead of being formatted.
            if (TextUtils.isEmpty(data.getNew_time())) {
                lastPayTimeText.setText("未消费");
            } else {
                String lastPayTime = DateUtils.formatDate(data.getNew_time(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd HH:mm:ss");
                lastPayTimeText.setText(lastPayTime);
            }

            // Each money figure shows ¥0 when its string is empty. Otherwise it shows the
            // PriceFormatter result behind a ¥ sign.
            if (TextUtils.isEmpty(data.getConsume_price_count())) {
                totalAmountText.setText("¥0");
            } else {
                totalAmountText.setText(String.format("¥%s", PriceFormatter.format(data.getConsume_price_count())));
            }

            if (TextUtils.isEmpty(data.getMax_consume())) {
                maxPayMoneyText.setText("¥0");
            } else {
                maxPayMoneyText.setText(String.format("¥%s", PriceFormatter.format(data.getMax_consume())));
            }

            if (TextUtils.isEmpty(data.getAverage_consume())) {
                averageText.setText("¥0");
            } else {
                averageText.setText(String.format("¥%s", PriceFormatter.format(data.getAverage_consume())));
            }

        }

        // A detail result replaces the held items instead of appending, matching its offset-0
        // request.
        commodList.clear();
        commodList.addAll(list);
        commodAdapter.notifyDataSetChanged();
        recyclerView.smoothScrollToPosition(0);
        refreshLayout.finishRefresh(true);
        // Only a full page of 50 suggests more data, so a first page of 37 items disables
        // load-more.
        refreshLayout.setEnableLoadMore(list.size() >= 50);
        // Resets a no-more-data state left by an earlier short load-more page, so paging can
        // resume after a refresh.
        refreshLayout.setNoMoreData(false);
    }

    @Override
    protected boolean isStatusBarLight() {
        return true;
    }

    @Override
    public void showCommodList(List<MemberCommodAnalysisData> list) {
        // The size is taken before addAll, so the inserted range starts at the old end. With 50
        // held and 20 new, items 50 to 69 are notified.
        int curSize = commodList.size();
        commodList.addAll(list);
        commodAdapter.notifyItemRangeInserted(curSize, list.size());
        // Finishes load-more with no delay and as a success. A page shorter than 50 also marks
        // that no more data exists.
        refreshLayout.finishLoadMore(0, true, list.size() < 50);
        refreshLayout.setEnableLoadMore(list.size() >= 50);
    }

    @Override
    public void showCommodError(String error) {
        // Only the load-more indicator is finished, as failed and with more data still possible.
        // The list and the refresh indicator are left untouched.
        refreshLayout.finishLoadMore(0, false, false);
    }
}
