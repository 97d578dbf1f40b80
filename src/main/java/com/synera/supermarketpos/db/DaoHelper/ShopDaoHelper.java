/*
 * Looks up shop rows in the local greenDAO database by their Id property.
 */
package com.synera.supermarketpos.db.DaoHelper;

import com.synera.supermarketpos.App;
import com.synera.supermarketpos.db.greendao.Shop;
import com.synera.supermarketpos.db.greendao.ShopDao;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

public class ShopDaoHelper extends BaseDaoHelper<Shop, Long> {
    @Override
    public ShopDao getDao() {
        return App.getDaoSession().getShopDao();
    }

    /**
     * Matches on Id and returns the rows as a list, which is empty when no shop has that id.
     */
    public List<Shop> getShops(Long id){
        QueryBuilder<Shop> qb = getDao().queryBuilder();
        qb.where(ShopDao.Properties.Id.eq(id));
        return qb.list();
    }
}
