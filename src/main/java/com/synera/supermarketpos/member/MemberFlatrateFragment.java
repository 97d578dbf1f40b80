/*
 * Shows a member's flat-rate cards in two lists: packages the member can buy (day and time
 * results) and cards the member already holds (day and time member records). The member comes from
 * the "member_data" argument in onCreate. initView builds the presenter and both list adapters,
 * and initData then gives each adapter one delegate per record type and asks the presenter to
 * refresh for that member. The presenter answers through showResultRecords and showMemberRecords,
 * which replace each list's contents and hide a section when both of its lists are empty. Tapping
 * a package opens a purchase route with the item and the member, tapping a held card deducts or
 * signs in, and either success reloads the records.
 */
package com.synera.supermarketpos.member;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synera.supermarketpos.R;
import com.synera.supermarketpos.adapter.flatrate.BaseDelegateAdapter;
import com.synera.supermarketpos.adapter.flatrate.DayDelegateAdapter;
import com.synera.supermarketpos.adapter.flatrate.DayRechargeDelegateAdapter;
import com.synera.supermarketpos.adapter.flatrate.FlatrateListAdapter;
import com.synera.supermarketpos.adapter.flatrate.MemberFlatrateListAdapter;
import com.synera.supermarketpos.adapter.flatrate.TimeDelegateAdapter;
import com.synera.supermarketpos.adapter.flatrate.TimeRechargeDelegateAdapter;
import com.synera.supermarketpos.base.BaseFragment;
import com.synera.supermarketpos.bean.flatrate.DayResultBean;
import com.synera.supermarketpos.bean.flatrate.MemDayBean;
import com.synera.supermarketpos.bean.flatrate.MemTimeBean;
import com.synera.supermarketpos.bean.flatrate.TimeChargeBean;
import com.synera.supermarketpos.bean.flatrate.TimeResultBean;
import com.synera.supermarketpos.flatrate.charge.ChargePresenter;
import com.synera.supermarketpos.flatrate.charge.ChargePresenterImpl;
import com.synera.supermarketpos.flatrate.charge.ChargeView;
import com.synera.supermarketpos.db.greendao.Member;
import com.synera.supermarketpos.view.decoration.ListItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class MemberFlatrateFragment extends BaseFragment implements ChargeView {

    @BindView(R.id.shop_flatrate_layout)
    LinearLayout shopFlatrateLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.member_flatrate_layout)
    LinearLayout memberFlatrateLayout;
    @BindView(R.id.card_recyclerView)
    RecyclerView cardRecyclerView;

    /**
     * Member whose cards are shown, read once in onCreate; its id drives every refresh and reload,
     * and the whole object travels with the purchase routes. It stays null when the fragment has
     * no arguments.
     */
    private Member member;
    private FlatrateListAdapter shopAdapter;
    private MemberFlatrateListAdapter memberAdapter;
    private ChargePresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_member_flatrate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            member = (Member) getArguments().getSerializable("member_data");
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloading on each resume brings in cards bought on the purchase screens that the click
        // handlers below open.
        presenter.loadRecords(member.getId());
    }

    @Override
    public void initView() {
        // initData and the presenter callbacks use these three fields, so they must be created
        // here before either runs.
        presenter = new ChargePresenterImpl(this, this);
        shopAdapter = new FlatrateListAdapter();
        memberAdapter = new MemberFlatrateListAdapter();
    }

    @Override
    public void initData() {
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        ListItemDecoration itemDecoration = new ListItemDecoration(getContext(), RecyclerView.VERTICAL, false);
        itemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.divider_recycler));
        recyclerView.addItemDecoration(itemDecoration);

        // The card list gets the same divider setup; LinearLayoutManager(context) defaults to
        // vertical and unreversed, matching the shop list.
        cardRecyclerView.setHasFixedSize(true);
        cardRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ListItemDecoration itemDecoration1 = new ListItemDecoration(getContext(), RecyclerView.VERTICAL, false);
        itemDecoration1.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.divider_recycler));
        cardRecyclerView.addItemDecoration(itemDecoration1);

        // Each delegate is typed to one record kind; registering both lets the single shop adapter
        // hold day and time results side by side.
        BaseDelegateAdapter<TimeResultBean> timeRechargeAdapter = new TimeRechargeDelegateAdapter(getContext());
        timeRechargeAdapter.setOnItemClickListener(new BaseDelegateAdapter.OnItemClickListener<TimeResultBean>() {
            @Override
            public void onItemClick(TimeResultBean data) {
                // Passes the tapped package under "timeResult" and the member under "memberData";
                // the day route below uses "dayResult" with the same member key.
                ARouter.getInstance().build("/flatrate/time/buy")
                        .withSerializable("timeResult", data)
                        .withSerializable("memberData", member)
                        .navigation();
            }
        });

        BaseDelegateAdapter<DayResultBean> dayRechargeAdapter = new DayRechargeDelegateAdapter(getContext());
        dayRechargeAdapter.setOnItemClickListener(new BaseDelegateAdapter.OnItemClickListener<DayResultBean>() {
            @Override
            public void onItemClick(DayResultBean data) {
                ARouter.getInstance().build("/flatrate/day/buy")
                        .withSerializable("dayResult", data)
                        .withSerializable("memberData", member)
                        .navigation();
            }
        });

        shopAdapter.registerDelegate(timeRechargeAdapter);
        shopAdapter.registerDelegate(dayRechargeAdapter);
        recyclerView.setAdapter(shopAdapter);

        BaseDelegateAdapter<MemTimeBean> timeDelegateAdapter = new TimeDelegateAdapter(getContext());
        timeDelegateAdapter.setOnItemClickListener(new BaseDelegateAdapter.OnItemClickListener<MemTimeBean>() {
            @Override
            public void onItemClick(MemTimeBean data) {
                // A held time card is charged by its own id, not the member's; the outcome comes
                // back through showDeductResult or showDeductError.
                presenter.deduct(data.getId());
            }
        });

        BaseDelegateAdapter<MemDayBean> dayDelegateAdapter = new DayDelegateAdapter(getContext());
        dayDelegateAdapter.setOnItemClickListener(new BaseDelegateAdapter.OnItemClickListener<MemDayBean>() {
            @Override
            public void onItemClick(MemDayBean data) {
                // A held day card signs in by its own id; success arrives in showSignInResult.
                presenter.signIn(data.getId());
            }
        });

        memberAdapter.registerDelegate(timeDelegateAdapter);
        memberAdapter.registerDelegate(dayDelegateAdapter);
        cardRecyclerView.setAdapter(memberAdapter);

        // First load for the member; later reloads go through loadRecords from onResume and the
        // success callbacks.
        presenter.refresh(member.getId());
    }

    @Override
    public void releaseViews() {
        // The no-argument refresh is called before the reference is dropped; the null check makes
        // a second release skip the presenter.
        if (presenter != null) {
            presenter.refresh();
            presenter = null;
        }

        shopAdapter = null;
        memberAdapter = null;
    }

    @Override
    public void showResultRecords(List<DayResultBean> days, List<TimeResultBean> times) {
        // The old items are cleared and then day records are appended before time records, so days
        // always come first. The raw ArrayList casts need the presenter to pass ArrayList
        // instances, or a ClassCastException follows. Example: 2 days and 0 times give 2 rows and
        // a visible section; 0 and 0 hide it.
        shopAdapter.clear();
        shopAdapter.addItems((ArrayList) days);
        shopAdapter.addItems((ArrayList) times);

        if (days.isEmpty() && times.isEmpty()) {
            shopFlatrateLayout.setVisibility(View.GONE);
        } else {
            shopFlatrateLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showMemberRecords(List<MemDayBean> days, List<MemTimeBean> times) {
        memberAdapter.clear();
        memberAdapter.addItems((ArrayList) days);
        memberAdapter.addItems((ArrayList) times);

        if (days.isEmpty() && times.isEmpty()) {
            memberFlatrateLayout.setVisibility(View.GONE);
        } else {
            memberFlatrateLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showSignInResult(TimeChargeBean bean) {
        // Both sign-in and deduction reload every record instead of patching the single card; the
        // returned bean is not read.
        presenter.loadRecords(member.getId());
    }

    @Override
    public void showDeductResult(TimeChargeBean bean) {
        presenter.loadRecords(member.getId());
    }

    @Override
    public void showDeductError(String msg) {
        // Failures only raise a toast; the lists keep their current contents.
        showToast(msg);
    }

    @Override
    public void showError(String msg) {
        showToast(msg);
    }
}
