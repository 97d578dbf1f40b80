/*
 * Maps ShelfRegion objects to rows of the tb_ShelfRegion SQLite table for greenDAO's AbstractDao,
 * which drives storage and loading and calls back into these overrides. Eight columns appear in
 * one fixed order. That order ties together the Properties ordinals, the CREATE TABLE list, the
 * bind indices (ordinal + 1), the cursor offsets (offset + ordinal) and ShelfRegion's all-fields
 * constructor, so a change to one must be made in all. The Long _id is the key, and a region
 * inserted with a null id receives the row id SQLite assigns, which updateKeyAfterInsert writes
 * back.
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
 * DAO for table "tb_ShelfRegion".
*/
public class ShelfRegionDao extends AbstractDao<ShelfRegion, Long> {

    public static final String TABLENAME = "tb_ShelfRegion";

    /**
     * Properties of entity ShelfRegion.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The true flag marks ordinal 0 as the primary key, and each ordinal gives its column's
         * place; for example, ShelvesCount is ordinal 6, bound at index 7 and read from offset +
         * 6.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property User_id = new Property(1, Integer.class, "user_id", false, "USER_ID");
        public final static Property Shop_id = new Property(2, Integer.class, "shop_id", false, "SHOP_ID");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property Createby = new Property(4, String.class, "createby", false, "CREATEBY");
        public final static Property Updateby = new Property(5, String.class, "updateby", false, "UPDATEBY");
        /**
         * The two count columns are Integer, so they are bound with bindLong and read back with
         * getInt.
         */
        public final static Property ShelvesCount = new Property(6, Integer.class, "shelvesCount", false, "SHELVES_COUNT");
        public final static Property CommodCount = new Property(7, Integer.class, "commodCount", false, "COMMOD_COUNT");
    }


    public ShelfRegionDao(DaoConfig config) {
        super(config);
    }
    
    public ShelfRegionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Passing true adds IF NOT EXISTS, so a repeated call on an existing table is harmless
        // rather than an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Declaring _id as INTEGER PRIMARY KEY makes it an alias of SQLite's rowid, which is why
        // inserting a NULL id gets a fresh key.
        db.execSQL("CREATE TABLE " + constraint + "\"tb_ShelfRegion\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"USER_ID\" INTEGER," + // 1: user_id
                "\"SHOP_ID\" INTEGER," + // 2: shop_id
                "\"NAME\" TEXT," + // 3: name
                "\"CREATEBY\" TEXT," + // 4: createby
                "\"UPDATEBY\" TEXT," + // 5: updateby
                "\"SHELVES_COUNT\" INTEGER," + // 6: shelvesCount
                "\"COMMOD_COUNT\" INTEGER);"
                ); // 7: commodCount
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, dropping a missing table fails with an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tb_ShelfRegion\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ShelfRegion entity) {
        // Statements are reused across entities and null fields below are left unbound, so
        // clearing first makes each such parameter NULL rather than the value from the last entity
        // bound.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Skipping a null id leaves parameter 1 NULL, so an insert lets SQLite pick the key.
            stmt.bindLong(1, id);
        }
 
        Integer user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindLong(2, user_id);
        }
 
        Integer shop_id = entity.getShop_id();
        if (shop_id != null) {
            stmt.bindLong(3, shop_id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String createby = entity.getCreateby();
        if (createby != null) {
            stmt.bindString(5, createby);
        }
 
        String updateby = entity.getUpdateby();
        if (updateby != null) {
            stmt.bindString(6, updateby);
        }
 
        Integer shelvesCount = entity.getShelvesCount();
        if (shelvesCount != null) {
            // Integer counts widen to long for binding, and SQLite keeps both as INTEGER.
            stmt.bindLong(7, shelvesCount);
        }
 
        Integer commodCount = entity.getCommodCount();
        if (commodCount != null) {
            stmt.bindLong(8, commodCount);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload for Android's SQLiteStatement; both must bind the
     * same indices or the two paths would store different rows.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ShelfRegion entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindLong(2, user_id);
        }
 
        Integer shop_id = entity.getShop_id();
        if (shop_id != null) {
            stmt.bindLong(3, shop_id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String createby = entity.getCreateby();
        if (createby != null) {
            stmt.bindString(5, createby);
        }
 
        String updateby = entity.getUpdateby();
        if (updateby != null) {
            stmt.bindString(6, updateby);
        }
 
        Integer shelvesCount = entity.getShelvesCount();
        if (shelvesCount != null) {
            stmt.bindLong(7, shelvesCount);
        }
 
        Integer commodCount = entity.getCommodCount();
        if (commodCount != null) {
            stmt.bindLong(8, commodCount);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key alone from offset + 0, giving null for a NULL _id.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ShelfRegion readEntity(Cursor cursor, int offset) {
        // Arguments go to ShelfRegion's constructor by position in column order; with offset 2,
        // for example, shop_id is read from column 4 and commodCount from column 9.
        ShelfRegion entity = new ShelfRegion( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // user_id
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // shop_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // createby
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // updateby
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // shelvesCount
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7) // commodCount
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ShelfRegion entity, int offset) {
        // Overwrites all eight fields of the given object in place, and NULL columns become null
        // fields.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUser_id(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setShop_id(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCreateby(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUpdateby(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setShelvesCount(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setCommodCount(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ShelfRegion entity, long rowId) {
        // rowId equals the new _id since _id aliases rowid; setting it on the entity ties the
        // object to its row for later updates or deletes.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ShelfRegion entity) {
        // A null entity yields null instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ShelfRegion entity) {
        // Needs a non-null entity, unlike getKey, and is true only once an id is set.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Reports to AbstractDao that ShelfRegion rows may be updated through this DAO.
        return true;
    }

}
