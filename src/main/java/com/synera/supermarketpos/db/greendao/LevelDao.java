/*
 * Maps Level objects to the tb_Level SQLite table through greenDAO's AbstractDao. createTable and
 * dropTable build the DDL, bindValues copies an entity's nine fields into statement slots 1 to 9,
 * and readEntity reads them back from cursor columns offset+0 to offset+8. The DDL column order,
 * the bind indexes, the cursor offsets and the Properties ordinals all follow one sequence, so
 * adding or moving a field means changing all four together. The key is the nullable Long id:
 * getKey and hasKey read it, and updateKeyAfterInsert writes the new row id back into the entity.
 */
package com.synera.supermarketpos.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

public class LevelDao
        extends AbstractDao<Level, Long> {
    public static final String TABLENAME = "tb_Level";

    /**
     * With ifNotExists set, the statement adds IF NOT EXISTS, so calling it on a database that
     * already has the table does not fail. "_id INTEGER PRIMARY KEY" makes the id the SQLite
     * rowid, so a NULL id on insert gets a fresh value. ISDEFAULT is INTEGER because SQLite has no
     * boolean type.
     */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        db.execSQL(new StringBuilder().append("CREATE TABLE ").append((ifNotExists) ? "IF NOT EXISTS " : "").append("\"tb_Level\" (").append("\"_id\" INTEGER PRIMARY KEY ," + "\"CREATEBY\" TEXT," + "\"UPDATEBY\" TEXT," + "\"USER_ID\" INTEGER," + "\"TYPE\" TEXT," + "\"LEVEL\" INTEGER," + "\"DISCOUNT\" INTEGER," + "\"DIS_CONDITION\" REAL," + "\"ISDEFAULT\" INTEGER);").toString());
    }

    /**
     * With ifExists set, dropping a missing table is not an error; all stored levels are lost.
     */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        db.execSQL(new StringBuilder().append("DROP TABLE ").append((ifExists) ? "IF EXISTS " : "").append("\"tb_Level\"").toString());
    }

    public LevelDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }

    public LevelDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Level entity) {
        // Clearing first makes any field that is null on this entity go in as NULL. Without it, a
        // value still bound from an earlier use of the same statement would be written instead.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id leaves slot 1 NULL, so SQLite picks the row id on insert.
        if (id != null) {
            stmt.bindLong(1, id.longValue());
        }
        String str = entity.getCreateby();
        if (str != null) {
            stmt.bindString(2, str);
        }
        str = entity.getUpdateby();
        if (str != null) {
            stmt.bindString(3, str);
        }
        Integer number = entity.getUser_id();
        if (number != null) {
            stmt.bindLong(4, number.intValue());
        }
        str = entity.getType();
        if (str != null) {
            stmt.bindString(5, str);
        }
        number = entity.getLevel();
        if (number != null) {
            stmt.bindLong(6, number.intValue());
        }
        number = entity.getDiscount();
        if (number != null) {
            stmt.bindLong(7, number.intValue());
        }
        Double disCondition = entity.getDis_condition();
        if (disCondition != null) {
            stmt.bindDouble(8, disCondition.doubleValue());
        }
        Boolean isDefault = entity.getIsdefault();
        if (isDefault != null) {
            // true becomes 1 and false becomes 0; readEntity reads any non-zero value back as
            // true.
            stmt.bindLong(9, (isDefault.booleanValue()) ? 1L : 0L);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Level entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id.longValue());
        }
        String str = entity.getCreateby();
        if (str != null) {
            stmt.bindString(2, str);
        }
        str = entity.getUpdateby();
        if (str != null) {
            stmt.bindString(3, str);
        }
        Integer number = entity.getUser_id();
        if (number != null) {
            stmt.bindLong(4, number.intValue());
        }
        str = entity.getType();
        if (str != null) {
            stmt.bindString(5, str);
        }
        number = entity.getLevel();
        if (number != null) {
            stmt.bindLong(6, number.intValue());
        }
        number = entity.getDiscount();
        if (number != null) {
            stmt.bindLong(7, number.intValue());
        }
        Double disCondition = entity.getDis_condition();
        if (disCondition != null) {
            stmt.bindDouble(8, disCondition.doubleValue());
        }
        Boolean isDefault = entity.getIsdefault();
        if (isDefault != null) {
            stmt.bindLong(9, (isDefault.booleanValue()) ? 1L : 0L);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, so the key is the first of
        // them; a NULL _id gives a null key.
        return (cursor.isNull(offset + 0)) ? null : Long.valueOf(cursor.getLong(offset + 0));
    }

    @Override
    public Level readEntity(Cursor cursor, int offset) {
        // Every column is checked with isNull before it is read, because getInt or getDouble would
        // return 0 for NULL. For example, a NULL DISCOUNT gives discount null, not 0, and
        // ISDEFAULT 1 gives Boolean.TRUE.
        Level level = new Level((cursor.isNull(offset + 0)) ? null : Long.valueOf(cursor.getLong(offset + 0)), (cursor.isNull(offset + 1)) ? null : cursor.getString(offset + 1), (cursor.isNull(offset + 2)) ? null : cursor.getString(offset + 2), (cursor.isNull(offset + 3)) ? null : Integer.valueOf(cursor.getInt(offset + 3)), (cursor.isNull(offset + 4)) ? null : cursor.getString(offset + 4), (cursor.isNull(offset + 5)) ? null : Integer.valueOf(cursor.getInt(offset + 5)), (cursor.isNull(offset + 6)) ? null : Integer.valueOf(cursor.getInt(offset + 6)), (cursor.isNull(offset + 7)) ? null : Double.valueOf(cursor.getDouble(offset + 7)), (cursor.isNull(offset + 8)) ? null : Boolean.valueOf(cursor.getShort(offset + 8) != 0));
        return level;
    }

    @Override
    public void readEntity(Cursor cursor, Level entity, int offset) {
        entity.setId((cursor.isNull(offset + 0)) ? null : Long.valueOf(cursor.getLong(offset + 0)));
        entity.setCreateby((cursor.isNull(offset + 1)) ? null : cursor.getString(offset + 1));
        entity.setUpdateby((cursor.isNull(offset + 2)) ? null : cursor.getString(offset + 2));
        entity.setUser_id((cursor.isNull(offset + 3)) ? null : Integer.valueOf(cursor.getInt(offset + 3)));
        entity.setType((cursor.isNull(offset + 4)) ? null : cursor.getString(offset + 4));
        entity.setLevel((cursor.isNull(offset + 5)) ? null : Integer.valueOf(cursor.getInt(offset + 5)));
        entity.setDiscount((cursor.isNull(offset + 6)) ? null : Integer.valueOf(cursor.getInt(offset + 6)));
        entity.setDis_condition((cursor.isNull(offset + 7)) ? null : Double.valueOf(cursor.getDouble(offset + 7)));
        entity.setIsdefault((cursor.isNull(offset + 8)) ? null : Boolean.valueOf(cursor.getShort(offset + 8) != 0));
    }

    @Override
    protected final Long updateKeyAfterInsert(Level entity, long rowId) {
        entity.setId(Long.valueOf(rowId));
        return Long.valueOf(rowId);
    }

    @Override
    public Long getKey(Level entity) {
        // A null entity gives a null key instead of throwing.
        return (entity != null) ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(Level entity) {
        // True only once id is set; an entity with a null id counts as not yet stored.
        return entity.getId() != null;
    }

    /**
     * Each Property gives the position that matches the cursor offset and bind slot, the Java
     * type, the field name, whether it is the primary key (true only for Id), and the SQL column
     * name used when building queries.
     */
    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property Createby = new Property(1, String.class, "createby", false, "CREATEBY");
        public static final Property Updateby = new Property(2, String.class, "updateby", false, "UPDATEBY");
        public static final Property User_id = new Property(3, Integer.class, "user_id", false, "USER_ID");
        public static final Property Type = new Property(4, String.class, "type", false, "TYPE");
        public static final Property Level = new Property(5, Integer.class, "level", false, "LEVEL");
        public static final Property Discount = new Property(6, Integer.class, "discount", false, "DISCOUNT");
        public static final Property Dis_condition = new Property(7, Double.class, "dis_condition", false, "DIS_CONDITION");
        public static final Property Isdefault = new Property(8, Boolean.class, "isdefault", false, "ISDEFAULT");
    }
}
