/*
 * Maps Guider objects to rows of tb_Guider and back. Each row holds two integer ids, two text
 * names, an integer status and a real commission. The base DAO creates the table with createTable
 * and fills insert and update statements through bindValues. It rebuilds objects from query rows
 * with readEntity and readKey and copies the new row id into the entity with updateKeyAfterInsert.
 * All seven columns keep one order everywhere: Properties ordinal, createTable position, bind
 * index (ordinal plus one) and cursor offset. Adding or moving a column means changing all four
 * places together.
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
 * DAO for table "tb_Guider".
 */
public class GuiderDao extends AbstractDao<Guider, Long> {

    public static final String TABLENAME = "tb_Guider";

    /**
     * Properties of entity Guider.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Column names here are upper case with underscores, so queries must use Properties rather
         * than hand-written names such as "user_id".
         */
        public final static Property User_id = new Property(1, Long.class, "user_id", false, "USER_ID");
        public final static Property Shop_id = new Property(2, Long.class, "shop_id", false, "SHOP_ID");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property User_name = new Property(4, String.class, "user_name", false, "USER_NAME");
        /**
         * Status is an Integer in the object but an SQLite INTEGER column, read back with getInt.
         */
        public final static Property Status = new Property(5, Integer.class, "status", false, "STATUS");
        /**
         * Commission is stored as REAL, so values keep double precision, not a fixed number of
         * decimals.
         */
        public final static Property Commission = new Property(6, Double.class, "commission", false, "COMMISSION");
    }

    public GuiderDao(DaoConfig config) {
        super(config);
    }

    public GuiderDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id as INTEGER PRIMARY KEY aliases the rowid; every other column is nullable and has no
        // default, so unset fields come back as null.
        db.execSQL("CREATE TABLE " + constraint + "\"tb_Guider\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"USER_ID\" INTEGER," + // 1: user_id
                "\"SHOP_ID\" INTEGER," + // 2: shop_id
                "\"NAME\" TEXT," + // 3: name
                "\"USER_NAME\" TEXT," + // 4: user_name
                "\"STATUS\" INTEGER," + // 5: status
                "\"COMMISSION\" REAL);"); // 6: commission
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tb_Guider\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Guider entity) {
        // The statement may be reused for another entity, so bindings are cleared; otherwise a
        // null name would leave the previous guider's name bound.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindLong(2, user_id);
        }
 
        Long shop_id = entity.getShop_id();
        if (shop_id != null) {
            stmt.bindLong(3, shop_id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String user_name = entity.getUser_name();
        if (user_name != null) {
            stmt.bindString(5, user_name);
        }
 
        Integer status = entity.getStatus();
        if (status != null) {
            // The Integer status is widened to long for bindLong; readEntity narrows it back with
            // getInt.
            stmt.bindLong(6, status);
        }
 
        Double commission = entity.getCommission();
        if (commission != null) {
            // A null commission leaves position 7 unbound, storing NULL rather than 0.0.
            stmt.bindDouble(7, commission);
        }
    }

    /**
     * Must bind the same seven positions as the DatabaseStatement overload; the base class may use
     * either form.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Guider entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindLong(2, user_id);
        }
 
        Long shop_id = entity.getShop_id();
        if (shop_id != null) {
            stmt.bindLong(3, shop_id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String user_name = entity.getUser_name();
        if (user_name != null) {
            stmt.bindString(5, user_name);
        }
 
        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(6, status);
        }
 
        Double commission = entity.getCommission();
        if (commission != null) {
            stmt.bindDouble(7, commission);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key alone at offset; NULL gives null, not 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Guider readEntity(Cursor cursor, int offset) {
        // Each column is read at offset plus its ordinal, e.g. with offset 2 commission comes from
        // column 8; a NULL in any column becomes null for that field.
        Guider entity = new Guider( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // user_id
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // shop_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // user_name
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // status
            cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6) // commission
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Guider entity, int offset) {
        // Same layout as the constructing readEntity, but it overwrites the fields of an existing
        // Guider.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUser_id(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setShop_id(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUser_name(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setStatus(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setCommission(cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6));
    }

    @Override
    protected final Long updateKeyAfterInsert(Guider entity, long rowId) {
        // The entity takes the rowid SQLite assigned, so later update or delete calls can find it
        // by id.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Guider entity) {
        // A null entity gives a null key instead of throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Guider entity) {
        // Needs a non-null entity, unlike getKey; a Guider whose id was never set reports false.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true marks Guider as mutable, so the base class may write the key into it
        // through updateKeyAfterInsert.
        return true;
    }

}
