/*
 * Reads payment types limited to the shop currently held by SnackData, so a shop must be set
 * before any query runs. The types can be listed in sort order, found by name, or reduced to one
 * name by id.
 */
package com.synera.supermarketpos.db.DaoHelper;

import com.synera.supermarketpos.App;
import com.synera.supermarketpos.bean.SnackData;
import com.synera.supermarketpos.db.greendao.PayType;
import com.synera.supermarketpos.db.greendao.PayTypeDao;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

/**
 * 支付方式数据表管理类
 */

public class PayTypeDaoHelper extends BaseDaoHelper<PayType, Long> {

    /**
     * 获取当前店铺所有的支付方式
     *
     * @return 按排序序号升序的支付方式
     */
    public List<PayType> getAllPayType() {
        QueryBuilder<PayType> queryBuilder = getDao().queryBuilder();
        queryBuilder.where(PayTypeDao.Properties.Shop_id.eq(SnackData.getInstance()
                .getShop().getId()));
        // Lower Sort_index values come first.
        queryBuilder.orderAsc(PayTypeDao.Properties.Sort_index);
        return queryBuilder.list();
    }

    /**
     * 通过名称获取当前店铺的支付方式
     *
     * @param name 付款方式对应的名字
     * @return 指定名称的支付方式
     */
    public PayType getPayTypeByName(String name) {
        QueryBuilder<PayType> queryBuilder = getDao().queryBuilder();
        queryBuilder.where(PayTypeDao.Properties.Shop_id.eq(SnackData.getInstance()
                .getShop().getId()), PayTypeDao.Properties.Name.eq(name));
        // Returns null when the shop has no type with this name, and throws greenDAO's
        // DaoException if more than one type has it.
        return queryBuilder.unique();
    }

    @Override
    public PayTypeDao getDao() {
        return App.getDaoSession().getPayTypeDao();
    }

    /**
     * 获取一个支付方式的名字
     *
     * @return 支付方式名字，找不到时返回空字符串
     */
    public String getPayTypeName(Long id) {
        QueryBuilder<PayType> queryBuilder = getDao().queryBuilder();
        queryBuilder.where(PayTypeDao.Properties.Shop_id.eq(SnackData.getInstance()
                .getShop().getId()));
        queryBuilder.where(PayTypeDao.Properties.Id.eq(id));
        List<PayType> payTypes = queryBuilder.list();
        // An id that is missing or belongs to another shop yields an empty string; the two where
        // calls are ANDed.
        if (payTypes != null && !payTypes.isEmpty()) {
            return payTypes.get(0).getName();
        }
        return "";
    }
}
