/*
 * Gives the shared base-class data access the FeteCommod greenDAO DAO, fetched from the
 * application's DAO session on each getDao call.
 */
package com.synera.supermarketpos.db.DaoHelper;

import com.synera.supermarketpos.App;
import com.synera.supermarketpos.db.greendao.FeteCommod;
import com.synera.supermarketpos.db.greendao.FeteCommodDao;

public class FeteCommodDaoHelper extends BaseDaoHelper<FeteCommod, Long> {

    @Override
    public FeteCommodDao getDao() {
        return App.getDaoSession().getFeteCommodDao();
    }
}
