/*
 * Reads sub-account data for a shop. Lookup by name goes through greenDAO, while the two name
 * lists run raw SQL on tb_SubAccount and collect the NAME column in creation order.
 */
package com.synera.supermarketpos.db.DaoHelper;

import android.database.Cursor;

import com.synera.supermarketpos.App;
import com.synera.supermarketpos.db.greendao.SubAccount;
import com.synera.supermarketpos.db.greendao.SubAccountDao;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

public class SubAccountDaoHelper extends BaseDaoHelper<SubAccount, Long> {

    @Override
    public SubAccountDao getDao() {
        return App.getDaoSession().getSubAccountDao();
    }

    //通过输入的名字获取子账户
    public List<SubAccount> getSubAccount(String name, long shopId) {
        // Both conditions are ANDed, so only an exact name match within the given shop is
        // returned.
        QueryBuilder<SubAccount> queryBuilder = getDao().queryBuilder();
        queryBuilder.where(SubAccountDao.Properties.Name.eq(name), SubAccountDao.Properties.Shop_id.eq(shopId));

        return queryBuilder.list();
    }


    //获得名字列表
    public List<String> getSubAccountName(long shopId) {
        List<String> list = new ArrayList<>();
        // shopId is a long, so concatenating it yields a plain number; rows come back oldest
        // CREATEBY first.
        String sql = "select NAME from tb_SubAccount where SHOP_ID = " + shopId + " order by CREATEBY asc;";
        Cursor cursor = getDao().getDatabase().rawQuery(sql, new String[]{});
        while (cursor.moveToNext()) {
            // The column index is looked up by name, so the selected column must stay called NAME.
            String name = cursor.getString(cursor.getColumnIndex("NAME"));
            list.add(name);
        }
        cursor.close();
        return list;
    }

    //获得店长列表
    public List<String> getStoreManagerNames(long shopId) {
        List<String> list = new ArrayList<>();
        // Same as getSubAccountName, further limited to rows whose isStoreManager column equals 1.
        String sql = "select NAME from tb_SubAccount where SHOP_ID = " + shopId + " and isStoreManager = 1 order by CREATEBY asc;";
        Cursor cursor = getDao().getDatabase().rawQuery(sql, new String[]{});
        while (cursor.moveToNext()) {
            String name = cursor.getString(cursor.getColumnIndex("NAME"));
            list.add(name);
        }
        cursor.close();
        return list;
    }
}
