/*
 * Builds a field map from the edited member data and sends it with the member id to
 * NestClient.updateMember. The updated Member from the reply is handed to a MemberUpdateView. A
 * loading dialog opens before the call, and either outcome closes it. The subscription is bound to
 * activity destruction.
 */
package com.synera.supermarketpos.d.member;

import android.text.TextUtils;

import com.synera.supermarketpos.api2.BaseObserver;
import com.synera.supermarketpos.api2.NestClient;
import com.synera.supermarketpos.db.greendao.Member;
import com.trello.rxlifecycle4.LifecycleProvider;
import com.trello.rxlifecycle4.android.ActivityEvent;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class MemberUpdatePresenterImpl implements MemberUpdatePresenter {
    private LifecycleProvider<ActivityEvent> lifecycleProvider;
    /**
     * Weak link to the view; after refresh it is null, so updateMember must not be called then.
     */
    private WeakReference<MemberUpdateView> viewRef;

    public MemberUpdatePresenterImpl(MemberUpdateView view, LifecycleProvider<ActivityEvent> lifecycleProvider) {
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
    public void updateMember(String memberId, String cardNumber, String rfid, String phoneNumber, String name, String idCard, int sex, String birthday, String address) {
        Map<String, Object> map = new HashMap<>();
        // These keys are added even when their values are null or empty, so blank inputs are sent
        // as they are.
        map.put("phone_number", phoneNumber);
        map.put("name", name);
        map.put("id_card", idCard);
        map.put("sex", sex);
        map.put("birthday", birthday);
        map.put("address", address);
        map.put("card_number", cardNumber);
        // rfid_id is the only optional key; an empty or null rfid leaves it out of the request.
        if (!TextUtils.isEmpty(rfid)) {
            map.put("rfid_id", rfid);
        }
        if (viewRef.get() != null) {
            viewRef.get().showLoading("会员信息提交中");
        }
        NestClient.getInstance()
                .updateMember(memberId, map)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<Member>() {
                    @Override
                    protected void showError(int code, String msg) {
                        // BaseObserver's handling runs first, then the view gets a toast with the
                        // server message appended to the failure text.
                        super.showError(code, msg);
                        if (viewRef.get() != null) {
                            viewRef.get().hideLoading();
                            viewRef.get().showToast("更新会员信息失败，" + msg);
                        }
                    }

                    @Override
                    public void onSuccess(Member member) {
                        if (viewRef.get() != null) {
                            viewRef.get().hideLoading();
                            // The view gets the Member object from the response, not the values
                            // that were submitted.
                            viewRef.get().showMemberUpdated(member);
                        }
                    }
                });
    }
}
