/*
 * Maps Order objects to rows of the SQLite table tb_Order and back, as a greenDAO data access
 * object keyed by the text column ORDER_ID. createTable and dropTable build and remove the
 * 46-column schema, and the two bindValues overloads copy an entity's 46 fields into statement
 * parameters 1 to 46 for inserts and updates. The two readEntity methods do the reverse from
 * cursor columns offset+0 to offset+45, and getKey, hasKey, readKey and updateKeyAfterInsert let
 * the base class find and track rows by that string key. The Properties ordinals, the column order
 * in createTable, the bind indices and the cursor positions must all describe the same sequence,
 * so a column added or moved in one place must be matched in every other.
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
 * The generic parameters give the entity type and the key type; String here means keys come from
 * the entity itself, not from an SQLite rowid, and AbstractDao calls the overrides below whenever
 * it loads, inserts, updates or deletes.
 */
public class OrderDao extends AbstractDao<Order, String> {

    /**
     * The SQL strings in createTable and dropTable spell the table name out as a literal instead
     * of using this constant, so renaming the table means changing all three.
     */
    public static final String TABLENAME = "tb_Order";

    /**
     * 属性属性值
     */
    public static class Properties {
        /**
         * Each Property takes its ordinal, Java type, field name, primary-key flag and column
         * name; the ordinal is the column's position in createTable and in readEntity, and the
         * bind index is one higher. Order_id is the only entry flagged as primary key.
         */
        public final static Property Order_id = new Property(0, String.class, "order_id", true, "ORDER_ID");
        public final static Property Createby = new Property(1, String.class, "createby", false, "CREATEBY");
        public final static Property Updateby = new Property(2, String.class, "updateby", false, "UPDATEBY");
        /**
         * Integer properties are stored in INTEGER columns, bound with bindLong after widening and
         * read back with getInt.
         */
        public final static Property Status = new Property(3, Integer.class, "status", false, "STATUS");
        public final static Property Commod = new Property(4, String.class, "commod", false, "COMMOD");
        public final static Property Discount_vip = new Property(5, Integer.class, "discount_vip", false, "DISCOUNT_VIP");
        public final static Property Discount_order = new Property(6, Integer.class, "discount_order", false, "DISCOUNT_ORDER");
        public final static Property Discount_all = new Property(7, Integer.class, "discount_all", false, "DISCOUNT_ALL");
        /**
         * Double properties use REAL columns, bindDouble and getDouble, so money values are kept
         * as binary floating point, not as exact decimals.
         */
        public final static Property Discount_price = new Property(8, Double.class, "discount_price", false, "DISCOUNT_PRICE");
        /**
         * Boolean properties are stored in INTEGER columns as 1 for true and 0 for false; null
         * stays SQL NULL, so three states can be told apart.
         */
        public final static Property Is_dis_vip = new Property(9, Boolean.class, "is_dis_vip", false, "IS_DIS_VIP");
        public final static Property Is_dis_order = new Property(10, Boolean.class, "is_dis_order", false, "IS_DIS_ORDER");
        public final static Property Price_ori = new Property(11, Double.class, "price_ori", false, "PRICE_ORI");
        public final static Property Price_vip = new Property(12, Double.class, "price_vip", false, "PRICE_VIP");
        public final static Property Price_order = new Property(13, Double.class, "price_order", false, "PRICE_ORDER");
        public final static Property Price = new Property(14, Double.class, "price", false, "PRICE");
        public final static Property Pay_money = new Property(15, Double.class, "pay_money", false, "PAY_MONEY");
        public final static Property Pay_change = new Property(16, Double.class, "pay_change", false, "PAY_CHANGE");
        public final static Property Type = new Property(17, Integer.class, "type", false, "TYPE");
        public final static Property Pay_type = new Property(18, Integer.class, "pay_type", false, "PAY_TYPE");
        public final static Property Use_type = new Property(19, Integer.class, "use_type", false, "USE_TYPE");
        public final static Property Operator = new Property(20, String.class, "operator", false, "OPERATOR");
        public final static Property Operator_id = new Property(21, Integer.class, "operator_id", false, "OPERATOR_ID");
        /**
         * Long properties are bound with bindLong and read with getLong, so their full 64-bit
         * range round-trips.
         */
        public final static Property Shop_id = new Property(22, Long.class, "shop_id", false, "SHOP_ID");
        public final static Property User_id = new Property(23, Integer.class, "user_id", false, "USER_ID");
        public final static Property Extra = new Property(24, String.class, "extra", false, "EXTRA");
        public final static Property Table_number = new Property(25, String.class, "table_number", false, "TABLE_NUMBER");
        public final static Property Member_name = new Property(26, String.class, "member_name", false, "MEMBER_NAME");
        public final static Property Member_id = new Property(27, Long.class, "member_id", false, "MEMBER_ID");
        public final static Property Profit = new Property(28, Double.class, "profit", false, "PROFIT");
        public final static Property Integral = new Property(29, Double.class, "integral", false, "INTEGRAL");
        public final static Property Pay_discard = new Property(30, Double.class, "pay_discard", false, "PAY_DISCARD");
        public final static Property Belong = new Property(31, String.class, "belong", false, "BELONG");
        public final static Property Pay_info = new Property(32, String.class, "pay_info", false, "PAY_INFO");
        public final static Property Order_number = new Property(33, Integer.class, "order_number", false, "ORDER_NUMBER");
        public final static Property Remarks = new Property(34, String.class, "remarks", false, "REMARKS");
        public final static Property Preferential_price = new Property(35, Double.class, "preferential_price", false, "PREFERENTIAL_PRICE");
        public final static Property Phone = new Property(36, String.class, "phone", false, "PHONE");
        public final static Property Is_select_fete = new Property(37, Boolean.class, "is_select_fete", false, "IS_SELECT_FETE");
        /**
         * The property name is camelCase while the column is SELECT_FETE_ID; queries must go
         * through this Property to get the right column name.
         */
        public final static Property SelectFeteId = new Property(38, Long.class, "selectFeteId", false, "SELECT_FETE_ID");
        public final static Property IsSyncFinish = new Property(39, Boolean.class, "isSyncFinish", false, "IS_SYNC_FINISH");
        public final static Property DispatchInfo = new Property(40, String.class, "dispatchInfo", false, "DISPATCH_INFO");
        public final static Property DeliveryFee = new Property(41, Double.class, "deliveryFee", false, "DELIVERY_FEE");
        /**
         * Unlike the other properties, the field name from and the column name SOURCE differ; FROM
         * is a reserved SQL keyword, and queries built from Properties.From reach the SOURCE
         * column.
         */
        public final static Property From = new Property(42, String.class, "from", false, "SOURCE");
        public final static Property Shop_guider_id = new Property(43, Long.class, "shop_guider_id", false, "SHOP_GUIDER_ID");
        public final static Property Is_take = new Property(44, Boolean.class, "is_take", false, "IS_TAKE");
        /**
         * Is_delivery has the last ordinal, 45, which is why bindValues ends at parameter 46 and
         * readEntity ends at offset+45.
         */
        public final static Property Is_delivery = new Property(45, Boolean.class, "is_delivery", false, "IS_DELIVERY");
    }


    /**
     * Builds the DAO without a session, so the base class has no session to pass to loaded
     * entities.
     */
    public OrderDao(DaoConfig config) {
        super(config);
    }

    /**
     * The session passed here is kept by the base class.
     */
    public OrderDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * 创建数据表
     *
     * @param ifNotExists false : 创建表时 ,已经存在表,则会创建失败, 则会报错, true : 创建时,判断表是否存在 , 已经存在表,则
     *                    不会创建表,也不会报错,
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement starts CREATE TABLE IF NOT EXISTS "tb_Order", and a
        // second call is a no-op; with false, SQLite reports an error when the table already
        // exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Columns are listed in ordinal order, and the trailing comments give each ordinal.
        // Because ORDER_ID is TEXT PRIMARY KEY NOT NULL, inserting an Order whose order_id is null
        // fails the NOT NULL constraint, and inserting a second row with an existing id fails
        // uniqueness. Every other column accepts NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"tb_Order\" (" +//
                "\"ORDER_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: order_id
                "\"CREATEBY\" TEXT," + // 1: createby
                "\"UPDATEBY\" TEXT," + // 2: updateby
                "\"STATUS\" INTEGER," + // 3: status
                "\"COMMOD\" TEXT," + // 4: commod
                "\"DISCOUNT_VIP\" INTEGER," + // 5: discount_vip
                "\"DISCOUNT_ORDER\" INTEGER," + // 6: discount_order
                "\"DISCOUNT_ALL\" INTEGER," + // 7: discount_all
                "\"DISCOUNT_PRICE\" REAL," + // 8: discount_price
                "\"IS_DIS_VIP\" INTEGER," + // 9: is_dis_vip
                "\"IS_DIS_ORDER\" INTEGER," + // 10: is_dis_order
                "\"PRICE_ORI\" REAL," + // 11: price_ori
                "\"PRICE_VIP\" REAL," + // 12: price_vip
                "\"PRICE_ORDER\" REAL," + // 13: price_order
                "\"PRICE\" REAL," + // 14: price
                "\"PAY_MONEY\" REAL," + // 15: pay_money
                "\"PAY_CHANGE\" REAL," + // 16: pay_change
                "\"TYPE\" INTEGER," + // 17: type
                "\"PAY_TYPE\" INTEGER," + // 18: pay_type
                "\"USE_TYPE\" INTEGER," + // 19: use_type
                "\"OPERATOR\" TEXT," + // 20: operator
                "\"OPERATOR_ID\" INTEGER," + // 21: operator_id
                "\"SHOP_ID\" INTEGER," + // 22: shop_id
                "\"USER_ID\" INTEGER," + // 23: user_id
                "\"EXTRA\" TEXT," + // 24: extra
                "\"TABLE_NUMBER\" TEXT," + // 25: table_number
                "\"MEMBER_NAME\" TEXT," + // 26: member_name
                "\"MEMBER_ID\" INTEGER," + // 27: member_id
                "\"PROFIT\" REAL," + // 28: profit
                "\"INTEGRAL\" REAL," + // 29: integral
                "\"PAY_DISCARD\" REAL," + // 30: pay_discard
                "\"BELONG\" TEXT," + // 31: belong
                "\"PAY_INFO\" TEXT," + // 32: pay_info
                "\"ORDER_NUMBER\" INTEGER," + // 33: order_number
                "\"REMARKS\" TEXT," + // 34: remarks
                "\"PREFERENTIAL_PRICE\" REAL," + // 35: preferential_price
                "\"PHONE\" TEXT," + // 36: phone
                "\"IS_SELECT_FETE\" INTEGER," + // 37: is_select_fete
                "\"SELECT_FETE_ID\" INTEGER," + // 38: selectFeteId
                "\"IS_SYNC_FINISH\" INTEGER," + // 39: isSyncFinish
                "\"DISPATCH_INFO\" TEXT," + // 40: dispatchInfo
                "\"DELIVERY_FEE\" REAL," + // 41: deliveryFee
                "\"SOURCE\" TEXT," + // 42: from
                "\"SHOP_GUIDER_ID\" INTEGER," + // 43: shop_guider_id
                "\"IS_TAKE\" INTEGER," + // 44: is_take
                "\"IS_DELIVERY\" INTEGER);"); // 45: is_delivery
    }

    /**
     * 删除数据表
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is missing makes SQLite report an error; with
        // true it is silently skipped.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tb_Order\"";
        db.execSQL(sql);
    }

    /**
     * 绑定数据
     *
     * @param entity 对象数据
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Order entity) {
        // greenDAO reuses prepared statements across entities, and the null checks below skip
        // binding rather than binding null, so clearing first is what turns each skipped field
        // into SQL NULL instead of a value left over from the previous entity.
        stmt.clearBindings();

        // SQLite parameters are numbered from 1, so ordinal 0 (order_id) goes to parameter 1; if
        // order_id is null nothing is bound and the insert hits the NOT NULL key rule.
        String order_id = entity.getOrder_id();
        if (order_id != null) {
            stmt.bindString(1, order_id);
        }

        String createby = entity.getCreateby();
        if (createby != null) {
            stmt.bindString(2, createby);
        }

        String updateby = entity.getUpdateby();
        if (updateby != null) {
            stmt.bindString(3, updateby);
        }

        Integer status = entity.getStatus();
        if (status != null) {
            // The Integer is unboxed and widened to long for bindLong; for example status 3 binds
            // as 3L.
            stmt.bindLong(4, status);
        }

        String commod = entity.getCommod();
        if (commod != null) {
            stmt.bindString(5, commod);
        }

        Integer discount_vip = entity.getDiscount_vip();
        if (discount_vip != null) {
            stmt.bindLong(6, discount_vip);
        }

        Integer discount_order = entity.getDiscount_order();
        if (discount_order != null) {
            stmt.bindLong(7, discount_order);
        }

        Integer discount_all = entity.getDiscount_all();
        if (discount_all != null) {
            stmt.bindLong(8, discount_all);
        }

        Double discount_price = entity.getDiscount_price();
        if (discount_price != null) {
            stmt.bindDouble(9, discount_price);
        }

        Boolean is_dis_vip = entity.getIs_dis_vip();
        if (is_dis_vip != null) {
            // The Boolean is turned into 1L or 0L because SQLite has no boolean type; for example
            // is_dis_vip true binds 1 to parameter 10.
            stmt.bindLong(10, is_dis_vip ? 1L : 0L);
        }

        Boolean is_dis_order = entity.getIs_dis_order();
        if (is_dis_order != null) {
            stmt.bindLong(11, is_dis_order ? 1L : 0L);
        }

        Double price_ori = entity.getPrice_ori();
        if (price_ori != null) {
            stmt.bindDouble(12, price_ori);
        }

        Double price_vip = entity.getPrice_vip();
        if (price_vip != null) {
            stmt.bindDouble(13, price_vip);
        }

        Double price_order = entity.getPrice_order();
        if (price_order != null) {
            stmt.bindDouble(14, price_order);
        }

        Double price = entity.getPrice();
        if (price != null) {
            stmt.bindDouble(15, price);
        }

        Double pay_money = entity.getPay_money();
        if (pay_money != null) {
            stmt.bindDouble(16, pay_money);
        }

        Double pay_change = entity.getPay_change();
        if (pay_change != null) {
            stmt.bindDouble(17, pay_change);
        }

        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(18, type);
        }

        Integer pay_type = entity.getPay_type();
        if (pay_type != null) {
            stmt.bindLong(19, pay_type);
        }

        Integer use_type = entity.getUse_type();
        if (use_type != null) {
            stmt.bindLong(20, use_type);
        }

        String operator = entity.getOperator();
        if (operator != null) {
            stmt.bindString(21, operator);
        }

        Integer operator_id = entity.getOperator_id();
        if (operator_id != null) {
            stmt.bindLong(22, operator_id);
        }

        Long shop_id = entity.getShop_id();
        if (shop_id != null) {
            // shop_id is already a Long, so it binds without widening.
            stmt.bindLong(23, shop_id);
        }

        Integer user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindLong(24, user_id);
        }

        String extra = entity.getExtra();
        if (extra != null) {
            stmt.bindString(25, extra);
        }

        String table_number = entity.getTable_number();
        if (table_number != null) {
            stmt.bindString(26, table_number);
        }

        String member_name = entity.getMember_name();
        if (member_name != null) {
            stmt.bindString(27, member_name);
        }

        Long member_id = entity.getMember_id();
        if (member_id != null) {
            stmt.bindLong(28, member_id);
        }

        Double profit = entity.getProfit();
        if (profit != null) {
            stmt.bindDouble(29, profit);
        }

        Double integral = entity.getIntegral();
        if (integral != null) {
            stmt.bindDouble(30, integral);
        }

        Double pay_discard = entity.getPay_discard();
        if (pay_discard != null) {
            stmt.bindDouble(31, pay_discard);
        }

        String belong = entity.getBelong();
        if (belong != null) {
            stmt.bindString(32, belong);
        }

        String pay_info = entity.getPay_info();
        if (pay_info != null) {
            stmt.bindString(33, pay_info);
        }

        Integer order_number = entity.getOrder_number();
        if (order_number != null) {
            stmt.bindLong(34, order_number);
        }

        String remarks = entity.getRemarks();
        if (remarks != null) {
            stmt.bindString(35, remarks);
        }

        Double preferential_price = entity.getPreferential_price();
        if (preferential_price != null) {
            stmt.bindDouble(36, preferential_price);
        }

        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(37, phone);
        }

        Boolean is_select_fete = entity.getIs_select_fete();
        if (is_select_fete != null) {
            // Same 1 or 0 encoding as the other Boolean columns; readEntity turns it back with
            // getShort != 0.
            stmt.bindLong(38, is_select_fete ? 1L : 0L);
        }

        Long selectFeteId = entity.getSelectFeteId();
        if (selectFeteId != null) {
            stmt.bindLong(39, selectFeteId);
        }

        Boolean isSyncFinish = entity.getIsSyncFinish();
        if (isSyncFinish != null) {
            // A null isSyncFinish leaves parameter 40 as NULL after clearBindings, and reading it
            // back gives null again, not false.
            stmt.bindLong(40, isSyncFinish ? 1L : 0L);
        }

        String dispatchInfo = entity.getDispatchInfo();
        if (dispatchInfo != null) {
            stmt.bindString(41, dispatchInfo);
        }

        Double deliveryFee = entity.getDeliveryFee();
        if (deliveryFee != null) {
            stmt.bindDouble(42, deliveryFee);
        }

        String from = entity.getFrom();
        if (from != null) {
            // The from field binds to parameter 43, which is the SOURCE column in createTable.
            stmt.bindString(43, from);
        }

        Long shop_guider_id = entity.getShop_guider_id();
        if (shop_guider_id != null) {
            stmt.bindLong(44, shop_guider_id);
        }

        Boolean is_take = entity.getIs_take();
        if (is_take != null) {
            stmt.bindLong(45, is_take ? 1L : 0L);
        }

        Boolean is_delivery = entity.getIs_delivery();
        if (is_delivery != null) {
            // Parameter 46 is the last one; the insert or update SQL built by the base class from
            // the Properties must have exactly 46 parameters in this order.
            stmt.bindLong(46, is_delivery ? 1L : 0L);
        }
    }

    /**
     * 绑定数据
     *
     * @param entity 对象数据
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Order entity) {
        // This overload takes the Android SQLiteStatement directly, while the other takes
        // greenDAO's DatabaseStatement wrapper; both bind the same fields to the same indices and
        // must be changed together, or rows written through one path would differ from rows
        // written through the other.
        stmt.clearBindings();

        String order_id = entity.getOrder_id();
        if (order_id != null) {
            // As in the other overload, a null order_id is left unbound, and the key column
            // rejects it.
            stmt.bindString(1, order_id);
        }

        String createby = entity.getCreateby();
        if (createby != null) {
            stmt.bindString(2, createby);
        }

        String updateby = entity.getUpdateby();
        if (updateby != null) {
            stmt.bindString(3, updateby);
        }

        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(4, status);
        }

        String commod = entity.getCommod();
        if (commod != null) {
            stmt.bindString(5, commod);
        }

        Integer discount_vip = entity.getDiscount_vip();
        if (discount_vip != null) {
            stmt.bindLong(6, discount_vip);
        }

        Integer discount_order = entity.getDiscount_order();
        if (discount_order != null) {
            stmt.bindLong(7, discount_order);
        }

        Integer discount_all = entity.getDiscount_all();
        if (discount_all != null) {
            stmt.bindLong(8, discount_all);
        }

        Double discount_price = entity.getDiscount_price();
        if (discount_price != null) {
            stmt.bindDouble(9, discount_price);
        }

        Boolean is_dis_vip = entity.getIs_dis_vip();
        if (is_dis_vip != null) {
            // true binds 1 and false binds 0, matching the other overload.
            stmt.bindLong(10, is_dis_vip ? 1L : 0L);
        }

        Boolean is_dis_order = entity.getIs_dis_order();
        if (is_dis_order != null) {
            stmt.bindLong(11, is_dis_order ? 1L : 0L);
        }

        Double price_ori = entity.getPrice_ori();
        if (price_ori != null) {
            stmt.bindDouble(12, price_ori);
        }

        Double price_vip = entity.getPrice_vip();
        if (price_vip != null) {
            stmt.bindDouble(13, price_vip);
        }

        Double price_order = entity.getPrice_order();
        if (price_order != null) {
            stmt.bindDouble(14, price_order);
        }

        Double price = entity.getPrice();
        if (price != null) {
            stmt.bindDouble(15, price);
        }

        Double pay_money = entity.getPay_money();
        if (pay_money != null) {
            stmt.bindDouble(16, pay_money);
        }

        Double pay_change = entity.getPay_change();
        if (pay_change != null) {
            stmt.bindDouble(17, pay_change);
        }

        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(18, type);
        }

        Integer pay_type = entity.getPay_type();
        if (pay_type != null) {
            stmt.bindLong(19, pay_type);
        }

        Integer use_type = entity.getUse_type();
        if (use_type != null) {
            stmt.bindLong(20, use_type);
        }

        String operator = entity.getOperator();
        if (operator != null) {
            stmt.bindString(21, operator);
        }

        Integer operator_id = entity.getOperator_id();
        if (operator_id != null) {
            stmt.bindLong(22, operator_id);
        }

        Long shop_id = entity.getShop_id();
        if (shop_id != null) {
            stmt.bindLong(23, shop_id);
        }

        Integer user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindLong(24, user_id);
        }

        String extra = entity.getExtra();
        if (extra != null) {
            stmt.bindString(25, extra);
        }

        String table_number = entity.getTable_number();
        if (table_number != null) {
            stmt.bindString(26, table_number);
        }

        String member_name = entity.getMember_name();
        if (member_name != null) {
            stmt.bindString(27, member_name);
        }

        Long member_id = entity.getMember_id();
        if (member_id != null) {
            stmt.bindLong(28, member_id);
        }

        Double profit = entity.getProfit();
        if (profit != null) {
            stmt.bindDouble(29, profit);
        }

        Double integral = entity.getIntegral();
        if (integral != null) {
            stmt.bindDouble(30, integral);
        }

        Double pay_discard = entity.getPay_discard();
        if (pay_discard != null) {
            stmt.bindDouble(31, pay_discard);
        }

        String belong = entity.getBelong();
        if (belong != null) {
            stmt.bindString(32, belong);
        }

        String pay_info = entity.getPay_info();
        if (pay_info != null) {
            stmt.bindString(33, pay_info);
        }

        Integer order_number = entity.getOrder_number();
        if (order_number != null) {
            stmt.bindLong(34, order_number);
        }

        String remarks = entity.getRemarks();
        if (remarks != null) {
            stmt.bindString(35, remarks);
        }

        Double preferential_price = entity.getPreferential_price();
        if (preferential_price != null) {
            stmt.bindDouble(36, preferential_price);
        }

        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(37, phone);
        }

        Boolean is_select_fete = entity.getIs_select_fete();
        if (is_select_fete != null) {
            stmt.bindLong(38, is_select_fete ? 1L : 0L);
        }

        Long selectFeteId = entity.getSelectFeteId();
        if (selectFeteId != null) {
            stmt.bindLong(39, selectFeteId);
        }

        Boolean isSyncFinish = entity.getIsSyncFinish();
        if (isSyncFinish != null) {
            stmt.bindLong(40, isSyncFinish ? 1L : 0L);
        }

        String dispatchInfo = entity.getDispatchInfo();
        if (dispatchInfo != null) {
            stmt.bindString(41, dispatchInfo);
        }

        Double deliveryFee = entity.getDeliveryFee();
        if (deliveryFee != null) {
            stmt.bindDouble(42, deliveryFee);
        }

        String from = entity.getFrom();
        if (from != null) {
            // Binds to the SOURCE column, as in the other overload.
            stmt.bindString(43, from);
        }

        Long shop_guider_id = entity.getShop_guider_id();
        if (shop_guider_id != null) {
            stmt.bindLong(44, shop_guider_id);
        }

        Boolean is_take = entity.getIs_take();
        if (is_take != null) {
            stmt.bindLong(45, is_take ? 1L : 0L);
        }

        Boolean is_delivery = entity.getIs_delivery();
        if (is_delivery != null) {
            // Ends at parameter 46, in step with the other overload.
            stmt.bindLong(46, is_delivery ? 1L : 0L);
        }
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class apply update calls to existing rows of this table.
        return true;
    }

    /**
     * 获取主键值
     */
    @Override
    public String getKey(Order entity) {
        // A null entity returns a null key instead of throwing.
        if (entity != null) {
            return entity.getOrder_id();
        } else {
            return null;
        }
    }

    /**
     * 判断是否有主键
     */
    @Override
    public boolean hasKey(Order entity) {
        // Unlike getKey, there is no null check on the entity, so callers must pass a non-null
        // Order; an Order with a null order_id counts as having no key.
        return entity.getOrder_id() != null;
    }

    /**
     * 从游标中读取数据 , 获取主键值
     *
     * @param offset 偏移 , 0
     * @return java.lang.String
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this table's columns start in the cursor row (0 for a plain query); the
        // key is its first column, and SQL NULL maps to a null String.
        return cursor.isNull(0 + offset) ? null : cursor.getString(0 + offset);
    }

    /**
     * 读取表格实体
     *
     * @return com.synera.supermarketpos.db.greendao.Order
     */
    @Override
    public Order readEntity(Cursor cursor, int offset) {
        // Arguments follow column order, so the Order constructor must take its parameters in that
        // same order; each isNull check keeps SQL NULL as Java null instead of the 0, 0.0 or empty
        // value a cursor getter would return.
        Order entity = new Order( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // order_id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // createby
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // updateby
                cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // status
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // commod
                cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // discount_vip
                cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // discount_order
                cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // discount_all
                cursor.isNull(offset + 8) ? null : cursor.getDouble(offset + 8), // discount_price
                cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9) != 0, // is_dis_vip
                cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0, // is_dis_order
                cursor.isNull(offset + 11) ? null : cursor.getDouble(offset + 11), // price_ori
                cursor.isNull(offset + 12) ? null : cursor.getDouble(offset + 12), // price_vip
                cursor.isNull(offset + 13) ? null : cursor.getDouble(offset + 13), // price_order
                cursor.isNull(offset + 14) ? null : cursor.getDouble(offset + 14), // price
                cursor.isNull(offset + 15) ? null : cursor.getDouble(offset + 15), // pay_money
                cursor.isNull(offset + 16) ? null : cursor.getDouble(offset + 16), // pay_change
                cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17), // type
                cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18), // pay_type
                cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19), // use_type
                cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // operator
                cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21), // operator_id
                cursor.isNull(offset + 22) ? null : cursor.getLong(offset + 22), // shop_id
                cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23), // user_id
                cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // extra
                cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // table_number
                cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // member_name
                cursor.isNull(offset + 27) ? null : cursor.getLong(offset + 27), // member_id
                cursor.isNull(offset + 28) ? null : cursor.getDouble(offset + 28), // profit
                cursor.isNull(offset + 29) ? null : cursor.getDouble(offset + 29), // integral
                cursor.isNull(offset + 30) ? null : cursor.getDouble(offset + 30), // pay_discard
                cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // belong
                cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // pay_info
                cursor.isNull(offset + 33) ? null : cursor.getInt(offset + 33), // order_number
                cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // remarks
                cursor.isNull(offset + 35) ? null : cursor.getDouble(offset + 35), // preferential_price
                cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // phone
                cursor.isNull(offset + 37) ? null : cursor.getShort(offset + 37) != 0, // is_select_fete
                cursor.isNull(offset + 38) ? null : cursor.getLong(offset + 38), // selectFeteId
                cursor.isNull(offset + 39) ? null : cursor.getShort(offset + 39) != 0, // isSyncFinish
                cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // dispatchInfo
                cursor.isNull(offset + 41) ? null : cursor.getDouble(offset + 41), // deliveryFee
                cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42), // from
                cursor.isNull(offset + 43) ? null : cursor.getLong(offset + 43), // shop_guider_id
                cursor.isNull(offset + 44) ? null : cursor.getShort(offset + 44) != 0, // is_take
                cursor.isNull(offset + 45) ? null : cursor.getShort(offset + 45) != 0 // is_delivery
        );
        // The entity is new each time; the base class decides whether to keep it in its identity
        // scope.
        return entity;
    }

    /**
     * 给指定的表格实体填充数据
     */
    @Override
    public void readEntity(Cursor cursor, Order entity, int offset) {
        // Refills an existing Order from one cursor row using the same offsets as the constructor
        // form; every field is overwritten, so a NULL column clears a value the object held
        // before.
        entity.setOrder_id(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCreateby(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUpdateby(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setStatus(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setCommod(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDiscount_vip(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setDiscount_order(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setDiscount_all(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setDiscount_price(cursor.isNull(offset + 8) ? null : cursor.getDouble(offset + 8));
        // Same nonzero-means-true rule as the constructor form, so both readers give the same
        // result for the same row.
        entity.setIs_dis_vip(cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9) != 0);
        entity.setIs_dis_order(cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0);
        entity.setPrice_ori(cursor.isNull(offset + 11) ? null : cursor.getDouble(offset + 11));
        entity.setPrice_vip(cursor.isNull(offset + 12) ? null : cursor.getDouble(offset + 12));
        entity.setPrice_order(cursor.isNull(offset + 13) ? null : cursor.getDouble(offset + 13));
        entity.setPrice(cursor.isNull(offset + 14) ? null : cursor.getDouble(offset + 14));
        entity.setPay_money(cursor.isNull(offset + 15) ? null : cursor.getDouble(offset + 15));
        entity.setPay_change(cursor.isNull(offset + 16) ? null : cursor.getDouble(offset + 16));
        entity.setType(cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17));
        entity.setPay_type(cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18));
        entity.setUse_type(cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19));
        entity.setOperator(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setOperator_id(cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21));
        entity.setShop_id(cursor.isNull(offset + 22) ? null : cursor.getLong(offset + 22));
        entity.setUser_id(cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23));
        entity.setExtra(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setTable_number(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setMember_name(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setMember_id(cursor.isNull(offset + 27) ? null : cursor.getLong(offset + 27));
        entity.setProfit(cursor.isNull(offset + 28) ? null : cursor.getDouble(offset + 28));
        entity.setIntegral(cursor.isNull(offset + 29) ? null : cursor.getDouble(offset + 29));
        entity.setPay_discard(cursor.isNull(offset + 30) ? null : cursor.getDouble(offset + 30));
        entity.setBelong(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setPay_info(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setOrder_number(cursor.isNull(offset + 33) ? null : cursor.getInt(offset + 33));
        entity.setRemarks(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setPreferential_price(cursor.isNull(offset + 35) ? null : cursor.getDouble(offset + 35));
        entity.setPhone(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setIs_select_fete(cursor.isNull(offset + 37) ? null : cursor.getShort(offset + 37) != 0);
        entity.setSelectFeteId(cursor.isNull(offset + 38) ? null : cursor.getLong(offset + 38));
        entity.setIsSyncFinish(cursor.isNull(offset + 39) ? null : cursor.getShort(offset + 39) != 0);
        entity.setDispatchInfo(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setDeliveryFee(cursor.isNull(offset + 41) ? null : cursor.getDouble(offset + 41));
        // The from field is read from offset+42, the SOURCE column.
        entity.setFrom(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        entity.setShop_guider_id(cursor.isNull(offset + 43) ? null : cursor.getLong(offset + 43));
        entity.setIs_take(cursor.isNull(offset + 44) ? null : cursor.getShort(offset + 44) != 0);
        // The last column, offset+45, ends the row; any column appended after it in createTable
        // would need a new line here and in the constructor form.
        entity.setIs_delivery(cursor.isNull(offset + 45) ? null : cursor.getShort(offset + 45) != 0);
    }

    /**
     * 更新新插入的对象主键 , 新旧对象主键值相同
     *
     * @return java.lang.String
     */
    @Override
    protected final String updateKeyAfterInsert(Order entity, long rowId) {
        // rowId is not used, because the key is the caller-supplied order_id string rather than an
        // SQLite rowid; the entity's existing id is returned unchanged as its key after insert.
        return entity.getOrder_id();
    }
}
