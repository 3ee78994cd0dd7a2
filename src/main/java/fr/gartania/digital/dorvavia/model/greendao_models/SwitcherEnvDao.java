/*
 * Maps SwitcherEnv objects to rows of a six-column TEXT table and back. Writes pass through the
 * two bindValues overloads, which bind fields in column order and leave nulls as SQL NULL. Reads
 * pass through the two readEntity overloads: one builds a new object and one refills an existing
 * one. Column order is fixed in three places that must agree: the Properties ordinals, the CREATE
 * TABLE statement, and the bind and read indexes. Every key method returns null or false, as no
 * column serves as key.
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
 * DAO for table "SWITCHER_ENV". The table has no primary key, so the key type is Void. The type is
 * stored as the enum constant's name.
 */
public class SwitcherEnvDao extends AbstractDao<SwitcherEnv, Void> {

    public static final String TABLENAME = "SWITCHER_ENV";

    /**
     * Properties of entity SwitcherEnv.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property's ordinal is the column's position in CREATE TABLE and its cursor offset,
         * and the statement bind index is ordinal plus one, so Name is bound at 1 and read at
         * offset + 0.
         */
        public final static Property Name = new Property(0, String.class, "name", false, "NAME");
        public final static Property Url = new Property(1, String.class, "url", false, "URL");
        public final static Property UrlEpa = new Property(2, String.class, "urlEpa", false, "URL_EPA");
        public final static Property UrlBackmobile = new Property(3, String.class, "urlBackmobile", false, "URL_BACKMOBILE");
        public final static Property UrlCreateAccount = new Property(4, String.class, "urlCreateAccount", false, "URL_CREATE_ACCOUNT");
        /**
         * Declared as String because the column holds the enum name, so queries on Type must
         * compare with names such as "PROD", not with enum values.
         */
        public final static Property Type = new Property(5, String.class, "type", false, "TYPE");
    }


    public SwitcherEnvDao(DaoConfig config) {
        super(config);
    }

    public SwitcherEnvDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists true yields CREATE TABLE IF NOT EXISTS, which leaves an existing table and
        // its rows untouched.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SWITCHER_ENV\" (" + //
                "\"NAME\" TEXT," + // 0: name
                "\"URL\" TEXT," + // 1: url
                "\"URL_EPA\" TEXT," + // 2: urlEpa
                "\"URL_BACKMOBILE\" TEXT," + // 3: urlBackmobile
                "\"URL_CREATE_ACCOUNT\" TEXT," + // 4: urlCreateAccount
                "\"TYPE\" TEXT);"); // 5: type
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SWITCHER_ENV\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SwitcherEnv entity) {
        // Statements are reused across entities and null fields are skipped below, so without
        // clearing, a null name would keep the previous entity's name instead of being written as
        // NULL.
        stmt.clearBindings();

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(1, name);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(2, url);
        }

        String urlEpa = entity.getUrlEpa();
        if (urlEpa != null) {
            stmt.bindString(3, urlEpa);
        }

        String urlBackmobile = entity.getUrlBackmobile();
        if (urlBackmobile != null) {
            stmt.bindString(4, urlBackmobile);
        }

        String urlCreateAccount = entity.getUrlCreateAccount();
        if (urlCreateAccount != null) {
            stmt.bindString(5, urlCreateAccount);
        }

        SwitcherEnv.ENV_TYPE type = entity.getType();
        if (type != null) {
            // Written as the constant's name, e.g. KLIF becomes "KLIF".
            stmt.bindString(6, type.name());
        }
    }

    /**
     * Same binding for the platform statement type; both overloads must change together when a
     * column is added or moved.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SwitcherEnv entity) {
        stmt.clearBindings();

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(1, name);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(2, url);
        }

        String urlEpa = entity.getUrlEpa();
        if (urlEpa != null) {
            stmt.bindString(3, urlEpa);
        }

        String urlBackmobile = entity.getUrlBackmobile();
        if (urlBackmobile != null) {
            stmt.bindString(4, urlBackmobile);
        }

        String urlCreateAccount = entity.getUrlCreateAccount();
        if (urlCreateAccount != null) {
            stmt.bindString(5, urlCreateAccount);
        }

        SwitcherEnv.ENV_TYPE type = entity.getType();
        if (type != null) {
            stmt.bindString(6, type.name());
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // No key column, so there is never a key to read.
        return null;
    }

    @Override
    public SwitcherEnv readEntity(Cursor cursor, int offset) {
        // offset is the cursor column holding this entity's first field, and field i is read at
        // offset + i, so with offset 0 NAME is column 0 and TYPE is column 5.
        SwitcherEnv entity = new SwitcherEnv( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // name
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // url
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // urlEpa
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // urlBackmobile
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // urlCreateAccount
            cursor.isNull(offset + 5) ? null : SwitcherEnv.ENV_TYPE.valueOf(cursor.getString(offset + 5)) // type
        );
        return entity;
    }

    /**
     * Overwrites every field of the given instance, setting a field to null where its column is
     * NULL rather than keeping the old value.
     */
    @Override
    public void readEntity(Cursor cursor, SwitcherEnv entity, int offset) {
        entity.setName(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUrl(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUrlEpa(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUrlBackmobile(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUrlCreateAccount(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setType(cursor.isNull(offset + 5) ? null : SwitcherEnv.ENV_TYPE.valueOf(cursor.getString(offset + 5)));
     }

    /**
     * Nothing is written back after insert, because the entity has no field to receive the SQLite
     * rowId.
     */
    @Override
    protected final Void updateKeyAfterInsert(SwitcherEnv entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }

    @Override
    public Void getKey(SwitcherEnv entity) {
        return null;
    }

    @Override
    public boolean hasKey(SwitcherEnv entity) {
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
