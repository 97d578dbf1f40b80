/*
 * Reads member recharge and consumption records from the local database. The per-member lists tell
 * the two kinds apart by status, 1 for recharge or refund and 2 for consumption. getRechargeRecord
 * lists status-1 rows for the current shop over a Createby range, and getRecordTotalAmountByTime
 * sums the Record column over the same filters with raw SQL. Both shop-scoped methods read the
 * shop from SnackData, so a current shop must be set before they are called.
 */
package com.synera.supermarketpos.db.DaoHelper;

import android.database.Cursor;

import com.synera.supermarketpos.App;
import com.synera.supermarketpos.bean.SnackData;
import com.synera.supermarketpos.db.greendao.Recharge_record;
import com.synera.supermarketpos.db.greendao.Recharge_recordDao;
import com.synera.supermarketpos.util.LogUtils;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

public class RechargeDaoHelper extends BaseDaoHelper<Recharge_record, String> {

    @Override
    public Recharge_recordDao getDao() {
        return App.getDaoSession().getRecharge_recordDao();
    }

    //列出会员充值/退款
    public List<Recharge_record> getRechargeRecordByMemberId(Long memberId) {
        // Newest first by Createby; status 1 keeps consumption rows, which use status 2, out of
        // this list.
        QueryBuilder<Recharge_record> queryBuilder = dao.queryBuilder();
        queryBuilder.where(Recharge_recordDao.Properties.Member_id.eq(memberId),
                Recharge_recordDao.Properties.Status.eq(1));
        queryBuilder.orderDesc(Recharge_recordDao.Properties.Createby);
        return queryBuilder.list();
    }

    //列出会员消费
    public List<Recharge_record> getConsumeRecordByMemberId(Long memberId) {
        QueryBuilder<Recharge_record> queryBuilder = dao.queryBuilder();
        queryBuilder.where(Recharge_recordDao.Properties.Member_id.eq(memberId),
                Recharge_recordDao.Properties.Status.eq(2));
        queryBuilder.orderDesc(Recharge_recordDao.Properties.Createby);
        return queryBuilder.list();
    }

    /**
     * The separate where calls are combined with AND, and BETWEEN includes both start and end; a
     * null operator_id leaves out the operator filter, so every operator's records for the shop
     * are returned.
     */
    public List<Recharge_record> getRechargeRecord(Long operator_id, String start,
                                                   String end) {
        QueryBuilder<Recharge_record> queryBuilder = dao.queryBuilder();
        //条件查询
        queryBuilder.where(Recharge_recordDao.Properties.Shop_id
                .eq(SnackData.getInstance().getShop().getId()));
        queryBuilder.where(Recharge_recordDao.Properties.Status
                .eq(1));
        queryBuilder.where(Recharge_recordDao.Properties.Createby.between(start, end));
        if (operator_id != null){
            queryBuilder.where(Recharge_recordDao.Properties.Operator_id
                    .eq(operator_id));
        }
        return queryBuilder.list();
    }

    /**
     * Computes the total of Record for the same rows getRechargeRecord lists, rounded to two
     * decimals by SQLite, e.g. records 1.234 and 2 give SUM 3.234 and ROUND 3.23.
     */
    public float getRecordTotalAmountByTime(Long operator_id, String start,
                                            String end) {
        String sql = " SELECT ROUND(SUM(" + Recharge_recordDao.Properties.Record.columnName +
                "),2) FROM tb_Recharge_record WHERE " + Recharge_recordDao.Properties.Shop_id.columnName +
                "=" + SnackData.getInstance().getShop().getId() + " AND " + Recharge_recordDao.Properties.Status.columnName +
                "=1 AND " + Recharge_recordDao.Properties.Createby.columnName +
                " BETWEEN ? AND ?";
        // The operator condition is appended after the two BETWEEN placeholders, so the
        // two-element argument array still fills them in order.
        if (operator_id != null) {
            sql += " AND " + Recharge_recordDao.Properties.Operator_id.columnName +
                    "=" + operator_id;
        }
        LogUtils.info("getRecordTotalAmountByTime ", sql);
        // time bounds are bound as arguments instead of being concatenated into the SQL
        Cursor cursor = getDao().getSession()
                .getDatabase().rawQuery(sql, new String[]{String.valueOf(start), String.valueOf(end)});
        // An aggregate query without GROUP BY yields exactly one row, so moveToFirst lands on it
        // and column 0 holds the rounded sum.
        cursor.moveToFirst();
        float total = cursor.getFloat(0);
        cursor.close();
        return total;
    }

}
