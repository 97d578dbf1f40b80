/*
 * Fills CouponDetailActivity's couponSummary from its launching intent: the "coupon_summary" extra
 * is read as a string and parsed into a CouponSummary through the SerializationService that
 * ARouter supplies. When no such service is registered, the field is left unchanged and only an
 * error is logged, so the activity can be left without a summary.
 */
package com.synera.supermarketpos.activity.marketing;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synera.supermarketpos.bean.coupon.CouponSummary;

public class CouponDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CouponDetailActivity substitute = (CouponDetailActivity)target;
    if (null != serializationService) {
      substitute.couponSummary = serializationService.parseObject(substitute.getIntent().getStringExtra("coupon_summary"), new TypeWrapper<CouponSummary>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mCouponSummary' in class 'CouponDetailActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
