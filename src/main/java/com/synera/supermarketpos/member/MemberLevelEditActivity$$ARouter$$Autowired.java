/*
 * Fills MemberLevelEditActivity's level field from the "level_data" parcelable extra of its
 * starting intent. A missing extra leaves level null, and an extra of another parcelable type
 * fails the cast.
 */
package com.synera.supermarketpos.member;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.synera.supermarketpos.db.greendao.Level;

public class MemberLevelEditActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MemberLevelEditActivity substitute = (MemberLevelEditActivity)target;
    substitute.level = (Level) substitute.getIntent().getParcelableExtra("level_data");
  }
}
