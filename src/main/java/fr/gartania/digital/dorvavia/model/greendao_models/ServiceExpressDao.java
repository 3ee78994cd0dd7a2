/*
 * Maps ServiceExpress objects to the SERVICE_EXPRESS table, which has fourteen columns and a TEXT
 * primary key ID. The two bindValues methods copy the getters into parameters 1 to 14: they bind
 * order and selected as integers without condition and bind the Boolean enabled as 1 or 0 when it
 * is present. The two readEntity methods read columns offset to offset+13 back into an entity.
 * Unlike the Contract42Info and CozyUser DAOs, this one keeps the DaoSession it was built with and
 * hands it to each entity it attaches. Key handling goes through getId and ignores SQLite's row
 * id.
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
 * DAO for table "SERVICE_EXPRESS".
*/
public class ServiceExpressDao extends AbstractDao<ServiceExpress, String> {

    public static final String TABLENAME = "SERVICE_EXPRESS";

    /**
     * Properties of entity ServiceExpress.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only id passes true as its key flag. Ordinals 0 to 13 fix both the cursor index offset+N
         * and the bind index N+1.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Code = new Property(1, String.class, "code", false, "CODE");
        public final static Property LibelleQuickService = new Property(2, String.class, "libelleQuickService", false, "LIBELLE_QUICK_SERVICE");
        public final static Property LibelleLigne1 = new Property(3, String.class, "libelleLigne1", false, "LIBELLE_LIGNE1");
        public final static Property LibelleLigne2 = new Property(4, String.class, "libelleLigne2", false, "LIBELLE_LIGNE2");
        public final static Property Url = new Property(5, String.class, "url", false, "URL");
        /**
         * Declared int.class rather than Integer: the column is NOT NULL, both binders always
         * write it, and both readers use getInt with no NULL check. order and selected are the
         * only two columns declared this way.
         */
        public final static Property Order = new Property(6, int.class, "order", false, "ORDER");
        public final static Property Selected = new Property(7, int.class, "selected", false, "SELECTED");
        public final static Property IconUrl = new Property(8, String.class, "iconUrl", false, "ICON_URL");
        public final static Property Applink_id = new Property(9, String.class, "applink_id", false, "APPLINK_ID");
        public final static Property Category = new Property(10, String.class, "category", false, "CATEGORY");
        public final static Property Etiquette = new Property(11, String.class, "etiquette", false, "ETIQUETTE");
        /**
         * Boolean.class allows null, which is stored as NULL in the nullable INTEGER column
         * ENABLED.
         */
        public final static Property Enabled = new Property(12, Boolean.class, "enabled", false, "ENABLED");
        public final static Property WebviewCode = new Property(13, String.class, "webviewCode", false, "WEBVIEW_CODE");
    }

    /**
     * Set only by the two-argument constructor. With the one-argument constructor it stays null,
     * and attachEntity then passes null to each entity.
     */
    private DaoSession daoSession;


    public ServiceExpressDao(DaoConfig config) {
        super(config);
    }
    
    public ServiceExpressDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ORDER is an SQL keyword, and the double quotes around every column name let it serve as
        // a column name. ORDER and SELECTED are NOT NULL, the only constraints besides the primary
        // key.
        db.execSQL("CREATE TABLE " + constraint + "\"SERVICE_EXPRESS\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"CODE\" TEXT," + // 1: code
                "\"LIBELLE_QUICK_SERVICE\" TEXT," + // 2: libelleQuickService
                "\"LIBELLE_LIGNE1\" TEXT," + // 3: libelleLigne1
                "\"LIBELLE_LIGNE2\" TEXT," + // 4: libelleLigne2
                "\"URL\" TEXT," + // 5: url
                "\"ORDER\" INTEGER NOT NULL ," + // 6: order
                "\"SELECTED\" INTEGER NOT NULL ," + // 7: selected
                "\"ICON_URL\" TEXT," + // 8: iconUrl
                "\"APPLINK_ID\" TEXT," + // 9: applink_id
                "\"CATEGORY\" TEXT," + // 10: category
                "\"ETIQUETTE\" TEXT," + // 11: etiquette
                "\"ENABLED\" INTEGER," + // 12: enabled
                "\"WEBVIEW_CODE\" TEXT);"); // 13: webviewCode
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping the table deletes every stored row; ifExists=true avoids an error when the
        // table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SERVICE_EXPRESS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ServiceExpress entity) {
        // Clearing first turns every skipped null field into NULL instead of a value left over
        // from an earlier bind. A null id still leaves parameter 1 empty, which the NOT NULL
        // primary key rejects at insert.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(2, code);
        }
 
        String libelleQuickService = entity.getLibelleQuickService();
        if (libelleQuickService != null) {
            stmt.bindString(3, libelleQuickService);
        }
 
        String libelleLigne1 = entity.getLibelleLigne1();
        if (libelleLigne1 != null) {
            stmt.bindString(4, libelleLigne1);
        }
 
        String libelleLigne2 = entity.getLibelleLigne2();
        if (libelleLigne2 != null) {
            stmt.bindString(5, libelleLigne2);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(6, url);
        }
        // Both values are primitive ints, so there is no null branch and both are always bound;
        // for example, order 3 and selected 0 write 3 and 0.
        stmt.bindLong(7, entity.getOrder());
        stmt.bindLong(8, entity.getSelected());
 
        String iconUrl = entity.getIconUrl();
        if (iconUrl != null) {
            stmt.bindString(9, iconUrl);
        }
 
        String applink_id = entity.getApplink_id();
        if (applink_id != null) {
            stmt.bindString(10, applink_id);
        }
 
        String category = entity.getCategory();
        if (category != null) {
            stmt.bindString(11, category);
        }
 
        String etiquette = entity.getEtiquette();
        if (etiquette != null) {
            stmt.bindString(12, etiquette);
        }
 
        Boolean enabled = entity.getEnabled();
        if (enabled != null) {
            // true binds 1 and false binds 0, while null leaves parameter 13 unbound so ENABLED
            // stores NULL.
            stmt.bindLong(13, enabled ? 1L: 0L);
        }
 
        String webviewCode = entity.getWebviewCode();
        if (webviewCode != null) {
            stmt.bindString(14, webviewCode);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ServiceExpress entity) {
        // Mirror of the DatabaseStatement variant, for Android's SQLiteStatement. The index order
        // and the null handling must stay identical in both methods.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(2, code);
        }
 
        String libelleQuickService = entity.getLibelleQuickService();
        if (libelleQuickService != null) {
            stmt.bindString(3, libelleQuickService);
        }
 
        String libelleLigne1 = entity.getLibelleLigne1();
        if (libelleLigne1 != null) {
            stmt.bindString(4, libelleLigne1);
        }
 
        String libelleLigne2 = entity.getLibelleLigne2();
        if (libelleLigne2 != null) {
            stmt.bindString(5, libelleLigne2);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(6, url);
        }
        stmt.bindLong(7, entity.getOrder());
        stmt.bindLong(8, entity.getSelected());
 
        String iconUrl = entity.getIconUrl();
        if (iconUrl != null) {
            stmt.bindString(9, iconUrl);
        }
 
        String applink_id = entity.getApplink_id();
        if (applink_id != null) {
            stmt.bindString(10, applink_id);
        }
 
        String category = entity.getCategory();
        if (category != null) {
            stmt.bindString(11, category);
        }
 
        String etiquette = entity.getEtiquette();
        if (etiquette != null) {
            stmt.bindString(12, etiquette);
        }
 
        Boolean enabled = entity.getEnabled();
        if (enabled != null) {
            stmt.bindLong(13, enabled ? 1L: 0L);
        }
 
        String webviewCode = entity.getWebviewCode();
        if (webviewCode != null) {
            stmt.bindString(14, webviewCode);
        }
    }

    @Override
    protected final void attachEntity(ServiceExpress entity) {
        // The base attach runs first, and then the entity receives the session held in daoSession,
        // which is null when this DAO came from the one-argument constructor.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the ID column at offset, giving null for NULL. The base class uses this key
        // to find an object already loaded under that id.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public ServiceExpress readEntity(Cursor cursor, int offset) {
        // Builds a new object from columns offset to offset+13 in constructor order. order and
        // selected come from getInt with no NULL check. enabled uses getShort(...) != 0, so a
        // stored 1 reads true, 0 reads false and NULL reads null.
        ServiceExpress entity = new ServiceExpress( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // code
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // libelleQuickService
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // libelleLigne1
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // libelleLigne2
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // url
            cursor.getInt(offset + 6), // order
            cursor.getInt(offset + 7), // selected
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // iconUrl
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // applink_id
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // category
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // etiquette
            cursor.isNull(offset + 12) ? null : cursor.getShort(offset + 12) != 0, // enabled
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13) // webviewCode
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ServiceExpress entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLibelleQuickService(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLibelleLigne1(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLibelleLigne2(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUrl(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        // Refilling an existing object overwrites every field. NULL text columns reset their
        // fields to null, while order and selected always take the stored integer.
        entity.setOrder(cursor.getInt(offset + 6));
        entity.setSelected(cursor.getInt(offset + 7));
        entity.setIconUrl(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setApplink_id(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCategory(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setEtiquette(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setEnabled(cursor.isNull(offset + 12) ? null : cursor.getShort(offset + 12) != 0);
        entity.setWebviewCode(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
     }
    
    @Override
    protected final String updateKeyAfterInsert(ServiceExpress entity, long rowId) {
        // The key is the entity's own text id; SQLite's rowId is ignored because it is not this
        // table's key.
        return entity.getId();
    }
    
    @Override
    public String getKey(ServiceExpress entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ServiceExpress entity) {
        // True only when the entity's id is non-null; unlike getKey, this method needs a non-null
        // entity.
        return entity.getId() != null;
    }

    /** Entities of this DAO can be updated. */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
