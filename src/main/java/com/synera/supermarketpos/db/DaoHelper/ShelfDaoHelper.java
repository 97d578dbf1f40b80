/*
 * Reads shelf rows from the local database, grouped by the shelf region they belong to.
 */
package com.synera.supermarketpos.db.DaoHelper;

import com.synera.supermarketpos.App;
import com.synera.supermarketpos.db.greendao.Shelf;
import com.synera.supermarketpos.db.greendao.ShelfDao;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

public class ShelfDaoHelper extends BaseDaoHelper<Shelf, Long> {

    @Override
    public ShelfDao getDao() {
        return App.getDaoSession().getShelfDao();
    }

    /**
     * Returns every shelf whose Shelves_region_id equals regionId, in no set order; an empty list
     * means the region has no shelves.
     */
    public List<Shelf> getShelvesRegions(Long regionId) {
        QueryBuilder<Shelf> qb = getDao().queryBuilder();
        qb.where(ShelfDao.Properties.Shelves_region_id.eq(regionId));
        return qb.list();
    }
}
