/*
 * Maps HeatKeyCommod objects to rows of tb_HeatKeyCommod and back. Each row is a single nullable
 * commodity id beside an _id key. The base DAO creates the table with createTable, fills
 * statements through bindValues, rebuilds objects with readEntity and readKey, and records the new
 * row id through updateKeyAfterInsert. Both columns keep the same position in Properties,
 * createTable, the bind indexes and the cursor offsets.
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
 * DAO for table "tb_HeatKeyCommod".
 */
public class HeatKeyCommodDao extends AbstractDao<HeatKeyCommod, Long> {

    public static final String TABLENAME = "tb_HeatKeyCommod";

    /**
     * Properties of entity HeatKeyCommod.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * The column is named COMMOD_ID in upper case, while the field is commod_id.
         */
        public final static Property Commod_id = new Property(1, Long.class, "commod_id", false, "COMMOD_ID");
    }

    public HeatKeyCommodDao(DaoConfig config) {
        super(config);
    }

    public HeatKeyCommodDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Nothing stops two rows from holding the same COMMOD_ID, and _id aliases the rowid so it
        // is filled in on insert when left NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"tb_HeatKeyCommod\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"COMMOD_ID\" INTEGER);"); // 1: commod_id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tb_HeatKeyCommod\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HeatKeyCommod entity) {
        // Clears values from any earlier use of the statement, so a null commod_id is stored as
        // NULL and not as the last bound id.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long commod_id = entity.getCommod_id();
        if (commod_id != null) {
            stmt.bindLong(2, commod_id);
        }
    }

    /**
     * Must bind the same two positions as the DatabaseStatement overload.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, HeatKeyCommod entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long commod_id = entity.getCommod_id();
        if (commod_id != null) {
            stmt.bindLong(2, commod_id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL _id becomes null, not 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public HeatKeyCommod readEntity(Cursor cursor, int offset) {
        // With offset 4, id is read from column 4 and commod_id from column 5; NULLs become null.
        HeatKeyCommod entity = new HeatKeyCommod( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1) // commod_id
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, HeatKeyCommod entity, int offset) {
        // Overwrites both fields of an existing object using the same offsets.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCommod_id(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
    }

    @Override
    protected final Long updateKeyAfterInsert(HeatKeyCommod entity, long rowId) {
        // Stores the rowid SQLite assigned on insert as the entity's id.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(HeatKeyCommod entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HeatKeyCommod entity) {
        // Needs a non-null entity; false until an id has been set.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
