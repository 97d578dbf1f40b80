/*
 * Shows a payment-account web page under a caption taken from the launching intent's "title" extra
 * and loads its "url" extra. initView sets the caption, sends the bar's back button through
 * onBackPressed and installs a plain WebViewClient. initData then loads the page only when a url
 * was passed.
 */
package com.synera.supermarketpos.activity.paybox;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.synera.supermarketpos.R;
import com.synera.supermarketpos.base.BaseActivity;
import com.synera.supermarketpos.view.NavigationBar;

import butterknife.BindView;

/**
 * Payment account pages: shows the page given as "url" under the title given as "title"; the
 * links it follows open inside.
 */
public class PayWebActivity extends BaseActivity {
    @BindView(R.id.navigationBar)
    NavigationBar navigationBar;
    @BindView(R.id.web_view)
    WebView webView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_web;
    }

    @Override
    protected void initView() {
        navigationBar.setTitleText(getIntent().getStringExtra("title"));
        navigationBar.setListener(new NavigationBar.INavigationBarOnClickListener() {
            @Override
            public void onBack() {
                // Going through onBackPressed makes the bar's back button act like the system back
                // key.
                onBackPressed();
            }

            @Override
            public void performAction(View view) {
            }
        });
        // With a default WebViewClient set, links the page follows load inside this WebView
        // instead of being handed to another app.
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    protected void initData() {
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    protected boolean isStatusBarLight() {
        return true;
    }

    @Override
    protected void releaseResources() {

    }
}
