/*
 * Shows one member's recharge history in a pull-to-refresh list that the presenter fills in pages
 * of 30. newInstance stores the member id, and onCreate reads it back. initView creates the
 * presenter, the backing list and the adapter, and initData wires the refresh layout and the
 * RecyclerView. onResume and the pull and load-more listeners request pages, and the presenter
 * answers through showRechargeRecords or showRechargeRecordsFailed. Both of those update the
 * shared rechargeRecords list in place and close the refresh layout's spinner.
 */
package com.synera.supermarketpos.member;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.synera.supermarketpos.R;
import com.synera.supermarketpos.adapter.member.MemberRechargeListAdapter;
import com.synera.supermarketpos.base.BaseFragment;
import com.synera.supermarketpos.d.member.RechargeRecordPresenter;
import com.synera.supermarketpos.d.member.RechargeRecordPresenterImpl;
import com.synera.supermarketpos.d.member.RechargeRecordView;
import com.synera.supermarketpos.db.greendao.Recharge_record;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员记录
 */
public class MemberRechargeFragment extends BaseFragment implements RechargeRecordView {
    /**
     * Stores the id under the same key onCreate reads, so a fragment recreated by the system gets
     * the same member.
     */
    public static MemberRechargeFragment newInstance(long memberId) {

        Bundle args = new Bundle();
        args.putLong("memberId", memberId);
        MemberRechargeFragment fragment = new MemberRechargeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.list)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private MemberRechargeListAdapter adapter;
    private RechargeRecordPresenter presenter;
    private List<Recharge_record> rechargeRecords;
    /**
     * Boxed, so it stays null when the fragment has no arguments. Every load request receives it
     * unchanged.
     */
    private Long memberId;

    @Override
    public void showRechargeRecords(boolean isRefresh, List<Recharge_record> list) {
        // A refresh replaces every row, scrolls back to the top and closes the header spinner as
        // successful.
        if (isRefresh) {
            rechargeRecords.clear();
            rechargeRecords.addAll(list);
            adapter.notifyDataSetChanged();
            recyclerView.smoothScrollToPosition(0);
            refreshLayout.finishRefresh(true);
        } else {
            // Appends after the existing rows. For example, 30 rows plus a page of 12 inserts 12
            // items from position 30, and because 12 is under 30 the footer is told no more data
            // remains.
            int itemCount = rechargeRecords.size();
            rechargeRecords.addAll(list);
            adapter.notifyItemRangeInserted(itemCount, list.size());
            refreshLayout.finishLoadMore(0, true, list.size() < 30);
        }
        // Only a full page of 30 leaves load-more enabled. Any shorter page, including an empty
        // one, turns it off until the next refresh.
        refreshLayout.setEnableLoadMore(list.size() >= 30);
    }

    @Override
    public void showRechargeRecordsFailed(boolean isRefresh) {
        // On failure only the matching spinner is closed, marked as failed, and the list keeps its
        // current rows.
        if (isRefresh) {
            refreshLayout.finishRefresh(false);
        } else {
            refreshLayout.finishLoadMore(false);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_member_recharge;
    }

    @Override
    public void initView() {
        // The adapter is given the same ArrayList that showRechargeRecords mutates, so updates
        // only need adapter notifications.
        presenter = new RechargeRecordPresenterImpl(this, this);
        rechargeRecords = new ArrayList<>();
        adapter = new MemberRechargeListAdapter(getContext(), rechargeRecords);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            memberId = getArguments().getLong("memberId");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the first page on every resume, so the list is current when the user returns.
        // The presenter created in initView must exist by this point.
        presenter.loadRechargeRecords(memberId, true, 30, 0);
    }

    @Override
    public void initData() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(activity));
        refreshLayout.setRefreshFooter(new ClassicsFooter(activity));
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.loadRechargeRecords(memberId, true, 30, 0);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The offset is the number of rows already held, so the next page starts right
                // after them.
                presenter.loadRechargeRecords(memberId, false, 30, rechargeRecords.size());
            }
        });
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void releaseViews() {
        if (presenter != null) {
            // Calls the presenter's refresh before dropping it. The presenter, list and adapter
            // are all released together.
            presenter.refresh();
            presenter = null;
        }
        if (rechargeRecords != null) {
            rechargeRecords.clear();
            rechargeRecords = null;
        }
        adapter = null;

    }
}
