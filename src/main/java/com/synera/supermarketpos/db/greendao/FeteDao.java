/*
 * Maps Fete objects to rows of the SQLite table tb_Fete through greenDAO's AbstractDao, which
 * calls the overrides here: bindValues fills insert and update statements, readEntity builds or
 * refills objects from query cursors, and the key methods track the long primary key. The 24
 * columns are described once by Properties, and the same order repeats in createTable, in the bind
 * indexes and in the cursor offsets, so all four must change together. List fields pass through
 * per-column converters to one TEXT value and back, Booleans are stored as 1 or 0, and null fields
 * map to NULL columns in both directions.
 */
package com.synera.supermarketpos.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.synera.supermarketpos.db.convert.FeteTimeConverter;
import com.synera.supermarketpos.db.convert.IntegerArrayToStringConverter;
import com.synera.supermarketpos.db.convert.LongArrayToStringConverter;
import com.synera.supermarketpos.db.convert.StringArrayToStringConverter;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.List;

/** 
 * DAO for table "tb_Fete".
*/
public class FeteDao extends AbstractDao<Fete, Long> {

    /**
     * Table name greenDAO uses for the SQL it generates; createTable and dropTable repeat it as a
     * literal instead of using this constant, so a rename must touch all three places.
     */
    public static final String TABLENAME = "tb_Fete";

    /**
     * Properties of entity Fete, referencing its column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key (the true flag), stored in column _id. Each ordinal n is
         * read at cursor offset + n and bound at statement index n + 1. Adding a property in the
         * middle therefore shifts every later index in createTable, both bindValues methods and
         * both readEntity methods.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Createby = new Property(1, String.class, "createby", false, "CREATEBY");
        public final static Property Updateby = new Property(2, String.class, "updateby", false, "UPDATEBY");
        public final static Property Type = new Property(3, Integer.class, "type", false, "TYPE");
        /**
         * Typed String because the column holds the converter's text form; on the entity side this
         * field is a List, turned into text by commod_listConverter.
         */
        public final static Property Commod_list = new Property(4, String.class, "commod_list", false, "COMMOD_LIST");
        public final static Property Promotion_list = new Property(5, String.class, "promotion_list", false, "PROMOTION_LIST");
        public final static Property Discount = new Property(6, Integer.class, "discount", false, "DISCOUNT");
        public final static Property Price = new Property(7, String.class, "price", false, "PRICE");
        public final static Property ExemptPrice = new Property(8, String.class, "exemptPrice", false, "EXEMPT_PRICE");
        public final static Property GiftCommodId = new Property(9, Integer.class, "giftCommodId", false, "GIFT_COMMOD_ID");
        public final static Property Name = new Property(10, String.class, "name", false, "NAME");
        /**
         * Boolean properties live in INTEGER columns holding 1 or 0; reading treats any non-zero
         * value as true.
         */
        public final static Property Verify = new Property(11, Boolean.class, "verify", false, "VERIFY");
        public final static Property User_id = new Property(12, Integer.class, "user_id", false, "USER_ID");
        /**
         * Typed String here although the entity holds a list: shop_idConverter, a
         * LongArrayToStringConverter, produces the stored text.
         */
        public final static Property Shop_id = new Property(13, String.class, "shop_id", false, "SHOP_ID");
        public final static Property IsApply = new Property(14, Boolean.class, "isApply", false, "IS_APPLY");
        public final static Property Start_date = new Property(15, String.class, "start_date", false, "START_DATE");
        public final static Property End_date = new Property(16, String.class, "end_date", false, "END_DATE");
        public final static Property Fete_objective = new Property(17, Integer.class, "fete_objective", false, "FETE_OBJECTIVE");
        public final static Property Member_dis_id = new Property(18, String.class, "member_dis_id", false, "MEMBER_DIS_ID");
        public final static Property Specific_date = new Property(19, String.class, "specific_date", false, "SPECIFIC_DATE");
        public final static Property Fete_period = new Property(20, Integer.class, "fete_period", false, "FETE_PERIOD");
        public final static Property Week_period = new Property(21, String.class, "week_period", false, "WEEK_PERIOD");
        public final static Property Month_period = new Property(22, String.class, "month_period", false, "MONTH_PERIOD");
        public final static Property Time_period = new Property(23, String.class, "time_period", false, "TIME_PERIOD");
    }

    /**
     * One converter instance per list column. Each turns the entity's list into the single string
     * bound into its TEXT column and parses that string back when a row is read. Columns that
     * share a converter class still get separate instances.
     */
    private final StringArrayToStringConverter commod_listConverter = new StringArrayToStringConverter();
    private final LongArrayToStringConverter promotion_listConverter = new LongArrayToStringConverter();
    private final StringArrayToStringConverter priceConverter = new StringArrayToStringConverter();
    private final StringArrayToStringConverter exemptPriceConverter = new StringArrayToStringConverter();
    private final LongArrayToStringConverter shop_idConverter = new LongArrayToStringConverter();
    private final LongArrayToStringConverter member_dis_idConverter = new LongArrayToStringConverter();
    private final StringArrayToStringConverter specific_dateConverter = new StringArrayToStringConverter();
    private final IntegerArrayToStringConverter week_periodConverter = new IntegerArrayToStringConverter();
    private final IntegerArrayToStringConverter month_periodConverter = new IntegerArrayToStringConverter();
    /**
     * time_period uses its own FeteTimeConverter rather than one of the array converters, so its
     * stored text is whatever that class produces.
     */
    private final FeteTimeConverter time_periodConverter = new FeteTimeConverter();

    public FeteDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Hands the owning DaoSession to AbstractDao together with the config; the single-argument
     * constructor above leaves the session unset.
     */
    public FeteDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // on a database that already has the table does nothing instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY, which SQLite treats as an alias of the rowid, so an insert
        // with no bound id gets a generated key. Every other column is nullable with no default.
        db.execSQL("CREATE TABLE " + constraint + "\"tb_Fete\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"CREATEBY\" TEXT," + // 1: createby
                "\"UPDATEBY\" TEXT," + // 2: updateby
                "\"TYPE\" INTEGER," + // 3: type
                "\"COMMOD_LIST\" TEXT," + // 4: commod_list
                "\"PROMOTION_LIST\" TEXT," + // 5: promotion_list
                "\"DISCOUNT\" INTEGER," + // 6: discount
                "\"PRICE\" TEXT," + // 7: price
                "\"EXEMPT_PRICE\" TEXT," + // 8: exemptPrice
                "\"GIFT_COMMOD_ID\" INTEGER," + // 9: giftCommodId
                "\"NAME\" TEXT," + // 10: name
                "\"VERIFY\" INTEGER," + // 11: verify
                "\"USER_ID\" INTEGER," + // 12: user_id
                "\"SHOP_ID\" TEXT," + // 13: shop_id
                "\"IS_APPLY\" INTEGER," + // 14: isApply
                "\"START_DATE\" TEXT," + // 15: start_date
                "\"END_DATE\" TEXT," + // 16: end_date
                "\"FETE_OBJECTIVE\" INTEGER," + // 17: fete_objective
                "\"MEMBER_DIS_ID\" TEXT," + // 18: member_dis_id
                "\"SPECIFIC_DATE\" TEXT," + // 19: specific_date
                "\"FETE_PERIOD\" INTEGER," + // 20: fete_period
                "\"WEEK_PERIOD\" TEXT," + // 21: week_period
                "\"MONTH_PERIOD\" TEXT," + // 22: month_period
                "\"TIME_PERIOD\" TEXT);"); // 23: time_period
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds IF EXISTS so dropping a table that is absent does not throw; dropping
        // discards every stored row.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tb_Fete\"";
        db.execSQL(sql);
    }

    @Override
    public Long getKey(Fete entity) {
        // A null entity yields a null key instead of an exception, and so does an entity whose id
        // is unset.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Fete entity) {
        // Unlike getKey, this dereferences entity directly, so the caller must pass a non-null
        // entity. A null id means the row has no key yet and SQLite will assign one on insert.
        return entity.getId() != null;
    }

    @Override
    public Long readKey(Cursor cursor, int offset)
    {
        // The key is always at column offset + 0. Checking isNull first keeps a NULL key null
        // instead of relying on what getLong returns for NULL.
        return cursor.isNull(offset + 0)? null: cursor.getLong(offset + 0);
    }    

    @Override
    protected final Long updateKeyAfterInsert(Fete entity, long rowId) {
        // Called after an insert with the rowid SQLite produced; writing it back keeps the object
        // matched to its row, so a later update or delete finds it. For example, if the table's
        // highest id is 7 and the entity's id is null, SQLite normally assigns 8, so setId(8L)
        // runs and 8 is returned.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    protected final void bindValues(DatabaseStatement stmt, Fete entity) {
        // greenDAO compiles statements once and reuses them across entities, so clearing first
        // resets every parameter to NULL. Without it, a null field would keep the value bound for
        // the previous entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // Each field is bound only when it is non-null, so its slot stays NULL from clearBindings.
        // Index 1 is id (ordinal 0 plus one), and every later index follows the same rule.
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
 
        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(4, type);
        }
 
        List commod_list = entity.getCommod_list();
        if (commod_list != null) {
            // Null lists skip the converter and stay NULL, so the converter only ever sees
            // non-null lists here. An empty list is still converted and stored as whatever text
            // the converter returns for it.
            stmt.bindString(5, commod_listConverter.convertToDatabaseValue(commod_list));
        }
 
        List promotion_list = entity.getPromotion_list();
        if (promotion_list != null) {
            stmt.bindString(6, promotion_listConverter.convertToDatabaseValue(promotion_list));
        }
 
        Integer discount = entity.getDiscount();
        if (discount != null) {
            stmt.bindLong(7, discount);
        }
 
        List price = entity.getPrice();
        if (price != null) {
            stmt.bindString(8, priceConverter.convertToDatabaseValue(price));
        }
 
        List exemptPrice = entity.getExemptPrice();
        if (exemptPrice != null) {
            stmt.bindString(9, exemptPriceConverter.convertToDatabaseValue(exemptPrice));
        }
 
        Integer giftCommodId = entity.getGiftCommodId();
        if (giftCommodId != null) {
            stmt.bindLong(10, giftCommodId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(11, name);
        }
 
        Boolean verify = entity.getVerify();
        if (verify != null) {
            // Flags are written as 1 or 0 to fit the INTEGER column; readEntity reverses this with
            // getShort(...) != 0.
            stmt.bindLong(12, verify ? 1L: 0L);
        }
 
        Integer user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindLong(13, user_id);
        }
 
        List shop_id = entity.getShop_id();
        if (shop_id != null) {
            stmt.bindString(14, shop_idConverter.convertToDatabaseValue(shop_id));
        }
 
        Boolean isApply = entity.getIsApply();
        if (isApply != null) {
            stmt.bindLong(15, isApply ? 1L: 0L);
        }
 
        String start_date = entity.getStart_date();
        if (start_date != null) {
            stmt.bindString(16, start_date);
        }
 
        String end_date = entity.getEnd_date();
        if (end_date != null) {
            stmt.bindString(17, end_date);
        }
 
        Integer fete_objective = entity.getFete_objective();
        if (fete_objective != null) {
            stmt.bindLong(18, fete_objective);
        }
 
        List member_dis_id = entity.getMember_dis_id();
        if (member_dis_id != null) {
            stmt.bindString(19, member_dis_idConverter.convertToDatabaseValue(member_dis_id));
        }
 
        List specific_date = entity.getSpecific_date();
        if (specific_date != null) {
            stmt.bindString(20, specific_dateConverter.convertToDatabaseValue(specific_date));
        }
 
        Integer fete_period = entity.getFete_period();
        if (fete_period != null) {
            stmt.bindLong(21, fete_period);
        }
 
        List week_period = entity.getWeek_period();
        if (week_period != null) {
            stmt.bindString(22, week_periodConverter.convertToDatabaseValue(week_period));
        }
 
        List month_period = entity.getMonth_period();
        if (month_period != null) {
            stmt.bindString(23, month_periodConverter.convertToDatabaseValue(month_period));
        }
 
        List time_period = entity.getTime_period();
        if (time_period != null) {
            // Index 24 is the last of the 24 parameters, matching ordinal 23, TIME_PERIOD.
            stmt.bindString(24, time_periodConverter.convertToDatabaseValue(time_period));
        }
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returns true, telling AbstractDao that existing Fete objects may be updated; the
        // three-argument readEntity below is what refills such an object from a row.
        return true;
    }
    
    @Override
    public Fete readEntity(Cursor cursor, int offset) {
        // Builds a new object through the 24-argument constructor, in column order. offset is
        // where this entity's first column sits in the cursor: with offset 0, name comes from
        // column 10, and with offset 5 (five columns of other data first), it comes from column
        // 15. Every column is checked with isNull first, so NULL becomes a null field rather than
        // 0, false or a parsed empty value.
        Fete entity = new Fete(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // createby
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // updateby
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // type
            cursor.isNull(offset + 4) ? null : commod_listConverter.convertToEntityProperty(cursor.getString(offset + 4)), // commod_list
            cursor.isNull(offset + 5) ? null : promotion_listConverter.convertToEntityProperty(cursor.getString(offset + 5)), // promotion_list
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // discount
            cursor.isNull(offset + 7) ? null : priceConverter.convertToEntityProperty(cursor.getString(offset + 7)), // price
            cursor.isNull(offset + 8) ? null : exemptPriceConverter.convertToEntityProperty(cursor.getString(offset + 8)), // exemptPrice
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // giftCommodId
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // name
            cursor.isNull(offset + 11) ? null : (cursor.getShort(offset + 11) != 0), // verify
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // user_id
            cursor.isNull(offset + 13) ? null : shop_idConverter.convertToEntityProperty(cursor.getString(offset + 13)), // shop_id
            cursor.isNull(offset + 14) ? null : (cursor.getShort(offset + 14) != 0), // isApply
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // start_date
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // end_date
            cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17), // fete_objective
            cursor.isNull(offset + 18) ? null : member_dis_idConverter.convertToEntityProperty(cursor.getString(offset + 18)), // member_dis_id
            cursor.isNull(offset + 19) ? null : specific_dateConverter.convertToEntityProperty(cursor.getString(offset + 19)), // specific_date
            cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20), // fete_period
            cursor.isNull(offset + 21) ? null : week_periodConverter.convertToEntityProperty(cursor.getString(offset + 21)), // week_period
            cursor.isNull(offset + 22) ? null : month_periodConverter.convertToEntityProperty(cursor.getString(offset + 22)), // month_period
            cursor.isNull(offset + 23) ? null : time_periodConverter.convertToEntityProperty(cursor.getString(offset + 23)) // time_period
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Fete entity, int offset) {
        // Uses the same column mapping as the constructor-based readEntity but overwrites every
        // field of an existing object, setting fields back to null where columns are NULL. The two
        // methods must be edited together.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCreateby(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUpdateby(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setType(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setCommod_list(cursor.isNull(offset + 4) ? null : commod_listConverter.convertToEntityProperty(cursor.getString(offset + 4)));
        entity.setPromotion_list(cursor.isNull(offset + 5) ? null : promotion_listConverter.convertToEntityProperty(cursor.getString(offset + 5)));
        entity.setDiscount(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setPrice(cursor.isNull(offset + 7) ? null : priceConverter.convertToEntityProperty(cursor.getString(offset + 7)));
        entity.setExemptPrice(cursor.isNull(offset + 8) ? null : exemptPriceConverter.convertToEntityProperty(cursor.getString(offset + 8)));
        entity.setGiftCommodId(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        // Any non-zero stored value reads as true, so a value of 2 written into VERIFY would still
        // load as true.
        entity.setVerify(cursor.isNull(offset + 11) ? null : (cursor.getShort(offset + 11) != 0));
        entity.setUser_id(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setShop_id(cursor.isNull(offset + 13) ? null : shop_idConverter.convertToEntityProperty(cursor.getString(offset + 13)));
        entity.setIsApply(cursor.isNull(offset + 14) ? null : (cursor.getShort(offset + 14) != 0));
        entity.setStart_date(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setEnd_date(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setFete_objective(cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17));
        entity.setMember_dis_id(cursor.isNull(offset + 18) ? null : member_dis_idConverter.convertToEntityProperty(cursor.getString(offset + 18)));
        entity.setSpecific_date(cursor.isNull(offset + 19) ? null : specific_dateConverter.convertToEntityProperty(cursor.getString(offset + 19)));
        entity.setFete_period(cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20));
        entity.setWeek_period(cursor.isNull(offset + 21) ? null : week_periodConverter.convertToEntityProperty(cursor.getString(offset + 21)));
        entity.setMonth_period(cursor.isNull(offset + 22) ? null : month_periodConverter.convertToEntityProperty(cursor.getString(offset + 22)));
        entity.setTime_period(cursor.isNull(offset + 23) ? null : time_periodConverter.convertToEntityProperty(cursor.getString(offset + 23)));
     }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Fete entity) {
        // Binds the same values as the DatabaseStatement overload, written directly against
        // Android's SQLiteStatement. Any column change must be made in both methods with the same
        // indexes.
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
 
        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(4, type);
        }
 
        List commod_list = entity.getCommod_list();
        if (commod_list != null) {
            stmt.bindString(5, commod_listConverter.convertToDatabaseValue(commod_list));
        }
 
        List promotion_list = entity.getPromotion_list();
        if (promotion_list != null) {
            stmt.bindString(6, promotion_listConverter.convertToDatabaseValue(promotion_list));
        }
 
        Integer discount = entity.getDiscount();
        if (discount != null) {
            stmt.bindLong(7, discount);
        }
 
        List price = entity.getPrice();
        if (price != null) {
            stmt.bindString(8, priceConverter.convertToDatabaseValue(price));
        }
 
        List exemptPrice = entity.getExemptPrice();
        if (exemptPrice != null) {
            stmt.bindString(9, exemptPriceConverter.convertToDatabaseValue(exemptPrice));
        }
 
        Integer giftCommodId = entity.getGiftCommodId();
        if (giftCommodId != null) {
            stmt.bindLong(10, giftCommodId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(11, name);
        }
 
        Boolean verify = entity.getVerify();
        if (verify != null) {
            stmt.bindLong(12, verify ? 1L: 0L);
        }
 
        Integer user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindLong(13, user_id);
        }
 
        List shop_id = entity.getShop_id();
        if (shop_id != null) {
            // shop_id is bound as text produced by its converter, matching the String type
            // declared for Shop_id in Properties.
            stmt.bindString(14, shop_idConverter.convertToDatabaseValue(shop_id));
        }
 
        Boolean isApply = entity.getIsApply();
        if (isApply != null) {
            stmt.bindLong(15, isApply ? 1L: 0L);
        }
 
        String start_date = entity.getStart_date();
        if (start_date != null) {
            stmt.bindString(16, start_date);
        }
 
        String end_date = entity.getEnd_date();
        if (end_date != null) {
            stmt.bindString(17, end_date);
        }
 
        Integer fete_objective = entity.getFete_objective();
        if (fete_objective != null) {
            stmt.bindLong(18, fete_objective);
        }
 
        List member_dis_id = entity.getMember_dis_id();
        if (member_dis_id != null) {
            stmt.bindString(19, member_dis_idConverter.convertToDatabaseValue(member_dis_id));
        }
 
        List specific_date = entity.getSpecific_date();
        if (specific_date != null) {
            stmt.bindString(20, specific_dateConverter.convertToDatabaseValue(specific_date));
        }
 
        Integer fete_period = entity.getFete_period();
        if (fete_period != null) {
            stmt.bindLong(21, fete_period);
        }
 
        List week_period = entity.getWeek_period();
        if (week_period != null) {
            stmt.bindString(22, week_periodConverter.convertToDatabaseValue(week_period));
        }
 
        List month_period = entity.getMonth_period();
        if (month_period != null) {
            stmt.bindString(23, month_periodConverter.convertToDatabaseValue(month_period));
        }
 
        List time_period = entity.getTime_period();
        if (time_period != null) {
            stmt.bindString(24, time_periodConverter.convertToDatabaseValue(time_period));
        }
    }
}
