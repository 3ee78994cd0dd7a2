/*
 * Keeps the signed-in user's authentication state: the PIN code and Touch ID flags on the stored
 * MaifUser, the Face ID flag in a separate MaifAccesCodeApp row, and the session tokens. All state
 * lives outside the object, in UserRepository, the greenDAO sessions of DaoManagerMaif,
 * MaifAuthDataInstance and MaifProfileUser. Token claims are read by decoding the JWT payload, and
 * each decode also updates the member id and the AT Internet opt-out. A token refresh sends the
 * old refresh token through Retrofit and saves the new pair with createUserWithToken. It then
 * refreshes MaifConnect tokens on an IO coroutine. Any failure ends in disconnect, which deletes
 * the user on the main thread and may show an alert.
 */
package fr.gartania.digital.dorvavia.legacyauthentif

import jalnelix.maif.com.repositories.maif_auth.TokenRepository
import jalnelix.maif.com.repositories.maif_auth.UserRepository
import android.content.Context
import android.database.sqlite.SQLiteException
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.util.Log
import androidx.fragment.app.FragmentActivity
import pelvezo.maif.com.frameworkapi.api_server.retrofit.RefreshTokenListener
import com.atinternet.tracker.ATInternet
import com.atinternet.tracker.Privacy
import com.batch.android.Batch
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import fr.gartania.components.alert_dialog.alertDialog
import fr.gartania.components.alert_dialog.message
import fr.gartania.components.alert_dialog.onClick
import fr.gartania.components.alert_dialog.positiveButton
import fr.gartania.digital.dorvavia.R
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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import maif.module.commondatamodule.fr.repositories.maif_auth.MaifAuthDataInstance
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Declares no backing fields; its properties are computed getters over the shared stores, so every
 * read reflects the last save made elsewhere.
 */
object AuthentifManager {

    @JvmStatic
    fun activateCodePinUser(context: Context?) {

        // The call does nothing when no user is loaded, whereas the other toggles read
        // requiredUser directly.
        if (UserRepository.userLoaded) {

            val user = UserRepository.requiredUser.apply { codeActivated = true }

            // The "dont_redemand_code_pin" preference for this Siebel id is reset to false, so
            // turning the PIN on clears any earlier choice not to be asked again.
            val idSiebel = NumSocUtils.getIdSiebel(context)
            UserPreference().updateUserPreferenceValue(
                "dont_redemand_code_pin",
                idSiebel,
                false
            )

            UserRepository.save(user)
            // The PIN state is mirrored to the Batch user attribute "pin_code" only after the
            // local save.
            Batch.User.editor()
                .setAttribute("pin_code", true).save()
        }
    }

    @JvmStatic
    fun activateFaceIdUser() {
        // The Face ID flag lives in the access-code row rather than on the user: an existing row
        // has its flag set and is rewritten, otherwise a new row built with (false, true) is
        // stored.
        if (accesAppExists()) {
            val accesCodeSaved = this.accesCodeSaved
            if (accesCodeSaved != null) {
                accesCodeSaved.faceId = true
                saveNewAccesCode(accesCodeSaved)
            }
        } else {
            saveNewAccesCode(MaifAccesCodeApp(false, true))
        }

    }

    @JvmStatic
    fun activateTouchIdUser(context: Context?) {
        // Unlike desactivateTouchIdUser, this goes through saveNewUser, which also pushes the
        // user's tokens into MaifAuthDataInstance and inserts a "firstLogin" preference.
        val user = UserRepository.requiredUser.apply { toudIdActivated = true }
        saveNewUser(user, context)
        Batch.User.editor()
            .setAttribute("touch_id", true).save()
    }

    fun desactivateTouchIdUser() {
        val user = UserRepository.requiredUser.apply { toudIdActivated = false }
        UserRepository.save(user)
        Batch.User.editor()
            .setAttribute("touch_id", false).save()
    }

    @JvmStatic
    fun createCodePin(pinCode: String?, context: Context?) {
        // The PIN is saved before activation, which matters because codeActivated() reports true
        // only when the flag is set and pinCode is non-null.
        val user = UserRepository.requiredUser.apply { this.pinCode = pinCode }
        UserRepository.save(user)
        activateCodePinUser(context)
    }

    private fun decodeRolesToken(context: Context, token: String): String? {
        val jObject = decodeTokenToJson(context, token)
        // Reads the "auth" claim as a comma-separated role list. It returns null when the token
        // does not decode or the claim is absent.
        return jObject?.get("auth")?.asString

    }

    @JvmStatic
    fun decodeTokenToJson(context: Context, token: String): JsonObject? {
        try {
            // the JWT payload is the second dot-separated part, in the URL-safe or the standard
            // Base64 alphabet
            val JWTBody = token.split(".")[1]
            // The character swap lets Base64.DEFAULT accept either alphabet. A token with fewer
            // than two parts, bad Base64 or a non-object body throws and ends in the catch with a
            // null result.
            val data = Base64.decode(JWTBody.replace('-', '+').replace('_', '/'), Base64.DEFAULT)
            val body = String(data, StandardCharsets.UTF_8)
            val info: JsonObject = JsonParser().parse(body).asJsonObject

            // Each decode sets memberId from "numsoc" when the user allows number tracking. A
            // token without that claim then throws here, and the whole decode returns null.
            if (Preferences.getUserNumberTrackingAllowedByUser(context)) {
                MaifEnvironment.getInstance().memberId = info.get("numsoc").asString
            } else {
                MaifEnvironment.getInstance().memberId = null
            }
            // The AT Internet opt-out is recomputed from the full-tracking preference every time
            // any token claim is read.
            val optOut = !Preferences.getFullTrackingAllowedByUser(context)
            ATInternet.optOut(context, optOut)
            return info
        } catch (e: Exception) {
            Log.d("MAIF", "Cannot decode token :'(")
        }
        return null
    }

    private fun saveNewAccesCode(accesCode: MaifAccesCodeApp) {
        try {
            val savedAccesCodes =
                DaoManagerMaif.BaseModel.getReadableSession().maifAccesCodeAppDao.loadAll()
            // Existing rows are deleted before the insert, so after this method the table holds
            // one row, which is why accesCodeSaved reads index 0.
            if (savedAccesCodes != null && savedAccesCodes.isNotEmpty()) {
                DaoManagerMaif.BaseModel.getWritableSession().maifAccesCodeAppDao.deleteAll()
            }
            DaoManagerMaif.BaseModel.getWritableSession().maifAccesCodeAppDao.insertOrReplace(accesCode)
        } catch (e: SQLiteException) {
            // On a missing table it creates the table and retries the insert once. Other SQLite
            // errors are logged by nothing and the access code is not saved.
            if (e.message!!.contains("no such table")) {
                Log.e("MAIFAPP", "Creating table MAIF ACCES CODE APP because it doesn't exist!")
                MaifAccesCodeAppDao.createTable(DaoManagerMaif.BaseModel.writableSession.database, false)
                DaoManagerMaif.BaseModel.getWritableSession().maifAccesCodeAppDao.insertOrReplace(accesCode)

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getRolesArray(context: Context, token: String): ArrayList<MaifProfileUser.ROLE_TYPE> {
        // With no roles, the `!!` throws inside the try and an empty list is returned. If a
        // conversion throws, the roles converted before it are kept; for example, "A,B" gives two
        // conversions in order.
        val roles = decodeRolesToken(context, token)?.split(",")
        val list = ArrayList<MaifProfileUser.ROLE_TYPE>()
        try {
            roles!!.forEach {
                list.add(MaifProfileUser.ROLE_TYPE.convertStringToRole(it))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return list
    }

    @JvmStatic
    fun accesAppExists(): Boolean {
        try {
            val readableSession = DaoManagerMaif.BaseModel.readableSession
            // True only when the session, the DAO and at least one stored row exist. A missing
            // table is logged but not created here, and any SQLiteException yields false.
            return readableSession.database != null && readableSession.maifAccesCodeAppDao != null
                && readableSession.maifAccesCodeAppDao.loadAll()
                    ?.isNotEmpty() == true
        } catch (e: SQLiteException) {
            if (e.message!!.contains("no such table")) {
                Log.e(
                    "MAIFAPP",
                    "Creating table MAIF maifAccesCodeAppDao because it doesn't exist!"
                )
            }
        }
        return false
    }

    @JvmStatic
    val accesCodeSaved: MaifAccesCodeApp?
        get() {
            // Unlike accesAppExists, this getter catches nothing; the Face ID toggles read it only
            // after accesAppExists returned true.
            val savedAccesCodes =
                DaoManagerMaif.BaseModel.readableSession.maifAccesCodeAppDao.loadAll()
            return if (savedAccesCodes != null && savedAccesCodes.isNotEmpty()) savedAccesCodes[0] else null
        }

    fun codeActivated(): Boolean {
        // Reads the first MaifUser row straight from the DAO session, not through UserRepository.
        val user =
            DaoManagerMaif.BaseModel.getReadableSession().queryBuilder(MaifUser::class.java)
                .build().list()
        return (user.firstOrNull()?.codeActivated ?: false) && user.firstOrNull()?.pinCode != null
    }

    private fun saveNewUser(user: MaifUser, context: Context?) {
        // add token to api
        MaifAuthDataInstance.token = user.token
        // The tokens reach MaifAuthDataInstance before the save, so they are set even when the
        // save below fails.
        MaifAuthDataInstance.refreshToken = user.refreshToken

        try {
            UserRepository.save(user)
            // With a null context, the "firstLogin" preference is inserted with a null Siebel id.
            val siebelId = context?.let { getSiebelIdFromToken(user, it) }
            UserPreference().insertUserPreference(siebelId, "firstLogin", true)
        } catch (e: SQLiteException) {
            // The retry path creates the table and saves the user only; the "firstLogin"
            // preference is not inserted on this path.
            if (e.message!!.contains("no such table")) {
                Log.e("MAIFAPP", "Creating table MAIF USER because it doesn't exist!")
                MaifUserDao.createTable(DaoManagerMaif.BaseModel.writableSession.database, false)
                UserRepository.save(user)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun createUserWithToken(
        context: Context,
        token: String,
        refreshToken: String
    ) {
        // A loaded user has its tokens, expiration and session id replaced in place, and only this
        // branch sends the one-time tracking mode. With no user, a new MaifUser is built from the
        // tokens, the decoded expiration and a new session id.
        if (UserRepository.userLoaded) {
            val user = UserRepository.requiredUser.apply {
                this.token = token
                this.refreshToken = refreshToken
                // This is null when the token cannot be decoded, because decodeToken then yields
                // no "exp".
                tokenExpirationDate = decodeToken(context, token)
                sessionId = CallbackManager.generateSessionId()
            }

            UserRepository.save(user)

            saveNewProfileUsers(context, user)
            sendExemptToAtinternetForExistantUser(getSiebelIdFromToken(user, context))

        } else {
            val newUser = MaifUser(
                token,
                false,
                false,
                null,
                refreshToken,
                decodeToken(context, token),
                false,
                CallbackManager.generateSessionId(),
                false,
                "",
                ""
            )
            saveNewUser(newUser, context)
            saveNewProfileUsers(context, newUser)
        }
    }

    fun decodeToken(context: Context, token: String): Long? {
        val jObject = decodeTokenToJson(context, token)
        // Returns the "exp" claim as a Long, or null when decoding fails or the claim is missing.
        return jObject?.get("exp")?.asLong

    }


    /**
     * Cette methode permet de desactiver le code PIN
     *
     * @param forceDesactiveted : valeur enregistree pour la preference "dont_redemand_code_pin"
     */
    fun desactivateCodePinUser(context: Context?, forceDesactiveted: Boolean = false) {
        val user = UserRepository.requiredUser.apply { codeActivated = false }

        // forceDesactiveted is stored as the "dont_redemand_code_pin" value, so the default false
        // lets the app ask for the PIN again.
        val idSiebel = NumSocUtils.getIdSiebel(context)
        UserPreference().updateUserPreferenceValue(
            "dont_redemand_code_pin",
            idSiebel,
            forceDesactiveted
        )

        UserRepository.save(user)

        Batch.User.editor()
            .setAttribute("pin_code", false).save()
    }

    fun desactivateFaceIdUser() {
        if (accesAppExists()) {
            val accesCodeSaved = this.accesCodeSaved
            if (accesCodeSaved != null) {
                accesCodeSaved.faceId = false
                saveNewAccesCode(accesCodeSaved)
            }
        } else {
            // With no access-code row yet, a row built with (false, false) is stored.
            saveNewAccesCode(MaifAccesCodeApp(false, false))
        }
    }

    @JvmStatic
    fun disconnectUser() {
        UserRepository.delete()
    }

    @JvmStatic
    val pinCodeLenght: Int
        get() {
            // Falls back to 6 when no PIN is stored or no user is loaded; a stored "1234" gives 4.
            return pinCodeSaved?.length ?: 6
        }

    // Kotlin callers also use the accessor form.
    @JvmName("getPinCodeSavedFunction") fun getPinCodeSaved(): String? = pinCodeSaved

    /** The stored user, or null when none is loaded (read by the Cozy account code). */
    fun getUserSaved(): MaifUser? = if (UserRepository.userLoaded) UserRepository.requiredUser else null

    @JvmStatic
    val pinCodeSaved: String?
        get() {
            return if (UserRepository.userLoaded)
                UserRepository.requiredUser.pinCode
            else null
        }

    fun getUserEmailFromToken(user: MaifUser, context: Context): String {
        // Each of these claim getters decodes the token again, so each repeats the tracking side
        // effects; an undecodable token or a missing claim gives "".
        val jObject = decodeTokenToJson(context, user.token)
        return jObject?.get("email")?.asString ?: ""
    }

    fun getUserIdFromToken(user: MaifUser, context: Context): String {

        val jsonObject = decodeTokenToJson(context, user.token)
        return jsonObject?.get("numsoc")?.asString ?: ""
    }

    fun getAdherentIdFromToken(user: MaifUser, context: Context): String {
        val jsonObject = decodeTokenToJson(context, user.token)
        return jsonObject?.get("numAdh")?.asString ?: ""
    }

    fun getSiebelIdFromToken(user: MaifUser, context: Context): String {
        val jsonObject = decodeTokenToJson(context, user.token)
        // The "id" claim is the value passed as the Siebel id to preferences and to the one-time
        // tracking call.
        return jsonObject?.get("id")?.asString ?: ""
    }

    fun isValid(response: Response<TokenResponse>?): Boolean {
        // Valid only for a successful response whose body has both a non-empty token and a
        // non-empty refresh token.
        return response != null && response.isSuccessful
            && response.body() != null
            && response.body()!!.token.isNotEmpty()
            && response.body()!!.refreshToken.isNotEmpty()
    }

    fun faceIdActivated(): Boolean {
        val savedAccesCodes =
            DaoManagerMaif.BaseModel.getReadableSession().queryBuilder(MaifAccesCodeApp::class.java)
                .build().list()
        // Reads only the first access-code row and returns false when the table is empty.
        return savedAccesCodes.firstOrNull()?.faceId ?: false
    }

    @JvmStatic
    fun userIsConnected(): Boolean {
        // Connected means a user is loaded and its token is non-null; the expiration date is not
        // checked.
        return UserRepository.userLoaded && UserRepository.requiredUser.token != null
    }

    fun firstLaunch(): Boolean {
        return !UserRepository.userLoaded
    }

    fun touchIdActivated(): Boolean {
        val user =
            DaoManagerMaif.BaseModel.getReadableSession().queryBuilder(MaifUser::class.java).build()
                .list()
        return user.firstOrNull()?.toudIdActivated ?: false
    }

    fun forcedDesativated(): Boolean {
        val user =
            DaoManagerMaif.BaseModel.getReadableSession().queryBuilder(MaifUser::class.java).build()
                .list()
        return user.firstOrNull()?.forcedDesactivated ?: false
    }

    fun saveNewProfileUsers(context: Context, user: MaifUser) {
        // Replaces the in-memory profile: the user and the role list decoded from the user's
        // token.
        MaifProfileUser.user = user
        MaifProfileUser.roles = getRolesArray(context, user.token)
    }

    fun regenerateToken(context: Context, listener: RefreshTokenListener?) {
        // Flow: the stored refresh token is sent, and a valid answer is saved through
        // createUserWithToken before the MaifConnect refresh runs. The listener gets refreshOk
        // only after both steps succeed.
        val user = UserRepository.requiredUser
        val manager = RetrofitServiceManager(context)
        val callback = object : Callback<TokenResponse> {
            override fun onResponse(call: Call<TokenResponse>, response: Response<TokenResponse>) {
                if (isValid(response)) {
                    val newToken = response.body()!!.token
                    val newRefreshToken = response.body()!!.refreshToken
                    createUserWithToken(context, newToken, newRefreshToken)
                    // In this branch the listener is called from a Dispatchers.IO thread. That is
                    // why disconnect posts its work to the main looper.
                    CoroutineScope(Dispatchers.IO).launch {
                        runCatching {
                            TokenRepository.refreshTokensMaifConnect()
                        }.onFailure {
                            // An invalid refresh token notifies the listener, then logs the user
                            // out.
                            if (it is TokenRepository.InvalidRefreshToken) {
                                listener?.refreshFail()
                                disconnect(context)
                            } else {
                                Log.e("AuthentifManager", "Error", it)
                                listener?.refreshFail()
                            }
                        }.onSuccess {
                            listener?.refreshOk()
                        }
                    }
                } else {
                    // An invalid response or a network failure always both reports failure and
                    // disconnects.
                    listener?.refreshFail()
                    disconnect(context)
                }
            }

            override fun onFailure(call: Call<TokenResponse>, t: Throwable) {
                listener?.refreshFail()
                disconnect(context)
            }

        }
        manager.getRefreshToken(
            refreshtoken = user.refreshToken,
            listener = callback
        )
    }

    fun disconnect(context: Context) {
        // Posting to the main looper makes disconnect callable from any thread. The user is
        // deleted first, and the alert appears only for a FragmentActivity that is not finishing.
        Handler(Looper.getMainLooper()).post {
            disconnectUser()
            if (context is FragmentActivity && !context.isFinishing) {
                alertDialog(context) {
                    message {
                        context.getString(R.string.alert_deconnection_securite)
                    }
                    positiveButton {
                        // Confirming the alert restarts the first-launch authentication flow on
                        // the same activity.
                        onClick { _, _ ->
                            AuthentifRouter.processFirstLaunchAuthentif(context)
                        }
                    }
                }
            }
        }
    }

    fun saveUserLogged(userLogged: Boolean) {
        // requiredUser is used without a userLoaded check, unlike activateCodePinUser.
        val user = UserRepository.requiredUser.apply { this.userLogged = userLogged }

        UserRepository.save(user)
    }

    /**
     * Envoie une seule fois le mode de confidentialite AT Internet pour un utilisateur existant :
     * optin si le suivi complet RGPD est autorise, sinon exempt.
     */
    fun sendExemptToAtinternetForExistantUser(numSoc: String) {
        Log.d("EXEMPT ATINTERNET", "********* CALL FUN FROM USER MANAGER ************")
        try {
            // Runs once per id: the "send_exempt_one_time" marker is written only after a mode is
            // set, so an exception earlier leaves it unset and a later call retries.
            if (!UserPreference().isUserPreferencePresent(numSoc, "send_exempt_one_time")) {
                Log.d("EXEMPT ATINTERNET", "********* FIRST TIME OK ************")
                // Opt-in is chosen only when the full-tracking preference exists and is true. Both
                // a false value and an absent preference lead to Exempt mode with "s2" and
                // "level2" added to its include buffer.
                if (UserPreference().isUserPreferencePresent(numSoc, "authorization_rgpd_full_tracking")) {
                    Log.d("EXEMPT ATINTERNET", "********* EXIST YES ************")
                    if (UserPreference().getUserPreferenceValue(numSoc, "authorization_rgpd_full_tracking")) {
                        Log.d("EXEMPT ATINTERNET", "********* OPTIN YES ************")
                        Privacy.setVisitorMode(Privacy.VisitorMode.OptIn)
                    } else {
                        Log.d("EXEMPT ATINTERNET", "********* OPTOUT NO ************")
                        Privacy.setVisitorMode(Privacy.VisitorMode.Exempt)
                        Privacy.extendIncludeBuffer(Privacy.VisitorMode.Exempt, "s2")
                        Privacy.extendIncludeBuffer(Privacy.VisitorMode.Exempt, "level2")
                    }
                } else {
                    Log.d("EXEMPT ATINTERNET", "********* EXIST NO ************")
                    Privacy.setVisitorMode(Privacy.VisitorMode.Exempt)
                    Privacy.extendIncludeBuffer(Privacy.VisitorMode.Exempt, "s2")
                    Privacy.extendIncludeBuffer(Privacy.VisitorMode.Exempt, "level2")
                }

                UserPreference().insertUserPreference(numSoc, "send_exempt_one_time", true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
