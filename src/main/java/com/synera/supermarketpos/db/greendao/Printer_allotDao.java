/*
 * Maps Printer_allot entities to rows of the SQLite table tb_Printer_allot through greenDAO's
 * AbstractDao, keyed by the String id. createTable and dropTable manage the schema. bindValues
 * writes the nine fields into statement parameters 1 to 9, and readEntity reads them back from
 * cursor columns offset+0 to offset+8. The column order in createTable, the Properties ordinals,
 * the bind indices and the cursor offsets must therefore all line up. The caller supplies the key,
 * not SQLite, so updateKeyAfterInsert returns the id the entity already has.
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
 * DAO for table "tb_Printer_allot".
*/
public class Printer_allotDao extends AbstractDao<Printer_allot, String> {


    /**
     * Queries built from Properties use this name, but createTable and dropTable spell the same
     * table name literally, so a rename has to change all three places.
     */
    public static final String TABLENAME = "tb_Printer_allot";

    /**
     * Properties of entity Printer_allot.
     */
    public static class Properties {
        /**
         * The first argument of each Property is its column ordinal. It equals the cursor offset
         * in readEntity and is one less than the bind index in bindValues: Print_id has ordinal 6,
         * is read at offset+6 and is bound at index 7. Only Id is flagged as the primary key.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Createby = new Property(1, String.class, "createby", false, "CREATEBY");
        public final static Property Updateby = new Property(2, String.class, "updateby", false, "UPDATEBY");
        public final static Property Shop_id = new Property(3, Long.class, "shop_id", false, "SHOP_ID");
        public final static Property User_id = new Property(4, Integer.class, "user_id", false, "USER_ID");
        public final static Property Com_id = new Property(5, Long.class, "com_id", false, "COM_ID");
        public final static Property Print_id = new Property(6, String.class, "print_id", false, "PRINT_ID");
        public final static Property Label_print_id = new Property(7, String.class, "label_print_id", false, "LABEL_PRINT_ID");
        /**
         * The Java type is Boolean but the column is INTEGER; bindValues stores true as 1 and
         * false as 0, and readEntity turns any non-zero value back into true.
         */
        public final static Property IsSyncFinish = new Property(8, Boolean.class, "isSyncFinish", false, "IS_SYNC_FINISH");
    }


    public Printer_allotDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Used when the DAO belongs to a DaoSession; the session is handed to AbstractDao together
     * with the config.
     */
    public Printer_allotDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true the statement reads CREATE TABLE IF NOT EXISTS, so running it
        // on a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID is TEXT PRIMARY KEY NOT NULL. An entity with a null id leaves parameter 1 unbound in
        // bindValues, so its insert breaks this constraint.
        db.execSQL("CREATE TABLE " + constraint + "\"tb_Printer_allot\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"CREATEBY\" TEXT," + // 1: createby
                "\"UPDATEBY\" TEXT," + // 2: updateby
                "\"SHOP_ID\" INTEGER," + // 3: shop_id
                "\"USER_ID\" INTEGER," + // 4: user_id
                "\"COM_ID\" INTEGER," + // 5: com_id
                "\"PRINT_ID\" TEXT," + // 6: print_id
                "\"LABEL_PRINT_ID\" TEXT," + // 7: label_print_id
                "\"IS_SYNC_FINISH\" INTEGER);"); // 8: isSyncFinish
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // When ifExists is false and the table is missing, SQLite reports an error through
        // execSQL.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tb_Printer_allot\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Printer_allot entity) {
        // Clearing first resets every parameter to NULL, so a null field on this entity stores SQL
        // NULL instead of a value left by the previous entity bound to the same compiled
        // statement.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String createby = entity.getCreateby();
        if (createby != null) {
            stmt.bindString(2, createby);
        }
 
        String updateby = entity.getUpdateby();
        if (updateby != null) {
            stmt.bindString(3, updateby);
        }
 
        Long shop_id = entity.getShop_id();
        if (shop_id != null) {
            stmt.bindLong(4, shop_id);
        }
 
        Integer user_id = entity.getUser_id();
        if (user_id != null) {
            // The Integer user_id is widened to long because statements only bind longs for
            // integer columns.
            stmt.bindLong(5, user_id);
        }
 
        Long com_id = entity.getCom_id();
        if (com_id != null) {
            stmt.bindLong(6, com_id);
        }
 
        String print_id = entity.getPrint_id();
        if (print_id != null) {
            stmt.bindString(7, print_id);
        }
 
        String label_print_id = entity.getLabel_print_id();
        if (label_print_id != null) {
            stmt.bindString(8, label_print_id);
        }
 
        Boolean isSyncFinish = entity.getIsSyncFinish();
        if (isSyncFinish != null) {
            // A null Boolean is left unbound and is stored as NULL, so null, false (0) and true
            // (1) stay three separate states.
            stmt.bindLong(9, isSyncFinish ? 1L: 0L);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, but for a raw Android SQLiteStatement; the
     * two overloads must keep identical indices and conversions.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Printer_allot entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String createby = entity.getCreateby();
        if (createby != null) {
            stmt.bindString(2, createby);
        }
 
        String updateby = entity.getUpdateby();
        if (updateby != null) {
            stmt.bindString(3, updateby);
        }
 
        Long shop_id = entity.getShop_id();
        if (shop_id != null) {
            stmt.bindLong(4, shop_id);
        }
 
        Integer user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindLong(5, user_id);
        }
 
        Long com_id = entity.getCom_id();
        if (com_id != null) {
            stmt.bindLong(6, com_id);
        }
 
        String print_id = entity.getPrint_id();
        if (print_id != null) {
            stmt.bindString(7, print_id);
        }
 
        String label_print_id = entity.getLabel_print_id();
        if (label_print_id != null) {
            stmt.bindString(8, label_print_id);
        }
 
        Boolean isSyncFinish = entity.getIsSyncFinish();
        if (isSyncFinish != null) {
            stmt.bindLong(9, isSyncFinish ? 1L: 0L);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's slice of the row. The offset lets a cursor
        // carry other columns in front of it.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Printer_allot readEntity(Cursor cursor, int offset) {
        // Uses the all-args constructor, so the argument order must match Printer_allot's
        // constructor and the column ordinals. For isSyncFinish a stored 1 gives true, 0 gives
        // false and NULL gives null.
        Printer_allot entity = new Printer_allot( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // createby
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // updateby
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // shop_id
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // user_id
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // com_id
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // print_id
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // label_print_id
            cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8) != 0 // isSyncFinish
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Printer_allot entity, int offset) {
        // Refills an existing entity in place, applying the same null checks and 1/0 Boolean
        // conversion as the overload that builds a new one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCreateby(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUpdateby(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setShop_id(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setUser_id(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setCom_id(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setPrint_id(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setLabel_print_id(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setIsSyncFinish(cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(Printer_allot entity, long rowId) {
        // The SQLite rowId is ignored because the key is a caller-supplied string; the entity's
        // own id is returned unchanged.
        return entity.getId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(Printer_allot entity) {
        // A null entity yields a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(Printer_allot entity) {
        // An entity whose id is null counts as having no key.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows update calls to rewrite existing rows of this table.
        return true;
    }
    
}
