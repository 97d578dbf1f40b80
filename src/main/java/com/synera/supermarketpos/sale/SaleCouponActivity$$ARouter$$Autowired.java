/*
 * Fills SaleCouponActivity's @Autowired fields from the intent that opened it. The phone and
 * amount are copied directly. The coupon list arrives as a JSON string and is parsed through
 * ARouter's SerializationService, which is looked up again on every inject call.
 */
package com.synera.supermarketpos.sale;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synera.supermarketpos.bean.coupon.CouponData;

import java.util.List;

public class SaleCouponActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SaleCouponActivity substitute = (SaleCouponActivity)target;
    // The extras bundle may be missing entirely. In that case, and when the key is absent, the
    // field keeps its current value.
    substitute.memberPhone = substitute.getIntent().getExtras() == null ? substitute.memberPhone : substitute.getIntent().getExtras().getString("member_phone", substitute.memberPhone);
    substitute.totalAmount = substitute.getIntent().getDoubleExtra("total_amount", substitute.totalAmount);
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the generic List<CouponData> type so the parser
      // builds typed elements. Without a serialization service the list is left unset.
      substitute.selectCouponList = (List<com.synera.supermarketpos.bean.coupon.CouponData>)serializationService.parseObject(substitute.getIntent().getStringExtra("select_coupon"), new TypeWrapper<List<com.synera.supermarketpos.bean.coupon.CouponData>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mSeelctCouponList' in class 'SaleCouponActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
