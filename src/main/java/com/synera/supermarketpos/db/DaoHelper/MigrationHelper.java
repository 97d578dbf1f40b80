/*
 * Upgrades greenDAO tables in place, one DAO at a time in the order passed to migrate.
 * migrateTable uses tableExists to decide whether there are rows to keep and columns to find which
 * columns the old and new tables share. It then moves the old table aside under a _TEMP name,
 * rebuilds the table through the DAO's static createTable and drops the temp table at the end.
 */
package com.synera.supermarketpos.db.DaoHelper;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Brings the tables of the given DAOs to the schema the code declares while keeping their rows:
 * each table is renamed aside, created anew through its DAO, and the columns that the old and the
 * new table share are copied back. Columns that are new stay NULL, dropped ones are lost.
 */
public final class MigrationHelper {

    private MigrationHelper() {
    }

    @SafeVarargs
    public static void migrate(SQLiteDatabase sqLiteDatabase, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        Database db = new StandardDatabase(sqLiteDatabase);
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            migrateTable(db, daoClass);
        }
    }

    private static void migrateTable(Database db, Class<? extends AbstractDao<?, ?>> daoClass) {
        String table = new DaoConfig(db, daoClass).tablename;
        String temp = table + "_TEMP";
        boolean existed = tableExists(db, table);
        if (existed) {
            // Any table already using the temp name is dropped first, so the rename cannot fail on
            // a name clash.
            db.execSQL("DROP TABLE IF EXISTS \"" + temp + "\"");
            db.execSQL("ALTER TABLE \"" + table + "\" RENAME TO \"" + temp + "\"");
        }
        try {
            // createTable is static, hence the null target. Because the old table was renamed
            // away, the table is always created anew here.
            daoClass.getMethod("createTable", Database.class, boolean.class).invoke(null, db, true);
        } catch (ReflectiveOperationException e) {
            // A DAO without a public static createTable(Database, boolean) stops the migration
            // here, and the renamed _TEMP table stays behind.
            throw new IllegalStateException("cannot create table of " + daoClass.getName(), e);
        }
        if (!existed) {
            return;
        }
        List<String> kept = columns(db, table);
        // Keeps the new table's columns that also exist in the old one, in the new order. For
        // example, new [_id, NAME, PATH] and old [_id, NAME, URL] give [_id, NAME].
        kept.retainAll(columns(db, temp));
        if (!kept.isEmpty()) {
            StringBuilder names = new StringBuilder();
            for (String column : kept) {
                // Builds a quoted list such as "_id","NAME", with a comma before every name except
                // the first.
                names.append(names.length() == 0 ? "" : ",").append('"').append(column).append('"');
            }
            db.execSQL("INSERT INTO \"" + table + "\" (" + names + ") SELECT " + names + " FROM \"" + temp + "\"");
        }
        // The temp table is dropped even when no column was shared, in which case no rows are
        // carried over.
        db.execSQL("DROP TABLE \"" + temp + "\"");
    }

    private static boolean tableExists(Database db, String table) {
        try (Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type = 'table' AND name = ?",
                new String[]{table})) {
            // Returns true only when sqlite_master lists a table with exactly this name.
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        }
    }

    private static List<String> columns(Database db, String table) {
        // LIMIT 0 returns no rows, but the cursor still carries the table's column names.
        try (Cursor cursor = db.rawQuery("SELECT * FROM \"" + table + "\" LIMIT 0", null)) {
            return new ArrayList<>(Arrays.asList(cursor.getColumnNames()));
        }
    }
}
