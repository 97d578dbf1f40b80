/*
 * Fills SettleSuccessActivity's routed fields from the Intent that started it: the order is read
 * as a Serializable extra under "order_data", and the fast-settle flag as a boolean extra under
 * "is_fastSettle".
 */
package com.synera.supermarketpos.sale;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.synera.supermarketpos.db.greendao.Order;

public class SettleSuccessActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SettleSuccessActivity substitute = (SettleSuccessActivity)target;
    substitute.order = (Order) substitute.getIntent().getSerializableExtra("order_data");
    // The field's current value is passed as the default, so a missing extra keeps its initial
    // false.
    substitute.isFastSettle = substitute.getIntent().getBooleanExtra("is_fastSettle", substitute.isFastSettle);
  }
}
