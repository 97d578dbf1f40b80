/*
 * Maps BarcodeScaleCommod objects to rows of tb_BarcodeScaleCommod and back for greenDAO's
 * AbstractDao, which runs queries, inserts and updates through the overrides here. bindValues
 * turns an entity into statement parameters, and readKey and the two readEntity methods turn
 * cursor rows back into keys and objects. The Properties ordinals, the CREATE TABLE column order,
 * the bind indexes (ordinal + 1) and the cursor positions (offset + ordinal) all describe the same
 * eight columns, so adding or reordering a field means changing all four together. The key is the
 * nullable Long id kept in _id, an INTEGER PRIMARY KEY and so SQLite's rowid.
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
 * DAO for table "tb_BarcodeScaleCommod".
 */
public class BarcodeScaleCommodDao extends AbstractDao<BarcodeScaleCommod, Long> {

    /**
     * Must match the literal table name quoted in createTable and dropTable below.
     */
    public static final String TABLENAME = "tb_BarcodeScaleCommod";

    /**
     * Properties of entity BarcodeScaleCommod.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The fourth argument marks the primary key, and the last is the SQL column name that
         * QueryBuilder conditions built from these constants refer to; ordinal 0 here means bind
         * index 1 and cursor position offset + 0.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CommodId = new Property(1, Long.class, "commodId", false, "COMMOD_ID");
        public final static Property CommodName = new Property(2, String.class, "commodName", false, "COMMOD_NAME");
        public final static Property BarCode = new Property(3, String.class, "barCode", false, "BAR_CODE");
        /**
         * UnitPrice is a nullable Double kept in a REAL column, SQLite's 8-byte floating type; a
         * null price is stored as SQL NULL, not as 0.
         */
        public final static Property UnitPrice = new Property(4, Double.class, "unitPrice", false, "UNIT_PRICE");
        public final static Property UnitName = new Property(5, String.class, "unitName", false, "UNIT_NAME");
        public final static Property PluCode = new Property(6, String.class, "pluCode", false, "PLU_CODE");
        public final static Property CommodImage = new Property(7, String.class, "commodImage", false, "COMMOD_IMAGE");
    }

    public BarcodeScaleCommodDao(DaoConfig config) {
        super(config);
    }

    public BarcodeScaleCommodDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS and leaves an
        // existing table alone; with false it throws if the table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"tb_BarcodeScaleCommod\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"COMMOD_ID\" INTEGER," + // 1: commodId
                "\"COMMOD_NAME\" TEXT," + // 2: commodName
                "\"BAR_CODE\" TEXT," + // 3: barCode
                "\"UNIT_PRICE\" REAL," + // 4: unitPrice
                "\"UNIT_NAME\" TEXT," + // 5: unitName
                "\"PLU_CODE\" TEXT," + // 6: pluCode
                "\"COMMOD_IMAGE\" TEXT);"); // 7: commodImage
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a table that is not there raises an SQL error; dropping
        // deletes all of its rows.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tb_BarcodeScaleCommod\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BarcodeScaleCommod entity) {
        // A statement may be bound for several entities in turn; clearing first resets every
        // parameter to NULL, so a field skipped below for being null is stored as NULL instead of
        // keeping the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, which lets SQLite pick the next rowid on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long commodId = entity.getCommodId();
        if (commodId != null) {
            stmt.bindLong(2, commodId);
        }
 
        String commodName = entity.getCommodName();
        if (commodName != null) {
            stmt.bindString(3, commodName);
        }
 
        String barCode = entity.getBarCode();
        if (barCode != null) {
            stmt.bindString(4, barCode);
        }
 
        Double unitPrice = entity.getUnitPrice();
        if (unitPrice != null) {
            stmt.bindDouble(5, unitPrice);
        }
 
        String unitName = entity.getUnitName();
        if (unitName != null) {
            stmt.bindString(6, unitName);
        }
 
        String pluCode = entity.getPluCode();
        if (pluCode != null) {
            stmt.bindString(7, pluCode);
        }
 
        String commodImage = entity.getCommodImage();
        if (commodImage != null) {
            stmt.bindString(8, commodImage);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, for the platform SQLiteStatement; both must
     * keep identical indexes and the same null handling.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, BarcodeScaleCommod entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long commodId = entity.getCommodId();
        if (commodId != null) {
            stmt.bindLong(2, commodId);
        }
 
        String commodName = entity.getCommodName();
        if (commodName != null) {
            stmt.bindString(3, commodName);
        }
 
        String barCode = entity.getBarCode();
        if (barCode != null) {
            stmt.bindString(4, barCode);
        }
 
        Double unitPrice = entity.getUnitPrice();
        if (unitPrice != null) {
            stmt.bindDouble(5, unitPrice);
        }
 
        String unitName = entity.getUnitName();
        if (unitName != null) {
            stmt.bindString(6, unitName);
        }
 
        String pluCode = entity.getPluCode();
        if (pluCode != null) {
            stmt.bindString(7, pluCode);
        }
 
        String commodImage = entity.getCommodImage();
        if (commodImage != null) {
            stmt.bindString(8, commodImage);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor index of this entity's first column, so the key sits at offset + 0;
        // a NULL _id gives null, since getLong returns a primitive and cannot.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public BarcodeScaleCommod readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the eight columns starting at offset, in Properties order; each
        // column is tested with isNull first because the primitive getters cannot return null.
        BarcodeScaleCommod entity = new BarcodeScaleCommod( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // commodId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // commodName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // barCode
            cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4), // unitPrice
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // unitName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // pluCode
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // commodImage
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, BarcodeScaleCommod entity, int offset) {
        // Overwrites every field of an existing instance in place, using the same column layout as
        // the constructor-based readEntity; a NULL column sets its field to null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCommodId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setCommodName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBarCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUnitPrice(cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4));
        entity.setUnitName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPluCode(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCommodImage(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
    }

    @Override
    protected final Long updateKeyAfterInsert(BarcodeScaleCommod entity, long rowId) {
        // Writes the rowid of the insert back into the entity; because _id is the rowid alias, an
        // insert that got rowid 42 leaves getId() equal to 42.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(BarcodeScaleCommod entity) {
        // A null entity gives null here, unlike hasKey, which dereferences its argument.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BarcodeScaleCommod entity) {
        // True once an id is set, either by the caller or by updateKeyAfterInsert; only the id
        // decides the result.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Tells AbstractDao that entities of this type can be changed in place, as the
        // setter-based readEntity and updateKeyAfterInsert do.
        return true;
    }

}
