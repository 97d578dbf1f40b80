/*
 * Reads the current shop's use types through greenDAO. Both queries read the shop from SnackData,
 * so a current shop must be set before calling them.
 */
package com.synera.supermarketpos.db.DaoHelper;

import com.synera.supermarketpos.App;
import com.synera.supermarketpos.bean.SnackData;
import com.synera.supermarketpos.db.greendao.UseType;
import com.synera.supermarketpos.db.greendao.UseTypeDao;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

public class UseTypeDaoHelper extends BaseDaoHelper<UseType, Long> {

    @Override
    public UseTypeDao getDao() {
        return App.getDaoSession().getUseTypeDao();
    }

    /**
     * Returns the shop's use types sorted by Sort_index ascending, or an empty list.
     */
    public List<UseType> getAllUseType() {
        Long shop_id = SnackData.getInstance().getShop().getId();
        QueryBuilder<UseType> queryBuilder = getDao().queryBuilder();
        queryBuilder.where(UseTypeDao.Properties.Shop_id.eq(shop_id));
        queryBuilder.orderAsc(UseTypeDao.Properties.Sort_index);
        return queryBuilder.list();
    }

    /**
     * Both conditions must hold, so an id that belongs to another shop, or no matching row at all,
     * returns an empty string rather than null.
     */
    public String getUseTypeName(Long id) {
        Long shop_id = SnackData.getInstance().getShop().getId();
        QueryBuilder<UseType> queryBuilder = getDao().queryBuilder();
        queryBuilder.where(UseTypeDao.Properties.Shop_id.eq(shop_id));
        queryBuilder.where(UseTypeDao.Properties.Id.eq(id));
        List<UseType> list = queryBuilder.list();
        if (list != null && !list.isEmpty()) {
            return list.get(0).getName();
        }
        return "";
    }

}
