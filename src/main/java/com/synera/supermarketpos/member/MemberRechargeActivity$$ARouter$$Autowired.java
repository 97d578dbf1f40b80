/*
 * Fills MemberRechargeActivity's member field from the launching Intent's serializable extra
 * "memberData". It also looks up the router's SerializationService. It must run before the
 * activity reads member, for example in showMemberInfo.
 */
package com.synera.supermarketpos.member;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.synera.supermarketpos.db.greendao.Member;

public class MemberRechargeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MemberRechargeActivity substitute = (MemberRechargeActivity)target;
    // The cast relies on the sender having put a Member under "memberData"; if the extra is
    // absent, member stays null.
    substitute.member = (Member) substitute.getIntent().getSerializableExtra("memberData");
  }
}
