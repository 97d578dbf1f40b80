/*
 * Loads the in-use adverts of one shop from the greenDAO Advert table, sorted by Sort_index
 * ascending.
 */
package com.synera.supermarketpos.db.DaoHelper;

import com.synera.supermarketpos.App;
import com.synera.supermarketpos.db.greendao.Advert;
import com.synera.supermarketpos.db.greendao.AdvertDao;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

public class AdvertDaoHelper extends BaseDaoHelper<Advert, Long> {
    /**
     * 根据店铺id获取启用的广告，按排序序号排列
     * @param shop_id 店铺id
     */
    public List<Advert> getAdverts(long shop_id){
        // Calls getDao() instead of the inherited dao field, so each call fetches the DAO from the
        // current DaoSession; query exceptions are not caught and reach the caller.
        QueryBuilder<Advert> queryBuilder = getDao().queryBuilder();
        queryBuilder.where(AdvertDao.Properties.Shop_id.eq(shop_id), AdvertDao.Properties.Is_use.eq(true));
        queryBuilder.orderAsc(AdvertDao.Properties.Sort_index);
        return queryBuilder.list();
    }

    @Override
    public AdvertDao getDao(){
        return App.getDaoSession().getAdvertDao();
    }
}
