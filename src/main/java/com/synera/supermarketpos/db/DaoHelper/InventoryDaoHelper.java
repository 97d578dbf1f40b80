/*
 * Gives the shared base-class data access the Inventory greenDAO DAO, fetched from the
 * application's DAO session.
 */
package com.synera.supermarketpos.db.DaoHelper;

import com.synera.supermarketpos.App;
import com.synera.supermarketpos.db.greendao.Inventory;
import com.synera.supermarketpos.db.greendao.InventoryDao;

/**
 * 库存数据表管理类
 */
public class InventoryDaoHelper extends BaseDaoHelper<Inventory, Long> {

    @Override
    public InventoryDao getDao() {
        return App.getDaoSession().getInventoryDao();
    }
}
