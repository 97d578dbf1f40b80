package com.synera.supermarketpos.db.DaoHelper;

import com.synera.supermarketpos.App;
import com.synera.supermarketpos.db.greendao.Advert;
import com.synera.supermarketpos.db.greendao.AdvertDao;

import e.a.a.l.g;

import java.util.List;

public class AdvertDaoHelper extends BaseDaoHelper<Advert, Long> {
    /**
     * 根据店铺id获取启用的广告，按排序序号排列
     * @param shop_id 店铺id
     */
    public List<Advert> getAdverts(long shop_id){
        // Unlike getAccount, query errors are not caught here and reach the caller.
        g<Advert> queryBuilder = getDao().queryBuilder();
        queryBuilder.s(AdvertDao.Properties.Shop_id.b(shop_id), AdvertDao.Properties.Is_use.b(true));
        queryBuilder.o(AdvertDao.Properties.Sort_index);
        return queryBuilder.l();
    }

    @Override
    public AdvertDao getDao(){
        return App.getDaoSession().getAdvertDao();
    }
}
