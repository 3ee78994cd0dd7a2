/*
 * Plain data holder for one environment: six nullable fields with getters and setters, a full
 * constructor that SwitcherEnvDao.readEntity uses to build an instance from a row, and an empty
 * constructor for filling one through setters.
 */
package fr.gartania.digital.dorvavia.model.greendao_models;

/**
 * One server environment: its name, type and the base URLs of each back end. At most one row is
 * stored, the environment chosen in the switcher.
 */
public class SwitcherEnv {

    /**
     * Constants are stored by name, so reordering them is harmless, but renaming one makes stored
     * rows with the old name fail to load, since readEntity's valueOf throws
     * IllegalArgumentException.
     */
    public enum ENV_TYPE {
        DEV,
        BUILD,
        PROD,
        KLIF
    }

    private String name;
    private String url;
    private String urlEpa;
    private String urlBackmobile;
    private String urlCreateAccount;
    /**
     * May be null; it is then written as SQL NULL and read back as null.
     */
    private ENV_TYPE type;

    public SwitcherEnv(String name, String url, String urlEpa, String urlBackmobile, String urlCreateAccount, ENV_TYPE type) {
        this.name = name;
        this.url = url;
        this.urlEpa = urlEpa;
        this.urlBackmobile = urlBackmobile;
        this.urlCreateAccount = urlCreateAccount;
        this.type = type;
    }

    public SwitcherEnv() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrlEpa() {
        return urlEpa;
    }

    public void setUrlEpa(String urlEpa) {
        this.urlEpa = urlEpa;
    }

    public String getUrlBackmobile() {
        return urlBackmobile;
    }

    public void setUrlBackmobile(String urlBackmobile) {
        this.urlBackmobile = urlBackmobile;
    }

    public String getUrlCreateAccount() {
        return urlCreateAccount;
    }

    public void setUrlCreateAccount(String urlCreateAccount) {
        this.urlCreateAccount = urlCreateAccount;
    }

    public ENV_TYPE getType() {
        return type;
    }

    public void setType(ENV_TYPE type) {
        this.type = type;
    }
}
