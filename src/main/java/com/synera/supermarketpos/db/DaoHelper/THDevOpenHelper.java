/*
 * Opens the greenDAO database and handles schema version changes. On an upgrade it logs the old
 * and new version and passes MigrationHelper the DAO classes of the tables to carry across. On a
 * downgrade it only logs, leaving the tables as they are. The constructor hands the context,
 * database file name and cursor factory straight to DaoMaster.OpenHelper, which supplies the
 * schema version the stored one is compared with.
 */
package com.synera.supermarketpos.db.DaoHelper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.synera.supermarketpos.db.greendao.AccountDao;
import com.synera.supermarketpos.db.greendao.AdvertDao;
import com.synera.supermarketpos.db.greendao.BarcodeScaleCommodDao;
import com.synera.supermarketpos.db.greendao.BarcodeScaleDao;
import com.synera.supermarketpos.db.greendao.CityRegionDao;
import com.synera.supermarketpos.db.greendao.CommodBarcodeDao;
import com.synera.supermarketpos.db.greendao.CommodDao;
import com.synera.supermarketpos.db.greendao.CommodOrderDetailDao;
import com.synera.supermarketpos.db.greendao.CommodUnitDao;
import com.synera.supermarketpos.db.greendao.Commod_classifyDao;
import com.synera.supermarketpos.db.greendao.DaoMaster;
import com.synera.supermarketpos.db.greendao.FeteCommodDao;
import com.synera.supermarketpos.db.greendao.FeteDao;
import com.synera.supermarketpos.db.greendao.GuiderDao;
import com.synera.supermarketpos.db.greendao.HeatKeyCommodDao;
import com.synera.supermarketpos.db.greendao.Integral_recordDao;
import com.synera.supermarketpos.db.greendao.InventoryDao;
import com.synera.supermarketpos.db.greendao.LevelDao;
import com.synera.supermarketpos.db.greendao.LocalConfigDao;
import com.synera.supermarketpos.db.greendao.MemberDao;
import com.synera.supermarketpos.db.greendao.OrderDao;
import com.synera.supermarketpos.db.greendao.OrderPayDetailDao;
import com.synera.supermarketpos.db.greendao.PayTypeDao;
import com.synera.supermarketpos.db.greendao.PrinterDao;
import com.synera.supermarketpos.db.greendao.Printer_allotDao;
import com.synera.supermarketpos.db.greendao.PurchaseOrderDao;
import com.synera.supermarketpos.db.greendao.Recharge_recordDao;
import com.synera.supermarketpos.db.greendao.SettingConfigDao;
import com.synera.supermarketpos.db.greendao.ShelfDao;
import com.synera.supermarketpos.db.greendao.ShelfRegionDao;
import com.synera.supermarketpos.db.greendao.ShopDao;
import com.synera.supermarketpos.db.greendao.SubAccountDao;
import com.synera.supermarketpos.db.greendao.SupplierDao;
import com.synera.supermarketpos.db.greendao.UnitDao;
import com.synera.supermarketpos.db.greendao.UseTypeDao;
import com.synera.supermarketpos.db.greendao.WorkrecordDao;
import com.synera.supermarketpos.util.LogUtils;

public class THDevOpenHelper extends DaoMaster.OpenHelper {
    /**
     * name is the database file name; a null factory makes SQLite use its default cursor.
     */
    public THDevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    /**
     * SQLiteOpenHelper's default onDowngrade throws, so overriding it with only a log lets an
     * older schema version open the existing database without error and without changing any
     * table.
     */
    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        LogUtils.error(THDevOpenHelper.class.getName(), oldVersion + " Downgrade --> " + newVersion);
    }

    /**
     * Called once with the stored and the current version, not once per step; going from 3 to 5
     * gives a single call with 3 and 5, so the migration has to handle any jump.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Logs a line such as "3 Upgrade --> 5" at error level.
        LogUtils.error(THDevOpenHelper.class.getName(), oldVersion + " Upgrade --> " + newVersion);
        // migrate every table, keeping existing data
        MigrationHelper.migrate(db,
                AccountDao.class,
                AdvertDao.class,
                CommodDao.class,
                Commod_classifyDao.class,
                FeteDao.class,
                Integral_recordDao.class,
                LevelDao.class,
                LocalConfigDao.class,
                MemberDao.class,
                OrderDao.class,
                PayTypeDao.class,
                PrinterDao.class,
                Printer_allotDao.class,
                Recharge_recordDao.class,
                ShopDao.class,
                SubAccountDao.class,
                UseTypeDao.class,
                WorkrecordDao.class,
                SettingConfigDao.class,
                GuiderDao.class,
                ShelfRegionDao.class,
                ShelfDao.class,
                SupplierDao.class,
                PurchaseOrderDao.class,
                InventoryDao.class,
                CommodUnitDao.class,
                UnitDao.class,
                CommodBarcodeDao.class,
                BarcodeScaleDao.class,
                BarcodeScaleCommodDao.class,
                HeatKeyCommodDao.class,
                FeteCommodDao.class,
                OrderPayDetailDao.class,
                CommodOrderDetailDao.class,
                CityRegionDao.class);
    }
}
