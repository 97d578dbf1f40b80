/*
 * Looks up guider accounts whose shop id matches the shop currently held by the SnackData
 * singleton.
 */
package com.synera.supermarketpos.db.DaoHelper;

import com.synera.supermarketpos.App;
import com.synera.supermarketpos.bean.SnackData;
import com.synera.supermarketpos.db.greendao.Guider;
import com.synera.supermarketpos.db.greendao.GuiderDao;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

/**
 * 导购账号数据表管理类
 */

public class GuiderDaoHelper extends BaseDaoHelper<Guider, Long> {
    @Override
    public GuiderDao getDao() {
        return App.getDaoSession().getGuiderDao();
    }

    /**
     * 获取当前店铺所有的账号
     *
     * @return 员工列表
     */
    public List<Guider> getAllGuiders() {
        QueryBuilder<Guider> queryBuilder = getDao().queryBuilder();
        // The shop is read from SnackData at call time, so a shop must be set before calling, and
        // each call uses whichever shop is current then.
        queryBuilder.where(GuiderDao.Properties.Shop_id.eq(SnackData.getInstance()
                .getShop().getId()));
        return queryBuilder.list();
    }
}
