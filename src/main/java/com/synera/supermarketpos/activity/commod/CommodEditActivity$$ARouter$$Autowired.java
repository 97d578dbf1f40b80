/*
 * Injects the launching Intent's Parcelable extra under the key commod_data into the commodData
 * field of a CommodEditActivity. inject casts its target, so it may only be given that activity.
 */
package com.synera.supermarketpos.activity.commod;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synera.supermarketpos.bean.CommodData;

public class CommodEditActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommodEditActivity substitute = (CommodEditActivity)target;
    substitute.commodData = substitute.getIntent().getParcelableExtra("commod_data");
  }
}
