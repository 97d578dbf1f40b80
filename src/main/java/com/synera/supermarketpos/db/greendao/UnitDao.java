/*
 * Maps Unit to the SQLite table tb_Unit for greenDAO. It creates and drops the table, binds the
 * six fields into insert and update statements and reads rows back from a cursor. Column order is
 * the shared contract: Property ordinal n is cursor column offset + n and statement parameter n +
 * 1. A null field is left unbound, so it is stored as NULL, and NULL is read back as null. After
 * an insert, the generated row id is written back into the entity's id.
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
 * DAO for table "tb_Unit".
 */
public class UnitDao extends AbstractDao<Unit, Long> {

    public static final String TABLENAME = "tb_Unit";

    /**
     * Properties of entity Unit.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal of each Property (0 to 5) must match both the cursor offset used in
         * readEntity and the bind index minus one in bindValues; reordering one without the others
         * mixes up columns.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property User_id = new Property(1, Integer.class, "user_id", false, "USER_ID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Is_weight = new Property(3, Boolean.class, "is_weight", false, "IS_WEIGHT");
        public final static Property Createby = new Property(4, String.class, "createby", false, "CREATEBY");
        public final static Property Updateby = new Property(5, String.class, "updateby", false, "UPDATEBY");
    }

    public UnitDao(DaoConfig config) {
        super(config);
    }

    public UnitDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // In SQLite an INTEGER PRIMARY KEY column is an alias for the rowid, so inserting a row
        // whose id is unbound (NULL) makes SQLite assign a new id. updateKeyAfterInsert then
        // copies that id into the entity.
        db.execSQL("CREATE TABLE " + constraint + "\"tb_Unit\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"USER_ID\" INTEGER," + // 1: user_id
                "\"NAME\" TEXT," + // 2: name
                "\"IS_WEIGHT\" INTEGER," + // 3: is_weight
                "\"CREATEBY\" TEXT," + // 4: createby
                "\"UPDATEBY\" TEXT);"); // 5: updateby
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tb_Unit\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Unit entity) {
        // The statement is reused between entities. Clearing first resets every parameter to NULL,
        // which is what a null field should store, since null fields are skipped below rather than
        // bound.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindLong(2, user_id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        Boolean is_weight = entity.getIs_weight();
        if (is_weight != null) {
            // SQLite has no boolean type, so true is stored as 1 and false as 0; readEntity turns
            // any nonzero value back into true.
            stmt.bindLong(4, is_weight ? 1L: 0L);
        }
 
        String createby = entity.getCreateby();
        if (createby != null) {
            stmt.bindString(5, createby);
        }
 
        String updateby = entity.getUpdateby();
        if (updateby != null) {
            stmt.bindString(6, updateby);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, but for a raw Android SQLiteStatement; the
     * two must be kept identical or rows written through one path will differ from the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Unit entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindLong(2, user_id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        Boolean is_weight = entity.getIs_weight();
        if (is_weight != null) {
            stmt.bindLong(4, is_weight ? 1L: 0L);
        }
 
        String createby = entity.getCreateby();
        if (createby != null) {
            stmt.bindString(5, createby);
        }
 
        String updateby = entity.getUpdateby();
        if (updateby != null) {
            stmt.bindString(6, updateby);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is column 0 relative to offset; a NULL there returns null instead of 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Unit readEntity(Cursor cursor, int offset) {
        // Builds a new Unit from the six columns starting at offset, so the same code also works
        // when these columns follow other columns in a joined row. Each NULL column becomes null;
        // for example, a row of (5, NULL, "斤", 1, NULL, NULL) gives id 5, name 斤, is_weight true
        // and nulls elsewhere.
        Unit entity = new Unit( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // user_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0, // is_weight
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // createby
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // updateby
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Unit entity, int offset) {
        // Fills an existing entity in place from the row, using the same column mapping as the
        // constructor-based overload above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUser_id(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIs_weight(cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0);
        entity.setCreateby(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUpdateby(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    @Override
    protected final Long updateKeyAfterInsert(Unit entity, long rowId) {
        // rowId is the id SQLite assigned to the inserted row; storing it makes the entity keyed,
        // so later updates and deletes can find it.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Unit entity) {
        // A null entity yields a null key rather than an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Unit entity) {
        // True once an id is set, either by the caller or after insert via updateKeyAfterInsert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returns true, declaring to greenDAO that Unit entities can be updated in place.
        return true;
    }

}
