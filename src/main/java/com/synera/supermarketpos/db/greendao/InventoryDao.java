/*
 * Persists Inventory objects to tb_Inventory. On the way in, the item list and operator object are
 * turned into text columns by two converters; on the way out, the same converters turn them back
 * into objects. The base DAO builds the table with createTable and fills insert and update
 * statements through bindValues. It rebuilds objects with readEntity and readKey and writes the
 * new row id into the entity through updateKeyAfterInsert. All eleven columns keep one order
 * across Properties ordinals, createTable, bind positions (ordinal plus one) and cursor offsets. A
 * new or moved column must be changed in all four places.
 */
package com.synera.supermarketpos.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.synera.supermarketpos.db.convert.InventoryItemListToStringConvert;
import com.synera.supermarketpos.db.convert.OrderOperatorConverter;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.List;

/**
 * DAO for table "tb_Inventory".
 */
public class InventoryDao extends AbstractDao<Inventory, Long> {

    public static final String TABLENAME = "tb_Inventory";

    /**
     * Properties of entity Inventory.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Order_id = new Property(1, String.class, "order_id", false, "ORDER_ID");
        public final static Property Shop_id = new Property(2, Long.class, "shop_id", false, "SHOP_ID");
        public final static Property Operator_id = new Property(3, Integer.class, "operator_id", false, "OPERATOR_ID");
        public final static Property Commod_count = new Property(4, Integer.class, "commod_count", false, "COMMOD_COUNT");
        public final static Property Difference_commod_count = new Property(5, Integer.class, "difference_commod_count", false, "DIFFERENCE_COMMOD_COUNT");
        /**
         * Declared as String because the column holds the converter's text, not the List; query
         * conditions on it compare against that text.
         */
        public final static Property Commod_list = new Property(6, String.class, "commod_list", false, "COMMOD_LIST");
        /**
         * Also a String for the same reason: the column holds the operator's converted text.
         */
        public final static Property Operator = new Property(7, String.class, "operator", false, "OPERATOR");
        public final static Property Status = new Property(8, Integer.class, "status", false, "STATUS");
        public final static Property Createby = new Property(9, String.class, "createby", false, "CREATEBY");
        public final static Property Updateby = new Property(10, String.class, "updateby", false, "UPDATEBY");
    }

    /**
     * One instance per DAO serves both directions; text written by convertToDatabaseValue must be
     * accepted by convertToEntityProperty, or saved stock-takes cannot be loaded.
     */
    private final InventoryItemListToStringConvert commod_listConverter = new InventoryItemListToStringConvert();
    private final OrderOperatorConverter operatorConverter = new OrderOperatorConverter();

    public InventoryDao(DaoConfig config) {
        super(config);
    }

    public InventoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id aliases the rowid and is assigned on insert when left NULL. ORDER_ID has no unique
        // constraint, so two rows may carry the same order id.
        db.execSQL("CREATE TABLE " + constraint + "\"tb_Inventory\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"ORDER_ID\" TEXT," + // 1: order_id
                "\"SHOP_ID\" INTEGER," + // 2: shop_id
                "\"OPERATOR_ID\" INTEGER," + // 3: operator_id
                "\"COMMOD_COUNT\" INTEGER," + // 4: commod_count
                "\"DIFFERENCE_COMMOD_COUNT\" INTEGER," + // 5: difference_commod_count
                "\"COMMOD_LIST\" TEXT," + // 6: commod_list
                "\"OPERATOR\" TEXT," + // 7: operator
                "\"STATUS\" INTEGER," + // 8: status
                "\"CREATEBY\" TEXT," + // 9: createby
                "\"UPDATEBY\" TEXT);"); // 10: updateby
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tb_Inventory\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Inventory entity) {
        // Bindings from an earlier entity are cleared; without this, a null field such as operator
        // would keep the previous stock-take's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String order_id = entity.getOrder_id();
        if (order_id != null) {
            stmt.bindString(2, order_id);
        }
 
        Long shop_id = entity.getShop_id();
        if (shop_id != null) {
            stmt.bindLong(3, shop_id);
        }
 
        Integer operator_id = entity.getOperator_id();
        if (operator_id != null) {
            // Integer counts and ids are widened to long for bindLong; readEntity narrows them
            // back with getInt.
            stmt.bindLong(4, operator_id);
        }
 
        Integer commod_count = entity.getCommod_count();
        if (commod_count != null) {
            stmt.bindLong(5, commod_count);
        }
 
        Integer difference_commod_count = entity.getDifference_commod_count();
        if (difference_commod_count != null) {
            stmt.bindLong(6, difference_commod_count);
        }
 
        List<InventoryItem> commod_list = entity.getCommod_list();
        // A null list leaves position 7 NULL and the converter is not called. An empty list is not
        // null, so it is converted and stored as whatever text the converter makes for it.
        if (commod_list != null) {
            stmt.bindString(7, commod_listConverter.convertToDatabaseValue(commod_list));
        }
 
        OrderOperator operator = entity.getOperator();
        if (operator != null) {
            // The same rule applies to operator: null stays NULL, otherwise the converter's text
            // is bound at position 8.
            stmt.bindString(8, operatorConverter.convertToDatabaseValue(operator));
        }
 
        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(9, status);
        }
 
        String createby = entity.getCreateby();
        if (createby != null) {
            stmt.bindString(10, createby);
        }
 
        String updateby = entity.getUpdateby();
        if (updateby != null) {
            stmt.bindString(11, updateby);
        }
    }

    /**
     * Must bind the same eleven positions, through the same converters, as the DatabaseStatement
     * overload.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Inventory entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String order_id = entity.getOrder_id();
        if (order_id != null) {
            stmt.bindString(2, order_id);
        }
 
        Long shop_id = entity.getShop_id();
        if (shop_id != null) {
            stmt.bindLong(3, shop_id);
        }
 
        Integer operator_id = entity.getOperator_id();
        if (operator_id != null) {
            stmt.bindLong(4, operator_id);
        }
 
        Integer commod_count = entity.getCommod_count();
        if (commod_count != null) {
            stmt.bindLong(5, commod_count);
        }
 
        Integer difference_commod_count = entity.getDifference_commod_count();
        if (difference_commod_count != null) {
            stmt.bindLong(6, difference_commod_count);
        }
 
        List<InventoryItem> commod_list = entity.getCommod_list();
        if (commod_list != null) {
            stmt.bindString(7, commod_listConverter.convertToDatabaseValue(commod_list));
        }
 
        OrderOperator operator = entity.getOperator();
        if (operator != null) {
            stmt.bindString(8, operatorConverter.convertToDatabaseValue(operator));
        }
 
        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(9, status);
        }
 
        String createby = entity.getCreateby();
        if (createby != null) {
            stmt.bindString(10, createby);
        }
 
        String updateby = entity.getUpdateby();
        if (updateby != null) {
            stmt.bindString(11, updateby);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Only the key column is read; NULL gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Inventory readEntity(Cursor cursor, int offset) {
        // Columns are read at offset plus ordinal. With offset 0, the text in column 6 goes to the
        // list converter; a NULL there yields a null list without calling it.
        Inventory entity = new Inventory( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // order_id
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // shop_id
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // operator_id
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // commod_count
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // difference_commod_count
            cursor.isNull(offset + 6) ? null : commod_listConverter.convertToEntityProperty(cursor.getString(offset + 6)), // commod_list
            cursor.isNull(offset + 7) ? null : operatorConverter.convertToEntityProperty(cursor.getString(offset + 7)), // operator
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // status
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // createby
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // updateby
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Inventory entity, int offset) {
        // Overwrites an existing Inventory with the same layout and conversions as the
        // constructing readEntity; each converter builds a new list or operator object rather than
        // filling the old one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setOrder_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setShop_id(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setOperator_id(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setCommod_count(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setDifference_commod_count(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setCommod_list(cursor.isNull(offset + 6) ? null : commod_listConverter.convertToEntityProperty(cursor.getString(offset + 6)));
        entity.setOperator(cursor.isNull(offset + 7) ? null : operatorConverter.convertToEntityProperty(cursor.getString(offset + 7)));
        entity.setStatus(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setCreateby(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setUpdateby(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
    }

    @Override
    protected final Long updateKeyAfterInsert(Inventory entity, long rowId) {
        // The entity takes the rowid SQLite assigned on insert, so later updates find it by id.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Inventory entity) {
        // A null entity gives a null key.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Inventory entity) {
        // Needs a non-null entity; false until an id is set.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True marks Inventory as mutable, so the base class can write its key in after insert.
        return true;
    }

}
