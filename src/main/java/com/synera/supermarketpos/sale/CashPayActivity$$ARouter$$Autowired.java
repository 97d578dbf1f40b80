/*
 * Fills a CashPayActivity's route-parameter fields from the Intent that started it, through
 * ARouter's ISyringe contract. The order is read as a Serializable from the extras bundle. The
 * fast-settle flag and coupon price come from primitive extras. The coupon list is parsed from a
 * string extra by a SerializationService that is looked up on each call.
 */
package com.synera.supermarketpos.sale;

import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.synera.supermarketpos.db.greendao.Order;

import java.util.List;
import java.util.Map;

public class CashPayActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The lookup is repeated on every inject call, and the null check below decides whether the
    // coupon list can be parsed at all.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CashPayActivity substitute = (CashPayActivity)target;
    // Checking the bundle first means a launch with no extras leaves order null instead of reading
    // from a missing bundle.
    substitute.order = substitute.getIntent().getExtras() == null ? null : (Order) substitute.getIntent().getExtras().getSerializable("order_data");
    // Using the field's current value as the default keeps its initializer (false, and 0 on the
    // next line) when the extra is absent.
    substitute.fastSettle = substitute.getIntent().getBooleanExtra("is_fastSettle", substitute.fastSettle);
    substitute.couponPrice = substitute.getIntent().getDoubleExtra("coupon_price", substitute.couponPrice);

    // Cannot know how to inject for field 'mCouponList' ,for it's type [java.util.List<java.util.Map<java.lang.String, java.lang.Object>>] has not impl
    // If it impled [com.alibaba.android.arouter.facade.service.SerializationService]  by yourself,
    // will use it to inject fields.
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the full generic type List<Map<String, Object>>,
      // so the service can parse into it despite erasure.
      substitute.mCouponList = serializationService.parseObject(substitute.getIntent().getStringExtra("coupon_data"), new TypeWrapper<List<Map<String, Object>>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mCouponList' in class 'CashPayActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
