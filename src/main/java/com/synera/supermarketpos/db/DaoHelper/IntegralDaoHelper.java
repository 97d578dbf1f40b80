/*
 * Queries points records (Integral_record) that are not yet synced, filtering by creation or
 * update stamp and, in one query, also by status. Both queries catch any exception, print it and
 * return an empty list, so callers never receive null from them.
 */
package com.synera.supermarketpos.db.DaoHelper;

import com.synera.supermarketpos.App;
import com.synera.supermarketpos.db.greendao.Integral_record;
import com.synera.supermarketpos.db.greendao.Integral_recordDao;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分操作数据库类
 */

public class IntegralDaoHelper extends BaseDaoHelper<Integral_record, Long> {

    @Override
    public void addData(Integral_record data) {
        // Only delegates to the base class, so saving behaves exactly as in BaseDaoHelper.
        super.addData(data);
    }

    @Override
    public Integral_recordDao getDao() {
        return App.getDaoSession().getIntegral_recordDao();
    }

    /**
     * 得到指定时间之后新增或修改且未同步的积分操作记录
     *
     * @param userID 起始时间
     * @return 未同步的积分相关操作记录，出错时返回空列表
     */
    public List<Integral_record> getChange(String userID) {
        List<Integral_record> result;
        try {
            QueryBuilder<Integral_record> queryBuilder = dao.queryBuilder();
            // The argument is compared with ge against both Createby and Updateby, so a record
            // matches if either stamp sorts at or after it. greenDAO ANDs this OR-group with the
            // IsSyncFinish condition below.
            queryBuilder.whereOr(
                    Integral_recordDao.Properties.Createby.ge(userID),
                    Integral_recordDao.Properties.Updateby.ge(userID)
            );
            queryBuilder.where(
                    Integral_recordDao.Properties.IsSyncFinish.eq(false));
            result = queryBuilder.list();
        } catch (Exception e) {
            e.printStackTrace();
            result = new ArrayList<>();
        }
        return result;
    }

    public List<Integral_record> getNotSyncRecord(String userID, int isItCharging) {
        List<Integral_record> result;
        try {
            QueryBuilder<Integral_record> queryBuilder = dao.queryBuilder();
            queryBuilder.whereOr(Integral_recordDao.Properties.Createby.ge(userID),
                    Integral_recordDao.Properties.Updateby.ge(userID)
            );
            // Adds a status match to the same unsynced filter used by getChange; the conditions
            // given in one where call are ANDed.
            queryBuilder.where(Integral_recordDao.Properties.IsSyncFinish.eq(false),
                    Integral_recordDao.Properties.Status.eq(isItCharging)
            );
            result = queryBuilder.list();
        } catch (Exception e) {
            e.printStackTrace();
            result = new ArrayList<>();
        }
        return result;
    }

}
