/*
 * Shows a pageable, filterable list of members and lets the user tick members on or off, then
 * hands the chosen ids back to the caller as a JSON string. The ids arrive in selectMemberIds and
 * are toggled in onMemberClick; the same list is given to SelectMemberAdapter and redrawn after
 * each toggle. The presenter loads pages of 30 with the current filter fields, and showMemberList
 * either replaces or appends to members. initData relies on members, selectMemberIds and presenter
 * having been created in initView.
 */
package com.synera.supermarketpos.member;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.synera.supermarketpos.R;
import com.synera.supermarketpos.adapter.member.SelectMemberAdapter;
import com.synera.supermarketpos.base.BaseActivity;
import com.synera.supermarketpos.d.member.MemberListPresenter;
import com.synera.supermarketpos.d.member.MemberListPresenterImpl;
import com.synera.supermarketpos.d.member.MemberListView;
import com.synera.supermarketpos.db.greendao.Level;
import com.synera.supermarketpos.db.greendao.Member;
import com.synera.supermarketpos.dialog.MemberFilterDialog;
import com.synera.supermarketpos.util.JsonUtils;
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

/**
 * 选择会员
 */
@Route(path = "/member/select")
public class SelectMemberActivity extends BaseActivity
        implements SelectMemberAdapter.OnSelectMemberClickListener,
        MemberFilterDialog.OnFilterConfirmListener,
        MemberListView {

    @BindView(R.id.navigation_bar)
    NavigationBar navigationBar;
    @BindView(R.id.total_count_text)
    TextView totalCountText;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Selected member ids: read from the "select_members" extra on entry and written back under
     * "select_member" on confirm.
     */
    @Autowired(name = "select_members")
    List<Long> selectMemberIds;
    private List<Member> members;
    private SelectMemberAdapter adapter;

    //过滤参数
    private Level level;
    private String name;
    private String phone;
    private String cardNo;
    //mvp相关
    private MemberListPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_member;
    }

    @Override
    protected boolean isStatusBarLight() {
        return false;
    }

    @OnClick({R.id.filter_btn})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.filter_btn) {
            // The dialog is seeded with the current filter so it opens showing what is applied;
            // its confirm comes back through onFilterConfirm.
            MemberFilterDialog dialog = MemberFilterDialog.newInstance(level, name, phone, cardNo);
            dialog.setFilterListener(this);
            dialog.show(getSupportFragmentManager(), "MemberFilterDialog");
        }
    }

    @Override
    protected void releaseResources() {
        if (presenter != null) {
            presenter.refresh();
            presenter = null;
        }

        if (members != null) {
            members.clear();
            members = null;
        }

        // The id list is emptied in place before the reference is dropped.
        if (selectMemberIds != null) {
            selectMemberIds.clear();
            selectMemberIds = null;
        }

        adapter = null;
    }

    @Override
    protected void initView() {
        members = new ArrayList<>();
        // Keeps the list non-null when no ids were passed or could not be parsed, so contains, add
        // and remove in onMemberClick work.
        if (selectMemberIds == null) {
            selectMemberIds = new ArrayList<>();
        }
        presenter = new MemberListPresenterImpl(this, this);
    }

    @Override
    protected void initData() {
        navigationBar.addAction(new NavigationBar.TextAction("确定", 1));
        navigationBar.setListener(new NavigationBar.INavigationBarOnClickListener() {
            @Override
            public void onBack() {
                onBackPressed();
            }

            @Override
            public void performAction(View action) {
                // Any navigation-bar action confirms, since the action view is not checked.
                returnSelectedMembers();
            }
        });
        adapter = new SelectMemberAdapter(this, members, selectMemberIds);
        adapter.setOnMemberClickListener(this);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        ClassicsHeader header = new ClassicsHeader(this);
        header.setAccentColor(getResources().getColor(R.color.dark_text));
        header.setPrimaryColor(getResources().getColor(R.color.divider));
        refreshLayout.setRefreshHeader(header);
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at offset 0 with the current filter, page size 30.
                presenter.loadMembers(level, name, phone, cardNo, 30, 0);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The offset is the number of rows already shown, e.g. after two full pages
                // members.size() is 60, so the next request starts at row 60.
                presenter.loadMembers(level, name, phone, cardNo, 30, members.size());
            }
        });
        presenter.loadMembers(level, name, phone, cardNo, 30, 0);
    }

    @Override
    public void onFilterConfirm(Level level, String name, String phone, String cardNo) {
        // The filter is stored so later refresh and load-more requests keep using it, then the
        // list reloads from offset 0.
        this.level = level;
        this.name = name;
        this.phone = phone;
        this.cardNo = cardNo;
        presenter.loadMembers(level, name, phone, cardNo, 30, 0);
    }

    @Override
    public void onMemberClick(Member member) {
        // A second tap on the same member removes its id, so clicks never leave duplicates.
        if (selectMemberIds.contains(member.getId())) {
            selectMemberIds.remove(member.getId());
        } else {
            selectMemberIds.add(member.getId());
        }
        // The whole list is redrawn because no position for the changed row is known here.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showMemberList(boolean isRefreshEvent, int totalCount, List<Member> data) {
        // A refresh event replaces the list and scrolls to the top; otherwise the page is appended
        // and only the new range is notified.
        if (isRefreshEvent) {
            members.clear();
            members.addAll(data);
            adapter.notifyDataSetChanged();
            recyclerView.smoothScrollToPosition(0);
            refreshLayout.finishRefresh(true);
        } else {
            // oldSize is the first inserted position, e.g. 30 rows shown plus 12 new ones notifies
            // positions 30 to 41.
            int oldSize = members.size();
            members.addAll(data);
            adapter.notifyItemRangeInserted(oldSize, data.size());
            // A short page, fewer than 30 rows, marks that there is no more data.
            refreshLayout.finishLoadMore(0, true, data.size() < 30);

        }
        // Load-more stays enabled only after a full page of 30; a last page of exactly 30 leaves
        // it on until the next, shorter reply.
        refreshLayout.setEnableLoadMore(data.size() >= 30);
        // Uses the reported total, which can exceed the number of rows loaded so far.
        totalCountText.setText(String.format(Locale.getDefault(), "共%d个会员", totalCount));
    }

    @Override
    public void showMemberListError(boolean isRefreshEvent, String errMsg) {
        // A failure only ends the matching spinner in its failed state; the rows already shown
        // stay.
        if (isRefreshEvent) {
            refreshLayout.finishRefresh(false);
        } else {
            refreshLayout.finishLoadMore(false);
        }
    }

    private void returnSelectedMembers() {
        Intent intent = new Intent();
        // Ids go back as JSON under "select_member" with RESULT_OK, which tells the caller the
        // user confirmed rather than pressed back.
        intent.putExtra("select_member", JsonUtils.toJson(selectMemberIds));
        setResult(RESULT_OK, intent);
        finish();
    }
}
