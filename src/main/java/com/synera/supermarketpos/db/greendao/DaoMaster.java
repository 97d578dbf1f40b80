/*
 * Ties the application's DAOs to one schema: createAllTables runs each DAO's static createTable,
 * the constructor registers the same DAO classes with AbstractDaoMaster under SCHEMA_VERSION, and
 * newSession builds a DaoSession from those registered configs. OpenHelper opens the database file
 * through DatabaseOpenHelper and calls createAllTables from onCreate. A table added to the schema
 * needs both a createTable call and a registerDaoClass call here, or it will lack either its table
 * or its DAO.
 */
package com.synera.supermarketpos.db.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of the per-shop database: knows the schema version and every DAO of DaoSession, creates
 * their tables and hands out sessions.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed both to AbstractDaoMaster and to the open helper; raising it makes the Android open
     * helper run onUpgrade on database files created under an older version.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // ifNotExists is passed alike to every createTable call; with false, any table already
        // present makes its CREATE TABLE throw, and the exception skips all the calls after it.
        AccountDao.createTable(db, ifNotExists);
        AdvertDao.createTable(db, ifNotExists);
        BarcodeScaleDao.createTable(db, ifNotExists);
        BarcodeScaleCommodDao.createTable(db, ifNotExists);
        CityRegionDao.createTable(db, ifNotExists);
        CommodDao.createTable(db, ifNotExists);
        CommodBarcodeDao.createTable(db, ifNotExists);
        CommodOrderDetailDao.createTable(db, ifNotExists);
        CommodUnitDao.createTable(db, ifNotExists);
        Commod_classifyDao.createTable(db, ifNotExists);
        FeteDao.createTable(db, ifNotExists);
        FeteCommodDao.createTable(db, ifNotExists);
        GuiderDao.createTable(db, ifNotExists);
        HeatKeyCommodDao.createTable(db, ifNotExists);
        Integral_recordDao.createTable(db, ifNotExists);
        InventoryDao.createTable(db, ifNotExists);
        LevelDao.createTable(db, ifNotExists);
        LocalConfigDao.createTable(db, ifNotExists);
        MemberDao.createTable(db, ifNotExists);
        OrderDao.createTable(db, ifNotExists);
        OrderPayDetailDao.createTable(db, ifNotExists);
        PayTypeDao.createTable(db, ifNotExists);
        PrinterDao.createTable(db, ifNotExists);
        Printer_allotDao.createTable(db, ifNotExists);
        PurchaseOrderDao.createTable(db, ifNotExists);
        Recharge_recordDao.createTable(db, ifNotExists);
        SettingConfigDao.createTable(db, ifNotExists);
        ShelfDao.createTable(db, ifNotExists);
        ShelfRegionDao.createTable(db, ifNotExists);
        ShopDao.createTable(db, ifNotExists);
        SubAccountDao.createTable(db, ifNotExists);
        SupplierDao.createTable(db, ifNotExists);
        UnitDao.createTable(db, ifNotExists);
        UseTypeDao.createTable(db, ifNotExists);
        WorkrecordDao.createTable(db, ifNotExists);
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the platform SQLiteDatabase in greenDAO's StandardDatabase so both constructors
        // end up on one path.
        this(new StandardDatabase(db));
    }

    /**
     * Registers a DaoConfig per DAO class; each session clones them (see DaoSession).
     */
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Each DAO class must be registered here for sessions from newSession to provide it.
        registerDaoClass(AccountDao.class);
        registerDaoClass(AdvertDao.class);
        registerDaoClass(BarcodeScaleDao.class);
        registerDaoClass(BarcodeScaleCommodDao.class);
        registerDaoClass(CityRegionDao.class);
        registerDaoClass(CommodDao.class);
        registerDaoClass(CommodBarcodeDao.class);
        registerDaoClass(CommodOrderDetailDao.class);
        registerDaoClass(CommodUnitDao.class);
        registerDaoClass(Commod_classifyDao.class);
        registerDaoClass(FeteDao.class);
        registerDaoClass(FeteCommodDao.class);
        registerDaoClass(GuiderDao.class);
        registerDaoClass(HeatKeyCommodDao.class);
        registerDaoClass(Integral_recordDao.class);
        registerDaoClass(InventoryDao.class);
        registerDaoClass(LevelDao.class);
        registerDaoClass(LocalConfigDao.class);
        registerDaoClass(MemberDao.class);
        registerDaoClass(OrderDao.class);
        registerDaoClass(OrderPayDetailDao.class);
        registerDaoClass(PayTypeDao.class);
        registerDaoClass(PrinterDao.class);
        registerDaoClass(Printer_allotDao.class);
        registerDaoClass(PurchaseOrderDao.class);
        registerDaoClass(Recharge_recordDao.class);
        registerDaoClass(SettingConfigDao.class);
        registerDaoClass(ShelfDao.class);
        registerDaoClass(ShelfRegionDao.class);
        registerDaoClass(ShopDao.class);
        registerDaoClass(SubAccountDao.class);
        registerDaoClass(SupplierDao.class);
        registerDaoClass(UnitDao.class);
        registerDaoClass(UseTypeDao.class);
        registerDaoClass(WorkrecordDao.class);
    }

    @Override
    public DaoSession newSession() {
        // IdentityScopeType.Session gives each session its own identity cache, so loading the same
        // key twice within one session returns the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        // Lets the caller choose the scope, for example IdentityScopeType.None for a session that
        // builds a fresh object on every load.
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Creates every table when the database file is new. What happens on a version change is left
     * to the subclass (THDevOpenHelper).
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            // SCHEMA_VERSION is the version the Android open helper compares with the one stored
            // in the database file.
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Passes false, so a CREATE TABLE throws if its table already exists; onCreate is
            // called only while the database file is being created.
            createAllTables(db, false);
        }
    }
}
