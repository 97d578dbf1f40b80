/*
 * Maps UseType to the SQLite table tb_UseType for greenDAO. It creates and drops the table, binds
 * id, shop id, name and sort index into statements, and reads them back. Property ordinals line up
 * with cursor offsets and with bind indices minus one. Null fields are stored as NULL and read
 * back as null. Inserting a row without an id lets SQLite pick one, which is then written back
 * into the entity.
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
 * DAO for table "tb_UseType".
 */
public class UseTypeDao extends AbstractDao<UseType, Long> {

    public static final String TABLENAME = "tb_UseType";

    /**
     * Properties of entity UseType.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinals 0 to 3 tie each field to its cursor offset and bind index; all three must
         * change together.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Shop_id = new Property(1, Long.class, "shop_id", false, "SHOP_ID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Sort_index = new Property(3, Integer.class, "sort_index", false, "SORT_INDEX");
    }

    public UseTypeDao(DaoConfig config) {
        super(config);
    }

    public UseTypeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The INTEGER PRIMARY KEY on _id makes it the SQLite rowid, so a row inserted with no id
        // gets one generated.
        db.execSQL("CREATE TABLE " + constraint + "\"tb_UseType\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"SHOP_ID\" INTEGER," + // 1: shop_id
                "\"NAME\" TEXT," + // 2: name
                "\"SORT_INDEX\" INTEGER);"); // 3: sort_index
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tb_UseType\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UseType entity) {
        // Resets all four parameters to NULL first, because null fields below are skipped rather
        // than bound and must not keep a previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long shop_id = entity.getShop_id();
        if (shop_id != null) {
            stmt.bindLong(2, shop_id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        Integer sort_index = entity.getSort_index();
        if (sort_index != null) {
            // SQLite binds integers as long, so the Integer is widened; for example, a sort_index
            // of 3 is bound as 3L.
            stmt.bindLong(4, sort_index);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload for a raw SQLiteStatement; both must bind the same
     * parameters.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, UseType entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long shop_id = entity.getShop_id();
        if (shop_id != null) {
            stmt.bindLong(2, shop_id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        Integer sort_index = entity.getSort_index();
        if (sort_index != null) {
            stmt.bindLong(4, sort_index);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public UseType readEntity(Cursor cursor, int offset) {
        // Reads the four columns starting at offset, mapping NULL to null. For example, a row (2,
        // 7, NULL, 1) becomes id 2, shop 7, name null and sort index 1.
        UseType entity = new UseType( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // shop_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3) // sort_index
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, UseType entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setShop_id(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSort_index(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(UseType entity, long rowId) {
        // Stores the row id SQLite generated, so hasKey becomes true and later updates target this
        // row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(UseType entity) {
        // Returns null for a null entity instead of throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UseType entity) {
        // The entity counts as keyed as soon as id is non-null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
