/*
 * Fetches the settings row stored for a given shop through greenDAO.
 */
package com.synera.supermarketpos.db.DaoHelper;

import com.synera.supermarketpos.App;
import com.synera.supermarketpos.db.greendao.SettingConfig;
import com.synera.supermarketpos.db.greendao.SettingConfigDao;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

public class SettingConfigHelper extends BaseDaoHelper<SettingConfig, Long> {

    @Override
    public SettingConfigDao getDao() {
        return App.getDaoSession().getSettingConfigDao();
    }


    /**
     * Returns the first config whose ShopId matches, or null when none does; no ordering is set,
     * so if several rows share a shop id the pick follows the database's row order.
     */
    public SettingConfig getConfigInfoByShopId(Long shopId) {
        QueryBuilder<SettingConfig> qb = getDao().queryBuilder();
        qb.where(SettingConfigDao.Properties.ShopId.eq(shopId));
        List<SettingConfig> setConfigs = qb.list();
        if (setConfigs != null && !setConfigs.isEmpty()) {
            return setConfigs.get(0);
        } else {
            return null;
        }

    }

}
