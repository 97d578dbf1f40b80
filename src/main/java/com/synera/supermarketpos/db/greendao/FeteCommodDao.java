/*
 * Maps FeteCommod objects to rows of tb_FeteCommod and back. Each row holds two nullable integer
 * ids beside an _id key. The base DAO calls createTable when the schema is built and bindValues to
 * fill insert and update statements. It turns query rows into objects through readEntity and
 * readKey, and updateKeyAfterInsert stores the new row id in the entity. The ordinals in
 * Properties, the column order in createTable, the bind positions (ordinal plus one) and the
 * cursor offsets must all agree; changing one without the others shifts every later column.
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
 * DAO for table "tb_FeteCommod".
 */
public class FeteCommodDao extends AbstractDao<FeteCommod, Long> {

    public static final String TABLENAME = "tb_FeteCommod";

    /**
     * Properties of entity FeteCommod.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only Id is flagged as primary key and maps to column _id; feteId and commodId use their
         * field names as column names.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property FeteId = new Property(1, Long.class, "feteId", false, "feteId");
        public final static Property CommodId = new Property(2, Long.class, "commodId", false, "commodId");
    }

    public FeteCommodDao(DaoConfig config) {
        super(config);
    }

    public FeteCommodDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Because _id is INTEGER PRIMARY KEY it aliases the SQLite rowid, so a row inserted with
        // _id left NULL gets a fresh id, e.g. 8 when the largest existing id is 7.
        db.execSQL("CREATE TABLE " + constraint + "\"tb_FeteCommod\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"feteId\" INTEGER," + // 1: feteId
                "\"commodId\" INTEGER);"); // 2: commodId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tb_FeteCommod\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FeteCommod entity) {
        // A statement may be reused for several entities, so old values are cleared first; without
        // this, a null feteId would keep the previous entity's value instead of NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id stays unbound, so the insert sends NULL and SQLite assigns the key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long feteId = entity.getFeteId();
        if (feteId != null) {
            stmt.bindLong(2, feteId);
        }
 
        Long commodId = entity.getCommodId();
        if (commodId != null) {
            stmt.bindLong(3, commodId);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload but on a raw Android statement; the two must
     * stay in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, FeteCommod entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long feteId = entity.getFeteId();
        if (feteId != null) {
            stmt.bindLong(2, feteId);
        }
 
        Long commodId = entity.getCommodId();
        if (commodId != null) {
            stmt.bindLong(3, commodId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL _id yields null rather than the 0 that getLong alone would give.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public FeteCommod readEntity(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the row, so with offset 3 id comes
        // from column 3, feteId from 4 and commodId from 5.
        FeteCommod entity = new FeteCommod( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // feteId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2) // commodId
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, FeteCommod entity, int offset) {
        // Refills an existing object in place using the same column layout as the constructing
        // readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFeteId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setCommodId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(FeteCommod entity, long rowId) {
        // rowId is the row id SQLite reported for the insert, which equals _id here.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(FeteCommod entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(FeteCommod entity) {
        // Unlike getKey this needs a non-null entity; it is true only once an id is set, e.g.
        // after insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
