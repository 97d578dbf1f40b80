/*
 * Copies the "member_id" and "avatar_url" intent extras into the MemberAnalysisActivity passed to
 * inject. When an extra is absent, the field keeps the value it already had.
 */
package com.synera.supermarketpos.activity.analysis;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class MemberAnalysisActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MemberAnalysisActivity substitute = (MemberAnalysisActivity)target;
    substitute.memberId = substitute.getIntent().getLongExtra("member_id", substitute.memberId);
    // getExtras() is null when the intent carries no extras at all, so this check leaves avatarUrl
    // unchanged instead of failing.
    substitute.avatarUrl = substitute.getIntent().getExtras() == null ? substitute.avatarUrl : substitute.getIntent().getExtras().getString("avatar_url", substitute.avatarUrl);
  }
}
