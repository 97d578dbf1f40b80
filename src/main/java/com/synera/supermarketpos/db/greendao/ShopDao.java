/*
 * Maps the Shop entity to and from the SQLite table tb_Shop through greenDAO's AbstractDao, with
 * the id column as the Long key. The Properties ordinals, the column order in createTable, the
 * bind indexes in both bindValues methods and the cursor offsets in both readEntity methods all
 * follow one sequence of 33 columns, so a column added or moved in one place must be changed in
 * every other place. Booleans are stored as INTEGER 0/1, the Float as REAL, and the region list
 * and recharge config are turned into TEXT by two converter instances. After an insert,
 * updateKeyAfterInsert copies the row id SQLite assigned back into the entity.
 */
package com.synera.supermarketpos.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.synera.supermarketpos.bean.nest.RechargeConfig;
import com.synera.supermarketpos.db.convert.IntegerArrayToStringConverter;
import com.synera.supermarketpos.db.convert.ShopRechargeConfigToStringConverter;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

import java.util.List;

/**
 * DAO for table "tb_Shop".
 */
public class ShopDao extends AbstractDao<Shop, Long> {

	/**
	 * The literals in createTable and dropTable spell this name out again rather than using the
	 * constant, so a rename must change all three places.
	 */
	public static final String TABLENAME = "tb_Shop";

	/**
	 * Properties of entity Shop and their column names.
	 */
	public static class Properties {
		/**
		 * Each Property holds its ordinal, Java type, entity field name, primary-key flag and
		 * column name. The ordinal is the value added to the cursor offset in readEntity and is
		 * one less than the bind index in bindValues. Id is the only property flagged as primary
		 * key, and its column is "_id".
		 */
		public final static Property Id = new Property(0, Long.class, "id", true, "_id");
		public final static Property Createby = new Property(1, String.class, "createby", false, "CREATEBY");
		public final static Property Updateby = new Property(2, String.class, "updateby", false, "UPDATEBY");
		public final static Property User_id = new Property(3, Integer.class, "user_id", false, "USER_ID");
		public final static Property Name = new Property(4, String.class, "name", false, "NAME");
		public final static Property Tel = new Property(5, String.class, "tel", false, "TEL");
		public final static Property Addr = new Property(6, String.class, "addr", false, "ADDR");
		public final static Property Snapshot_name = new Property(7, String.class, "snapshot_name", false, "SNAPSHOT_NAME");
		public final static Property Status = new Property(8, Integer.class, "status", false, "STATUS");
		public final static Property Auto_time = new Property(9, String.class, "auto_time", false, "AUTO_TIME");
		/**
		 * Boolean properties are kept in INTEGER columns: bindValues writes 1 or 0, and readEntity
		 * treats any nonzero value as true.
		 */
		public final static Property Is_pass_verify = new Property(10, Boolean.class, "is_pass_verify", false, "IS_PASS_VERIFY");
		public final static Property Is_show_table = new Property(11, Boolean.class, "is_show_table", false, "IS_SHOW_TABLE");
		public final static Property Test_print = new Property(12, String.class, "test_print", false, "TEST_PRINT");
		public final static Property Member_type = new Property(13, Integer.class, "member_type", false, "MEMBER_TYPE");
		public final static Property Use_type = new Property(14, Integer.class, "use_type", false, "USE_TYPE");
		public final static Property Wx_mch_id = new Property(15, String.class, "wx_mch_id", false, "WX_MCH_ID");
		public final static Property Wx_pay = new Property(16, Boolean.class, "wx_pay", false, "WX_PAY");
		public final static Property Ali_pay = new Property(17, Boolean.class, "ali_pay", false, "ALI_PAY");
		public final static Property App_auth_token = new Property(18, String.class, "app_auth_token", false, "APP_AUTH_TOKEN");
		public final static Property Logo = new Property(19, String.class, "logo", false, "LOGO");
		public final static Property Table_order = new Property(20, Integer.class, "table_order", false, "TABLE_ORDER");
		public final static Property Is_integral_exchange = new Property(21, Boolean.class, "is_integral_exchange", false, "IS_INTEGRAL_EXCHANGE");
		/**
		 * The only floating-point column is declared REAL. It is bound with bindDouble, which
		 * widens the float, and read back with getFloat, which narrows it again.
		 */
		public final static Property Integral_exchange = new Property(22, Float.class, "integral_exchange", false, "INTEGRAL_EXCHANGE");
		public final static Property Is_show_profit = new Property(23, Boolean.class, "is_show_profit", false, "IS_SHOW_PROFIT");
		public final static Property Region_id = new Property(24, Long.class, "region_id", false, "REGION_ID");
		/**
		 * Declared as String because the column holds the text that region_listConverter produces.
		 * The entity itself holds a List<Integer>.
		 */
		public final static Property Region_list = new Property(25, String.class, "region_list", false, "REGION_LIST");
		public final static Property Active_status = new Property(26, String.class, "active_status", false, "ACTIVE_STATUS");
		/**
		 * Declared as String because the column holds the text that configConverter produces from
		 * a RechargeConfig. The entity holds the object form.
		 */
		public final static Property Config = new Property(27, String.class, "config", false, "CONFIG");
		public final static Property Is_show_temp_commod = new Property(28, Boolean.class, "is_show_temp_commod", false, "IS_SHOW_TEMP_COMMOD");
		public final static Property Is_nagetive_stock = new Property(29, Boolean.class, "is_nagetive_stock", false, "IS_NAGETIVE_STOCK");
		public final static Property IsJoin = new Property(30, Boolean.class, "isJoin", false, "IS_JOIN");
		public final static Property Community_id = new Property(31, Integer.class, "community_id", false, "COMMUNITY_ID");
		public final static Property Ative_end_time = new Property(32, String.class, "ative_end_time", false, "ATIVE_END_TIME");
	}

	/**
	 * Both converters are instance fields shared by the two bindValues overloads, which convert to
	 * text, and the two readEntity overloads, which convert text back into entity values.
	 */
	private final IntegerArrayToStringConverter region_listConverter = new IntegerArrayToStringConverter();
	private final ShopRechargeConfigToStringConverter configConverter = new ShopRechargeConfigToStringConverter();

	/**
	 * Builds the DAO from a config alone, with no session passed to the superclass.
	 */
	public ShopDao(org.greenrobot.greendao.internal.DaoConfig config) {
		super(config);
	}
	
	/**
	 * Same as the single-argument form, but also passes the DaoSession the DAO belongs to.
	 */
	public ShopDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
		super(config, daoSession);
	}

	/** Creates the underlying database table. */
	public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
		// With ifNotExists true the statement begins "CREATE TABLE IF NOT EXISTS "tb_Shop" (", so
		// running it on an existing table does nothing. With false it begins "CREATE TABLE
		// "tb_Shop" (" and fails if the table is already there.
		String constraint = ifNotExists? "IF NOT EXISTS ": "";
		// The columns are listed in ordinal order 0 to 32. "_id INTEGER PRIMARY KEY" makes the
		// column SQLite's rowid alias, which is why the row id returned by an insert can serve as
		// the entity id in updateKeyAfterInsert.
		db.execSQL("CREATE TABLE " + constraint + "\"tb_Shop\" (" +
				"\"_id\" INTEGER PRIMARY KEY ," + // 0: id
				"\"CREATEBY\" TEXT," + // 1: createby
				"\"UPDATEBY\" TEXT," + // 2: updateby
				"\"USER_ID\" INTEGER," + // 3: user_id
				"\"NAME\" TEXT," + // 4: name
				"\"TEL\" TEXT," + // 5: tel
				"\"ADDR\" TEXT," + // 6: addr
				"\"SNAPSHOT_NAME\" TEXT," + // 7: snapshot_name
				"\"STATUS\" INTEGER," + // 8: status
				"\"AUTO_TIME\" TEXT," + // 9: auto_time
				"\"IS_PASS_VERIFY\" INTEGER," + // 10: is_pass_verify
				"\"IS_SHOW_TABLE\" INTEGER," + // 11: is_show_table
				"\"TEST_PRINT\" TEXT," + // 12: test_print
				"\"MEMBER_TYPE\" INTEGER," + // 13: member_type
				"\"USE_TYPE\" INTEGER," + // 14: use_type
				"\"WX_MCH_ID\" TEXT," + // 15: wx_mch_id
				"\"WX_PAY\" INTEGER," + // 16: wx_pay
				"\"ALI_PAY\" INTEGER," + // 17: ali_pay
				"\"APP_AUTH_TOKEN\" TEXT," + // 18: app_auth_token
				"\"LOGO\" TEXT," + // 19: logo
				"\"TABLE_ORDER\" INTEGER," + // 20: table_order
				"\"IS_INTEGRAL_EXCHANGE\" INTEGER," + // 21: is_integral_exchange
				"\"INTEGRAL_EXCHANGE\" REAL," + // 22: integral_exchange
				"\"IS_SHOW_PROFIT\" INTEGER," + // 23: is_show_profit
				"\"REGION_ID\" INTEGER," + // 24: region_id
				"\"REGION_LIST\" TEXT," + // 25: region_list
				"\"ACTIVE_STATUS\" TEXT," + // 26: active_status
				"\"CONFIG\" TEXT," + // 27: config
				"\"IS_SHOW_TEMP_COMMOD\" INTEGER," + // 28: is_show_temp_commod
				"\"IS_NAGETIVE_STOCK\" INTEGER," + // 29: is_nagetive_stock
				"\"IS_JOIN\" INTEGER," + // 30: isJoin
				"\"COMMUNITY_ID\" INTEGER," + // 31: community_id
				"\"ATIVE_END_TIME\" TEXT);"); // 32: ative_end_time
	}

	/** Drops the underlying database table. */
	public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
		// With ifExists true this builds DROP TABLE IF EXISTS "tb_Shop", which does not fail when
		// the table is absent. With false the statement fails on a missing table.
		String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tb_Shop\"";
		db.execSQL(sql);
	}

	@Override
	protected final void bindValues(SQLiteStatement stmt, Shop entity) {
		// A statement may be reused for many entities, and null fields are skipped rather than
		// bound. Without clearing first, a null field would keep the previous entity's value
		// instead of becoming NULL.
		stmt.clearBindings();
 
		Long id = entity.getId();
		// When the id is null, parameter 1 stays NULL, so on insert SQLite chooses the rowid.
		// updateKeyAfterInsert then writes that rowid back into the entity.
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
			// The Integer is unboxed and widened to long, because SQLiteStatement binds whole
			// numbers only as long.
			stmt.bindLong(4, user_id);
		}
 
		String name = entity.getName();
		if (name != null) {
			stmt.bindString(5, name);
		}
 
		String tel = entity.getTel();
		if (tel != null) {
			stmt.bindString(6, tel);
		}
 
		String addr = entity.getAddr();
		if (addr != null) {
			stmt.bindString(7, addr);
		}
 
		String snapshot_name = entity.getSnapshot_name();
		if (snapshot_name != null) {
			stmt.bindString(8, snapshot_name);
		}
 
		Integer status = entity.getStatus();
		if (status != null) {
			stmt.bindLong(9, status);
		}
 
		String auto_time = entity.getAuto_time();
		if (auto_time != null) {
			stmt.bindString(10, auto_time);
		}
 
		Boolean is_pass_verify = entity.getIs_pass_verify();
		if (is_pass_verify != null) {
			// A true value binds 1L and false binds 0L, matching the getShort(...) != 0 check in
			// readEntity.
			stmt.bindLong(11, is_pass_verify ? 1L: 0L);
		}
 
		Boolean is_show_table = entity.getIs_show_table();
		if (is_show_table != null) {
			stmt.bindLong(12, is_show_table ? 1L: 0L);
		}
 
		String test_print = entity.getTest_print();
		if (test_print != null) {
			stmt.bindString(13, test_print);
		}
 
		Integer member_type = entity.getMember_type();
		if (member_type != null) {
			stmt.bindLong(14, member_type);
		}
 
		Integer use_type = entity.getUse_type();
		if (use_type != null) {
			stmt.bindLong(15, use_type);
		}
 
		String wx_mch_id = entity.getWx_mch_id();
		if (wx_mch_id != null) {
			stmt.bindString(16, wx_mch_id);
		}
 
		Boolean wx_pay = entity.getWx_pay();
		if (wx_pay != null) {
			stmt.bindLong(17, wx_pay ? 1L: 0L);
		}
 
		Boolean ali_pay = entity.getAli_pay();
		if (ali_pay != null) {
			stmt.bindLong(18, ali_pay ? 1L: 0L);
		}
 
		String app_auth_token = entity.getApp_auth_token();
		if (app_auth_token != null) {
			stmt.bindString(19, app_auth_token);
		}
 
		String logo = entity.getLogo();
		if (logo != null) {
			stmt.bindString(20, logo);
		}
 
		Integer table_order = entity.getTable_order();
		if (table_order != null) {
			stmt.bindLong(21, table_order);
		}
 
		Boolean is_integral_exchange = entity.getIs_integral_exchange();
		if (is_integral_exchange != null) {
			stmt.bindLong(22, is_integral_exchange ? 1L: 0L);
		}
 
		Float integral_exchange = entity.getIntegral_exchange();
		if (integral_exchange != null) {
			// The Float is widened to double for binding, so 0.5f is stored exactly as 0.5.
			// readEntity narrows the value back with getFloat.
			stmt.bindDouble(23, integral_exchange);
		}
 
		Boolean is_show_profit = entity.getIs_show_profit();
		if (is_show_profit != null) {
			stmt.bindLong(24, is_show_profit ? 1L: 0L);
		}
 
		Long region_id = entity.getRegion_id();
		if (region_id != null) {
			stmt.bindLong(25, region_id);
		}
 
		List<Integer> region_list = entity.getRegion_list();
		if (region_list != null) {
			// The list is turned into text only when it is non-null. Otherwise parameter 26 stays
			// NULL, and readEntity then gives back a null list without calling the converter.
			stmt.bindString(26, region_listConverter.convertToDatabaseValue(region_list));
		}
 
		String active_status = entity.getActive_status();
		if (active_status != null) {
			stmt.bindString(27, active_status);
		}
 
		RechargeConfig config = entity.getConfig();
		if (config != null) {
			// The RechargeConfig is serialized to text by configConverter. A null config leaves
			// parameter 28 NULL, and readEntity maps that back to null.
			stmt.bindString(28, configConverter.convertToDatabaseValue(config));
		}
 
		Boolean is_show_temp_commod = entity.getIs_show_temp_commod();
		if (is_show_temp_commod != null) {
			stmt.bindLong(29, is_show_temp_commod ? 1L: 0L);
		}
 
		Boolean is_nagetive_stock = entity.getIs_nagetive_stock();
		if (is_nagetive_stock != null) {
			stmt.bindLong(30, is_nagetive_stock ? 1L: 0L);
		}
 
		Boolean isJoin = entity.getIsJoin();
		if (isJoin != null) {
			stmt.bindLong(31, isJoin ? 1L: 0L);
		}
 
		Integer community_id = entity.getCommunity_id();
		if (community_id != null) {
			stmt.bindLong(32, community_id);
		}
 
		String ative_end_time = entity.getAtive_end_time();
		if (ative_end_time != null) {
			// The last parameter, 33, matches ordinal 32. The bind index is the ordinal plus one
			// throughout, because statement parameters count from 1 while ordinals count from 0.
			stmt.bindString(33, ative_end_time);
		}
	}

	@Override
	protected final void bindValues(DatabaseStatement stmt, Shop entity) {
		// Mirrors the SQLiteStatement overload step for step, through greenDAO's DatabaseStatement
		// wrapper. A change to one overload's indexes or conversions must be repeated in the
		// other, or rows written by the two paths will differ.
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
 
		String name = entity.getName();
		if (name != null) {
			stmt.bindString(5, name);
		}
 
		String tel = entity.getTel();
		if (tel != null) {
			stmt.bindString(6, tel);
		}
 
		String addr = entity.getAddr();
		if (addr != null) {
			stmt.bindString(7, addr);
		}
 
		String snapshot_name = entity.getSnapshot_name();
		if (snapshot_name != null) {
			stmt.bindString(8, snapshot_name);
		}
 
		Integer status = entity.getStatus();
		if (status != null) {
			stmt.bindLong(9, status);
		}
 
		String auto_time = entity.getAuto_time();
		if (auto_time != null) {
			stmt.bindString(10, auto_time);
		}
 
		Boolean is_pass_verify = entity.getIs_pass_verify();
		if (is_pass_verify != null) {
			stmt.bindLong(11, is_pass_verify ? 1L: 0L);
		}
 
		Boolean is_show_table = entity.getIs_show_table();
		if (is_show_table != null) {
			stmt.bindLong(12, is_show_table ? 1L: 0L);
		}
 
		String test_print = entity.getTest_print();
		if (test_print != null) {
			stmt.bindString(13, test_print);
		}
 
		Integer member_type = entity.getMember_type();
		if (member_type != null) {
			stmt.bindLong(14, member_type);
		}
 
		Integer use_type = entity.getUse_type();
		if (use_type != null) {
			stmt.bindLong(15, use_type);
		}
 
		String wx_mch_id = entity.getWx_mch_id();
		if (wx_mch_id != null) {
			stmt.bindString(16, wx_mch_id);
		}
 
		Boolean wx_pay = entity.getWx_pay();
		if (wx_pay != null) {
			stmt.bindLong(17, wx_pay ? 1L: 0L);
		}
 
		Boolean ali_pay = entity.getAli_pay();
		if (ali_pay != null) {
			stmt.bindLong(18, ali_pay ? 1L: 0L);
		}
 
		String app_auth_token = entity.getApp_auth_token();
		if (app_auth_token != null) {
			stmt.bindString(19, app_auth_token);
		}
 
		String logo = entity.getLogo();
		if (logo != null) {
			stmt.bindString(20, logo);
		}
 
		Integer table_order = entity.getTable_order();
		if (table_order != null) {
			stmt.bindLong(21, table_order);
		}
 
		Boolean is_integral_exchange = entity.getIs_integral_exchange();
		if (is_integral_exchange != null) {
			stmt.bindLong(22, is_integral_exchange ? 1L: 0L);
		}
 
		Float integral_exchange = entity.getIntegral_exchange();
		if (integral_exchange != null) {
			stmt.bindDouble(23, integral_exchange);
		}
 
		Boolean is_show_profit = entity.getIs_show_profit();
		if (is_show_profit != null) {
			stmt.bindLong(24, is_show_profit ? 1L: 0L);
		}
 
		Long region_id = entity.getRegion_id();
		if (region_id != null) {
			stmt.bindLong(25, region_id);
		}
 
		List<Integer> region_list = entity.getRegion_list();
		if (region_list != null) {
			stmt.bindString(26, region_listConverter.convertToDatabaseValue(region_list));
		}
 
		String active_status = entity.getActive_status();
		if (active_status != null) {
			stmt.bindString(27, active_status);
		}
 
		RechargeConfig config = entity.getConfig();
		if (config != null) {
			stmt.bindString(28, configConverter.convertToDatabaseValue(config));
		}
 
		Boolean is_show_temp_commod = entity.getIs_show_temp_commod();
		if (is_show_temp_commod != null) {
			stmt.bindLong(29, is_show_temp_commod ? 1L: 0L);
		}
 
		Boolean is_nagetive_stock = entity.getIs_nagetive_stock();
		if (is_nagetive_stock != null) {
			stmt.bindLong(30, is_nagetive_stock ? 1L: 0L);
		}
 
		Boolean isJoin = entity.getIsJoin();
		if (isJoin != null) {
			stmt.bindLong(31, isJoin ? 1L: 0L);
		}
 
		Integer community_id = entity.getCommunity_id();
		if (community_id != null) {
			stmt.bindLong(32, community_id);
		}
 
		String ative_end_time = entity.getAtive_end_time();
		if (ative_end_time != null) {
			stmt.bindString(33, ative_end_time);
		}
	}

	/**
	 * Reads only the _id column, at the cursor position offset + 0. offset is where this table's
	 * first column sits in the cursor row, so the same code works when these columns do not start
	 * at position 0.
	 */
	@Override
	public Long readKey(Cursor cursor, int offset) {
		return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
	}    

	@Override
	public Shop readEntity(Cursor cursor, int offset) {
		// Arguments are passed in ordinal order, which must match the parameter order of Shop's
		// constructor. Each column is checked with isNull first, so SQL NULL becomes Java null
		// instead of 0, 0.0 or false. For example, an IS_SHOW_TABLE value of 2 yields true,
		// because only 0 maps to false.
		Shop entity = new Shop(
			cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
			cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // createby
			cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // updateby
			cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // user_id
			cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // name
			cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // tel
			cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // addr
			cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // snapshot_name
			cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // status
			cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // auto_time
			cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0, // is_pass_verify
			cursor.isNull(offset + 11) ? null : cursor.getShort(offset + 11) != 0, // is_show_table
			cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // test_print
			cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // member_type
			cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // use_type
			cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // wx_mch_id
			cursor.isNull(offset + 16) ? null : cursor.getShort(offset + 16) != 0, // wx_pay
			cursor.isNull(offset + 17) ? null : cursor.getShort(offset + 17) != 0, // ali_pay
			cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // app_auth_token
			cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // logo
			cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20), // table_order
			cursor.isNull(offset + 21) ? null : cursor.getShort(offset + 21) != 0, // is_integral_exchange
			cursor.isNull(offset + 22) ? null : cursor.getFloat(offset + 22), // integral_exchange
			cursor.isNull(offset + 23) ? null : cursor.getShort(offset + 23) != 0, // is_show_profit
			cursor.isNull(offset + 24) ? null : cursor.getLong(offset + 24), // region_id
			cursor.isNull(offset + 25) ? null : region_listConverter.convertToEntityProperty(cursor.getString(offset + 25)), // region_list
			cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // active_status
			cursor.isNull(offset + 27) ? null : configConverter.convertToEntityProperty(cursor.getString(offset + 27)), // config
			cursor.isNull(offset + 28) ? null : cursor.getShort(offset + 28) != 0, // is_show_temp_commod
			cursor.isNull(offset + 29) ? null : cursor.getShort(offset + 29) != 0, // is_nagetive_stock
			cursor.isNull(offset + 30) ? null : cursor.getShort(offset + 30) != 0, // isJoin
			cursor.isNull(offset + 31) ? null : cursor.getInt(offset + 31), // community_id
			cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32) // ative_end_time
		);
		// The row is returned as a new instance. The overload below instead fills an instance the
		// caller already holds.
		return entity;
	}
	 
	@Override
	public void readEntity(Cursor cursor, Shop entity, int offset) {
		// Overwrites every field of an existing entity, using the same offsets and conversions as
		// the constructor-based readEntity. A NULL column clears the field instead of leaving the
		// old value in place.
		entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
		entity.setCreateby(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
		entity.setUpdateby(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
		entity.setUser_id(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
		entity.setName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
		entity.setTel(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
		entity.setAddr(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
		entity.setSnapshot_name(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
		entity.setStatus(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
		entity.setAuto_time(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
		entity.setIs_pass_verify(cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0);
		entity.setIs_show_table(cursor.isNull(offset + 11) ? null : cursor.getShort(offset + 11) != 0);
		entity.setTest_print(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
		entity.setMember_type(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
		entity.setUse_type(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
		entity.setWx_mch_id(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
		entity.setWx_pay(cursor.isNull(offset + 16) ? null : cursor.getShort(offset + 16) != 0);
		entity.setAli_pay(cursor.isNull(offset + 17) ? null : cursor.getShort(offset + 17) != 0);
		entity.setApp_auth_token(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
		entity.setLogo(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
		entity.setTable_order(cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20));
		entity.setIs_integral_exchange(cursor.isNull(offset + 21) ? null : cursor.getShort(offset + 21) != 0);
		entity.setIntegral_exchange(cursor.isNull(offset + 22) ? null : cursor.getFloat(offset + 22));
		entity.setIs_show_profit(cursor.isNull(offset + 23) ? null : cursor.getShort(offset + 23) != 0);
		entity.setRegion_id(cursor.isNull(offset + 24) ? null : cursor.getLong(offset + 24));
		// The stored text goes back through region_listConverter, the same instance used when
		// binding, so stored text becomes a List<Integer> again.
		entity.setRegion_list(cursor.isNull(offset + 25) ? null : region_listConverter.convertToEntityProperty(cursor.getString(offset + 25)));
		entity.setActive_status(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
		// The config text is turned back into a RechargeConfig by configConverter. A NULL column
		// sets the config to null without calling the converter.
		entity.setConfig(cursor.isNull(offset + 27) ? null : configConverter.convertToEntityProperty(cursor.getString(offset + 27)));
		entity.setIs_show_temp_commod(cursor.isNull(offset + 28) ? null : cursor.getShort(offset + 28) != 0);
		entity.setIs_nagetive_stock(cursor.isNull(offset + 29) ? null : cursor.getShort(offset + 29) != 0);
		entity.setIsJoin(cursor.isNull(offset + 30) ? null : cursor.getShort(offset + 30) != 0);
		entity.setCommunity_id(cursor.isNull(offset + 31) ? null : cursor.getInt(offset + 31));
		entity.setAtive_end_time(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
	}
	
	@Override
	public Long getKey(Shop entity) {
		// A null entity yields a null key rather than an exception.
		if(entity != null) {
			return entity.getId();
		} else {
			return null;
		}
	}

	@Override    
	public boolean hasKey(Shop entity) {
		// Unlike getKey, this dereferences entity directly, so callers must pass a non-null
		// entity. A Shop not yet inserted with a null id reports false.
		return entity.getId() != null;
	}

	@Override
	protected final boolean isEntityUpdateable() {
		// Returning true tells AbstractDao that Shop rows may be updated and refreshed in place.
		return true;
	}
	
	@Override
	protected final Long updateKeyAfterInsert(Shop entity, long rowId) {
		// Because _id is the rowid alias, the row id from the insert is the primary key. For
		// example, inserting a Shop with a null id into a table whose largest rowid is 4 gives
		// rowId 5, which is stored in the entity and returned as its key.
		entity.setId(rowId);
		return rowId;
	}
	
}
