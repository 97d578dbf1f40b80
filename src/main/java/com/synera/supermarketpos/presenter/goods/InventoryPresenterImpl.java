/*
 * Loads one page of the current shop's inventory orders, sorted descending by createby, and
 * delivers the rows to a weakly held view. A page at offset 0 is marked as a refresh. Requests run
 * on the IO scheduler, deliver on the main thread and are disposed at the activity's DESTROY
 * event.
 */
package com.synera.supermarketpos.presenter.goods;

import com.synera.supermarketpos.api2.BaseObserver;
import com.synera.supermarketpos.api2.NestClient;
import com.synera.supermarketpos.bean.SnackData;
import com.synera.supermarketpos.bean.nest.DataList;
import com.synera.supermarketpos.db.greendao.Inventory;
import com.trello.rxlifecycle4.LifecycleProvider;
import com.trello.rxlifecycle4.android.ActivityEvent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class InventoryPresenterImpl implements InventoryPresenter {

    /**
     * Activity lifecycle; requests are disposed at ActivityEvent.DESTROY.
     */
    private LifecycleProvider<ActivityEvent> lifecycle;
    private WeakReference<InventoryView> view;

    public InventoryPresenterImpl(InventoryView view, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        this.lifecycle = lifecycleProvider;
        this.view = new WeakReference<>(view);
    }

    /**
     * The shop id is read from the SnackData singleton, so getShop() must return a shop when this
     * runs. Example: limit 20 with offset 40 asks for the third page of 20, which reaches the view
     * with isRefresh false.
     */
    @Override
    public void loadInventory(final int limit, final int offset) {
        Map<String, Object> map = new HashMap<>();
        map.put("shop_id", SnackData.getInstance().getShop().getId());
        map.put("limit", limit);
        map.put("offset", offset);
        map.put("order", "createby desc");

        NestClient.getInstance().listInventoryOrders(map)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .compose(lifecycle.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<DataList<Inventory>>() {
                    @Override
                    protected void showError(int errorCode, String message) {
                        super.showError(errorCode, message);
                        if(view.get() != null) {
                            view.get().showInventoryError(offset == 0, message);
                        }
                    }

                    @Override
                    public void onSuccess(DataList<Inventory> inventoryDataList) {
                        ArrayList<Inventory> rows = inventoryDataList.getRows();

                        if(view.get() != null) {
                            view.get().showInventory(offset == 0, rows);
                        }
                    }
                });
    }

    // Releases the view reference.
    @Override
    public void refresh() {
        if (null != view) {
            view.clear();
            view = null;
        }
    }
}
