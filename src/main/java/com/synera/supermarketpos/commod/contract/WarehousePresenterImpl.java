/*
 * Submits a warehouse order in two steps. It sums the item totals, shows a loading message and
 * creates the order through NestClient with the shop, operator, supplier, item count, total and
 * the items as a JSON string. It then confirms the order using the id the server returns, and that
 * confirm call starts only after creation succeeds. The chain runs on the io scheduler, reports on
 * the main thread and is dropped when the activity is destroyed, and the loading message is hidden
 * on both success and error.
 */
package com.synera.supermarketpos.commod.contract;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import com.synera.supermarketpos.api2.BaseObserver;
import com.synera.supermarketpos.api2.NestClient;
import com.synera.supermarketpos.bean.SnackData;
import com.synera.supermarketpos.bean.nest.WarehuseItem;
import com.synera.supermarketpos.bean.nest.WarehuseOrder;
import com.synera.supermarketpos.db.greendao.Supplier;
import com.synera.supermarketpos.util.JsonUtils;
import com.trello.rxlifecycle4.LifecycleProvider;
import com.trello.rxlifecycle4.android.ActivityEvent;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class WarehousePresenterImpl implements WarehousePresenter {
    /**
     * Weak view reference; refresh clears it and sets it to null.
     */
    private WeakReference<WarehouseView> viewRef;

    private LifecycleProvider<ActivityEvent> lifecycleProvider;


    public WarehousePresenterImpl(WarehouseView view, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        this.lifecycleProvider = lifecycleProvider;
        viewRef = new WeakReference<>(view);
    }

    @Override
    public void submitWarehouse(List<WarehuseItem> warhouseItemList, Supplier supplier) {
        // Sum of each item's total price: items of 12.5 and 7.5 give 20.0, while an empty list
        // gives 0 with a count of 0 and the order is still sent.
        double totalPrice = 0;
        for (WarehuseItem item : warhouseItemList) {
            totalPrice += item.getTotal_price();
        }
        if (viewRef.get() != null) {
            viewRef.get().showLoading("提交进货数据中");
        }
        final Map<String, Object> map = new HashMap<>();
        map.put("shop_id", SnackData.getInstance().getShop().getId());
        map.put("operator_id", SnackData.getInstance().getLoginAccount().getId());
        // supplier must not be null here; the key is spelled suppier_id exactly as the request
        // sends it.
        map.put("suppier_id", supplier.getId());
        map.put("commod_count", warhouseItemList.size());
        map.put("total_price", totalPrice);

        // Items travel as one JSON string field rather than as nested map entries.
        final String jsonData = JsonUtils.toJson(warhouseItemList);
        map.put("commod_list", jsonData);

        NestClient.getInstance().createWarehouseOrder(map)
                .flatMap(new Function<WarehuseOrder, ObservableSource<Object>>() {
                    @Override
                    public ObservableSource<Object> apply(WarehuseOrder warhouseOrder) throws Throwable {
                        // Uses the created order's id so that only this order is confirmed.
                        return NestClient.getInstance().confirmGodown(warhouseOrder.getId());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object object) {
                        if (viewRef.get() != null) {
                            viewRef.get().hideLoading();
                            viewRef.get().showSubmitSuccess();
                        }

                    }


                    @Override
                    protected void showError(int code, String msg) {
                        if (viewRef.get() != null) {
                            viewRef.get().hideLoading();
                            viewRef.get().showSubmitError(msg);
                        }


                    }
                });
    }

    @Override
    public void refresh() {
        if (viewRef != null) {
            viewRef.clear();
            viewRef = null;
        }
    }
}
