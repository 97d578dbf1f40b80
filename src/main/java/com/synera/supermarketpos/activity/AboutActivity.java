/*
 * About screen at /app/about that shows the app version from NestClient and handles six buttons
 * through one click handler. Depending on the button it dials a number, copies a number to the
 * clipboard, opens an external app, or routes to /service/agreement with a title and a bundled
 * HTML asset. The annotated fields are filled by AboutActivity_ViewBinding, which also forwards
 * the six clicks here.
 */
package com.synera.supermarketpos.activity;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jaeger.library.StatusBarUtil;
import com.synera.supermarketpos.R;
import com.synera.supermarketpos.api2.NestClient;
import com.synera.supermarketpos.base.BaseActivity;
import com.synera.supermarketpos.view.NavigationBar;

/**
 * 关于
 */
@Route(path = "/app/about")
public class AboutActivity extends BaseActivity {
    @BindView(R.id.navigation_bar)
    NavigationBar navigationBar;
    @BindView(R.id.version_text)
    TextView versionText;


    private void dialPhone(String phone) {
        // The DIAL action opens the dialer with the number filled in and leaves the user to place
        // the call, so no call permission is used.
        Uri uri = Uri.parse("tel:" + phone);
        Intent temp = new Intent("android.intent.action.DIAL");
        temp.setData(uri);
        startActivity(temp);
    }

    private void copyToClipboard(String content) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Label", content);
        // Copying is skipped when the clipboard service is unavailable, but the success toast
        // shows either way.
        if (clipboard != null) {
            clipboard.setPrimaryClip(clip);
        }

        showToast("复制成功");
    }

    /**
     * Starts the launcher activity of a fixed external package in a new task. If that package is
     * not installed, startActivity throws ActivityNotFoundException and a toast asks the user to
     * install it.
     */
    private void openWeChat(Context context) {
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            showToast("检查到您手机没有安装微信，请安装后使用该功能");
        }
    }

    @Override
    protected void initView() {
        // Paints the status bar white with alpha 0.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
    }

    @Override
    protected void initData() {
        String version = NestClient.getAppVersion();
        versionText.setText(String.format("版本:%s", version));
        // Only back does anything; performAction is left empty.
        navigationBar.setListener(new NavigationBar.INavigationBarOnClickListener() {
            @Override
            public void performAction(View view) {

            }

            @Override
            public void onBack() {
                AboutActivity.this.finish();
            }
        });
    }

    @Override
    protected void releaseResources() {

    }

    @OnClick({R.id.copy_phone_button, R.id.wechat_button, R.id.service_agreement_view, R.id.privacy_agreement_view, R.id.hotline_button, R.id.call_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.hotline_button:
                dialPhone("860000000000");

                break;

            case R.id.copy_phone_button:
                copyToClipboard("13000000000");
                break;
            case R.id.wechat_button:
                // The number is copied before the external app is launched, so it is already on
                // the clipboard there.
                copyToClipboard("13000000000");
                openWeChat(this);
                break;
            case R.id.privacy_agreement_view:
                // Both agreement entries use the same route and differ only in the title and asset
                // page passed as extras.
                ARouter.getInstance().build("/service/agreement").withString("title", "隐私条款").withString("url", "file:android_asset/privacy.html").navigation();
                break;
            case R.id.service_agreement_view:
                ARouter.getInstance().build("/service/agreement").withString("title", "服务条款").withString("url", "file:android_asset/service.html").navigation();
                break;
            case R.id.call_button:
                dialPhone("13000000000");

                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected boolean isStatusBarLight() {
        return true;
    }


}
