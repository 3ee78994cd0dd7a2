/*
 * Maps the user session entity to and from the MAIF_USER SQLite table for greenDAO. Properties
 * gives each column's ordinal and name, and createTable and dropTable manage the schema. The
 * bindValues overloads write an entity into an insert or update statement, and the readEntity
 * overloads rebuild one from a cursor row. All of these match columns by position rather than by
 * name: 0 to 10 in the cursor and 1 to 11 in the statements, so they must keep the same order. The
 * table declares no primary key, so the key type is Void and the key methods return null or false.
 */
package fr.gartania.digital.dorvavia.model.greendao_models;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class MaifUserDao extends AbstractDao<MaifUser, Void> {

    /**
     * Table name used by the SQL below. createTable and dropTable repeat it as a literal, so
     * renaming it means changing all three.
     */
    public static final String TABLENAME = "MAIF_USER";

    /**
     * Properties of entity MaifUser.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first constructor argument is the column ordinal. It must match both the cursor
         * offset used in readEntity and the bind index minus one used in bindValues. For example,
         * TokenExpirationDate is ordinal 5, read at offset + 5 and bound at index 6.
         */
        public final static Property Token = new Property(0, String.class, "token", false, "TOKEN");
        /**
         * Boolean properties are stored as INTEGER NOT NULL columns holding 1 or 0, while String
         * and Long properties map to nullable columns.
         */
        public final static Property CodeActivated = new Property(1, boolean.class, "codeActivated", false, "CODE_ACTIVATED");
        public final static Property ForcedDesactivated = new Property(2, boolean.class, "forcedDesactivated", false, "FORCED_DESACTIVATED");
        public final static Property PinCode = new Property(3, String.class, "pinCode", false, "PIN_CODE");
        public final static Property RefreshToken = new Property(4, String.class, "refreshToken", false, "REFRESH_TOKEN");
        /**
         * Boxed Long, unlike the primitive boolean fields, so a missing expiration date survives
         * the round trip as SQL NULL rather than becoming 0.
         */
        public final static Property TokenExpirationDate = new Property(5, Long.class, "tokenExpirationDate", false, "TOKEN_EXPIRATION_DATE");
        public final static Property ToudIdActivated = new Property(6, boolean.class, "toudIdActivated", false, "TOUD_ID_ACTIVATED");
        public final static Property SessionId = new Property(7, String.class, "sessionId", false, "SESSION_ID");
        public final static Property UserLogged = new Property(8, boolean.class, "userLogged", false, "USER_LOGGED");
        public final static Property AccessTokenMaif = new Property(9, String.class, "accessTokenMaif", false, "ACCESS_TOKEN_MAIF");
        public final static Property IdTokenMaif = new Property(10, String.class, "idTokenMaif", false, "ID_TOKEN_MAIF");
    }

    public MaifUserDao(DaoConfig config) {
        super(config);
    }

    /**
     * Passes the owning DaoSession up to AbstractDao alongside the table configuration.
     */
    public MaifUserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column order here fixes the positions that readEntity reads. Boolean columns are NOT
        // NULL because bindValues binds them unconditionally, while the text and expiration
        // columns may be NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"MAIF_USER\" (" + //
                "\"TOKEN\" TEXT," + // 0: token
                "\"CODE_ACTIVATED\" INTEGER NOT NULL ," + // 1: codeActivated
                "\"FORCED_DESACTIVATED\" INTEGER NOT NULL ," + // 2: forcedDesactivated
                "\"PIN_CODE\" TEXT," + // 3: pinCode
                "\"REFRESH_TOKEN\" TEXT," + // 4: refreshToken
                "\"TOKEN_EXPIRATION_DATE\" INTEGER," + // 5: tokenExpirationDate
                "\"TOUD_ID_ACTIVATED\" INTEGER NOT NULL ," + // 6: toudIdActivated
                "\"SESSION_ID\" TEXT," + // 7: sessionId
                "\"USER_LOGGED\" INTEGER NOT NULL ," + // 8: userLogged
                "\"ACCESS_TOKEN_MAIF\" TEXT," + // 9: accessTokenMaif
                "\"ID_TOKEN_MAIF\" TEXT);"); // 10: idTokenMaif
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, SQLite raises an error when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MAIF_USER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MaifUser entity) {
        // A null field skips its bind below, so without clearing first a reused statement would
        // keep the previous entity's value in that slot instead of NULL.
        stmt.clearBindings();

        String token = entity.getToken();
        if (token != null) {
            // Bind indices are 1-based, one higher than the Property ordinal and the cursor
            // offset.
            stmt.bindString(1, token);
        }
        // Booleans are encoded as 1 or 0; for example, codeActivated true binds 1 at index 2, and
        // readEntity decodes any non-zero value back to true.
        stmt.bindLong(2, entity.getCodeActivated() ? 1L: 0L);
        stmt.bindLong(3, entity.getForcedDesactivated() ? 1L: 0L);

        String pinCode = entity.getPinCode();
        if (pinCode != null) {
            stmt.bindString(4, pinCode);
        }

        String refreshToken = entity.getRefreshToken();
        if (refreshToken != null) {
            stmt.bindString(5, refreshToken);
        }

        Long tokenExpirationDate = entity.getTokenExpirationDate();
        // Auto-unboxes to a long; the null check before it avoids a NullPointerException and
        // leaves the column NULL.
        if (tokenExpirationDate != null) {
            stmt.bindLong(6, tokenExpirationDate);
        }
        stmt.bindLong(7, entity.getToudIdActivated() ? 1L: 0L);

        String sessionId = entity.getSessionId();
        if (sessionId != null) {
            stmt.bindString(8, sessionId);
        }
        stmt.bindLong(9, entity.getUserLogged() ? 1L: 0L);

        String accessTokenMaif = entity.getAccessTokenMaif();
        if (accessTokenMaif != null) {
            stmt.bindString(10, accessTokenMaif);
        }
 
        String idTokenMaif = entity.getIdTokenMaif();
        if (idTokenMaif != null) {
            stmt.bindString(11, idTokenMaif);
        }
    }

    /**
     * Same bindings as the DatabaseStatement overload, but for a raw Android SQLiteStatement; any
     * column change must be made in both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MaifUser entity) {
        stmt.clearBindings();

        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(1, token);
        }
        stmt.bindLong(2, entity.getCodeActivated() ? 1L: 0L);
        stmt.bindLong(3, entity.getForcedDesactivated() ? 1L: 0L);

        String pinCode = entity.getPinCode();
        if (pinCode != null) {
            stmt.bindString(4, pinCode);
        }

        String refreshToken = entity.getRefreshToken();
        if (refreshToken != null) {
            stmt.bindString(5, refreshToken);
        }

        Long tokenExpirationDate = entity.getTokenExpirationDate();
        if (tokenExpirationDate != null) {
            stmt.bindLong(6, tokenExpirationDate);
        }
        stmt.bindLong(7, entity.getToudIdActivated() ? 1L: 0L);

        String sessionId = entity.getSessionId();
        if (sessionId != null) {
            stmt.bindString(8, sessionId);
        }
        stmt.bindLong(9, entity.getUserLogged() ? 1L: 0L);

        String accessTokenMaif = entity.getAccessTokenMaif();
        if (accessTokenMaif != null) {
            stmt.bindString(10, accessTokenMaif);
        }

        String idTokenMaif = entity.getIdTokenMaif();
        if (idTokenMaif != null) {
            stmt.bindString(11, idTokenMaif);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // The table has no key column, so no key is read from the cursor.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public MaifUser readEntity(Cursor cursor, int offset) {
        // Reads eleven consecutive columns starting at offset, so the same code works when these
        // columns do not begin at index 0 of the row. isNull guards each nullable column so that
        // SQL NULL becomes Java null.
        MaifUser entity = new MaifUser( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // token
            cursor.getShort(offset + 1) != 0, // codeActivated
            cursor.getShort(offset + 2) != 0, // forcedDesactivated
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // pinCode
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // refreshToken
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // tokenExpirationDate
            cursor.getShort(offset + 6) != 0, // toudIdActivated
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // sessionId
            cursor.getShort(offset + 8) != 0, // userLogged
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // accessTokenMaif
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // idTokenMaif
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MaifUser entity, int offset) {
        // Overwrites every field of an existing instance from the row, in the same order and with
        // the same null handling as the constructing overload, so the caller's object is updated
        // in place rather than replaced.
        entity.setToken(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCodeActivated(cursor.getShort(offset + 1) != 0);
        entity.setForcedDesactivated(cursor.getShort(offset + 2) != 0);
        entity.setPinCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setRefreshToken(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTokenExpirationDate(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setToudIdActivated(cursor.getShort(offset + 6) != 0);
        entity.setSessionId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUserLogged(cursor.getShort(offset + 8) != 0);
        entity.setAccessTokenMaif(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setIdTokenMaif(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(MaifUser entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(MaifUser entity) {
        // No key can be extracted, so this is null for every entity.
        return null;
    }

    @Override
    public boolean hasKey(MaifUser entity) {
        // False for every entity, since the entity carries no key field.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
