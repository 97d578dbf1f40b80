/*
 * Gives access to the unit DAO from the application's DAO session, with no extra queries.
 */
package com.synera.supermarketpos.db.DaoHelper;

import com.synera.supermarketpos.App;
import com.synera.supermarketpos.db.greendao.Unit;
import com.synera.supermarketpos.db.greendao.UnitDao;

public class UnitDaoHelper extends BaseDaoHelper<Unit, Long> {

    @Override
    public UnitDao getDao() {
        return App.getDaoSession().getUnitDao();
    }
}
