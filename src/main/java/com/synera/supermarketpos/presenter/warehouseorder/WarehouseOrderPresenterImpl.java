/*
 * Loads pages of warehouse orders for the current shop through NestClient and passes them to a
 * WarehouseOrderView. The request runs on the IO scheduler, is observed on the main thread and is
 * disposed when the activity reaches DESTROY. The view is held weakly and checked before each
 * callback.
 */
package com.synera.supermarketpos.presenter.warehouseorder;

import android.text.TextUtils;

import com.synera.supermarketpos.api2.BaseObserver;
import com.synera.supermarketpos.api2.NestClient;
import com.synera.supermarketpos.bean.SnackData;
import com.synera.supermarketpos.bean.nest.DataList;
import com.synera.supermarketpos.bean.nest.WarehuseOrder;
import com.trello.rxlifecycle4.LifecycleProvider;
import com.trello.rxlifecycle4.android.ActivityEvent;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class WarehouseOrderPresenterImpl implements WarehouseOrderPresenter {
    private WeakReference<WarehouseOrderView> view;
    private LifecycleProvider<ActivityEvent> lifecycleProvider;
    public WarehouseOrderPresenterImpl(WarehouseOrderView view, LifecycleProvider<ActivityEvent> lifecycleProvider){
        this.lifecycleProvider = lifecycleProvider;
        this.view = new WeakReference<>(view);
    }

    @Override
    public void loadWarehouseOrders(String warehouseId, String warehouseType, int limit, int offset) {
        Map<String, Object> params = new HashMap<>();
        params.put("limit", limit);
        params.put("offset", offset);
        // Pages come newest first by createby; limit 20 with offset 20 asks for rows 21 to 40.
        params.put("order", "createby desc");
        // The shop id and region come from the SnackData shop, so a shop must be set before
        // loading.
        params.put("shop_id", SnackData.getInstance().getShop().getId());
        params.put("type", warehouseType);
        // A null or empty id leaves out order_id, so the request is not filtered by order.
        if (!TextUtils.isEmpty(warehouseId)){
            params.put("order_id", warehouseId);
        }
        // region_id is sent only when the shop has one.
        if (SnackData.getInstance().getShop().getRegion_id() != null){
            params.put("region_id", SnackData.getInstance().getShop().getRegion_id());
        }
        NestClient.getInstance().listWarehouseOrders(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<DataList<WarehuseOrder>>() {
                    @Override
                    protected void showError(int code, String msg) {
                        super.showError(code, msg);
                        if (view.get() != null) {
                            // isFirst is offset == 0, so a reload from the start can be told apart
                            // from a later page.
                            view.get().showWarehouseOrdersError(offset == 0, msg);
                        }
                    }

                    @Override
                    public void onSuccess(DataList<WarehuseOrder> data) {
                        ArrayList<WarehuseOrder> warehuseOrders = data.getRows();
                        if (view.get() != null){
                            view.get().showWarehouseOrders(offset == 0, warehuseOrders);
                        }
                    }
                });
    }

    @Override
    public void refresh() {
        if (view != null) {
            view.clear();
            // The null check makes a second refresh do nothing.
            view = null;
        }
    }
}
