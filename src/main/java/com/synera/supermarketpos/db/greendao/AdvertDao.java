/*
 * Maps Advert objects to rows of the SQLite table tb_Advert for greenDAO. Properties gives each
 * field its column ordinal and name, and createTable and dropTable manage the table. The two
 * bindValues methods write an entity into an insert or update statement, and the readEntity
 * methods rebuild one from a cursor. The column order 0 to 10 in Properties, the CREATE statement,
 * the binding positions 1 to 11 and the cursor offsets must stay in step, so changing one means
 * changing all. The Long id is the row key and is filled in from the SQLite row id after an
 * insert.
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
 * DAO for table "tb_Advert".
 */
public class AdvertDao extends AbstractDao<Advert, Long> {

    /**
     * greenDAO's DaoConfig reads this constant as the table name, and MigrationHelper takes the
     * name from there, so it must match the name in createTable and dropTable.
     */
    public static final String TABLENAME = "tb_Advert";

    /**
     * Properties of entity Advert.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key column is named _id, and it is the only property marked as primary key (the true
         * flag).
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Shop_id = new Property(1, String.class, "shop_id", false, "SHOP_ID");
        public final static Property Createby = new Property(2, String.class, "createby", false, "CREATEBY");
        public final static Property Updateby = new Property(3, String.class, "updateby", false, "UPDATEBY");
        public final static Property User_id = new Property(4, String.class, "user_id", false, "USER_ID");
        public final static Property Path = new Property(5, String.class, "path", false, "PATH");
        public final static Property Name = new Property(6, String.class, "name", false, "NAME");
        public final static Property Url_type = new Property(7, String.class, "url_type", false, "URL_TYPE");
        public final static Property Banner_type = new Property(8, String.class, "banner_type", false, "BANNER_TYPE");
        /**
         * sort_index is stored as SQLite INTEGER and is read back with getInt.
         */
        public final static Property Sort_index = new Property(9, Integer.class, "sort_index", false, "SORT_INDEX");
        /**
         * is_use is a Boolean kept as INTEGER 0 or 1, because SQLite has no boolean column type.
         */
        public final static Property Is_use = new Property(10, Boolean.class, "is_use", false, "IS_USE");
    }

    public AdvertDao(DaoConfig config) {
        super(config);
    }

    public AdvertDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists, the statement does nothing when the table already exists, instead of
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // An INTEGER PRIMARY KEY column is SQLite's alias for the row id, so inserting with a null
        // id lets SQLite assign one.
        db.execSQL("CREATE TABLE " + constraint + "\"tb_Advert\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"SHOP_ID\" TEXT," + // 1: shop_id
                "\"CREATEBY\" TEXT," + // 2: createby
                "\"UPDATEBY\" TEXT," + // 3: updateby
                "\"USER_ID\" TEXT," + // 4: user_id
                "\"PATH\" TEXT," + // 5: path
                "\"NAME\" TEXT," + // 6: name
                "\"URL_TYPE\" TEXT," + // 7: url_type
                "\"BANNER_TYPE\" TEXT," + // 8: banner_type
                "\"SORT_INDEX\" INTEGER," + // 9: sort_index
                "\"IS_USE\" INTEGER);"); // 10: is_use
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists, dropping a table that is missing does nothing instead of failing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tb_Advert\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Advert entity) {
        // Earlier bindings are cleared because the statement is reused across entities. A null
        // field then leaves its slot unbound, which SQLite stores as NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Binding positions start at 1 while Property ordinals start at 0, so the column with
            // ordinal n binds at position n + 1.
            stmt.bindLong(1, id);
        }
 
        String shop_id = entity.getShop_id();
        if (shop_id != null) {
            stmt.bindString(2, shop_id);
        }
 
        String createby = entity.getCreateby();
        if (createby != null) {
            stmt.bindString(3, createby);
        }
 
        String updateby = entity.getUpdateby();
        if (updateby != null) {
            stmt.bindString(4, updateby);
        }
 
        String user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindString(5, user_id);
        }
 
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(6, path);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(7, name);
        }
 
        String url_type = entity.getUrl_type();
        if (url_type != null) {
            stmt.bindString(8, url_type);
        }
 
        String banner_type = entity.getBanner_type();
        if (banner_type != null) {
            stmt.bindString(9, banner_type);
        }
 
        Integer sort_index = entity.getSort_index();
        if (sort_index != null) {
            // The Integer is widened to long because integers are bound as long.
            stmt.bindLong(10, sort_index);
        }
 
        Boolean is_use = entity.getIs_use();
        if (is_use != null) {
            // true is bound as 1 and false as 0, and a null leaves the column NULL.
            stmt.bindLong(11, is_use ? 1L: 0L);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Advert entity) {
        // Uses the same steps and positions as the DatabaseStatement overload, for a plain Android
        // SQLiteStatement, so the two overloads must be changed together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String shop_id = entity.getShop_id();
        if (shop_id != null) {
            stmt.bindString(2, shop_id);
        }
 
        String createby = entity.getCreateby();
        if (createby != null) {
            stmt.bindString(3, createby);
        }
 
        String updateby = entity.getUpdateby();
        if (updateby != null) {
            stmt.bindString(4, updateby);
        }
 
        String user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindString(5, user_id);
        }
 
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(6, path);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(7, name);
        }
 
        String url_type = entity.getUrl_type();
        if (url_type != null) {
            stmt.bindString(8, url_type);
        }
 
        String banner_type = entity.getBanner_type();
        if (banner_type != null) {
            stmt.bindString(9, banner_type);
        }
 
        Integer sort_index = entity.getSort_index();
        if (sort_index != null) {
            stmt.bindLong(10, sort_index);
        }
 
        Boolean is_use = entity.getIs_use();
        if (is_use != null) {
            stmt.bindLong(11, is_use ? 1L: 0L);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, and column 0 there is the
        // key. A NULL key reads as null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Advert readEntity(Cursor cursor, int offset) {
        // Every column is checked with isNull first because getInt and getLong return 0 for NULL.
        // For example, a row whose SORT_INDEX is NULL gives sort_index null, not 0.
        Advert entity = new Advert( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // shop_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // createby
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // updateby
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // user_id
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // path
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // name
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // url_type
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // banner_type
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // sort_index
            cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0 // is_use
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Advert entity, int offset) {
        // Fills an existing entity in place instead of creating a new one, with the same offsets
        // and null handling as the other readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setShop_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCreateby(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUpdateby(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUser_id(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPath(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setUrl_type(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setBanner_type(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setSort_index(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        // Any non-zero stored value reads as true, and 0 reads as false.
        entity.setIs_use(cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(Advert entity, long rowId) {
        // Copies the SQLite row id into the entity, so an Advert inserted with a null id
        // afterwards carries the id it was given.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Advert entity) {
        // A null entity yields a null key instead of an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Advert entity) {
        // This reads the id directly, so the entity passed in must not be null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Rows of this table can be updated in place because every Advert has a key column.
        return true;
    }

}
