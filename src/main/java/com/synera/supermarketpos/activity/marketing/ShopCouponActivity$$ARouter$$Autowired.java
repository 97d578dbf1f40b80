/*
 * Fills ShopCouponActivity's selection-mode flag and its preselected coupons from the launching
 * Intent. The coupon list arrives as a string extra, and it can only be turned into a List of
 * CouponData when a SerializationService is registered with the router.
 */
package com.synera.supermarketpos.activity.marketing;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synera.supermarketpos.bean.coupon.CouponData;

import java.util.List;

public class ShopCouponActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShopCouponActivity substitute = (ShopCouponActivity)target;
    // Passing the field itself as the default keeps it false when the caller leaves out the extra.
    substitute.selectMode = substitute.getIntent().getBooleanExtra("isSelectCoupon", substitute.selectMode);
    // Without a registered serialization service the list is never parsed, so selectCoupons stays
    // null. It also stays null when the extra is absent, and initView replaces null with an empty
    // list.
    if (null != serializationService) {
      substitute.selectCoupons = serializationService.parseObject(substitute.getIntent().getStringExtra("select_coupon"), new TypeWrapper<List<CouponData>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mSeelctCouponList' in class 'ShopCouponActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
