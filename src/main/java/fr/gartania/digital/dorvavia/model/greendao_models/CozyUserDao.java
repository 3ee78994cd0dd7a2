/*
 * Maps CozyUser objects to the COZY_USER table, which has eighteen columns and no constraint on
 * any of them. The two bindValues methods copy the getters into parameters 1 to 18 for writes and
 * skip null values so they are stored as NULL; the two readEntity methods read columns offset to
 * offset+17 back into a new or an existing CozyUser. Every key method returns null or false, so
 * the DAO gives rows no identity, and the Properties constants are what queries use to pick out
 * rows by column value. userLogged is the only value that is not text and is stored as INTEGER 1
 * or 0.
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
 * DAO for table "COZY_USER". The table has no primary key, so the key type is Void.
*/
public class CozyUserDao extends AbstractDao<CozyUser, Void> {

    /**
     * Must stay equal to the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "COZY_USER";

    /**
     * Properties of entity CozyUser.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * All eighteen entries pass false as the key flag. The number is the column ordinal, which
         * is the cursor index minus offset and the bind index minus one.
         */
        public final static Property IdSiebel = new Property(0, String.class, "idSiebel", false, "ID_SIEBEL");
        public final static Property IdCozy = new Property(1, String.class, "idCozy", false, "ID_COZY");
        public final static Property Slug = new Property(2, String.class, "slug", false, "SLUG");
        public final static Property Email = new Property(3, String.class, "email", false, "EMAIL");
        public final static Property MaifAccessToken = new Property(4, String.class, "maifAccessToken", false, "MAIF_ACCESS_TOKEN");
        public final static Property MaifAccessTokenPfm = new Property(5, String.class, "maifAccessTokenPfm", false, "MAIF_ACCESS_TOKEN_PFM");
        public final static Property CozyAccessToken = new Property(6, String.class, "cozyAccessToken", false, "COZY_ACCESS_TOKEN");
        public final static Property CozyRefreshToken = new Property(7, String.class, "cozyRefreshToken", false, "COZY_REFRESH_TOKEN");
        public final static Property RefreshToken = new Property(8, String.class, "refreshToken", false, "REFRESH_TOKEN");
        public final static Property RegistrationAccessToken = new Property(9, String.class, "registrationAccessToken", false, "REGISTRATION_ACCESS_TOKEN");
        public final static Property CozyBaseUrl = new Property(10, String.class, "cozyBaseUrl", false, "COZY_BASE_URL");
        public final static Property NotificationPlatform = new Property(11, String.class, "notificationPlatform", false, "NOTIFICATION_PLATFORM");
        public final static Property NotificationDeviceToken = new Property(12, String.class, "notificationDeviceToken", false, "NOTIFICATION_DEVICE_TOKEN");
        public final static Property ClientId = new Property(13, String.class, "clientId", false, "CLIENT_ID");
        public final static Property ClientSecret = new Property(14, String.class, "clientSecret", false, "CLIENT_SECRET");
        /**
         * Declared as Boolean.class, so the entity holds a nullable Boolean. It maps to the
         * INTEGER column USER_LOGGED instead of to a primitive that could not represent NULL.
         */
        public final static Property UserLogged = new Property(15, Boolean.class, "userLogged", false, "USER_LOGGED");
        public final static Property ApiUrl = new Property(16, String.class, "apiUrl", false, "API_URL");
        public final static Property ClientUrl = new Property(17, String.class, "clientUrl", false, "CLIENT_URL");
    }


    public CozyUserDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Unlike ServiceExpressDao, this DAO hands daoSession only to the base class and keeps no
     * copy, so loaded users are not given the session.
     */
    public CozyUserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists=true, nothing happens when COZY_USER already exists; with false, the
        // statement fails on an existing table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No column has NOT NULL, UNIQUE or a key, so any field of a CozyUser may be null.
        // Inserting the same user twice stores two identical rows instead of failing.
        db.execSQL("CREATE TABLE " + constraint + "\"COZY_USER\" (" + //
                "\"ID_SIEBEL\" TEXT," + // 0: idSiebel
                "\"ID_COZY\" TEXT," + // 1: idCozy
                "\"SLUG\" TEXT," + // 2: slug
                "\"EMAIL\" TEXT," + // 3: email
                "\"MAIF_ACCESS_TOKEN\" TEXT," + // 4: maifAccessToken
                "\"MAIF_ACCESS_TOKEN_PFM\" TEXT," + // 5: maifAccessTokenPfm
                "\"COZY_ACCESS_TOKEN\" TEXT," + // 6: cozyAccessToken
                "\"COZY_REFRESH_TOKEN\" TEXT," + // 7: cozyRefreshToken
                "\"REFRESH_TOKEN\" TEXT," + // 8: refreshToken
                "\"REGISTRATION_ACCESS_TOKEN\" TEXT," + // 9: registrationAccessToken
                "\"COZY_BASE_URL\" TEXT," + // 10: cozyBaseUrl
                "\"NOTIFICATION_PLATFORM\" TEXT," + // 11: notificationPlatform
                "\"NOTIFICATION_DEVICE_TOKEN\" TEXT," + // 12: notificationDeviceToken
                "\"CLIENT_ID\" TEXT," + // 13: clientId
                "\"CLIENT_SECRET\" TEXT," + // 14: clientSecret
                "\"USER_LOGGED\" INTEGER," + // 15: userLogged
                "\"API_URL\" TEXT," + // 16: apiUrl
                "\"CLIENT_URL\" TEXT);"); // 17: clientUrl
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Removes the table together with every stored user row; ifExists=true avoids an error
        // when the table was never created.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COZY_USER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CozyUser entity) {
        // Clearing first makes every skipped null field store as NULL. Without it, a reused
        // statement would keep the value bound for the previous user in that slot.
        stmt.clearBindings();
 
        // Bind indexes run from 1 to 18, each one above the Properties ordinal: idSiebel, ordinal
        // 0, goes to parameter 1, and clientUrl, ordinal 17, goes to parameter 18. The DDL column
        // list must keep the same order.
        String idSiebel = entity.getIdSiebel();
        if (idSiebel != null) {
            stmt.bindString(1, idSiebel);
        }
 
        String idCozy = entity.getIdCozy();
        if (idCozy != null) {
            stmt.bindString(2, idCozy);
        }
 
        String slug = entity.getSlug();
        if (slug != null) {
            stmt.bindString(3, slug);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(4, email);
        }
 
        String maifAccessToken = entity.getMaifAccessToken();
        if (maifAccessToken != null) {
            stmt.bindString(5, maifAccessToken);
        }
 
        String maifAccessTokenPfm = entity.getMaifAccessTokenPfm();
        if (maifAccessTokenPfm != null) {
            stmt.bindString(6, maifAccessTokenPfm);
        }
 
        String cozyAccessToken = entity.getCozyAccessToken();
        if (cozyAccessToken != null) {
            stmt.bindString(7, cozyAccessToken);
        }
 
        String cozyRefreshToken = entity.getCozyRefreshToken();
        if (cozyRefreshToken != null) {
            stmt.bindString(8, cozyRefreshToken);
        }
 
        String refreshToken = entity.getRefreshToken();
        if (refreshToken != null) {
            stmt.bindString(9, refreshToken);
        }
 
        String registrationAccessToken = entity.getRegistrationAccessToken();
        if (registrationAccessToken != null) {
            stmt.bindString(10, registrationAccessToken);
        }
 
        String cozyBaseUrl = entity.getCozyBaseUrl();
        if (cozyBaseUrl != null) {
            stmt.bindString(11, cozyBaseUrl);
        }
 
        String notificationPlatform = entity.getNotificationPlatform();
        if (notificationPlatform != null) {
            stmt.bindString(12, notificationPlatform);
        }
 
        String notificationDeviceToken = entity.getNotificationDeviceToken();
        if (notificationDeviceToken != null) {
            stmt.bindString(13, notificationDeviceToken);
        }
 
        String clientId = entity.getClientId();
        if (clientId != null) {
            stmt.bindString(14, clientId);
        }
 
        String clientSecret = entity.getClientSecret();
        if (clientSecret != null) {
            stmt.bindString(15, clientSecret);
        }
 
        Boolean userLogged = entity.getUserLogged();
        if (userLogged != null) {
            // true binds 1 and false binds 0, while null leaves parameter 16 unbound so the column
            // stores NULL. The readers turn these back into true, false and null.
            stmt.bindLong(16, userLogged ? 1L: 0L);
        }
 
        String apiUrl = entity.getApiUrl();
        if (apiUrl != null) {
            stmt.bindString(17, apiUrl);
        }
 
        String clientUrl = entity.getClientUrl();
        if (clientUrl != null) {
            stmt.bindString(18, clientUrl);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CozyUser entity) {
        // Mirror of the DatabaseStatement variant, for Android's SQLiteStatement. The index order
        // and the null handling must stay identical in both methods.
        stmt.clearBindings();
 
        String idSiebel = entity.getIdSiebel();
        if (idSiebel != null) {
            stmt.bindString(1, idSiebel);
        }
 
        String idCozy = entity.getIdCozy();
        if (idCozy != null) {
            stmt.bindString(2, idCozy);
        }
 
        String slug = entity.getSlug();
        if (slug != null) {
            stmt.bindString(3, slug);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(4, email);
        }
 
        String maifAccessToken = entity.getMaifAccessToken();
        if (maifAccessToken != null) {
            stmt.bindString(5, maifAccessToken);
        }
 
        String maifAccessTokenPfm = entity.getMaifAccessTokenPfm();
        if (maifAccessTokenPfm != null) {
            stmt.bindString(6, maifAccessTokenPfm);
        }
 
        String cozyAccessToken = entity.getCozyAccessToken();
        if (cozyAccessToken != null) {
            stmt.bindString(7, cozyAccessToken);
        }
 
        String cozyRefreshToken = entity.getCozyRefreshToken();
        if (cozyRefreshToken != null) {
            stmt.bindString(8, cozyRefreshToken);
        }
 
        String refreshToken = entity.getRefreshToken();
        if (refreshToken != null) {
            stmt.bindString(9, refreshToken);
        }
 
        String registrationAccessToken = entity.getRegistrationAccessToken();
        if (registrationAccessToken != null) {
            stmt.bindString(10, registrationAccessToken);
        }
 
        String cozyBaseUrl = entity.getCozyBaseUrl();
        if (cozyBaseUrl != null) {
            stmt.bindString(11, cozyBaseUrl);
        }
 
        String notificationPlatform = entity.getNotificationPlatform();
        if (notificationPlatform != null) {
            stmt.bindString(12, notificationPlatform);
        }
 
        String notificationDeviceToken = entity.getNotificationDeviceToken();
        if (notificationDeviceToken != null) {
            stmt.bindString(13, notificationDeviceToken);
        }
 
        String clientId = entity.getClientId();
        if (clientId != null) {
            stmt.bindString(14, clientId);
        }
 
        String clientSecret = entity.getClientSecret();
        if (clientSecret != null) {
            stmt.bindString(15, clientSecret);
        }
 
        Boolean userLogged = entity.getUserLogged();
        if (userLogged != null) {
            stmt.bindLong(16, userLogged ? 1L: 0L);
        }
 
        String apiUrl = entity.getApiUrl();
        if (apiUrl != null) {
            stmt.bindString(17, apiUrl);
        }
 
        String clientUrl = entity.getClientUrl();
        if (clientUrl != null) {
            stmt.bindString(18, clientUrl);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // With no key column there is nothing to read, so the key is always null and the base
        // class has no key to match a row against an object loaded earlier.
        return null;
    }    

    @Override
    public CozyUser readEntity(Cursor cursor, int offset) {
        // Passes the eighteen columns to the constructor in ordinal order, so the CozyUser
        // constructor's parameter order must match the table's, and a NULL column becomes null.
        // For USER_LOGGED, getShort(...) != 0 turns any non-zero value into true: 1 reads true, 0
        // reads false and NULL reads null. With offset 3 in a wider cursor, clientUrl comes from
        // index 20.
        CozyUser entity = new CozyUser( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // idSiebel
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // idCozy
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // slug
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // email
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // maifAccessToken
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // maifAccessTokenPfm
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // cozyAccessToken
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // cozyRefreshToken
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // refreshToken
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // registrationAccessToken
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // cozyBaseUrl
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // notificationPlatform
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // notificationDeviceToken
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // clientId
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // clientSecret
            cursor.isNull(offset + 15) ? null : cursor.getShort(offset + 15) != 0, // userLogged
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // apiUrl
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17) // clientUrl
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CozyUser entity, int offset) {
        // Refills an existing object from the same columns and overwrites every field. NULL
        // columns reset the field to null instead of leaving the old value.
        entity.setIdSiebel(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setIdCozy(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSlug(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setEmail(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMaifAccessToken(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMaifAccessTokenPfm(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCozyAccessToken(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCozyRefreshToken(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setRefreshToken(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setRegistrationAccessToken(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCozyBaseUrl(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setNotificationPlatform(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setNotificationDeviceToken(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setClientId(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setClientSecret(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        // Same decoding as in the constructor path: non-zero reads true, zero reads false and NULL
        // reads null; a stored 2 would also read true.
        entity.setUserLogged(cursor.isNull(offset + 15) ? null : cursor.getShort(offset + 15) != 0);
        entity.setApiUrl(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setClientUrl(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
     }
    
    @Override
    protected final Void updateKeyAfterInsert(CozyUser entity, long rowId) {
        // rowId is discarded because the entity has no key field to receive it, and the returned
        // key is null.
        return null;
    }
    
    @Override
    public Void getKey(CozyUser entity) {
        // Returns null for every entity, a null entity included, because no field serves as a key.
        return null;
    }

    @Override
    public boolean hasKey(CozyUser entity) {
        // Always false whatever the entity holds, so any logic in the base class that depends on
        // whether a key is present treats every CozyUser as keyless.
        return false;
    }

    /** Entities of this DAO can be updated. */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
