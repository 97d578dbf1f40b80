/*
 * Maps Commod_classify objects to rows of tb_Commod_classify for greenDAO's AbstractDao, which
 * calls bindValues to fill statement parameters and readKey or readEntity to turn cursor rows back
 * into keys and objects. The nine Properties ordinals, the CREATE TABLE column order, the bind
 * indexes (ordinal + 1) and the cursor positions (offset + ordinal) must stay aligned. The Boolean
 * isCommod is stored as an INTEGER 1 or 0 and read back by testing for non-zero. The key is _id,
 * an INTEGER PRIMARY KEY that aliases SQLite's rowid.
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
 * DAO for table "tb_Commod_classify".
 */
public class Commod_classifyDao extends AbstractDao<Commod_classify, Long> {

    public static final String TABLENAME = "tb_Commod_classify";

    /**
     * Properties of entity Commod_classify.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Createby = new Property(1, String.class, "createby", false, "CREATEBY");
        public final static Property Updateby = new Property(2, String.class, "updateby", false, "UPDATEBY");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property Sort_index = new Property(4, Integer.class, "sort_index", false, "SORT_INDEX");
        /**
         * IsCommod is a Boolean property mapped to an INTEGER column, since SQLite has no separate
         * boolean type.
         */
        public final static Property IsCommod = new Property(5, Boolean.class, "isCommod", false, "IS_COMMOD");
        /**
         * These two ids are plain INTEGER columns with no foreign-key constraint in createTable,
         * so the table itself does not check that the referenced rows exist.
         */
        public final static Property Father_classify_id = new Property(6, Long.class, "father_classify_id", false, "FATHER_CLASSIFY_ID");
        public final static Property Top_father_classify_id = new Property(7, Long.class, "top_father_classify_id", false, "TOP_FATHER_CLASSIFY_ID");
        public final static Property Level = new Property(8, Integer.class, "level", false, "LEVEL");
    }

    public Commod_classifyDao(DaoConfig config) {
        super(config);
    }

    public Commod_classifyDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, CREATE TABLE throws if the table exists; true turns it into a
        // no-op.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"tb_Commod_classify\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"CREATEBY\" TEXT," + // 1: createby
                "\"UPDATEBY\" TEXT," + // 2: updateby
                "\"NAME\" TEXT," + // 3: name
                "\"SORT_INDEX\" INTEGER," + // 4: sort_index
                "\"IS_COMMOD\" INTEGER," + // 5: isCommod
                "\"FATHER_CLASSIFY_ID\" INTEGER," + // 6: father_classify_id
                "\"TOP_FATHER_CLASSIFY_ID\" INTEGER," + // 7: top_father_classify_id
                "\"LEVEL\" INTEGER);"); // 8: level
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping removes the table with all its rows; ifExists avoids an error when it is
        // already gone.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tb_Commod_classify\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Commod_classify entity) {
        // Resets all nine parameters to NULL so that each field skipped for being null is stored
        // as NULL, not left over from an earlier entity bound to the same statement.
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
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        Integer sort_index = entity.getSort_index();
        if (sort_index != null) {
            // sort_index is unboxed and widened to long; a null sort index stays NULL rather than
            // becoming 0.
            stmt.bindLong(5, sort_index);
        }
 
        Boolean isCommod = entity.getIsCommod();
        if (isCommod != null) {
            // true is stored as 1 and false as 0, while null leaves the parameter NULL, so the
            // column can hold three states.
            stmt.bindLong(6, isCommod ? 1L: 0L);
        }
 
        Long father_classify_id = entity.getFather_classify_id();
        if (father_classify_id != null) {
            stmt.bindLong(7, father_classify_id);
        }
 
        Long top_father_classify_id = entity.getTop_father_classify_id();
        if (top_father_classify_id != null) {
            stmt.bindLong(8, top_father_classify_id);
        }
 
        Integer level = entity.getLevel();
        if (level != null) {
            stmt.bindLong(9, level);
        }
    }

    /**
     * Mirror of the DatabaseStatement overload for SQLiteStatement; both must keep the same
     * indexes and the same 1/0 encoding of isCommod.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Commod_classify entity) {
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
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        Integer sort_index = entity.getSort_index();
        if (sort_index != null) {
            stmt.bindLong(5, sort_index);
        }
 
        Boolean isCommod = entity.getIsCommod();
        if (isCommod != null) {
            stmt.bindLong(6, isCommod ? 1L: 0L);
        }
 
        Long father_classify_id = entity.getFather_classify_id();
        if (father_classify_id != null) {
            stmt.bindLong(7, father_classify_id);
        }
 
        Long top_father_classify_id = entity.getTop_father_classify_id();
        if (top_father_classify_id != null) {
            stmt.bindLong(8, top_father_classify_id);
        }
 
        Integer level = entity.getLevel();
        if (level != null) {
            stmt.bindLong(9, level);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Commod_classify readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the nine columns starting at offset; isNull is tested first on
        // each because the primitive getters cannot return null, and isCommod becomes getShort !=
        // 0.
        Commod_classify entity = new Commod_classify( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // createby
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // updateby
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // sort_index
            cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0, // isCommod
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // father_classify_id
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // top_father_classify_id
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8) // level
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Commod_classify entity, int offset) {
        // Refreshes every field of an existing instance in place from the same columns as the
        // constructor-based readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCreateby(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUpdateby(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSort_index(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        // Any non-zero stored value reads as true: 1 gives true, 0 gives false and NULL gives
        // null, matching the 1/0 written by bindValues.
        entity.setIsCommod(cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0);
        entity.setFather_classify_id(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setTop_father_classify_id(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setLevel(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
    }

    @Override
    protected final Long updateKeyAfterInsert(Commod_classify entity, long rowId) {
        // Stores the new rowid as the id; since _id is INTEGER PRIMARY KEY, rowid 15 is the row's
        // primary key 15.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Commod_classify entity) {
        // Returns null for a null entity; otherwise the id, which stays null until it is assigned.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Commod_classify entity) {
        // Unlike getKey, this needs a non-null entity; only the id decides the answer.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Tells AbstractDao that entities of this type can be changed in place, as readEntity with
        // an entity argument and updateKeyAfterInsert do.
        return true;
    }

}
