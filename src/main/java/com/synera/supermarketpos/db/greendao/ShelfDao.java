/*
 * Maps Shelf objects to rows of the tb_Shelf SQLite table for greenDAO's AbstractDao, which runs
 * inserts, updates, loads and deletes and calls the overrides here to bind and read values. All
 * the mapping rests on one column order. The Properties ordinals, the CREATE TABLE column list,
 * the bind indices (ordinal + 1) and the cursor offsets (offset + ordinal) must agree, so a new
 * column goes into the same position in each. _id is the Long key, and a Shelf inserted without
 * one gets the row id SQLite assigns.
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
 * DAO for table "tb_Shelf".
*/
public class ShelfDao extends AbstractDao<Shelf, Long> {

    public static final String TABLENAME = "tb_Shelf";

    /**
     * Properties of entity Shelf.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first Property argument is the ordinal, which is the column's cursor offset and one
         * less than its bind index; for example, Shelves_region_id is ordinal 2, bound at index 3
         * and read from offset + 2.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Shelves_region_id = new Property(2, Long.class, "shelves_region_id", false, "SHELVES_REGION_ID");
        public final static Property User_id = new Property(3, Integer.class, "user_id", false, "USER_ID");
        public final static Property Shop_id = new Property(4, Integer.class, "shop_id", false, "SHOP_ID");
        public final static Property Createby = new Property(5, String.class, "createby", false, "CREATEBY");
        public final static Property Updateby = new Property(6, String.class, "updateby", false, "UPDATEBY");
    }


    public ShelfDao(DaoConfig config) {
        super(config);
    }
    
    public ShelfDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, calling this on an existing table does nothing instead of raising
        // an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INTEGER PRIMARY KEY makes _id an alias of SQLite's rowid, so a NULL id on insert
        // produces a new unique key.
        db.execSQL("CREATE TABLE " + constraint + "\"tb_Shelf\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"SHELVES_REGION_ID\" INTEGER," + // 2: shelves_region_id
                "\"USER_ID\" INTEGER," + // 3: user_id
                "\"SHOP_ID\" INTEGER," + // 4: shop_id
                "\"CREATEBY\" TEXT," + // 5: createby
                "\"UPDATEBY\" TEXT);"
                     ); // 6: updateby
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tb_Shelf\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Shelf entity) {
        // greenDAO reuses compiled statements, and a null field below is skipped rather than
        // bound, so without this clear its parameter would keep the previous entity's value
        // instead of being NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 1 as NULL, letting SQLite choose the key on insert.
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        Long shelves_region_id = entity.getShelves_region_id();
        if (shelves_region_id != null) {
            stmt.bindLong(3, shelves_region_id);
        }
 
        Integer user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindLong(4, user_id);
        }
 
        Integer shop_id = entity.getShop_id();
        if (shop_id != null) {
            stmt.bindLong(5, shop_id);
        }
 
        String createby = entity.getCreateby();
        if (createby != null) {
            stmt.bindString(6, createby);
        }
 
        String updateby = entity.getUpdateby();
        if (updateby != null) {
            stmt.bindString(7, updateby);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, for Android's SQLiteStatement; change both
     * together so the two paths write identical rows.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Shelf entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        Long shelves_region_id = entity.getShelves_region_id();
        if (shelves_region_id != null) {
            stmt.bindLong(3, shelves_region_id);
        }
 
        Integer user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindLong(4, user_id);
        }
 
        Integer shop_id = entity.getShop_id();
        if (shop_id != null) {
            stmt.bindLong(5, shop_id);
        }
 
        String createby = entity.getCreateby();
        if (createby != null) {
            stmt.bindString(6, createby);
        }
 
        String updateby = entity.getUpdateby();
        if (updateby != null) {
            stmt.bindString(7, updateby);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // isNull is checked first so a NULL _id yields null rather than a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Shelf readEntity(Cursor cursor, int offset) {
        // Calls Shelf's all-fields constructor by position, so its parameter order must match
        // these columns; offset lets Shelf's columns start later in the row, so with offset 3 the
        // name comes from column 4.
        Shelf entity = new Shelf( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // shelves_region_id
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // user_id
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // shop_id
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // createby
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // updateby
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Shelf entity, int offset) {
        // Refills an existing Shelf instead of creating one, setting a field to null where its
        // column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setShelves_region_id(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setUser_id(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setShop_id(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setCreateby(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUpdateby(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(Shelf entity, long rowId) {
        // Because _id is INTEGER PRIMARY KEY, rowId equals the new _id; storing it on the entity
        // lets later updates and deletes find the row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Shelf entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Shelf entity) {
        // Unlike getKey, this dereferences the entity, so the entity must not be null; a null id
        // counts as no key.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that Shelf rows may be updated through this DAO.
        return true;
    }

}
