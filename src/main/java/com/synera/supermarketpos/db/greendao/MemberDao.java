/*
 * Maps Member entities to rows of the SQLite table tb_Member and back, for greenDAO's AbstractDao.
 * Each column keeps one position everywhere: Properties gives its ordinal and SQL name,
 * createTable declares the columns in that order, bindValues writes a field to statement parameter
 * ordinal + 1, and readEntity reads it from cursor column offset + ordinal. Most fields are stored
 * as themselves, with all_shop mapped to 1/0. The face-photo list is the only field that goes
 * through a converter, which turns it into text for the MEMBER_FACE column and back. On insert the
 * base class binds the entity, then calls updateKeyAfterInsert so the entity carries the rowid
 * SQLite assigned.
 */
package com.synera.supermarketpos.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.synera.supermarketpos.db.convert.MemberFaceListToStringConvert;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.List;

/**
 * DAO for table "tb_Member".
 */
public class MemberDao extends AbstractDao<Member, Long> {

    /**
     * Must match the table name written literally in the createTable and dropTable SQL; renaming
     * one without the others makes queries target a table that was never created.
     */
    public static final String TABLENAME = "tb_Member";

    /**
     * Properties of entity Member.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The only property flagged as primary key; its column is named "_id", the name Android
         * cursor adapters look for.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Card_number = new Property(1, String.class, "card_number", false, "CARD_NUMBER");
        public final static Property Createby = new Property(2, String.class, "createby", false, "CREATEBY");
        public final static Property Updateby = new Property(3, String.class, "updateby", false, "UPDATEBY");
        public final static Property Phone_number = new Property(4, String.class, "phone_number", false, "PHONE_NUMBER");
        public final static Property Name = new Property(5, String.class, "name", false, "NAME");
        public final static Property Email = new Property(6, String.class, "email", false, "EMAIL");
        public final static Property Address = new Property(7, String.class, "address", false, "ADDRESS");
        public final static Property Integral = new Property(8, Double.class, "integral", false, "INTEGRAL");
        public final static Property Shop_id = new Property(9, Long.class, "shop_id", false, "SHOP_ID");
        public final static Property User_id = new Property(10, Integer.class, "user_id", false, "USER_ID");
        /**
         * The entity holds a Boolean, but the column is INTEGER, so bindValues writes 1 or 0 and
         * readEntity turns any non-zero value back into true.
         */
        public final static Property All_shop = new Property(11, Boolean.class, "all_shop", false, "ALL_SHOP");
        public final static Property Spell = new Property(12, String.class, "spell", false, "SPELL");
        public final static Property Member_disid = new Property(13, Long.class, "member_disid", false, "MEMBER_DISID");
        public final static Property Money = new Property(14, Double.class, "money", false, "MONEY");
        public final static Property Give_money = new Property(15, Double.class, "give_money", false, "GIVE_MONEY");
        public final static Property Sex = new Property(16, Integer.class, "sex", false, "SEX");
        public final static Property Birthday = new Property(17, String.class, "birthday", false, "BIRTHDAY");
        public final static Property Wxid = new Property(18, String.class, "wxid", false, "WXID");
        public final static Property Alipayid = new Property(19, String.class, "alipayid", false, "ALIPAYID");
        public final static Property Pass = new Property(20, String.class, "pass", false, "PASS");
        public final static Property Rfid_id = new Property(21, String.class, "rfid_id", false, "RFID_ID");
        public final static Property Status = new Property(22, Integer.class, "status", false, "STATUS");
        public final static Property Is_member = new Property(23, Integer.class, "is_member", false, "IS_MEMBER");
        public final static Property Remark = new Property(24, String.class, "remark", false, "REMARK");
        public final static Property Id_card = new Property(25, String.class, "id_card", false, "ID_CARD");
        public final static Property LevelName = new Property(26, String.class, "levelName", false, "LEVEL_NAME");
        /**
         * Declared String.class because the column holds the converter's text form, while the
         * Member entity itself holds a List<MemberFace>.
         */
        public final static Property Member_face = new Property(27, String.class, "member_face", false, "MEMBER_FACE");
    }

    /**
     * One converter instance serves both directions: convertToDatabaseValue when binding and
     * convertToEntityProperty when reading a non-NULL MEMBER_FACE value.
     */
    private final MemberFaceListToStringConvert member_faceConverter = new MemberFaceListToStringConvert();

    public MemberDao(DaoConfig config) {
        super(config);
    }

    public MemberDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "tb_Member"
        // (...), so a second call is a no-op; with false, execSQL fails when the table already
        // exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "_id" INTEGER PRIMARY KEY has no NOT NULL, which in SQLite makes it an alias of the
        // rowid: inserting with a NULL id lets SQLite pick the next rowid, which
        // updateKeyAfterInsert then copies into the entity.
        db.execSQL("CREATE TABLE " + constraint + "\"tb_Member\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"CARD_NUMBER\" TEXT," + // 1: card_number
                "\"CREATEBY\" TEXT," + // 2: createby
                "\"UPDATEBY\" TEXT," + // 3: updateby
                "\"PHONE_NUMBER\" TEXT," + // 4: phone_number
                "\"NAME\" TEXT," + // 5: name
                "\"EMAIL\" TEXT," + // 6: email
                "\"ADDRESS\" TEXT," + // 7: address
                "\"INTEGRAL\" REAL," + // 8: integral
                "\"SHOP_ID\" INTEGER," + // 9: shop_id
                "\"USER_ID\" INTEGER," + // 10: user_id
                "\"ALL_SHOP\" INTEGER," + // 11: all_shop
                "\"SPELL\" TEXT," + // 12: spell
                "\"MEMBER_DISID\" INTEGER," + // 13: member_disid
                "\"MONEY\" REAL," + // 14: money
                "\"GIVE_MONEY\" REAL," + // 15: give_money
                "\"SEX\" INTEGER," + // 16: sex
                "\"BIRTHDAY\" TEXT," + // 17: birthday
                "\"WXID\" TEXT," + // 18: wxid
                "\"ALIPAYID\" TEXT," + // 19: alipayid
                "\"PASS\" TEXT," + // 20: pass
                "\"RFID_ID\" TEXT," + // 21: rfid_id
                "\"STATUS\" INTEGER," + // 22: status
                "\"IS_MEMBER\" INTEGER," + // 23: is_member
                "\"REMARK\" TEXT," + // 24: remark
                "\"ID_CARD\" TEXT," + // 25: id_card
                "\"LEVEL_NAME\" TEXT," + // 26: levelName
                "\"MEMBER_FACE\" TEXT);"); // 27: member_face
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true a missing table is not an error; with false, execSQL fails if
        // tb_Member does not exist.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tb_Member\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Member entity) {
        // The statement is reused for many entities, and null fields are skipped below rather than
        // bound, so clearing first resets every parameter to NULL; without it a null field would
        // silently keep the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Parameter index is the property ordinal plus one (id is ordinal 0, parameter 1); a
            // null id stays unbound, i.e. NULL, so SQLite assigns a new rowid on insert.
            stmt.bindLong(1, id);
        }
 
        String card_number = entity.getCard_number();
        if (card_number != null) {
            stmt.bindString(2, card_number);
        }
 
        String createby = entity.getCreateby();
        if (createby != null) {
            stmt.bindString(3, createby);
        }
 
        String updateby = entity.getUpdateby();
        if (updateby != null) {
            stmt.bindString(4, updateby);
        }
 
        String phone_number = entity.getPhone_number();
        if (phone_number != null) {
            stmt.bindString(5, phone_number);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(6, name);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(7, email);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(8, address);
        }
 
        Double integral = entity.getIntegral();
        if (integral != null) {
            stmt.bindDouble(9, integral);
        }
 
        Long shop_id = entity.getShop_id();
        if (shop_id != null) {
            stmt.bindLong(10, shop_id);
        }
 
        Integer user_id = entity.getUser_id();
        if (user_id != null) {
            // Integer fields such as user_id, sex, status and is_member are widened to long,
            // because the statement binds integers only as long.
            stmt.bindLong(11, user_id);
        }
 
        Boolean all_shop = entity.getAll_shop();
        if (all_shop != null) {
            // Stored as 1 for true and 0 for false; a null Boolean leaves the column NULL, which
            // readEntity turns back into null rather than false.
            stmt.bindLong(12, all_shop ? 1L: 0L);
        }
 
        String spell = entity.getSpell();
        if (spell != null) {
            stmt.bindString(13, spell);
        }
 
        Long member_disid = entity.getMember_disid();
        if (member_disid != null) {
            stmt.bindLong(14, member_disid);
        }
 
        Double money = entity.getMoney();
        if (money != null) {
            stmt.bindDouble(15, money);
        }
 
        Double give_money = entity.getGive_money();
        if (give_money != null) {
            stmt.bindDouble(16, give_money);
        }
 
        Integer sex = entity.getSex();
        if (sex != null) {
            stmt.bindLong(17, sex);
        }
 
        String birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindString(18, birthday);
        }
 
        String wxid = entity.getWxid();
        if (wxid != null) {
            stmt.bindString(19, wxid);
        }
 
        String alipayid = entity.getAlipayid();
        if (alipayid != null) {
            stmt.bindString(20, alipayid);
        }
 
        String pass = entity.getPass();
        if (pass != null) {
            stmt.bindString(21, pass);
        }
 
        String rfid_id = entity.getRfid_id();
        if (rfid_id != null) {
            stmt.bindString(22, rfid_id);
        }
 
        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(23, status);
        }
 
        Integer is_member = entity.getIs_member();
        if (is_member != null) {
            stmt.bindLong(24, is_member);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(25, remark);
        }
 
        String id_card = entity.getId_card();
        if (id_card != null) {
            stmt.bindString(26, id_card);
        }
 
        String levelName = entity.getLevelName();
        if (levelName != null) {
            stmt.bindString(27, levelName);
        }
 
        List<MemberFace> member_face = entity.getMember_face();
        if (member_face != null) {
            // A null list leaves the column NULL and reads back as null; a non-null list, even an
            // empty one, is stored as whatever text the converter produces.
            stmt.bindString(28, member_faceConverter.convertToDatabaseValue(member_face));
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Member entity) {
        // Same bindings as the DatabaseStatement overload above, for the plain Android statement
        // type; the two must stay identical, or rows written through one path would differ from
        // the other when a column is added or reordered.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String card_number = entity.getCard_number();
        if (card_number != null) {
            stmt.bindString(2, card_number);
        }
 
        String createby = entity.getCreateby();
        if (createby != null) {
            stmt.bindString(3, createby);
        }
 
        String updateby = entity.getUpdateby();
        if (updateby != null) {
            stmt.bindString(4, updateby);
        }
 
        String phone_number = entity.getPhone_number();
        if (phone_number != null) {
            stmt.bindString(5, phone_number);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(6, name);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(7, email);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(8, address);
        }
 
        Double integral = entity.getIntegral();
        if (integral != null) {
            stmt.bindDouble(9, integral);
        }
 
        Long shop_id = entity.getShop_id();
        if (shop_id != null) {
            stmt.bindLong(10, shop_id);
        }
 
        Integer user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindLong(11, user_id);
        }
 
        Boolean all_shop = entity.getAll_shop();
        if (all_shop != null) {
            stmt.bindLong(12, all_shop ? 1L: 0L);
        }
 
        String spell = entity.getSpell();
        if (spell != null) {
            stmt.bindString(13, spell);
        }
 
        Long member_disid = entity.getMember_disid();
        if (member_disid != null) {
            stmt.bindLong(14, member_disid);
        }
 
        Double money = entity.getMoney();
        if (money != null) {
            stmt.bindDouble(15, money);
        }
 
        Double give_money = entity.getGive_money();
        if (give_money != null) {
            stmt.bindDouble(16, give_money);
        }
 
        Integer sex = entity.getSex();
        if (sex != null) {
            stmt.bindLong(17, sex);
        }
 
        String birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindString(18, birthday);
        }
 
        String wxid = entity.getWxid();
        if (wxid != null) {
            stmt.bindString(19, wxid);
        }
 
        String alipayid = entity.getAlipayid();
        if (alipayid != null) {
            stmt.bindString(20, alipayid);
        }
 
        String pass = entity.getPass();
        if (pass != null) {
            stmt.bindString(21, pass);
        }
 
        String rfid_id = entity.getRfid_id();
        if (rfid_id != null) {
            stmt.bindString(22, rfid_id);
        }
 
        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(23, status);
        }
 
        Integer is_member = entity.getIs_member();
        if (is_member != null) {
            stmt.bindLong(24, is_member);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(25, remark);
        }
 
        String id_card = entity.getId_card();
        if (id_card != null) {
            stmt.bindString(26, id_card);
        }
 
        String levelName = entity.getLevelName();
        if (levelName != null) {
            stmt.bindString(27, levelName);
        }
 
        List<MemberFace> member_face = entity.getMember_face();
        if (member_face != null) {
            stmt.bindString(28, member_faceConverter.convertToDatabaseValue(member_face));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so with offset 3 the key
        // comes from column 3; a NULL id yields a null key instead of 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Member readEntity(Cursor cursor, int offset) {
        // Arguments go to Member's all-fields constructor in column order, so they must line up
        // with that constructor's parameter order; each NULL column becomes null, never 0, false
        // or an empty string.
        Member entity = new Member( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // card_number
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // createby
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // updateby
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // phone_number
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // name
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // email
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // address
            cursor.isNull(offset + 8) ? null : cursor.getDouble(offset + 8), // integral
            cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9), // shop_id
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // user_id
            cursor.isNull(offset + 11) ? null : cursor.getShort(offset + 11) != 0, // all_shop
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // spell
            cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13), // member_disid
            cursor.isNull(offset + 14) ? null : cursor.getDouble(offset + 14), // money
            cursor.isNull(offset + 15) ? null : cursor.getDouble(offset + 15), // give_money
            cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16), // sex
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // birthday
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // wxid
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // alipayid
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // pass
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // rfid_id
            cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22), // status
            cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23), // is_member
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // remark
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // id_card
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // levelName
            cursor.isNull(offset + 27) ? null : member_faceConverter.convertToEntityProperty(cursor.getString(offset + 27)) // member_face
        );
        // With offset 3, for example, card_number was read from column 4 and member_face from
        // column 30.
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Member entity, int offset) {
        // Refills an existing Member in place rather than creating one; every field is
        // overwritten, and a NULL column sets the field to null, so no earlier value survives.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCard_number(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCreateby(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUpdateby(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPhone_number(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setEmail(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setAddress(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setIntegral(cursor.isNull(offset + 8) ? null : cursor.getDouble(offset + 8));
        entity.setShop_id(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
        entity.setUser_id(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        // getShort(...) != 0 maps 1 to true and 0 to false, the inverse of the 1L/0L written in
        // bindValues.
        entity.setAll_shop(cursor.isNull(offset + 11) ? null : cursor.getShort(offset + 11) != 0);
        entity.setSpell(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setMember_disid(cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13));
        entity.setMoney(cursor.isNull(offset + 14) ? null : cursor.getDouble(offset + 14));
        entity.setGive_money(cursor.isNull(offset + 15) ? null : cursor.getDouble(offset + 15));
        entity.setSex(cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16));
        entity.setBirthday(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setWxid(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setAlipayid(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setPass(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setRfid_id(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setStatus(cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22));
        entity.setIs_member(cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23));
        entity.setRemark(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setId_card(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setLevelName(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        // The converter is only called for non-NULL text; a NULL column sets member_face to null,
        // not to an empty list.
        entity.setMember_face(cursor.isNull(offset + 27) ? null : member_faceConverter.convertToEntityProperty(cursor.getString(offset + 27)));
    }

    @Override
    protected final Long updateKeyAfterInsert(Member entity, long rowId) {
        // Because _id aliases the rowid, the rowid SQLite returned for the insert is the new
        // primary key; writing it into the entity lets later updates and deletes of the same
        // object find this row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Member entity) {
        // A null entity yields a null key instead of throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Member entity) {
        // True only once id is set, for example after updateKeyAfterInsert has copied in the
        // rowid; unlike getKey, the entity itself must not be null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows the base class to write changes back to existing rows and to
        // refill loaded entities through the in-place readEntity.
        return true;
    }

}
