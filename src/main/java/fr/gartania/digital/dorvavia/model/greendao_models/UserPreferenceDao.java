/*
 * Maps UserPreference entities to the USER_PREFERENCE SQLite table for greenDAO. It creates and
 * drops the table, binds entity fields into insert and update statements, and rebuilds entities
 * from cursor rows. Several things share the same column positions: Properties ordinals 0 to 3,
 * the column order in createTable, cursor offsets from a base, and statement slots 1 to 4 all
 * follow the order key, userId, value, name. The key is the SQLite row id, and it is written back
 * into the entity after an insert.
 */
package fr.gartania.digital.dorvavia.model.greendao_models;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class UserPreferenceDao extends AbstractDao<UserPreference, Long> {

    public static final String TABLENAME = "USER_PREFERENCE";

    /**
     * Properties of entity UserPreference.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals must match the createTable column order and the cursor offsets; the true flag
         * marks Key as the primary key.
         */
        public final static Property Key = new Property(0, Long.class, "key", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property Value = new Property(2, Boolean.class, "value", false, "VALUE");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
    }


    public UserPreferenceDao(DaoConfig config) {
        super(config);
    }

    public UserPreferenceDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists, the prefix applies to both the table and the index, so a repeat call
        // on an existing schema does nothing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT keeps SQLite from reusing deleted _id values. The unique index on
        // (USER_ID, NAME) allows at most one row per user and name, and the unique() queries in
        // UserPreference rely on that.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_PREFERENCE\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: key
                "\"USER_ID\" TEXT," + // 1: userId
                "\"VALUE\" INTEGER," + // 2: value
                "\"NAME\" TEXT);"); // 3: name
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_USER_PREFERENCE_USER_ID_NAME ON \"USER_PREFERENCE\"" +
                " (\"USER_ID\" ASC,\"NAME\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_PREFERENCE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserPreference entity) {
        // Statements are reused, so they are cleared first; a null field is then left unbound and
        // written as SQL NULL instead of an earlier entity's value.
        stmt.clearBindings();

        Long key = entity.getKey();
        if (key != null) {
            stmt.bindLong(1, key);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }

        Boolean value = entity.getValue();
        if (value != null) {
            // Booleans are stored as INTEGER 1 or 0; readEntity maps any non-zero value back to
            // true.
            stmt.bindLong(3, value ? 1L: 0L);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
    }

    /**
     * Same binding as above, for the platform SQLiteStatement type.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, UserPreference entity) {
        stmt.clearBindings();

        Long key = entity.getKey();
        if (key != null) {
            stmt.bindLong(1, key);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }

        Boolean value = entity.getValue();
        if (value != null) {
            stmt.bindLong(3, value ? 1L: 0L);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column after offset; a NULL there stays null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public UserPreference readEntity(Cursor cursor, int offset) {
        // offset lets this entity's columns start anywhere in a wider cursor; for example, with
        // offset 4 the key is read from column 4 and the name from column 7.
        UserPreference entity = new UserPreference(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // key
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0, // value
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // name
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, UserPreference entity, int offset) {
        // Refills an existing instance in place instead of allocating a new one.
        entity.setKey(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setValue(cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0);
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(UserPreference entity, long rowId) {
        // Stores the row id SQLite assigned, so the entity in memory carries its new key after the
        // insert.
        entity.setKey(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(UserPreference entity) {
        if(entity != null) {
            return entity.getKey();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(UserPreference entity) {
        // An entity with a null key counts as not yet stored.
        return entity.getKey() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Allows update calls for this entity type.
        return true;
    }
    
}
