/*
 * Maps Commod objects to and from rows of the SQLite table tb_Commod through greenDAO's
 * AbstractDao. The ordinals in Properties fix one column order. The column list in createTable,
 * the 1-based bind indexes in both bindValues overloads and the cursor offsets in both readEntity
 * overloads all follow that order, so adding or moving a column means changing every one of them
 * together. Five converter fields turn the snapshot, the shelf and three list fields into TEXT on
 * write and back into objects on read. The key is the _id column: an entity inserted without an id
 * gets its SQLite rowid written back through updateKeyAfterInsert.
 */
package com.synera.supermarketpos.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.synera.supermarketpos.db.convert.CommodShelfConverter;
import com.synera.supermarketpos.db.convert.CommodSnapshotConverter;
import com.synera.supermarketpos.db.convert.FloatArrayToStringConverter;
import com.synera.supermarketpos.db.convert.LongArrayToStringConverter;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.List;

/**
 * DAO for table "tb_Commod".
 */
public class CommodDao extends AbstractDao<Commod, Long> {

    /**
     * createTable and dropTable write this table name out as a literal instead of using this
     * constant, so a rename has to change all three places.
     */
    public static final String TABLENAME = "tb_Commod";

    /**
     * Properties of entity Commod.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag makes "_id" the key column, and getKey, hasKey and
         * readKey all work only on this property. Each property's ordinal sets its column position
         * in createTable, its read position (offset plus ordinal) in readEntity and its bind index
         * (ordinal plus one) in bindValues.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Createby = new Property(1, String.class, "createby", false, "CREATEBY");
        public final static Property Updateby = new Property(2, String.class, "updateby", false, "UPDATEBY");
        /**
         * Integer properties are stored in INTEGER columns. bindValues widens them to long for
         * bindLong, and readEntity reads them back with getInt.
         */
        public final static Property User_id = new Property(3, Integer.class, "user_id", false, "USER_ID");
        public final static Property Class_id = new Property(4, Integer.class, "class_id", false, "CLASS_ID");
        /**
         * The two classification ids are Long rather than Integer, so they are read with getLong
         * and keep their full 64-bit range.
         */
        public final static Property Father_classify_id = new Property(5, Long.class, "father_classify_id", false, "FATHER_CLASSIFY_ID");
        public final static Property Top_father_classify_id = new Property(6, Long.class, "top_father_classify_id", false, "TOP_FATHER_CLASSIFY_ID");
        public final static Property Level = new Property(7, Integer.class, "level", false, "LEVEL");
        public final static Property Class_name = new Property(8, String.class, "class_name", false, "CLASS_NAME");
        public final static Property Verify = new Property(9, String.class, "verify", false, "VERIFY");
        /**
         * Boolean values are stored in an INTEGER column as 1 or 0. On read, any nonzero value
         * becomes true, so a row holding 2 also reads back as true.
         */
        public final static Property Is_weight = new Property(10, Boolean.class, "is_weight", false, "IS_WEIGHT");
        public final static Property Name = new Property(11, String.class, "name", false, "NAME");
        public final static Property Py_name = new Property(12, String.class, "py_name", false, "PY_NAME");
        public final static Property Bar_code = new Property(13, String.class, "bar_code", false, "BAR_CODE");
        public final static Property Img = new Property(14, String.class, "img", false, "IMG");
        public final static Property Description = new Property(15, String.class, "description", false, "DESCRIPTION");
        public final static Property Spec = new Property(16, String.class, "spec", false, "SPEC");
        /**
         * Double properties map to REAL columns and pass through bindDouble and getDouble without
         * conversion.
         */
        public final static Property Money = new Property(17, Double.class, "money", false, "MONEY");
        public final static Property Member_price = new Property(18, Double.class, "member_price", false, "MEMBER_PRICE");
        public final static Property Cost = new Property(19, Double.class, "cost", false, "COST");
        public final static Property Integral = new Property(20, Double.class, "integral", false, "INTEGRAL");
        public final static Property Remark = new Property(21, String.class, "remark", false, "REMARK");
        public final static Property Descr = new Property(22, String.class, "descr", false, "DESCR");
        public final static Property Sort_index = new Property(23, Integer.class, "sort_index", false, "SORT_INDEX");
        public final static Property Stock = new Property(24, Double.class, "stock", false, "STOCK");
        /**
         * This is a plain String column. It is separate from CommodShelf at ordinal 30, which
         * holds an object converted to text.
         */
        public final static Property Commod_shelves = new Property(25, String.class, "commod_shelves", false, "COMMOD_SHELVES");
        public final static Property Replenishment = new Property(26, Double.class, "replenishment", false, "REPLENISHMENT");
        public final static Property Sheif_alarm_day = new Property(27, Double.class, "sheif_alarm_day", false, "SHEIF_ALARM_DAY");
        public final static Property Status = new Property(28, String.class, "status", false, "STATUS");
        /**
         * This property and the next four declare String.class, which is the column-side type. The
         * entity fields have other types (SnapshotCommod, CommodShelf and lists), and the
         * converter fields below translate between the two.
         */
        public final static Property SnapshotCommod = new Property(29, String.class, "snapshotCommod", false, "SNAPSHOT_COMMOD");
        public final static Property CommodShelf = new Property(30, String.class, "commodShelf", false, "COMMOD_SHELF");
        public final static Property Commod_money_list = new Property(31, String.class, "commod_money_list", false, "COMMOD_MONEY_LIST");
        public final static Property Commod_cost_list = new Property(32, String.class, "commod_cost_list", false, "COMMOD_COST_LIST");
        public final static Property Commod_pack_id_list = new Property(33, String.class, "commod_pack_id_list", false, "COMMOD_PACK_ID_LIST");
        public final static Property Express_model = new Property(34, Integer.class, "express_model", false, "EXPRESS_MODEL");
        public final static Property Plu_code = new Property(35, String.class, "plu_code", false, "PLU_CODE");
    }

    /**
     * Each converted property has its own converter, applied on write in both bindValues overloads
     * and on read in both readEntity overloads. Replacing one changes how rows already stored in
     * that TEXT column are read back.
     */
    private final CommodSnapshotConverter snapshotCommodConverter = new CommodSnapshotConverter();
    private final CommodShelfConverter commodShelfConverter = new CommodShelfConverter();
    /**
     * The money and cost lists use two separate instances of the same converter class, and each
     * instance is used only for its own column.
     */
    private final FloatArrayToStringConverter commod_money_listConverter = new FloatArrayToStringConverter();
    private final FloatArrayToStringConverter commod_cost_listConverter = new FloatArrayToStringConverter();
    private final LongArrayToStringConverter commod_pack_id_listConverter = new LongArrayToStringConverter();

    /**
     * Both constructors pass the configuration straight to AbstractDao. The second one also passes
     * the DaoSession.
     */
    public CommodDao(DaoConfig config) {
        super(config);
    }
    
    public CommodDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix is reused for the CREATE INDEX statement below, so with ifNotExists true
        // neither statement fails when the table or index already exists. The trailing space is
        // needed because the prefix is concatenated directly before the quoted name.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are listed in property-ordinal order, with _id declared as INTEGER PRIMARY KEY.
        // The same call also creates a composite index on STOCK ascending, then CREATEBY
        // descending, so a table built through createTable always comes with that index.
        db.execSQL("CREATE TABLE " + constraint + "\"tb_Commod\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"CREATEBY\" TEXT," + // 1: createby
                "\"UPDATEBY\" TEXT," + // 2: updateby
                "\"USER_ID\" INTEGER," + // 3: user_id
                "\"CLASS_ID\" INTEGER," + // 4: class_id
                "\"FATHER_CLASSIFY_ID\" INTEGER," + // 5: father_classify_id
                "\"TOP_FATHER_CLASSIFY_ID\" INTEGER," + // 6: top_father_classify_id
                "\"LEVEL\" INTEGER," + // 7: level
                "\"CLASS_NAME\" TEXT," + // 8: class_name
                "\"VERIFY\" TEXT," + // 9: verify
                "\"IS_WEIGHT\" INTEGER," + // 10: is_weight
                "\"NAME\" TEXT," + // 11: name
                "\"PY_NAME\" TEXT," + // 12: py_name
                "\"BAR_CODE\" TEXT," + // 13: bar_code
                "\"IMG\" TEXT," + // 14: img
                "\"DESCRIPTION\" TEXT," + // 15: description
                "\"SPEC\" TEXT," + // 16: spec
                "\"MONEY\" REAL," + // 17: money
                "\"MEMBER_PRICE\" REAL," + // 18: member_price
                "\"COST\" REAL," + // 19: cost
                "\"INTEGRAL\" REAL," + // 20: integral
                "\"REMARK\" TEXT," + // 21: remark
                "\"DESCR\" TEXT," + // 22: descr
                "\"SORT_INDEX\" INTEGER," + // 23: sort_index
                "\"STOCK\" REAL," + // 24: stock
                "\"COMMOD_SHELVES\" TEXT," + // 25: commod_shelves
                "\"REPLENISHMENT\" REAL," + // 26: replenishment
                "\"SHEIF_ALARM_DAY\" REAL," + // 27: sheif_alarm_day
                "\"STATUS\" TEXT," + // 28: status
                "\"SNAPSHOT_COMMOD\" TEXT," + // 29: snapshotCommod
                "\"COMMOD_SHELF\" TEXT," + // 30: commodShelf
                "\"COMMOD_MONEY_LIST\" TEXT," + // 31: commod_money_list
                "\"COMMOD_COST_LIST\" TEXT," + // 32: commod_cost_list
                "\"COMMOD_PACK_ID_LIST\" TEXT," + // 33: commod_pack_id_list
                "\"EXPRESS_MODEL\" INTEGER," + // 34: express_model
                "\"PLU_CODE\" TEXT);"); // 35: plu_code
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_tb_Commod_STOCK_CREATEBY_DESC ON \"tb_Commod\"" +
                " (\"STOCK\" ASC,\"CREATEBY\" DESC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // In SQLite, DROP TABLE also removes the table's indexes, so the STOCK/CREATEBY index
        // needs no separate drop. With ifExists false, dropping a table that does not exist makes
        // execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tb_Commod\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Commod entity) {
        // The statement is reused from one entity to the next, and null fields below are skipped
        // rather than bound. Without clearing first, a null field would keep the previous entity's
        // value instead of becoming NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id is left unbound and so becomes NULL. SQLite then assigns a rowid for the
        // INTEGER PRIMARY KEY column on insert, and updateKeyAfterInsert copies that rowid back
        // into the entity.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String createby = entity.getCreateby();
        if (createby != null) {
            stmt.bindString(2, createby);
        }
 
        String updateby = entity.getUpdateby();
        if (updateby != null) {
            stmt.bindString(3, updateby);
        }
 
        Integer user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindLong(4, user_id);
        }
 
        Integer class_id = entity.getClass_id();
        if (class_id != null) {
            stmt.bindLong(5, class_id);
        }
 
        Long father_classify_id = entity.getFather_classify_id();
        if (father_classify_id != null) {
            stmt.bindLong(6, father_classify_id);
        }
 
        Long top_father_classify_id = entity.getTop_father_classify_id();
        if (top_father_classify_id != null) {
            stmt.bindLong(7, top_father_classify_id);
        }
 
        Integer level = entity.getLevel();
        if (level != null) {
            stmt.bindLong(8, level);
        }
 
        String class_name = entity.getClass_name();
        if (class_name != null) {
            stmt.bindString(9, class_name);
        }
 
        String verify = entity.getVerify();
        if (verify != null) {
            stmt.bindString(10, verify);
        }
 
        Boolean is_weight = entity.getIs_weight();
        if (is_weight != null) {
            // Example: TRUE binds 1 and FALSE binds 0 at index 11, which is ordinal 10 plus one.
            stmt.bindLong(11, is_weight ? 1L: 0L);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(12, name);
        }
 
        String py_name = entity.getPy_name();
        if (py_name != null) {
            stmt.bindString(13, py_name);
        }
 
        String bar_code = entity.getBar_code();
        if (bar_code != null) {
            stmt.bindString(14, bar_code);
        }
 
        String img = entity.getImg();
        if (img != null) {
            stmt.bindString(15, img);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(16, description);
        }
 
        String spec = entity.getSpec();
        if (spec != null) {
            stmt.bindString(17, spec);
        }
 
        Double money = entity.getMoney();
        if (money != null) {
            stmt.bindDouble(18, money);
        }
 
        Double member_price = entity.getMember_price();
        if (member_price != null) {
            stmt.bindDouble(19, member_price);
        }
 
        Double cost = entity.getCost();
        if (cost != null) {
            stmt.bindDouble(20, cost);
        }
 
        Double integral = entity.getIntegral();
        if (integral != null) {
            stmt.bindDouble(21, integral);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(22, remark);
        }
 
        String descr = entity.getDescr();
        if (descr != null) {
            stmt.bindString(23, descr);
        }
 
        Integer sort_index = entity.getSort_index();
        if (sort_index != null) {
            stmt.bindLong(24, sort_index);
        }
 
        Double stock = entity.getStock();
        if (stock != null) {
            stmt.bindDouble(25, stock);
        }
 
        String commod_shelves = entity.getCommod_shelves();
        if (commod_shelves != null) {
            stmt.bindString(26, commod_shelves);
        }
 
        Double replenishment = entity.getReplenishment();
        if (replenishment != null) {
            stmt.bindDouble(27, replenishment);
        }
 
        Double sheif_alarm_day = entity.getSheif_alarm_day();
        if (sheif_alarm_day != null) {
            stmt.bindDouble(28, sheif_alarm_day);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(29, status);
        }
 
        SnapshotCommod snapshotCommod = entity.getSnapshotCommod();
        if (snapshotCommod != null) {
            // Converters run only on non-null values. A null object leaves the column NULL, and
            // readEntity maps NULL back to null without calling the converter, so null survives
            // the round trip.
            stmt.bindString(30, snapshotCommodConverter.convertToDatabaseValue(snapshotCommod));
        }
 
        CommodShelf commodShelf = entity.getCommodShelf();
        if (commodShelf != null) {
            stmt.bindString(31, commodShelfConverter.convertToDatabaseValue(commodShelf));
        }
 
        List<Double> commod_money_list = entity.getCommod_money_list();
        if (commod_money_list != null) {
            // The list is bound as the single string the converter produces, at index 32 for
            // ordinal 31. Its element values are never stored in columns of their own.
            stmt.bindString(32, commod_money_listConverter.convertToDatabaseValue(commod_money_list));
        }
 
        List<Double> commod_cost_list = entity.getCommod_cost_list();
        if (commod_cost_list != null) {
            stmt.bindString(33, commod_cost_listConverter.convertToDatabaseValue(commod_cost_list));
        }
 
        List<Long> commod_pack_id_list = entity.getCommod_pack_id_list();
        if (commod_pack_id_list != null) {
            stmt.bindString(34, commod_pack_id_listConverter.convertToDatabaseValue(commod_pack_id_list));
        }
 
        Integer express_model = entity.getExpress_model();
        if (express_model != null) {
            // Integer bind index is ordinal plus one: express_model has ordinal 34 and binds at
            // 35.
            stmt.bindLong(35, express_model);
        }
 
        String plu_code = entity.getPlu_code();
        if (plu_code != null) {
            // plu_code has ordinal 35 and binds at index 36, the last placeholder, which matches
            // the 36 columns in createTable.
            stmt.bindString(36, plu_code);
        }
    }

    /**
     * Binds the same values at the same indexes as the DatabaseStatement overload, but against
     * Android's SQLiteStatement. The two must be kept identical field by field, or rows written
     * through one path would differ from rows written through the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Commod entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String createby = entity.getCreateby();
        if (createby != null) {
            stmt.bindString(2, createby);
        }
 
        String updateby = entity.getUpdateby();
        if (updateby != null) {
            stmt.bindString(3, updateby);
        }
 
        Integer user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindLong(4, user_id);
        }
 
        Integer class_id = entity.getClass_id();
        if (class_id != null) {
            stmt.bindLong(5, class_id);
        }
 
        Long father_classify_id = entity.getFather_classify_id();
        if (father_classify_id != null) {
            stmt.bindLong(6, father_classify_id);
        }
 
        Long top_father_classify_id = entity.getTop_father_classify_id();
        if (top_father_classify_id != null) {
            stmt.bindLong(7, top_father_classify_id);
        }
 
        Integer level = entity.getLevel();
        if (level != null) {
            stmt.bindLong(8, level);
        }
 
        String class_name = entity.getClass_name();
        if (class_name != null) {
            stmt.bindString(9, class_name);
        }
 
        String verify = entity.getVerify();
        if (verify != null) {
            stmt.bindString(10, verify);
        }
 
        Boolean is_weight = entity.getIs_weight();
        if (is_weight != null) {
            // Must use the same 1/0 encoding as the other overload, because readEntity treats any
            // nonzero value as true.
            stmt.bindLong(11, is_weight ? 1L: 0L);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(12, name);
        }
 
        String py_name = entity.getPy_name();
        if (py_name != null) {
            stmt.bindString(13, py_name);
        }
 
        String bar_code = entity.getBar_code();
        if (bar_code != null) {
            stmt.bindString(14, bar_code);
        }
 
        String img = entity.getImg();
        if (img != null) {
            stmt.bindString(15, img);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(16, description);
        }
 
        String spec = entity.getSpec();
        if (spec != null) {
            stmt.bindString(17, spec);
        }
 
        Double money = entity.getMoney();
        if (money != null) {
            stmt.bindDouble(18, money);
        }
 
        Double member_price = entity.getMember_price();
        if (member_price != null) {
            stmt.bindDouble(19, member_price);
        }
 
        Double cost = entity.getCost();
        if (cost != null) {
            stmt.bindDouble(20, cost);
        }
 
        Double integral = entity.getIntegral();
        if (integral != null) {
            stmt.bindDouble(21, integral);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(22, remark);
        }
 
        String descr = entity.getDescr();
        if (descr != null) {
            stmt.bindString(23, descr);
        }
 
        Integer sort_index = entity.getSort_index();
        if (sort_index != null) {
            stmt.bindLong(24, sort_index);
        }
 
        Double stock = entity.getStock();
        if (stock != null) {
            stmt.bindDouble(25, stock);
        }
 
        String commod_shelves = entity.getCommod_shelves();
        if (commod_shelves != null) {
            stmt.bindString(26, commod_shelves);
        }
 
        Double replenishment = entity.getReplenishment();
        if (replenishment != null) {
            stmt.bindDouble(27, replenishment);
        }
 
        Double sheif_alarm_day = entity.getSheif_alarm_day();
        if (sheif_alarm_day != null) {
            stmt.bindDouble(28, sheif_alarm_day);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(29, status);
        }
 
        SnapshotCommod snapshotCommod = entity.getSnapshotCommod();
        if (snapshotCommod != null) {
            // The converted fields bind as strings at indexes 30 to 34, matching their TEXT
            // columns, and each uses the same converter instance as the other overload.
            stmt.bindString(30, snapshotCommodConverter.convertToDatabaseValue(snapshotCommod));
        }
 
        CommodShelf commodShelf = entity.getCommodShelf();
        if (commodShelf != null) {
            stmt.bindString(31, commodShelfConverter.convertToDatabaseValue(commodShelf));
        }
 
        List<Double> commod_money_list = entity.getCommod_money_list();
        if (commod_money_list != null) {
            stmt.bindString(32, commod_money_listConverter.convertToDatabaseValue(commod_money_list));
        }
 
        List<Double> commod_cost_list = entity.getCommod_cost_list();
        if (commod_cost_list != null) {
            stmt.bindString(33, commod_cost_listConverter.convertToDatabaseValue(commod_cost_list));
        }
 
        List<Long> commod_pack_id_list = entity.getCommod_pack_id_list();
        if (commod_pack_id_list != null) {
            stmt.bindString(34, commod_pack_id_listConverter.convertToDatabaseValue(commod_pack_id_list));
        }
 
        Integer express_model = entity.getExpress_model();
        if (express_model != null) {
            stmt.bindLong(35, express_model);
        }
 
        String plu_code = entity.getPlu_code();
        if (plu_code != null) {
            stmt.bindString(36, plu_code);
        }
    }

    @Override
    public Long getKey(Commod entity) {
        // Returns null both for a null entity and for one that has not been inserted yet, so a
        // null result does not tell the two cases apart.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Commod entity) {
        // Unlike getKey, this reads entity directly, so callers pass a non-null entity. It returns
        // true once an id has been set by hand or assigned after insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true declares that Commod instances can be changed in place, which is what the
        // setter-based readEntity overload does.
        return true;
    }
    
    /** @inheritdoc */
    @Override
    public Commod readEntity(Cursor cursor, int offset) {
        // Reads each property at offset plus its ordinal. With offset 0, plu_code comes from
        // column 35; with offset 10 (ten other columns ahead of this table's), it comes from
        // column 45. The argument order must match the Commod constructor. Each column is tested
        // with isNull first because the typed getters would not return null for a NULL column, so
        // without the test NULL would become 0 or false.
        Commod entity = new Commod( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // createby
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // updateby
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // user_id
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // class_id
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // father_classify_id
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // top_father_classify_id
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // level
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // class_name
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // verify
            cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0, // is_weight
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // name
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // py_name
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // bar_code
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // img
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // description
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // spec
            cursor.isNull(offset + 17) ? null : cursor.getDouble(offset + 17), // money
            cursor.isNull(offset + 18) ? null : cursor.getDouble(offset + 18), // member_price
            cursor.isNull(offset + 19) ? null : cursor.getDouble(offset + 19), // cost
            cursor.isNull(offset + 20) ? null : cursor.getDouble(offset + 20), // integral
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // remark
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // descr
            cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23), // sort_index
            cursor.isNull(offset + 24) ? null : cursor.getDouble(offset + 24), // stock
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // commod_shelves
            cursor.isNull(offset + 26) ? null : cursor.getDouble(offset + 26), // replenishment
            cursor.isNull(offset + 27) ? null : cursor.getDouble(offset + 27), // sheif_alarm_day
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // status
            cursor.isNull(offset + 29) ? null : snapshotCommodConverter.convertToEntityProperty(cursor.getString(offset + 29)), // snapshotCommod
            cursor.isNull(offset + 30) ? null : commodShelfConverter.convertToEntityProperty(cursor.getString(offset + 30)), // commodShelf
            cursor.isNull(offset + 31) ? null : commod_money_listConverter.convertToEntityProperty(cursor.getString(offset + 31)), // commod_money_list
            cursor.isNull(offset + 32) ? null : commod_cost_listConverter.convertToEntityProperty(cursor.getString(offset + 32)), // commod_cost_list
            cursor.isNull(offset + 33) ? null : commod_pack_id_listConverter.convertToEntityProperty(cursor.getString(offset + 33)), // commod_pack_id_list
            cursor.isNull(offset + 34) ? null : cursor.getInt(offset + 34), // express_model
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35) // plu_code
        );
        // Each call builds a new instance from the current cursor row, and the cursor position is
        // not moved here.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Commod entity, int offset) {
        // Overwrites every field of the existing entity from the row, including its id. A NULL
        // column sets the field to null instead of keeping its old value.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCreateby(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUpdateby(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUser_id(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setClass_id(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setFather_classify_id(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setTop_father_classify_id(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setLevel(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setClass_name(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setVerify(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        // Same decoding as the constructor path: a nonzero value gives true, zero gives false,
        // NULL gives null.
        entity.setIs_weight(cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0);
        entity.setName(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setPy_name(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setBar_code(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setImg(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setDescription(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setSpec(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setMoney(cursor.isNull(offset + 17) ? null : cursor.getDouble(offset + 17));
        entity.setMember_price(cursor.isNull(offset + 18) ? null : cursor.getDouble(offset + 18));
        entity.setCost(cursor.isNull(offset + 19) ? null : cursor.getDouble(offset + 19));
        entity.setIntegral(cursor.isNull(offset + 20) ? null : cursor.getDouble(offset + 20));
        entity.setRemark(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setDescr(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setSort_index(cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23));
        entity.setStock(cursor.isNull(offset + 24) ? null : cursor.getDouble(offset + 24));
        entity.setCommod_shelves(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setReplenishment(cursor.isNull(offset + 26) ? null : cursor.getDouble(offset + 26));
        entity.setSheif_alarm_day(cursor.isNull(offset + 27) ? null : cursor.getDouble(offset + 27));
        entity.setStatus(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        // Converted fields use the same converter instances as the write path, so rows written by
        // bindValues come back as equivalent objects.
        entity.setSnapshotCommod(cursor.isNull(offset + 29) ? null : snapshotCommodConverter.convertToEntityProperty(cursor.getString(offset + 29)));
        entity.setCommodShelf(cursor.isNull(offset + 30) ? null : commodShelfConverter.convertToEntityProperty(cursor.getString(offset + 30)));
        entity.setCommod_money_list(cursor.isNull(offset + 31) ? null : commod_money_listConverter.convertToEntityProperty(cursor.getString(offset + 31)));
        entity.setCommod_cost_list(cursor.isNull(offset + 32) ? null : commod_cost_listConverter.convertToEntityProperty(cursor.getString(offset + 32)));
        entity.setCommod_pack_id_list(cursor.isNull(offset + 33) ? null : commod_pack_id_listConverter.convertToEntityProperty(cursor.getString(offset + 33)));
        entity.setExpress_model(cursor.isNull(offset + 34) ? null : cursor.getInt(offset + 34));
        entity.setPlu_code(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(Commod entity, long rowId) {
        // Because _id is an INTEGER PRIMARY KEY, it is SQLite's rowid, so the rowId returned by
        // insert is the key just stored. For example, an entity inserted with a null id into a
        // table whose largest rowid is 41 normally gets 42, and its id becomes 42.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at the given offset, matching the first argument readEntity
        // uses, and returns null when that column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }   

}
