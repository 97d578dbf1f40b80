/*
 * Maps CommodOrderDetail objects to the thirteen columns of tb_CommodOrderDetail for greenDAO.
 * createTable and dropTable manage the schema. AbstractDao calls bindValues to fill insert and
 * update statements, readEntity to build or refill objects from cursor rows, and
 * updateKeyAfterInsert to store the generated id. Every method relies on one column order, shared
 * by the CREATE TABLE text and the Properties ordinals, so adding or moving a column means
 * changing all of them together. Two field names differ from their columns: memberPrice is stored
 * in member_price and selectPackId in packId.
 */
package com.synera.supermarketpos.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class CommodOrderDetailDao extends AbstractDao<CommodOrderDetail, Long> {

    public static final String TABLENAME = "tb_CommodOrderDetail";

    public CommodOrderDetailDao(DaoConfig config) {
        super(config);
    }

    public CommodOrderDetailDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Only the id primary key is created; unlike the barcode table there is no index, so lookups
     * by orderId or commodId scan the table. count is the one NOT NULL column, matching the
     * primitive field that bindValues binds every time.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint;
        if (ifNotExists) {
            constraint = "IF NOT EXISTS ";
        } else {
            constraint = "";
        }
        db.execSQL(
                "CREATE TABLE " + constraint + "\"tb_CommodOrderDetail\" (\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"commodId\" INTEGER,"
                        + "\"commodName\" TEXT,"
                        + "\"money\" REAL,"
                        + "\"member_price\" REAL,"
                        + "\"cost\" REAL,"
                        + "\"selectMoney\" REAL,"
                        + "\"count\" REAL NOT NULL ,"
                        + "\"packId\" INTEGER,"
                        + "\"unitName\" TEXT,"
                        + "\"orderId\" TEXT,"
                        + "\"status\" INTEGER,"
                        + "\"createBy\" TEXT);");
    }

    /**
     * With ifExists false, SQLite raises an error if the table is missing.
     */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tb_CommodOrderDetail\"");
    }

    @Override
    public Long getKey(CommodOrderDetail entity) {
        if (entity != null) {
            return entity.getId();
        }
        return null;
    }

    /**
     * Expects a non-null entity; a null id marks an order line that has not been inserted.
     */
    @Override
    public boolean hasKey(CommodOrderDetail entity) {
        return entity.getId() != null;
    }

    /**
     * Reads only the primary key, at column offset+0, without building an entity.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        if (cursor.isNull(offset + 0)) {
            return null;
        }
        return Long.valueOf(cursor.getLong(0 + offset));
    }

    /**
     * When id was null, SQLite's AUTOINCREMENT chose rowId. Writing it back into the entity lets
     * later update or delete calls locate the row.
     */
    @Override
    protected final Long updateKeyAfterInsert(CommodOrderDetail entity, long rowId) {
        entity.setId(rowId);
        return Long.valueOf(rowId);
    }

    /**
     * clearBindings comes first because a null field is skipped rather than bound, and without the
     * clear a reused statement would keep the last entity's value; skipped parameters become NULL.
     * Parameter numbers are the Properties ordinal plus one, so SelectPackId, with ordinal 8,
     * binds to parameter 9, the packId column.
     */
    @Override
    protected final void bindValues(DatabaseStatement statement, CommodOrderDetail entity) {
        statement.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            statement.bindLong(1, id.longValue());
        }
        Long commodId = entity.getCommodId();
        if (commodId != null) {
            statement.bindLong(2, commodId);
        }
        String commodName = entity.getCommodName();
        if (commodName != null) {
            statement.bindString(3, commodName);
        }
        Double money = entity.getMoney();
        if (money != null) {
            statement.bindDouble(4, money);
        }
        Double memberPrice = entity.getMemberPrice();
        if (memberPrice != null) {
            statement.bindDouble(5, memberPrice);
        }
        Double cost = entity.getCost();
        if (cost != null) {
            statement.bindDouble(6, cost);
        }
        Double selectMoney = entity.getSelectMoney();
        if (selectMoney != null) {
            statement.bindDouble(7, selectMoney);
        }
        // count is bound without a null check because it is a primitive, which satisfies the NOT
        // NULL constraint on every insert.
        statement.bindDouble(8, entity.getCount());
        Long selectPackId = entity.getSelectPackId();
        if (selectPackId != null) {
            statement.bindLong(9, selectPackId);
        }
        String unitName = entity.getUnitName();
        if (unitName != null) {
            statement.bindString(10, unitName);
        }
        String orderId = entity.getOrderId();
        if (orderId != null) {
            statement.bindString(11, orderId);
        }
        Integer status = entity.getStatus();
        if (status != null) {
            // status is widened to long because SQLite binds integers as 64-bit values; getInt
            // narrows it back on read.
            statement.bindLong(12, (long) status.intValue());
        }
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            statement.bindString(13, createBy);
        }
    }

    /**
     * Each cursor index is offset plus the ordinal, so orderId comes from column 10 with offset 0
     * and from column 15 with offset 5. Each nullable column is tested with isNull so that NULL
     * stays null instead of becoming 0 or 0.0.
     */
    @Override
    public CommodOrderDetail readEntity(Cursor cursor, int offset) {
        int index = offset + 0;
        Long id = cursor.isNull(index) ? null : Long.valueOf(cursor.getLong(index));
        index = offset + 1;
        Long commodId = cursor.isNull(index) ? null : Long.valueOf(cursor.getLong(index));
        index = offset + 2;
        String commodName = cursor.isNull(index) ? null : cursor.getString(index);
        index = offset + 3;
        Double money = cursor.isNull(index) ? null : Double.valueOf(cursor.getDouble(index));
        index = offset + 4;
        Double memberPrice = cursor.isNull(index) ? null : Double.valueOf(cursor.getDouble(index));
        index = offset + 5;
        Double cost = cursor.isNull(index) ? null : Double.valueOf(cursor.getDouble(index));
        index = offset + 6;
        Double selectMoney = cursor.isNull(index) ? null : Double.valueOf(cursor.getDouble(index));
        index = offset + 7;
        // No isNull test is made here because the column is NOT NULL and the field is primitive.
        double count = cursor.getDouble(index);
        index = offset + 8;
        Long selectPackId = cursor.isNull(index) ? null : Long.valueOf(cursor.getLong(index));
        index = offset + 9;
        String unitName = cursor.isNull(index) ? null : cursor.getString(index);
        index = offset + 10;
        String orderId = cursor.isNull(index) ? null : cursor.getString(index);
        index = offset + 11;
        Integer status = !cursor.isNull(index) ? Integer.valueOf(cursor.getInt(index)) : null;
        index = offset + 12;
        String createBy = cursor.isNull(index) ? null : cursor.getString(index);
        CommodOrderDetail entity = new CommodOrderDetail(id, commodId, commodName, money, memberPrice, cost, selectMoney, count, selectPackId, unitName, orderId, status, createBy);
        return entity;
    }

    /**
     * Overwrites every field of an existing instance from the same layout, resetting fields to
     * null when their columns are NULL.
     */
    @Override
    public void readEntity(Cursor cursor, CommodOrderDetail entity, int offset) {
        Long value;
        entity.setId(cursor.isNull(offset + 0) ? null : Long.valueOf(cursor.getLong(offset + 0)));
        value = cursor.isNull(offset + 1) ? null : Long.valueOf(cursor.getLong(offset + 1));
        entity.setCommodId(value);
        entity.setCommodName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMoney(cursor.isNull(offset + 3) ? null : Double.valueOf(cursor.getDouble(offset + 3)));
        entity.setMemberPrice(cursor.isNull(offset + 4) ? null : Double.valueOf(cursor.getDouble(offset + 4)));
        entity.setCost(cursor.isNull(offset + 5) ? null : Double.valueOf(cursor.getDouble(offset + 5)));
        entity.setSelectMoney(cursor.isNull(offset + 6) ? null : Double.valueOf(cursor.getDouble(offset + 6)));
        entity.setCount(cursor.getDouble(offset + 7));
        value = cursor.isNull(offset + 8) ? null : Long.valueOf(cursor.getLong(offset + 8));
        entity.setSelectPackId(value);
        entity.setUnitName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setOrderId(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setStatus(cursor.isNull(offset + 11) ? null : Integer.valueOf(cursor.getInt(offset + 11)));
        entity.setCreateBy(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
    }

    /**
     * Binds the same way as the DatabaseStatement overload, but for Android's SQLiteStatement;
     * both must bind the same thirteen indices.
     */
    @Override
    protected final void bindValues(SQLiteStatement statement, CommodOrderDetail entity) {
        statement.clearBindings();
        Long l = entity.getId();
        if (l != null) {
            statement.bindLong(1, l.longValue());
        }
        l = entity.getCommodId();
        if (l != null) {
            statement.bindLong(2, l.longValue());
        }
        String str = entity.getCommodName();
        if (str != null) {
            statement.bindString(3, str);
        }
        Double money = entity.getMoney();
        if (money != null) {
            statement.bindDouble(4, money.doubleValue());
        }
        money = entity.getMemberPrice();
        if (money != null) {
            statement.bindDouble(5, money.doubleValue());
        }
        money = entity.getCost();
        if (money != null) {
            statement.bindDouble(6, money.doubleValue());
        }
        money = entity.getSelectMoney();
        if (money != null) {
            statement.bindDouble(7, money.doubleValue());
        }
        statement.bindDouble(8, entity.getCount());
        l = entity.getSelectPackId();
        if (l != null) {
            statement.bindLong(9, l.longValue());
        }
        str = entity.getUnitName();
        if (str != null) {
            statement.bindString(10, str);
        }
        str = entity.getOrderId();
        if (str != null) {
            statement.bindString(11, str);
        }
        Integer status = entity.getStatus();
        if (status != null) {
            statement.bindLong(12, (long) status.intValue());
        }
        str = entity.getCreateBy();
        if (str != null) {
            statement.bindString(13, str);
        }
    }

    /**
     * Returning true tells greenDAO that loaded instances may be refilled in place through the
     * three-argument readEntity.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Each entry gives the ordinal, the Java type, the field name, the primary-key flag and the
     * column name; the ordinals are the same offsets that readEntity uses.
     */
    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "id");
        public static final Property CommodId = new Property(1, Long.class, "commodId", false, "commodId"); //商品id
        public static final Property CommodName = new Property(2, String.class, "commodName", false, "commodName"); //商品名
        public static final Property Money = new Property(3, Double.class, "money", false, "money");
        public static final Property MemberPrice = new Property(4, Double.class, "memberPrice", false, "member_price"); //会员价
        public static final Property Cost = new Property(5, Double.class, "cost", false, "cost"); //成本
        public static final Property SelectMoney = new Property(6, Double.class, "selectMoney", false, "selectMoney");
        public static final Property Count = new Property(7, double.class, "count", false, "count"); //-数量
        /**
         * Queries built from this property emit the packId column name, not selectPackId.
         */
        public static final Property SelectPackId = new Property(8, Long.class, "selectPackId", false, "packId"); //-包装单位id
        public static final Property UnitName = new Property(9, String.class, "unitName", false, "unitName"); //包装单位名称
        public static final Property OrderId = new Property(10, String.class, "orderId", false, "orderId");
        public static final Property Status = new Property(11, Integer.class, "status", false, "status"); //状态
        public static final Property CreateBy = new Property(12, String.class, "createBy", false, "createBy"); //创建者
    }
}
