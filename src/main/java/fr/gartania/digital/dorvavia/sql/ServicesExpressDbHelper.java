/*
 * SQLiteOpenHelper for the serviceExpress table, whose database name and version are chosen by the
 * caller.
 */
package fr.gartania.digital.dorvavia.sql;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class ServicesExpressDbHelper extends SQLiteOpenHelper {

    /**
     * Ten columns with no key or constraints: orderList and selected are integers, all others
     * text.
     */
    private static final String CREATE_QUERY = "CREATE TABLE IF NOT EXISTS serviceExpress " +
            "(id" +
            " TEXT, code TEXT," +
            " libelleQuickService TEXT, libelleLigne1" +
            " TEXT, libelleLigne2 TEXT, url TEXT, orderList INTEGER, selected INTEGER,category TEXT,etiquette TEXT)";

    public ServicesExpressDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // IF NOT EXISTS leaves an existing table and its rows untouched.
        db.execSQL(CREATE_QUERY);

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
