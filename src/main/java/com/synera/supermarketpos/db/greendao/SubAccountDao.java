/*
 * Maps SubAccount beans to the tb_SubAccount SQLite table for greenDAO, using one column order
 * across Properties, createTable, bindValues and readEntity. Key handling bridges two types: the
 * bean stores an Integer id while greenDAO works with Long keys. So getKey widens the id, readKey
 * returns the column as a Long, and updateKeyAfterInsert narrows the new row id back to int. An
 * insert with a null id leaves _id NULL so SQLite picks the row id.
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
 * DAO for table "tb_SubAccount".
 * The entity keeps its id as an Integer; the DAO hands it on as the Long row id.
 */
public class SubAccountDao extends AbstractDao<SubAccount, Long> {

    public static final String TABLENAME = "tb_SubAccount";

    /**
     * Properties of entity SubAccount.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Typed Integer to match the bean, although the DAO's key type parameter is Long. _id is
         * still an SQLite INTEGER PRIMARY KEY.
         */
        public final static Property Id = new Property(0, Integer.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Shop_id = new Property(2, Long.class, "shop_id", false, "SHOP_ID");
        public final static Property Createby = new Property(3, String.class, "createby", false, "CREATEBY");
        /**
         * Its column name is isStoreManager rather than the upper-case form the other columns use.
         * The Property carries that exact name into generated queries.
         */
        public final static Property IsStoreManager = new Property(4, Integer.class, "isStoreManager", false, "isStoreManager");
    }

    public SubAccountDao(DaoConfig config) {
        super(config);
    }

    public SubAccountDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"tb_SubAccount\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"SHOP_ID\" INTEGER," + // 2: shop_id
                "\"CREATEBY\" TEXT," + // 3: createby
                "\"isStoreManager\" INTEGER);"); // 4: isStoreManager
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tb_SubAccount\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SubAccount entity) {
        // Clearing the reused statement first keeps a null field from carrying over the previous
        // entity's value.
        stmt.clearBindings();
 
        Integer id = entity.getId();
        if (id != null) {
            // The Integer id is widened to long for the INTEGER PRIMARY KEY. A null id leaves it
            // NULL so SQLite assigns one on insert.
            stmt.bindLong(1, id.longValue());
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        Long shop_id = entity.getShop_id();
        if (shop_id != null) {
            stmt.bindLong(3, shop_id);
        }
 
        String createby = entity.getCreateby();
        if (createby != null) {
            stmt.bindString(4, createby);
        }
 
        Integer isStoreManager = entity.getIsStoreManager();
        if (isStoreManager != null) {
            // Stored as an integer column. A null flag is stored as NULL, not 0, so queries for 0
            // do not match it.
            stmt.bindLong(5, isStoreManager);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SubAccount entity) {
        // Mirror of the DatabaseStatement overload for the raw SQLiteStatement path. Keep the
        // indexes identical.
        stmt.clearBindings();
 
        Integer id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id.longValue());
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        Long shop_id = entity.getShop_id();
        if (shop_id != null) {
            stmt.bindLong(3, shop_id);
        }
 
        String createby = entity.getCreateby();
        if (createby != null) {
            stmt.bindString(4, createby);
        }
 
        Integer isStoreManager = entity.getIsStoreManager();
        if (isStoreManager != null) {
            stmt.bindLong(5, isStoreManager);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads _id as a Long, although readEntity reads the same column with getInt, because
        // greenDAO's key type for this DAO is Long.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public SubAccount readEntity(Cursor cursor, int offset) {
        // Columns are read in ordinal order starting at offset. The isNull checks keep NULL
        // columns null in the bean instead of the primitive default.
        SubAccount entity = new SubAccount( //
            cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // shop_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // createby
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4) // isStoreManager
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SubAccount entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setShop_id(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setCreateby(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIsStoreManager(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(SubAccount entity, long rowId) {
        // The int cast keeps the low 32 bits of the row id, so row id 42 becomes id 42. The bean's
        // id equals the row id only while it stays within int range.
        entity.setId((int) rowId);
        return rowId;
    }

    @Override
    public Long getKey(SubAccount entity) {
        if (entity != null) {
            // Widens the Integer id to the Long key greenDAO expects, so id 7 gives 7L. Returns
            // null when the bean has no id yet.
            return entity.getId() == null ? null : entity.getId().longValue();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SubAccount entity) {
        // Dereferences entity, so a null argument throws here while getKey returns null for one.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
