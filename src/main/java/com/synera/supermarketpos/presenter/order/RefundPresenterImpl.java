/*
 * Submits a refund for an earlier order and shows the resulting refund order. submitRefund turns
 * each selected commodity into a negative refund line, sums the lines into a negative total, fills
 * the request map with shop, operator, new order id and number, and picks a pay type from the
 * caller's pay-type JSON. The server reply is then post-processed so that prices, commodity lines
 * and pay-info amounts become positive, and the view gets the result on the main thread. A loading
 * indicator is shown before the call and hidden in both outcomes, and the subscription ends when
 * the activity is destroyed.
 */
package com.synera.supermarketpos.presenter.order;

import android.util.LongSparseArray;
import android.util.Pair;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

import com.google.gson.reflect.TypeToken;
import com.synera.supermarketpos.App;
import com.synera.supermarketpos.R;
import com.synera.supermarketpos.api2.BaseObserver;
import com.synera.supermarketpos.api2.NestClient;
import com.synera.supermarketpos.bean.SnackData;
import com.synera.supermarketpos.bean.nest.RefundResult;
import com.synera.supermarketpos.db.DaoHelper.PayTypeDaoHelper;
import com.synera.supermarketpos.db.greendao.Commod;
import com.synera.supermarketpos.db.greendao.Order;
import com.synera.supermarketpos.db.greendao.PayType;
import com.synera.supermarketpos.util.JsonUtils;
import com.synera.supermarketpos.util.NumberUtils;
import com.synera.supermarketpos.util.OrderIdGenerator;
import com.synera.supermarketpos.util.PriceFormatter;
import com.trello.rxlifecycle4.LifecycleProvider;
import com.trello.rxlifecycle4.android.ActivityEvent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RefundPresenterImpl implements RefundPresenter {
    private LifecycleProvider<ActivityEvent> lifecycleProvider;
    private WeakReference<RefundView> viewReference;
    /**
     * Used to look up pay types by name (for cash) and by id; refresh() sets it to null, so
     * submitRefund can only be called before that.
     */
    private PayTypeDaoHelper payTypeHelper;

    public RefundPresenterImpl(RefundView view, LifecycleProvider<ActivityEvent> provider) {
        this.lifecycleProvider = provider;
        viewReference = new WeakReference<>(view);
        payTypeHelper = new PayTypeDaoHelper();
    }

    @Override
    public void refresh() {
        if (viewReference != null) {
            viewReference.clear();
            viewReference = null;
        }
        payTypeHelper = null;
    }

    @Override
    public void submitRefund(String id, double refundRatio, String payTypeInfoMap, LongSparseArray<Pair<Double, Commod>> commodSparseArray) {


        // Refund lines carry negative quantities and amounts
        List<Commod> refundCommods = new ArrayList<>();
        double totalMoney = 0;
        for (int i = 0; i < commodSparseArray.size(); i++) {
            Pair<Double, Commod> pair = commodSparseArray.get(commodSparseArray.keyAt(i));
            // The line values set below go onto the object returned by clone(), not onto
            // pair.second itself.
            final Commod commod1 = (Commod) pair.second.clone();
            final boolean weighted = commod1.getIs_weight();
            // Unit refund money is selectMoney times refundRatio, negated, and the line total is
            // that times the quantity. For example, selectMoney 10, ratio 0.5 and quantity 2 give
            // money -5 and total -10.
            double money = NumberUtils.multiply2(commod1.getSelectMoney(), refundRatio) * (-1);

            double total = NumberUtils.multiply2(money, pair.first);


            totalMoney += total;
            // Weighted goods keep a fractional quantity; other goods are cast to int, which
            // truncates toward zero, so quantity 1.7 becomes -1 while money and total still use
            // 1.7.
            if (weighted) {
                commod1.setSelectorNumber(pair.first * (-1));
                commod1.setSelectMoney(money);
                commod1.setTotalMoney(total);
            } else {
                commod1.setSelectorNumber((int) (pair.first * (-1)));
                commod1.setSelectMoney(money);
                commod1.setTotalMoney(total);
            }
            refundCommods.add(commod1);
        }

        Map<String, Object> params = new HashMap<>();
        params.put("ori_order_id", id);
        // refundAmount is the positive size of the refund, while the price fields below carry the
        // negative total.
        params.put("refundAmount", Math.abs(totalMoney));
        params.put("operator_id", SnackData.getInstance().getLoginAccount().getId());
        params.put("operator", SnackData.getInstance().getLoginAccount().getName());
        params.put("shop_id", SnackData.getInstance().getShop().getId());
        params.put("commodList", refundCommods);
        params.put("price", totalMoney);
        params.put("price_order", totalMoney);
        params.put("price_ori", totalMoney);
        params.put("pay_money", totalMoney);

        // No change, discard or discount is recorded for the refund, and discount_order is fixed
        // at 100.
        params.put("pay_change", 0.0f);
        params.put("pay_discard", 0.0f);
        params.put("discount_price", 0.0f);
        params.put("discount_order", 100);
        params.put("from", "CS");

        // A fresh id comes from OrderIdGenerator, and the shop's order counter is advanced before
        // it is read, so the refund takes the next order number.
        params.put("order_id", String.valueOf(OrderIdGenerator.getInstance().nextId()));
        SnackData.getInstance().updateOrderNumber();
        params.put("order_number", SnackData.getInstance().getOrderNumber() + "");

        // Built here and sent as pay_info: a single pay type id mapped to the negative total as a
        // string.
        Map<Long, String> payTypeInfoMap1 = new HashMap<>();
        final java.lang.reflect.Type type = new TypeToken<HashMap<Long, String>>() {
        }.getType();
        // Only the keys of the caller's pay-type map are used, as a count and a first id; the
        // amounts in it are replaced by totalMoney.
        final HashMap<Long, String> payTypeIdInfoMap = (HashMap<Long, String>) JsonUtils.fromJson(payTypeInfoMap, type);
        // With more than two pay types the whole refund goes to cash
        if (payTypeIdInfoMap.size() > 2) {
            final String cashPayTypeName = App.getAppInstance().getString(R.string.txt_cash);
            // Cash is found by its localized name. If no such pay type exists, pay_type is left
            // out and pay_info is sent as an empty map.
            final PayType cashPayType = payTypeHelper.getPayTypeByName(cashPayTypeName);
            if (cashPayType != null) {
                payTypeInfoMap1.put(cashPayType.getId(), String.valueOf(totalMoney));
                params.put("pay_type", cashPayType.getId());
            }
            params.put("is_online", false);
        } else {
            // One or two pay types reach this branch. The first key follows HashMap iteration
            // order, which is unspecified, and an empty map makes get(0) throw
            // IndexOutOfBoundsException.
            final List<Long> payTypeIds = new ArrayList<>(payTypeIdInfoMap.keySet());
            final long firstPayTypeId = payTypeIds.get(0);
            final PayType payType = payTypeHelper.getDataById(firstPayTypeId);
            // The refund counts as online only when that pay type's name equals one of three
            // localized strings.
            if (payType.getName().equals(App.getAppInstance().getString(R.string.txt_online_refund)) ||
                    payType.getName().equals(App.getAppInstance().getString(R.string.txt_wechat_pay)) ||
                    payType.getName().equals(App.getAppInstance().getString(R.string.txt_mp_pay))) {
                params.put("is_online", true);
            } else {
                params.put("is_online", false);
            }

            params.put("pay_type", firstPayTypeId);
            payTypeInfoMap1.put(firstPayTypeId, String.valueOf(totalMoney));
        }

        params.put("pay_info", JsonUtils.toJson(payTypeInfoMap1));

        if (viewReference.get() != null) {
            viewReference.get().showLoading("退款中...");
        }
        // Captured as a positive value for the result message shown on success.
        final double refund = Math.abs(totalMoney);

        NestClient.getInstance().refundPayment(params)
                .flatMap(new io.reactivex.rxjava3.functions.Function<RefundResult, ObservableSource<Pair<RefundResult, Order>>>() {
                    @Override
                    public ObservableSource<Pair<RefundResult, Order>> apply(RefundResult refundResult) throws Throwable {
                        // The server returns the refund order with negative amounts; show them as positive
                        Order refundOrder = refundResult.getOrder();
                        final int refundMethod = refundResult.getRefund_type().equals("cash") ? 1 : 2;
                        refundOrder.setPrice(Math.abs(refundOrder.getPrice()));
                        refundOrder.setPrice_order(Math.abs(refundOrder.getPrice_order()));
                        refundOrder.setPrice_ori(Math.abs(refundOrder.getPrice_ori()));
                        refundOrder.setProfit(Math.abs(refundOrder.getProfit()));
                        final java.lang.reflect.Type commodsType = new TypeToken<List<Commod>>() {
                        }.getType();
                        // The commodity lines are stored as JSON in the order; they are parsed,
                        // made positive and written back as JSON.
                        final List<Commod> commods = JsonUtils.fromJsonList(refundOrder.getCommod(), commodsType);
                        for (Commod commod : commods) {
                            commod.setSelectorNumber(Math.abs(commod.getSelectorNumber()));
                            commod.setSelectMoney(Math.abs(commod.getSelectMoney()));
                            commod.setTotalMoney(Math.abs(commod.getTotalMoney()));
                        }
                        refundOrder.setCommod(JsonUtils.toJson(commods));

                        final java.lang.reflect.Type payTypeInfoMapType = new TypeToken<HashMap<Integer, String>>() {
                        }.getType();
                        // pay_info is read back with Integer keys, not the Long keys used when
                        // sending. Each value is parsed as a float and made positive, so "-12.5"
                        // becomes "12.5", and a value that is not a number throws
                        // NumberFormatException into the error path.
                        final HashMap<Integer, String> payTypeInfoMap1 = (HashMap<Integer, String>) JsonUtils.fromJson(refundOrder.getPay_info(), payTypeInfoMapType);
                        final Map<Object, String> gsonPayTypeInfoMap = new HashMap<>();
                        final Set<Map.Entry<Integer, String>> entrySet = payTypeInfoMap1.entrySet();
                        for (Map.Entry<Integer, String> _integerStringEntry : entrySet) {
                            String money = String.valueOf(Math.abs(Float.parseFloat(_integerStringEntry.getValue())));
                            gsonPayTypeInfoMap.put(_integerStringEntry.getKey()
                                    , money);
                        }
                        refundOrder.setPay_info(JsonUtils.toJson(gsonPayTypeInfoMap));

                        return Observable.just(Pair.create(refundResult, refundOrder));
                    }
                })
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<Pair<RefundResult, Order>>() {
                    @Override
                    protected void showError(int code, String msg) {
                        if (viewReference.get() != null) {
                            viewReference.get().hideLoading();
                            viewReference.get().showRefundError(msg);
                        }
                    }

                    @Override
                    public void onSuccess(Pair<RefundResult, Order> refundResultOrderPair) {
                        if (viewReference.get() != null) {
                            viewReference.get().hideLoading();
                            // The amount shown is the positive total computed before the call,
                            // formatted by PriceFormatter, not a value from the server reply.
                            viewReference.get().showRefundResult(refundResultOrderPair.first, refundResultOrderPair.second, PriceFormatter.format(refund));
                        }
                    }
                });

    }
}
