/*
 * Reads and writes shift records for the current shop, which every query takes from SnackData.
 * Reads select today's shifts, shifts started inside a time range, or records changed since a
 * date. addData marks each new record as not yet synced before it is stored.
 */
package com.synera.supermarketpos.db.DaoHelper;

import com.synera.supermarketpos.App;
import com.synera.supermarketpos.bean.SnackData;
import com.synera.supermarketpos.db.greendao.Workrecord;
import com.synera.supermarketpos.db.greendao.WorkrecordDao;
import com.synera.supermarketpos.util.DateUtils;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import java.util.ArrayList;
import java.util.List;

public class WorkrecordHelper extends BaseDaoHelper<Workrecord, String> {

    @Override
    public WorkrecordDao getDao() {
        return App.getDaoSession().getWorkrecordDao();
    }

    //获取当前日期之内的上班记录
    public List<Workrecord> getCurrentDayWorkData() {
        // Today's start, formatted by DateUtils.formatUtcTime, is compared with the stored values,
        // so the two formats must match.
        String time = DateUtils.formatUtcTime(DateUtils.getTodayStartMillis());
        QueryBuilder qb = dao.queryBuilder();
        // whereOr builds one OR condition that is ANDed with the shop filter, so a shift started
        // yesterday and ended today is included because its End_work is at or after today's start.
        qb.whereOr(WorkrecordDao.Properties.Start_work.ge(time), WorkrecordDao.Properties.End_work.ge(time));
        qb.where(WorkrecordDao.Properties.Shop_id.eq(SnackData.getInstance().getShop().getId()));
        qb.orderAsc(WorkrecordDao.Properties.Start_work);
        return qb.list();
    }

    //获取指定时间范围内的上班记录
    public List<Workrecord> getWorkDataByTime(String start, String end) {
        QueryBuilder qb = dao.queryBuilder();
        // Only Start_work is tested, inclusive at both ends, so a shift begun before start but
        // ended inside the range is left out.
        qb.where(WorkrecordDao.Properties.Start_work.between(start, end));
        qb.where(WorkrecordDao.Properties.Shop_id.eq(SnackData.getInstance().getShop().getId()));
        qb.orderAsc(WorkrecordDao.Properties.Start_work);
        return qb.list();
    }

    /**
     * Clears the sync flag on every record added here, overriding any value the caller set, then
     * stores it through the base class.
     */
    public void addData(Workrecord work) {
        work.setIsSyncFinish(false);
        super.addData(work);
    }

    /**
     * Returns the current shop's records created or updated at or after date; the OR of the two
     * conditions is ANDed with the shop filter, and an exception gives an empty list.
     */
    public List<Workrecord> getChangeRecords(String date) {
        try {
            WhereCondition p1 = WorkrecordDao.Properties.Createby.ge(date);
            WhereCondition p2 = WorkrecordDao.Properties.Updateby.ge(date);
            QueryBuilder<Workrecord> qb = dao.queryBuilder();
            qb.whereOr(p1, p2);
            qb.where(WorkrecordDao.Properties.Shop_id.eq(SnackData.getInstance().getShop().getId()));
            List<Workrecord> workrecords = qb.list();
            return workrecords;
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }
}
