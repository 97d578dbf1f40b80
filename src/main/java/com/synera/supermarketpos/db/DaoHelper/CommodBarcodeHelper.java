package com.synera.supermarketpos.db.DaoHelper;

import com.synera.supermarketpos.App;
import com.synera.supermarketpos.db.greendao.CommodBarcode;

import e.a.a.a_2;

/**
 * Base operations only, for CommodBarcode records keyed by Long.
 */
public class CommodBarcodeHelper extends BaseDaoHelper<CommodBarcode, Long> {
    @Override
    public a_2 getDao(){
        return App.getDaoSession().getCommodBarcodeDao();
    }

}
