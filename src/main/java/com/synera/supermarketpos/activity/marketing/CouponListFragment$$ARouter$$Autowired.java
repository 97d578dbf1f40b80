/*
 * Copies the "coupon_status" integer from the fragment's arguments Bundle into its couponStatus
 * field, so the fragment knows which coupon status to request before it loads anything.
 */
package com.synera.supermarketpos.activity.marketing;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CouponListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CouponListFragment substitute = (CouponListFragment)target;
    // Bundle.getInt returns 0 when the key is absent, so a fragment created without this argument
    // queries status 0.
    substitute.couponStatus = substitute.getArguments().getInt("coupon_status");
  }
}
