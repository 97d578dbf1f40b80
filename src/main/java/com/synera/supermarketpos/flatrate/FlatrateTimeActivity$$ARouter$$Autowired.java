/*
 * Copies the "timeResult" plan and the "memberData" member out of the launching Intent into the
 * time purchase screen, casting each Serializable extra. It must run before initView, which hands
 * timeResult to the adapter; a missing extra leaves that field null.
 */
package com.synera.supermarketpos.flatrate;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synera.supermarketpos.bean.flatrate.TimeResultBean;
import com.synera.supermarketpos.db.greendao.Member;

public class FlatrateTimeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FlatrateTimeActivity substitute = (FlatrateTimeActivity)target;
    substitute.timeResult = (TimeResultBean) substitute.getIntent().getSerializableExtra("timeResult");
    substitute.member = (Member) substitute.getIntent().getSerializableExtra("memberData");
  }
}
