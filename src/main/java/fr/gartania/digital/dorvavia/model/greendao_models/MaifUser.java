/*
 * Plain holder for a user's tokens, session identifier, PIN code and status flags, with getters
 * and setters and no logic of its own. Two enums give Gson the serialized names for login and app
 * states. The no-argument constructor leaves the strings and tokenExpirationDate null and every
 * boolean false.
 */
package fr.gartania.digital.dorvavia.model.greendao_models;

import com.google.gson.annotations.SerializedName;

/**
 * Modèle de l'utilisateur et de ses préférences
 */
public class MaifUser
{

    private String refreshToken;

    private String token;

    private boolean codeActivated;

    private boolean toudIdActivated;

    private boolean forcedDesactivated;

    private boolean userLogged;

    /**
     * Boxed, so null stands for an unset value, unlike the boolean fields, which default to false.
     */
    private Long tokenExpirationDate;

    /**
     * Stored as given, with no format check in this class.
     */
    private String pinCode;

    private String sessionId;

    /**
     * Champs pour le Token Maif d'accès
     */
    private String accessTokenMaif;

    /**
     * Champs pour le Token Maif d'identité
     */
    private String idTokenMaif;

    /**
     * Gson reads and writes these constants through their SerializedName values, so LOGGED appears
     * as logged in JSON; renaming a constant leaves the JSON form unchanged.
     */
    public enum USER_STATUS {

        @SerializedName("logged")
        LOGGED("logged"),

        @SerializedName("not_logged")
        NOTLOGGED("not_logged");

        /**
         * The string argument is not stored, so the enum exposes no getter for it; the JSON form
         * comes only from the annotations.
         */
        USER_STATUS(String value) {

        }
    }

    public enum APP_STATUS {

        @SerializedName("disconnected")
        DISCONNECTED("disconnected"),

        @SerializedName("connected")
        CONNECTED("connected"),

        /**
         * With Gson's enum adapter, parsing JSON with a value outside these three names gives null
         * rather than an exception.
         */
        @SerializedName("first_launch")
        FIRST_LAUNCH("first_launch");

        APP_STATUS(String value) {

        }
    }

    public MaifUser()
    {

    }

    /**
     * Arguments follow their own order, not the field order. For example, token is first while
     * refreshToken, declared first, is fifth, so positional callers must match this signature.
     */
    public MaifUser(
            String token, boolean codeActivated, boolean forcedDesactivated,
            String pinCode, String refreshToken, Long tokenExpirationDate,
            boolean toudIdActivated, String sessionId, boolean userLogged,
            String accessTokenMaif, String idTokenMaif
    )
    {
        this.token = token;
        this.codeActivated = codeActivated;
        this.forcedDesactivated = forcedDesactivated;
        this.pinCode = pinCode;
        this.refreshToken = refreshToken;
        this.tokenExpirationDate = tokenExpirationDate;
        this.toudIdActivated = toudIdActivated;
        this.sessionId = sessionId;
        this.userLogged = userLogged;
        this.accessTokenMaif = accessTokenMaif;
        this.idTokenMaif = idTokenMaif;
    }

    public String getAccessTokenMaif() {
        return accessTokenMaif;
    }

    public boolean getCodeActivated()
    {
        return codeActivated;
    }

    public boolean getForcedDesactivated() {
        return forcedDesactivated;
    }

    public String getIdTokenMaif() {
        return idTokenMaif;
    }

    public String getPinCode()
    {
        return pinCode;
    }

    public String getRefreshToken()
    {
        return refreshToken;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getToken()
    {
        return token;
    }

    public Long getTokenExpirationDate() {
        return tokenExpirationDate;
    }

    public boolean getToudIdActivated()
    {
        return toudIdActivated;
    }

    public boolean getUserLogged()
    {
        return userLogged;
    }

    public void setAccessTokenMaif(String accessTokenMaif) {
        this.accessTokenMaif = accessTokenMaif;
    }

    public void setCodeActivated(boolean codeActivated)
    {
        this.codeActivated = codeActivated;
    }

    public void setForcedDesactivated(boolean forcedDesactivated) {
        this.forcedDesactivated = forcedDesactivated;
    }

    public void setIdTokenMaif(String idTokenMaif) {
        this.idTokenMaif = idTokenMaif;
    }

    public void setPinCode(String pinCode)
    {
        this.pinCode = pinCode;
    }

    public void setRefreshToken(String refreshToken)
    {
        this.refreshToken = refreshToken;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setToken(String token)
    {
        this.token = token;
    }

    public void setTokenExpirationDate(Long tokenExpirationDate) {
        this.tokenExpirationDate = tokenExpirationDate;
    }

    public void setToudIdActivated(boolean toudIdActivated)
    {
        this.toudIdActivated = toudIdActivated;
    }

    public void setUserLogged(boolean userLogged)
    {
        this.userLogged = userLogged;
    }
}
