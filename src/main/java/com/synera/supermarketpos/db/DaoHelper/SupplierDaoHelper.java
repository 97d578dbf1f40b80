/*
 * Gives access to the supplier DAO from the application's DAO session, with no extra queries.
 */
package com.synera.supermarketpos.db.DaoHelper;

import com.synera.supermarketpos.App;
import com.synera.supermarketpos.db.greendao.Supplier;
import com.synera.supermarketpos.db.greendao.SupplierDao;

public class SupplierDaoHelper extends BaseDaoHelper<Supplier, Long> {

    @Override
    public SupplierDao getDao() {
        return App.getDaoSession().getSupplierDao();
    }

}
