/*
 * Reads the serializable "supplier" extra from the launching Intent into
 * SupplierCreateActivity.supplier. When the extra is absent the field becomes null, which the
 * screen treats as creating a new supplier rather than editing one.
 */
package com.synera.supermarketpos.activity.supplier;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synera.supermarketpos.db.greendao.Supplier;

public class SupplierCreateActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SupplierCreateActivity substitute = (SupplierCreateActivity)target;
    substitute.supplier = (Supplier)substitute.getIntent().getSerializableExtra("supplier");
  }
}
