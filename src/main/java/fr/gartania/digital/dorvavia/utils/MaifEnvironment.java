/*
 * Keeps one MaifEnvironment that newInstance creates from an Android Context, loading the stored
 * session values (token, refresh token, PIN code, member id) from private SharedPreferences, and
 * builds service base URLs. Each base URL getter can take an override from the current environment
 * in SharedEnvVariables and otherwise falls back to the PROD entry of BuildConfig.ENVIRONNEMENTS.
 * isProd returns true here, so every such getter returns the PROD entry and getType returns PROD.
 * reinit clears session data across AppData, Util and Preferences and disconnects the user.
 * getInstance does not create the object, so newInstance must run first.
 */
package fr.gartania.digital.dorvavia.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import fr.gartania.digital.dorvavia.BuildConfig;
import fr.gartania.digital.dorvavia.legacyauthentif.AuthentifManager;
import fr.gartania.digital.dorvavia.login.home.fragment.env.SharedEnvVariables;
import fr.gartania.digital.dorvavia.model.greendao_models.SwitcherEnv;

/**
 * this class is used to encapsulate application environement url management
 */

public final class MaifEnvironment {

    public static final String ENV_PROD = "PROD";

    public static final String ENV_URL_BACKMOBILE_KEY = "backmobile";
    public static final String ENV_URL_ASTERIA_KEY = "asteria";
    public static final String ENV_URL_CONNECT_KEY = "createaccount";
    public static final String ENV_URL_EPA_KEY = "epa";
    public static final String ENV_TYPE_KEY = "type";

    private SwitcherEnv.ENV_TYPE type;

    /**
     * Set only by newInstance; each call replaces it and drops the previous object with its loaded
     * values.
     */
    private static MaifEnvironment instance;

    private static final String URL_ERROR = "Cannot encode url for authentication sharing";

    private String token;
    private String refreshToken;
    private String pinCode;
    private String memberId;
    private boolean ifICamedFromBackground = false;
    private boolean ifWindowsIfFocused = false;

    /**
     * Private preferences store that init reads and setMemberId writes; reinit returns early when
     * it is null.
     */
    private SharedPreferences sharedPreferences;


    /**
     * When newInstance has not run, this only logs and returns null, so callers such as
     * isProductionEnvironment then throw NullPointerException.
     */
    public static MaifEnvironment getInstance() {
        if (instance == null) {
            Log.d("MAIF", "Maif type has no instance");
        }
        return instance;
    }


    /**
     * Behaves like the one-argument constructor but also records the given type in the type field.
     */
    private MaifEnvironment(Context context, SwitcherEnv.ENV_TYPE type) {
        this.type = type;
        sharedPreferences = context.getSharedPreferences("MaifPrefs", Context.MODE_PRIVATE);
        setEnvironementType(this.type);
        init();
    }

    private MaifEnvironment(Context context) {
        sharedPreferences = context.getSharedPreferences("MaifPrefs", Context.MODE_PRIVATE);
        init();
    }


    /**
     * Keys that are missing load as null, so an empty store leaves token, refresh token, PIN code
     * and member id all null.
     */
    private void init() {
        if (sharedPreferences == null) {
            return;
        }

        token = sharedPreferences.getString(PrefsKey.TOKEN.value, null);
        refreshToken = sharedPreferences.getString(PrefsKey.REFRESH_TOKEN.value, null);
        pinCode = sharedPreferences.getString(PrefsKey.PIN_CODE.value, null);
        memberId = sharedPreferences.getString(PrefsKey.MEMBER_ID.value, null);


    }

    public static MaifEnvironment newInstance(Context context) {
        instance = new MaifEnvironment(context);

        return instance;
    }

    public static MaifEnvironment newInstance(Context context, SwitcherEnv.ENV_TYPE type) {
        instance = new MaifEnvironment(context, type);

        return instance;
    }

    /**
     * Returns a constant true, and getType and all four base URL getters test it first.
     */
    public static boolean isProd() {
        return true;
    }

    /**
     * Goes through getInstance, so it needs an earlier newInstance call even though getType
     * returns PROD in every case.
     */
    public static boolean isProductionEnvironment() {
        return getInstance().getType() == SwitcherEnv.ENV_TYPE.PROD;
    }

    private void setEnvironementType(SwitcherEnv.ENV_TYPE type) {
        this.type = type;
    }

    public SwitcherEnv.ENV_TYPE getType() {
        if (isProd()) {
            return SwitcherEnv.ENV_TYPE.PROD;
        } else if (SharedEnvVariables.INSTANCE.getActualEnv() != null) {
            return SharedEnvVariables.INSTANCE.getActualEnv().getType();
        }
        return SwitcherEnv.ENV_TYPE.PROD;
    }

    public String baseURL() {
        String url = null;

        // With isProd true, the else branch runs. Otherwise a null or empty override URL also
        // falls back to the PROD asteria entry.
        if (!isProd() && SharedEnvVariables.INSTANCE.getActualEnv() != null) {
            url = SharedEnvVariables.INSTANCE.getActualEnv().getUrl();

            if (TextUtils.isEmpty(url))
                return BuildConfig.ENVIRONNEMENTS.get(ENV_PROD).get(ENV_URL_ASTERIA_KEY);
            else
                return url;
        } else {
            return BuildConfig.ENVIRONNEMENTS.get(ENV_PROD).get(ENV_URL_ASTERIA_KEY);
        }
    }

    public String baseURLBackMobile() {

        // Follows the same pattern as baseURL, using the override's backmobile URL and the
        // backmobile key.
        if (!isProd() && SharedEnvVariables.INSTANCE.getActualEnv() != null) {
            String urlBackMobile = SharedEnvVariables.INSTANCE.getActualEnv().getUrlBackmobile();

            if (TextUtils.isEmpty(urlBackMobile))
                return BuildConfig.ENVIRONNEMENTS.get(ENV_PROD).get(ENV_URL_BACKMOBILE_KEY);
            else
                return urlBackMobile;
        } else {
            return BuildConfig.ENVIRONNEMENTS.get(ENV_PROD).get(ENV_URL_BACKMOBILE_KEY);
        }
    }

    public String baseUrlConnect() {
        // Follows the same pattern, using the override's create-account URL and the createaccount
        // key.
        if (!isProd() && SharedEnvVariables.INSTANCE.getActualEnv() != null) {
            String urlCreateAccount = SharedEnvVariables.INSTANCE.getActualEnv().getUrlCreateAccount();

            if (TextUtils.isEmpty(urlCreateAccount))
                return BuildConfig.ENVIRONNEMENTS.get(ENV_PROD).get(ENV_URL_CONNECT_KEY);
            else
                return urlCreateAccount;
        } else {
            return BuildConfig.ENVIRONNEMENTS.get(ENV_PROD).get(ENV_URL_CONNECT_KEY);
        }
    }

    public String baseUrlEpa() {
        // Follows the same pattern, using the override's EPA URL and the epa key.
        if (!isProd() && SharedEnvVariables.INSTANCE.getActualEnv() != null) {
            String urlEpa = SharedEnvVariables.INSTANCE.getActualEnv().getUrlEpa();

            if (TextUtils.isEmpty(urlEpa))
                return BuildConfig.ENVIRONNEMENTS.get(ENV_PROD).get(ENV_URL_EPA_KEY);
            else
                return urlEpa;
        } else {
            return BuildConfig.ENVIRONNEMENTS.get(ENV_PROD).get(ENV_URL_EPA_KEY);
        }
    }

    /**
     * Login page address, formed by appending /api/authenticate to baseURL.
     */
    public String geFullWebviewLoginUrl() {
        return baseURL() + "/api/authenticate";
    }


    /**
     * In-memory data is cleared and features are fetched again before the preferences check, so
     * these steps run even without preferences. Disconnecting the user, clearing the member id and
     * resetting Preferences happen only when preferences exist.
     */
    public void reinit(FragmentActivity activity) {
        Util.clearData(activity);
        AppData.clearData();
        IzanamiFeatureManager.INSTANCE.fetchFeatures(activity, null);
        if (sharedPreferences == null)
            return;
        AuthentifManager.disconnectUser();

        setMemberId(null);
        Preferences.reset(activity);
    }

    public String getMemberId() {
        return memberId;
    }

    /**
     * Keeps the id in memory but persists it only while a token is loaded; with no token the
     * stored key is removed, so the id lasts only for this process.
     */
    public void setMemberId(String memberId) {
        this.memberId = memberId;
        if (sharedPreferences != null) {
            if (token != null)
                sharedPreferences.edit().putString(PrefsKey.MEMBER_ID.value, memberId).apply();
            else
                sharedPreferences.edit().remove(PrefsKey.MEMBER_ID.value).apply();
        }
    }

    /**
     * Builds the document file search URL on baseURL, with idDocument appended as the
     * identifiantFichier query value.
     */
    public String getBaseURLDocumentsGED(String idDocument) {
        return baseURL() + "/socle-api/ged/documents/files/file/search/me?identifiantFichier=" + idDocument;
    }

    /**
     * Only TOKEN maps to an address, baseURL followed by /#token=. Every other page returns null,
     * and any parameter set on the page is ignored here.
     */
    public String urlForWebPage(ExternalWebPage ewp) {
        String result;
        switch (ewp) {
            case TOKEN:
                result = baseURL() + "/#token=";
                break;
            default:
                result = null;
        }

        return result;
    }

    public boolean isIfICamedFromBackground() {
        return ifICamedFromBackground;
    }

    public void setIfICamedFromBackground(boolean ifICamedFromBackground) {
        this.ifICamedFromBackground = ifICamedFromBackground;
    }

    public boolean isIfWindowsIfFocused() {
        return ifWindowsIfFocused;
    }

    public void setIfWindowsIfFocused(boolean ifWindowsIfFocused) {
        this.ifWindowsIfFocused = ifWindowsIfFocused;
    }

    /**
     * Keys under which session values are stored in the preferences file; init reads four of them,
     * and MEMBER_ID maps to numSocietaire.
     */
    private enum PrefsKey {
        ENVIRONMENT_TYPE("type"),
        TOKEN("token"),
        TOKEN_EXPIRATION_DATE("tokenExpirationDate"),
        REFRESH_TOKEN("refreshToken"),
        PIN_CODE("pinCode"),
        MEMBER_ID("numSocietaire");

        public String value;

        private PrefsKey(String value) {
            this.value = value;
        }
    }

    public enum ExternalWebPage {
        TOKEN, CGU, MARKET, PLAY_STORE, FACEBOOK, TWITTER, YOUTUBE, MGEN, SOCRAM_BANQUE, PERSONAL_DATA, NOUS_ECRIRE;

        /**
         * Field on a shared enum constant: withParameter sets it for every holder of that constant
         * until the next call, and returns the same constant so calls can be chained.
         */
        public String parameter = null;

        public ExternalWebPage withParameter(String parameter) {
            this.parameter = parameter;

            return this;
        }
    }
}
