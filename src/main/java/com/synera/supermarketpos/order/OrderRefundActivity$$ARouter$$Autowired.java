/*
 * Fills the routed fields of an OrderRefundActivity from the Intent it was started with. Each
 * value keeps the field's current value when its extra is absent. The commodity list is parsed
 * from JSON through ARouter's SerializationService, and it is set only when that service can be
 * found.
 */
package com.synera.supermarketpos.order;

import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class OrderRefundActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderRefundActivity substitute = (OrderRefundActivity)target;
    // getExtras() may be null, so each String field is read only when a Bundle exists; otherwise
    // the field's current value is kept.
    substitute.orderId = substitute.getIntent().getExtras() == null ? substitute.orderId : substitute.getIntent().getExtras().getString("order_id", substitute.orderId);
    substitute.payInfo = substitute.getIntent().getExtras() == null ? substitute.payInfo : substitute.getIntent().getExtras().getString("pay_info", substitute.payInfo);
    // getDoubleExtra needs no Bundle check because it returns the given default, the current
    // discount, when the extra is missing.
    substitute.discount = substitute.getIntent().getDoubleExtra("discount", substitute.discount);

    if (null != serializationService) {
      // A TypeWrapper subclass keeps the generic List<Commod> type so the parser can build Commod
      // elements. If the service is missing, commodList stays as it was, and initView later
      // replaces a null list with an empty one.
      substitute.commodList = (java.util.List<com.synera.supermarketpos.db.greendao.Commod>) serializationService.parseObject(substitute.getIntent().getStringExtra("commod_list"), new TypeWrapper<java.util.List<com.synera.supermarketpos.db.greendao.Commod>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mCommodList' in class 'OrderRefundActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
