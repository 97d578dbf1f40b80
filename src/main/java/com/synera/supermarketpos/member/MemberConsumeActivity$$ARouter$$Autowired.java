/*
 * Fills a MemberConsumeActivity's consumeData from the Parcelable extra of its launching intent,
 * stored under the key consume_data, the name its @Autowired field declares.
 */
package com.synera.supermarketpos.member;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synera.supermarketpos.bean.nest.MemberConsumeData;

public class MemberConsumeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MemberConsumeActivity substitute = (MemberConsumeActivity)target;
    // If the intent lacks that extra, consumeData is left null.
    substitute.consumeData = (MemberConsumeData) substitute.getIntent().getParcelableExtra("consume_data");
  }
}
