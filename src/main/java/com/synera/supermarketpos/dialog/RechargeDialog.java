/*
 * Bottom dialog that creates a recharge package from a required amount and an optional bonus
 * entered in two price fields. The close button dismisses the dialog. Confirm validates the input,
 * shows a loading indicator and calls NestClient.createChargeCombo on an IO thread, handling the
 * reply on the main thread. On success the optional listener receives the returned RechargeData
 * and the dialog closes. On error only the loading indicator is hidden, so the dialog stays open.
 */
package com.synera.supermarketpos.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.synera.supermarketpos.R;
import com.synera.supermarketpos.api2.BaseObserver;
import com.synera.supermarketpos.api2.NestClient;
import com.synera.supermarketpos.base.BaseDialogFragment;
import com.synera.supermarketpos.bean.recharge.RechargeData;
import com.synera.supermarketpos.util.DensityUtils;
import com.synera.supermarketpos.view.edittext.PriceEdieText;
import com.trello.rxlifecycle4.android.FragmentEvent;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class RechargeDialog extends BaseDialogFragment {

    @BindView(R.id.closeBtn)
    ImageView closeBtn;
    @BindView(R.id.changeEdit)
    PriceEdieText changeEdit;
    @BindView(R.id.giveEdit)
    PriceEdieText giveEdit;

    private RechargeListener rechargeListener;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_recharge;
    }

    @Override
    public void releaseViews() {

    }

    @Override
    public void onStart() {
        super.onStart();
        setWindowParams(Gravity.BOTTOM, WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT, 0, false, false);
    }

    @OnClick({R.id.closeBtn, R.id.confirmBtn})
    public void onViewClicked(View view) {
        // Both bound buttons share this handler and are told apart by view id.
        switch (view.getId()) {
            case R.id.closeBtn:
                dismiss();
                break;
            case R.id.confirmBtn:
                submitRecharge();
                break;
        }
    }

    private void submitRecharge() {
        String changeStr = changeEdit.getText().toString().trim();
        String giveStr = giveEdit.getText().toString().trim();

        // The amount is required. A blank bonus counts as 0, so amount "100" with an empty bonus
        // submits 100.0 and 0.0.
        if (TextUtils.isEmpty(changeStr)) {
            showToast("请输入充值金额");
            return;
        }

        double changeNum = Double.parseDouble(changeStr);

        double giveNums = 0;
        if (!TextUtils.isEmpty(giveStr)) {
            giveNums = Double.parseDouble(giveStr);
        }

        // The loading indicator is shown before the request and hidden in both callbacks below.
        showLoading("提交数据中");

        // bindUntilEvent(DESTROY_VIEW) disposes the subscription when the view is destroyed, so no
        // callback reaches released views.
        NestClient.getInstance().createChargeCombo(changeNum, giveNums)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new BaseObserver<RechargeData>() {

                    @Override
                    protected void showError(int errorCode, String msg) {
                        // Base error handling runs first, then loading is cleared so the user can
                        // correct the input and retry.
                        super.showError(errorCode, msg);
                        RechargeDialog.this.hideLoading();
                    }

                    @Override
                    public void onSuccess(RechargeData rechargeData) {
                        RechargeDialog.this.hideLoading();
                        RechargeDialog.this.showToast("创建成功");

                        // The listener is optional; the success toast and dismiss happen either
                        // way.
                        if (rechargeListener != null) {
                            rechargeListener.onRecharged(rechargeData);
                        }
                        RechargeDialog.this.dismiss();
                    }
                });
    }

    public void setRechargeListener(RechargeListener rechargeListener) {
        this.rechargeListener = rechargeListener;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Passes 100 dp, converted to pixels, to expandTouchArea for the close icon.
        expandTouchArea(closeBtn, DensityUtils.dp2px(100));
    }

    public interface RechargeListener {
        void onRecharged(RechargeData data);
    }
}
