/*
 * Maps GdprKeyValuePref objects to rows of a three-column SQLite table whose text KEY column is
 * the primary key. Writes go through the two bindValues overloads, and reads go through readKey
 * and the two readEntity methods. All of them rely on the same column order: siebel_id, key and
 * value at offsets 0, 1 and 2. The key is supplied by the entity, not generated, so inserts keep
 * it as given.
 */
package fr.gartania.digital.dorvavia.model.greendao_models;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "GDPR_KEY_VALUE_PREF".
*/
public class GdprKeyValuePrefDao extends AbstractDao<GdprKeyValuePref, String> {

    public static final String TABLENAME = "GDPR_KEY_VALUE_PREF";

    /**
     * Properties of entity GdprKeyValuePref.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinals 0 to 2 must match the column order in createTable and the cursor offsets
         * used when reading; the true flag marks Key as the primary key.
         */
        public final static Property Siebel_id = new Property(0, String.class, "siebel_id", false, "SIEBEL_ID");
        public final static Property Key = new Property(1, String.class, "key", true, "KEY");
        public final static Property Value = new Property(2, Boolean.class, "value", false, "VALUE");
    }


    public GdprKeyValuePrefDao(DaoConfig config) {
        super(config);
    }
    
    public GdprKeyValuePrefDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"GDPR_KEY_VALUE_PREF\" (" + //
                "\"SIEBEL_ID\" TEXT," + // 0: siebel_id
                "\"KEY\" TEXT PRIMARY KEY NOT NULL ," + // 1: key
                "\"VALUE\" INTEGER);"); // 2: value
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GDPR_KEY_VALUE_PREF\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, GdprKeyValuePref entity) {
        // Clearing first matters because a null field is skipped below. Without it a reused
        // statement could keep the previous entity's value instead of binding NULL.
        stmt.clearBindings();
 
        String siebel_id = entity.getSiebel_id();
        if (siebel_id != null) {
            stmt.bindString(1, siebel_id);
        }
 
        String key = entity.getKey();
        if (key != null) {
            // Parameter indices are one-based, so column offset 1 binds as parameter 2. A null key
            // leaves this parameter NULL, which the NOT NULL primary key rejects.
            stmt.bindString(2, key);
        }
 
        Boolean value = entity.getValue();
        if (value != null) {
            // Booleans are stored as integers: true binds 1 and false binds 0, and readEntity
            // turns any non-zero value back into true.
            stmt.bindLong(3, value ? 1L: 0L);
        }
    }

    /**
     * This binds the same values as the DatabaseStatement overload, but for the platform SQLiteStatement type; keep the two in
     * step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, GdprKeyValuePref entity) {
        stmt.clearBindings();
 
        String siebel_id = entity.getSiebel_id();
        if (siebel_id != null) {
            stmt.bindString(1, siebel_id);
        }
 
        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(2, key);
        }
 
        Boolean value = entity.getValue();
        if (value != null) {
            stmt.bindLong(3, value ? 1L: 0L);
        }
    }

    /** Entities of this DAO can be updated. */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the second column, so for a row starting at offset 4 the key is read at index
        // 5.
        return cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
    }    

    @Override
    public GdprKeyValuePref readEntity(Cursor cursor, int offset) {
        // A stored 1 reads back as true and 0 as false; a NULL column stays null rather than
        // becoming false.
        GdprKeyValuePref entity = new GdprKeyValuePref( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // siebel_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // key
            cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0 // value
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, GdprKeyValuePref entity, int offset) {
        entity.setSiebel_id(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setKey(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setValue(cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0);
     }
    
    /** Returns the key after an insert; the key is not derived from the row id. */
    @Override
    protected final String updateKeyAfterInsert(GdprKeyValuePref entity, long rowId) {
        return entity.getKey();
    }
    
    @Override
    public String getKey(GdprKeyValuePref entity) {
        if(entity != null) {
            return entity.getKey();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(GdprKeyValuePref entity) {
        // A key that has not been set counts as no key; the entity itself must not be null here.
        return entity.getKey() != null;
    }
    
}
