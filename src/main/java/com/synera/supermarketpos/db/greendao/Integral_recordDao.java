/*
 * Maps Integral_record objects to rows of tb_Integral_record and back. Each row holds two integer
 * ids, a real points value, an integer status, two text fields and a sync flag. The base DAO
 * creates the table with createTable, fills statements through bindValues, rebuilds objects with
 * readEntity and readKey, and writes the new row id back with updateKeyAfterInsert. SQLite has no
 * boolean type, so the sync flag is kept as INTEGER 0 or 1 and turned back into a Boolean when
 * read. All eight columns share one order across Properties, createTable, bind indexes and cursor
 * offsets.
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
 * DAO for table "tb_Integral_record".
 */
public class Integral_recordDao extends AbstractDao<Integral_record, Long> {

    public static final String TABLENAME = "tb_Integral_record";

    /**
     * Properties of entity Integral_record.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Member_id = new Property(1, Long.class, "member_id", false, "MEMBER_ID");
        public final static Property Shop_id = new Property(2, Long.class, "shop_id", false, "SHOP_ID");
        public final static Property Integral = new Property(3, Double.class, "integral", false, "INTEGRAL");
        public final static Property Status = new Property(4, Integer.class, "status", false, "STATUS");
        public final static Property Createby = new Property(5, String.class, "createby", false, "CREATEBY");
        public final static Property Updateby = new Property(6, String.class, "updateby", false, "UPDATEBY");
        /**
         * The property type is Boolean even though the column is INTEGER; queries on it should
         * compare with true or false, not raw numbers.
         */
        public final static Property IsSyncFinish = new Property(7, Boolean.class, "isSyncFinish", false, "IS_SYNC_FINISH");
    }

    public Integral_recordDao(DaoConfig config) {
        super(config);
    }

    public Integral_recordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id aliases the rowid and is assigned on insert when left NULL. IS_SYNC_FINISH has no
        // default, so a record saved with a null flag reads back as null, not false.
        db.execSQL("CREATE TABLE " + constraint + "\"tb_Integral_record\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"MEMBER_ID\" INTEGER," + // 1: member_id
                "\"SHOP_ID\" INTEGER," + // 2: shop_id
                "\"INTEGRAL\" REAL," + // 3: integral
                "\"STATUS\" INTEGER," + // 4: status
                "\"CREATEBY\" TEXT," + // 5: createby
                "\"UPDATEBY\" TEXT," + // 6: updateby
                "\"IS_SYNC_FINISH\" INTEGER);"); // 7: isSyncFinish
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tb_Integral_record\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Integral_record entity) {
        // Clears bindings left from an earlier entity; otherwise a null updateby or flag would
        // carry over the previous record's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long member_id = entity.getMember_id();
        if (member_id != null) {
            stmt.bindLong(2, member_id);
        }
 
        Long shop_id = entity.getShop_id();
        if (shop_id != null) {
            stmt.bindLong(3, shop_id);
        }
 
        Double integral = entity.getIntegral();
        if (integral != null) {
            // The Double is bound as REAL; a null amount stores NULL rather than 0.
            stmt.bindDouble(4, integral);
        }
 
        Integer status = entity.getStatus();
        if (status != null) {
            // Integer status is widened to long here and read back with getInt.
            stmt.bindLong(5, status);
        }
 
        String createby = entity.getCreateby();
        if (createby != null) {
            stmt.bindString(6, createby);
        }
 
        String updateby = entity.getUpdateby();
        if (updateby != null) {
            stmt.bindString(7, updateby);
        }
 
        Boolean isSyncFinish = entity.getIsSyncFinish();
        if (isSyncFinish != null) {
            // true binds 1 and false binds 0; null skips the bind, so the column stays NULL.
            stmt.bindLong(8, isSyncFinish ? 1L: 0L);
        }
    }

    /**
     * Must match the DatabaseStatement overload position for position, including the 1/0
     * conversion of the flag.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Integral_record entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long member_id = entity.getMember_id();
        if (member_id != null) {
            stmt.bindLong(2, member_id);
        }
 
        Long shop_id = entity.getShop_id();
        if (shop_id != null) {
            stmt.bindLong(3, shop_id);
        }
 
        Double integral = entity.getIntegral();
        if (integral != null) {
            stmt.bindDouble(4, integral);
        }
 
        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(5, status);
        }
 
        String createby = entity.getCreateby();
        if (createby != null) {
            stmt.bindString(6, createby);
        }
 
        String updateby = entity.getUpdateby();
        if (updateby != null) {
            stmt.bindString(7, updateby);
        }
 
        Boolean isSyncFinish = entity.getIsSyncFinish();
        if (isSyncFinish != null) {
            stmt.bindLong(8, isSyncFinish ? 1L: 0L);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Only the key column is read; NULL gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Integral_record readEntity(Cursor cursor, int offset) {
        // Each column is read at offset plus its ordinal, e.g. with offset 0 the flag is column 7.
        Integral_record entity = new Integral_record( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // member_id
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // shop_id
            cursor.isNull(offset + 3) ? null : cursor.getDouble(offset + 3), // integral
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // status
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // createby
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // updateby
            cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0 // isSyncFinish
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Integral_record entity, int offset) {
        // Same layout and flag handling as the constructing readEntity, applied to an existing
        // object.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMember_id(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setShop_id(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setIntegral(cursor.isNull(offset + 3) ? null : cursor.getDouble(offset + 3));
        entity.setStatus(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setCreateby(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUpdateby(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setIsSyncFinish(cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(Integral_record entity, long rowId) {
        // The entity takes the rowid SQLite assigned on insert.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Integral_record entity) {
        // A null entity gives a null key.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Integral_record entity) {
        // Needs a non-null entity; false until the record has an id.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True marks the entity as mutable, so the base class can set its key after insert.
        return true;
    }

}
