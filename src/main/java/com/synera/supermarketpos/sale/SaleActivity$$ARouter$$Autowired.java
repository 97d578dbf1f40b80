/*
 * Copies the launching Intent's "memberData" serializable extra into SaleActivity.member when
 * ARouter injects the activity; getSerializableExtra yields null when the extra is absent, so
 * member then stays null.
 */
package com.synera.supermarketpos.sale;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synera.supermarketpos.db.greendao.Member;

public class SaleActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SaleActivity substitute = (SaleActivity)target;
    substitute.member = (Member) substitute.getIntent().getSerializableExtra("memberData");
  }
}
