/*
 * Holds one batch of shop data (shop config, sub-accounts, use types, pay types, member levels,
 * printers, adverts, setting files and a list of ids), filled through its setters, and writes it
 * to local storage through saveToDataBase. The save path works in a fixed order. It first merges
 * the config into the current Shop from SnackData. Next it replaces pay types and use types, then
 * writes setting files. Adverts and sub-accounts are then handed to their helpers without
 * clearing, and member levels are replaced last. Replacing a table means deleteAll followed by
 * addListData on a BaseDaoHelper.
 */
package com.synera.supermarketpos.db.entity;

import android.text.TextUtils;

import com.synera.supermarketpos.App;
import com.synera.supermarketpos.bean.SettingConfigBean;
import com.synera.supermarketpos.bean.ShopConfigBean;
import com.synera.supermarketpos.bean.SnackData;
import com.synera.supermarketpos.db.DaoHelper.AdvertDaoHelper;
import com.synera.supermarketpos.db.DaoHelper.BaseDaoHelper;
import com.synera.supermarketpos.db.DaoHelper.LevelDaoHelper;
import com.synera.supermarketpos.db.DaoHelper.PayTypeDaoHelper;
import com.synera.supermarketpos.db.DaoHelper.ShopDaoHelper;
import com.synera.supermarketpos.db.DaoHelper.SubAccountDaoHelper;
import com.synera.supermarketpos.db.DaoHelper.UseTypeDaoHelper;
import com.synera.supermarketpos.db.greendao.Advert;
import com.synera.supermarketpos.db.greendao.Level;
import com.synera.supermarketpos.db.greendao.PayType;
import com.synera.supermarketpos.db.greendao.Printer;
import com.synera.supermarketpos.db.greendao.Printer_allot;
import com.synera.supermarketpos.db.greendao.Shop;
import com.synera.supermarketpos.db.greendao.SubAccount;
import com.synera.supermarketpos.db.greendao.UseType;
import com.synera.supermarketpos.util.AssetReader;
import com.synera.supermarketpos.print.template.TemplateManager;

import java.util.List;

public class ShopDataEntity {



    private long time;

    private ShopConfigBean shop_config;

    private List<SubAccount> sub_account;


    private List<UseType> use_type;


    private List<PayType> pay_type;

    private List<Level> member_dis;




    private List<Printer_allot> printer_allot;
    private List<Printer> printer_setting;

    private List<Advert> advert;


    private List<SettingConfigBean> setting;
    private List<Long> no_discount_list;

    public List<Advert> getAdvert() {
        return advert;
    }

    public List<Level> getMember_dis() {
        return member_dis;
    }

    public List<Long> getNo_discount_list() {
        return no_discount_list;
    }

    public List<PayType> getPay_type() {
        return pay_type;
    }

    public List<Printer_allot> getPrinter_allot() {
        return printer_allot;
    }

    public List<Printer> getPrinter_setting() {
        return printer_setting;
    }

    public List<SettingConfigBean> getSetting() {
        return setting;
    }

    public ShopConfigBean getShop_config() {
        return shop_config;
    }

    public List<SubAccount> getSub_account() {
        return sub_account;
    }

    public long getTime() {
        return time;
    }

    public List<UseType> getUse_type() {
        return use_type;
    }

    /**
     * Runs each save step in sequence on the calling thread. Only saveSettingConfig catches
     * exceptions, so a failure in any other helper call stops every later step. Tables already
     * replaced stay replaced.
     */
    public void saveToDataBase(){
        saveShopConfig();
        savePayType();
        saveUsrType();
        saveNoDiscountList();
        saveSettingConfig();

        // Unlike pay types, use types and levels, adverts and sub-accounts are not cleared first
        // here. Rows absent from the new lists are only removed if the helper itself does that.
        new AdvertDaoHelper().addListData(getAdvert());
        new SubAccountDaoHelper().addListData(getSub_account());

        BaseDaoHelper<Level,Long> levelDaoHelper = new LevelDaoHelper();
        // Clearing before the insert keeps levels that are missing from member_dis out of the
        // table. The table holds only the new list's levels, provided addListData inserts all of
        // them.
        levelDaoHelper.deleteAll();
        levelDaoHelper.addListData(getMember_dis());


    }

    private void saveNoDiscountList(){
    }

    private void savePayType(){
        // Deletes every stored pay type, then inserts getPay_type(), so the table mirrors the list
        // this entity was given.
        BaseDaoHelper<PayType, Long> payTypeDaoHelper = new PayTypeDaoHelper();
        payTypeDaoHelper.deleteAll();
        payTypeDaoHelper.addListData(getPay_type());
    }

    private void saveShopConfig(){
        // Both the cached shop and the config must be non-null, or nothing is written. A missing
        // shop_config therefore leaves the stored shop unchanged rather than blanking its fields.
        Shop shop = SnackData.getInstance().getShop();
        ShopConfigBean shop_config = getShop_config();
        if (shop != null && shop_config != null){
            shop.setAddr(shop_config.getAddr());
            shop.setTel(shop_config.getTel());
            shop.setTable_order(shop_config.getTable_order());
            shop.setIs_integral_exchange(shop_config.getIs_integral_exchange());
            shop.setIntegral_exchange(shop_config.getIntegral_exchange());
            // The shop's config field takes the recharge config from ShopConfigBean, not a
            // whole-shop config.
            shop.setConfig(shop_config.getRechargeConfig());
            // Writes to the same Shop instance that SnackData returns, so the in-memory shop and
            // its stored row carry the same values afterwards.
            new ShopDaoHelper().update(shop);
        }
    }

    private void saveUsrType(){
        BaseDaoHelper<UseType,Long> helper = new UseTypeDaoHelper();
        // Same replace-all pattern as savePayType, applied to the use-type table.
        helper.deleteAll();
        helper.addListData(getUse_type());
    }


    private void saveSettingConfig(){
        // A null setting list means there is nothing to write. Entries with null or empty content
        // are skipped, so an empty content string never overwrites an existing template file.
        List<SettingConfigBean> list = getSetting();
        if (list == null)
            return;

        for (SettingConfigBean bean :list) {
            String content = bean.getContent();
            if (TextUtils.isEmpty(content))
                continue;

            try {
                // Switching on a null name throws NullPointerException, and the catch below
                // handles it like any other failure. Names other than the two template files are
                // ignored.
                switch (bean.getName()) {
                    case "order.ini":
                        // The file is written first and the cached template for that name is
                        // cleared second, so anything loaded after the clear reads the new
                        // content.
                        AssetReader.writeFile(App.getAppInstance(), "order.ini", content);
                        TemplateManager.getInstance().clearTemplate("order.ini");
                        break;
                    case "order_80.ini":
                        AssetReader.writeFile(App.getAppInstance(), "order_80.ini", content);
                        TemplateManager.getInstance().clearTemplate("order_80.ini");
                        break;
            }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    public void setAdvert(List<Advert> advert) {
        this.advert = advert;
    }

    public void setMember_dis(List<Level> member_dis) {
        this.member_dis = member_dis;
    }

    public void setNo_discount_list(List<Long> no_discount_list) {
        this.no_discount_list = no_discount_list;
    }

    public void setPay_type(List<PayType> pay_type) {
        this.pay_type = pay_type;
    }

    public void setPrinter_allot(List<Printer_allot> printer_allot) {
        this.printer_allot = printer_allot;
    }

    public void setPrinter_setting(List<Printer> printer_setting) {
        this.printer_setting = printer_setting;
    }

    public void setSetting(List<SettingConfigBean> setting) {
        this.setting = setting;
    }

    public void setShop_config(ShopConfigBean shop_config) {
        this.shop_config = shop_config;
    }

    public void setSub_account(List<SubAccount> sub_account) {
        this.sub_account = sub_account;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setUse_type(List<UseType> use_type) {
        this.use_type = use_type;
    }
}
