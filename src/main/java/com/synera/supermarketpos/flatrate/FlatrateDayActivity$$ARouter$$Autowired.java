/*
 * Copies the extras named dayResult and memberData from the target activity's launching Intent
 * into its fields, casting each Serializable to its bean type.
 */
package com.synera.supermarketpos.flatrate;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FlatrateDayActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a FlatrateDayActivity or the cast throws ClassCastException; an absent
    // extra leaves its field null.
    FlatrateDayActivity substitute = (FlatrateDayActivity) target;
    substitute.dayResult = (com.synera.supermarketpos.bean.flatrate.DayResultBean) substitute.getIntent().getSerializableExtra("dayResult");
    substitute.memberData = (com.synera.supermarketpos.db.greendao.Member) substitute.getIntent().getSerializableExtra("memberData");
  }
}
