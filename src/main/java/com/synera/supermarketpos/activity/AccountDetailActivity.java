/*
 * Account detail screen at /account/detail that fills its logo and text views from the SnackData
 * singleton once, in initData, without making any request of its own. The shop's active end time
 * is converted from the yyyy-MM-dd'T'HH:mm:ss.SSS'Z' form to yyyy-MM-dd for display.
 */
package com.synera.supermarketpos.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.jaeger.library.StatusBarUtil;
import com.synera.supermarketpos.R;
import com.synera.supermarketpos.base.BaseActivity;
import com.synera.supermarketpos.bean.SnackData;
import com.synera.supermarketpos.util.DateUtils;
import com.synera.supermarketpos.view.NavigationBar;
import com.synera.supermarketpos.view.RoundImageView;

/**
 * 账号详情
 */
@Route(path = "/account/detail")
public class AccountDetailActivity extends BaseActivity {
    @BindView(R.id.navigation_bar)
    NavigationBar navigationBar;
    @BindView(R.id.shop_image)
    RoundImageView shopImage;
    @BindView(R.id.shop_name_text)
    TextView shopNameText;
    @BindView(R.id.user_name_text)
    TextView userNameText;
    @BindView(R.id.phone_text)
    TextView phoneText;
    @BindView(R.id.address_text)
    TextView addressText;
    @BindView(R.id.date_text)
    TextView dateText;

    @Override
    protected void initView() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
    }

    @Override
    protected void initData() {
        navigationBar.setListener(new NavigationBar.INavigationBarOnClickListener() {
            @Override
            public void performAction(View view) {

            }

            @Override
            public void onBack() {
                // Back in the navigation bar behaves like the system back key.
                onBackPressed();
            }
        });

        // Relies on SnackData already holding the shop and user that login stored; each field
        // calls the getters again.
        Glide.with(this).load(SnackData.getInstance().getShop().getLogo()).into(shopImage);
        shopNameText.setText(SnackData.getInstance().getShop().getName());
        userNameText.setText(SnackData.getInstance().getUserBean().getName());
        phoneText.setText(SnackData.getInstance().getUserBean().getPhone());
        addressText.setText(SnackData.getInstance().getShop().getAddr());
        // The pattern treats the trailing Z as a literal character, so the pattern alone does no
        // time-zone conversion.
        String date = DateUtils.convertFormat(SnackData.getInstance().getShop().getAtive_end_time(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd");
        dateText.setText(date);

    }

    @Override
    protected void releaseResources() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_detail;
    }

    @Override
    protected boolean isStatusBarLight() {
        return true;
    }

}
