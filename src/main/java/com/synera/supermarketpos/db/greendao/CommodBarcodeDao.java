/*
 * Maps CommodBarcode objects to rows of the tb_CommodBarcode SQLite table for greenDAO, linking a
 * barcode to a commod_id and a pack_id. The static createTable and dropTable methods build and
 * remove the schema. The instance methods are callbacks that AbstractDao drives: bindValues fills
 * insert and update statements, readEntity turns cursor rows back into objects, and
 * updateKeyAfterInsert copies the generated row id into the entity. Column position is the shared
 * contract, so the CREATE TABLE order, the Properties ordinals, the 1-based bind indices and the
 * cursor offsets must all agree.
 */
package com.synera.supermarketpos.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class CommodBarcodeDao extends AbstractDao<CommodBarcode, Long> {

    public static final String TABLENAME = "tb_CommodBarcode";

    public CommodBarcodeDao(DaoConfig config) {
        super(config);
    }

    public CommodBarcodeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * When ifNotExists is true, IF NOT EXISTS is added to both the table and the index statements,
     * so the call can be repeated on an existing database. The unique index on barcode makes a
     * second insert with the same barcode fail with a constraint error, while SQLite still lets
     * several rows keep a NULL barcode.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String s;
        if (ifNotExists) {
            s = "IF NOT EXISTS ";
        } else {
            s = "";
        }
        db.execSQL("CREATE TABLE " + s + "\"tb_CommodBarcode\" (\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"commod_id\" INTEGER,\"pack_id\" INTEGER,\"barcode\" TEXT);");
        db.execSQL("CREATE UNIQUE INDEX " + s + "IDX_tb_CommodBarcode_barcode ON \"tb_CommodBarcode\" (\"barcode\" ASC);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tb_CommodBarcode\"");
    }

    @Override
    public Long getKey(CommodBarcode entity) {
        if (entity != null) {
            return entity.getId();
        }
        return null;
    }

    /**
     * Unlike getKey, this expects a non-null entity; a null id means the row has not been inserted
     * yet.
     */
    @Override
    public boolean hasKey(CommodBarcode entity) {
        return entity.getId() != null;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        if (cursor.isNull(offset + 0)) {
            return null;
        }
        return Long.valueOf(cursor.getLong(0 + offset));
    }

    /**
     * Called after an insert. When id was left null, AUTOINCREMENT picked rowId, and storing it
     * here lets later updates and deletes find the row.
     */
    @Override
    protected final Long updateKeyAfterInsert(CommodBarcode entity, long rowId) {
        entity.setId(rowId);
        return Long.valueOf(rowId);
    }

    /**
     * Statements are reused, so clearing comes first; otherwise a field that is null now would
     * keep the previous entity's value. A skipped parameter is stored as NULL, which lets SQLite
     * assign the id when it is null. The bind index is the ordinal plus one, so barcode, with
     * ordinal 3, binds to parameter 4.
     */
    @Override
    protected final void bindValues(DatabaseStatement statement, CommodBarcode entity) {
        statement.clearBindings();
        Long value = entity.getId();
        if (value != null) {
            statement.bindLong(1, value.longValue());
        }
        value = entity.getCommod_id();
        if (value != null) {
            statement.bindLong(2, value.longValue());
        }
        value = entity.getPack_id();
        if (value != null) {
            statement.bindLong(3, value.longValue());
        }
        String str = entity.getBarcode();
        if (str != null) {
            statement.bindString(4, str);
        }
    }

    /**
     * offset is where this entity's columns start in the row. With offset 4, for example after
     * another table's four columns in a join, the barcode is read from column 7. Every column is
     * checked for NULL so that absent values stay null instead of becoming 0.
     */
    @Override
    public CommodBarcode readEntity(Cursor cursor, int offset) {
        Long id;
        if (cursor.isNull(offset + 0)) {
            id = null;
        } else {
            id = Long.valueOf(cursor.getLong(offset + 0));
        }
        Long commodId;
        if (cursor.isNull(offset + 1)) {
            commodId = null;
        } else {
            commodId = Long.valueOf(cursor.getLong(offset + 1));
        }
        Long packId;
        if (cursor.isNull(offset + 2)) {
            packId = null;
        } else {
            packId = Long.valueOf(cursor.getLong(offset + 2));
        }
        if (cursor.isNull(offset + 3)) {
            return new CommodBarcode(id, commodId, packId, null);
        }
        return new CommodBarcode(id, commodId, packId, cursor.getString(offset + 3));
    }

    /**
     * Refills an existing instance in place from the same column layout and overwrites every
     * field, setting absent values back to null.
     */
    @Override
    public void readEntity(Cursor cursor, CommodBarcode entity, int offset) {
        if (cursor.isNull(offset + 0)) {
            entity.setId(null);
        } else {
            entity.setId(Long.valueOf(cursor.getLong(offset + 0)));
        }
        if (cursor.isNull(offset + 1)) {
            entity.setCommod_id(null);
        } else {
            entity.setCommod_id(Long.valueOf(cursor.getLong(offset + 1)));
        }
        if (cursor.isNull(offset + 2)) {
            entity.setPack_id(null);
        } else {
            entity.setPack_id(Long.valueOf(cursor.getLong(offset + 2)));
        }
        if (cursor.isNull(offset + 3)) {
            entity.setBarcode(null);
        } else {
            entity.setBarcode(cursor.getString(offset + 3));
        }
    }

    /**
     * Binds the same way as the DatabaseStatement overload, but for the plain Android statement
     * type; change the two together.
     */
    @Override
    protected final void bindValues(SQLiteStatement statement, CommodBarcode entity) {
        statement.clearBindings();
        Long value = entity.getId();
        if (value != null) {
            statement.bindLong(1, value.longValue());
        }
        value = entity.getCommod_id();
        if (value != null) {
            statement.bindLong(2, value.longValue());
        }
        value = entity.getPack_id();
        if (value != null) {
            statement.bindLong(3, value.longValue());
        }
        String str = entity.getBarcode();
        if (str != null) {
            statement.bindString(4, str);
        }
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Column metadata for greenDAO queries. The first argument is the ordinal that readEntity adds
     * to offset, and only Id is flagged as the primary key.
     */
    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "id");
        public static final Property Commod_id = new Property(1, Long.class, "commod_id", false, "commod_id");
        public static final Property Pack_id = new Property(2, Long.class, "pack_id", false, "pack_id");
        public static final Property Barcode = new Property(3, String.class, "barcode", false, "barcode");
    }
}
