/*
 * Maps Printer objects to rows of the SQLite table tb_Printer through greenDAO's AbstractDao,
 * keyed by a text ID. createTable and dropTable manage the schema. The two bindValues methods
 * write an entity's 18 fields into the parameters of an insert or update statement, and the
 * readEntity methods turn a cursor row back into an entity. All of these, and the Properties
 * ordinals, share one column order: the column at ordinal n is statement parameter n+1 when
 * binding and cursor column offset+n when reading. A column that is added or moved must therefore
 * change in every one of these places together.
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
 * DAO for table "tb_Printer".
 */
public class PrinterDao extends AbstractDao<Printer, String> {

    /**
     * Table name shared by the DDL below; the SQL strings spell it out themselves, so renaming it
     * means editing those strings too.
     */
    public static final String TABLENAME = "tb_Printer";

    public PrinterDao(DaoConfig config) {
        super(config);
    }

    /**
     * The session form hands the DaoSession to AbstractDao, which it uses when entities are
     * attached to a session.
     */
    public PrinterDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // Columns with no NOT NULL constraint accept NULL, which is how a null field from
        // bindValues is stored. Boolean fields get INTEGER columns holding 1 or 0. With
        // ifNotExists true, calling this on an existing table is a no-op instead of an SQL error.
        db.execSQL(new StringBuilder().append("CREATE TABLE ").append(ifNotExists ? "IF NOT EXISTS " : "")
                .append("\"tb_Printer\" (")
                .append("\"ID\" TEXT PRIMARY KEY NOT NULL ,")
                .append("\"CREATEBY\" TEXT,")
                .append("\"UPDATEBY\" TEXT,")
                .append("\"PRINTER_CONNECT_TYPE\" INTEGER,")
                .append("\"PRINTER_ADDR\" TEXT,")
                .append("\"PRINT_AFTER_SETTLE\" INTEGER,")
                .append("\"PRINT_AFTER_PENDING\" INTEGER,")
                .append("\"PRINT_AFTER_SOUND\" INTEGER,")
                .append("\"PAPER_SPEC\" INTEGER,")
                .append("\"PRINTER_USE_TYPE\" INTEGER,")
                .append("\"PRINTER_NAME\" TEXT,")
                .append("\"SHOP_ID\" INTEGER,")
                .append("\"USER_ID\" INTEGER,")
                .append("\"IS_USE\" INTEGER,")
                .append("\"PRINT_REGION\" TEXT,")
                .append("\"PRINT_QUANTITY\" INTEGER,")
                .append("\"PRINT_AFTER_SOUND_COUNT\" INTEGER,")
                .append("\"PRINT_LABEL_GAP\" INTEGER);")
                .toString());
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there fails inside execSQL.
        String sql = new StringBuilder().append("DROP TABLE ").append(ifExists ? "IF EXISTS " : "").append("\"tb_Printer\"").toString();
        db.execSQL(sql);
    }

    /**
     * Called by AbstractDao for insert and update through the Database wrapper; the
     * SQLiteStatement overload below does the same binding on the raw Android statement. Parameter
     * indexes are 1-based, so field ordinal 0 (id) binds to 1 and ordinal 17 (print_label_gap)
     * binds to 18.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Printer entity) {
        // A null field is skipped, not bound, so the parameter must be cleared first. If the
        // statement is reused, this leaves the parameter as SQL NULL rather than the previous
        // entity's value.
        stmt.clearBindings();
 
        // When id is null, parameter 1 stays NULL, which the ID column's NOT NULL PRIMARY KEY
        // constraint rejects on insert.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String createby = entity.getCreateby();
        if (createby != null) {
            stmt.bindString(2, createby);
        }
 
        String updateby = entity.getUpdateby();
        if (updateby != null) {
            stmt.bindString(3, updateby);
        }
 
        // Integer fields are auto-unboxed to long for bindLong; the null check above it prevents a
        // NullPointerException from unboxing.
        Integer printer_connect_type = entity.getPrinter_connect_type();
        if (printer_connect_type != null) {
            stmt.bindLong(4, printer_connect_type);
        }
 
        String printer_addr = entity.getPrinter_addr();
        if (printer_addr != null) {
            stmt.bindString(5, printer_addr);
        }
 
        // Booleans are stored as 1L for true and 0L for false; null leaves the column NULL, so
        // each flag has three states.
        Boolean print_after_settle = entity.getPrint_after_settle();
        if (print_after_settle != null) {
            stmt.bindLong(6, print_after_settle ? 1L : 0L);
        }
 
        Boolean print_after_pending = entity.getPrint_after_pending();
        if (print_after_pending != null) {
            stmt.bindLong(7, print_after_pending ? 1L : 0L);
        }
 
        Boolean print_after_sound = entity.getPrint_after_sound();
        if (print_after_sound != null) {
            stmt.bindLong(8, print_after_sound ? 1L: 0L);
        }
 
        Integer paper_spec = entity.getPaper_spec();
        if (paper_spec != null) {
            stmt.bindLong(9, paper_spec);
        }
 
        Integer printer_use_type = entity.getPrinter_use_type();
        if (printer_use_type != null) {
            stmt.bindLong(10, printer_use_type);
        }
 
        String printer_name = entity.getPrinter_name();
        if (printer_name != null) {
            stmt.bindString(11, printer_name);
        }
 
        Integer shop_id = entity.getShop_id();
        if (shop_id != null) {
            stmt.bindLong(12, shop_id);
        }
 
        Integer user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindLong(13, user_id);
        }
 
        Boolean is_use = entity.getIs_use();
        if (is_use != null) {
            stmt.bindLong(14, is_use ? 1L: 0L);
        }
 
        String print_region = entity.getPrint_region();
        if (print_region != null) {
            stmt.bindString(15, print_region);
        }
 
        Integer print_quantity = entity.getPrint_quantity();
        if (print_quantity != null) {
            stmt.bindLong(16, print_quantity);
        }
 
        Integer print_after_sound_count = entity.getPrint_after_sound_count();
        if (print_after_sound_count != null) {
            stmt.bindLong(17, print_after_sound_count);
        }
 
        Integer print_label_gap = entity.getPrint_label_gap();
        if (print_label_gap != null) {
            stmt.bindLong(18, print_label_gap);
        }
    }

    /**
     * Mirror of the Database overload for a plain SQLiteStatement; every index and null rule must
     * match it exactly, or rows written by the two paths would differ.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Printer entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String createby = entity.getCreateby();
        if (createby != null) {
            stmt.bindString(2, createby);
        }
 
        String updateby = entity.getUpdateby();
        if (updateby != null) {
            stmt.bindString(3, updateby);
        }
 
        Integer printer_connect_type = entity.getPrinter_connect_type();
        if (printer_connect_type != null) {
            stmt.bindLong(4, printer_connect_type);
        }
 
        String printer_addr = entity.getPrinter_addr();
        if (printer_addr != null) {
            stmt.bindString(5, printer_addr);
        }
 
        Boolean print_after_settle = entity.getPrint_after_settle();
        if (print_after_settle != null) {
            stmt.bindLong(6, print_after_settle ? 1L : 0L);
        }
 
        Boolean print_after_pending = entity.getPrint_after_pending();
        if (print_after_pending != null) {
            stmt.bindLong(7, print_after_pending ? 1L: 0L);
        }
 
        Boolean print_after_sound = entity.getPrint_after_sound();
        if (print_after_sound != null) {
            stmt.bindLong(8, print_after_sound ? 1L: 0L);
        }
 
        Integer paper_spec = entity.getPaper_spec();
        if (paper_spec != null) {
            stmt.bindLong(9, paper_spec);
        }
 
        Integer printer_use_type = entity.getPrinter_use_type();
        if (printer_use_type != null) {
            stmt.bindLong(10, printer_use_type);
        }
 
        String printer_name = entity.getPrinter_name();
        if (printer_name != null) {
            stmt.bindString(11, printer_name);
        }
 
        Integer shop_id = entity.getShop_id();
        if (shop_id != null) {
            stmt.bindLong(12, shop_id);
        }
 
        Integer user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindLong(13, user_id);
        }
 
        Boolean is_use = entity.getIs_use();
        if (is_use != null) {
            stmt.bindLong(14, is_use ? 1L: 0L);
        }
 
        String print_region = entity.getPrint_region();
        if (print_region != null) {
            stmt.bindString(15, print_region);
        }
 
        Integer print_quantity = entity.getPrint_quantity();
        if (print_quantity != null) {
            stmt.bindLong(16, print_quantity);
        }
 
        Integer print_after_sound_count = entity.getPrint_after_sound_count();
        if (print_after_sound_count != null) {
            stmt.bindLong(17, print_after_sound_count);
        }
 
        Integer print_label_gap = entity.getPrint_label_gap();
        if (print_label_gap != null) {
            stmt.bindLong(18, print_label_gap);
        }
    }

    /**
     * Returning true lets AbstractDao write column values back into an existing Printer object, as
     * the three-argument readEntity does.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * The key is the text ID at the first column of the row's slice; offset lets the row start
     * past other tables' columns in a joined cursor.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public Printer readEntity(Cursor cursor, int offset) {
        // Builds a new Printer from the 18 columns starting at offset, passing them to the
        // constructor in column order. Each NULL column yields a null field rather than 0 or
        // false. A flag column is read with getShort and compared to 0, so any nonzero value, for
        // example 2, reads as true.
        Printer entity = new Printer( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // createby
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // updateby
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // printer_connect_type
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // printer_addr
            cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0, // print_after_settle
            cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0, // print_after_pending
            cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0, // print_after_sound
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // paper_spec
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // printer_use_type
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // printer_name
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // shop_id
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // user_id
            cursor.isNull(offset + 13) ? null : cursor.getShort(offset + 13) != 0, // is_use
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // print_region
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // print_quantity
            cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16), // print_after_sound_count
            cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17) // print_label_gap
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Printer entity, int offset) {
        // Overwrites every field of an existing entity from the cursor, including setting fields
        // to null where the column is NULL; the column mapping must stay identical to the
        // constructor form above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCreateby(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUpdateby(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPrinter_connect_type(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setPrinter_addr(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPrint_after_settle(cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0);
        entity.setPrint_after_pending(cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0);
        entity.setPrint_after_sound(cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0);
        entity.setPaper_spec(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setPrinter_use_type(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setPrinter_name(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setShop_id(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setUser_id(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setIs_use(cursor.isNull(offset + 13) ? null : cursor.getShort(offset + 13) != 0);
        entity.setPrint_region(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setPrint_quantity(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setPrint_after_sound_count(cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16));
        entity.setPrint_label_gap(cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17));
     }
 
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(Printer entity, long rowId) {
        // The key is the caller-supplied text ID, so the SQLite rowId from the insert is ignored
        // and the entity's own ID is returned unchanged.
        return entity.getId();
    }

    @Override
    public String getKey(Printer entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Printer entity) {
        // True only when id is set; the entity argument is dereferenced without a null check.
        return entity.getId() != null;
    }
 
    /**
     * Column descriptors for building queries; each ordinal matches the column position used by
     * bindValues and readEntity, and only Id is flagged as the primary key.
     */
    public static class Properties {
        public static final Property Id = new Property(0, String.class, "id", true, "ID");

        public static final Property Createby = new Property(1, String.class, "createby", false, "CREATEBY");

        public static final Property Updateby = new Property(2, String.class, "updateby", false, "UPDATEBY");

        public static final Property Printer_connect_type = new Property(3, Integer.class, "printer_connect_type", false, "PRINTER_CONNECT_TYPE");

        public static final Property Printer_addr = new Property(4, String.class, "printer_addr", false, "PRINTER_ADDR");

        public static final Property Print_after_settle = new Property(5, Boolean.class, "print_after_settle", false, "PRINT_AFTER_SETTLE");

        public static final Property Print_after_pending = new Property(6, Boolean.class, "print_after_pending", false, "PRINT_AFTER_PENDING");

        public static final Property Print_after_sound = new Property(7, Boolean.class, "print_after_sound", false, "PRINT_AFTER_SOUND");

        public static final Property Paper_spec = new Property(8, Integer.class, "paper_spec", false, "PAPER_SPEC");

        public static final Property Printer_use_type = new Property(9, Integer.class, "printer_use_type", false, "PRINTER_USE_TYPE");

        public static final Property Printer_name = new Property(10, String.class, "printer_name", false, "PRINTER_NAME");

        public static final Property Shop_id = new Property(11, Integer.class, "shop_id", false, "SHOP_ID");

        public static final Property User_id = new Property(12, Integer.class, "user_id", false, "USER_ID");

        public static final Property Is_use = new Property(13, Boolean.class, "is_use", false, "IS_USE");

        public static final Property Print_region = new Property(14, String.class, "print_region", false, "PRINT_REGION");

        public static final Property Print_quantity = new Property(15, Integer.class, "print_quantity", false, "PRINT_QUANTITY");

        public static final Property Print_after_sound_count = new Property(16, Integer.class, "print_after_sound_count", false, "PRINT_AFTER_SOUND_COUNT");

        public static final Property Print_label_gap = new Property(17, Integer.class, "print_label_gap", false, "PRINT_LABEL_GAP");
    }

}
