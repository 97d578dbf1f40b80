/*
 * Gives the shared base-class data access the greenDAO DAO for order payment details, fetched from
 * the application's DAO session.
 */
package com.synera.supermarketpos.db.DaoHelper;

import com.synera.supermarketpos.App;
import com.synera.supermarketpos.db.greendao.OrderPayDetail;
import com.synera.supermarketpos.db.greendao.OrderPayDetailDao;

/**
 * 订单支付数据表管理类
 */

public class OrderPayDaoHelper extends BaseDaoHelper<OrderPayDetail, Long> {

    @Override
    public OrderPayDetailDao getDao() {
        return App.getDaoSession().getOrderPayDetailDao();
    }
}
