/*
 * Shows a web page inside the app under a caption, both taken from the launching intent's "title"
 * and "url" extras. BaseActivity calls initView first, which sets the caption and makes the bar's
 * back button close the screen, and then initData, which loads the page.
 */
package com.synera.supermarketpos.activity;

import android.view.View;
import android.webkit.WebView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.synera.supermarketpos.R;
import com.synera.supermarketpos.base.BaseActivity;
import com.synera.supermarketpos.view.NavigationBar;

import butterknife.BindView;

/**
 * 服务条款 / 隐私条款: shows the page given as "url" under the title given as "title".
 */
@Route(path = "/service/agreement")
public class ServiceAgreementActivity extends BaseActivity {
    @BindView(R.id.navigationBar)
    NavigationBar navigationBar;
    @BindView(R.id.mWebView)
    WebView mWebView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_agreement;
    }

    @Override
    protected void initView() {
        navigationBar.setTitleText(getIntent().getStringExtra("title"));
        navigationBar.setListener(new NavigationBar.INavigationBarOnClickListener() {
            @Override
            public void onBack() {
                ServiceAgreementActivity.this.finish();
            }

            // The navigation bar's action button does nothing on this screen.
            @Override
            public void performAction(View view) {

            }
        });
    }

    @Override
    protected void initData() {
        // The page is loaded as given, with no WebViewClient set on this view.
        mWebView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected boolean isStatusBarLight() {
        return true;
    }

    @Override
    protected void releaseResources() {

    }
}
