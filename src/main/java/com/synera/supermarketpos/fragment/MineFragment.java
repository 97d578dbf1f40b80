package com.synera.supermarketpos.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synera.supermarketpos.R;
import com.synera.supermarketpos.base.BaseFragment;
import com.synera.supermarketpos.bean.SnackData;
import com.synera.supermarketpos.db.greendao.Shop;
import com.synera.supermarketpos.db.greendao.SubAccount;
import com.synera.supermarketpos.util.PreferenceHelper;

/**
 * 我的: the shop and the employee logged in, account detail, payment account, suppliers, settings, about,
 * and log out.
 */
public class MineFragment extends BaseFragment implements View.OnClickListener {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initView() {
        View root = getView();
        root.findViewById(R.id.account_detail_view).setOnClickListener(this);
        root.findViewById(R.id.pay_info_view).setOnClickListener(this);
        root.findViewById(R.id.supplier_view).setOnClickListener(this);
        root.findViewById(R.id.setting_view).setOnClickListener(this);
        root.findViewById(R.id.about_view).setOnClickListener(this);
        root.findViewById(R.id.logout_button).setOnClickListener(this);
    }

    @Override
    public void initData() {
        Shop shop = SnackData.getInstance().getShop();
        SubAccount account = SnackData.getInstance().getLoginAccount();
        ((TextView) getView().findViewById(R.id.shop_name_text)).setText(shop == null ? "" : shop.getName());
        ((TextView) getView().findViewById(R.id.account_name_text)).setText(account == null ? "" : account.getName());
    }

    @Override
    public void releaseViews() {

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.account_detail_view) {
            ARouter.getInstance().build("/account/detail").navigation();
        } else if (id == R.id.pay_info_view) {
            ARouter.getInstance().build("/pay/info").navigation();
        } else if (id == R.id.supplier_view) {
            // Without isSelectSupplier the list opens in browse mode, where a supplier opens its edit screen.
            ARouter.getInstance().build("/Supplier/select").navigation();
        } else if (id == R.id.setting_view) {
            ARouter.getInstance().build("/app/setting").navigation();
        } else if (id == R.id.about_view) {
            ARouter.getInstance().build("/app/about").navigation();
        } else if (id == R.id.logout_button) {
            logout();
        }
    }

    /**
     * Forgets the saved password and the token, so the launcher no longer logs in by itself, and
     * returns to the login screen. The shop and employee accounts stay filled in there.
     */
    private void logout() {
        Shop shop = SnackData.getInstance().getShop();
        PreferenceHelper.getInstance().putString("supermarket", "login_employee_password", "");
        if (shop != null) {
            SnackData.getInstance().setNestAuthToken(shop.getId(), "");
        }
        ARouter.getInstance().build("/user/login")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .navigation();
        activity.finish();
    }
}
