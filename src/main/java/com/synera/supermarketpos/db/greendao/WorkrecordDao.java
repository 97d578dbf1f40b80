/*
 * Maps Workrecord objects to rows of the tb_Workrecord table and back for the greenDAO AbstractDao
 * base class, keyed by a text record_id that the caller supplies. createTable and dropTable manage
 * the schema. The two bindValues methods copy an entity's ten fields into a prepared statement for
 * writes, and the two readEntity methods copy a cursor row into a new or an existing entity. The
 * Properties ordinals, the column list in createTable and all four copy methods share one column
 * order, so adding or moving a field means changing each of them together.
 */
package com.synera.supermarketpos.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class WorkrecordDao extends AbstractDao<Workrecord, String> {

    public static final String TABLENAME = "tb_Workrecord";

    /**
     * Properties of entity Workrecord.<br/>
     * Can be used for referencing column names.
    */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, property name, primary-key flag and column name. The
         * ordinal equals the column's position in createTable and its cursor offset, and its bind
         * index is one higher: Shop_id has ordinal 7 and is bound at index 8. Record_id is the
         * only property flagged as primary key.
         */
        public final static Property Record_id = new Property(0, String.class, "record_id", true, "RECORD_ID");
        public final static Property Createby = new Property(1, String.class, "createby", false, "CREATEBY");
        public final static Property Updateby = new Property(2, String.class, "updateby", false, "UPDATEBY");
        public final static Property Operator = new Property(3, String.class, "operator", false, "OPERATOR");
        public final static Property Operator_id = new Property(4, Integer.class, "operator_id", false, "OPERATOR_ID");
        public final static Property Start_work = new Property(5, String.class, "start_work", false, "START_WORK");
        public final static Property End_work = new Property(6, String.class, "end_work", false, "END_WORK");
        public final static Property Shop_id = new Property(7, Integer.class, "shop_id", false, "SHOP_ID");
        public final static Property User_id = new Property(8, Integer.class, "user_id", false, "USER_ID");
        /**
         * Kept in an INTEGER column holding 1 or 0, because the table declares no boolean type.
         */
        public final static Property IsSyncFinish = new Property(9, Boolean.class, "isSyncFinish", false, "IS_SYNC_FINISH");
    }

    public WorkrecordDao(DaoConfig config) {
        super(config);
    }
    
    public WorkrecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"tb_Workrecord\" (" + //
                "\"RECORD_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: record_id
                "\"CREATEBY\" TEXT," + // 1: createby
                "\"UPDATEBY\" TEXT," + // 2: updateby
                "\"OPERATOR\" TEXT," + // 3: operator
                "\"OPERATOR_ID\" INTEGER," + // 4: operator_id
                "\"START_WORK\" TEXT," + // 5: start_work
                "\"END_WORK\" TEXT," + // 6: end_work
                "\"SHOP_ID\" INTEGER," + // 7: shop_id
                "\"USER_ID\" INTEGER," + // 8: user_id
                "\"IS_SYNC_FINISH\" INTEGER);"); // 9: isSyncFinish
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tb_Workrecord\"";
        db.execSQL(sql);
    }

    @Override
    public String getKey(Workrecord entity) {
        if(entity != null) {
            return entity.getRecord_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Workrecord entity) {
        // Only a non-null record_id counts as a key; an entity without one cannot be inserted,
        // because RECORD_ID is declared NOT NULL.
        return entity.getRecord_id() != null;
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads the key from the first column of the row segment that starts at offset.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    protected final String updateKeyAfterInsert(Workrecord entity, long rowId) {
        // Returns the record_id already on the entity and ignores rowId, because the key is the
        // TEXT primary key set by the caller, not SQLite's numeric row id.
        return entity.getRecord_id();
    }    
    
    @Override
    protected final void bindValues(DatabaseStatement stmt, Workrecord entity) {
        // Resets every parameter to NULL first, so a reused statement keeps no values from the
        // previous entity, and each null field below can simply be left unbound to be written as
        // NULL.
        stmt.clearBindings();
 
        String record_id = entity.getRecord_id();
        if (record_id != null) {
            stmt.bindString(1, record_id);
        }
     
        String createby = entity.getCreateby();
        if (createby != null) {
            stmt.bindString(2, createby);
        }
     
        String updateby = entity.getUpdateby();
        if (updateby != null) {
            stmt.bindString(3, updateby);
        }
     
        String operator = entity.getOperator();
        if (operator != null) {
            stmt.bindString(4, operator);
        }
     
        Integer operator_id = entity.getOperator_id();
        if (operator_id != null) {
            stmt.bindLong(5, operator_id);
        }
     
        String start_work = entity.getStart_work();
        if (start_work != null) {
            stmt.bindString(6, start_work);
        }
     
        String end_work = entity.getEnd_work();
        if (end_work != null) {
            stmt.bindString(7, end_work);
        }
     
        Integer shop_id = entity.getShop_id();
        if (shop_id != null) {
            stmt.bindLong(8, shop_id);
        }
     
        Integer user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindLong(9, user_id);
        }
     
        Boolean isSyncFinish = entity.getIsSyncFinish();
        if (isSyncFinish != null) {
            // true is written as 1 and false as 0; readEntity turns any nonzero value back into
            // true.
            stmt.bindLong(10, isSyncFinish ? 1L : 0L);
        }
    }

    @Override
    public Workrecord readEntity(Cursor cursor, int offset) {
        // Offset lets the row start partway into the cursor, for example when other columns come
        // first; with offset 0, IS_SYNC_FINISH is read from column 9. Each column is checked with
        // isNull first, so SQL NULL becomes a null field rather than 0 or an empty string.
        Workrecord entity = new Workrecord( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // record_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // createby
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // updateby
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // operator
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // operator_id
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // start_work
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // end_work
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // shop_id
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // user_id
            cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9) != 0 // isSyncFinish
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Workrecord entity, int offset) {
        // Fills an existing entity in place with the same column mapping as the constructor-based
        // readEntity, for refreshing an object already held in memory.
        entity.setRecord_id(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCreateby(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUpdateby(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setOperator(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setOperator_id(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setStart_work(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setEnd_work(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setShop_id(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setUser_id(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setIsSyncFinish(cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9) != 0);
     }

    /**
     * Same binding as the DatabaseStatement overload, but for the raw Android SQLiteStatement; the
     * indices and null handling must stay identical between the two.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Workrecord entity) {
        stmt.clearBindings();
 
        String record_id = entity.getRecord_id();
        if (record_id != null) {
            stmt.bindString(1, record_id);
        }
     
        String createby = entity.getCreateby();
        if (createby != null) {
            stmt.bindString(2, createby);
        }
     
        String updateby = entity.getUpdateby();
        if (updateby != null) {
            stmt.bindString(3, updateby);
        }
     
        String operator = entity.getOperator();
        if (operator != null) {
            stmt.bindString(4, operator);
        }
     
        Integer operator_id = entity.getOperator_id();
        if (operator_id != null) {
            stmt.bindLong(5, operator_id);
        }
     
        String start_work = entity.getStart_work();
        if (start_work != null) {
            stmt.bindString(6, start_work);
        }
     
        String end_work = entity.getEnd_work();
        if (end_work != null) {
            stmt.bindString(7, end_work);
        }
     
        Integer shop_id = entity.getShop_id();
        if (shop_id != null) {
            stmt.bindLong(8, shop_id);
        }
     
        Integer user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindLong(9, user_id);
        }
     
        Boolean isSyncFinish = entity.getIsSyncFinish();
        if (isSyncFinish != null) {
            stmt.bindLong(10, isSyncFinish ? 1L: 0L);
        }
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true marks entities of this table as updatable through the base class.
        return true;
    }

}
