/*
 * Reads the shelf regions stored for a shop from the local greenDAO database.
 */
package com.synera.supermarketpos.db.DaoHelper;

import com.synera.supermarketpos.App;
import com.synera.supermarketpos.db.greendao.ShelfRegion;
import com.synera.supermarketpos.db.greendao.ShelfRegionDao;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

public class ShelfRegionDaoHelper extends BaseDaoHelper<ShelfRegion, Long> {

    @Override
    public ShelfRegionDao getDao() {
        return App.getDaoSession().getShelfRegionDao();
    }

    /**
     * Returns all regions whose Shop_id equals shopId, with no ordering applied, or an empty list
     * when the shop has none.
     */
    public List<ShelfRegion> getShelvesRegions(Long shopId) {
        QueryBuilder<ShelfRegion> qb = getDao().queryBuilder();
        qb.where(ShelfRegionDao.Properties.Shop_id.eq(shopId));
        return qb.list();
    }
}
