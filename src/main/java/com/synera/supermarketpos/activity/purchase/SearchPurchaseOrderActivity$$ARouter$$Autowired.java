/*
 * Copies the "type" string extra from the launching intent into SearchPurchaseOrderActivity.type
 * when the router injects the activity.
 */
package com.synera.supermarketpos.activity.purchase;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SearchPurchaseOrderActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SearchPurchaseOrderActivity substitute = (SearchPurchaseOrderActivity)target;
    // With no extras, or no "type" key, the field keeps its current value, "local" by default.
    substitute.type = substitute.getIntent().getExtras() == null ? substitute.type : substitute.getIntent().getExtras().getString("type", substitute.type);
  }
}
