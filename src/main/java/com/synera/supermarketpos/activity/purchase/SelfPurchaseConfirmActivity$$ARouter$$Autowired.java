/*
 * Fills SelfPurchaseConfirmActivity's item list from the launching intent. inject looks up
 * ARouter's SerializationService on each call and uses it to parse the "warehuse_list" string
 * extra into a List<WarehuseItem>. When no such service is registered, it only logs an error and
 * leaves the field as it was; the activity later replaces a null list with an empty one.
 */
package com.synera.supermarketpos.activity.purchase;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synera.supermarketpos.bean.nest.WarehuseItem;

import java.util.List;

public class SelfPurchaseConfirmActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SelfPurchaseConfirmActivity substitute = (SelfPurchaseConfirmActivity)target;
    if (null != serializationService) {
      substitute.warehuseItems = serializationService.parseObject(substitute.getIntent().getStringExtra("warehuse_list"), new TypeWrapper<List<WarehuseItem>>() {}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mWarehuseItemList' in class 'SelfPurchaseConfirmActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
