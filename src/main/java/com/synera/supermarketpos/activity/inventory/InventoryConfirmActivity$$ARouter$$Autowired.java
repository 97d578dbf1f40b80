/*
 * Fills the confirm activity's inventoryItems list from its launching intent. The "inventory_data"
 * extra is read as a string and parsed by whatever SerializationService ARouter resolves, using
 * the List<InventoryItem> type captured by TypeWrapper.
 */
package com.synera.supermarketpos.activity.inventory;

import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.synera.supermarketpos.db.greendao.InventoryItem;

import java.util.List;

public class InventoryConfirmActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up on every inject call. If none is registered, the field is left
    // unset and only an error is logged.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InventoryConfirmActivity substitute = (InventoryConfirmActivity)target;
    if (null != serializationService) {
		substitute.inventoryItems = (List<InventoryItem>)serializationService.parseObject(substitute.getIntent().getStringExtra("inventory_data"), new TypeWrapper<List<InventoryItem>>(){}.getType());
	} else {
		Log.e("ARouter::", "You want automatic inject the field 'mList' in class 'InventoryConfirmActivity' , then you should implement 'SerializationService' to support object auto inject!");
	}
  }
}
