/*
 * Sets up greenDAO for the nine tables. createAllTables and dropAllTables call each DAO's static
 * createTable or dropTable in turn, and the constructor registers the same nine DAO classes so
 * that daoConfigMap holds a config for each. newSession passes that map and the database to a new
 * DaoSession. OpenHelper ties table creation to Android's first opening of the database file, and
 * DevOpenHelper answers a version rise with a full drop and recreate. The three lists must stay in
 * step: a DAO left out of one of them lacks either its table or its config.
 */
package fr.gartania.digital.dorvavia.model.greendao_models;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 163): knows all DAOs. Every DAO listed in DaoSession is created,
 * dropped and registered here too.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to both the base master and the open helper. When the database file on the device
     * records a lower version, Android's open helper calls onUpgrade, so raising this from 163 to
     * 164 while DevOpenHelper is in use erases every row in all nine tables on the next open.
     */
    public static final int SCHEMA_VERSION = 163;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // The same ifNotExists is passed to all nine tables, so with true a database that already
        // has some of the tables gains only the missing ones.
        AppLinkDao.createTable(db, ifNotExists);
        Contract42InfoDao.createTable(db, ifNotExists);
        CozyUserDao.createTable(db, ifNotExists);
        GdprKeyValuePrefDao.createTable(db, ifNotExists);
        MaifAccesCodeAppDao.createTable(db, ifNotExists);
        MaifUserDao.createTable(db, ifNotExists);
        ServiceExpressDao.createTable(db, ifNotExists);
        SwitcherEnvDao.createTable(db, ifNotExists);
        UserPreferenceDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // With ifExists=true, a table that was never created is skipped. Otherwise the exception
        // would stop the sequence partway, leaving some tables dropped and others not.
        AppLinkDao.dropTable(db, ifExists);
        Contract42InfoDao.dropTable(db, ifExists);
        CozyUserDao.dropTable(db, ifExists);
        GdprKeyValuePrefDao.dropTable(db, ifExists);
        MaifAccesCodeAppDao.dropTable(db, ifExists);
        MaifUserDao.dropTable(db, ifExists);
        ServiceExpressDao.dropTable(db, ifExists);
        SwitcherEnvDao.dropTable(db, ifExists);
        UserPreferenceDao.dropTable(db, ifExists);
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps Android's SQLiteDatabase in greenDAO's StandardDatabase so that both constructors
        // end in the Database-based one.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        // Each registerDaoClass call adds a config for that DAO to daoConfigMap, which newSession
        // passes on; a DAO left out here is unknown to every session.
        super(db, SCHEMA_VERSION);
        registerDaoClass(AppLinkDao.class);
        registerDaoClass(Contract42InfoDao.class);
        registerDaoClass(CozyUserDao.class);
        registerDaoClass(GdprKeyValuePrefDao.class);
        registerDaoClass(MaifAccesCodeAppDao.class);
        registerDaoClass(MaifUserDao.class);
        registerDaoClass(ServiceExpressDao.class);
        registerDaoClass(SwitcherEnvDao.class);
        registerDaoClass(UserPreferenceDao.class);
    }

    public DaoSession newSession() {
        // The default identity scope is Session, so objects loaded by key within one session are
        // cached and reused. The other overload lets callers choose a different scope, such as
        // None for no caching.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)}.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Passes false because onCreate runs only for a newly created database file, where no
            // table exists yet.
            createAllTables(db, false);
        }
    }

    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // Runs on any version rise, for example from 162 to 163. Every table is dropped with
            // IF EXISTS and onCreate rebuilds them empty, so all stored data is lost.
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
