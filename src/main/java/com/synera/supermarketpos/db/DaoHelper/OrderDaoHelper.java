/*
 * Gives the shared base-class data access the Order greenDAO DAO, whose key type here is String
 * rather than Long.
 */
package com.synera.supermarketpos.db.DaoHelper;

import com.synera.supermarketpos.App;
import com.synera.supermarketpos.db.greendao.Order;
import com.synera.supermarketpos.db.greendao.OrderDao;

/**
 * 订单数据表管理类
 */

public class OrderDaoHelper extends BaseDaoHelper<Order, String> {

    @Override
    public OrderDao getDao() {
        return App.getDaoSession().getOrderDao();
    }
}
