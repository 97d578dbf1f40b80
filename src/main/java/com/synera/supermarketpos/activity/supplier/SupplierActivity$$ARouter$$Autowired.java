/*
 * Copies the boolean extra "isSelectSupplier" from the launching Intent into SupplierActivity's
 * field of the same name, and keeps the field's current value (false by default) when the extra is
 * absent.
 */
package com.synera.supermarketpos.activity.supplier;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SupplierActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SupplierActivity substitute = (SupplierActivity)target;
    substitute.isSelectSupplier = substitute.getIntent().getBooleanExtra("isSelectSupplier", substitute.isSelectSupplier);
  }
}
