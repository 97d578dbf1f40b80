/*
 * Quick-sale screen where the cashier keys an amount on a custom keypad. Settling turns that
 * amount into one cart line built from an item record looked up by a fixed code. The keypad pushes
 * its running total into totalPrice through a listener, and the settle listener refuses totals at
 * or below zero; otherwise it calls settleCommod. That method loads the item off the main thread,
 * prices it at the total, replaces the cart with it and opens the settle route for a result. This
 * screen closes when RESULT_OK comes back for that request.
 */
package com.synera.supermarketpos.sale;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaeger.library.StatusBarUtil;
import com.synera.supermarketpos.R;
import com.synera.supermarketpos.ShoppingCart;
import com.synera.supermarketpos.api2.BaseObserver;
import com.synera.supermarketpos.base.BaseActivity;
import com.synera.supermarketpos.db.DaoHelper.CommodDaoHelper;
import com.synera.supermarketpos.db.greendao.Commod;
import com.synera.supermarketpos.util.NumberUtils;
import com.synera.supermarketpos.view.NavigationBar;
import com.synera.supermarketpos.view.keyboard.FastSettleKeyBoard;
import com.trello.rxlifecycle4.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/fast/settle")
public class FastSettleActivity extends BaseActivity {
    @BindView(R.id.navigation_bar)
    NavigationBar navigationBar;

    @BindView(R.id.tv_show_detail)
    TextView tvShowDetail;

    @BindView(R.id.tv_show_total)
    TextView tvShowTotal;

    @BindView(R.id.keyboard)
    FastSettleKeyBoard keyboard;

    /**
     * Last total reported by the keypad listener; it stays 0 until the keypad reports, and
     * settling reads it.
     */
    private double totalPrice;
    /**
     * Created in initView and cleared in releaseResources; settleCommod uses it on an io thread.
     */
    private CommodDaoHelper commodHelper;

    private void settleCommod() {
        // The lookup runs on the io scheduler, its result is delivered on the main thread, and the
        // subscription ends when the activity is destroyed.
        Observable.create((ObservableOnSubscribe<List<Commod>>) emitter -> {
            List<Commod> commodList = new ArrayList<>();
            Commod fastCommod = commodHelper.getCommodByCode("0000001");
            // A missing record produces an empty list rather than an error, so onSuccess can show
            // the toast.
            if (fastCommod != null) {
                commodList.add(fastCommod);
            }
            emitter.onNext(commodList);
            emitter.onComplete();
        }).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<Commod>>() {
                    @Override
                    public void onSuccess(List<Commod> commods) {
                        // An empty list means the fixed-code item is absent locally; a toast asks
                        // to enable the setting in store management, and nothing is added to the
                        // cart.
                        if (commods.isEmpty()) {
                            showToast("请先在后台门店管理打开允许临时商品功能开关");
                            return;
                        }

                        Commod commod = commods.get(0);
                        // Both money fields take the keyed total, so the single line carries the
                        // whole amount.
                        commod.setMoney(totalPrice);
                        commod.setSelectMoney(totalPrice);
                        commod.addToCart();
                        // The cart is cleared first, so the settlement holds only this line.
                        ShoppingCart.getInstance().clear();
                        ShoppingCart.getInstance().addCommod(commod);

                        ARouter.getInstance()
                                .build("/sale/settle")
                                .withBoolean("is_fastSettle", true)
                                .navigation(FastSettleActivity.this, 0x99);
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fast_settle;
    }

    @Override
    protected boolean isStatusBarLight() {
        return false;
    }

    @Override
    protected void releaseResources() {
        commodHelper = null;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.fast_settle_status_bar), 0);
        commodHelper = new CommodDaoHelper();
    }

    @Override
    protected void initData() {
        navigationBar.setListener(new NavigationBar.INavigationBarOnClickListener() {

            @Override
            public void onBack() {
                // Going back also discards the cart.
                ShoppingCart.getInstance().clear();
                finish();
            }

            @Override
            public void performAction(View view) {

            }
        });

        keyboard.setTextView(tvShowDetail);

        keyboard.setTotalPriceListener(price -> {
            totalPrice = price;
            tvShowTotal.setText(String.format("¥%s", NumberUtils.toPlainNumber(totalPrice)));
        });

        keyboard.setSettleListener(() -> {
            // Zero or negative totals are refused before any database work starts.
            if (totalPrice <= 0) {
                showToast("收款金额必须大于零");
                return;
            }
            settleCommod();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for this request closes the screen; any other result leaves it
        // open with the keyed amount kept.
        if (resultCode == RESULT_OK && requestCode == 0x99) {
            finish();
        }
    }
}
