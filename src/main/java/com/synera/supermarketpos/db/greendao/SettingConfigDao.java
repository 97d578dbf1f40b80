/*
 * Maps SettingConfig beans to the tb_SettingConfig SQLite table for greenDAO's AbstractDao, keyed
 * by the Long _id column. createTable and dropTable manage the schema. The bindValues overloads
 * copy the four fields into a statement, and readKey and readEntity copy cursor columns back. All
 * of these share one column order: bind index is ordinal plus one, and cursor index is offset plus
 * ordinal, so a field change touches every method.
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
 * DAO for table "tb_SettingConfig".
 */
public class SettingConfigDao extends AbstractDao<SettingConfig, Long> {

    /**
     * The name is also written out literally in createTable and dropTable, so a rename must change
     * those strings too.
     */
    public static final String TABLENAME = "tb_SettingConfig";

    /**
     * Properties of entity SettingConfig.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Mapped to _id as the primary key. Ordinal 0 is its cursor offset and, plus one, its bind
         * index.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ShopId = new Property(1, Long.class, "shopId", false, "SHOP_ID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Content = new Property(3, String.class, "content", false, "CONTENT");
    }

    public SettingConfigDao(DaoConfig config) {
        super(config);
    }

    public SettingConfigDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS, so a repeat call
        // leaves an existing table alone instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"tb_SettingConfig\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"SHOP_ID\" INTEGER," + // 1: shopId
                "\"NAME\" TEXT," + // 2: name
                "\"CONTENT\" TEXT);"); // 3: content
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tb_SettingConfig\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SettingConfig entity) {
        // Statements are reused across entities. Clearing first makes any null field below go in
        // as SQL NULL rather than keep the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, so SQLite assigns the next row id to the INTEGER
        // PRIMARY KEY on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long shopId = entity.getShopId();
        if (shopId != null) {
            stmt.bindLong(2, shopId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(4, content);
        }
    }

    /**
     * Same bindings as the DatabaseStatement overload, for the raw SQLiteStatement path. Both must
     * keep identical indexes.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SettingConfig entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long shopId = entity.getShopId();
        if (shopId != null) {
            stmt.bindLong(2, shopId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(4, content);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public SettingConfig readEntity(Cursor cursor, int offset) {
        // Each isNull check keeps a NULL column null in the bean, since the Cursor getters return
        // primitives and cannot express a missing value.
        SettingConfig entity = new SettingConfig( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // shopId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // content
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SettingConfig entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setShopId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setContent(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(SettingConfig entity, long rowId) {
        // Copies the SQLite row id of the new row into the bean, so later update or delete calls
        // through this DAO find it.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SettingConfig entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SettingConfig entity) {
        // Dereferences entity, so a null argument throws here while getKey returns null.
        // greenDAO's save uses this test to choose update over insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
