/*
 * Maps Supplier beans to the tb_Supplier SQLite table for greenDAO's AbstractDao, keyed by the
 * Long _id column. The Properties ordinals 0 to 8 fix one column order: createTable declares it,
 * bindValues binds at ordinal plus one, and readEntity reads at offset plus ordinal. Adding or
 * moving a field therefore means editing all of them together. Inserts with a null id let SQLite
 * pick the row id, which updateKeyAfterInsert then copies into the bean.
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
 * DAO for table "tb_Supplier".
 */
public class SupplierDao extends AbstractDao<Supplier, Long> {

    public static final String TABLENAME = "tb_Supplier";

    /**
     * Properties of entity Supplier.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Primary key on _id. Its ordinal 0 is the cursor offset readKey uses for the key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Integer property on an INTEGER column. It is bound with bindLong after widening and read
         * back with getInt.
         */
        public final static Property User_id = new Property(1, Integer.class, "user_id", false, "USER_ID");
        public final static Property Code = new Property(2, String.class, "code", false, "CODE");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property Contact = new Property(4, String.class, "contact", false, "CONTACT");
        public final static Property Phone = new Property(5, String.class, "phone", false, "PHONE");
        public final static Property Address = new Property(6, String.class, "address", false, "ADDRESS");
        public final static Property Createby = new Property(7, String.class, "createby", false, "CREATEBY");
        /**
         * The last ordinal is 8, giving bind index 9 and a nine-column table. A new field would
         * take ordinal 9.
         */
        public final static Property Updateby = new Property(8, String.class, "updateby", false, "UPDATEBY");
    }

    public SupplierDao(DaoConfig config) {
        super(config);
    }

    public SupplierDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists true yields CREATE TABLE IF NOT EXISTS, so a repeat call leaves an existing
        // table and its rows untouched.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"tb_Supplier\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"USER_ID\" INTEGER," + // 1: user_id
                "\"CODE\" TEXT," + // 2: code
                "\"NAME\" TEXT," + // 3: name
                "\"CONTACT\" TEXT," + // 4: contact
                "\"PHONE\" TEXT," + // 5: phone
                "\"ADDRESS\" TEXT," + // 6: address
                "\"CREATEBY\" TEXT," + // 7: createby
                "\"UPDATEBY\" TEXT);"); // 8: updateby
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists the DROP fails when the table is missing. With it, the call does
        // nothing in that case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tb_Supplier\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Supplier entity) {
        // The statement is reused for each entity. Clearing bindings first turns every null field
        // below into SQL NULL rather than the prior entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // Skipping a null id leaves _id NULL, and SQLite then assigns the next row id for this
        // INTEGER PRIMARY KEY.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer user_id = entity.getUser_id();
        if (user_id != null) {
            // The Integer is unboxed and widened to long. A null user_id stays NULL in the column.
            stmt.bindLong(2, user_id);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(3, code);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String contact = entity.getContact();
        if (contact != null) {
            stmt.bindString(5, contact);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(6, phone);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(7, address);
        }
 
        String createby = entity.getCreateby();
        if (createby != null) {
            stmt.bindString(8, createby);
        }
 
        String updateby = entity.getUpdateby();
        if (updateby != null) {
            stmt.bindString(9, updateby);
        }
    }

    /**
     * Same bindings as the DatabaseStatement overload, used when greenDAO works on a raw
     * SQLiteStatement. The two must keep the same indexes.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Supplier entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindLong(2, user_id);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(3, code);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String contact = entity.getContact();
        if (contact != null) {
            stmt.bindString(5, contact);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(6, phone);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(7, address);
        }
 
        String createby = entity.getCreateby();
        if (createby != null) {
            stmt.bindString(8, createby);
        }
 
        String updateby = entity.getUpdateby();
        if (updateby != null) {
            stmt.bindString(9, updateby);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor. It is nonzero when they
        // follow another table's columns in a joined query.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Supplier readEntity(Cursor cursor, int offset) {
        // Each isNull check keeps a NULL column null in the bean, since the Cursor getters return
        // primitives and cannot express a missing value.
        Supplier entity = new Supplier( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // user_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // code
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // contact
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // phone
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // address
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // createby
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // updateby
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Supplier entity, int offset) {
        // Refills an existing bean in place, as greenDAO does on refresh. Every field is
        // overwritten, including with null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUser_id(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setContact(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPhone(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAddress(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCreateby(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUpdateby(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
    }

    @Override
    protected final Long updateKeyAfterInsert(Supplier entity, long rowId) {
        // Stores the row id SQLite assigned. For example, a first insert with a null id into an
        // empty table gets row id 1, so the bean's id becomes 1 and later update or delete calls
        // find that row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Supplier entity) {
        if (entity != null) {
            // Null both when the bean has no id yet and when entity itself is null.
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Supplier entity) {
        // Unlike getKey, a null entity throws NullPointerException here. A non-null id makes
        // greenDAO's save update instead of insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO write cursor values into an existing instance, as the
        // three-argument readEntity does.
        return true;
    }

}
