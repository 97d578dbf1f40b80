/*
 * Sends supplier create and update requests and drives a weakly held SupplierEditView through a
 * loading-then-result sequence. Both methods pack the same five fields into a map, show a loading
 * message, then call NestClient. On the main thread they hide loading before reporting success or
 * the error message. Requests are subscribed on the io scheduler and disposed on activity DESTROY.
 */
package com.synera.supermarketpos.supplier;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import com.synera.supermarketpos.api2.BaseObserver;
import com.synera.supermarketpos.api2.NestClient;
import com.synera.supermarketpos.db.greendao.Supplier;
import com.trello.rxlifecycle4.LifecycleProvider;
import com.trello.rxlifecycle4.android.ActivityEvent;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class SupplierEditPresenterImpl implements SupplierEditPresenter {

    private WeakReference<SupplierEditView> view;
    private LifecycleProvider<ActivityEvent> lifecycleProvider;


    public SupplierEditPresenterImpl(SupplierEditView view, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        this.lifecycleProvider = lifecycleProvider;
        this.view = new WeakReference<>(view);
    }

    @Override
    public void createSupplier(String code, String name, String contact, String phone, String address) {
        // No field is checked or dropped here; null values go into the map as they are.
        Map<String,Object> map = new HashMap<>();
        map.put("code", code);
        map.put("name", name);
        map.put("contact", contact);
        map.put("phone", phone);
        map.put("address", address);

        // Loading is shown before the request starts, and both callbacks hide it, so every
        // callback that reaches a live view ends the loading state.
        if (view.get() != null) {
            view.get().showLoading("创建供应商中");
        }

        NestClient.getInstance()
                .createSupplier(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<Supplier>() {
                    @Override
                    protected void showError(int code, String msg) {
                        if (view.get() != null) {
                            view.get().hideLoading();
                            view.get().showCreateError(msg);
                        }
                    }

                    @Override
                    public void onSuccess(Supplier supplier) {
                        // The returned Supplier is not used; the view only learns that creation
                        // succeeded.
                        if (view.get() != null) {
                            view.get().hideLoading();
                            view.get().onCreateSuccess();
                        }
                    }
                });
    }

    @Override
    public void updateSupplier(Supplier supplier, String code, String name, String contact, String phone, String address) {

        Map<String,Object> map = new HashMap<>();
        map.put("code", code);
        map.put("name", name);
        map.put("contact", contact);
        map.put("phone", phone);
        map.put("address", address);

        if (view.get() != null) {
            view.get().showLoading("修改供应商中");
        }

        // The target is identified by supplier.getId(), so supplier must be non-null; the object
        // itself is not modified, and only the map is sent.
        NestClient.getInstance()
                .updateSupplier(supplier.getId(), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<Supplier>() {
                    @Override
                    protected void showError(int code, String msg) {
                        if (view.get() != null) {
                            view.get().hideLoading();
                            view.get().showUpdateError(msg);
                        }
                    }

                    @Override
                    public void onSuccess(Supplier supplier) {
                        // The reply parameter here shares its name with the method's supplier
                        // argument and hides it; neither is read.
                        if (view.get() != null) {
                            view.get().hideLoading();
                            view.get().onUpdateSuccess();
                        }
                    }
                });

    }

    @Override
    public void refresh() {
        // The null check makes a repeated refresh call do nothing.
        if (view != null) {
            view.clear();
            view = null;
        }
    }
}
