/*
 * Reads CommodUnit pack-unit rows: the non-deleted units of one or several commodities, ordered
 * from smallest to largest UnitFactor, and the newest UPDATEBY value in tb_CommodUnit. The list
 * queries detach cached units first, so each call returns freshly loaded entities.
 */
package com.synera.supermarketpos.db.DaoHelper;

import android.database.Cursor;
import android.text.TextUtils;

import com.synera.supermarketpos.App;
import com.synera.supermarketpos.db.greendao.CommodUnit;
import com.synera.supermarketpos.db.greendao.CommodUnitDao;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

public class CommodUnitDaoHelper extends BaseDaoHelper<CommodUnit, Long> {

    public List<CommodUnit> getCommodUnitByCommodId(long commodId) {
        getDao().detachAll();
        QueryBuilder<CommodUnit> queryBuilder = getDao().queryBuilder();
        queryBuilder.where(CommodUnitDao.Properties.Commod_id.eq(commodId), CommodUnitDao.Properties.Is_deleted.eq(false));
        queryBuilder.orderAsc(CommodUnitDao.Properties.UnitFactor);
        return queryBuilder.list();
    }

    public List<CommodUnit> getCommodUnits(List<Long> commodId) {
        getDao().detachAll();
        QueryBuilder<CommodUnit> queryBuilder = getDao().queryBuilder();
        // Units of all the given commodities come back in one list, sorted by factor only and not
        // grouped by commodity.
        queryBuilder.where(CommodUnitDao.Properties.Commod_id.in(commodId), CommodUnitDao.Properties.Is_deleted.eq(false));
        queryBuilder.orderAsc(CommodUnitDao.Properties.UnitFactor);
        return queryBuilder.list();
    }

    public String getMaxTimestamp() {
        String timestamp = "";
        // Exactly one aggregate row comes back; a NULL max on an empty table leaves the empty
        // default.
        Cursor cursor = dao.getDatabase().rawQuery("select max(UPDATEBY) as maxTime from tb_CommodUnit", new String[]{});
        while (cursor.moveToNext()) {
            String tempMaxTime = cursor.getString(cursor.getColumnIndex("maxTime"));
            if (!TextUtils.isEmpty(tempMaxTime)) {
                timestamp = tempMaxTime;
            }
        }
        cursor.close();
        return timestamp;
    }

    @Override
    public CommodUnitDao getDao() {
        return App.getDaoSession().getCommodUnitDao();
    }

}
