/*
 * Fills SelectMemberActivity's selectMemberIds from the launching intent. It looks up a
 * SerializationService through ARouter and uses it to parse the "select_members" string extra as a
 * List<Long>.
 */
package com.synera.supermarketpos.member;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SelectMemberActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SelectMemberActivity substitute = (SelectMemberActivity)target;
    // Without a SerializationService the field is left as it was and only an error is logged, so
    // initView then falls back to an empty list.
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass carries the generic List<Long> type, so the parser can
      // build Long elements rather than a raw list.
      substitute.selectMemberIds = (java.util.List<java.lang.Long>)serializationService.parseObject(substitute.getIntent().getStringExtra("select_members"), new TypeWrapper<java.util.List<java.lang.Long>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mSelectMemberList' in class 'SelectMemberActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
