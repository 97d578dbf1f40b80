/*
 * Copies the launching Intent's "memberData" serializable extra into the member field of the
 * MemberEditActivity passed to inject. The target must be that activity type, or the cast throws
 * ClassCastException.
 */
package com.synera.supermarketpos.member;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synera.supermarketpos.db.greendao.Member;

public class MemberEditActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MemberEditActivity substitute = (MemberEditActivity)target;
    substitute.member = (Member) substitute.getIntent().getSerializableExtra("memberData");
  }
}
