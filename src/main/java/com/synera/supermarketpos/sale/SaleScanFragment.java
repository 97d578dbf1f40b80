/*
 * Scans codes with ScanKit's camera RemoteView and adds the matching goods to the shared
 * ShoppingCart. initView opens the goods DAO helpers and loads the beep, and onViewCreated builds
 * the RemoteView inside frameLayout. The fragment's start, resume, pause, stop and destroy
 * callbacks are each forwarded to the RemoteView. Each result in onResult vibrates, beeps, pauses
 * scanning for 1.5 seconds and hands the code to queryCommodAndHandle. That method reads the local
 * database on an io thread, then on the main thread adds the item, opens the weight dialog or
 * shows a toast.
 */
package com.synera.supermarketpos.sale;

import android.app.Service;
import android.graphics.Rect;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import butterknife.BindView;

import com.huawei.hms.hmsscankit.OnResultCallback;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.ml.scan.HmsScan;
import com.synera.supermarketpos.App;
import com.synera.supermarketpos.R;
import com.synera.supermarketpos.ShoppingCart;
import com.synera.supermarketpos.base.BaseFragment;
import com.synera.supermarketpos.bean.SnackData;
import com.synera.supermarketpos.db.DaoHelper.CommodDaoHelper;
import com.synera.supermarketpos.db.DaoHelper.CommodUnitDaoHelper;
import com.synera.supermarketpos.db.greendao.Commod;
import com.synera.supermarketpos.db.greendao.CommodUnit;
import com.synera.supermarketpos.dialog.WeightCommodDialog;
import com.synera.supermarketpos.api2.BaseObserver;
import com.synera.supermarketpos.util.NumberUtils;
import com.synera.supermarketpos.util.ToastUtils;
import com.trello.rxlifecycle4.android.FragmentEvent;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SaleScanFragment
        extends BaseFragment
        implements OnResultCallback {
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;
    /**
     * Created in onViewCreated and destroyed in onDestroy. Every use checks for null because
     * lifecycle callbacks can run outside that span.
     */
    private RemoteView remoteView;
    private SoundPool soundPool;
    /**
     * Handle returned by soundPool.load and passed to play on each scan.
     */
    private int soundId;
    private CommodDaoHelper commodDaoHelper;
    private CommodUnitDaoHelper commodUnitDaoHelper;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sale_scan;
    }

    /**
     * Loads the item's packaging units off the main thread and opens WeightCommodDialog with them.
     * An empty unit list shows an error toast instead.
     */
    private void showWeightDialog(Commod commod) {
        Observable.create(new ObservableOnSubscribe<List<CommodUnit>>() {
            @Override
            public void subscribe(ObservableEmitter<List<CommodUnit>> e) throws Throwable {
                List<CommodUnit> list = commodUnitDaoHelper.getCommodUnitByCommodId(commod.getId());

                e.onNext(list);
                e.onComplete();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new BaseObserver<List<CommodUnit>>() {
                    @Override
                    public void onSuccess(List<CommodUnit> commodUnits) {
                        if (commodUnits.isEmpty()) {
                            ToastUtils.showPlain(getContext(), "商品包装信息有误");
                        } else {
                            WeightCommodDialog.newInstance(commod, commodUnits)
                                    .show(getChildFragmentManager(), "WeightCommodDialog");
                        }
                    }
                });
    }

    /**
     * Stops continuous scanning at once so a code held in front of the camera is not read again.
     * Scanning resumes on the main thread 1500 ms later.
     */
    private void resumeScanAfterDelay() {
        if (remoteView != null) {
            remoteView.pauseContinuouslyScan();
        }

        Observable.just("1")
                .delay(1500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        if (remoteView != null) {
                            remoteView.resumeContinuouslyScan();
                        }
                    }
                });
    }

    /**
     * code is the key passed to getCommodByCode. barcode marks a weighted code from onResult, with
     * weightStr holding its weight; for plain codes both are false and null.
     */
    private void queryCommodAndHandle(final String code, final boolean barcode, final String weightStr) {
        Observable.create(new ObservableOnSubscribe<List<Commod>>() {
            @Override
            public void subscribe(ObservableEmitter<List<Commod>> e) throws Throwable {
                // The lookup result is sent as a list with zero or one element, because RxJava
                // does not allow null to be emitted.
                List<Commod> list = new ArrayList<>();
                Commod commod = commodDaoHelper.getCommodByCode(code);
                if (commod != null) {
                    list.add(commod);
                }
                e.onNext(list);
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new BaseObserver<List<Commod>>() {
                    @Override
                    public void onSuccess(List<Commod> commods) {
                        if (commods.isEmpty()) {
                            ToastUtils.showPlain(activity, R.string.scan_commod_none);
                        } else {
                            Commod commod = commods.get(0);
                            // Items with status "outline" are refused before any stock check.
                            if (commod.getStatus().equals("outline")) {
                                showToast(R.string.sell_commod_outline);
                                return;
                            }

                            // When the shop does not allow negative stock, items with stock 0 or
                            // below are refused. The one exception is the item whose bar code is
                            // "0000001".
                            if (!SnackData.getInstance().getShop().getIs_nagetive_stock() &&
                                    commod.getStock() <= 0 &&
                                    !commod.getBar_code().equals("0000001")) {
                                showToast(R.string.sale_commod_stock_not_enough);
                                return;
                            }

                            // A weighted code is priced directly only when the item's own bar code
                            // equals the five-digit product code and the item is sold by weight.
                            // Example: weight "150" on an item whose unit is grams becomes 0.15,
                            // and with a selectMoney of 20 the total is 0.15 × 20 = 3.
                            if (barcode && commod.getBar_code().equals(code) && commod.getIs_weight()) {//称重码
                                String weight = adjustWeightByUnit(weightStr, commod.getDescription());
                                String total = NumberUtils.formatMoney(
                                        NumberUtils.multiplyStrings(weight, String.valueOf(commod.getSelectMoney()))
                                );
                                commod.setSelectorNumber(Double.parseDouble(weight));
                                commod.setTotalMoney(Double.parseDouble(total));
                                ShoppingCart.getInstance().addCommod(commod);
                            } else if (commod.getIs_weight() && commod.getSelectorNumber() == 0) {
                                showWeightDialog(commod);
                            } else {//判断是否为称重商品
                                // Every other item goes into the cart as it is.
                                if (commod.getIs_weight() && !commod.getBar_code().equals("0000001")) {
                                    ShoppingCart.getInstance().addCommod(commod);
                                } else {
                                    ShoppingCart.getInstance().addCommod(commod);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Rescales the barcode weight by the unit name stored in the item's description, rounding to
     * two places in divideStrings. Grams divide by 1000, jin by 500 and pounds by 453.59.
     * Kilograms and any unmatched unit pass through unchanged. Example: "750" with the jin unit
     * gives 1.5.
     */
    private String adjustWeightByUnit(String weight, String unitName) {
        if (App.getAppInstance().getString(R.string.unit_gram).equals(unitName)) {
            weight = String.valueOf(NumberUtils.divideStrings(weight, "1000", 2));
        } else if (App.getAppInstance().getString(R.string.unit_kg).equals(unitName)) {
            //KG
        } else if (App.getAppInstance().getString(R.string.unit_jin).equals(unitName)) {
            weight = String.valueOf(NumberUtils.divideStrings(weight, "500", 2));
        } else if (App.getAppInstance().getString(R.string.unit_pound).equals(unitName)) {
            weight = String.valueOf(NumberUtils.divideStrings(weight, "453.59", 2));
        }
        return weight;
    }

    @Override
    public void releaseViews() {
        if (soundPool != null) {
            // Frees the pool's loaded sounds; the field is nulled so the pool is not released
            // twice.
            soundPool.release();
            soundPool = null;
        }

        commodDaoHelper = null;
        commodUnitDaoHelper = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (remoteView != null) {
            remoteView.onDestroy();
            remoteView = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (remoteView != null) {
            remoteView.onPause();
            remoteView.pauseContinuouslyScan();
        }
    }

    @Override
    public void onResult(HmsScan[] hmsScans) {
        // Only the first detected code is used, and empty reads are ignored without vibration or
        // sound.
        if (hmsScans != null && hmsScans.length > 0 && hmsScans[0] != null && !TextUtils.isEmpty(hmsScans[0].getOriginalValue())) {
            Vibrator vibrator = (Vibrator) activity.getSystemService(Service.VIBRATOR_SERVICE);
            vibrator.vibrate(200);
            soundPool.play(soundId, 1, 1, 0, 0, 1);

            String code = hmsScans[0].getOriginalValue();
            if (TextUtils.isEmpty(code)) return;
            // A 13-character code starting with "16" is a weighted code. Characters 2 to 6 are the
            // product code and 7 to 11 the weight; the last character is not read. Example:
            // "1612345001509" gives product "12345" and weight digits "00150".
            if (code.startsWith("16") && code.length() == 13) {//称重码
                String value = code.substring(2, 7);

                String weightCode = code.substring(7, 12);
                // Parsing as a double drops the leading zeros, so "00150" becomes 150.0.
                // stripTrailingZeros alone would print "1.5E+2", so toPlainString is needed to get
                // "150".
                String weightStr = BigDecimal.valueOf(Double.parseDouble(weightCode)).stripTrailingZeros().toPlainString();

                queryCommodAndHandle(value, true, weightStr);
                resumeScanAfterDelay();
            } else {
                queryCommodAndHandle(code, false, null);
                resumeScanAfterDelay();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (remoteView != null) {
            remoteView.onResume();
            remoteView.resumeContinuouslyScan();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        if (remoteView != null) {
            remoteView.onStart();
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        if (remoteView != null) {
            remoteView.onStop();
            remoteView.pauseContinuouslyScan();
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The scan box is a 500 dp square centred on the screen. Example: at density 2 on a 1080 ×
        // 1920 display the side is 1000 px, giving left 40, right 1040, top 460 and bottom 1460.
        float density = getResources().getDisplayMetrics().density;
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;

        Rect rect = new Rect();
        rect.left = width / 2 - (int) (500 * density) / 2;
        rect.right = width / 2 + (int) (500 * density) / 2;
        rect.top = height / 2 - (int) (500 * density) / 2;
        rect.bottom = height / 2 + (int) (500 * density) / 2;

        // When the view is recreated, a RemoteView may still exist from before, so it is destroyed
        // before being replaced.
        if (remoteView != null) {
            remoteView.onDestroy();
        }
        remoteView = new RemoteView.Builder().setContext(activity).setBoundingBox(rect).setFormat(0).build();
        remoteView.onCreate(savedInstanceState);
        remoteView.setOnResultCallback(this);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        frameLayout.addView(remoteView, params);
    }

    @Override
    public void initView() {
        commodDaoHelper = new CommodDaoHelper();
        commodUnitDaoHelper = new CommodUnitDaoHelper();

        // Allows up to 10 beeps to overlap when codes are read in quick succession.
        soundPool = new SoundPool.Builder().setMaxStreams(10).build();
        soundId = soundPool.load(activity, R.raw.scan, 1);
    }
}
