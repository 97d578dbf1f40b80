/*
 * Shows a paged, filterable list of shop members and opens a member's detail screen from a row
 * tap, a search result or a scanned card id. The presenter is asked for pages of 30 members, using
 * the current filter fields and the list size as the offset. It reports back through
 * showMemberList or showMemberListError, which update the shared members list that the adapter
 * renders. Pull-to-refresh, the filter dialog and the first load all restart from offset 0.
 * Load-more appends the next page. Results from the add screen (request code 2) are inserted at
 * the top of the list without a reload.
 */
package com.synera.supermarketpos.member;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.synera.supermarketpos.R;
import com.synera.supermarketpos.adapter.member.MemberListAdapter;
import com.synera.supermarketpos.api2.BaseObserver;
import com.synera.supermarketpos.api2.NestClient;
import com.synera.supermarketpos.base.BaseActivity;
import com.synera.supermarketpos.bean.SnackData;
import com.synera.supermarketpos.bean.nest.DataList;
import com.synera.supermarketpos.d.member.MemberListPresenter;
import com.synera.supermarketpos.d.member.MemberListPresenterImpl;
import com.synera.supermarketpos.d.member.MemberListView;
import com.synera.supermarketpos.db.greendao.Level;
import com.synera.supermarketpos.db.greendao.Member;
import com.synera.supermarketpos.dialog.MemberFilterDialog;
import com.synera.supermarketpos.view.NavigationBar;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle4.android.ActivityEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 会员列表
 */
@Route(path = "/member/list")
public class MemberListActivity extends BaseActivity implements MemberListAdapter.OnMemberClickListener
        , MemberFilterDialog.OnFilterConfirmListener, MemberListView {

    @BindView(R.id.navigationBar)
    NavigationBar navigationBar;
    @BindView(R.id.totalCountText)
    TextView totalCountText;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Created in initView over the same members list, so every change to members must be followed
     * by a matching adapter notify call.
     */
    private MemberListAdapter adapter;
    /**
     * Backing list shared with the adapter; its size also serves as the offset for the next
     * load-more request.
     */
    private List<Member> members;
    // 筛选条件
    private Level level;
    /**
     * These filters, together with level, are null until the filter dialog confirms; they are
     * passed unchanged on every load so that refresh and load-more keep the active filter.
     */
    private String nameFilter;
    private String phoneFilter;
    private String cardFilter;

    /**
     * Built in initView and set to null in releaseResources; every loadMembers call in this class
     * goes through it.
     */
    private MemberListPresenter presenter;

    /**
     * isRefresh chooses between replacing the whole list (refresh or filter change) and appending
     * a page (load-more). A page shorter than 30 ends paging: for example, a load-more that
     * returns 12 members calls finishLoadMore with noMoreData true and turns load-more off.
     */
    @Override
    public void showMemberList(boolean isRefresh, int total, List<Member> members) {
        if (isRefresh) {
            this.members.clear();
            this.members.addAll(members);
            adapter.notifyDataSetChanged();
            recyclerView.smoothScrollToPosition(0);
            refreshLayout.finishRefresh(true);
        } else {
            // Captures the old size before the append so that only the new rows are announced; for
            // example, 30 existing plus 30 new gives notifyItemRangeInserted(30, 30).
            int startPosition = this.members.size();
            this.members.addAll(members);
            adapter.notifyItemRangeInserted(startPosition, members.size());
            // Third argument marks "no more data" when this page came back short of the page size
            // of 30.
            refreshLayout.finishLoadMore(0, true, members.size() < 30);
        }
        // 设置可加载更多
        refreshLayout.setEnableLoadMore(members.size() >= 30);
        // 设置当前会员总数
        totalCountText.setText(String.format("共%d个会员", total));
    }

    @Override
    public void onMemberClicked(Member data) {
        // Hands the whole Member object to the detail route as a serializable extra under
        // "memberData".
        ARouter.getInstance().build("/member/detail")
                .withSerializable("memberData", data)
                .navigation();
    }

    /**
     * Only ends the matching refresh or load-more animation with failure; the error text is not
     * shown and the list stays unchanged.
     */
    @Override
    public void showMemberListError(boolean isRefresh, String error) {
        if (isRefresh) {
            refreshLayout.finishRefresh(false);
        } else {
            refreshLayout.finishLoadMore(false);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_member_list;
    }

    /**
     * Calls presenter.refresh() and then drops the presenter, empties and drops the list, and
     * releases the adapter.
     */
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
        adapter = null;
    }

    @Override
    protected boolean isStatusBarLight() {
        return false;
    }

    @Override
    protected void initView() {
        initNfc();

        // The presenter, list and adapter must exist before initData runs, because initData
        // attaches the adapter and starts the first load.
        presenter = new MemberListPresenterImpl(this, this);
        members = new ArrayList<>();
        adapter = new MemberListAdapter(this, members);
        adapter.setOnMemberClickListener(this);
    }

    @Override
    protected void initData() {
        // Adds the single "add" action; performAction does not check which view was clicked, so
        // any action opens the add screen.
        navigationBar.addAction(new NavigationBar.TextImageAction("添加", R.mipmap.ic_add, 1));
        navigationBar.setListener(new NavigationBar.INavigationBarOnClickListener() {
            @Override
            public void onBack() {
                onBackPressed();
            }

            @Override
            public void performAction(View view) {
                // Request code 2 is handled in onActivityResult, which inserts the returned member
                // at the head of the list.
                ARouter.getInstance().build("/member/add").navigation(MemberListActivity.this, 2);
            }
        });

        // Fixed size means the RecyclerView size does not depend on the adapter contents.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        ClassicsHeader refreshHeader = new ClassicsHeader(this);
        refreshHeader.setAccentColor(getResources().getColor(R.color.common_base_gray));
        refreshHeader.setPrimaryColor(getResources().getColor(R.color.common_white));
        refreshLayout.setRefreshHeader(refreshHeader);
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // 设置自动加载更多
        refreshLayout.setEnableAutoLoadMore(true);
        // Pull-to-refresh reloads the first page (offset 0) with the current filters;
        // showMemberList then replaces the list because isRefresh is true.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.loadMembers(level, nameFilter, phoneFilter, cardFilter, 30, 0);
            }
        });

        // Load-more asks for the next 30 members, starting at the count already shown; for
        // example, with 60 members shown, the offset is 60.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                presenter.loadMembers(level, nameFilter, phoneFilter, cardFilter, 30, members.size());
            }
        });

        // First load starts with all filters null and offset 0.
        presenter.loadMembers(level, nameFilter, phoneFilter, cardFilter, 30, 0);
    }

    /**
     * Stores the confirmed filters so that later refresh and load-more calls reuse them, then
     * reloads from offset 0.
     */
    @Override
    public void onFilterConfirm(Level level, String nameFilter, String phoneFilter, String cardFilter) {
        this.level = level;
        this.nameFilter = nameFilter;
        this.phoneFilter = phoneFilter;
        this.cardFilter = cardFilter;
        presenter.loadMembers(level, nameFilter, phoneFilter, cardFilter, 30, 0);
    }

    @OnClick({R.id.searchBtn, R.id.filterBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Search opens with request code 1; onActivityResult then opens the chosen member's
            // detail.
            case R.id.searchBtn:
                // 搜索会员
                ARouter.getInstance().build("/member/search").navigation(this, 1);
                break;
            case R.id.filterBtn:
                // 会员筛选
                MemberFilterDialog filterDialog = MemberFilterDialog.newInstance(level, nameFilter, phoneFilter, cardFilter);
                // The dialog is pre-filled with the current filters, and its confirm callback
                // comes back to onFilterConfirm.
                filterDialog.setFilterListener(this);
                filterDialog.show(getSupportFragmentManager(), "MemberFilterDialog");
                break;
        }
    }

    /**
     * Receives a scanned card id and looks up the member by shop id and card id instead of using
     * the paged list.
     */
    @Override
    protected void onCardScanned(String id) {
        // An empty or null id is ignored, so no request is sent.
        if (TextUtils.isEmpty(id)) return;
        // 请求数据
        Map<String, Object> params = new HashMap<>();
        // Scopes the lookup to the current shop taken from the SnackData singleton.
        params.put("shop_id", SnackData.getInstance().getShop().getId());
        params.put("rfid_id", id);
        // Network call runs on the io scheduler, and the result is delivered on the main thread.
        // bindUntilEvent(DESTROY) ends the subscription when the activity is destroyed.
        NestClient.getInstance().listMembers(params)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<DataList<Member>>() {
                    @Override
                    public void onSuccess(DataList<Member> data) {
                        // When no member matches, a toast is shown. Otherwise only the first
                        // returned row is opened, even if several match.
                        List<Member> rows = data.getRows();
                        if (rows.isEmpty()) {
                            showToast("查询不到会员信息");
                            return;
                        }
                        ARouter.getInstance().build("/member/detail")
                                .withSerializable("memberData", rows.get(0))
                                .navigation();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results from the search and add screens are ignored.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            // The search screen returns the selected member under the extra "member".
            case 1:
                // 搜索会员后查看会员详情
                Member member = (Member) data.getSerializableExtra("member");
                onMemberClicked(member);
                break;
            // The add screen returns the new member under "member_data", and it is inserted at
            // position 0 without reloading from the server.
            case 2:
                Member newMember = (Member) data.getSerializableExtra("member_data");
                // 将新的会员数据添加到列表中
                members.add(0, newMember);
                // The insert is announced at index 0 to match the add(0, …) call just above it,
                // and the list then scrolls to the top so the new row is visible.
                adapter.notifyItemInserted(0);
                recyclerView.smoothScrollToPosition(0);
                break;
        }
    }
}
