/*
 * Shows two lists for one member: a horizontal row of flat-rate plans to buy, and a vertical list
 * of the time and day cards the member already holds. Tapping a plan routes to the time or day
 * purchase screen, passing the plan and the member. Tapping a held card sends its id to the
 * presenter to deduct or sign in. Presenter callbacks fill the adapters, and a successful deduct
 * or sign-in, like every onResume, reloads the member's records so the card list shows current
 * balances.
 */
package com.synera.supermarketpos.flatrate;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synera.supermarketpos.R;
import com.synera.supermarketpos.adapter.flatrate.BaseDelegateAdapter;
import com.synera.supermarketpos.adapter.flatrate.DayDelegateAdapter;
import com.synera.supermarketpos.adapter.flatrate.DayRechargeDelegateAdapter;
import com.synera.supermarketpos.adapter.flatrate.FlatrateListAdapter;
import com.synera.supermarketpos.adapter.flatrate.MemberFlatrateListAdapter;
import com.synera.supermarketpos.adapter.flatrate.TimeDelegateAdapter;
import com.synera.supermarketpos.adapter.flatrate.TimeRechargeDelegateAdapter;
import com.synera.supermarketpos.base.BaseActivity;
import com.synera.supermarketpos.bean.flatrate.DayResultBean;
import com.synera.supermarketpos.bean.flatrate.MemDayBean;
import com.synera.supermarketpos.bean.flatrate.MemTimeBean;
import com.synera.supermarketpos.bean.flatrate.TimeChargeBean;
import com.synera.supermarketpos.bean.flatrate.TimeResultBean;
import com.synera.supermarketpos.flatrate.charge.ChargePresenter;
import com.synera.supermarketpos.flatrate.charge.ChargeView;
import com.synera.supermarketpos.db.greendao.Member;
import com.synera.supermarketpos.view.NavigationBar;
import com.synera.supermarketpos.view.decoration.ListItemDecoration;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/flatrate/list")
public class FlatrateListActivity extends BaseActivity implements ChargeView {
    @BindView(R.id.navigation_bar)
    NavigationBar navigationBar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.recycler_flatrate_card)
    RecyclerView cardRecyclerView;
    /**
     * Filled by the generated injector from the "memberData" extra. Every reload and both purchase
     * routes read it, so it must be non-null before initData runs.
     */
    @Autowired(name = "memberData")
    Member member;

    /**
     * One horizontal list holds both time and day plans, each drawn by its own registered
     * delegate.
     */
    private FlatrateListAdapter flatrateAdapter;
    /**
     * Holds the member's own day and time cards; showMemberRecords clears it before each refill.
     */
    private MemberFlatrateListAdapter memberFlatrateAdapter;
    private ChargePresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_flatrate;
    }

    @Override
    protected boolean isStatusBarLight() {
        return false;
    }

    /**
     * Drops references when the screen is torn down. The presenter's no-argument refresh runs
     * before the reference is cleared, and the null check lets teardown proceed when no presenter
     * is set.
     */
    @Override
    protected void releaseResources() {
        if (presenter != null) {
            presenter.refresh();
            presenter = null;
        }

        flatrateAdapter = null;
        memberFlatrateAdapter = null;
        member = null;
    }

    /**
     * Only creates the adapters; initData registers their delegates and attaches them, so it
     * relies on this having run first.
     */
    @Override
    protected void initView() {
        flatrateAdapter = new FlatrateListAdapter();
        memberFlatrateAdapter = new MemberFlatrateListAdapter();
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

        // The plan row scrolls sideways. Change animations are turned off on its item animator so
        // a rebound item does not cross-fade; that cast assumes the default item animator is still
        // installed.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        ((DefaultItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        ListItemDecoration horizontalDecoration = new ListItemDecoration(this, ListItemDecoration.HORIZONTAL, false);
        horizontalDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.item_decoration_divider));
        recyclerView.addItemDecoration(horizontalDecoration);

        cardRecyclerView.setHasFixedSize(true);
        cardRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        ListItemDecoration verticalDecoration = new ListItemDecoration(this, ListItemDecoration.VERTICAL, false);
        verticalDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.item_decoration_divider));
        cardRecyclerView.addItemDecoration(verticalDecoration);

        // Each purchase delegate passes both the tapped plan and the current member, so the buy
        // screen knows what is being bought and for which account.
        BaseDelegateAdapter<TimeResultBean> timeCharge = new TimeRechargeDelegateAdapter(this);
        timeCharge.setOnItemClickListener(new BaseDelegateAdapter.OnItemClickListener<TimeResultBean>() {
            @Override
            public void onItemClick(TimeResultBean item) {
                ARouter.getInstance().build("/flatrate/time/buy")
                        .withSerializable("timeResult", item)
                        .withSerializable("memberData", member)
                        .navigation();
            }
        });

        // Day plans go to the day purchase route under the "dayResult" key, mirroring the time
        // plan handler above.
        BaseDelegateAdapter<DayResultBean> dayCharge = new DayRechargeDelegateAdapter(this);
        dayCharge.setOnItemClickListener(new BaseDelegateAdapter.OnItemClickListener<DayResultBean>() {
            @Override
            public void onItemClick(DayResultBean item) {
                ARouter.getInstance().build("/flatrate/day/buy")
                        .withSerializable("dayResult", item)
                        .withSerializable("memberData", member)
                        .navigation();
            }
        });

        flatrateAdapter.registerDelegate(timeCharge);
        flatrateAdapter.registerDelegate(dayCharge);
        recyclerView.setAdapter(flatrateAdapter);


        // Tapping a held time card asks the presenter to deduct against that card's id. The reply
        // arrives in showDeductResult or showDeductError.
        BaseDelegateAdapter<MemTimeBean> timeDeductAdapter = new TimeDelegateAdapter(this);
        timeDeductAdapter.setOnItemClickListener(new BaseDelegateAdapter.OnItemClickListener<MemTimeBean>() {
            @Override
            public void onItemClick(MemTimeBean item) {
                presenter.deduct(item.getId());
            }
        });

        // Tapping a held day card asks the presenter to sign in against that card's id. Success
        // comes back through showSignInResult.
        BaseDelegateAdapter<MemDayBean> dayDeductAdapter = new DayDelegateAdapter(this);
        dayDeductAdapter.setOnItemClickListener(new BaseDelegateAdapter.OnItemClickListener<MemDayBean>() {
            @Override
            public void onItemClick(MemDayBean item) {
                presenter.signIn(item.getId());
            }
        });

        memberFlatrateAdapter.registerDelegate(timeDeductAdapter);
        memberFlatrateAdapter.registerDelegate(dayDeductAdapter);
        cardRecyclerView.setAdapter(memberFlatrateAdapter);

        // First load for this member, issued after both adapters are attached so the results have
        // somewhere to go.
        presenter.refresh(member.getId());
    }


    /**
     * Reloads the member's cards whenever the screen returns to the front, for example after a
     * purchase screen closes, so a newly bought card appears without a manual refresh.
     */
    @Override
    protected void onResume() {
        super.onResume();
        presenter.loadRecords(member.getId());
    }

    /**
     * Appends day plans and then time plans to the plan row, so day plans come first; unlike
     * showMemberRecords, it does not clear the adapter first. Both lists must be ArrayList
     * instances, or the raw casts throw ClassCastException.
     */
    @Override
    public void showResultRecords(List<DayResultBean> dayRecharges, List<TimeResultBean> timeRecharges) {
        flatrateAdapter.addItems((ArrayList) dayRecharges);
        flatrateAdapter.addItems((ArrayList) timeRecharges);
    }

    /**
     * Clearing first makes each reload replace the card list instead of stacking onto it; day
     * cards are listed before time cards.
     */
    @Override
    public void showMemberRecords(List<MemDayBean> dayDeducts, List<MemTimeBean> timeDeducts) {
        memberFlatrateAdapter.clear();
        memberFlatrateAdapter.addItems((ArrayList) dayDeducts);
        memberFlatrateAdapter.addItems((ArrayList) timeDeducts);
    }

    /**
     * The returned record is not displayed; a fresh load of the member's cards picks up the
     * changed balance instead.
     */
    @Override
    public void showDeductResult(TimeChargeBean record) {
        presenter.loadRecords(member.getId());
    }

    @Override
    public void showDeductError(String error) {
        showToast(error);
    }

    @Override
    public void showSignInResult(TimeChargeBean record) {
        // Same reload as after a deduct, so the signed-in card shows its new state.
        presenter.loadRecords(member.getId());
    }

    @Override
    public void showError(String error) {
        showToast(error);
    }
}
