/*
 * Reads promotion (Fete) rows that are verified and whose dates cover today's local date, and
 * returns at most the newest one by CREATEBY. Each method builds raw SQL, runs it on the database
 * of the base-class dao field, and turns each cursor row into a Fete with the FeteDao's
 * readEntity. The commodity lookup joins through tb_FeteCommod and leaves out types 1 and 2. Those
 * types are fetched separately: type 1 by getFullReductFete and type 2 by getFullGiftFete. Those
 * two methods first detach every cached Fete from the DAO, but the commodity lookup does not.
 */
package com.synera.supermarketpos.db.DaoHelper;

import android.database.Cursor;

import com.synera.supermarketpos.App;
import com.synera.supermarketpos.db.greendao.Fete;
import com.synera.supermarketpos.db.greendao.FeteDao;
import com.synera.supermarketpos.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class FeteDaoHelper extends BaseDaoHelper<Fete, Long> {

    /**
     * 获取商品参与的最新一个有效活动（满减、满赠除外）
     */
    public List<Fete> getFeteByCommodId(long commodId) {

        StringBuilder sql = new StringBuilder();

        sql.append("select fete.* from tb_Fete fete ");
        sql.append("inner join tb_FeteCommod feteCommod ");
        sql.append("on fete._id = feteCommod.feteId ");
        sql.append("where feteCommod.commodId = ");
        sql.append(commodId);
        sql.append(" and fete.TYPE not in(1,2) ");
        sql.append("and fete.VERIFY = 1 ");
        // Both bounds are inclusive and are compared as text against SQLite's YYYY-MM-DD form of
        // today's local date, so a promotion that ends today still matches.
        sql.append("and date('now', 'localtime') >= fete.START_DATE ");
        sql.append("and date('now', 'localtime') <= fete.END_DATE ");
        // The newest CREATEBY wins and limit 1 caps the result, so the returned list holds either
        // zero or one element.
        sql.append("order by fete.CREATEBY desc ");
        sql.append("limit 1;");

        LogUtils.log("FeteDaoHelper 商品活动", sql.toString());

        Cursor cursor = dao.getDatabase().rawQuery(sql.toString(), new String[]{});

        List<Fete> list = new ArrayList<>();
        while (cursor.moveToNext()) {
            // Offset 0 works because only fete.* is selected, so the Fete columns start the row;
            // selecting joined tb_FeteCommod columns first would shift them.
            list.add(App.getDaoSession().getFeteDao().readEntity(cursor, 0));
        }
        cursor.close();

        return list;
    }

    @Override
    public FeteDao getDao() {
        return App.getDaoSession().getFeteDao();
    }


    /**
     * 获取有效的满减活动
     */
    public List<Fete> getFullReductFete() {
        // 先清空本地缓存，再查询数据库
        getDao().detachAll();

        StringBuilder sql = new StringBuilder();

        sql.append("select * from tb_Fete fete ");
        sql.append("where fete.TYPE = 1 ");
        sql.append("and fete.VERIFY = 1 ");
        sql.append("and date('now', 'localtime') >= fete.START_DATE ");
        sql.append("and date('now', 'localtime') <= fete.END_DATE ");
        sql.append("order by fete.CREATEBY desc ");
        sql.append("limit 1;");

        LogUtils.log("FeteDaoHelper 满减活动", sql.toString());

        Cursor cursor = dao.getDatabase().rawQuery(sql.toString(), new String[]{});

        List<Fete> list = new ArrayList<>();
        while (cursor.moveToNext()) {
            list.add(App.getDaoSession().getFeteDao().readEntity(cursor, 0));
        }
        cursor.close();

        return list;
    }

    /**
     * 本方法只返回新建日期最新的一个满赠活动
     */
    public List<Fete> getFullGiftFete() {

        getDao().detachAll();

        StringBuilder sql = new StringBuilder();

        sql.append("select * from tb_Fete fete ");
        sql.append("where fete.TYPE = 2 ");
        sql.append("and fete.VERIFY = 1 ");
        sql.append("and date('now', 'localtime') >= fete.START_DATE ");
        sql.append("and date('now', 'localtime') <= fete.END_DATE ");
        sql.append("order by fete.CREATEBY desc ");
        sql.append("limit 1;");

        LogUtils.log("FeteDaoHelper 满赠活动", sql.toString());

        Cursor cursor = dao.getDatabase().rawQuery(sql.toString(), new String[]{});

        List<Fete> list = new ArrayList<>();
        while (cursor.moveToNext()) {
            list.add(App.getDaoSession().getFeteDao().readEntity(cursor, 0));
        }
        cursor.close();

        return list;
    }
}
