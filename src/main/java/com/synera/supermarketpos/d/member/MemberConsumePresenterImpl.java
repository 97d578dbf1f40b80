/*
 * Loads one page of a member's consumption records for the current shop through NestClient and
 * shows it in a MemberConsumeView. A loading dialog opens before the request, and either callback
 * closes it. The firstPage flag is not sent to the server. It is only echoed to the view so the
 * view can choose between replacing and appending rows. The subscription ends when the fragment's
 * view is destroyed.
 */
package com.synera.supermarketpos.d.member;

import com.synera.supermarketpos.api2.BaseObserver;
import com.synera.supermarketpos.api2.NestClient;
import com.synera.supermarketpos.bean.SnackData;
import com.synera.supermarketpos.bean.nest.DataList;
import com.synera.supermarketpos.bean.nest.MemberConsumeData;
import com.trello.rxlifecycle4.LifecycleProvider;
import com.trello.rxlifecycle4.android.FragmentEvent;

import java.lang.ref.WeakReference;

public class MemberConsumePresenterImpl implements MemberConsumePresenter {
    /**
     * Fragment lifecycle source; the stream is cut at DESTROY_VIEW, not at fragment destruction.
     */
    private LifecycleProvider<FragmentEvent> lifecycleProvider;
    /**
     * Weak link to the view; refresh nulls it, so loadMemberConsume must not run afterward.
     */
    private WeakReference<MemberConsumeView> viewRef;

    public MemberConsumePresenterImpl(MemberConsumeView view, LifecycleProvider<FragmentEvent> lifecycleProvider) {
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
    public void loadMemberConsume(Long memberId, final boolean firstPage, int limit, int offset) {
        if (viewRef.get() != null) {
            viewRef.get().showLoading("获取会员消费记录中");
        }
        // The shop id comes from the SnackData singleton, so a shop must already be set before
        // this is called.
        long shopId = SnackData.getInstance().getShop().getId();
        int userId = SnackData.getInstance().getShop().getUser_id();
        // Passes limit and offset through unchanged; for example, limit 20 with offset 40 asks for
        // the third page of 20.
        NestClient.getInstance()
                .listMemberConsumeRecords(shopId, memberId, limit, offset, true)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .compose(lifecycleProvider.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new BaseObserver<DataList<MemberConsumeData>>() {
                    @Override
                    protected void showError(int code, String msg) {
                        // BaseObserver's handling runs first, then the view hides its loading
                        // dialog and gets the message with the firstPage flag.
                        super.showError(code, msg);
                        if (viewRef.get() != null) {
                            viewRef.get().hideLoading();
                            viewRef.get().showMemberConsumeError(firstPage, msg);
                        }
                    }

                    @Override
                    public void onSuccess(DataList<MemberConsumeData> data) {
                        if (viewRef.get() != null) {
                            viewRef.get().hideLoading();
                            // Only the rows of the DataList reach the view; any total count in the
                            // response is not passed on.
                            viewRef.get().showMemberConsumeList(firstPage, data.getRows());
                        }
                    }
                });
    }
}
