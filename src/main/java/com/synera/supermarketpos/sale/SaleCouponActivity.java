/*
 * Lets the cashier pick up to two of a member's coupons for the current sale and returns the
 * reduced amount to the caller. The phone, sale total and any earlier selection come in through
 * @Autowired fields. initView turns the earlier selection into a map keyed by coupon id, and
 * initData wires the list, adapter and pull-to-refresh. Each onResume reloads the first page from
 * the server. Taps arrive through onCouponSelected, which enforces the stacking rules, and the OK
 * button prices the chosen coupons in type order and sets the result intent.
 */
package com.synera.supermarketpos.sale;

import android.content.Intent;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaeger.library.StatusBarUtil;
import com.synera.supermarketpos.R;
import com.synera.supermarketpos.adapter.sale.SelectCouponAdapter;
import com.synera.supermarketpos.base.BaseActivity;
import com.synera.supermarketpos.bean.SnackData;
import com.synera.supermarketpos.bean.coupon.CouponData;
import com.synera.supermarketpos.bean.nest.DataList;
import com.synera.supermarketpos.api2.BaseObserver;
import com.synera.supermarketpos.api2.NestClient;
import com.synera.supermarketpos.util.JsonUtils;
import com.synera.supermarketpos.util.NumberUtils;
import com.synera.supermarketpos.view.NavigationBar;
import com.synera.supermarketpos.view.decoration.ListItemDecoration;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle4.android.ActivityEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/sale/settle/coupon")
public class SaleCouponActivity extends BaseActivity implements SelectCouponAdapter.OnCouponSelectListener {
    @BindView(R.id.nav_bar)
    NavigationBar navigationBar;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.text_count)
    TextView countText;

    private SelectCouponAdapter couponAdapter;
    /**
     * Rows shown by the adapter. The list is cleared and refilled in place rather than replaced,
     * because the adapter holds this same list instance.
     */
    private List<CouponData> couponList;
    /**
     * Chosen coupons keyed by id, also passed to the adapter. It never holds more than two
     * entries, because onCouponSelected refuses a third.
     */
    private SparseArray<CouponData> selectedCoupons;

    @Autowired(name = "member_phone")
    String memberPhone;
    @Autowired(name = "total_amount")
    double totalAmount;
    /**
     * Read only once, in initView, to seed selectedCoupons.
     */
    @Autowired(name = "select_coupon")
    List<CouponData> selectCouponList;


    @Override
    protected int getLayoutId() {
        return R.layout.act_sale_coupon;
    }

    @Override
    protected boolean isStatusBarLight() {
        return true;
    }

    @Override
    protected void releaseResources() {
        if (couponList != null) {
            couponList.clear();
            couponList = null;
        }
        if (selectedCoupons != null) {
            selectedCoupons.clear();
            selectedCoupons = null;
        }
        couponAdapter = null;
    }

    @Override
    protected void initView() {
        // These two collections must exist before initData, because the adapter built there is
        // given them.
        couponList = new ArrayList<>();
        selectedCoupons = new SparseArray<>();
        if (selectCouponList == null) selectCouponList = new ArrayList<>();
        // Keyed by id, so two entries with the same id collapse into one instead of counting
        // twice.
        for (CouponData data : selectCouponList) {
            selectedCoupons.put(data.getId(), data);
        }
    }

    @Override
    protected void initData() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_navbar_bg), 0);
        navigationBar.setListener(new NavigationBar.INavigationBarOnClickListener() {
            @Override
            public void onBack() {
                finish();
            }

            @Override
            public void performAction(View v) {

            }
        });

        couponAdapter = new SelectCouponAdapter(this, couponList, selectedCoupons);
        couponAdapter.setOnCouponSelectListener(this);
        ListItemDecoration decoration = new ListItemDecoration(this, RecyclerView.VERTICAL, false);
        decoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.list_item_decoration));
        recyclerView.addItemDecoration(decoration);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(couponAdapter);

        ClassicsHeader classicsHeader = new ClassicsHeader(this);
        classicsHeader.setAccentColor(getResources().getColor(R.color.white));
        classicsHeader.setPrimaryColor(getResources().getColor(R.color.color_navbar_bg));
        refreshLayout.setRefreshHeader(classicsHeader);

        ClassicsFooter footer = new ClassicsFooter(this);
        refreshLayout.setRefreshFooter(footer);

        // With auto load-more, reaching the end of the list calls loadCoupons(false) without a
        // pull gesture.
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadCoupons(true);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadCoupons(false);
            }
        });
    }

    /**
     * Fetches one page of up to 30 of the member's coupons for the current shop. A refresh asks
     * from offset 0 and replaces the list; a load-more asks from the current row count and
     * appends. Example: with 30 rows shown, load-more requests offset 30; if 12 rows come back
     * they are inserted at positions 30 to 41 and further loading is switched off.
     */
    private void loadCoupons(boolean refresh) {
        Map<String, Object> params = new HashMap<>();
        params.put("shop_id", SnackData.getInstance().getShop().getId());
        params.put("phone", memberPhone);
        params.put("status", 1);
        params.put("limit", 30);
        params.put("offset", refresh ? 0 : couponList.size());
        NestClient.getInstance().listClientCoupons(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<DataList<CouponData>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<DataList<CouponData>>() {
                    @Override
                    protected void showError(int code, String msg) {
                        super.showError(code, msg);
                        // Ends whichever spinner this request started, marked as failed.
                        if (refresh) {
                            refreshLayout.finishRefresh(false);
                        } else {
                            refreshLayout.finishLoadMore(false);
                        }
                    }

                    @Override
                    public void onSuccess(DataList<CouponData> couponList) {
                        // The callback's parameter shadows the field of the same name, so the
                        // field is reached through SaleCouponActivity.this.
                        List<CouponData> list = couponList.getRows();
                        if (refresh) {
                            SaleCouponActivity.this.couponList.clear();
                            SaleCouponActivity.this.couponList.addAll(list);
                            couponAdapter.notifyDataSetChanged();
                            recyclerView.smoothScrollToPosition(0);
                            refreshLayout.finishRefresh(true);
                        } else {
                            int start = SaleCouponActivity.this.couponList.size();
                            SaleCouponActivity.this.couponList.addAll(list);
                            couponAdapter.notifyItemRangeInserted(start, list.size());
                            // A short page of fewer than 30 rows marks the footer as having no
                            // more data.
                            refreshLayout.finishLoadMore(0, true, list.size() < 30);
                        }
                        // Only a full page of 30 suggests more rows may exist. This also
                        // re-enables load-more after a refresh that returns a full page.
                        refreshLayout.setEnableLoadMore(list.size() >= 30);
                    }
                });
    }


    @OnClick(R.id.btn_ok)
    public void onViewClicked() {
        List<CouponData> list = new ArrayList<>();
        List<Map<String, Object>> couponDataList = new ArrayList<>();
        double currentAmount = totalAmount;
        for (int i = 0, size = selectedCoupons.size(); i < size; i++) {
            list.add(selectedCoupons.valueAt(i));
        }

        // Sorting by type puts 11 before 12 before 13. A type 12 percentage therefore applies
        // after a type 11 deduction but before a type 13 one.
        Collections.sort(list, new Comparator<CouponData>() {
            @Override
            public int compare(CouponData o1, CouponData o2) {
                return o1.getType() - o2.getType();
            }
        });
        for (CouponData data : list) {
            Map<String, Object> map = new HashMap<>();
            map.put("id", data.getId());
            map.put("client_coupon_id", data.getClient_coupon_id());
            // Types 11 and 13 subtract a fixed offset_price, which is also the recorded
            // coupon_price.
            switch (data.getType()) {
                case 11:
                case 13:
                    currentAmount -= data.getOffset_price();
                    map.put("coupon_price", data.getOffset_price());
                    break;
                case 12:
                    // A discount of 90 gives a factor of 0.9. coupon_price is the part removed
                    // from the running amount, not from the original total. Example: a total of
                    // 100 with a type 11 coupon of 10 drops to 90. A type 12 coupon with discount
                    // 90 then records 90 × 0.1 = 9, and the returned amount is 81.
                    double discount = NumberUtils.divide2(data.getDiscount(), 100, 2);
                    map.put("coupon_price", NumberUtils.multiply2(currentAmount, 1 - discount));
                    currentAmount = NumberUtils.multiply2(currentAmount, discount);
                    break;
                // Other types are sent with only their two ids and leave the amount unchanged.
                default:
                    break;
            }
            couponDataList.add(map);
        }

        Intent intent = new Intent();
        // The selection goes back as JSON under the same "select_coupon" key that the injector
        // parses, alongside the final amount and the per-coupon price list.
        intent.putExtra("total_amount", currentAmount);
        intent.putExtra("coupon_data", JsonUtils.toJson(couponDataList));
        intent.putExtra("select_coupon", JsonUtils.toJson(list));
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on first display and on every return to the screen, always restarting from the
        // first page.
        loadCoupons(true);
    }

    @Override
    public void onCouponSelected(CouponData data) {
        // At the limit only deselection is possible. Tapping an unselected coupon shows the limit
        // toast instead.
        if (selectedCoupons.size() == 2) {
            if (selectedCoupons.get(data.getId()) != null) {
                selectedCoupons.remove(data.getId());
                couponAdapter.notifyDataSetChanged();
                countText.setText(String.format("已选择: %d张", selectedCoupons.size()));
            } else {
                showToast("每笔订单最多只能使用2张优惠券");
            }
            return;
        }
        // The first pick is checked against the full sale total. A type outside 11 to 13 is not
        // added, but the count and list are still refreshed.
        if (selectedCoupons.size() == 0) {
            switch (data.getType()) {
                case 11:
                case 12:
                    if (totalAmount < data.getMin_consume()) return;
                    selectedCoupons.put(data.getId(), data);
                    break;
                case 13:
                    selectedCoupons.put(data.getId(), data);
                    break;
            }
            countText.setText(String.format("已选择: %d张", selectedCoupons.size()));
            couponAdapter.notifyDataSetChanged();
            return;
        }

        //计算第一张优惠券
        CouponData data1 = selectedCoupons.get(selectedCoupons.keyAt(0));
        // With exactly one coupon selected, keyAt(0) is that coupon's id, so tapping it again
        // deselects it.
        if (data1.getId() == data.getId()) {
            selectedCoupons.remove(data.getId());
            countText.setText(String.format("已选择: %d张", selectedCoupons.size()));
            couponAdapter.notifyDataSetChanged();
            return;
        }

        // A second coupon is added only when both coupons are stackable. Otherwise the tap has no
        // effect.
        if (data1.isIs_superposition()) {//第一张可叠加
            if (data.isIs_superposition()) {//第二张可叠加
                if (data.getType() == data1.getType()) {
                    showToast("每笔订单只能使用一张同类型优惠券");
                    return;
                }

                // The second coupon's threshold is tested against the amount left after the first
                // coupon. Example: a total of 100 and a first type 11 coupon of 20 leave 80, so a
                // type 12 coupon with min_consume 90 is refused.
                double currentAmount = totalAmount;
                switch (data1.getType()) {
                    case 11:
                        currentAmount -= data1.getOffset_price();
                        break;
                    case 12:
                        currentAmount = NumberUtils.multiply2(currentAmount, NumberUtils.divide2(data1.getDiscount(), 100, 2));
                        break;
                    case 13:
                        currentAmount -= data1.getOffset_price();
                        break;
                    default:
                        break;
                }

                switch (data.getType()) {
                    case 11:
                    case 12:
                        if (currentAmount < data.getMin_consume()) return;
                        selectedCoupons.put(data.getId(), data);
                        break;
                    case 13:
                        selectedCoupons.put(data.getId(), data);
                        break;
                }
                countText.setText(String.format("已选择: %d张", selectedCoupons.size()));
                couponAdapter.notifyDataSetChanged();
            }
        }
    }

}
