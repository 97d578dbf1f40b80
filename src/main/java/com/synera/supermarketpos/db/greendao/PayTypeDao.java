/*
 * Maps PayType objects to and from the tb_PayType SQLite table using greenDAO's AbstractDao.
 * createTable and dropTable manage the schema. Both bindValues overloads copy entity fields into
 * 1-based statement parameters in column order. Both readEntity forms copy cursor columns back,
 * starting at a caller-given offset. One column order ties all of these together: the Properties
 * ordinals, the CREATE TABLE column list, the bind index minus one, and the cursor offset. The
 * poundage column goes through poundageConverter in both directions. The key is id, which is
 * mapped to _id and filled in after an insert.
 */
package com.synera.supermarketpos.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.synera.supermarketpos.db.convert.BigDecimalToStringConverter;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import java.math.BigDecimal;

/**
 * @description 支付方式
 */
public class PayTypeDao extends AbstractDao<PayType, Long> {

    /**
     * Must match the table name written out literally in createTable and dropTable.
     */
    public static final String TABLENAME = "tb_PayType";

    /**
     * Properties of entity PayType.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is both the cursor offset and the bind index minus one. For example, Name
         * has ordinal 1, is bound at index 2, and is read at offset + 1. Reordering the columns
         * means changing all of these places together.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Verify = new Property(2, Boolean.class, "verify", false, "VERIFY");
        public final static Property Shop_id = new Property(3, Long.class, "shop_id", false, "SHOP_ID");
        public final static Property User_id = new Property(4, Long.class, "user_id", false, "USER_ID");
        public final static Property Sort_index = new Property(5, Integer.class, "sort_index", false, "SORT_INDEX");
        public final static Property Type = new Property(6, String.class, "type", false, "TYPE");
        public final static Property Currency = new Property(7, String.class, "currency", false, "CURRENCY");
        /**
         * Declared as String rather than BigDecimal because the column holds the converter's text.
         * Query conditions on it therefore compare text.
         */
        public final static Property Poundage = new Property(8, String.class, "poundage", false, "POUNDAGE");
    }

    /**
     * One converter per DAO instance, shared by both bindValues and both readEntity methods.
     */
    private final BigDecimalToStringConverter poundageConverter = new BigDecimalToStringConverter();

    public PayTypeDao(DaoConfig config) {
        super(config);
    }

    public PayTypeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set to true, calling this on a database that already has the table does
        // nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // A column declared INTEGER PRIMARY KEY is SQLite's rowid alias. An insert that leaves _id
        // unbound therefore gets an automatically assigned id.
        db.execSQL("CREATE TABLE " + constraint + "\"tb_PayType\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"VERIFY\" INTEGER," + // 2: verify
                "\"SHOP_ID\" INTEGER," + // 3: shop_id
                "\"USER_ID\" INTEGER," + // 4: user_id
                "\"SORT_INDEX\" INTEGER," + // 5: sort_index
                "\"TYPE\" TEXT," + // 6: type
                "\"CURRENCY\" TEXT," + // 7: currency
                "\"POUNDAGE\" TEXT);"); // 8: poundage
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tb_PayType\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PayType entity) {
        // Clears earlier bindings so a reused statement does not carry the previous entity's
        // values. Every parameter skipped below because its field is null is sent as NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        Boolean verify = entity.getVerify();
        if (verify != null) {
            // The Boolean is stored as 1 or 0 in the INTEGER column.
            stmt.bindLong(3, verify ? 1L : 0L);
        }

        Long shop_id = entity.getShop_id();
        if (shop_id != null) {
            stmt.bindLong(4, shop_id);
        }

        Long user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindLong(5, user_id);
        }

        Integer sort_index = entity.getSort_index();
        if (sort_index != null) {
            // The Integer is widened to long, because bindLong is the only integer binder.
            stmt.bindLong(6, sort_index);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(7, type);
        }

        String currency = entity.getCurrency();
        if (currency != null) {
            stmt.bindString(8, currency);
        }
        
        BigDecimal poundage = entity.getPoundage();

        if (poundage != null) {
            // A null poundage is never passed to the converter. The column is simply left NULL.
            stmt.bindString(9, poundageConverter.convertToDatabaseValue(poundage));
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PayType entity) {
        // Same binding as the DatabaseStatement overload, but for a raw Android SQLiteStatement.
        // Any change to the indexes or conversions must be made in both methods.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        Boolean verify = entity.getVerify();
        if (verify != null) {
            stmt.bindLong(3, verify ? 1L : 0L);
        }

        Long shop_id = entity.getShop_id();
        if (shop_id != null) {
            stmt.bindLong(4, shop_id);
        }

        Long user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindLong(5, user_id);
        }

        Integer sort_index = entity.getSort_index();
        if (sort_index != null) {
            stmt.bindLong(6, sort_index);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(7, type);
        }

        String currency = entity.getCurrency();
        if (currency != null) {
            stmt.bindString(8, currency);
        }

        BigDecimal poundage = entity.getPoundage();
        if (poundage != null) {
            stmt.bindString(9, poundageConverter.convertToDatabaseValue(poundage));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the _id column. The offset lets the entity's columns start later in the row,
        // for example after another table's columns in a joined query.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public PayType readEntity(Cursor cursor, int offset) {
        // Column i is read at offset + i. With offset 3, for example, name comes from cursor
        // column 4 and poundage from column 11.
        PayType entity = new PayType(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
                cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0, // verify
                cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // shop_id
                cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // user_id
                cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // sort_index
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // type
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // currency
                cursor.isNull(offset + 8) ? null : poundageConverter.convertToEntityProperty(cursor.getString(offset + 8)) // poundage
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, PayType entity, int offset) {
        // Fills an existing object instead of creating one. Every field is overwritten, including
        // with null where the column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setVerify(cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0);
        entity.setShop_id(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setUser_id(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setSort_index(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setType(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCurrency(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPoundage(cursor.isNull(offset + 8) ? null : poundageConverter.convertToEntityProperty(cursor.getString(offset + 8)));
    }

    @Override
    protected final Long updateKeyAfterInsert(PayType entity, long rowId) {
        // Stores SQLite's new row id in the entity so it can be updated or deleted by key
        // afterwards. The returned value is used as the key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(PayType entity) {
        // Returns null for a null entity, and for an entity that has not yet been inserted.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PayType entity) {
        // True once id is set, either by the caller or after an insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows update calls. Binding for an update uses the same bindValues
        // column order.
        return true;
    }

}
