/*
 * Maps OrderPayDetail objects to rows of the SQLite table tb_OrderPayDetail through greenDAO's
 * AbstractDao, keyed by the Long id. One column order runs through the whole class: Properties
 * ordinals 0 to 10, the CREATE TABLE column list, bind positions 1 to 11 in both bindValues
 * methods, and cursor positions offset+0 to offset+10 in readKey and both readEntity methods.
 * Adding, removing or moving a column therefore means changing all of these together, plus the
 * argument order of the OrderPayDetail constructor. On insert, SQLite assigns the id and
 * updateKeyAfterInsert copies it back into the entity.
 */
package com.synera.supermarketpos.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

public class OrderPayDetailDao extends AbstractDao<OrderPayDetail, Long> {

    /**
     * Table name handed to the DAO machinery; createTable and dropTable spell the same name
     * literally, so a rename must change all three.
     */
    public static final String TABLENAME = "tb_OrderPayDetail";

    
    /**
     * Each Property gives ordinal, Java type, field name, primary-key flag and column name;
     * queries built from these constants address columns by the last value.
     */
    public static class Properties {
        /**
         * Only Id is flagged as primary key, matching the INTEGER PRIMARY KEY column in
         * createTable.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property OrderId = new Property(1, String.class, "orderId", false, "orderId");
        public final static Property OperatorId = new Property(2, Integer.class, "operatorId", false, "operatorId");
        public final static Property ShopId = new Property(3, Long.class, "shopId", false, "shopId");
        public final static Property UserId = new Property(4, Integer.class, "userId", false, "userId");
        public final static Property Type = new Property(5, Integer.class, "type", false, "type");
        public final static Property Status = new Property(6, Integer.class, "status", false, "status");
        public final static Property PayTypeId = new Property(7, Integer.class, "payTypeId", false, "payTypeId");
        public final static Property Price = new Property(8, Double.class, "price", false, "price");
        public final static Property Createby = new Property(9, String.class, "createby", false, "createby");
        public final static Property Updateby = new Property(10, String.class, "updateby", false, "updateby");
    }


    public OrderPayDetailDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }
    
    /**
     * Both constructors hand their arguments straight to AbstractDao; this one also passes the
     * owning DaoSession.
     */
    public OrderPayDetailDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS
        // "tb_OrderPayDetail" (...), so calling it on an existing table does nothing instead of
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT on id means an insert with no bound id gets a fresh key from SQLite. Every
        // other column accepts NULL, matching the nullable wrapper types of the entity fields.
        db.execSQL("CREATE TABLE " + constraint + "\"tb_OrderPayDetail\" (" + //
                "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"orderId\" TEXT," + // 1: orderId
                "\"operatorId\" INTEGER," + // 2: operatorId
                "\"shopId\" INTEGER," + // 3: shopId
                "\"userId\" INTEGER," + // 4: userId
                "\"type\" INTEGER," + // 5: type
                "\"status\" INTEGER," + // 6: status
                "\"payTypeId\" INTEGER," + // 7: payTypeId
                "\"price\" REAL," + // 8: price
                "\"createby\" TEXT," + // 9: createby
                "\"updateby\" TEXT);"); // 10: updateby
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // Without ifExists, dropping a missing table raises an SQL error; with it, the statement
        // does nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tb_OrderPayDetail\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OrderPayDetail entity) {
        // Clearing first matters because a statement can be reused across entities. A null field
        // skips its bind call, and only the clear makes that parameter NULL instead of keeping the
        // previous entity's value.
        stmt.clearBindings();
 
        // A null id is left unbound, so on insert SQLite generates the key.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String orderId = entity.getOrderId();
        if (orderId != null) {
            stmt.bindString(2, orderId);
        }
 
        Integer operatorId = entity.getOperatorId();
        if (operatorId != null) {
            // The Integer is widened to long, since SQLite binds every integer through the 64-bit
            // bindLong.
            stmt.bindLong(3, operatorId);
        }
 
        Long shopId = entity.getShopId();
        if (shopId != null) {
            stmt.bindLong(4, shopId);
        }
 
        Integer userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(5, userId);
        }
 
        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(6, type);
        }
 
        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(7, status);
        }
 
        Integer payTypeId = entity.getPayTypeId();
        if (payTypeId != null) {
            stmt.bindLong(8, payTypeId);
        }
 
        Double price = entity.getPrice();
        if (price != null) {
            // Bind positions are 1-based, one more than the Property ordinal: price has ordinal 8
            // and binds at position 9.
            stmt.bindDouble(9, price);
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
    protected final void bindValues(SQLiteStatement stmt, OrderPayDetail entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String orderId = entity.getOrderId();
        if (orderId != null) {
            stmt.bindString(2, orderId);
        }
 
        Integer operatorId = entity.getOperatorId();
        if (operatorId != null) {
            stmt.bindLong(3, operatorId);
        }
 
        Long shopId = entity.getShopId();
        if (shopId != null) {
            stmt.bindLong(4, shopId);
        }
 
        Integer userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(5, userId);
        }
 
        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(6, type);
        }
 
        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(7, status);
        }
 
        Integer payTypeId = entity.getPayTypeId();
        if (payTypeId != null) {
            stmt.bindLong(8, payTypeId);
        }
 
        Double price = entity.getPrice();
        if (price != null) {
            stmt.bindDouble(9, price);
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
        // The id sits in the first column of the entity's slice of the cursor; offset lets that
        // slice start anywhere in a wider row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public OrderPayDetail readEntity(Cursor cursor, int offset) {
        // Arguments follow the order of OrderPayDetail's eleven-argument constructor. Each column
        // is checked with isNull first because the primitive getters cannot return null, so NULL
        // columns stay null in the entity instead of becoming numbers.
        OrderPayDetail entity = new OrderPayDetail( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // orderId
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // operatorId
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // shopId
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // userId
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // type
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // status
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // payTypeId
            cursor.isNull(offset + 8) ? null : cursor.getDouble(offset + 8), // price
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // createby
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // updateby
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, OrderPayDetail entity, int offset) {
        // Refreshes an existing instance in place using the same column positions, so the caller's
        // object reference stays the same.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setOrderId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setOperatorId(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setShopId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setUserId(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setType(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setStatus(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setPayTypeId(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setPrice(cursor.isNull(offset + 8) ? null : cursor.getDouble(offset + 8));
        entity.setCreateby(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setUpdateby(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(OrderPayDetail entity, long rowId) {
        // rowId is the key SQLite generated for the inserted row; storing it makes hasKey true and
        // lets later updates and deletes find the row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(OrderPayDetail entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(OrderPayDetail entity) {
        // An entity counts as keyed only once id is set, either by the caller or by
        // updateKeyAfterInsert after an insert.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true allows update calls for this entity type.
        return true;
    }

}
