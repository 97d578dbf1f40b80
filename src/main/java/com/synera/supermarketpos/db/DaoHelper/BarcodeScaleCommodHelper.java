/*
 * Binds the generic BaseDaoHelper operations to the BarcodeScaleCommod table; the base constructor
 * calls getDao to fill its dao field.
 */
package com.synera.supermarketpos.db.DaoHelper;

import com.synera.supermarketpos.App;
import com.synera.supermarketpos.db.greendao.BarcodeScaleCommod;
import com.synera.supermarketpos.db.greendao.BarcodeScaleCommodDao;

public class BarcodeScaleCommodHelper extends BaseDaoHelper<BarcodeScaleCommod, Long> {
    @Override
    public BarcodeScaleCommodDao getDao(){
        return App.getDaoSession().getBarcodeScaleCommodDao();
    }

}
