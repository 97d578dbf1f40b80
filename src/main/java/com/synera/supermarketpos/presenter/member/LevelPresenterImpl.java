/*
 * Lists a shop's member levels page by page and creates or updates single levels from text input.
 * Create and update build the same request body and show a loading message. Each sends its request
 * on the IO scheduler, then on the main thread hides the loading message and reports either
 * success or the error message. All requests are bound to the activity's DESTROY event and reach
 * the view only while its weak reference still holds it.
 */
package com.synera.supermarketpos.presenter.member;

import com.synera.supermarketpos.api2.BaseObserver;
import com.synera.supermarketpos.api2.NestClient;
import com.synera.supermarketpos.bean.nest.DataList;
import com.synera.supermarketpos.db.greendao.Level;
import com.trello.rxlifecycle4.LifecycleProvider;
import com.trello.rxlifecycle4.android.ActivityEvent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class LevelPresenterImpl implements LevelPresenter {

    private LifecycleProvider<ActivityEvent> lifecycle;
    /**
     * Weak, so pending requests do not keep the view alive; refresh() sets it to null.
     */
    private WeakReference<LevelView> view;

    public LevelPresenterImpl(LevelView view, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        this.lifecycle = lifecycleProvider;
        this.view = new WeakReference<>(view);
    }

    // Releases the view reference.
    @Override
    public void refresh() {
        if (null != view) {
            view.clear();
            view = null;
        }
    }

    /**
     * shopId is supplied by the caller rather than read from shared state. offset 0 marks the
     * result as a refresh for both success and error.
     */
    @Override
    public void loadLevels(final long shopId, final int limit, final int offset) {
        NestClient.getInstance().listMemberLevels(shopId, limit, offset)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .compose(lifecycle.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<DataList<Level>>() {

                    @Override
                    protected void showError(int errorCode, String message) {
                        super.showError(errorCode, message);
                        if(view.get() != null) {
                            view.get().showLevelsError(offset == 0, message);
                        }
                    }

                    @Override
                    public void onSuccess(DataList<Level> levels) {
                        ArrayList<Level> rows = levels.getRows();

                        if(view.get() != null) {
                            view.get().showLevels(offset == 0, rows);
                        }
                    }
                });
    }

    @Override
    public void addLevel(String type, String condition, String discount, boolean isDefault) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("dis_condition", Double.parseDouble(condition));
        map.put("discount", Integer.parseInt(discount));
        map.put("isdefault", isDefault);
        // The loading message is shown before subscribing, and both callbacks below hide it again.
        if(view.get() != null) {
            view.get().showLoading("提交数据中...");
        }
        NestClient.getInstance().createMemberLevel(map)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .compose(lifecycle.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<Level>() {
                    @Override
                    protected void showError(int errorCode, String message) {
                        super.showError(errorCode, message);
                        if(view.get() != null) {
                            view.get().hideLoading();
                            view.get().showSaveError(message);
                        }
                    }

                    @Override
                    public void onSuccess(Level level) {
                        if(view.get() != null) {
                            view.get().hideLoading();
                            view.get().showSaveSuccess();
                        }
                    }
                });
    }

    @Override
    public void updateLevel(long levelId, String type, String condition, String discount, boolean isDefault) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("dis_condition", Double.parseDouble(condition));
        map.put("discount", Integer.parseInt(discount));
        map.put("isdefault", isDefault);
        if(view.get() != null) {
            view.get().showLoading("提交数据中...");
        }
        NestClient.getInstance().updateMemberLevel(levelId, map)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .compose(lifecycle.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<Level>() {
                    @Override
                    protected void showError(int errorCode, String message) {
                        super.showError(errorCode, message);
                        if(view.get() != null) {
                            view.get().hideLoading();
                            view.get().showSaveError(message);
                        }
                    }

                    @Override
                    public void onSuccess(Level level) {
                        if(view.get() != null) {
                            view.get().hideLoading();
                            view.get().showSaveSuccess();
                        }
                    }
                });
    }
}
