/*
 * Lets the user pick members and coupons and send the coupons to those members. Two pickers are
 * opened for a result, request code 1 for members and 3 for coupons, and onActivityResult replaces
 * memberIds or coupons with the JSON list each returns. Submitting checks that both lists are
 * non-empty and hands them, with the switch state, to SendCouponPresenterImpl, whose onSendSuccess
 * or onSendError callback ends the flow. Rows can also be removed through the adapter's delete
 * callback.
 */
package com.synera.supermarketpos.activity.marketing;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.reflect.TypeToken;
import com.jaeger.library.StatusBarUtil;
import com.synera.supermarketpos.R;
import com.synera.supermarketpos.adapter.coupon.CouponIssuanceAdapter;
import com.synera.supermarketpos.base.BaseActivity;
import com.synera.supermarketpos.bean.coupon.CouponData;
import com.synera.supermarketpos.coupon.SendCouponPresenter;
import com.synera.supermarketpos.coupon.SendCouponPresenterImpl;
import com.synera.supermarketpos.coupon.SendCouponView;
import com.synera.supermarketpos.util.JsonUtils;
import com.synera.supermarketpos.view.NavigationBar;
import com.synera.supermarketpos.view.decoration.ListItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@Route(path = "/marketing/coupon/issuance")
public class CouponIssuanceActivity extends BaseActivity implements CouponIssuanceAdapter.OnDeleteListener, SendCouponView {

    @BindView(R.id.navigationBar)
    NavigationBar navigationBar;
    @BindView(R.id.totalCountText)
    TextView totalCountText;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.switchBtn)
    CheckBox switchBtn;
    /**
     * Ids chosen in the member picker; only their count is shown, in totalCountText.
     */
    private List<Long> memberIds;
    /**
     * Coupons chosen in the picker, shared with the adapter that displays them.
     */
    private List<CouponData> coupons;
    private CouponIssuanceAdapter adapter;
    private SendCouponPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon_issuance;
    }

    @Override
    protected boolean isStatusBarLight() {
        return true;
    }

    /**
     * Clears both selection lists, calls refresh() on the presenter before dropping it, and
     * releases the adapter.
     */
    @Override
    protected void releaseResources() {
        if (memberIds != null) {
            memberIds.clear();
            memberIds = null;
        }
        if (coupons != null) {
            coupons.clear();
            coupons = null;
        }
        if (presenter != null) {
            presenter.refresh();
            presenter = null;
        }
        adapter = null;
    }

    @Override
    protected void initView() {
        memberIds = new ArrayList<>();
        coupons = new ArrayList<>();
        presenter = new SendCouponPresenterImpl(this, this);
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
        adapter = new CouponIssuanceAdapter(this, coupons);
        adapter.setOnDeleteListener(this);
        ListItemDecoration itemDecoration = new ListItemDecoration(this, LinearLayout.VERTICAL, false);
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.coupon_list_divider);
        itemDecoration.setDrawable(drawable);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Only RESULT_OK is handled, so a cancelled picker leaves the current selection untouched.
     * Each branch replaces rather than merges, since the current selection is passed into the
     * picker when it opens.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                String data1 = data.getStringExtra("select_member");
                List<Long> longs = JsonUtils.fromJson(data1, new TypeToken<List<Long>>() {
                }.getType());
                memberIds.clear();
                memberIds.addAll(longs);
                // For example, three returned ids show as "3人".
                totalCountText.setText(String.format(Locale.getDefault(), "%d人", memberIds.size()));
            } else if (requestCode == 3) {
                String stringExtra = data.getStringExtra("select_coupon");
                List<CouponData> couponDataList = JsonUtils.fromJson(stringExtra, new TypeToken<List<CouponData>>() {
                }.getType());
                coupons.clear();
                coupons.addAll(couponDataList);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @OnClick({R.id.selectMemberLayout, R.id.selectCouponLayout, R.id.confirmBtn})
    public void onViewClicked(View view) {
        // Routes by view id. The member area opens the member picker with the current ids under
        // "select_members" and request code 1. The coupon area opens the coupon picker in
        // selection mode with the current coupons and request code 3. The submit button sends.
        switch (view.getId()) {
            case R.id.memberSelectLayout:
                ARouter.getInstance().build("/member/select")
                        .withObject("select_members", memberIds)
                        .navigation(CouponIssuanceActivity.this, 1);
                break;
            case R.id.couponSelectLayout:
                ARouter.getInstance().build("/marketing/shop/coupon")
                        .withBoolean("isSelectCoupon", true)
                        .withObject("select_coupon", coupons)
                        .navigation(CouponIssuanceActivity.this, 3);
                break;
            case R.id.submitBtn:
                submitIssuance();
                break;
        }
    }

    /**
     * Checks members before coupons, so with both lists empty only the member prompt is shown; the
     * checkbox state is passed as the third argument to sendCoupons.
     */
    private void submitIssuance() {
        if (memberIds.isEmpty()) {
            showToast("请选择发放会员");
            return;
        }
        if (coupons.isEmpty()) {
            showToast("请选择发放的优惠券");
            return;
        }
        presenter.sendCoupons(memberIds, coupons, switchBtn.isChecked());
    }

    /**
     * Finishes the screen after the success toast, so the selection is not kept.
     */
    @Override
    public void onSendSuccess() {
        showToast("优惠券发成功");
        finish();
    }

    @Override
    public void onSendError(String msg) {
        showToast("优惠券发放出错:" + msg);
    }

    /**
     * List.remove drops the first coupon equal to data, then the whole list is redrawn.
     */
    @Override
    public void onDelete(CouponData data) {
        coupons.remove(data);
        adapter.notifyDataSetChanged();
    }
}
