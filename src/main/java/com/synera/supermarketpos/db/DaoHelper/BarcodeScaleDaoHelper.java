/*
 * Binds the generic BaseDaoHelper operations to the BarcodeScale table by returning that DAO from
 * the app's DaoSession.
 */
package com.synera.supermarketpos.db.DaoHelper;

import com.synera.supermarketpos.App;
import com.synera.supermarketpos.db.greendao.BarcodeScale;
import com.synera.supermarketpos.db.greendao.BarcodeScaleDao;

public class BarcodeScaleDaoHelper extends BaseDaoHelper<BarcodeScale, Long> {
    @Override
    public BarcodeScaleDao getDao(){
        return App.getDaoSession().getBarcodeScaleDao();
    }

}
