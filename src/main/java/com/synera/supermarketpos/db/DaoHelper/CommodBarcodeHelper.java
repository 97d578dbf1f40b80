/*
 * Binds the generic BaseDaoHelper operations to the CommodBarcode table and declares the return
 * type only as AbstractDao.
 */
package com.synera.supermarketpos.db.DaoHelper;

import com.synera.supermarketpos.App;
import com.synera.supermarketpos.db.greendao.CommodBarcode;

import org.greenrobot.greendao.AbstractDao;

public class CommodBarcodeHelper extends BaseDaoHelper<CommodBarcode, Long> {
    @Override
    public AbstractDao getDao(){
        return App.getDaoSession().getCommodBarcodeDao();
    }

}
