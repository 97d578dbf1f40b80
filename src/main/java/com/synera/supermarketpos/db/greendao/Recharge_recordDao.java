/*
 * Maps recharge records to rows of the SQLite table tb_Recharge_record and back, for greenDAO's
 * AbstractDao. Each of the fifteen columns keeps one position: its Properties ordinal, its place
 * in createTable, statement parameter ordinal + 1 in bindValues, and cursor column offset +
 * ordinal in readEntity. All fields are plain values, so no converter is involved. The key is a
 * String in a text column declared NOT NULL, so SQLite never supplies it: the caller must set id
 * before inserting, and updateKeyAfterInsert ignores the rowid.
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
 * DAO for table "tb_Recharge_record".
 * The key is the text column ID, so it must be set before an insert.
 */
public class Recharge_recordDao extends AbstractDao<Recharge_record, String> {

    /**
     * Must match the table name written literally in the createTable and dropTable SQL.
     */
    public static final String TABLENAME = "tb_Recharge_record";

    /**
     * Properties of entity Recharge_record.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key property: String-typed and stored in column "ID" rather than "_id", so it is
         * independent of SQLite's rowid.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Status = new Property(1, Integer.class, "status", false, "STATUS");
        public final static Property Createby = new Property(2, String.class, "createby", false, "CREATEBY");
        public final static Property Updateby = new Property(3, String.class, "updateby", false, "UPDATEBY");
        public final static Property Order_id = new Property(4, String.class, "order_id", false, "ORDER_ID");
        public final static Property Shop_id = new Property(5, Long.class, "shop_id", false, "SHOP_ID");
        public final static Property User_id = new Property(6, Integer.class, "user_id", false, "USER_ID");
        public final static Property Member_id = new Property(7, Long.class, "member_id", false, "MEMBER_ID");
        public final static Property Record = new Property(8, Double.class, "record", false, "RECORD");
        public final static Property Give_money = new Property(9, Double.class, "give_money", false, "GIVE_MONEY");
        public final static Property Pay_type = new Property(10, Integer.class, "pay_type", false, "PAY_TYPE");
        public final static Property Manage_id = new Property(11, Long.class, "manage_id", false, "MANAGE_ID");
        public final static Property Operator_id = new Property(12, Long.class, "operator_id", false, "OPERATOR_ID");
        public final static Property Pay_type_name = new Property(13, String.class, "pay_type_name", false, "PAY_TYPE_NAME");
        public final static Property Operator_name = new Property(14, String.class, "operator_name", false, "OPERATOR_NAME");
    }

    public Recharge_recordDao(DaoConfig config) {
        super(config);
    }

    public Recharge_recordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // A TEXT primary key is not a rowid alias, and NOT NULL means an insert whose id was left
        // unbound by bindValues fails the constraint instead of getting a generated key;
        // ifNotExists true adds IF NOT EXISTS so a repeat call is a no-op.
        db.execSQL("CREATE TABLE " + constraint + "\"tb_Recharge_record\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"STATUS\" INTEGER," + // 1: status
                "\"CREATEBY\" TEXT," + // 2: createby
                "\"UPDATEBY\" TEXT," + // 3: updateby
                "\"ORDER_ID\" TEXT," + // 4: order_id
                "\"SHOP_ID\" INTEGER," + // 5: shop_id
                "\"USER_ID\" INTEGER," + // 6: user_id
                "\"MEMBER_ID\" INTEGER," + // 7: member_id
                "\"RECORD\" REAL," + // 8: record
                "\"GIVE_MONEY\" REAL," + // 9: give_money
                "\"PAY_TYPE\" INTEGER," + // 10: pay_type
                "\"MANAGE_ID\" INTEGER," + // 11: manage_id
                "\"OPERATOR_ID\" INTEGER," + // 12: operator_id
                "\"PAY_TYPE_NAME\" TEXT," + // 13: pay_type_name
                "\"OPERATOR_NAME\" TEXT);"); // 14: operator_name
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true a missing table is not an error; with false, execSQL fails if
        // tb_Recharge_record does not exist.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tb_Recharge_record\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Recharge_record entity) {
        // The statement is reused across entities and null fields are skipped below, so clearing
        // first makes every unbound parameter NULL instead of the previous record's value.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            // Parameter index is the property ordinal plus one (id is ordinal 0, parameter 1); a
            // null id stays NULL and the insert is rejected by the NOT NULL key.
            stmt.bindString(1, id);
        }
 
        Integer status = entity.getStatus();
        if (status != null) {
            // Integer fields such as status, user_id and pay_type are widened to long, because the
            // statement binds integers only as long.
            stmt.bindLong(2, status);
        }
 
        String createby = entity.getCreateby();
        if (createby != null) {
            stmt.bindString(3, createby);
        }
 
        String updateby = entity.getUpdateby();
        if (updateby != null) {
            stmt.bindString(4, updateby);
        }
 
        String order_id = entity.getOrder_id();
        if (order_id != null) {
            stmt.bindString(5, order_id);
        }
 
        Long shop_id = entity.getShop_id();
        if (shop_id != null) {
            stmt.bindLong(6, shop_id);
        }
 
        Integer user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindLong(7, user_id);
        }
 
        Long member_id = entity.getMember_id();
        if (member_id != null) {
            stmt.bindLong(8, member_id);
        }
 
        Double record = entity.getRecord();
        if (record != null) {
            // Amounts in record and give_money are bound as doubles into REAL columns; null leaves
            // the column NULL.
            stmt.bindDouble(9, record);
        }
 
        Double give_money = entity.getGive_money();
        if (give_money != null) {
            stmt.bindDouble(10, give_money);
        }
 
        Integer pay_type = entity.getPay_type();
        if (pay_type != null) {
            stmt.bindLong(11, pay_type);
        }
 
        Long manage_id = entity.getManage_id();
        if (manage_id != null) {
            stmt.bindLong(12, manage_id);
        }
 
        Long operator_id = entity.getOperator_id();
        if (operator_id != null) {
            stmt.bindLong(13, operator_id);
        }
 
        String pay_type_name = entity.getPay_type_name();
        if (pay_type_name != null) {
            stmt.bindString(14, pay_type_name);
        }
 
        String operator_name = entity.getOperator_name();
        if (operator_name != null) {
            stmt.bindString(15, operator_name);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Recharge_record entity) {
        // Same bindings as the DatabaseStatement overload above, for the plain Android statement
        // type; both must change together when a column is added or reordered.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(2, status);
        }
 
        String createby = entity.getCreateby();
        if (createby != null) {
            stmt.bindString(3, createby);
        }
 
        String updateby = entity.getUpdateby();
        if (updateby != null) {
            stmt.bindString(4, updateby);
        }
 
        String order_id = entity.getOrder_id();
        if (order_id != null) {
            stmt.bindString(5, order_id);
        }
 
        Long shop_id = entity.getShop_id();
        if (shop_id != null) {
            stmt.bindLong(6, shop_id);
        }
 
        Integer user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindLong(7, user_id);
        }
 
        Long member_id = entity.getMember_id();
        if (member_id != null) {
            stmt.bindLong(8, member_id);
        }
 
        Double record = entity.getRecord();
        if (record != null) {
            stmt.bindDouble(9, record);
        }
 
        Double give_money = entity.getGive_money();
        if (give_money != null) {
            stmt.bindDouble(10, give_money);
        }
 
        Integer pay_type = entity.getPay_type();
        if (pay_type != null) {
            stmt.bindLong(11, pay_type);
        }
 
        Long manage_id = entity.getManage_id();
        if (manage_id != null) {
            stmt.bindLong(12, manage_id);
        }
 
        Long operator_id = entity.getOperator_id();
        if (operator_id != null) {
            stmt.bindLong(13, operator_id);
        }
 
        String pay_type_name = entity.getPay_type_name();
        if (pay_type_name != null) {
            stmt.bindString(14, pay_type_name);
        }
 
        String operator_name = entity.getOperator_name();
        if (operator_name != null) {
            stmt.bindString(15, operator_name);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row; with offset 2, for
        // example, the key comes from column 2, and a NULL column yields null.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public Recharge_record readEntity(Cursor cursor, int offset) {
        // Arguments go to Recharge_record's all-fields constructor in column order, so they must
        // match that constructor's parameter order; a NULL column becomes null, never 0 or an
        // empty string.
        Recharge_record entity = new Recharge_record( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // status
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // createby
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // updateby
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // order_id
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // shop_id
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // user_id
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // member_id
            cursor.isNull(offset + 8) ? null : cursor.getDouble(offset + 8), // record
            cursor.isNull(offset + 9) ? null : cursor.getDouble(offset + 9), // give_money
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // pay_type
            cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11), // manage_id
            cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12), // operator_id
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // pay_type_name
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14) // operator_name
        );
        // With offset 2, for example, status was read from column 3 and operator_name from column
        // 16.
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Recharge_record entity, int offset) {
        // Refills an existing record in place; every field is overwritten, and a NULL column sets
        // it to null, so no earlier value survives.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setStatus(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setCreateby(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUpdateby(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setOrder_id(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setShop_id(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setUser_id(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setMember_id(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setRecord(cursor.isNull(offset + 8) ? null : cursor.getDouble(offset + 8));
        entity.setGive_money(cursor.isNull(offset + 9) ? null : cursor.getDouble(offset + 9));
        entity.setPay_type(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setManage_id(cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11));
        entity.setOperator_id(cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12));
        entity.setPay_type_name(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setOperator_name(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
    }

    /**
     * rowId is a SQLite-internal number that no column here stores, so returning it would give the
     * base class a key that matches no ID value.
     */
    @Override
    protected final String updateKeyAfterInsert(Recharge_record entity, long rowId) {
        // The text key is not the rowid, so the entity keeps the key it was inserted with.
        return entity.getId();
    }

    @Override
    public String getKey(Recharge_record entity) {
        // A null entity yields a null key instead of throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Recharge_record entity) {
        // True whenever id is set, which for this table must already hold before insert, since no
        // key is generated; unlike getKey, the entity itself must not be null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows the base class to write changes back to existing rows and to
        // refill loaded entities through the in-place readEntity.
        return true;
    }

}
