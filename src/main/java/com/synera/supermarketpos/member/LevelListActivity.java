/*
 * Shows a paged list of member levels for the current shop's user, with pull-to-refresh and
 * automatic load-more in pages of 50. loadLevels asks the presenter for a page, and the presenter
 * answers through showLevels or showLevelsError. A refresh replaces the list, while load-more uses
 * the current count as the offset and appends. Levels reload on every resume, so changes made on
 * the add or edit screens appear on return. The same list object is passed to the adapter, and the
 * notify calls after each change keep the adapter in step with it.
 */
package com.synera.supermarketpos.member;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synera.supermarketpos.R;
import com.synera.supermarketpos.adapter.member.LevelListAdapter;
import com.synera.supermarketpos.base.ActionCallback;
import com.synera.supermarketpos.base.BaseActivity;
import com.synera.supermarketpos.bean.SnackData;
import com.synera.supermarketpos.db.greendao.Level;
import com.synera.supermarketpos.presenter.member.LevelPresenter;
import com.synera.supermarketpos.presenter.member.LevelPresenterImpl;
import com.synera.supermarketpos.presenter.member.LevelView;
import com.synera.supermarketpos.view.NavigationBar;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/member/level/list")
public class LevelListActivity extends BaseActivity implements LevelView, LevelListAdapter.OnLevelClickListener {
  @BindView(R.id.navigation_bar)
  NavigationBar navigationBar;
  @BindView(R.id.recycler_view)
  RecyclerView recyclerView;
  @BindView(R.id.refresh_layout)
  SmartRefreshLayout refreshLayout;
  private LevelListAdapter adapter;
  private LevelPresenter levelPresenter;
  private List<Level> levels;

  /**
   * The offset is 0 on refresh and otherwise the number already loaded, so after two full pages
   * the next request starts at 100.
   */
  private void loadLevels(boolean refresh) {
    long userId = SnackData.getInstance().getShop().getUser_id().intValue();
    this.levelPresenter.loadLevels(userId, 50, refresh ? 0 : this.levels.size());
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_level_list;
  }

  @Override
  protected boolean isStatusBarLight() {
    return false;
  }

  @Override
  protected void initView() {
    this.levels = new ArrayList<>();
    // The list and presenter must exist before initData builds the adapter and before onResume
    // triggers the first load.
    this.levelPresenter = new LevelPresenterImpl(this, this);
  }

  @Override
  protected void initData() {
    this.navigationBar.addAction(new NavigationBar.TextImageAction("添加", R.mipmap.ic_level_add, 0));
    this.navigationBar.setListener(new NavigationBar.INavigationBarOnClickListener() {
      @Override
      public void onBack() {
        finish();
      }

      @Override
      public void performAction(View view) {
        // The add action opens the level screen with no extra data, while clicking a row opens the
        // edit screen.
        ARouter.getInstance().build("/member/level").navigation();
      }
    });
    ClassicsHeader classicsHeader = new ClassicsHeader(this);
    classicsHeader.setAccentColor(getResources().getColor(R.color.refresh_header_accent));
    classicsHeader.setPrimaryColor(getResources().getColor(R.color.status_bar));
    this.refreshLayout.setRefreshHeader(classicsHeader);
    this.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
    this.refreshLayout.setEnableAutoLoadMore(true);
    this.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(RefreshLayout layout) {
        loadLevels(true);
      }
    });
    this.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore(RefreshLayout layout) {
        loadLevels(false);
      }
    });
    LevelListAdapter levelListAdapter = new LevelListAdapter(this, this.levels);
    this.adapter = levelListAdapter;
    levelListAdapter.setOnLevelClickListener(this);
    this.recyclerView.setHasFixedSize(true);
    this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    this.recyclerView.setAdapter(this.adapter);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // The first load happens here rather than in initData, and it repeats on every return to this
    // screen.
    loadLevels(true);
  }

  @Override
  protected void releaseResources() {
    // Empties and drops the list, calls refresh on the presenter through its ActionCallback type,
    // then releases the presenter and adapter.
    List<Level> list = this.levels;
    if (list != null) {
      list.clear();
      this.levels = null;
    }
    ActionCallback actionCallback = this.levelPresenter;
    if (actionCallback != null) {
      actionCallback.refresh();
      this.levelPresenter = null;
    }
    this.adapter = null;
  }

  @Override
  public void showLevels(boolean refresh, List<Level> list) {
    boolean hasMore = false;
    if (refresh) {
      this.levels.clear();
      this.levels.addAll(list);
      this.adapter.notifyDataSetChanged();
      this.refreshLayout.finishRefresh(true);
    } else {
      int size = this.levels.size();
      this.levels.addAll(list);
      this.adapter.notifyItemRangeInserted(size, list.size());
      this.refreshLayout.finishLoadMore(0, true, list.size() < 50);
    }
    SmartRefreshLayout smartRefreshLayout = this.refreshLayout;
    if (list.size() >= 50) {
      hasMore = true;
    }
    smartRefreshLayout.setEnableLoadMore(hasMore);
  }

  /**
   * Only ends the running indicator with a failure state, and the loaded list is left as it was.
   */
  @Override
  public void showLevelsError(boolean refresh, String message) {
    if (refresh) {
      this.refreshLayout.finishRefresh(false);
    } else {
      this.refreshLayout.finishLoadMore(false);
    }
  }

  @Override
  public void showSaveSuccess() {
  }

  @Override
  public void showSaveError(String message) {
  }

  @Override
  public void onLevelClicked(Level level) {
    // The clicked level is passed as a Parcelable under "level_data" to the edit screen.
    ARouter.getInstance().build("/member/level/edit").withParcelable("level_data", level).navigation();
  }
}
