/*
 * Builds one session over a single database. For each of nine entity types it copies the shared
 * DAO configuration, gives the copy its own identity scope, creates the DAO on that copy and
 * registers it under its entity class. Callers fetch the DAOs through the getters, and the base
 * session's generic calls find them through the registration. The per-session config copies are
 * the only state clear() touches, so clearing one session leaves other sessions built from the
 * same map unaffected.
 */
package fr.gartania.digital.dorvavia.model.greendao_models;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the map's configs. Each holds the identity scope that its DAO caches
     * entities in, and clear() empties them.
     */
    private final DaoConfig appLinkDaoConfig;
    private final DaoConfig contract42InfoDaoConfig;
    private final DaoConfig cozyUserDaoConfig;
    private final DaoConfig gdprKeyValuePrefDaoConfig;
    private final DaoConfig maifAccesCodeAppDaoConfig;
    private final DaoConfig maifUserDaoConfig;
    private final DaoConfig serviceExpressDaoConfig;
    private final DaoConfig switcherEnvDaoConfig;
    private final DaoConfig userPreferenceDaoConfig;

    private final AppLinkDao appLinkDao;
    private final Contract42InfoDao contract42InfoDao;
    private final CozyUserDao cozyUserDao;
    private final GdprKeyValuePrefDao gdprKeyValuePrefDao;
    private final MaifAccesCodeAppDao maifAccesCodeAppDao;
    private final MaifUserDao maifUserDao;
    private final ServiceExpressDao serviceExpressDao;
    private final SwitcherEnvDao switcherEnvDao;
    private final UserPreferenceDao userPreferenceDao;

    /**
     * The map must hold an entry for each of the nine DAO classes; a missing one makes get return
     * null and the clone call throw NullPointerException. The type argument decides which kind of
     * identity scope each copy gets.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps the identity scope out of the shared config, so two sessions made from the
        // same map do not share cached entities.
        appLinkDaoConfig = daoConfigMap.get(AppLinkDao.class).clone();
        appLinkDaoConfig.initIdentityScope(type);

        contract42InfoDaoConfig = daoConfigMap.get(Contract42InfoDao.class).clone();
        contract42InfoDaoConfig.initIdentityScope(type);

        cozyUserDaoConfig = daoConfigMap.get(CozyUserDao.class).clone();
        cozyUserDaoConfig.initIdentityScope(type);

        gdprKeyValuePrefDaoConfig = daoConfigMap.get(GdprKeyValuePrefDao.class).clone();
        gdprKeyValuePrefDaoConfig.initIdentityScope(type);

        maifAccesCodeAppDaoConfig = daoConfigMap.get(MaifAccesCodeAppDao.class).clone();
        maifAccesCodeAppDaoConfig.initIdentityScope(type);

        maifUserDaoConfig = daoConfigMap.get(MaifUserDao.class).clone();
        maifUserDaoConfig.initIdentityScope(type);

        serviceExpressDaoConfig = daoConfigMap.get(ServiceExpressDao.class).clone();
        serviceExpressDaoConfig.initIdentityScope(type);

        switcherEnvDaoConfig = daoConfigMap.get(SwitcherEnvDao.class).clone();
        switcherEnvDaoConfig.initIdentityScope(type);

        userPreferenceDaoConfig = daoConfigMap.get(UserPreferenceDao.class).clone();
        userPreferenceDaoConfig.initIdentityScope(type);

        // DAOs are built only after every config has its scope, because a DAO takes the scope from
        // its config when constructed. Reversing the two blocks would leave each DAO without the
        // scope that clear() later empties.
        appLinkDao = new AppLinkDao(appLinkDaoConfig, this);
        contract42InfoDao = new Contract42InfoDao(contract42InfoDaoConfig, this);
        cozyUserDao = new CozyUserDao(cozyUserDaoConfig, this);
        gdprKeyValuePrefDao = new GdprKeyValuePrefDao(gdprKeyValuePrefDaoConfig, this);
        maifAccesCodeAppDao = new MaifAccesCodeAppDao(maifAccesCodeAppDaoConfig, this);
        maifUserDao = new MaifUserDao(maifUserDaoConfig, this);
        serviceExpressDao = new ServiceExpressDao(serviceExpressDaoConfig, this);
        switcherEnvDao = new SwitcherEnvDao(switcherEnvDaoConfig, this);
        userPreferenceDao = new UserPreferenceDao(userPreferenceDaoConfig, this);

        // Registration maps each entity class to its DAO, which lets inherited entity-based calls
        // such as insert or load pick the right DAO from an entity's class.
        registerDao(AppLink.class, appLinkDao);
        registerDao(Contract42Info.class, contract42InfoDao);
        registerDao(CozyUser.class, cozyUserDao);
        registerDao(GdprKeyValuePref.class, gdprKeyValuePrefDao);
        registerDao(MaifAccesCodeApp.class, maifAccesCodeAppDao);
        registerDao(MaifUser.class, maifUserDao);
        registerDao(ServiceExpress.class, serviceExpressDao);
        registerDao(SwitcherEnv.class, switcherEnvDao);
        registerDao(UserPreference.class, userPreferenceDao);
    }
    
    /**
     * Clears the identity scope of all nine configs. A config left out of this list keeps
     * whatever it holds.
     */
    public void clear() {
        appLinkDaoConfig.clearIdentityScope();
        contract42InfoDaoConfig.clearIdentityScope();
        cozyUserDaoConfig.clearIdentityScope();
        gdprKeyValuePrefDaoConfig.clearIdentityScope();
        maifAccesCodeAppDaoConfig.clearIdentityScope();
        maifUserDaoConfig.clearIdentityScope();
        serviceExpressDaoConfig.clearIdentityScope();
        switcherEnvDaoConfig.clearIdentityScope();
        userPreferenceDaoConfig.clearIdentityScope();
    }

    /**
     * Each getter returns the DAO created once in the constructor, so repeated calls give the same
     * instance bound to this session.
     */
    public AppLinkDao getAppLinkDao() {
        return appLinkDao;
    }

    public Contract42InfoDao getContract42InfoDao() {
        return contract42InfoDao;
    }

    public CozyUserDao getCozyUserDao() {
        return cozyUserDao;
    }

    public GdprKeyValuePrefDao getGdprKeyValuePrefDao() {
        return gdprKeyValuePrefDao;
    }

    public MaifAccesCodeAppDao getMaifAccesCodeAppDao() {
        return maifAccesCodeAppDao;
    }

    public MaifUserDao getMaifUserDao() {
        return maifUserDao;
    }

    public ServiceExpressDao getServiceExpressDao() {
        return serviceExpressDao;
    }

    public SwitcherEnvDao getSwitcherEnvDao() {
        return switcherEnvDao;
    }

    public UserPreferenceDao getUserPreferenceDao() {
        return userPreferenceDao;
    }

}
