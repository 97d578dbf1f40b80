/*
 * Keeps the signed-in session in one lazily created shared instance: shop, account, user, logo,
 * user configuration, auth token and a running order number. Token and user configuration are
 * cached in memory and backed by a preference store grouped by shop id, falling back to the shop
 * that logged in last when the memory copy is empty. The order number is loaded by setmShop and
 * each change is written back under the current shop's id, so setmShop must run before
 * setOrderNumber, updateOrderNumber, resetOrderNumber or setUserConfig, which all read
 * getShop().getId().
 */
package com.synera.supermarketpos.bean;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.synera.supermarketpos.bean.nest.UserConfigData;
import com.synera.supermarketpos.commod.ShopConfig;
import com.synera.supermarketpos.db.greendao.Shop;
import com.synera.supermarketpos.db.greendao.SubAccount;
import com.synera.supermarketpos.util.JsonUtils;
import com.synera.supermarketpos.util.PreferenceHelper;

public class SnackData {
    private static SnackData ourInstance;
    private String jwt;
    private SubAccount mLoginAccount;
    private Bitmap mLogoBitmap;
    private Shop mShop;
    private UserBean mUserBean;
    private UserConfigData mUserConfigData;
    private int orderNumber;

    public static SnackData getInstance() {
        // Created on the first call and reused after that, so every caller shares the same state.
        if (ourInstance == null) {
            ourInstance = new SnackData();
        }
        return ourInstance;
    }

    // Restores the token saved for the shop that logged in last.
    private SnackData() {
        long shopId = PreferenceHelper.getInstance().getLong("supermarket", "last_login_shopId", -1L);
        // -1 marks that no shop has logged in yet; in that case jwt stays null.
        if (shopId != -1) {
            this.jwt = PreferenceHelper.getInstance().getString(String.valueOf(shopId), "Nest_Token", "");
        }
    }

    public SubAccount getLoginAccount() {
        return this.mLoginAccount;
    }

    public String getNestAuthToken() {
        // Retries the store when the memory copy is null or empty, so a token saved for the last
        // shop after this instance was built is still found; with no last shop the null or empty
        // value is returned as is.
        if (TextUtils.isEmpty(this.jwt)) {
            long shopId = PreferenceHelper.getInstance().getLong("supermarket", "last_login_shopId", -1L);
            if (shopId != -1) {
                this.jwt = PreferenceHelper.getInstance().getString(String.valueOf(shopId), "Nest_Token", "");
            }
        }
        return this.jwt;
    }

    public int getOrderNumber() {
        return this.orderNumber;
    }

    public Shop getShop() {
        return this.mShop;
    }

    public UserBean getUserBean() {
        return this.mUserBean;
    }

    public UserConfigData getUserConfigData() {
        // Parsed from the stored JSON once and then kept; no last shop or an empty stored string
        // leaves the field null, and the next call tries again.
        if (this.mUserConfigData == null) {
            long shopId = PreferenceHelper.getInstance().getLong("supermarket", "last_login_shopId", -1L);
            if (shopId != -1) {
                String userConfig = PreferenceHelper.getInstance().getString(String.valueOf(shopId), "user_config_data", "");
                if (!TextUtils.isEmpty(userConfig)) {
                    this.mUserConfigData = JsonUtils.fromJson(userConfig, UserConfigData.class);
                }
            }
        }
        return this.mUserConfigData;
    }

    public Bitmap getmLogoBitmap() {
        return this.mLogoBitmap;
    }

    public void resetLogoBitmap() {
        Bitmap bitmap = this.mLogoBitmap;
        if (bitmap != null) {
            // Recycles the old bitmap, so anyone still holding it must not draw it after this
            // call.
            bitmap.recycle();
            this.mLogoBitmap = null;
        }
    }

    public void resetOrderNumber() {
        Integer beginOrderNumber = ShopConfig.getInstance().getBeginOrderNumber();
        // Saves the configured start number under the current shop before it becomes the live
        // counter.
        com.synera.supermarketpos.commod.PreferenceHelper.putString(String.valueOf(getInstance().getShop().getId()), "CONFIG_BEGIN_ORDER_NUMBER", String.valueOf(beginOrderNumber));
        setOrderNumber(beginOrderNumber.intValue());
    }

    public void setLoginAccount(SubAccount mLoginAccount) {
        this.mLoginAccount = mLoginAccount;
    }

    public void setLogoBitmap(Bitmap logoBitmap) {
        resetLogoBitmap();
        this.mLogoBitmap = logoBitmap;
    }

    public void setNestAuthToken(long shopId, String jwt) {
        this.jwt = jwt;
        // Keeps memory and the stored token in step; the given shop id chooses the group, and it
        // need not be the current shop.
        PreferenceHelper.getInstance().putString(String.valueOf(shopId), "Nest_Token", jwt);
    }

    public void setOrderNumber(int orderNumber) {
        this.orderNumber = orderNumber;
        com.synera.supermarketpos.commod.PreferenceHelper.putString(String.valueOf(getInstance().getShop().getId()), "ORDER_NUMBER", String.valueOf(this.orderNumber));
    }

    public void setUserBean(UserBean userBean) {
        this.mUserBean = userBean;
    }

    public void setUserConfig(UserConfigData userConfigData) {
        this.mUserConfigData = userConfigData;
        PreferenceHelper.getInstance().putString(String.valueOf(getInstance().getShop().getId()), "user_config_data", JsonUtils.toJson(userConfigData));
    }

    // Continues from the shop's saved order number, or from its configured start.
    public void setmShop(Shop shop) {
        this.mShop = shop;
        String savedOrderNumber = com.synera.supermarketpos.commod.PreferenceHelper.getString(String.valueOf(shop.getId()), "ORDER_NUMBER");
        if (TextUtils.isEmpty(savedOrderNumber)) {
            this.orderNumber = ShopConfig.getInstance().getBeginOrderNumber();
        } else {
            // A stored "41" gives orderNumber 41, and a later updateOrderNumber stores "42"; a
            // non-numeric stored value makes Integer.valueOf throw NumberFormatException.
            this.orderNumber = Integer.valueOf(savedOrderNumber).intValue();
        }
    }

    public void updateOrderNumber() {
        setOrderNumber(this.orderNumber + 1);
    }
}
