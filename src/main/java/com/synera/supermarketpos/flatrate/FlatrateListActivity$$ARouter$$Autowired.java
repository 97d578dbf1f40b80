/*
 * Fills the list screen's member field from the launching Intent's Serializable "memberData"
 * extra, cast to Member, so it must run before the screen reads member. A missing extra leaves
 * member null.
 */
package com.synera.supermarketpos.flatrate;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synera.supermarketpos.db.greendao.Member;

public class FlatrateListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FlatrateListActivity substitute = (FlatrateListActivity)target;
    substitute.member = (Member) substitute.getIntent().getSerializableExtra("memberData");
  }
}
