/*
 * Holds one user's identifiers, access and refresh tokens, client credentials, service URLs and
 * push-notification settings as a mutable bean. Each constructor fills a different subset of
 * fields. The full one sets every field, one sets the account tokens, one copies identity from a
 * creation payload, and one copies links and tokens from a connection payload. Every field a
 * constructor skips stays null until a setter fills it, so any getter may return null.
 */
package fr.gartania.digital.dorvavia.model.greendao_models;

import jalnelix.maif.com.models.maif_models.CozyInfoCreate;

import fr.gartania.digital.dorvavia.cozy_account_manager.CozyInfoConnect;

import org.jetbrains.annotations.NotNull;

public class CozyUser {

    private String apiUrl;
    /**
     * clientId and clientSecret, like the four fields below, are set only by the full constructor
     * or by setters.
     */
    private String clientId;
    private String clientSecret;
    private String clientUrl;
    private String cozyAccessToken;
    private String cozyRefreshToken;
    private String email;
    private String idCozy;
    private String idSiebel;
    private String maifAccessToken;
    private String maifAccessTokenPfm;
    private String refreshToken;
    private String slug;

    private String cozyBaseUrl;
    private String notificationPlatform;
    private String notificationDeviceToken;
    private String registrationAccessToken;
    /**
     * A Boolean rather than a boolean, so it stays null unless the full constructor or
     * setUserLogged sets it.
     */
    private Boolean userLogged;

    /**
     * Parameters come in a different order from the field declarations and are mostly Strings, so
     * swapped arguments compile silently; match them by name, e.g. the ninth is refreshToken and
     * the fifteenth is clientSecret.
     */
    public CozyUser(String idSiebel, String idCozy, String slug, String email, String maifAccessToken,
                    String maifAccessTokenPfm, String cozyAccessToken, String cozyRefreshToken, String refreshToken,
                    String registrationAccessToken, String cozyBaseUrl, String notificationPlatform,
                    String notificationDeviceToken, String clientId, String clientSecret, Boolean userLogged,
                    String apiUrl, String clientUrl) {
        this.idSiebel = idSiebel;
        this.idCozy = idCozy;
        this.slug = slug;
        this.email = email;
        this.maifAccessToken = maifAccessToken;
        this.maifAccessTokenPfm = maifAccessTokenPfm;
        this.cozyAccessToken = cozyAccessToken;
        this.cozyRefreshToken = cozyRefreshToken;
        this.refreshToken = refreshToken;
        this.registrationAccessToken = registrationAccessToken;
        this.cozyBaseUrl = cozyBaseUrl;
        this.notificationPlatform = notificationPlatform;
        this.notificationDeviceToken = notificationDeviceToken;
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.userLogged = userLogged;
        this.apiUrl = apiUrl;
        this.clientUrl = clientUrl;
    }

    /**
     * Leaves every field null until setters fill them.
     */
    public CozyUser() {
    }

    /**
     * Sets the identifier and three tokens; everything else, including the other token pair and
     * both links, stays null.
     */
    public CozyUser(@NotNull String idSiebel, @NotNull String maifAccessToken, @NotNull String refreshToken,
                    @NotNull String maifAccessTokenPfm) {
        super();
        this.idSiebel = idSiebel;
        this.maifAccessToken = maifAccessToken;
        this.refreshToken = refreshToken;
        this.maifAccessTokenPfm = maifAccessTokenPfm;
    }

    /**
     * Copies the identifiers, slug and email from the creation payload; no token or URL is set.
     */
    public CozyUser(@NotNull CozyInfoCreate cozyInfoCreate) {
        super();
        this.idSiebel = cozyInfoCreate.getIdSiebel();
        this.idCozy = cozyInfoCreate.getIdCozy();
        this.slug = cozyInfoCreate.getSlug();
        this.idSiebel = cozyInfoCreate.getIdSiebel();
        this.email = cozyInfoCreate.getEmail();
    }

    /**
     * Takes both link hrefs and the token pair from the connection payload, whose links and link
     * objects must be non-null or the chained calls throw NullPointerException; idCozy, slug and
     * email stay null.
     */
    public CozyUser(@NotNull String idSiebel, @NotNull CozyInfoConnect cozyInfoConnect) {
        super();
        this.idSiebel = idSiebel;
        apiUrl = cozyInfoConnect.getLinks().getApiUrl().getHref();
        clientUrl = cozyInfoConnect.getLinks().getClientUrl().getHref();
        cozyAccessToken = cozyInfoConnect.getAccessToken();
        cozyRefreshToken = cozyInfoConnect.getRefreshToken();
    }

    /**
     *
     * @return
     * The apiUrl
     */
    public String getApiUrl() {
        return apiUrl;
    }

    public String getClientId() {
        return clientId;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public String getClientUrl() {
        return clientUrl;
    }

    public String getCozyAccessToken() {
        return cozyAccessToken;
    }

    public String getCozyBaseUrl() {
        return cozyBaseUrl;
    }

    public String getCozyRefreshToken() {
        return cozyRefreshToken;
    }

    public String getEmail() {
        return email;
    }

    public String getIdCozy() {
        return idCozy;
    }

    public String getIdSiebel() {
        return idSiebel;
    }

    public String getMaifAccessToken() {
        return maifAccessToken;
    }

    public String getMaifAccessTokenPfm() {
        return maifAccessTokenPfm;
    }

    public String getNotificationDeviceToken() {
        return notificationDeviceToken;
    }

    public String getNotificationPlatform() {
        return notificationPlatform;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getRegistrationAccessToken() {
        return registrationAccessToken;
    }

    public String getSlug() {
        return slug;
    }

    public Boolean getUserLogged() {
        return userLogged;
    }

    public void setApiUrl(String apiUrl) {
        this.apiUrl = apiUrl;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setClientSecret(String clientSecret) {
        this.clientSecret = clientSecret;
    }

    public void setClientUrl(String clientUrl) {
        this.clientUrl = clientUrl;
    }

    /**
     * Each setter replaces one field with no validation; null is accepted and clears the value.
     */
    public void setCozyAccessToken(String cozyAccessToken) {
        this.cozyAccessToken = cozyAccessToken;
    }

    public void setCozyBaseUrl(String cozyBaseUrl) {
        this.cozyBaseUrl = cozyBaseUrl;
    }

    public void setCozyRefreshToken(String cozyRefreshToken) {
        this.cozyRefreshToken = cozyRefreshToken;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setIdCozy(String idCozy) {
        this.idCozy = idCozy;
    }

    public void setIdSiebel(String idSiebel) {
        this.idSiebel = idSiebel;
    }

    public void setMaifAccessToken(String maifAccessToken) {
        this.maifAccessToken = maifAccessToken;
    }

    public void setMaifAccessTokenPfm(String maifAccessTokenPfm) {
        this.maifAccessTokenPfm = maifAccessTokenPfm;
    }

    public void setNotificationDeviceToken(String notificationDeviceToken) {
        this.notificationDeviceToken = notificationDeviceToken;
    }

    public void setNotificationPlatform(String notificationPlatform) {
        this.notificationPlatform = notificationPlatform;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setRegistrationAccessToken(String registrationAccessToken) {
        this.registrationAccessToken = registrationAccessToken;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setUserLogged(Boolean userLogged) {
        this.userLogged = userLogged;
    }
}
