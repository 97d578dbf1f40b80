/*
 * Fetches a page of the current shop's orders in a date range, optionally narrowed to one order
 * id, and passes the rows to a weakly held view. The request runs on the io scheduler, results
 * arrive on the main thread, and the subscription ends when the activity is destroyed.
 */
package com.synera.supermarketpos.presenter.order;

import android.text.TextUtils;

import com.synera.supermarketpos.api2.BaseObserver;
import com.synera.supermarketpos.api2.NestClient;
import com.synera.supermarketpos.bean.SnackData;
import com.synera.supermarketpos.bean.nest.DataList;
import com.synera.supermarketpos.db.greendao.Order;
import com.trello.rxlifecycle4.LifecycleProvider;
import com.trello.rxlifecycle4.android.ActivityEvent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class OrderPresenterImpl implements OrderPresenter {
    private LifecycleProvider<ActivityEvent> lifecycleProvider;
    private WeakReference<OrderView> viewReference;

    public OrderPresenterImpl(OrderView view, LifecycleProvider<ActivityEvent> provider) {
        this.lifecycleProvider = provider;
        viewReference = new WeakReference<>(view);
    }

    @Override
    public void refresh() {
        // Nulls the view reference; it is meant for teardown, after which no load is started.
        if (viewReference != null) {
            viewReference.clear();
            viewReference = null;
        }
    }

    @Override
    public void loadOrders(String id, String start, String end, int limit, int offset) {
        // limit and offset page the result; the shop id comes from the SnackData singleton, and
        // orders are sorted newest createby first.
        Map<String, Object> params = new HashMap<>();
        params.put("limit", limit);
        params.put("offset", offset);
        params.put("shop_id", SnackData.getInstance().getShop().getId());
        params.put("order", "createby desc");
        params.put("start", start);
        params.put("end", end);

        // An empty or null id adds no filter, so every order between start and end is listed.
        if (!TextUtils.isEmpty(id)) {
            params.put("order_id", id);
        }

        NestClient.getInstance().listOrders(params).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<DataList<Order>>() {
                    @Override
                    protected void showError(int code, String msg) {
                        super.showError(code, msg);

                        if (viewReference.get() != null) {
                            // The refresh flag, true only for offset 0, is the first argument of
                            // showOrdersError but the second of showOrders.
                            viewReference.get().showOrdersError(offset==0,msg);
                        }
                    }

                    @Override
                    public void onSuccess(DataList<Order> orderDataList) {
                        final ArrayList<Order> orders = orderDataList.getRows();
                        if (viewReference.get() != null) {
                            viewReference.get().showOrders(orders, offset == 0);
                        }
                    }
                });
    }
}
