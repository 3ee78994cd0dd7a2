/*
 * greenDAO access object that stores AppLink rows in APP_LINK, keyed by the id string. One column
 * order (id, urlScheme, packageId, fallbackUrl) is shared by the Properties ordinals, the CREATE
 * statement, the 1-based bind indexes and the cursor offsets. A change to one must be made in all
 * of them.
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
 * DAO for table "APP_LINK".
*/
public class AppLinkDao extends AbstractDao<AppLink, String> {

    /**
     * Same name as the one written into the CREATE and DROP statements.
     */
    public static final String TABLENAME = "APP_LINK";

    /**
     * Properties of entity AppLink.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The arguments are ordinal, Java type, field name, primary-key flag and column name; the
         * ordinal must equal the column's position.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property UrlScheme = new Property(1, String.class, "urlScheme", false, "URL_SCHEME");
        public final static Property PackageId = new Property(2, String.class, "packageId", false, "PACKAGE_ID");
        public final static Property FallbackUrl = new Property(3, String.class, "fallbackUrl", false, "FALLBACK_URL");
    }


    public AppLinkDao(DaoConfig config) {
        super(config);
    }
    
    public AppLinkDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists, an existing table is left as is instead of making the statement fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"APP_LINK\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"URL_SCHEME\" TEXT," + // 1: urlScheme
                "\"PACKAGE_ID\" TEXT," + // 2: packageId
                "\"FALLBACK_URL\" TEXT);"); // 3: fallbackUrl
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Drops the table with all stored links; with ifExists, a missing table is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"APP_LINK\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AppLink entity) {
        // Null fields are skipped rather than bound. Clearing first makes them NULL, instead of
        // keeping a value bound for the previous entity when the statement is reused.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            // Bind indexes are 1-based: the property ordinal plus one.
            stmt.bindString(1, id);
        }
 
        String urlScheme = entity.getUrlScheme();
        if (urlScheme != null) {
            stmt.bindString(2, urlScheme);
        }
 
        String packageId = entity.getPackageId();
        if (packageId != null) {
            stmt.bindString(3, packageId);
        }
 
        String fallbackUrl = entity.getFallbackUrl();
        if (fallbackUrl != null) {
            stmt.bindString(4, fallbackUrl);
        }
    }

    /**
     * Same binding for the platform statement type; the two overloads must stay identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, AppLink entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String urlScheme = entity.getUrlScheme();
        if (urlScheme != null) {
            stmt.bindString(2, urlScheme);
        }
 
        String packageId = entity.getPackageId();
        if (packageId != null) {
            stmt.bindString(3, packageId);
        }
 
        String fallbackUrl = entity.getFallbackUrl();
        if (fallbackUrl != null) {
            stmt.bindString(4, fallbackUrl);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first column of the entity's block, starting at offset.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public AppLink readEntity(Cursor cursor, int offset) {
        // The offset lets the entity start anywhere in a wider cursor; with offset 4, columns 4 to
        // 7 are read. A SQL NULL becomes a null field.
        AppLink entity = new AppLink( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // urlScheme
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // packageId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // fallbackUrl
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, AppLink entity, int offset) {
        // Refills an existing instance in place, in the same column order.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUrlScheme(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPackageId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFallbackUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override
    protected final String updateKeyAfterInsert(AppLink entity, long rowId) {
        // The key is the id the caller supplied; the SQLite row id is ignored because it is not
        // the key.
        return entity.getId();
    }
    
    @Override
    public String getKey(AppLink entity) {
        // A null entity yields a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AppLink entity) {
        // An entity with a null id counts as having no key.
        return entity.getId() != null;
    }

    /** Entities of this DAO can be updated. */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows greenDAO updates of existing rows by id.
        return true;
    }
    
}
