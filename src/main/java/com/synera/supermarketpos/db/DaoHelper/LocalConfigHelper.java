/*
 * Loads and updates LocalConfig rows by id. getConfig returns the stored row or, when none exists,
 * a new unsaved config with zeroed stamps, blank times, and creation and update set to the current
 * UTC time. The two update methods read through getConfig, change one field and pass the whole
 * object to the base-class addData, so a missing row is handed over on its first update.
 */
package com.synera.supermarketpos.db.DaoHelper;

import com.synera.supermarketpos.App;
import com.synera.supermarketpos.bean.SnackData;
import com.synera.supermarketpos.db.greendao.LocalConfig;
import com.synera.supermarketpos.db.greendao.LocalConfigDao;
import com.synera.supermarketpos.util.DateUtils;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

/**
 * 本地配置数据表管理类
 */

public class LocalConfigHelper extends BaseDaoHelper<LocalConfig, Long> {
    /**
     * 根据 ID 查询配置信息，不存在时返回新建的默认配置
     */
    public LocalConfig getConfig(long id) {
        LocalConfig result = null;

        try {
            QueryBuilder<LocalConfig> queryBuilder = getDao().queryBuilder();
            queryBuilder.where(LocalConfigDao.Properties.Id.eq(id));
            List<LocalConfig> list = queryBuilder.list();

            if (!list.isEmpty()) {
                result = list.get(0);
            } else {
                result = new LocalConfig();
                result.setId(id);
                result.setDataSnycStamp(0L);
                result.setShopDataStamp(0L);
                result.setLastLoginTime("");
                result.setDayKnotTime("");
                result.setCreateby(DateUtils.getCurrentUtcTime());
                result.setUpdateby(DateUtils.getCurrentUtcTime());
            }
        } catch (Exception e) {
            // On an exception the result stays null and is returned as null.
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 根据 ID 更新日结时间，如果日结时间不是今天，则重置订单号
     */
    public void updateDayKnotTime(long id) {
        LocalConfig config = getConfig(id);
        String dayKnotTime = config.getDayKnotTime();
        // When the stored day-close time is not today, it is restamped with the current UTC time
        // and the order number in SnackData is reset, so order numbering restarts once per day.
        if (!DateUtils.isToday(dayKnotTime, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", true)) {
            config.setDayKnotTime(DateUtils.getCurrentUtcTime());
            SnackData.getInstance().resetOrderNumber();
        }

        addData(config);
    }

    /**
     * 根据 ID 更新最后登录时间
     */
    public void updateLastLoginTime(long id, String time) {
        LocalConfig config = getConfig(id);
        config.setLastLoginTime(time);
        addData(config);
    }

    @Override
    public LocalConfigDao getDao() {
        return App.getDaoSession().getLocalConfigDao();
    }
}
