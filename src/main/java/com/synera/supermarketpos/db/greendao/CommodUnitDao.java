/*
 * Maps CommodUnit objects to rows of the SQLite table tb_CommodUnit through greenDAO's
 * AbstractDao, keyed by a Long stored in column _id. One column sequence runs through the whole
 * class: the Properties ordinals, the 1-based bind indexes in both bindValues methods, the 0-based
 * cursor offsets in both readEntity methods, and the column order in createTable. A column that is
 * added or moved must therefore change in all of them together. Writes bind nullable fields only
 * when they are non-null, store Unit through the shared converter and store Booleans as 1 or 0,
 * and reads reverse this, turning SQL NULL back into null. createTable must run before any insert
 * or query, and it also builds a unique index on INTER_CODE.
 */
package com.synera.supermarketpos.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.synera.supermarketpos.db.convert.CommodUnitConverter;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "tb_CommodUnit".
*/
public class CommodUnitDao extends AbstractDao<CommodUnit,Long>{
    /**
     * Both createTable and dropTable write this name literally in their SQL rather than reading
     * the constant, so renaming the table means changing all three.
     */
    public static final String TABLENAME = "tb_CommodUnit";
    /**
     * One converter instance serves every bind and read in this DAO: the UNIT column holds the
     * string it produces from a Unit, and reads pass that string back to rebuild the Unit.
     */
    private final CommodUnitConverter unitConverter = new CommodUnitConverter();
    public CommodUnitDao(DaoConfig config){
        super(config);
    }
    /**
     * Same as the constructor above, except that the owning DaoSession is also handed to
     * AbstractDao.
     */
    public CommodUnitDao(DaoConfig config,DaoSession daoSession){
        super(config,daoSession);
    }
    /**
     * Column metadata for query building. Each Property's ordinal equals its cursor offset in
     * readEntity and is one less than its bind index; for example, Price has ordinal 6, is read at
     * offset+6 and is bound at index 7. Only Id is flagged as the primary key, and it maps to
     * column _id.
     */
    public static class Properties{
        public static final Property Id = new Property(0,Long.class,"id",true,"_id");
        public static final Property User_id=new Property(1,Integer.class,"user_id",false,"USER_ID");
        public static final Property Commod_id=new Property(2,Long.class,"commod_id",false,"COMMOD_ID");
        public static final Property Code=new Property(3,String.class,"code",false,"CODE");
        public static final Property Inter_code=new Property(4,String.class,"inter_code",false,"INTER_CODE");
        public static final Property Unit_id=new Property(5,Long.class,"unit_id",false,"UNIT_ID");
        public static final Property Price=new Property(6,Double.class,"price",false,"PRICE");
        public static final Property Member_price=new Property(7,Double.class,"member_price",false,"MEMBER_PRICE");
        public static final Property UnitFactor=new Property(8,Integer.class,"unitFactor",false,"UNIT_FACTOR");
        public static final Property Cost=new Property(9,Double.class,"cost",false,"COST");
        public static final Property Integral=new Property(10,Double.class,"integral",false,"INTEGRAL");
        public static final Property Supply_price=new Property(11,Double.class,"supply_price",false,"SUPPLY_PRICE");
        public static final Property Sell_price=new Property(12,Double.class,"sell_price",false,"SELL_PRICE");
        public static final Property Unit=new Property(13,String.class,"unit",false,"UNIT");
        public static final Property Is_deleted=new Property(14,Boolean.class,"is_deleted",false,"IS_DELETED");
        public static final Property Createby=new Property(15,String.class,"createby",false,"CREATEBY");
        public static final Property Updateby=new Property(16,String.class,"updateby",false,"UPDATEBY");
        public static final Property Can_be_warehouse_book=new Property(17,Boolean.class,"can_be_warehouse_book",false,"CAN_BE_WAREHOUSE_BOOK");
        /**
         * Unlike its boxed neighbours, this property and Starting_num are declared with primitive
         * int; both columns are NOT NULL in createTable and are bound and read without null
         * checks.
         */
        public static final Property Delivery_factor=new Property(18,int.class,"delivery_factor",false,"DELIVERY_FACTOR");
        public static final Property Starting_num=new Property(19,int.class,"starting_num",false,"STARTING_NUM");
        public static final Property Entitlement_price=new Property(20,Double.class,"entitlement_price",false,"ENTITLEMENT_PRICE");
        public static final Property Market_price=new Property(21,Double.class,"market_price",false,"MARKET_PRICE");
    }
    @Override
    protected final void bindValues(DatabaseStatement stmt,CommodUnit entity){
        // Clearing first means a null field leaves its slot unbound, which SQLite treats as NULL,
        // instead of a reused statement keeping a value from the previous entity.
        stmt.clearBindings();
        Long id=entity.getId();
        // A null id stays unbound, so _id, being an INTEGER PRIMARY KEY, receives a rowid from
        // SQLite on insert; updateKeyAfterInsert then copies that rowid back into the entity.
        if (id!=null) stmt.bindLong(1,id);
        Integer user_id=entity.getUser_id();
        if (user_id!=null) stmt.bindLong(2,user_id);
        Long commod_id=entity.getCommod_id();
        if (commod_id!=null) stmt.bindLong(3,commod_id);
        String code=entity.getCode();
        if (code!=null) stmt.bindString(4,code);
        String inter_code=entity.getInter_code();
        if (inter_code!=null) stmt.bindString(5,inter_code);
        Long unit_id=entity.getUnit_id();
        if (unit_id!=null) stmt.bindLong(6,unit_id);
        Double price=entity.getPrice();
        if (price!=null) stmt.bindDouble(7,price);
        Double member_price=entity.getMember_price();
        if (member_price!=null) stmt.bindDouble(8,member_price);
        Integer unitFactor=entity.getUnitFactor();
        if (unitFactor!=null) stmt.bindLong(9,unitFactor);
        Double cost=entity.getCost();
        if (cost!=null) stmt.bindDouble(10,cost);
        Double integral=entity.getIntegral();
        if (integral!=null) stmt.bindDouble(11,integral);
        Double supply_price=entity.getSupply_price();
        if (supply_price!=null) stmt.bindDouble(12,supply_price);
        Double sell_price=entity.getSell_price();
        if (sell_price!=null) stmt.bindDouble(13,sell_price);
        Unit unit=entity.getUnit();
        // Unit is stored as the converter's string; readEntity reverses this for the value at
        // offset+13.
        if (unit!=null) stmt.bindString(14,unitConverter.convertToDatabaseValue(unit));
        Boolean is_deleted=entity.getIs_deleted();
        // Booleans are stored as 1 or 0. A null Boolean leaves IS_DELETED as NULL, and readEntity
        // keeps that as null rather than false.
        if (is_deleted!=null) stmt.bindLong(15,is_deleted?1L:0L);
        String createby=entity.getCreateby();
        if (createby!=null) stmt.bindString(16,createby);
        String updateby=entity.getUpdateby();
        if (updateby!=null) stmt.bindString(17,updateby);
        Boolean can_be_warehouse_book=entity.getCan_be_warehouse_book();
        if (can_be_warehouse_book!=null) stmt.bindLong(18,can_be_warehouse_book?1L:0L);
        // Always bound, even when the value is zero, to match the NOT NULL column; the same holds
        // for starting_num on the next line.
        stmt.bindLong(19,entity.getDelivery_factor());
        stmt.bindLong(20,entity.getStarting_num());
        Double entitlement_price=entity.getEntitlement_price();
        if (entitlement_price!=null) stmt.bindDouble(21,entitlement_price);
        Double market_price=entity.getMarket_price();
        if (market_price!=null) stmt.bindDouble(22,market_price);
    }

    /**
     * Binds exactly as the DatabaseStatement version above, but for the platform SQLiteStatement.
     * The two methods must stay identical in index and order, or the same entity would be stored
     * differently depending on which statement type the base class uses.
     */
    @Override
  protected final void bindValues(SQLiteStatement stmt, CommodUnit entity) {
        stmt.clearBindings();
        Long id=entity.getId();
        if (id!=null) stmt.bindLong(1,id);
        Integer user_id=entity.getUser_id();
        if (user_id!=null) stmt.bindLong(2,user_id);
        Long commod_id=entity.getCommod_id();
        if (commod_id!=null) stmt.bindLong(3,commod_id);
        String code=entity.getCode();
        if (code!=null) stmt.bindString(4,code);
        String inter_code=entity.getInter_code();
        if (inter_code!=null) stmt.bindString(5,inter_code);
        Long unit_id=entity.getUnit_id();
        if (unit_id!=null) stmt.bindLong(6,unit_id);
        Double price=entity.getPrice();
        if (price!=null) stmt.bindDouble(7,price);
        Double member_price=entity.getMember_price();
        if (member_price!=null) stmt.bindDouble(8,member_price);
        Integer unitFactor=entity.getUnitFactor();
        if (unitFactor!=null) stmt.bindLong(9,unitFactor);
        Double cost=entity.getCost();
        if (cost!=null) stmt.bindDouble(10,cost);
        Double integral=entity.getIntegral();
        if (integral!=null) stmt.bindDouble(11,integral);
        Double supply_price=entity.getSupply_price();
        if (supply_price!=null) stmt.bindDouble(12,supply_price);
        Double sell_price=entity.getSell_price();
        if (sell_price!=null) stmt.bindDouble(13,sell_price);
        Unit unit=entity.getUnit();
        if (unit!=null) stmt.bindString(14,unitConverter.convertToDatabaseValue(unit));
        Boolean is_deleted=entity.getIs_deleted();
        if (is_deleted!=null) stmt.bindLong(15,is_deleted?1L:0L);
        String createby=entity.getCreateby();
        if (createby!=null) stmt.bindString(16,createby);
        String updateby=entity.getUpdateby();
        if (updateby!=null) stmt.bindString(17,updateby);
        Boolean can_be_warehouse_book=entity.getCan_be_warehouse_book();
        if (can_be_warehouse_book!=null) stmt.bindLong(18,can_be_warehouse_book?1L:0L);
        stmt.bindLong(19,entity.getDelivery_factor());
        stmt.bindLong(20,entity.getStarting_num());
        Double entitlement_price=entity.getEntitlement_price();
        if (entitlement_price!=null) stmt.bindDouble(21,entitlement_price);
        Double market_price=entity.getMarket_price();
        if (market_price!=null) stmt.bindDouble(22,market_price);
    }

    @Override
  public Long readKey (Cursor cursor, int offset) {
        // The key is the first selected column, so offset points at _id; a NULL there yields null
        // rather than a number.
        return cursor.isNull(offset+0) ? null : cursor.getLong(offset+0);
    }

    @Override
    public CommodUnit readEntity(Cursor cursor,int offset) {
        // Builds a new entity from the row that starts at offset, passing columns 0 to 21 in
        // constructor order. Each nullable column is checked with isNull first because the
        // primitive cursor getters cannot return null. For Booleans, getShort(...) != 0 makes any
        // non-zero stored value read as true.
        CommodUnit entity = new CommodUnit(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // user_id
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // commod_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // code
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // inter_code
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // unit_id
            cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6), // price
            cursor.isNull(offset + 7) ? null : cursor.getDouble(offset + 7), // member_price
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // unitFactor
            cursor.isNull(offset + 9) ? null : cursor.getDouble(offset + 9), // cost
            cursor.isNull(offset + 10) ? null : cursor.getDouble(offset + 10), // integral
            cursor.isNull(offset + 11) ? null : cursor.getDouble(offset + 11), // supply_price
            cursor.isNull(offset + 12) ? null : cursor.getDouble(offset + 12), // sell_price
            cursor.isNull(offset + 13) ? null : unitConverter.convertToEntityProperty(cursor.getString(offset + 13)), // unit
            cursor.isNull(offset + 14) ? null : cursor.getShort(offset + 14) != 0, // is_deleted
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // createby
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // updateby
            cursor.isNull(offset + 17) ? null : cursor.getShort(offset + 17) != 0, // can_be_warehouse_book
            cursor.getInt(offset + 18), // delivery_factor
            cursor.getInt(offset + 19), // starting_num
            cursor.isNull(offset + 20) ? null : cursor.getDouble(offset + 20), // entitlement_price
            cursor.isNull(offset + 21) ? null : cursor.getDouble(offset + 21) // market_price
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor,CommodUnit entity,int offset) {
        // Refreshes an existing entity in place, using the same offsets and conversions as the
        // constructor form. delivery_factor and starting_num are read without a null check because
        // their columns are NOT NULL.
        entity.setId(cursor.isNull(offset+0)?null:cursor.getLong(offset+0));
        entity.setUser_id(cursor.isNull(offset+1)?null:cursor.getInt(offset+1));
        entity.setCommod_id(cursor.isNull(offset+2)?null:cursor.getLong(offset+2));
        entity.setCode(cursor.isNull(offset+3)?null:cursor.getString(offset+3));
        entity.setInter_code(cursor.isNull(offset+4)?null:cursor.getString(offset+4));
        entity.setUnit_id(cursor.isNull(offset+5)?null:cursor.getLong(offset+5));
        entity.setPrice(cursor.isNull(offset+6)?null:cursor.getDouble(offset+6));
        entity.setMember_price(cursor.isNull(offset+7)?null:cursor.getDouble(offset+7));
        entity.setUnitFactor(cursor.isNull(offset+8)?null:cursor.getInt(offset+8));
        entity.setCost(cursor.isNull(offset+9)?null:cursor.getDouble(offset+9));
        entity.setIntegral(cursor.isNull(offset+10)?null:cursor.getDouble(offset+10));
        entity.setSupply_price(cursor.isNull(offset+11)?null:cursor.getDouble(offset+11));
        entity.setSell_price(cursor.isNull(offset+12)?null:cursor.getDouble(offset+12));
        entity.setUnit(cursor.isNull(offset+13)?null:unitConverter.convertToEntityProperty(cursor.getString(offset+13)));
        entity.setIs_deleted(cursor.isNull(offset+14)?null:cursor.getShort(offset+14)!=0);
        entity.setCreateby(cursor.isNull(offset+15)?null:cursor.getString(offset+15));
        entity.setUpdateby(cursor.isNull(offset+16)?null:cursor.getString(offset+16));
        entity.setCan_be_warehouse_book(cursor.isNull(offset+17)?null:cursor.getShort(offset+17)!=0);
        entity.setDelivery_factor(cursor.getInt(offset+18));
        entity.setStarting_num(cursor.getInt(offset+19));
        entity.setEntitlement_price(cursor.isNull(offset+20)?null:cursor.getDouble(offset+20));
        entity.setMarket_price(cursor.isNull(offset+21)?null:cursor.getDouble(offset+21));
    }

    @Override
  protected final Long updateKeyAfterInsert(CommodUnit entity, long rowId) {
        // Because _id is an INTEGER PRIMARY KEY, SQLite's rowid is the key itself; for example,
        // rowId 42 makes getId() return 42 from then on.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CommodUnit entity) {
        // Tolerates null: a null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CommodUnit entity) {
        // Unlike getKey, this dereferences entity directly, so callers must pass a non-null
        // entity. The result is true whenever an id is set, whether it was assigned by hand or
        // copied back after an insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Tells the base class that existing entities of this type may be written back by key.
        return true;
    }

    
    public static void createTable(Database databsse,boolean ifNotExists) {
        // With ifNotExists true, both statements get IF NOT EXISTS, so running this on an existing
        // schema does nothing. With false, a second call fails because the table already exists.
        String constraint=ifNotExists?"IF NOT EXISTS ":"";
        databsse.execSQL("CREATE TABLE "+constraint+"\"tb_CommodUnit\" ("+
                "\"_id\" INTEGER PRIMARY KEY ,\"USER_ID\" INTEGER,\"COMMOD_ID\" INTEGER,\"CODE\" TEXT,\"INTER_CODE\" TEXT,"+
                "\"UNIT_ID\" INTEGER,\"PRICE\" REAL,\"MEMBER_PRICE\" REAL,\"UNIT_FACTOR\" INTEGER,\"COST\" REAL,"+
                "\"INTEGRAL\" REAL,\"SUPPLY_PRICE\" REAL,\"SELL_PRICE\" REAL,\"UNIT\" TEXT,\"IS_DELETED\" INTEGER,"+
                "\"CREATEBY\" TEXT,\"UPDATEBY\" TEXT,\"CAN_BE_WAREHOUSE_BOOK\" INTEGER,\"DELIVERY_FACTOR\" INTEGER NOT NULL ,\"STARTING_NUM\" INTEGER NOT NULL ,"+
                "\"ENTITLEMENT_PRICE\" REAL,\"MARKET_PRICE\" REAL);");
        // INTER_CODE must be unique: inserting a second row with an existing non-null INTER_CODE
        // fails, although SQLite lets many rows hold NULL there. The index has to be created after
        // the table it refers to.
        databsse.execSQL("CREATE UNIQUE INDEX "+constraint+"IDX_tb_CommodUnit_INTER_CODE ON \"tb_CommodUnit\""+
                " (\"INTER_CODE\" ASC);");
    }
    public static void dropTable(Database db,boolean ifExists) {
        // Only the table is named here because SQLite drops a table's indexes along with it. With
        // ifExists false, dropping a missing table raises an error.
        String sql="DROP TABLE "+(ifExists?"IF EXISTS ":"")+"\"tb_CommodUnit\"";
        db.execSQL(sql);
    }
}
