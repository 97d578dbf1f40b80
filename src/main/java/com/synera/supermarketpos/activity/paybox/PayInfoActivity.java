/*
 * Screen for the /pay/info route that shows three photo slots and lets the user fill each one from
 * an image picker. Tapping a slot opens SelectImageActivity with the camera offered and one image
 * allowed. The picker's callback hands the chosen path to setPhotoUrl, which finds the slot that
 * was tapped by matching the clicked view's id. The navigation bar's back button closes the
 * screen, and its action button does nothing.
 */
package com.synera.supermarketpos.activity.paybox;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaeger.library.StatusBarUtil;
import com.synera.supermarketpos.R;
import com.synera.supermarketpos.base.BaseActivity;
import com.synera.supermarketpos.image.SelectImageActivity;
import com.synera.supermarketpos.image.SelectOptions;
import com.synera.supermarketpos.view.NavigationBar;
import com.synera.supermarketpos.view.PayPhotoView;

import java.util.List;

/**
 * Registered with ARouter under this path, so other screens can open it by path instead of by
 * class.
 */
@Route(path = "/pay/info")
public class PayInfoActivity extends BaseActivity {

    @BindView(R.id.navigationBar)
    NavigationBar navigationBar;
    @BindView(R.id.idcard_photo_view)
    PayPhotoView idcardPhotoView;
    @BindView(R.id.bank_photo_view)
    PayPhotoView bankPhotoView;
    @BindView(R.id.idcard_photo_view2)
    PayPhotoView idcardPhotoView2;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_info;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
    }

    @Override
    protected boolean isStatusBarLight() {
        return true;
    }

    @Override
    protected void initData() {
        navigationBar.setListener(new NavigationBar.INavigationBarOnClickListener() {
            @Override
            public void onBack() {
                finish();
            }

            @Override
            public void performAction(View actionView) {
            }
        });
    }

    @Override
    protected void releaseResources() {

    }

    /**
     * Sends the url back to the slot that was tapped by matching its id. An id outside the three
     * slots matches no case, so the url is dropped.
     */
    private void setPhotoUrl(View view, String url) {
        switch (view.getId()) {
            case R.id.idcard_photo_view:
                idcardPhotoView.setUrl(url);
                break;
            case R.id.bank_photo_view:
                bankPhotoView.setUrl(url);
                break;
            case R.id.idcard_photo_view2:
                idcardPhotoView2.setUrl(url);
                break;
        }
    }

    @OnClick({R.id.idcard_photo_view, R.id.bank_photo_view, R.id.idcard_photo_view2})
    public void onViewClicked(final View view) {
        switch (view.getId()) {
            case R.id.idcard_photo_view:
            case R.id.bank_photo_view:
            case R.id.idcard_photo_view2:
                SelectOptions.Builder builder = new SelectOptions.Builder();
                builder.setShowCamera(true);
                // One image at most, so the callback only needs to read the first element of the
                // result.
                builder.setMaxCount(1);
                builder.setListener(new SelectOptions.ImagesSelectedListener() {
                    @Override
                    public void onImagesSelected(List<String> images) {
                        // A null or empty result leaves the slot's current photo as it was.
                        if (images != null && !images.isEmpty()){
                            setPhotoUrl(view, images.get(0));
                        }
                    }
                });
                SelectImageActivity.show(this, builder.build());
                break;
        }
    }
}
