/*
 * Reads the "inventory_data" extra of the detail activity's intent as a string and turns it into
 * one Inventory through ARouter's registered SerializationService. TypeWrapper passes the target
 * type. Without a registered service nothing is assigned and the inventory field stays null.
 */
package com.synera.supermarketpos.activity.inventory;

import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.synera.supermarketpos.db.greendao.Inventory;

public class InventoryDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is resolved again on each inject call.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InventoryDetailActivity substitute = (InventoryDetailActivity)target;
    if (null != serializationService) {
		substitute.inventory = (Inventory)serializationService.parseObject(substitute.getIntent().getStringExtra("inventory_data"), new TypeWrapper<Inventory>(){}.getType());
	} else {
		Log.e("ARouter::", "You want automatic inject the field 'mInventory' in class 'InventoryDetailActivity' , then you should implement 'SerializationService' to support object auto inject!");
	}
  }
}
