/*
 * Fills OrderDetailActivity's order from the "order_data" intent extra, read as a Serializable and
 * cast to Order; if the extra is absent the field becomes null, and a value of another type throws
 * ClassCastException.
 */
package com.synera.supermarketpos.order;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synera.supermarketpos.db.greendao.Order;

public class OrderDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderDetailActivity substitute = (OrderDetailActivity)target;
    substitute.order = (Order) substitute.getIntent().getSerializableExtra("order_data");
  }
}
