/*
 * Gives the shared base-class data access the HeatKeyCommod greenDAO DAO, fetched from the
 * application's DAO session on each getDao call.
 */
package com.synera.supermarketpos.db.DaoHelper;

import com.synera.supermarketpos.App;
import com.synera.supermarketpos.db.greendao.HeatKeyCommod;
import com.synera.supermarketpos.db.greendao.HeatKeyCommodDao;

public class HeatKeyCommodDaoHelper extends BaseDaoHelper<HeatKeyCommod, Long> {

    @Override
    public HeatKeyCommodDao getDao() {
        return App.getDaoSession().getHeatKeyCommodDao();
    }
}
