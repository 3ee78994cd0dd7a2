/*
 * Holds one quick-service entry: its code, display labels, URLs, order, selection state, category
 * and an optional link to an AppLink row. Once attached to a DaoSession through __setDaoSession,
 * it can load its AppLink lazily by applink_id and delete, refresh or update itself through
 * ServiceExpressDao. A detached instance throws DaoException from those calls. The session fields
 * are transient, so Java serialization does not carry the DAO links.
 */
package fr.gartania.digital.dorvavia.model.greendao_models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.DaoException;

public class ServiceExpress implements Serializable {

    /**
     * Fixed serialization version; changing it makes previously serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1L;

    private String id;

    /**
     * Known service codes. Nothing in this class converts the String code field to this enum, so
     * code may hold values outside it.
     */
    public enum ServiceCode {
        UNKNOW,
        DECLASUIVISIN,
        CONTACTDELEG,
        ASSBIEN,
        FORMULE_USAGE,
        DOCUMENTS,
        NESTOR,
        REPARPAT,
        MAIFASS,
        DEPANNAGE,
        DEVIS,
        ECONSTAT,
        FORMULE_USAGE_MOTO,
        FORMULE_USAGE_BATEAU,
        MESDOCUMENTS,
        MAIFSOCIALCLUB
    }

    private String code;
    private String libelleQuickService;
    private String libelleLigne1;
    private String libelleLigne2;
    private String webviewCode;
    private String url;
    /**
     * Plain ints, so both default to 0 when the entity is built with the empty constructor.
     */
    private int order;
    private int selected;

    private String iconUrl;

    /**
     * Gson reads and writes this field under the JSON name applink. The relation state for it is
     * kept separately in applink_id and applink__resolvedKey.
     */
    @SerializedName("applink")
    private AppLink applink;

    private String category;

    private String etiquette;

    /**
     * Boxed Boolean, so enabled can be null as well as true or false; callers that unbox it must
     * check for null first.
     */
    private Boolean enabled;

    /**
     * Foreign key of the AppLink relation. getApplink loads by this value, and setApplink keeps it
     * in step with the applink object.
     */
    private String applink_id;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient ServiceExpressDao myDao;

    /**
     * Remembers which applink_id the cached applink was loaded for. getApplink reloads when this
     * is null or is not the same String reference as applink_id.
     */
    private transient String applink__resolvedKey;

    /**
     * The parameter order differs from field declaration order (url comes before order, and
     * webviewCode is last), so callers must follow this signature. daoSession, myDao and the
     * resolved key stay unset, and applink stays null until getApplink or setApplink runs.
     */
    public ServiceExpress(String id, String code, String libelleQuickService, String libelleLigne1, String libelleLigne2, String url, int order, int selected, String iconUrl, String applink_id, String category, String etiquette, Boolean enabled, String webviewCode) {
        this.id = id;
        this.code = code;
        this.libelleQuickService = libelleQuickService;
        this.libelleLigne1 = libelleLigne1;
        this.libelleLigne2 = libelleLigne2;
        this.url = url;
        this.order = order;
        this.selected = selected;
        this.iconUrl = iconUrl;
        this.applink_id = applink_id;
        this.category = category;
        this.etiquette = etiquette;
        this.enabled = enabled;
        this.webviewCode = webviewCode;
    }

    /**
     * Leaves every field at its default: null references and 0 for order and selected.
     */
    public ServiceExpress() {
    }

    public String getApplink_id() {
        return this.applink_id;
    }

    public String getCategory() {
        return this.category;
    }

    public String getCode() {
        return this.code;
    }

    public Boolean getEnabled() {
        return this.enabled;
    }

    public String getEtiquette() {
        return this.etiquette;
    }

    public String getIconUrl() {
        return this.iconUrl;
    }

    public String getId() {
        return this.id;
    }

    public String getLibelleLigne1() {
        return this.libelleLigne1;
    }

    public String getLibelleLigne2() {
        return this.libelleLigne2;
    }

    public String getLibelleQuickService() {
        return this.libelleQuickService;
    }

    public int getOrder() {
        return this.order;
    }

    public int getSelected() {
        return this.selected;
    }

    /** Returns the linked AppLink without resolving it through the DAO session. */
    public AppLink peakApplink() {
        // May return null or a value loaded for an earlier applink_id, since it reads the cache
        // without checking applink__resolvedKey.
        return this.applink;
    }

    public String getUrl() {
        return this.url;
    }

    public String getWebviewCode() {
        return this.webviewCode;
    }

    /**
     * Changes only the key. The cached applink stays until the next getApplink call sees the key
     * differ from applink__resolvedKey and reloads.
     */
    public void setApplink_id(String applink_id) {
        this.applink_id = applink_id;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public void setEtiquette(String etiquette) {
        this.etiquette = etiquette;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLibelleLigne1(String libelleLigne1) {
        this.libelleLigne1 = libelleLigne1;
    }

    public void setLibelleLigne2(String libelleLigne2) {
        this.libelleLigne2 = libelleLigne2;
    }

    public void setLibelleQuickService(String libelleQuickService) {
        this.libelleQuickService = libelleQuickService;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWebviewCode(String webviewCode) {
        this.webviewCode = webviewCode;
    }

    /** To-one relationship, resolved on first access. */
    public AppLink getApplink() {
        // Example: after setApplink_id("b") on an entity cached for "a", the resolved key no
        // longer matches, so the AppLink for "b" is loaded and cached. A second call with the key
        // unchanged returns the cache without querying, even if that cache is null because no row
        // was found.
        String __key = this.applink_id;
        if (applink__resolvedKey == null || applink__resolvedKey != __key) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                // Checked only when a load is needed, so a detached entity can still return an
                // already resolved applink.
                throw new DaoException("Entity is detached from DAO context");
            }
            AppLinkDao targetDao = daoSession.getAppLinkDao();
            AppLink applinkNew = targetDao.load(__key);
            // The load runs outside the lock; the lock only makes the object and its key change
            // together, as setApplink does.
            synchronized (this) {
                applink = applinkNew;
                applink__resolvedKey = __key;
            }
        }
        return applink;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void setApplink(AppLink applink) {
        synchronized (this) {
            this.applink = applink;
            // A null applink clears the foreign key too. The resolved key is set to the same id,
            // so getApplink treats the given object as already loaded.
            applink_id = applink == null ? null : applink.getId();
            applink__resolvedKey = applink_id;
        }
    }

    /** Convenient call for {@link AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        // myDao is set only by __setDaoSession, so an entity built with either constructor must be
        // attached before delete, refresh or update.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /** Convenient call for {@link AbstractDao#refresh(Object)}. Entity must attached to an entity context. */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    /** Convenient call for {@link AbstractDao#update(Object)}. Entity must attached to an entity context. */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // Passing null detaches the entity and clears both links, so delete, refresh and update
        // throw DaoException again.
        myDao = daoSession != null ? daoSession.getServiceExpressDao() : null;
    }
}
