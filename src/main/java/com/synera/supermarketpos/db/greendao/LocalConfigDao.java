/*
 * Maps LocalConfig entities to rows of the tb_LocalConfig table for the greenDAO AbstractDao base
 * class, which drives the statements and cursors. Properties defines fifteen columns whose
 * ordinals fix the cursor offsets read by readEntity, and, plus one, the statement positions
 * written by bindValues; createTable lists the columns in that same order. On insert the base
 * class calls bindValues, and when the id was null SQLite assigns the row id, which
 * updateKeyAfterInsert writes back into the entity. Reads go through readEntity or readKey, with
 * offset marking where this entity's columns begin in the cursor.
 */
package com.synera.supermarketpos.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "tb_LocalConfig".
*/
public class LocalConfigDao extends AbstractDao<LocalConfig, Long> {

    /**
     * Must match the quoted table name in createTable and dropTable, whose SQL repeats it
     * literally rather than using this constant.
     */
    public static final String TABLENAME = "tb_LocalConfig";

    /**
     * Properties of entity LocalConfig.
    */
    public static class Properties {
        /**
         * Each Property takes ordinal, Java type, field name, primary-key flag and column name;
         * the ordinal must equal the column's position in createTable and its cursor offset in
         * readEntity, and bindValues uses ordinal plus one. Id is the only property flagged as
         * primary key and maps to the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Createby = new Property(1, String.class, "createby", false, "CREATEBY");
        public final static Property Updateby = new Property(2, String.class, "updateby", false, "UPDATEBY");
        public final static Property ShopDataStamp = new Property(3, Long.class, "shopDataStamp", false, "SHOP_DATA_STAMP");
        public final static Property DataSnycStamp = new Property(4, Long.class, "dataSnycStamp", false, "DATA_SNYC_STAMP");
        public final static Property LastLoginTime = new Property(5, String.class, "lastLoginTime", false, "LAST_LOGIN_TIME");
        public final static Property DayKnotTime = new Property(6, String.class, "dayKnotTime", false, "DAY_KNOT_TIME");
        public final static Property SyncTimeMember = new Property(7, Long.class, "syncTimeMember", false, "SYNC_TIME_MEMBER");
        public final static Property SyncTimeOrder = new Property(8, Long.class, "syncTimeOrder", false, "SYNC_TIME_ORDER");
        public final static Property SyncTimeWorkRecord = new Property(9, Long.class, "syncTimeWorkRecord", false, "SYNC_TIME_WORK_RECORD");
        public final static Property SyncTimePrinterAllot = new Property(10, Long.class, "syncTimePrinterAllot", false, "SYNC_TIME_PRINTER_ALLOT");
        public final static Property SyncTimePrinterSetting = new Property(11, Long.class, "syncTimePrinterSetting", false, "SYNC_TIME_PRINTER_SETTING");
        public final static Property SyncTimeRechargeRecord = new Property(12, Long.class, "syncTimeRechargeRecord", false, "SYNC_TIME_RECHARGE_RECORD");
        public final static Property SyncTimeIntegralRecord = new Property(13, Long.class, "syncTimeIntegralRecord", false, "SYNC_TIME_INTEGRAL_RECORD");
        public final static Property SyncTimeSetting = new Property(14, Long.class, "syncTimeSetting", false, "SYNC_TIME_SETTING");
    }


    /**
     * Used when no DaoSession is attached; the second constructor also hands the session to the
     * base class.
     */
    public LocalConfigDao(DaoConfig config) {
        super(config);
    }
    
    public LocalConfigDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against a database that already has the table does nothing instead of raising an SQL
        // error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is declared INTEGER PRIMARY KEY, so SQLite treats it as the row id: a NULL there on
        // insert makes SQLite pick a new id, which is what lets bindValues leave a null id
        // unbound.
        db.execSQL("CREATE TABLE " + constraint + "\"tb_LocalConfig\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"CREATEBY\" TEXT," + // 1: createby
                "\"UPDATEBY\" TEXT," + // 2: updateby
                "\"SHOP_DATA_STAMP\" INTEGER," + // 3: shopDataStamp
                "\"DATA_SNYC_STAMP\" INTEGER," + // 4: dataSnycStamp
                "\"LAST_LOGIN_TIME\" TEXT," + // 5: lastLoginTime
                "\"DAY_KNOT_TIME\" TEXT," + // 6: dayKnotTime
                "\"SYNC_TIME_MEMBER\" INTEGER," + // 7: syncTimeMember
                "\"SYNC_TIME_ORDER\" INTEGER," + // 8: syncTimeOrder
                "\"SYNC_TIME_WORK_RECORD\" INTEGER," + // 9: syncTimeWorkRecord
                "\"SYNC_TIME_PRINTER_ALLOT\" INTEGER," + // 10: syncTimePrinterAllot
                "\"SYNC_TIME_PRINTER_SETTING\" INTEGER," + // 11: syncTimePrinterSetting
                "\"SYNC_TIME_RECHARGE_RECORD\" INTEGER," + // 12: syncTimeRechargeRecord
                "\"SYNC_TIME_INTEGRAL_RECORD\" INTEGER," + // 13: syncTimeIntegralRecord
                "\"SYNC_TIME_SETTING\" INTEGER);"); // 14: syncTimeSetting
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, dropping a table that is absent raises an SQL error; with it the call
        // does nothing in that case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tb_LocalConfig\"";
        db.execSQL(sql);
    }

    /**
     * Writes the entity's fields into a statement whose parameters follow Properties order, so the
     * field with ordinal n goes to parameter n+1 because SQLite parameters count from 1. This
     * overload serves greenDAO's Database wrapper; the SQLiteStatement overload below must be kept
     * identical.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, LocalConfig entity) {
        // The base class reuses prepared statements, and each null field below is left unbound;
        // clearing first makes those parameters NULL instead of keeping the previous entity's
        // value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id stays unbound, i.e. NULL, so SQLite assigns a fresh row id on insert; a
        // non-null id targets that exact row.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String createby = entity.getCreateby();
        if (createby != null) {
            stmt.bindString(2, createby);
        }
 
        String updateby = entity.getUpdateby();
        if (updateby != null) {
            stmt.bindString(3, updateby);
        }
 
        Long shopDataStamp = entity.getShopDataStamp();
        if (shopDataStamp != null) {
            stmt.bindLong(4, shopDataStamp);
        }
 
        Long dataSnycStamp = entity.getDataSnycStamp();
        if (dataSnycStamp != null) {
            stmt.bindLong(5, dataSnycStamp);
        }
 
        String lastLoginTime = entity.getLastLoginTime();
        if (lastLoginTime != null) {
            stmt.bindString(6, lastLoginTime);
        }
 
        String dayKnotTime = entity.getDayKnotTime();
        if (dayKnotTime != null) {
            stmt.bindString(7, dayKnotTime);
        }
 
        // Numeric stamps are bound as 64-bit integers to match the INTEGER columns; e.g.
        // syncTimeMember, ordinal 7, lands in parameter 8.
        Long syncTimeMember = entity.getSyncTimeMember();
        if (syncTimeMember != null) {
            stmt.bindLong(8, syncTimeMember);
        }
 
        Long syncTimeOrder = entity.getSyncTimeOrder();
        if (syncTimeOrder != null) {
            stmt.bindLong(9, syncTimeOrder);
        }
 
        Long syncTimeWorkRecord = entity.getSyncTimeWorkRecord();
        if (syncTimeWorkRecord != null) {
            stmt.bindLong(10, syncTimeWorkRecord);
        }
 
        Long syncTimePrinterAllot = entity.getSyncTimePrinterAllot();
        if (syncTimePrinterAllot != null) {
            stmt.bindLong(11, syncTimePrinterAllot);
        }
 
        Long syncTimePrinterSetting = entity.getSyncTimePrinterSetting();
        if (syncTimePrinterSetting != null) {
            stmt.bindLong(12, syncTimePrinterSetting);
        }
 
        Long syncTimeRechargeRecord = entity.getSyncTimeRechargeRecord();
        if (syncTimeRechargeRecord != null) {
            stmt.bindLong(13, syncTimeRechargeRecord);
        }
 
        Long syncTimeIntegralRecord = entity.getSyncTimeIntegralRecord();
        if (syncTimeIntegralRecord != null) {
            stmt.bindLong(14, syncTimeIntegralRecord);
        }
 
        // syncTimeSetting, ordinal 14, is the last column and takes parameter 15; a column added
        // after it would take parameter 16 and cursor offset 15.
        Long syncTimeSetting = entity.getSyncTimeSetting();
        if (syncTimeSetting != null) {
            stmt.bindLong(15, syncTimeSetting);
        }
    }

    /**
     * Same binding as the Database overload, for Android's SQLiteStatement; any column added or
     * reordered must be changed in both bindValues methods, createTable, Properties and both
     * readEntity methods together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, LocalConfig entity) {
        // Cleared for the same reason as above: null fields rely on the parameter being NULL
        // rather than a leftover value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String createby = entity.getCreateby();
        if (createby != null) {
            stmt.bindString(2, createby);
        }
 
        String updateby = entity.getUpdateby();
        if (updateby != null) {
            stmt.bindString(3, updateby);
        }
 
        Long shopDataStamp = entity.getShopDataStamp();
        if (shopDataStamp != null) {
            stmt.bindLong(4, shopDataStamp);
        }
 
        Long dataSnycStamp = entity.getDataSnycStamp();
        if (dataSnycStamp != null) {
            stmt.bindLong(5, dataSnycStamp);
        }
 
        String lastLoginTime = entity.getLastLoginTime();
        if (lastLoginTime != null) {
            stmt.bindString(6, lastLoginTime);
        }
 
        String dayKnotTime = entity.getDayKnotTime();
        if (dayKnotTime != null) {
            stmt.bindString(7, dayKnotTime);
        }
 
        Long syncTimeMember = entity.getSyncTimeMember();
        if (syncTimeMember != null) {
            stmt.bindLong(8, syncTimeMember);
        }
 
        Long syncTimeOrder = entity.getSyncTimeOrder();
        if (syncTimeOrder != null) {
            stmt.bindLong(9, syncTimeOrder);
        }
 
        Long syncTimeWorkRecord = entity.getSyncTimeWorkRecord();
        if (syncTimeWorkRecord != null) {
            stmt.bindLong(10, syncTimeWorkRecord);
        }
 
        Long syncTimePrinterAllot = entity.getSyncTimePrinterAllot();
        if (syncTimePrinterAllot != null) {
            stmt.bindLong(11, syncTimePrinterAllot);
        }
 
        Long syncTimePrinterSetting = entity.getSyncTimePrinterSetting();
        if (syncTimePrinterSetting != null) {
            stmt.bindLong(12, syncTimePrinterSetting);
        }
 
        Long syncTimeRechargeRecord = entity.getSyncTimeRechargeRecord();
        if (syncTimeRechargeRecord != null) {
            stmt.bindLong(13, syncTimeRechargeRecord);
        }
 
        Long syncTimeIntegralRecord = entity.getSyncTimeIntegralRecord();
        if (syncTimeIntegralRecord != null) {
            stmt.bindLong(14, syncTimeIntegralRecord);
        }
 
        Long syncTimeSetting = entity.getSyncTimeSetting();
        if (syncTimeSetting != null) {
            stmt.bindLong(15, syncTimeSetting);
        }
    }

    /**
     * Called after an insert with the row id SQLite returned; storing it means a LocalConfig
     * inserted with a null id, say given row id 5, then reports getId() == 5 and can be updated or
     * deleted by key.
     */
    @Override
    protected final Long updateKeyAfterInsert(LocalConfig entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Returns null both for a null entity and for one not yet inserted, so the result alone cannot
     * tell those cases apart.
     */
    @Override
    public Long getKey(LocalConfig entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this dereferences the entity, so the entity must not be null.
     */
    @Override
    public boolean hasKey(LocalConfig entity) {
        return entity.getId() != null;
    }

    /**
     * True because LocalConfig has setters, which lets an existing instance be refreshed through
     * the three-argument readEntity instead of building a new one.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /**
     * Builds a new entity from the cursor row, reading column offset+i for property ordinal i;
     * offset is nonzero when this entity's columns follow others in the row, e.g. with offset 3
     * the id comes from column 3 and syncTimeSetting from column 17. Each isNull check turns SQL
     * NULL into a Java null rather than whatever getLong returns for NULL.
     */
    @Override
    public LocalConfig readEntity(Cursor cursor, int offset) {
        // Values are passed positionally in ordinal order, so the LocalConfig constructor's
        // parameter order must match Properties.
        LocalConfig entity = new LocalConfig( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // createby
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // updateby
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // shopDataStamp
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // dataSnycStamp
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // lastLoginTime
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // dayKnotTime
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // syncTimeMember
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), // syncTimeOrder
            cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9), // syncTimeWorkRecord
            cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10), // syncTimePrinterAllot
            cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11), // syncTimePrinterSetting
            cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12), // syncTimeRechargeRecord
            cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13), // syncTimeIntegralRecord
            cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14) // syncTimeSetting
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing instance, the id included, from the same columns, so
     * the instance ends up mirroring the row exactly.
     */
    @Override
    public void readEntity(Cursor cursor, LocalConfig entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCreateby(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUpdateby(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setShopDataStamp(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setDataSnycStamp(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setLastLoginTime(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDayKnotTime(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSyncTimeMember(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setSyncTimeOrder(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        entity.setSyncTimeWorkRecord(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
        entity.setSyncTimePrinterAllot(cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10));
        entity.setSyncTimePrinterSetting(cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11));
        entity.setSyncTimeRechargeRecord(cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12));
        entity.setSyncTimeIntegralRecord(cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13));
        entity.setSyncTimeSetting(cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14));
     }
    
    /**
     * Reads only the id column at offset+0; a NULL there yields null rather than a key.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
    
}
