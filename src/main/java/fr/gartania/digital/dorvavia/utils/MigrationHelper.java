/*
 * migrate reads each DAO's table name through DaoConfig. It creates the table if it is missing, or
 * rebuilds an existing one through a temporary copy, matching columns by name via getColumns.
 * createTable reaches each DAO's static createTable by reflection. DaoMaster.createAllTables with
 * ifNotExists true runs last, adding the tables no listed DAO created.
 */
package fr.gartania.digital.dorvavia.utils;

import android.database.Cursor;
import android.text.TextUtils;
import android.util.Log;

import fr.gartania.digital.dorvavia.model.greendao_models.DaoMaster;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Upgrades the tables of the given DAOs to their current schema and keeps their rows: each table
 * is copied aside, created again from its DAO, and the columns present in both are copied back.
 * Tables the schema has but the database lacks are then created.
 */
public final class MigrationHelper {

    /**
     * Not synchronized, so two threads may each build an instance. The class keeps no other state,
     * so any instance behaves the same.
     */
    private static MigrationHelper instance;

    public static MigrationHelper getInstance() {
        if (instance == null) {
            instance = new MigrationHelper();
        }
        return instance;
    }

    private MigrationHelper() {
    }

    @SafeVarargs
    public final void migrate(Database db, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            DaoConfig daoConfig = new DaoConfig(db, daoClass);
            String tableName = daoConfig.tablename;
            // For example, table "USER" is copied aside as "USER_TEMP".
            String tempTableName = tableName + "_TEMP";
            if (!tableExists(db, tableName)) {
                createTable(db, daoClass);
                continue;
            }
            // Removes any table already under the temporary name, so the CREATE ... AS below does
            // not fail on an existing name.
            db.execSQL("DROP TABLE IF EXISTS \"" + tempTableName + "\"");
            // CREATE TABLE AS copies the rows and column names but no keys or constraints.
            // TEMPORARY keeps the copy in this connection only.
            db.execSQL("CREATE TEMPORARY TABLE \"" + tempTableName + "\" AS SELECT * FROM \"" + tableName + "\"");
            db.execSQL("DROP TABLE \"" + tableName + "\"");
            // createTable passes ifNotExists false, which cannot clash here because the table was
            // just dropped.
            createTable(db, daoClass);

            List<String> oldColumns = getColumns(db, tempTableName);
            List<String> keptColumns = new ArrayList<>();
            // Only columns in both the DAO's current list and the old table are kept. With old
            // columns _id, NAME, AGE and DAO columns _id, NAME, EMAIL, the kept columns are
            // "_id","NAME": EMAIL starts with its column default and AGE's data is dropped.
            for (String column : daoConfig.allColumns) {
                if (oldColumns.contains(column)) {
                    keptColumns.add("\"" + column + "\"");
                }
            }
            // With no shared column, nothing is copied back, so the rebuilt table is empty and the
            // old rows are lost.
            if (!keptColumns.isEmpty()) {
                String columns = TextUtils.join(",", keptColumns);
                db.execSQL("INSERT INTO \"" + tableName + "\" (" + columns + ") SELECT " + columns + " FROM \"" + tempTableName + "\"");
            }
            db.execSQL("DROP TABLE \"" + tempTableName + "\"");
            Log.i("greenDAO", "Migrated table " + tableName + " keeping " + keptColumns);
        }
        DaoMaster.createAllTables(db, true);
    }

    private static boolean tableExists(Database db, String tableName) {
        // The table name is bound as an argument; moveToFirst is true only when sqlite_master
        // holds a matching table.
        Cursor cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table' AND name = ?", new String[]{tableName});
        try {
            return cursor.moveToFirst();
        } finally {
            cursor.close();
        }
    }

    private static List<String> getColumns(Database db, String tableName) {
        // LIMIT 0 returns no rows, but the cursor still carries the table's column names.
        Cursor cursor = db.rawQuery("SELECT * FROM \"" + tableName + "\" LIMIT 0", null);
        try {
            return new ArrayList<>(Arrays.asList(cursor.getColumnNames()));
        } finally {
            cursor.close();
        }
    }

    private static void createTable(Database db, Class<? extends AbstractDao<?, ?>> daoClass) {
        try {
            Method createTable = daoClass.getMethod("createTable", Database.class, boolean.class);
            // The DAO's createTable is static, hence the null receiver. The false argument creates
            // the table without IF NOT EXISTS.
            createTable.invoke(null, db, false);
        } catch (ReflectiveOperationException e) {
            // Any reflection failure ends the migration with an IllegalStateException, including a
            // missing method or an exception thrown inside createTable.
            throw new IllegalStateException("Cannot create the table of " + daoClass.getSimpleName(), e);
        }
    }
}
