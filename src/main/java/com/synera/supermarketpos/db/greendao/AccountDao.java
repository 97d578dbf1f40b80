/*
 * Maps Account objects to and from the SQLite table tb_Account through greenDAO's AbstractDao.
 * createTable and dropTable manage the schema. The two bindValues methods write an entity's fields
 * into statement parameters 1 to 7. Both readEntity methods read the same seven columns, in the
 * same order, from a cursor. Properties lists the same fields with ordinals 0 to 6, so the column
 * order in CREATE TABLE, the bind indexes, the cursor offsets and the ordinals must all change
 * together.
 */
package com.synera.supermarketpos.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

import java.util.Date;

public class AccountDao extends AbstractDao<Account, Long> {

    /**
     * Table name used by callers. The SQL strings below repeat it literally rather than using this
     * constant.
     */
    public static final String TABLENAME = "tb_Account";

    public AccountDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }

    public AccountDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists true the statement begins CREATE TABLE IF NOT EXISTS "tb_Account", so
        // calling it on an existing table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"tb_Account\" (" +
            "\"_id\" INTEGER PRIMARY KEY ," +
            "\"CREATEBY\" TEXT," +
            "\"UPDATEBY\" TEXT," +
            "\"ACCOUNT\" TEXT," +
            "\"PASSWORD\" TEXT," +
            "\"JURISDICTION\" INTEGER," +
            "\"LOGIN_TIME\" INTEGER);");
    }

    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tb_Account\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Account entity) {
        // Clearing first matters because a statement is reused across entities. Any field that is
        // null stays unbound and is written as NULL, instead of keeping the previous entity's
        // value.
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
 
        String account = entity.getAccount();
        if (account != null) {
            stmt.bindString(4, account);
        }
 
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(5, password);
        }
 
        Integer jurisdiction = entity.getJurisdiction();
        if (jurisdiction != null) {
            // Jurisdiction is widened to long for binding and read back with getInt, so values
            // must fit in an int.
            stmt.bindLong(6, jurisdiction);
        }
 
        Date loginTime = entity.getLoginTime();
        if (loginTime != null) {
            // The Date is stored as its millisecond value from getTime().
            stmt.bindLong(7, loginTime.getTime());
        }
    }

    /**
     * Same binding as the DatabaseStatement version but on Android's SQLiteStatement. The two
     * bodies must stay identical or the two statement paths would write different rows.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Account entity) {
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
 
        String account = entity.getAccount();
        if (account != null) {
            stmt.bindString(4, account);
        }
 
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(5, password);
        }
 
        Integer jurisdiction = entity.getJurisdiction();
        if (jurisdiction != null) {
            stmt.bindLong(6, jurisdiction);
        }
 
        Date loginTime = entity.getLoginTime();
        if (loginTime != null) {
            stmt.bindLong(7, loginTime.getTime());
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Column offset + 0 is _id. A NULL key maps to a null Long rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Account readEntity(Cursor cursor, int offset) {
        // Offset lets the entity start at any column of a wider cursor. With offset 3, _id is read
        // from column 3 and LOGIN_TIME from column 9. Each column is checked with isNull so that
        // SQL NULL becomes a Java null, not 0 or an empty value.
        Account entity = new Account(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5),
            cursor.isNull(offset + 6) ? null : new java.util.Date(cursor.getLong(offset + 6))
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Account entity, int offset) {
        // Refills an existing Account in place with the same column mapping as the
        // constructor-based readEntity above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCreateby(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUpdateby(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAccount(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPassword(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setJurisdiction(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setLoginTime(cursor.isNull(offset + 6) ? null : new java.util.Date(cursor.getLong(offset + 6)));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Account entity, long rowId) {
        // Writes the assigned row id into the entity so that later updates and deletes can find
        // its row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Account entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true allows loaded Account rows to be updated, not only inserted.
        return true;
    }
    
    @Override
    public boolean hasKey(Account entity) {
        // Unlike getKey, this dereferences entity without a null check.
        return entity.getId() != null;
    }
    
    /**
     * Each Property records its ordinal, Java type, field name, whether it is the primary key, and
     * its column name. The ordinals must match the cursor offsets used in readEntity.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Createby = new Property(1, String.class, "createby", false, "CREATEBY");
        public final static Property Updateby = new Property(2, String.class, "updateby", false, "UPDATEBY");
        public final static Property Account = new Property(3, String.class, "account", false, "ACCOUNT");
        public final static Property Password = new Property(4, String.class, "password", false, "PASSWORD");
        public final static Property Jurisdiction = new Property(5, Integer.class, "jurisdiction", false, "JURISDICTION");
        public final static Property LoginTime = new Property(6, Date.class, "loginTime", false, "LOGIN_TIME");
    }

}
