/*
 * Keeps one signed-in user record, one app access-code record and the session tokens in the local
 * DAO store, and exposes them through static-style helpers. Tokens enter through
 * createUserWithToken, which stores them, decodes the expiry, rebuilds MaifProfileUser and assigns
 * a new session id. checkTokenExpirationAndRefreshToken compares the stored or decoded expiry with
 * now and calls regenerateToken, and a failed refresh deletes the stored user and reopens
 * first-launch authentication. PIN, face and touch flags are changed by loading the single row,
 * editing it and rewriting it through saveNewUser or saveNewAccesCode, which empty the table
 * before inserting.
 */
package fr.gartania.digital.dorvavia.authentif

import android.content.Context
import android.database.sqlite.SQLiteException
import android.util.Base64
import android.util.Log

import androidx.fragment.app.FragmentActivity

import pelvezo.maif.com.frameworkapi.api_server.retrofit.RefreshTokenListener

import com.atinternet.tracker.ATInternet
import com.atinternet.tracker.Privacy
import com.batch.android.Batch
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException

import fr.gartania.digital.dorvavia.client_callback_process.CallbackManager
import fr.gartania.digital.dorvavia.model.TokenResponse
import fr.gartania.digital.dorvavia.model.greendao_models.MaifAccesCodeApp
import fr.gartania.digital.dorvavia.model.greendao_models.MaifAccesCodeAppDao
import fr.gartania.digital.dorvavia.model.greendao_models.MaifUser
import fr.gartania.digital.dorvavia.model.greendao_models.MaifUserDao
import fr.gartania.digital.dorvavia.model.greendao_models.UserPreference
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitServiceManager
import fr.gartania.digital.dorvavia.utils.DaoManagerMaif
import fr.gartania.digital.dorvavia.utils.MaifEnvironment
import fr.gartania.digital.dorvavia.utils.NumSocUtils
import fr.gartania.digital.dorvavia.utils.Preferences

import java.nio.charset.StandardCharsets
import java.util.Date

import maif.module.commondatamodule.fr.repositories.maif_auth.MaifAuthDataInstance

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Singleton with no mutable fields of its own; all state lives in the DAO sessions,
 * MaifProfileUser and MaifAuthDataInstance.
 */
object AuthentifManager {

    /**
     * Keys in the "MaifPrefs" shared preferences file; removeOldCredentials removes the PIN and
     * token entries.
     */
    private const val SHARED_KEY_PIN_CODE = "pinCode"
    private const val SHARED_KEY_TOKEN = "token"
    private const val SHARED_KEY_REFRESH_TOKEN = "refreshToken"
    const val ACTIVATE_PIN_CODE = "activate_pin_code"

    @JvmStatic
    fun userIsConnected(): Boolean {
        // Connected means userExists finds a row and the row returned by the unique query holds a
        // non-null token; the unique query relies on saveNewUser keeping at most one user row.
        val user = DaoManagerMaif.BaseModel.readableSession.queryBuilder(MaifUser::class.java).build().unique()
        return userExists() && user.token != null
    }

    @JvmStatic
    val pinCodeSaved: String?
        get() {
            // Null when no user row is stored or the stored user has no PIN; a
            // NullPointerException while reading is printed and also yields null.
            var pinCode: String? = null
            val user: MaifUser?
            try {
                user = userSaved

                if (user != null) {
                    pinCode = user.pinCode
                }
            } catch (e: NullPointerException) {
                e.printStackTrace()
            }

            return pinCode
        }

    @JvmStatic
    val accesCodeSaved: MaifAccesCodeApp?
        get() {
            // Returns only the first row, which is the only one because saveNewAccesCode empties
            // the table before each insert; a null or empty list gives null.
            val list = DaoManagerMaif.BaseModel.readableSession.maifAccesCodeAppDao.loadAll()
            return if (list != null && !list.isEmpty()) {
                list[0]
            } else {
                null
            }
        }

    val preferencesSaved: UserPreference?
        get() {
            // First stored UserPreference row, or null when the table is empty.
            val list = DaoManagerMaif.BaseModel.readableSession.userPreferenceDao.loadAll()
            return if (list != null && !list.isEmpty()) {
                list[0]
            } else {
                null
            }
        }

    @JvmStatic
    val pinCodeLenght: Int
        get() {
            // Defaults to 6 when no PIN is stored; a saved PIN "1234" gives 4. pinCodeSaved is
            // read twice here, so the user table is queried twice.
            var lenght = 6
            if (pinCodeSaved != null) {
                lenght = pinCodeSaved!!.length
            }
            return lenght
        }

    // Kotlin callers also use the accessor form of userSaved and pinCodeSaved.
    @JvmName("getUserSavedFunction") fun getUserSaved(): MaifUser? = userSaved
    @JvmName("getPinCodeSavedFunction") fun getPinCodeSaved(): String? = pinCodeSaved

    @JvmStatic
    val userSaved: MaifUser?
        get() {
            // First row of the user table, kept single by saveNewUser's delete-then-insert; null
            // when the table is empty.
            val list = DaoManagerMaif.BaseModel.readableSession.maifUserDao.loadAll()
            return if (list != null && !list.isEmpty()) {
                list[0]
            } else {
                null
            }
        }

    /**
     * Gives the token only after userExists confirms a non-empty user table; a missing table also
     * yields null.
     */
    @JvmStatic
    val userToken: String?
        get() = if (userExists()) userSaved?.token else null

    @JvmStatic
    fun userExists(): Boolean {
        // The session, its database and its DAO are null-checked before loading. A missing table
        // surfaces as SQLiteException and is reported as false instead of crashing, and
        // saveNewUser creates the table on its next write.
        return try {
            val session = DaoManagerMaif.BaseModel.readableSession
            if (session != null && session.database != null && session.maifUserDao != null) {
                session.maifUserDao.loadAll() != null && session.maifUserDao.loadAll().isNotEmpty()
            } else {
                false
            }
        } catch (e: SQLiteException) {
            // Only a "no such table" message is logged, and any other SQLiteException also returns
            // false.
            if (e.message!!.contains("no such table")) {
                Log.e("MAIFAPP", "Creating table MAIF USER because it doesn't exist!")
                /* Don't needs to crash, we will create the table if needed */
            }
            false
        }

    }

    @JvmStatic
    fun accesAppExists(): Boolean {
        // Same checks as userExists, applied to the access-code table.
        return try {
            val session = DaoManagerMaif.BaseModel.readableSession
            if (session != null && session.database != null && session.maifAccesCodeAppDao != null) {
                session.maifAccesCodeAppDao.loadAll() != null && session.maifAccesCodeAppDao.loadAll().isNotEmpty()
            } else {
                false
            }
        } catch (e: SQLiteException) {
            if (e.message!!.contains("no such table")) {
                Log.e("MAIFAPP", "Creating table MAIF maifAccesCodeAppDao because it doesn't exist!")
                /* Don't needs to crash, we will create the table if needed */
            }
            false
        }

    }

    /**
     * Reports refreshOk when the expiry is still in the future and otherwise hands over to
     * regenerateToken. With no stored user and a listener given, it reports refreshFail and
     * returns before any expiry check.
     */
    @Throws(NullPointerException::class)
    fun checkTokenExpirationAndRefreshToken(context: Context, listener: RefreshTokenListener?) {
        val user = userSaved
        if (user == null && listener != null) {
            listener.refreshFail()
            return
        }
        // Fall back to the expiration read from the token itself
        val expiration = user?.tokenExpirationDate ?: decodeToken(context, userToken)
        // No expiry in the row or in the token means the token's age is unknown, so a refresh is
        // forced.
        if (expiration == null) {
            regenerateToken(context, listener)
            return
        }
        val expirationDate: Date
        try {
            // The exp value is in seconds and Date takes milliseconds: exp 1700000000 becomes
            // Date(1700000000000), and the product is computed as Long.
            expirationDate = Date(expiration * 1000L)
        } catch (e: NullPointerException) {
            e.printStackTrace()
            regenerateToken(context, listener)
            return
        }
        // An expiry equal to the current time counts as expired.
        if (expirationDate <= Date()) {
            regenerateToken(context, listener)
        } else {
            listener?.refreshOk()
        }
    }

    /**
     * The stored refresh token is sent asynchronously, so the listener hears the result in the
     * Retrofit callback rather than on return. A missing user, a network failure, an invalid
     * response or an IllegalArgumentException while building the call all report refreshFail and
     * call disconnect.
     */
    fun regenerateToken(context: Context, listener: RefreshTokenListener?) {
        try {
            val user = AuthentifManager.userSaved ?: run {
                listener?.refreshFail()
                AuthentifManager.disconnect(context)
                return
            }
            val retrofit = RetrofitServiceManager(context)
            retrofit.getRefreshToken(
                    user.refreshToken,
                    object : Callback<TokenResponse> {
                        override fun onFailure(call: Call<TokenResponse>, t: Throwable) {
                            listener?.refreshFail()
                            AuthentifManager.disconnect(context)
                        }

                        override fun onResponse(call: Call<TokenResponse>, response: Response<TokenResponse>?) {
                            // The new token pair is stored through createUserWithToken before
                            // refreshOk, so a listener reading the database sees the refreshed
                            // token.
                            if (AuthentifManager.isValid(response)) {
                                this@AuthentifManager.createUserWithToken(context, response?.body()!!.token, response.body()!!.refreshToken)
                                listener?.refreshOk()
                            } else {
                                listener?.refreshFail()

                                AuthentifManager.disconnect(context)
                            }
                        }
                    })
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            listener?.refreshFail()
            AuthentifManager.disconnect(context)
        }

    }

    /**
     * Requires a non-null, successful response whose body has a non-empty token and a non-empty
     * refresh token; an empty string in either counts as a failed refresh.
     */
    internal fun isValid(response: Response<TokenResponse>?): Boolean {
        return response != null && response.isSuccessful && response.body() != null && response.body()!!.token.length != 0 && response.body()!!.refreshToken.length != 0
    }

    /**
     * An existing row is updated in place and keeps its PIN and unlock flags; otherwise a new
     * MaifUser is built. Both branches store the row, rebuild MaifProfileUser from the token's
     * roles and get a new session id. Only the existing-user branch triggers the one-time tracker
     * visitor-mode step.
     */
    fun createUserWithToken(context: Context, token: String, refreshToken: String) {
        if (userExists()) {
            val user = userSaved
            if (user != null) {
                user.token = token
                user.refreshToken = refreshToken
                user.tokenExpirationDate = decodeToken(context, token)
                user.sessionId = CallbackManager.generateSessionId()
                saveNewUser(user, context)
                saveNewProfileUsers(context, user)
                sendExemptToAtinternetForExistantUser(getSiebelIdFromToken(user, context))
            }
        } else {
            val expiration = decodeToken(context, token)
            // The expiry comes from the token's exp claim and is null when the claim is absent or
            // the payload cannot be parsed.
            val user = MaifUser(token, false, false, null, refreshToken, expiration, false, CallbackManager.generateSessionId(), false, "", "")
            saveNewUser(user, context)
            saveNewProfileUsers(context, user)
        }
    }

    /**
     * The context is cast to FragmentActivity, so callers must pass an activity; any other Context
     * throws ClassCastException after the user has already been deleted.
     */
    internal fun disconnect(context: Context) {
        Log.d("AuthentificationManager", "disconnect: fail token refresh")
        disconnectUser(context)
        AuthentifRouter.processFirstLaunchAuthentif(context as FragmentActivity)
    }

    /**
     * Returns the exp claim as Long, or null when the payload cannot be parsed or has no exp.
     * Because it goes through decodeTokenToJson, each call also reapplies the tracking consent.
     */
    fun decodeToken(context: Context, token: String?): Long? {
        var exp: Long? = null
        val json = decodeTokenToJson(context, token)
        if (json != null && json["exp"] != null) {
            exp = json["exp"].asLong
        }
        return exp
    }

    @JvmStatic
    fun decodeTokenToJson(context: Context, token: String?): JsonObject? {
        // The token must be non-null because of token!!. It is split on dots, and only the second
        // segment is base64url-decoded as UTF-8 JSON.
        val split = token!!.split(".").toTypedArray()
        var json: JsonObject? = null
        if (split.isNotEmpty()) {
            val body = String(Base64.decode(split[1], Base64.URL_SAFE), StandardCharsets.UTF_8)
            try {
                json = JsonParser().parse(body).asJsonObject

                // Each decode also pushes tracking consent: the numsoc claim becomes the member id
                // only when number tracking is allowed, and the id is cleared otherwise.
                if (Preferences.getUserNumberTrackingAllowedByUser(context)) {
                    MaifEnvironment.getInstance().setMemberId(json!!.get("numsoc")?.asString)
                } else {
                    MaifEnvironment.getInstance().setMemberId(null)
                }

                // When a full-tracking choice is stored, the tracker is opted out exactly when
                // that choice is false; with no stored choice the opt-out state stays as it was.
                Preferences.getFullTrackingAllowedByUser(context)?.let { ATInternet.optOut(context, !it) }

            } catch (e: JsonSyntaxException) {
                // Malformed JSON, a payload that is not an object, a numsoc that is not a string,
                // or a null json all end in one of these catches and yield null instead of
                // throwing.
                Log.d("MAIF", "Cannot decode token :'(")
                json = null
            } catch (e: IllegalStateException) {
                Log.d("MAIF", "Cannot decode token :'(")
                json = null
            } catch (e: UnsupportedOperationException) {
                Log.d("MAIF", "Cannot decode token :'(")
                json = null
            } catch (e: NullPointerException) {
                Log.d("MAIF", "Cannot decode token :'(")
                json = null
            }

        }
        return json
    }

    /**
     * Returns the auth claim as a single string, for example "A,B", which getRolesArray then
     * splits.
     */
    private fun decodeRolesToken(context: Context, idToken: String?): String? {
        var roles: String? = null
        val json = decodeTokenToJson(context, idToken)

        if (json != null && json["auth"] != null) {
            roles = json["auth"].asString
        }

        return roles
    }

    /**
     * Returns the id claim of the stored token, or "" when the token cannot be decoded or lacks
     * the claim. The three getters below follow the same pattern for numAdh, numsoc and email.
     */
    fun getSiebelIdFromToken(user: MaifUser, context: Context): String {
        var idSiebel = ""
        val json = decodeTokenToJson(context, user.token)
        if (json != null && json["id"] != null) {
            idSiebel = json["id"].asString
        }
        return idSiebel
    }

    fun getAdherentIdFromToken(user: MaifUser, context: Context): String {
        var adherentId = ""
        val json = decodeTokenToJson(context, user.token)
        if (json != null && json["numAdh"] != null) {
            adherentId = json["numAdh"].asString
        }
        return adherentId
    }

    fun getUserIdFromToken(user: MaifUser, context: Context): String {
        var numSoc = ""
        val json = decodeTokenToJson(context, user.token)
        if (json != null && json["numsoc"] != null) {
            numSoc = json["numsoc"].asString
        }
        return numSoc
    }

    fun getUserEmailFromToken(user: MaifUser, context: Context): String {
        var email = ""
        val json = decodeTokenToJson(context, user.token)
        if (json != null && json["email"] != null) {
            email = json["email"].asString
        }
        return email
    }

    /**
     * Each comma-separated role is converted in order. With no auth claim, array is null and
     * array!! throws inside the try, so an empty list is returned. If one conversion throws, the
     * loop stops and keeps only the earlier roles: "A,B,C" failing on B yields [A].
     */
    fun getRolesArray(context: Context, token: String?): ArrayList<MaifProfileUser.ROLE_TYPE> {
        val roles = decodeRolesToken(context, token)
        val array = roles?.split(",")?.toTypedArray()
        val rolesArray = ArrayList<MaifProfileUser.ROLE_TYPE>()
        try {
            for (role in array!!) {
                rolesArray.add(MaifProfileUser.ROLE_TYPE.convertStringToRole(role))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return rolesArray
    }

    /**
     * Keeps the in-memory profile in step with the stored user, and re-derives the roles from the
     * token on each call.
     */
    fun saveNewProfileUsers(context: Context, user: MaifUser) {
        MaifProfileUser.user = user
        MaifProfileUser.roles = getRolesArray(context, user.token)
    }

    /**
     * The tokens go to MaifAuthDataInstance first, so the in-memory auth data changes even if the
     * database write then fails. Emptying the table before insertOrReplace keeps the single row
     * that userSaved and the unique queries depend on.
     */
    fun saveNewUser(user: MaifUser, context: Context?) {

        // Set user informations
        val maifAuthDataInstance = MaifAuthDataInstance
        maifAuthDataInstance.token = user.token
        maifAuthDataInstance.refreshToken = user.refreshToken


        try {
            if (DaoManagerMaif.BaseModel.readableSession.maifUserDao.loadAll() != null && !DaoManagerMaif.BaseModel.readableSession.maifUserDao.loadAll().isEmpty()) {
                DaoManagerMaif.BaseModel.writableSession.maifUserDao.deleteAll()
            }
            DaoManagerMaif.BaseModel.writableSession.maifUserDao.insertOrReplace(user)


            // The firstLogin preference is set to true on every save; with a null context it is
            // written under a null id.
            val idSiebel = context?.let { getSiebelIdFromToken(user, context) }
            UserPreference().insertUserPreference(idSiebel, "firstLogin", true)


        } catch (e: SQLiteException) {
            // On a missing table, the table is created and the insert retried; the firstLogin
            // preference is not written in this path, and other SQLite errors are ignored.
            if (e.message!!.contains("no such table")) {
                Log.e("MAIFAPP", "Creating table MAIF USER because it doesn't exist!")
                /* Don't needs to crash, we will create the table if needed */
                MaifUserDao.createTable(DaoManagerMaif.BaseModel.writableSession.database, false)
                DaoManagerMaif.BaseModel.writableSession.maifUserDao.insertOrReplace(user)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * User existant must send one time exempt to atinternet.
     * For the send only one time for existant user and case of new user also , we use preferences add in datbase where tag atinternet send_exempt_one_time is present
     * to optin or optout
     */
    fun sendExemptToAtinternetForExistantUser(numSoc: String) {

        Log.d("EXEMPT ATINTERNET", "********* CALL FUN FROM USER MANAGER ************")
        try {
            // The send_exempt_one_time flag guards the whole block, so the visitor mode is set at
            // most once per key; createUserWithToken passes the token's id claim as that key.
            if (!UserPreference().isUserPreferencePresent(numSoc, "send_exempt_one_time")) {
                Log.d("EXEMPT ATINTERNET", "********* FIRST TIME OK ************")
                if (UserPreference().isUserPreferencePresent(numSoc, "authorization_rgpd_full_tracking")) {
                    Log.d("EXEMPT ATINTERNET", "********* EXIST YES ************")
                    // A stored full-tracking consent of true selects opt-in; false, or no stored
                    // answer, selects exempt mode and adds "s2" to the exempt include buffer.
                    if (UserPreference().getUserPreferenceValue(numSoc, "authorization_rgpd_full_tracking")) {
                        Log.d("EXEMPT ATINTERNET", "********* OPTIN YES ************")
                        Privacy.setVisitorMode(Privacy.VisitorMode.OptIn)
                    } else {
                        Log.d("EXEMPT ATINTERNET", "********* OPTOUT NO ************")
                        Privacy.setVisitorMode(Privacy.VisitorMode.Exempt)
                        Privacy.extendIncludeBuffer(Privacy.VisitorMode.Exempt, "s2")
                    }
                } else {
                    /* Never opt in/out, send exempt */
                    Log.d("EXEMPT ATINTERNET", "********* EXIST NO ************")
                    Privacy.setVisitorMode(Privacy.VisitorMode.Exempt)
                    Privacy.extendIncludeBuffer(Privacy.VisitorMode.Exempt, "s2")
                }

                // The flag is written only after the mode is set, so an exception before this
                // point leaves it unset and the next call tries again.
                UserPreference().insertUserPreference(numSoc, "send_exempt_one_time", true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    /**
     * Does nothing when there is no user; otherwise the flag is saved through saveNewUser, which
     * also rewrites the auth data and the firstLogin preference.
     */
    fun saveUserLogged(logged: Boolean, context: Context?) {
        if (userExists()) {
            val user = userSaved
            if (user != null) {
                user.userLogged = logged
                saveNewUser(user, context)
            }
        }
    }

    fun removeOldCredentials(context: Context) {
        val prefs = context.getSharedPreferences("MaifPrefs", Context.MODE_PRIVATE)
        prefs.edit().remove(SHARED_KEY_PIN_CODE).apply()
        prefs.edit().remove(SHARED_KEY_TOKEN).apply()
    }

    /**
     * True whenever no user row can be read, including when the user table does not exist.
     */
    fun firstLaunch(): Boolean {
        return !userExists()
    }

    @JvmStatic
    fun disconnectUser(context: Context) {

        // The delete runs only when a user exists, so a second call does nothing.
        if (userExists()) {
            // Remove user informations
            deleteUser()
        }
    }

    /**
     * Clears the user, access-code and cozy user tables, so the stored PIN, touch ID and face ID
     * settings go with the account.
     */
    fun deleteUser() {
        val userDao = DaoManagerMaif.BaseModel.writableSession.maifUserDao
        userDao?.deleteAll()
        DaoManagerMaif.BaseModel.writableSession.maifAccesCodeAppDao.deleteAll()


        val cozyUserDao = DaoManagerMaif.BaseModel.writableSession.cozyUserDao
        cozyUserDao?.deleteAll()

    }


    fun codeActivated(): Boolean {
        // PIN unlock counts as active only when the flag is set and a PIN is stored.
        val user = DaoManagerMaif.BaseModel.readableSession.queryBuilder(MaifUser::class.java).build().unique() as MaifUser?
        return user != null && user.codeActivated && user.pinCode != null

    }

    fun forcedDesativated(): Boolean {
        val user = DaoManagerMaif.BaseModel.readableSession.queryBuilder(MaifUser::class.java).build().unique() as MaifUser?
        return user != null && user.forcedDesactivated

    }

    /**
     * Updates the single access-code row when one exists and otherwise creates one; in both cases
     * both flags are set from the arguments before saving.
     */
    fun createAccesUserApp(context: Context, faceid: Boolean, touchId: Boolean) {
        if (accesAppExists()) {
            val accesApp = accesCodeSaved
            if (accesApp != null) {
                accesApp.toudId = touchId
                accesApp.faceId = faceid
                saveNewAccesCode(accesApp, context)
            }
        } else {
            val accesApp = MaifAccesCodeApp(false, false)
            accesApp.toudId = touchId
            accesApp.faceId = faceid
            saveNewAccesCode(accesApp, context)
        }
    }

    @JvmStatic
    fun activateFaceIdUser(context: Context?) {
        if (AuthentifManager.accesAppExists()) {

            var accesApp: MaifAccesCodeApp? = null
            accesApp = AuthentifManager.accesCodeSaved

            if (accesApp != null) {
                accesApp.faceId = true
                AuthentifManager.saveNewAccesCode(accesApp, context)
            }

        } else {
            val accesApp = MaifAccesCodeApp(false, true)
            AuthentifManager.saveNewAccesCode(accesApp, context)
        }
    }

    @JvmStatic
    fun activateTouchIdUser(context: Context?) {
        if (AuthentifManager.userExists()) {

            val user = AuthentifManager.userSaved
            if (user != null) {
                user.toudIdActivated = true
                AuthentifManager.saveNewUser(user, context)
                val userB = Batch.User.editor()
                userB.setAttribute("touch_id", true)
                userB.save()
            }
        }
    }

    fun desactivateTouchIdUser(context: Context?) {
        if (AuthentifManager.userExists()) {

            val user = AuthentifManager.userSaved
            if (user != null) {
                user.toudIdActivated = false
                AuthentifManager.saveNewUser(user, context)
                val userB = Batch.User.editor()
                userB.setAttribute("touch_id", false)
                userB.save()
            }
        }
    }

    fun faceIdActivated(): Boolean {
        val app = DaoManagerMaif.BaseModel.readableSession.queryBuilder(MaifAccesCodeApp::class.java).build().unique() as MaifAccesCodeApp?
        return app != null && app.faceId
    }

    fun touchIdActivated(): Boolean {
        val user = DaoManagerMaif.BaseModel.readableSession.queryBuilder(MaifUser::class.java).build().unique() as MaifUser?
        return user != null && user.toudIdActivated
    }

    @JvmStatic
    fun createCodePin(code: String?, context: Context?) {
        if (userExists()) {
            val user = userSaved
            if (user != null) {
                user.pinCode = code
                saveNewUser(user, context)

            }

        }
        AuthentifManager.activateCodePinUser(context)

    }

    @JvmStatic
    fun activateCodePinUser(context: Context?) {
        if (AuthentifManager.userExists()) {
            val user = AuthentifManager.userSaved
            if (user != null) {
                user.codeActivated = true
                val idSiebel = NumSocUtils.getIdSiebel(context)
                UserPreference().updateUserPreferenceValue("dont_redemand_code_pin", idSiebel, false)
                AuthentifManager.saveNewUser(user, context)
                val userB = Batch.User.editor()
                userB.setAttribute("pin_code", true)
                userB.save()

            }
        }
    }

    /**
     * forceDesactivate is stored as the dont_redemand_code_pin value for the current id; the Batch
     * attribute "pin_code" is set to false in both cases.
     */
    fun desactivateCodePinUser(context: Context?, forceDesactivate: Boolean = false) {
        if (AuthentifManager.userExists()) {
            val user = AuthentifManager.userSaved
            if (user != null) {
                user.codeActivated = false
                val idSiebel = NumSocUtils.getIdSiebel(context)
                UserPreference().updateUserPreferenceValue("dont_redemand_code_pin", idSiebel, forceDesactivate)
                AuthentifManager.saveNewUser(user, context)
                val userB = Batch.User.editor()
                userB.setAttribute("pin_code", false)
                userB.save()
            }
        }
    }

    /**
     * When no access-code row exists, one is created with the constructor's default flags.
     */
    fun desactivateFaceIdUser(context: Context?) {
        if (AuthentifManager.accesAppExists()) {

            var accesApp: MaifAccesCodeApp? = null
            accesApp = AuthentifManager.accesCodeSaved

            if (accesApp != null) {
                accesApp.faceId = false
                AuthentifManager.saveNewAccesCode(accesApp, context)
            }

        } else {
            val accesApp = MaifAccesCodeApp(false, false)
            AuthentifManager.saveNewAccesCode(accesApp, context)
        }
    }

    /**
     * Same delete-then-insert and create-table-and-retry pattern as saveNewUser, applied to the
     * single access-code row.
     */
    fun saveNewAccesCode(accesCodeApp: MaifAccesCodeApp, context: Context?) {
        try {
            if (DaoManagerMaif.BaseModel.readableSession.maifAccesCodeAppDao.loadAll() != null && !DaoManagerMaif.BaseModel.readableSession.maifAccesCodeAppDao.loadAll().isEmpty()) {
                DaoManagerMaif.BaseModel.writableSession.maifAccesCodeAppDao.deleteAll()
            }
            DaoManagerMaif.BaseModel.writableSession.maifAccesCodeAppDao.insertOrReplace(accesCodeApp)


        } catch (e: SQLiteException) {
            if (e.message!!.contains("no such table")) {
                Log.e("MAIFAPP", "Creating table MAIF USER because it doesn't exist!")
                /* Don't needs to crash, we will create the table if needed */
                MaifAccesCodeAppDao.createTable(DaoManagerMaif.BaseModel.writableSession.database, false)
                DaoManagerMaif.BaseModel.writableSession.maifAccesCodeAppDao.insertOrReplace(accesCodeApp)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
