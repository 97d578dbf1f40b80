/*
 * Copies the launch extras of a SaleSettleActivity's Intent into its annotated fields. For each
 * primitive or boxed field, the field's current value is used as the default, so a missing extra
 * leaves the field's initializer in place. The extra keys are the annotation names rather than the
 * field names, for example "is_fastSettle" for isFastSettle.
 */
package com.synera.supermarketpos.sale;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synera.supermarketpos.db.greendao.Member;

public class SaleSettleActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        SaleSettleActivity substitute = (SaleSettleActivity)target;
        substitute.totalCount = substitute.getIntent().getIntExtra("totalCount", substitute.totalCount);
        substitute.originalAmount = substitute.getIntent().getDoubleExtra("originalAmount", substitute.originalAmount);
        substitute.totalAmount = substitute.getIntent().getDoubleExtra("totalAmount", substitute.totalAmount);
        substitute.isHaveFete = substitute.getIntent().getBooleanExtra("isHaveFete", substitute.isHaveFete);
        substitute.orderFeteId = substitute.getIntent().getLongExtra("orderFeteId", substitute.orderFeteId);
        substitute.isFastSettle = substitute.getIntent().getBooleanExtra("is_fastSettle", substitute.isFastSettle);
        // This line passes no default, so a missing "memberData" extra sets member to null even if
        // it held a value. A non-Member serializable would fail the cast.
        substitute.member = (com.synera.supermarketpos.db.greendao.Member) substitute.getIntent().getSerializableExtra("memberData");
    }
}
