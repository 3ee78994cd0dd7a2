package fr.gartania.digital.dorvavia.model.greendao_models;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "MAIF_ACCES_CODE_APP".
*/
public class MaifAccesCodeAppDao extends AbstractDao<MaifAccesCodeApp, Void> {

    /**
     * The key type is Void because the table has no primary key. So getKey, readKey and
     * updateKeyAfterInsert return null, and hasKey returns false for every entity.
     */
    public static final String TABLENAME = "MAIF_ACCES_CODE_APP";

    /**
     * Properties of entity MaifAccesCodeApp.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 and 1 match the column order in createTable, the bind indices 1 and 2, and
         * the cursor offsets 0 and 1.
         */
        public final static Property ToudId = new Property(0, boolean.class, "toudId", false, "TOUD_ID");
        public final static Property FaceId = new Property(1, boolean.class, "faceId", false, "FACE_ID");
    }


    public MaifAccesCodeAppDao(DaoConfig config) {
        super(config);
    }
    
    public MaifAccesCodeAppDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Both columns are NOT NULL. The primitive boolean fields always have a value, so every
        // insert fills both.
        db.execSQL("CREATE TABLE " + constraint + "\"MAIF_ACCES_CODE_APP\" (" + //
                "\"TOUD_ID\" INTEGER NOT NULL ," + // 0: toudId
                "\"FACE_ID\" INTEGER NOT NULL );"); // 1: faceId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MAIF_ACCES_CODE_APP\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MaifAccesCodeApp entity) {
        stmt.clearBindings();
        // Both values are bound without a null check: true as 1, false as 0.
        stmt.bindLong(1, entity.getToudId() ? 1L: 0L);
        stmt.bindLong(2, entity.getFaceId() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MaifAccesCodeApp entity) {
        stmt.clearBindings();
        // Keep these bindings in step with the DatabaseStatement overload.
        stmt.bindLong(1, entity.getToudId() ? 1L: 0L);
        stmt.bindLong(2, entity.getFaceId() ? 1L: 0L);
    }

    /** Entities of this DAO can be updated. */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public Void getKey(MaifAccesCodeApp entity) {
        return null;
    }

    @Override    
    public boolean hasKey(MaifAccesCodeApp entity) {
        return false;
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    @Override
    public MaifAccesCodeApp readEntity(Cursor cursor, int offset) {
        // Any non-zero value reads as true, e.g. 1 or 2 gives true and 0 gives false.
        MaifAccesCodeApp entity = new MaifAccesCodeApp( //
            cursor.getShort(offset + 0) != 0, // toudId
            cursor.getShort(offset + 1) != 0 // faceId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, MaifAccesCodeApp entity, int offset) {
        entity.setToudId(cursor.getShort(offset + 0) != 0);
        entity.setFaceId(cursor.getShort(offset + 1) != 0);
     }
    
    /**
     * There is no key column, so the row id is not turned into a key.
     */
    @Override
    protected final Void updateKeyAfterInsert(MaifAccesCodeApp entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
}
