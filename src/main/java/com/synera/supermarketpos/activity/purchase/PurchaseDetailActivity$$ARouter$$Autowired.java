/*
 * Fills PurchaseDetailActivity.warehuseOrder from its launch intent. The extra named warehuseOrder
 * is read as a string and parsed into a WarehuseOrder by ARouter's SerializationService. If no
 * such service is registered, it only logs an error and leaves the field untouched.
 */
package com.synera.supermarketpos.activity.purchase;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synera.supermarketpos.bean.nest.WarehuseOrder;

public class PurchaseDetailActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        PurchaseDetailActivity substitute = (PurchaseDetailActivity)target;
        if (serializationService != null) {
            // The anonymous TypeWrapper subclass keeps the generic type at runtime, so the parser
            // knows which class to build from the string.
            substitute.warehuseOrder = serializationService.parseObject(substitute.getIntent().getStringExtra("warehuseOrder"), new TypeWrapper<WarehuseOrder>(){}.getType());
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'mWarehuseOrder' in class 'PurchaseDetailActivity' , then you should implement 'SerializationService' to support object auto inject!");
        }
    }
}
