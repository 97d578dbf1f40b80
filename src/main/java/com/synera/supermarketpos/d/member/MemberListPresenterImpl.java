/*
 * Turns the member-list filter choices into a parameter map for NestClient.listMembers and shows
 * the paged result in a MemberListView. The map always holds shop_id, limit and offset. Level,
 * birthday, last-consume and consume-count keys are added only when those filters are set. Each
 * text filter is matched against fixed labels, and a label with no matching case adds nothing,
 * apart from the fixed bounds noted below. An offset of 0 marks a fresh list: it shows the loading
 * dialog and tells the view to replace rather than append.
 */
package com.synera.supermarketpos.d.member;

import android.text.TextUtils;

import com.synera.supermarketpos.api2.BaseObserver;
import com.synera.supermarketpos.api2.NestClient;
import com.synera.supermarketpos.bean.SnackData;
import com.synera.supermarketpos.bean.nest.DataList;
import com.synera.supermarketpos.db.greendao.Level;
import com.synera.supermarketpos.db.greendao.Member;
import com.synera.supermarketpos.util.DateUtils;
import com.trello.rxlifecycle4.LifecycleProvider;
import com.trello.rxlifecycle4.android.ActivityEvent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 会员列表
 */
public class MemberListPresenterImpl implements MemberListPresenter {
    private LifecycleProvider<ActivityEvent> lifecycleProvider;
    /**
     * Weak link to the view; refresh sets it to null, so loadMembers must not follow refresh.
     */
    private WeakReference<MemberListView> viewRef;
    public MemberListPresenterImpl(MemberListView view, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        this.lifecycleProvider = lifecycleProvider;
        this.viewRef = new WeakReference<>(view);
    }

    @Override
    public void refresh() {
        if (viewRef != null) {
            viewRef.clear();
            viewRef = null;
        }
    }

    @Override
    public void loadMembers(Level level, String birthday, String lastConsume, String consumeCount, final int limit, final int offset) {
        Map<String, Object> params = new HashMap<>();
        // Needs the shop from SnackData to be set; a missing shop fails here, before any request
        // is sent.
        params.put("shop_id", SnackData.getInstance().getShop().getId());
        params.put("limit", limit);
        params.put("offset", offset);

        // 等级筛选
        if (level != null) {
            params.put("member_dis_id", level.getId());
        }
        if (!TextUtils.isEmpty(birthday)) {
            // Any non-empty birthday filter sets the begin bound, even if the label then matches
            // no case and no end bound is added.
            params.put("member_bir_begin_time", DateUtils.getRangeStart(1));
            switch (birthday) {
                case "近7天":
                    // Each birthday case sets only the end bound, from a day or month offset of
                    // DateUtils with the true flag; for example, "近30天" uses 30 days.
                    params.put("member_bir_end_time", DateUtils.getDaysOffset(true, 7));
                    break;
                case "近30天":
                    params.put("member_bir_end_time", DateUtils.getDaysOffset(true, 30));
                    break;

                case "近三个月":
                    params.put("member_bir_end_time", DateUtils.getMonthsOffset(true, 3));
                    break;
                case "近半年":
                    params.put("member_bir_end_time", DateUtils.getMonthsOffset(true, 6));
                    break;
            }
        }

        if (!TextUtils.isEmpty(lastConsume)) {
            switch (lastConsume) {
                case "近7天":
                    // Here the consume filter sets the begin bound through the same DateUtils
                    // helpers with the false flag, such as 3 months for "近三个月".
                    params.put("consume_begin_time", DateUtils.getDaysOffset(false, 7));
                    break;
                case "近30天":
                    params.put("consume_begin_time", DateUtils.getDaysOffset(false, 30));
                    break;

                case "近三个月":
                    params.put("consume_begin_time", DateUtils.getMonthsOffset(false, 3));
                    break;
                case "近半年":
                    params.put("consume_begin_time", DateUtils.getMonthsOffset(false, 6));
                    break;
            }
            // Added for every non-empty lastConsume, so an unknown label still sends an end bound
            // with no begin bound.
            params.put("consume_end_time", DateUtils.getRangeEnd(1));
        }
        if (!TextUtils.isEmpty(consumeCount)) {
            // Maps each count label to a numeric consume_num; for example, "消费5次以上" sends 5 and
            // "未消费" sends 0, and an unknown label sends no key.
            switch (consumeCount) {
                case "有过消费":
                    params.put("consume_num", 1);
                    break;
                case "消费3次以上":
                    params.put("consume_num", 3);
                    break;
                case "消费5次以上":
                    params.put("consume_num", 5);
                    break;
                case "消费10次以上":
                    params.put("consume_num", 10);
                    break;
                case "消费30次以上":
                    params.put("consume_num", 30);
                    break;
                case "消费50次以上":
                    params.put("consume_num", 50);
                    break;
                case "消费100次以上":
                    params.put("consume_num", 100);
                    break;
                case "消费150次以上":
                    params.put("consume_num", 150);
                    break;
                case "未消费":
                    params.put("consume_num", 0);
                    break;
            }
        }
        // Only the first page (offset 0) shows a loading dialog; later pages load without one, and
        // hideLoading is still called.
        if (offset == 0 && viewRef.get() != null) {
            viewRef.get().showLoading("获取会员数据中");
        }
        NestClient.getInstance()
                .listMembers(params)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<DataList<Member>>() {
                    @Override
                    protected void showError(int code, String msg) {
                        super.showError(code, msg);
                        if (viewRef.get() != null) {
                            viewRef.get().hideLoading();
                            // offset == 0 is passed as the refresh flag, so the view knows whether
                            // the failed load was a first page.
                            viewRef.get().showMemberListError(offset == 0, msg);
                        }
                    }

                    @Override
                    public void onSuccess(DataList<Member> data) {
                        ArrayList<Member> datas = data.getRows();

                        if (viewRef.get() != null) {
                            viewRef.get().hideLoading();
                            // The server count is cast from its own type to int for the view's
                            // total; counts above Integer.MAX_VALUE would not fit.
                            viewRef.get().showMemberList(offset == 0, (int)data.getCount(), datas);
                        }
                    }
                });
    }
}
