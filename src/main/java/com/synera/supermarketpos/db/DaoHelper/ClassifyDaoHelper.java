/*
 * Queries the Commod_classify table for the category lists the POS screens show. The first two
 * methods use greenDAO query builders and return an empty list on any error. The rest build raw
 * SQL that joins classifications to tb_Commod grouped by TOP_FATHER_CLASSIFY_ID. A classification
 * is returned only when it is the top parent of at least one commodity that passes that method's
 * filter. Each result row is mapped back with the Commod_classify DAO's readEntity.
 */
package com.synera.supermarketpos.db.DaoHelper;

import android.database.Cursor;

import com.synera.supermarketpos.App;
import com.synera.supermarketpos.bean.SnackData;
import com.synera.supermarketpos.commod.PurchaseMode;
import com.synera.supermarketpos.db.greendao.Commod_classify;
import com.synera.supermarketpos.db.greendao.Commod_classifyDao;
import com.synera.supermarketpos.util.LogUtils;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

public class ClassifyDaoHelper extends BaseDaoHelper<Commod_classify, Long> {

    /**
     * Returns the direct children of fatherId sorted by Sort_index; a query exception is printed
     * and gives an empty list, not null.
     */
    public List<Commod_classify> getClassByFatherId(long fatherId){
        try {
            QueryBuilder<Commod_classify> queryBuilder = dao.queryBuilder();
            queryBuilder.where(Commod_classifyDao.Properties.Father_classify_id.eq(fatherId));
            queryBuilder.orderAsc(Commod_classifyDao.Properties.Sort_index);
            return queryBuilder.list();
        }catch (Exception e){
            e.printStackTrace();
        }
        return new ArrayList<>();
    }
    /**
     * Same error handling as getClassByFatherId, filtering on Level instead of parent id.
     */
    public List<Commod_classify> getClassListByLevel(int level) {
        try {
            QueryBuilder<Commod_classify> queryBuilder = dao.queryBuilder();
            queryBuilder.where(Commod_classifyDao.Properties.Level.eq(level));
            queryBuilder.orderAsc(Commod_classifyDao.Properties.Sort_index);
            return queryBuilder.list();
        }catch (Exception e){
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    // 查询指定层级中含有在线商品的分类
    public List<Commod_classify> getLevelClassList(int level, boolean onlySelfSelectCommodClasses) {
        // Reads the shop from SnackData, so a shop must be loaded before this is called.
        boolean isShowTempCommod = SnackData.getInstance().getShop().getIs_show_temp_commod();
        StringBuilder sql = new StringBuilder();
        // When temporary commodities are hidden, rows with BAR_CODE '0000001' are left out of the
        // count, so a classification holding only such rows drops out.
        String condition = isShowTempCommod ? "" : "and BAR_CODE <> '0000001' ";
        sql.append("select classify.* from tb_Commod_classify classify ");
        sql.append("inner join (select count(*) count, TOP_FATHER_CLASSIFY_ID topId  from tb_Commod ");
        sql.append("where STATUS = 'online' ");
        sql.append(condition);
        // For example, level 1 with this flag set and temporary commodities hidden gives: where
        // STATUS = 'online' and BAR_CODE <> '0000001' and express_model = the zi_cai code,
        // grouped, then classify.LEVEL = 1 order by SORT_INDEX asc.
        if (onlySelfSelectCommodClasses){
            sql.append("and express_model = ");
            sql.append(PurchaseMode.zi_cai.code);
            sql.append(" ");
        }
        sql.append("group by TOP_FATHER_CLASSIFY_ID ) as commod ");
        sql.append("on commod.topId = classify._id ");
        sql.append("where commod.count > 0 and ");
        sql.append("classify.LEVEL = ");
        sql.append(level);
        sql.append(" order by");
        // The comparison is 1 for the classification named '默认分类', so descending order puts it
        // ahead of the SORT_INDEX order; it is added only when temporary commodities are shown.
        if (isShowTempCommod){
            sql.append(" name = '默认分类' desc,");
        }
        sql.append(" SORT_INDEX asc;");
        LogUtils.log("ClassifyDaoHelper",sql.toString());
        Cursor cursor = dao.getDatabase().rawQuery(sql.toString(), new String[]{});
        List<Commod_classify> list = new ArrayList<>();
        while (cursor.moveToNext()){
            // Offset 0 works because classify.* makes the classification's columns the first
            // columns of each row.
            list.add(App.getDaoSession().getCommod_classifyDao().readEntity(cursor, 0));
        }
        cursor.close();
        return list;
    }

    /**
     * Level-1 classifications holding any commodity other than BAR_CODE '0000001', whatever its
     * status or the shop flag, with '默认分类' sorted first.
     */
    public List<Commod_classify> getCommodClassifys(){
        StringBuilder sb = new StringBuilder();
        sb.append("select classify.* from tb_Commod_classify classify ");
        sb.append("inner join (select count(*) count, TOP_FATHER_CLASSIFY_ID topId  from tb_Commod ");
        sb.append("where BAR_CODE <> '0000001' group by TOP_FATHER_CLASSIFY_ID ) as commod ");
        sb.append("on commod.topId = classify._id ");
        sb.append("where commod.count > 0 and classify.LEVEL = 1 ");
        sb.append("order by name = '默认分类' desc, SORT_INDEX asc;");
        Cursor cursor = dao.getDatabase().rawQuery(sb.toString(), new String[]{});
        List<Commod_classify> list = new ArrayList<>();
        while (cursor.moveToNext()){
            list.add(App.getDaoSession().getCommod_classifyDao().readEntity(cursor, 0));
        }
        cursor.close();
        return list;
    }

    /**
     * Level-1 classifications holding at least one commodity whose STOCK is at or below its
     * SHEIF_ALARM_DAY value.
     */
    public List<Commod_classify> getLowStockClassify(){
        StringBuilder sb = new StringBuilder();
        sb.append("select classify.* from tb_Commod_classify classify ");
        sb.append("inner join (select count(*) count, TOP_FATHER_CLASSIFY_ID topId  from tb_Commod ");
        sb.append("where STOCK <= SHEIF_ALARM_DAY group by TOP_FATHER_CLASSIFY_ID ) as commod ");
        sb.append("on commod.topId = classify._id ");
        sb.append("where commod.count > 0 and classify.LEVEL = 1 ");
        sb.append("order by name = '默认分类' desc, SORT_INDEX asc;");
        Cursor cursor = dao.getDatabase().rawQuery(sb.toString(), new String[]{});
        List<Commod_classify> list = new ArrayList<>();
        while (cursor.moveToNext()){
            list.add(App.getDaoSession().getCommod_classifyDao().readEntity(cursor, 0));
        }
        cursor.close();
        return list;
    }

    /**
     * Level-1 classifications holding at least one commodity with IS_WEIGHT = 1, in any status.
     */
    public List<Commod_classify> getWeightClassify() {
        StringBuilder sb = new StringBuilder();
        sb.append("select classify.* from tb_Commod_classify classify ");
        sb.append("inner join (select count(*) count, TOP_FATHER_CLASSIFY_ID topId  from tb_Commod ");
        sb.append("where IS_WEIGHT = 1 group by TOP_FATHER_CLASSIFY_ID ) as commod ");
        sb.append("on commod.topId = classify._id ");
        sb.append("where commod.count > 0 and classify.LEVEL = 1 ");
        sb.append("order by name = '默认分类' desc, SORT_INDEX asc;");
        Cursor cursor = dao.getDatabase().rawQuery(sb.toString(), new String[]{});
        List<Commod_classify> list = new ArrayList<>();
        while (cursor.moveToNext()){
            list.add(App.getDaoSession().getCommod_classifyDao().readEntity(cursor, 0));
        }
        cursor.close();
        return list;
    }

    /**
     * Level-1 classifications with an online weighed commodity whose PLU_CODE is not empty. Both
     * the null test and the empty-string test are needed, because SQL treats the two cases apart.
     * There is no '默认分类' priority here, only SORT_INDEX.
     */
    public List<Commod_classify> getPluCommodClassifys() {
        StringBuilder sql = new StringBuilder();
        sql.append("select classify.* from tb_Commod_classify classify ");
        sql.append("inner join (select count(*) count, TOP_FATHER_CLASSIFY_ID topId from tb_Commod ");
        sql.append("where STATUS = 'online' and IS_WEIGHT = 1 and PLU_CODE is not null ");
        sql.append("and PLU_CODE <> '' group by TOP_FATHER_CLASSIFY_ID) as commod ");
        sql.append("on commod.topId = classify._id ");
        sql.append("where commod.count > 0 and classify.LEVEL = 1 ");
        sql.append("order by SORT_INDEX asc;");
        LogUtils.log("ClassifyDaoHelper",sql.toString());
        Cursor cursor = dao.getDatabase().rawQuery(sql.toString(), new String[]{});
        List<Commod_classify> list = new ArrayList<>();
        while (cursor.moveToNext()){
            list.add(App.getDaoSession().getCommod_classifyDao().readEntity(cursor, 0));
        }
        cursor.close();
        return list;
    }

    @Override
    public AbstractDao getDao(){
        return App.getDaoSession().getCommod_classifyDao();
    }
}
