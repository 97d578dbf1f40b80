/*
 * Maps PurchaseOrder objects to rows of the tb_PurchaseOrder SQLite table as a greenDAO
 * AbstractDao, which calls these hooks when it inserts, updates, loads and refreshes entities.
 * Each field's ordinal in Properties links three places: its column in createTable, its 1-based
 * parameter index in bindValues (ordinal + 1), and its cursor column in readEntity (offset +
 * ordinal). Three converter fields turn the item list, operator and supplier objects into TEXT on
 * write and back into objects on read, and the Boolean flag is stored as 0 or 1. After an insert,
 * the row id SQLite assigned is written back into the entity as its key.
 */
package com.synera.supermarketpos.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.synera.supermarketpos.db.convert.OrderOperatorConverter;
import com.synera.supermarketpos.db.convert.OrderSuppierConverter;
import com.synera.supermarketpos.db.convert.PurchaseItemListToStringConvert;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.List;

/**
 * DAO for table "tb_PurchaseOrder".
*/
public class PurchaseOrderDao extends AbstractDao<PurchaseOrder, Long> {

    /**
     * createTable and dropTable write this table name into their SQL directly, so a rename must
     * change those strings as well as this constant.
     */
    public static final String TABLENAME = "tb_PurchaseOrder";

    /**
     * Properties of entity PurchaseOrder.
    */
    public static class Properties {
        /**
         * The Property arguments are ordinal, Java type, field name, primary-key flag and column
         * name; Id is the only key and maps to the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Order_id = new Property(1, String.class, "order_id", false, "ORDER_ID");
        public final static Property Sub_order_id = new Property(2, String.class, "sub_order_id", false, "SUB_ORDER_ID");
        public final static Property Shop_id = new Property(3, Long.class, "shop_id", false, "SHOP_ID");
        /**
         * user_id and operator_id are Integer while shop_id and suppier_id are Long, so readEntity
         * reads them with getInt and getLong respectively.
         */
        public final static Property User_id = new Property(4, Integer.class, "user_id", false, "USER_ID");
        public final static Property Operator_id = new Property(5, Integer.class, "operator_id", false, "OPERATOR_ID");
        public final static Property Suppier_id = new Property(6, Long.class, "suppier_id", false, "SUPPIER_ID");
        public final static Property Commod_count = new Property(7, Integer.class, "commod_count", false, "COMMOD_COUNT");
        public final static Property Total_price = new Property(8, Double.class, "total_price", false, "TOTAL_PRICE");
        /**
         * Declared as String because the column holds the text the list converter produces, even
         * though the entity field is a List<PurchaseItem>.
         */
        public final static Property Commod_list = new Property(9, String.class, "commod_list", false, "COMMOD_LIST");
        public final static Property Type = new Property(10, String.class, "type", false, "TYPE");
        public final static Property Paystatus = new Property(11, String.class, "paystatus", false, "PAYSTATUS");
        /**
         * Stored in an INTEGER column as 1 or 0 and turned back into a Boolean when read.
         */
        public final static Property Is_purchase_payafter = new Property(12, Boolean.class, "is_purchase_payafter", false, "IS_PURCHASE_PAYAFTER");
        /**
         * Operator and Suppier are also TEXT columns filled by their converters from object-valued
         * entity fields.
         */
        public final static Property Operator = new Property(13, String.class, "operator", false, "OPERATOR");
        public final static Property Suppier = new Property(14, String.class, "suppier", false, "SUPPIER");
        public final static Property Createby = new Property(15, String.class, "createby", false, "CREATEBY");
        public final static Property Updateby = new Property(16, String.class, "updateby", false, "UPDATEBY");
        public final static Property Process_status = new Property(17, Integer.class, "process_status", false, "PROCESS_STATUS");
        public final static Property Status = new Property(18, String.class, "status", false, "STATUS");
        public final static Property Merge_sub_order_id = new Property(19, String.class, "merge_sub_order_id", false, "MERGE_SUB_ORDER_ID");
    }

    /**
     * The same converter instances serve both bindValues overloads and both readEntity methods;
     * rows already stored hold text in the format these converters wrote, so a format change must
     * still read that text.
     */
    private final PurchaseItemListToStringConvert commod_listConverter = new PurchaseItemListToStringConvert();
    private final OrderOperatorConverter operatorConverter = new OrderOperatorConverter();
    private final OrderSuppierConverter suppierConverter = new OrderSuppierConverter();

    public PurchaseOrderDao(DaoConfig config) {
        super(config);
    }
    
    public PurchaseOrderDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Adding IF NOT EXISTS lets the call succeed when the table is already there instead of
        // raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Declaring _id as INTEGER PRIMARY KEY makes it an alias of SQLite's rowid, so a row
        // inserted with no id bound gets one assigned. All other columns are nullable and have no
        // defaults.
        db.execSQL("CREATE TABLE " + constraint + "\"tb_PurchaseOrder\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"ORDER_ID\" TEXT," + // 1: order_id
                "\"SUB_ORDER_ID\" TEXT," + // 2: sub_order_id
                "\"SHOP_ID\" INTEGER," + // 3: shop_id
                "\"USER_ID\" INTEGER," + // 4: user_id
                "\"OPERATOR_ID\" INTEGER," + // 5: operator_id
                "\"SUPPIER_ID\" INTEGER," + // 6: suppier_id
                "\"COMMOD_COUNT\" INTEGER," + // 7: commod_count
                "\"TOTAL_PRICE\" REAL," + // 8: total_price
                "\"COMMOD_LIST\" TEXT," + // 9: commod_list
                "\"TYPE\" TEXT," + // 10: type
                "\"PAYSTATUS\" TEXT," + // 11: paystatus
                "\"IS_PURCHASE_PAYAFTER\" INTEGER," + // 12: is_purchase_payafter
                "\"OPERATOR\" TEXT," + // 13: operator
                "\"SUPPIER\" TEXT," + // 14: suppier
                "\"CREATEBY\" TEXT," + // 15: createby
                "\"UPDATEBY\" TEXT," + // 16: updateby
                "\"PROCESS_STATUS\" INTEGER," + // 17: process_status
                "\"STATUS\" TEXT," + // 18: status
                "\"MERGE_SUB_ORDER_ID\" TEXT);"); // 19: merge_sub_order_id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tb_PurchaseOrder\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PurchaseOrder entity) {
        // The statement is reused across entities, so clearing first resets every parameter to
        // NULL; without it, a field that is null now would keep the value bound for the previous
        // entity.
        stmt.clearBindings();
 
        // A null id is left unbound, so _id is NULL and SQLite assigns the next rowid, which
        // updateKeyAfterInsert then copies back into the entity.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String order_id = entity.getOrder_id();
        if (order_id != null) {
            stmt.bindString(2, order_id);
        }
 
        String sub_order_id = entity.getSub_order_id();
        if (sub_order_id != null) {
            stmt.bindString(3, sub_order_id);
        }
 
        Long shop_id = entity.getShop_id();
        if (shop_id != null) {
            stmt.bindLong(4, shop_id);
        }
 
        Integer user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindLong(5, user_id);
        }
 
        Integer operator_id = entity.getOperator_id();
        if (operator_id != null) {
            stmt.bindLong(6, operator_id);
        }
 
        Long suppier_id = entity.getSuppier_id();
        if (suppier_id != null) {
            stmt.bindLong(7, suppier_id);
        }
 
        Integer commod_count = entity.getCommod_count();
        if (commod_count != null) {
            stmt.bindLong(8, commod_count);
        }
 
        Double total_price = entity.getTotal_price();
        if (total_price != null) {
            stmt.bindDouble(9, total_price);
        }
 
        // A null list leaves the column NULL; any non-null list, including an empty one, goes
        // through the converter and is stored as its string.
        List<PurchaseItem> commod_list = entity.getCommod_list();
        if (commod_list != null) {
            stmt.bindString(10, commod_listConverter.convertToDatabaseValue(commod_list));
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(11, type);
        }
 
        String paystatus = entity.getPaystatus();
        if (paystatus != null) {
            stmt.bindString(12, paystatus);
        }
 
        // true is bound as 1 and false as 0; readEntity maps any non-zero value back to true.
        Boolean is_purchase_payafter = entity.getIs_purchase_payafter();
        if (is_purchase_payafter != null) {
            stmt.bindLong(13, is_purchase_payafter ? 1L: 0L);
        }
 
        // The operator object is flattened to a string by its converter and bound at index 14,
        // which is its ordinal 13 plus one.
        OrderOperator operator = entity.getOperator();
        if (operator != null) {
            stmt.bindString(14, operatorConverter.convertToDatabaseValue(operator));
        }
 
        OrderSuppier suppier = entity.getSuppier();
        if (suppier != null) {
            stmt.bindString(15, suppierConverter.convertToDatabaseValue(suppier));
        }
 
        String createby = entity.getCreateby();
        if (createby != null) {
            stmt.bindString(16, createby);
        }
 
        String updateby = entity.getUpdateby();
        if (updateby != null) {
            stmt.bindString(17, updateby);
        }
 
        Integer process_status = entity.getProcess_status();
        if (process_status != null) {
            stmt.bindLong(18, process_status);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(19, status);
        }
 
        // Index 20 is the last parameter and matches ordinal 19, the highest in Properties.
        String merge_sub_order_id = entity.getMerge_sub_order_id();
        if (merge_sub_order_id != null) {
            stmt.bindString(20, merge_sub_order_id);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload but on Android's own SQLiteStatement; the two
     * must bind identical indices and conversions, or rows would differ depending on which
     * statement type AbstractDao uses.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PurchaseOrder entity) {
        // Resets parameters left over from the previous entity, as in the other overload.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String order_id = entity.getOrder_id();
        if (order_id != null) {
            stmt.bindString(2, order_id);
        }
 
        String sub_order_id = entity.getSub_order_id();
        if (sub_order_id != null) {
            stmt.bindString(3, sub_order_id);
        }
 
        Long shop_id = entity.getShop_id();
        if (shop_id != null) {
            stmt.bindLong(4, shop_id);
        }
 
        Integer user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindLong(5, user_id);
        }
 
        Integer operator_id = entity.getOperator_id();
        if (operator_id != null) {
            stmt.bindLong(6, operator_id);
        }
 
        Long suppier_id = entity.getSuppier_id();
        if (suppier_id != null) {
            stmt.bindLong(7, suppier_id);
        }
 
        Integer commod_count = entity.getCommod_count();
        if (commod_count != null) {
            stmt.bindLong(8, commod_count);
        }
 
        Double total_price = entity.getTotal_price();
        if (total_price != null) {
            stmt.bindDouble(9, total_price);
        }
 
        // Null stays NULL; any other list is turned into text by the same converter the other
        // overload uses.
        List<PurchaseItem> commod_list = entity.getCommod_list();
        if (commod_list != null) {
            stmt.bindString(10, commod_listConverter.convertToDatabaseValue(commod_list));
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(11, type);
        }
 
        String paystatus = entity.getPaystatus();
        if (paystatus != null) {
            stmt.bindString(12, paystatus);
        }
 
        Boolean is_purchase_payafter = entity.getIs_purchase_payafter();
        if (is_purchase_payafter != null) {
            stmt.bindLong(13, is_purchase_payafter ? 1L: 0L);
        }
 
        OrderOperator operator = entity.getOperator();
        if (operator != null) {
            stmt.bindString(14, operatorConverter.convertToDatabaseValue(operator));
        }
 
        OrderSuppier suppier = entity.getSuppier();
        if (suppier != null) {
            stmt.bindString(15, suppierConverter.convertToDatabaseValue(suppier));
        }
 
        String createby = entity.getCreateby();
        if (createby != null) {
            stmt.bindString(16, createby);
        }
 
        String updateby = entity.getUpdateby();
        if (updateby != null) {
            stmt.bindString(17, updateby);
        }
 
        Integer process_status = entity.getProcess_status();
        if (process_status != null) {
            stmt.bindLong(18, process_status);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(19, status);
        }
 
        String merge_sub_order_id = entity.getMerge_sub_order_id();
        if (merge_sub_order_id != null) {
            stmt.bindString(20, merge_sub_order_id);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns, so it is read at offset + 0; a NULL _id
        // yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public Long getKey(PurchaseOrder entity) {
        // A null entity returns a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(PurchaseOrder entity) {
        // True once the id is set, either by the caller or by updateKeyAfterInsert; unlike getKey,
        // this dereferences entity, so it must not be null.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao update existing rows by their key.
        return true;
    }
    
    /** @inheritdoc */
    @Override
    public PurchaseOrder readEntity(Cursor cursor, int offset) {
        // Columns are read in ordinal order starting at offset, so with offset 0 total_price comes
        // from column 8, and with offset 20 (the entity's columns following 20 others) from column
        // 28. The argument order must match the PurchaseOrder constructor's parameter order.
        PurchaseOrder entity = new PurchaseOrder( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // order_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // sub_order_id
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // shop_id
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // user_id
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // operator_id
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // suppier_id
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // commod_count
            cursor.isNull(offset + 8) ? null : cursor.getDouble(offset + 8), // total_price
            cursor.isNull(offset + 9) ? null : commod_listConverter.convertToEntityProperty(cursor.getString(offset + 9)), // commod_list
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // type
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // paystatus
            cursor.isNull(offset + 12) ? null : cursor.getShort(offset + 12) != 0, // is_purchase_payafter
            cursor.isNull(offset + 13) ? null : operatorConverter.convertToEntityProperty(cursor.getString(offset + 13)), // operator
            cursor.isNull(offset + 14) ? null : suppierConverter.convertToEntityProperty(cursor.getString(offset + 14)), // suppier
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // createby
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // updateby
            cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17), // process_status
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // status
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19) // merge_sub_order_id
        );
        // Every NULL column becomes a null field; nothing is defaulted.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PurchaseOrder entity, int offset) {
        // Refreshes an existing instance in place with the same column positions as the
        // constructor path, overwriting every field, including setting it to null when the column
        // is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setOrder_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSub_order_id(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setShop_id(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setUser_id(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setOperator_id(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setSuppier_id(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setCommod_count(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setTotal_price(cursor.isNull(offset + 8) ? null : cursor.getDouble(offset + 8));
        // Column text is turned back into the item list by the converter that produced it in
        // bindValues.
        entity.setCommod_list(cursor.isNull(offset + 9) ? null : commod_listConverter.convertToEntityProperty(cursor.getString(offset + 9)));
        entity.setType(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setPaystatus(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        // Any non-zero short counts as true, so 1 gives true and 0 gives false.
        entity.setIs_purchase_payafter(cursor.isNull(offset + 12) ? null : cursor.getShort(offset + 12) != 0);
        entity.setOperator(cursor.isNull(offset + 13) ? null : operatorConverter.convertToEntityProperty(cursor.getString(offset + 13)));
        entity.setSuppier(cursor.isNull(offset + 14) ? null : suppierConverter.convertToEntityProperty(cursor.getString(offset + 14)));
        entity.setCreateby(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setUpdateby(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setProcess_status(cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17));
        entity.setStatus(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setMerge_sub_order_id(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(PurchaseOrder entity, long rowId) {
        // Because _id is a rowid alias, rowId is the row's primary key; storing it makes hasKey
        // true so later updates and deletes can find the row.
        entity.setId(rowId);
        return rowId;
    }
    
}
