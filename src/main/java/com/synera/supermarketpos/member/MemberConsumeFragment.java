/*
 * Lists one member's purchases in pages of 30, with pull-to-refresh and load-more, and opens a
 * purchase's detail screen when it is tapped. The member id comes from the arguments set by
 * newInstance. initView creates the list, adapter and presenter, and initData wires them to the
 * refresh layout and starts the first load. The presenter reports back through
 * showMemberConsumeList or showMemberConsumeError, which update the shared dataList and close the
 * pending refresh or load-more.
 */
package com.synera.supermarketpos.member;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synera.supermarketpos.R;
import com.synera.supermarketpos.adapter.member.MemberConsumeListAdapter;
import com.synera.supermarketpos.base.BaseFragment;
import com.synera.supermarketpos.bean.nest.MemberConsumeData;
import com.synera.supermarketpos.d.member.MemberConsumePresenter;
import com.synera.supermarketpos.d.member.MemberConsumePresenterImpl;
import com.synera.supermarketpos.d.member.MemberConsumeView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MemberConsumeFragment extends BaseFragment implements MemberConsumeView,
        MemberConsumeListAdapter.OnConsumeClickListener {

    @BindView(R.id.refund_commod_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.member_smart_refresh)
    SmartRefreshLayout refreshLayout;

    /**
     * Boxed, and set only in onCreate when arguments exist; without them it stays null and is
     * passed to the presenter that way.
     */
    private Long memberId;

    private List<MemberConsumeData> dataList;
    private MemberConsumeListAdapter adapter;

    private MemberConsumePresenter presenter;

    /**
     * Stores the id under the same memberId key that onCreate reads.
     */
    public static MemberConsumeFragment newInstance(long memberId) {
        MemberConsumeFragment fragment = new MemberConsumeFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("memberId", memberId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onConsumeClicked(MemberConsumeData consumeData) {
        // Routes to the detail activity with the record under consume_data, the key its injector
        // reads.
        ARouter.getInstance().build("/consume/detail")
                .withParcelable("consume_data", consumeData)
                .navigation();
    }

    @Override
    public void releaseViews() {
        if (presenter != null) {
            presenter.refresh();
            presenter = null;
        }

        if (dataList != null) {
            dataList.clear();
            dataList = null;
        }
        adapter = null;
    }

    @Override
    public void showMemberConsumeList(boolean isRefresh, List<MemberConsumeData> dataList) {
        // A refresh replaces the whole list and scrolls back to the top; a later page is appended,
        // and only the new range is announced to the adapter.
        if (isRefresh) {
            this.dataList.clear();
            this.dataList.addAll(dataList);
            adapter.notifyDataSetChanged();
            recyclerView.smoothScrollToPosition(0);
            refreshLayout.finishRefresh(true);
        } else {
            int position = this.dataList.size();
            this.dataList.addAll(dataList);
            adapter.notifyItemRangeInserted(position, dataList.size());
            // A page shorter than 30 tells the footer there is no more data. For example, with 30
            // rows shown, a page of 12 is inserted at positions 30 to 41 and ends loading.
            refreshLayout.finishLoadMore(0, true, dataList.size() < 30);
        }

        // This reads the page just received, not the accumulated list. A short page, including an
        // empty one after a refresh, turns load-more off until a full page of 30 arrives.
        refreshLayout.setEnableLoadMore(dataList.size() >= 30);
    }

    @Override
    public void showMemberConsumeError(boolean isRefresh, String errorMessage) {
        if (isRefresh)
            refreshLayout.finishRefresh(false);
        else
            refreshLayout.finishLoadMore(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recycler_view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            memberId = getArguments().getLong("memberId");
        }
    }

    @Override
    public void initView() {
        dataList = new ArrayList<>();
        adapter = new MemberConsumeListAdapter(activity, dataList);
        adapter.setOnConsumeClickListener(this);

        presenter = new MemberConsumePresenterImpl(this, this);
    }

    @Override
    public void initData() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(activity));
        refreshLayout.setRefreshFooter(new ClassicsFooter(activity));
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.loadMemberConsume(memberId, true, 30, 0);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The offset is the number of rows already shown, so pages follow on without gaps
                // while only this fragment changes the list.
                presenter.loadMemberConsume(memberId, false, 30, dataList.size());
            }
        });

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        presenter.loadMemberConsume(memberId, true, 30, 0);
    }
}
