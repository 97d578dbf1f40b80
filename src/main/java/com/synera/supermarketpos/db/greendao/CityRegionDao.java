/*
 * Maps CityRegion objects to rows of tb_CityRegion for greenDAO's AbstractDao: bindValues turns an
 * entity into statement parameters, and readKey and both readEntity methods turn cursor rows back
 * into keys and entities. The Properties ordinals, the CREATE TABLE column order, the bind indexes
 * (ordinal + 1) and the cursor positions (offset + ordinal) describe the same five columns and
 * must change together. The key is _id, an INTEGER PRIMARY KEY that aliases SQLite's rowid and is
 * filled in by updateKeyAfterInsert.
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
 * DAO for table "tb_CityRegion".
 */
public class CityRegionDao extends AbstractDao<CityRegion, Long> {

    public static final String TABLENAME = "tb_CityRegion";

    /**
     * Properties of entity CityRegion.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Code = new Property(1, String.class, "code", false, "CODE");
        /**
         * The column names given here must match the quoted names in createTable, for example TEXT
         * and PARENT_CODE, or QueryBuilder conditions built from these constants will name missing
         * columns.
         */
        public final static Property Text = new Property(2, String.class, "text", false, "TEXT");
        public final static Property ParentCode = new Property(3, String.class, "parentCode", false, "PARENT_CODE");
        /**
         * Level is an Integer kept in an INTEGER column, bound with bindLong and read back with
         * getInt.
         */
        public final static Property Level = new Property(4, Integer.class, "level", false, "LEVEL");
    }

    public CityRegionDao(DaoConfig config) {
        super(config);
    }

    public CityRegionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists picks between a plain CREATE TABLE, which throws on an existing table, and
        // one that leaves the existing table untouched.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"tb_CityRegion\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"CODE\" TEXT," + // 1: code
                "\"TEXT\" TEXT," + // 2: text
                "\"PARENT_CODE\" TEXT," + // 3: parentCode
                "\"LEVEL\" INTEGER);"); // 4: level
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tb_CityRegion\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CityRegion entity) {
        // Clearing first sets all five parameters to NULL, so each null field skipped below is
        // stored as NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(2, code);
        }
 
        String text = entity.getText();
        if (text != null) {
            stmt.bindString(3, text);
        }
 
        String parentCode = entity.getParentCode();
        if (parentCode != null) {
            stmt.bindString(4, parentCode);
        }
 
        Integer level = entity.getLevel();
        if (level != null) {
            // The Integer is unboxed and widened to long for bindLong; level 3 is stored as the
            // integer 3.
            stmt.bindLong(5, level);
        }
    }

    /**
     * Mirror of the DatabaseStatement overload for SQLiteStatement; both must keep the same
     * indexes.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CityRegion entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(2, code);
        }
 
        String text = entity.getText();
        if (text != null) {
            stmt.bindString(3, text);
        }
 
        String parentCode = entity.getParentCode();
        if (parentCode != null) {
            stmt.bindString(4, parentCode);
        }
 
        Integer level = entity.getLevel();
        if (level != null) {
            stmt.bindLong(5, level);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CityRegion readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the five columns starting at offset; getInt narrows the stored
        // value to int, and values written by bindValues came from an Integer, so they fit.
        CityRegion entity = new CityRegion( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // code
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // text
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // parentCode
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4) // level
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CityRegion entity, int offset) {
        // Refreshes an existing instance in place from the same five columns, overwriting a field
        // with null whenever its column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setText(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setParentCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLevel(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(CityRegion entity, long rowId) {
        // Writes the insert's rowid back as the id, since _id is the rowid alias.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CityRegion entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CityRegion entity) {
        // Unlike getKey, this dereferences the entity, so it must not be null; only the id decides
        // the answer.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
