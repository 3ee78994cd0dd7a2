/*
 * The helper is built with the name and version in Constant. clearTable needs open() first,
 * because database stays null until then.
 */
package fr.gartania.digital.dorvavia.sql;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * Opens the serviceExpress table of ServicesExpress.db; open() before use, close() after.
 */
public class ServicesExpressDataSource {

    private final ServicesExpressDbHelper dbHelper;
    private SQLiteDatabase database;

    public ServicesExpressDataSource(Context context) {
        dbHelper = new ServicesExpressDbHelper(context, Constant.DATABASE_NAME, null, Constant.DATABASE_VERSION);
    }

    public void open() {
        database = dbHelper.getWritableDatabase();
    }

    public void clearTable() {
        // Null where clause and arguments: every row of the table is deleted.
        database.delete(Constant.TABLE_NAME, null, null);
    }

    public void close() {
        dbHelper.close();
    }
}
