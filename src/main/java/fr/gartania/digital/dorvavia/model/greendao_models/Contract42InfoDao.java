/*
 * Maps Contract42Info objects to the CONTRACT42_INFO table for greenDAO. createTable and dropTable
 * manage the table, the two bindValues methods copy the five getters into statement parameters 1
 * to 5 for writes, and the two readEntity methods copy cursor columns offset to offset+4 back
 * through the constructor or the setters. The TEXT ID column is the primary key, so readKey,
 * getKey, hasKey and updateKeyAfterInsert all work from getId rather than from SQLite's row id.
 * The ordinals in Properties fix the column order, and that order must stay the same across the
 * DDL, the binders and the readers.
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
 * DAO for table "CONTRACT42_INFO".
*/
public class Contract42InfoDao extends AbstractDao<Contract42Info, String> {

    public static final String TABLENAME = "CONTRACT42_INFO";

    /**
     * Properties of entity Contract42Info.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The number is the column ordinal, which is the cursor index offset+N and the bind index
         * N+1. The true flag marks id as the only key, and the last string is the SQL column name.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property LibelleGarantiesPermanentes = new Property(1, String.class, "libelleGarantiesPermanentes", false, "LIBELLE_GARANTIES_PERMANENTES");
        public final static Property GarantiesPermanentes = new Property(2, String.class, "garantiesPermanentes", false, "GARANTIES_PERMANENTES");
        public final static Property LibelleGarantieALaJournee = new Property(3, String.class, "libelleGarantieALaJournee", false, "LIBELLE_GARANTIE_ALA_JOURNEE");
        public final static Property GarantieALaJournee = new Property(4, String.class, "garantieALaJournee", false, "GARANTIE_ALA_JOURNEE");
    }


    public Contract42InfoDao(DaoConfig config) {
        super(config);
    }
    
    public Contract42InfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists=true, creation does nothing when the table already exists. With false,
        // the statement fails on an existing table; DaoMaster's onCreate passes false because it
        // runs only on a newly created database.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every column except ID is nullable TEXT, so any label or text may be missing. ID is TEXT
        // PRIMARY KEY NOT NULL, so inserting an entity whose id is null fails, and so does
        // inserting a second row with an id that is already stored.
        db.execSQL("CREATE TABLE " + constraint + "\"CONTRACT42_INFO\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"LIBELLE_GARANTIES_PERMANENTES\" TEXT," + // 1: libelleGarantiesPermanentes
                "\"GARANTIES_PERMANENTES\" TEXT," + // 2: garantiesPermanentes
                "\"LIBELLE_GARANTIE_ALA_JOURNEE\" TEXT," + // 3: libelleGarantieALaJournee
                "\"GARANTIE_ALA_JOURNEE\" TEXT);"); // 4: garantieALaJournee
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping the table also deletes every stored row; with ifExists=false the statement
        // throws when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CONTRACT42_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Contract42Info entity) {
        // Clearing first resets every parameter to NULL. Without it, a field that is null in this
        // entity would keep the value bound for the previous entity on a reused statement instead
        // of being written as NULL.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            // Parameter indexes are 1-based, one above the column ordinal: id is column 0 and
            // parameter 1, and garantieALaJournee is column 4 and parameter 5.
            stmt.bindString(1, id);
        }
 
        String libelleGarantiesPermanentes = entity.getLibelleGarantiesPermanentes();
        if (libelleGarantiesPermanentes != null) {
            stmt.bindString(2, libelleGarantiesPermanentes);
        }
 
        String garantiesPermanentes = entity.getGarantiesPermanentes();
        if (garantiesPermanentes != null) {
            stmt.bindString(3, garantiesPermanentes);
        }
 
        String libelleGarantieALaJournee = entity.getLibelleGarantieALaJournee();
        if (libelleGarantieALaJournee != null) {
            stmt.bindString(4, libelleGarantieALaJournee);
        }
 
        String garantieALaJournee = entity.getGarantieALaJournee();
        if (garantieALaJournee != null) {
            stmt.bindString(5, garantieALaJournee);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Contract42Info entity) {
        // Same bindings as the DatabaseStatement variant above, applied to Android's
        // SQLiteStatement. Both methods must change together when a column is added or moved.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String libelleGarantiesPermanentes = entity.getLibelleGarantiesPermanentes();
        if (libelleGarantiesPermanentes != null) {
            stmt.bindString(2, libelleGarantiesPermanentes);
        }
 
        String garantiesPermanentes = entity.getGarantiesPermanentes();
        if (garantiesPermanentes != null) {
            stmt.bindString(3, garantiesPermanentes);
        }
 
        String libelleGarantieALaJournee = entity.getLibelleGarantieALaJournee();
        if (libelleGarantieALaJournee != null) {
            stmt.bindString(4, libelleGarantieALaJournee);
        }
 
        String garantieALaJournee = entity.getGarantieALaJournee();
        if (garantieALaJournee != null) {
            stmt.bindString(5, garantieALaJournee);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the primary-key column at offset, and a NULL there gives null. The base class
        // uses this key to find an object already loaded under the same id.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public Contract42Info readEntity(Cursor cursor, int offset) {
        // Builds a new object from columns offset to offset+4 in constructor order, turning each
        // NULL column into a null field. For example, a row whose GARANTIE_ALA_JOURNEE is NULL
        // yields getGarantieALaJournee() == null. offset is non-zero when this table's columns
        // start partway along a wider cursor.
        Contract42Info entity = new Contract42Info( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // libelleGarantiesPermanentes
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // garantiesPermanentes
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // libelleGarantieALaJournee
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // garantieALaJournee
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Contract42Info entity, int offset) {
        // Overwrites every field of an existing object, id included, from the same five columns. A
        // field whose column is NULL is set back to null rather than keeping its old value.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setLibelleGarantiesPermanentes(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setGarantiesPermanentes(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLibelleGarantieALaJournee(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setGarantieALaJournee(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    @Override
    protected final String updateKeyAfterInsert(Contract42Info entity, long rowId) {
        // The key is the entity's own text id. rowId, SQLite's internal row number, is ignored
        // because it is not this table's key.
        return entity.getId();
    }
    
    @Override
    public String getKey(Contract42Info entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Contract42Info entity) {
        // True only when getId() is non-null; unlike getKey, this method needs a non-null entity.
        return entity.getId() != null;
    }

    /** Entities of this DAO can be updated. */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
