/*
 * Drives the credential login screen: a typed identifier is checked against a member-number
 * pattern or an email pattern, then MaifAuthRepository sends it with the password to the server.
 * Replies are routed first by HTTP code and then by the status string of the parsed
 * MaifAuthResponse. Success stores the tokens and hands off to AuthentifRouter. Known failures
 * show an error under the password field, a popup or the refusal fragment, and other cases open a
 * redirect web view when the reply carries a location. On creation the screen also keeps the
 * previous token's claims, checks the app version and asks AuthentifManager whether a returning
 * user goes straight to PIN entry or deep-link handling. A bottom sheet of contact shortcuts,
 * whose views depend on the large-font setting, hides while either input has focus, and the class
 * is open so LoginActivityFullWebview can extend it.
 */
package fr.gartania.digital.dorvavia.authentif

import fr.gartania.digital.dorvavia.BuildConfig
import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.AlarmManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.util.Patterns
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import pelvezo.maif.com.frameworkapi.api_server.models.MRequestCallback

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.google.gson.JsonObject

import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.applink.AllDeepAppLinkManager
import fr.gartania.digital.dorvavia.applink.AppLinkAndShortcuts
import fr.gartania.digital.dorvavia.applink.PushNotificationsManager
import fr.gartania.digital.dorvavia.authentif.code_pin_screens.ProcessPinCodeActivityNav
import fr.gartania.digital.dorvavia.authentif.create_account.CreateAccountActivity
import fr.gartania.digital.dorvavia.authentif.questionnaire.LoginQuestionnaireAlarmReceiver
import fr.gartania.digital.dorvavia.contact.nousappeler.CallUsFragment
import fr.gartania.digital.dorvavia.contact.nousappeler.maifassistance.MaifAssistanceActivity
import fr.gartania.digital.dorvavia.contact.signalerunprobleme.SignalerUnProblemeFragment
import fr.gartania.digital.dorvavia.switcher_env.EnvSwitcherUtils
import fr.gartania.digital.dorvavia.utils.AlertDialogBuilder
import fr.gartania.digital.dorvavia.utils.AppData
import fr.gartania.digital.dorvavia.utils.CheckVersionUtil
import fr.gartania.digital.dorvavia.utils.MaifEnvironment
import fr.gartania.digital.dorvavia.utils.MaifFetcher
import fr.gartania.digital.dorvavia.utils.Preferences
import fr.gartania.digital.dorvavia.utils.RequestCode
import fr.gartania.digital.dorvavia.utils.ResultCode
import fr.gartania.digital.dorvavia.utils.SnackbarBuilder
import fr.gartania.digital.dorvavia.utils.accessibility.AccessibiltyUtils
import fr.gartania.digital.dorvavia.utils.fetchVersion
import fr.gartania.digital.dorvavia.utils.info_popin.InfoPopinEnum
import fr.gartania.digital.dorvavia.utils.info_popin.InfoPopinUtil
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper
import fr.gartania.digital.dorvavia.utils.tracking.batch.BatchTracker
import fr.gartania.digital.dorvavia.webview_process.WebViewBuilder
import fr.gartania.digital.dorvavia.webview_process.WebViewCustomActivity
import fr.gartania.digital.dorvavia.webview_process.WebViewDynamicUtil

import java.util.HashMap
import java.util.Objects

import maif.module.commondatamodule.fr.repositories.maif_auth.MaifAuthRepository
import maif.module.commondatamodule.fr.repositories.maif_auth.MaifAuthResponse

import okhttp3.ResponseBody

import retrofit2.Response

//region ##############################_CONTANTES_###################################

const val STATUS_SUCCESS = "SUCCESS"
/**
 * Status strings carried in the auth response. LoginActivity's handlers compare string literals
 * with the same text, while LoginActivityFullWebview uses these constants, so a changed value has
 * to be changed in both places.
 */
const val STATUS_DENIED = "DENIED"
const val STATUS_PRO_DENIED = "PRO_DENIED"
const val STATUS_FAIL_CODE = "FAIL_CODE"
const val STATUS_FAIL_LOGIN = "FAIL_LOGIN"
const val STATUS_FAIL_TOKEN = "FAIL_TOKEN"
const val STATUS_FAIL_AUTHORIZE = "FAIL_AUTHORIZE"
const val STATUS_FAIL_MAJ_PWD = "FAIL_MAJ_PWD"

/**
 * Intent extra keys. The companion object declares private constants with the same names and
 * values, and those take precedence inside LoginActivity.
 */
const val ACTIVATE_PIN_CODE_KEY = "fr.gartania.digital.dorvavia.authentif.LoginActivity.ACTIVATE_PIN_CODE_KEY"
const val SHOW_ASSISTANCE_FRAGMENT = "fr.gartania.digital.dorvavia.authentif.LoginActivity.SHOW_ASSISTANCE_FRAGMENT"

private const val REGEX_ID_STRING = "[p_P_0-9]{6,7}[ ]{0,1}[a-zA-Z]{1}$"

/**
 * 425 is also passed as a literal to PendingIntent.getBroadcast in
 * showLoginQuestionnaireAlarmIfNeeded. The request code together with the intent identifies the
 * pending intent that FLAG_UPDATE_CURRENT replaces.
 */
const val LOGIN_QUESTIONNAIRE_ALARM_REQUEST_CODE = 425

// Délai entre connexion et affichage popup questionnaire feedback
private const val LOGIN_QUESTIONNAIRE_ALARM_DELAY_PROD = 30000 * 10 //5mn

private const val LOGIN_QUESTIONNAIRE_ALARM_DELAY_DEV = 30000 //30sec

/**
 * Chosen once from the build flavor: "prod" gives 30000 * 10 = 300000 ms and any other flavor
 * gives 30000 ms. It is an Int and becomes a Long only when it is handed to Handler.postDelayed.
 */
val LOGIN_QUESTIONNAIRE_ALARM_DELAY = if (BuildConfig.FLAVOR == "prod") LOGIN_QUESTIONNAIRE_ALARM_DELAY_PROD else LOGIN_QUESTIONNAIRE_ALARM_DELAY_DEV

//endregion

open class LoginActivity : AppCompatActivity() {

    /**
     * Set to this at the start of onCreate, before any helper that reads it. The subclass assigns
     * it again after swapping its layout.
     */
    lateinit var activity: FragmentActivity
    private val gson = Gson()
    /**
     * Written only by checkAuthInitApp. It is true when a stored user is connected and not forced
     * deactivated, false on first launch or forced deactivation, and left unchanged otherwise.
     */
    var userLogged = false
    var fromIntent: Boolean = false
    /**
     * Read from the extras in onCreate. It decides whether the contact button is visible and
     * whether tapping it finishes the screen.
     */
    var activatePinCode: Boolean = false
    var showAssistanceFragment: Boolean = false

    /**
     * Resolved by initBottomSheets from one of two layout variants. These lateinit fields are read
     * by the focus listeners and by the fragment-result listener, so those callbacks must not fire
     * before initBottomSheets has run.
     */
    private lateinit var bottomSheetView: ConstraintLayout
    private lateinit var bottomSheet: CoordinatorLayout
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>

    private lateinit var maifAssistance : LinearLayout
    private lateinit var reportProblem : LinearLayout
    private lateinit var callConselor : LinearLayout
    private lateinit var arrowImage : ImageView

    /**
     * Claims of the token stored before this login. The field stays uninitialized when no token is
     * stored or the token does not decode, and manageOkResponseCode checks isInitialized before it
     * reads the field.
     */
    lateinit var previousInfoSocFromToken: JsonObject

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        activity = this
        // init circular reveal
        val xRevealLocation = intent.getIntExtra(
            "EXTRA_CIRCULAR_REVEAL_X",
            0
        )
        val yRevealLocation = intent.getIntExtra(
            "EXTRA_CIRCULAR_REVEAL_Y",
            0
        )
        // The reveal animation runs only when both coordinates are passed. An extra that is
        // missing, and so read as 0, on either axis skips it.
        if (xRevealLocation != 0 && yRevealLocation != 0) {
            LoginUtil.initRevealListener(this, xRevealLocation, yRevealLocation, findViewById(R.id.root_view))
        }

        //recupere previous save env from token as static
        val tokenRefs = AuthentifManager.getUserToken()
        // A stored token that decodes to JSON is kept so that a later successful login can compare
        // its numsoc claim with the new token's.
        tokenRefs?.let {
            AuthentifManager.decodeTokenToJson(this, it)?.let {
                previousInfoSocFromToken = it
            }
        }

        // Parse arguments passed to us
        intent.extras?.let {
            activatePinCode = it.getBoolean(ACTIVATE_PIN_CODE_KEY, false)
            showAssistanceFragment = it.getBoolean(SHOW_ASSISTANCE_FRAGMENT, false)
        }

        //Bottom sheet listener from fragment to hide or show
        activity.supportFragmentManager.setFragmentResultListener("bottomSheetComp", this){
                requestKey, bundle ->
            if (requestKey=="bottomSheetComp"){
                // Child fragments post a result under "bottomSheetComp" with a boolean "show". A
                // bundle without that key reads as false and hides the sheet.
                val show = bundle.getBoolean("show")
                println("Fragment sheet $show")
                if (show == true){
                    showBottomSheets()
                }
                else{
                    hideBottomSheets()
                }
            }
        }
        // Order matters here: the extras are parsed before initViews reads activatePinCode.
        // initBottomSheets also runs before any focus change can reach the listeners that read
        // bottomSheetView.
        initViews()
        initBottomSheets(activity)
        initClickListeners()
        initEnvironmentSwitch()
        checkAppVersion()
        checkAuthInitApp()
    }

    /**
     * The contact button is visible only when the screen was opened to activate a PIN code.
     */
    private fun initViews(){
        if (activatePinCode) {
            findViewById<Button>(R.id.activity_login_contact_button).visibility = View.VISIBLE
        } else {
            findViewById<Button>(R.id.activity_login_contact_button).visibility = View.GONE
        }
    }

    private fun initEnvironmentSwitch() {
        EnvSwitcherUtils.initEnvSwitcher(
            logoImageId = R.id.activity_login_logo_imageview_env,
            switcherLayoutId = R.id.switcher_en_root,
            activity = activity
        )
    }

    private fun initClickListeners() {

        // done button ime option -> do the same as done button click
        findViewById<AppCompatEditText>(R.id.activity_login_password_edittext).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                findViewById<Button>(R.id.activity_login_validate_button).performClick()
                return@setOnEditorActionListener true
            }
            false
        }
        // Each field hides the contact sheet row when it gains focus. When a field loses focus,
        // the row comes back only if the other field is not focused, so it reappears only once
        // neither input holds focus.
        findViewById<AppCompatEditText>(R.id.activity_login_id_edittext).setOnFocusChangeListener { _, b ->
            if(b) {
                if(bottomSheetView.visibility == View.VISIBLE) bottomSheetView.visibility = View.GONE
            } else {
                if(!findViewById<AppCompatEditText>(R.id.activity_login_password_edittext).hasFocus()) {
                    bottomSheetView.visibility = View.VISIBLE
                }
            }
        }
        findViewById<AppCompatEditText>(R.id.activity_login_password_edittext).setOnFocusChangeListener { _, b ->
            if(b) {
                if(bottomSheetView.visibility == View.VISIBLE) bottomSheetView.visibility = View.GONE
            } else {
                if(!findViewById<AppCompatEditText>(R.id.activity_login_id_edittext).hasFocus()) {
                    bottomSheetView.visibility = View.VISIBLE
                }
            }
        }

        // password lost
        findViewById<TextView>(R.id.activity_login_lost_password_text_view).setOnClickListener {
            // An empty parameter map is sent. The page is chosen by the code
            // "RESTITUTION_MOT_DE_PASSE" and opened with the OFFLINE web view type.
            val params = HashMap<String, String>()
            WebViewDynamicUtil.openUrlDynamicCode(
                this,
                false,
                "RESTITUTION_MOT_DE_PASSE",
                params,
                WebViewBuilder.Webview_Type.OFFLINE
            )
            TrackingHelper.trackNavigation(this@LoginActivity, "authentification|identifiants-perdus")
            BatchTracker.batchTrackThisEvent(this@LoginActivity, "CLIC_mdp_oublie", null, null)
        }

        // validate button
        findViewById<Button>(R.id.activity_login_validate_button).setOnClickListener {
            // Hide any previous error message
            disableErrorInputLayouts()
            // check id and password are not empty
            if (findViewById<AppCompatEditText>(R.id.activity_login_id_edittext).text.isNotEmpty()
                && findViewById<AppCompatEditText>(R.id.activity_login_password_edittext).text.isNotEmpty()
            ) {
                // check id format is correct
                val idString =
                    findViewById<AppCompatEditText>(R.id.activity_login_id_edittext).text.toString()
                        .trim()

                // Only the identifier is trimmed. The password is sent exactly as typed, including
                // surrounding spaces.
                if (checkIdIsValid(idString)) {
                    sendAuthentication(
                        idString,
                        findViewById<AppCompatEditText>(R.id.activity_login_password_edittext).text.toString()
                    )
                } else {
                    showErrorMessage(getString(R.string.login_activity_wrong_id_password))
                }
            } else {
                showErrorMessage(getString(R.string.login_activity_empty_id_password))
            }
            // This tracking runs on every tap, whether the input passed the checks or not.
            TrackingHelper.trackNavigation(this@LoginActivity, "authentification|connexion")
            BatchTracker.batchTrackThisEvent(this@LoginActivity, "CLIC_connecter", null, null)
        }

        // contact button
        findViewById<Button>(R.id.activity_login_contact_button).setOnClickListener {
            // In PIN-activation mode the contact button closes this screen and returns to its
            // caller. Otherwise the tap is only tracked.
            if (activatePinCode) {
                finish()
            }
            BatchTracker.batchTrackThisEvent(this@LoginActivity, "CLIC_contacteznous", null, null)
        }

        // aide login
        findViewById<TextView>(R.id.ou_trouver_numero).setOnClickListener {
            InfoPopinUtil.show(InfoPopinEnum.LOGIN, this@LoginActivity)
        }

        // btn creation de compte
        findViewById<Button>(R.id.activity_login_create_account).setOnClickListener {
            val createAccount = Intent(this, CreateAccountActivity::class.java)
            startActivity(createAccount)
            BatchTracker.batchTrackThisEvent(this@LoginActivity, "CLIC_creationdecompte", null, null)
        }
    }

    /**
     * Clears the error state of the password layout, which is where every message from
     * showErrorMessage appears.
     */
    private fun disableErrorInputLayouts() {
        findViewById<TextInputLayout>(R.id.activity_login_password_text_input_layout).isErrorEnabled = false
    }

    /**
     * Every error, including a wrongly formatted identifier, is shown under the password layout
     * and the password field is tinted red. The message is also spoken when TalkBack is on.
     * RestrictedApi is suppressed because of supportBackgroundTintList.
     */
    @SuppressLint("RestrictedApi")
    private fun showErrorMessage(errorMessages: String) {
        findViewById<TextInputLayout>(R.id.activity_login_password_text_input_layout).apply {
            isErrorEnabled = true
            error = errorMessages
            setErrorTextColor(ContextCompat.getColorStateList(activity, R.color.red))
        }
        findViewById<AppCompatEditText>(R.id.activity_login_password_edittext).apply {
            supportBackgroundTintList =
                ContextCompat.getColorStateList(activity, R.color.red)
        }
        AccessibiltyUtils.speakThisTextIfTalkbackIsEnabled(this, errorMessages)
    }

    /**
     * The pattern must match the whole string: six or seven characters taken from p, P, underscore
     * or digits, then an optional single space, then one letter. "1234567A" and "P123456 B" pass,
     * while "12345A" has only five leading characters and passes only if it matches as an email
     * address.
     */
    private fun checkIdIsValid(idToCheck: String): Boolean =
        Regex(
            "[p_P_0-9]{6,7}[ ]{0,1}[a-zA-Z]{1}$"
        ).matches(idToCheck) || Patterns.EMAIL_ADDRESS.matcher(idToCheck).matches()

    /**
     * Shows the loader, then the repository calls one of three callbacks: a thrown error, a
     * non-success HTTP response, or a success whose payload is cast to MaifAuthResponse. Each
     * callback hides the loader before it does anything else.
     */
    private fun sendAuthentication(login: String, password: String) {
        findViewById<View>(R.id.activity_login_loader_view).visibility = View.VISIBLE

        val authRepo = MaifAuthRepository(this)
        authRepo.loginToMaifServer(
            login, password, object : MRequestCallback() {
                override fun onRequestError(error: Throwable) {
                    findViewById<View>(R.id.activity_login_loader_view).visibility = View.GONE
                    showErrorMessage(getString(R.string.login_activity_generic_error))

                    TrackingHelper.trackScreenWithIndicator(
                        activity,
                        "authentification::connexion::saisie",
                        "UNKNOWN_FAILURE"
                    )
                }

                override fun onRequestErrorResponse(response: Response<ResponseBody>) {
                    findViewById<View>(R.id.activity_login_loader_view).visibility = View.GONE

                    // With neither a body nor an error body there is nothing to parse, so the
                    // generic error is shown and tracked as UNKNOWN_FAILURE.
                    if (response.body() == null && response.errorBody() == null) {
                        findViewById<View>(R.id.activity_login_loader_view).visibility = View.GONE
                        showErrorMessage(getString(R.string.login_activity_generic_error))
                        TrackingHelper.trackScreenWithIndicator(
                            activity,
                            "authentification::connexion::saisie",
                            "UNKNOWN_FAILURE"
                        )
                        return
                    }

                    // Only the error body is parsed. A null error body makes the helper's !!
                    // throw, and the helper turns that into null, which leads to the generic
                    // error.
                    val responseBody = response.errorBody()
                    val resultFormData =
                        getAuthenticationResultRemoteEntityFromResponseBody(responseBody)

                    // A body that is not JSON, such as a gateway error page, parses to null: the
                    // generic error is shown, as when there is no body.
                    if (resultFormData == null) {
                        showErrorMessage(getString(R.string.login_activity_generic_error))
                        return
                    }
                    // The HTTP code of the error response picks the handler, so a 200 that arrives
                    // here still goes through manageOkResponseCode.
                    manageResponseCode(response.code(), resultFormData)
                }

                override fun onRequestSucces(response: Any) {
                    findViewById<View>(R.id.activity_login_loader_view).visibility = View.GONE
                    response as MaifAuthResponse
                    manageOkResponseCode(response)
                }

            })
    }

    /**
     * Called from onCreate and again from onNewIntent. On first launch, or when a connected user
     * is forced deactivated, userLogged stays false and only deep-link handling runs. For any
     * other connected user, the saved profile is stored again and the user is routed to PIN entry
     * when skipConnection is off and a code is activated. In every other connected case
     * skipConnection is cleared instead. A user who is not connected, outside first launch,
     * triggers nothing here.
     */
    fun checkAuthInitApp() {
        val extras = intent.extras
        Log.i("COZY", "checkAuthInitApp $extras")

        if (AuthentifManager.firstLaunch()) {
            userLogged = false
            checkAppDeepLinkProcess()
        } else {
            if (AuthentifManager.userIsConnected()) {
                //login disactivé
                if (AuthentifManager.forcedDesativated()) {
                    userLogged = false
                    checkAppDeepLinkProcess()

                } else {
                    // user was correctly connected
                    userLogged = true

                    //Save profile user in db for retro compat
                    AuthentifManager.getUserSaved()?.let {
                        AuthentifManager.saveNewProfileUsers(this, it)
                    }
                    if (!AppData.getInstance().skipConnection && AuthentifManager.codeActivated()) {
                        AuthentifRouter.launCguAndAppNavigation(this,
                            intent,
                            ProcessPinCodeActivityNav.ProcessCodePin.PROCESS_CODE_LOGIN)
                    } else {
                        // make sure code flag is off
                        AppData.getInstance().skipConnection = false
                    }

                    checkAppDeepLinkProcess()
                }
            }
        }
    }

    /**
     * When the blocking preference is set, the version is fetched and a mandatory-update alert
     * shows the returned message. Otherwise the normal check runs unless the intent carries
     * checkVersion=false, and a missing extra counts as true.
     */
    fun checkAppVersion() {
        val checkVersionUtil = CheckVersionUtil(this)
        if (Preferences.getBlockApp(applicationContext)) {
            fetchVersion(MaifFetcher(activity), this, object : MaifFetcher.OnVersionResponse {
                override fun callbackResponseMessage(message: String?) {
                    checkVersionUtil.showMandatoryUpdateAlert(message)
                }

            })
        } else {

            val state = intent.getBooleanExtra("checkVersion", true)
            if (state == true) {
                checkVersionUtil.checkVersion()
            }
        }
    }

    /**
     * Push-notification actions from the intent are registered first. Then, unless skipConnection
     * is set, an action that can run offline is redirected and the intent's action is set to null,
     * so a later call with the same intent does not redirect it again.
     */
    fun checkAppDeepLinkProcess() {
        PushNotificationsManager.setMaifNotifAction(this, intent)
        if (!AppData.getInstance().skipConnection) {
            intent?.let {
                if (AppLinkAndShortcuts.ifActionInModeOffLine(intent)) {
                    AllDeepAppLinkManager.redirectAction(this, intent)
                    it.action = null
                }
            }
        }
    }

    /**
     * For example, a 403 with status "PRO_DENIED" disconnects the user and shows the pro-denied
     * popup, while a 302 or 401 goes straight to the redirect check.
     */
    fun manageResponseCode(
        responseCode: Int,
        authenticationResultRemoteEntity: MaifAuthResponse
    ) {
        when (responseCode) {
            200 -> manageOkResponseCode(authenticationResultRemoteEntity)
            400 -> manageLoginFailCode(authenticationResultRemoteEntity)
            403 -> manageUnauthorizedCode(authenticationResultRemoteEntity)
            500 -> manageTechnicalErrorCode(authenticationResultRemoteEntity)
            else -> tryToRedirectToWebViewActivity(authenticationResultRemoteEntity)
        }
    }

    /**
     * A 500 is handled by its status. FAIL_CODE and FAIL_LOGIN show the wrong-credentials message,
     * FAIL_AUTHORIZE disconnects and shows the refusal fragment, and any other status tries the
     * redirect. Exceptions raised while handling are printed and not rethrown.
     */
    private fun manageTechnicalErrorCode(authenticationResultRemoteEntity: MaifAuthResponse) {
        try{
            when (authenticationResultRemoteEntity.status) {
                "FAIL_CODE" -> {
                    showErrorMessage(getString(R.string.login_activity_wrong_id_password))
                    TrackingHelper.trackScreenWithIndicator(
                        activity,
                        "authentification::connexion::saisie",
                        "FAIL_CODE"
                    )
                }

                "FAIL_AUTHORIZE" -> {
                    AuthentifManager.disconnectUser(this)
                    showUnauthorizedUserActivity()
                    TrackingHelper.trackScreenWithIndicator(
                        activity,
                        "authentification::connexion::saisie",
                        "FAIL_AUTHORIZE"
                    )
                }

                "FAIL_LOGIN" -> {
                    showErrorMessage(getString(R.string.login_activity_wrong_id_password))
                }

                "FAIL_TOKEN" -> {
                    tryToRedirectToWebViewActivity(authenticationResultRemoteEntity)
                    TrackingHelper.trackScreenWithIndicator(
                        activity,
                        "authentification::connexion::saisie",
                        "FAIL_TOKEN"
                    )
                }

                else -> {
                    tryToRedirectToWebViewActivity(authenticationResultRemoteEntity)
                    TrackingHelper.trackScreenWithIndicator(
                        activity,
                        "authentification::connexion::saisie",
                        "UNKNOWN_FAILURE"
                    )
                }
            }
        }catch (e :Exception){
            e.printStackTrace()
        }


    }

    /**
     * On SUCCESS, when the earlier token had a numsoc claim and the new token decodes with one,
     * different values reinitialise the environment before the new user is created. For instance,
     * a previous numsoc of 1 and a new one of 2 trigger reinit. A claim missing on either side, or
     * an empty new token, skips the comparison.
     */
    fun manageOkResponseCode(authenticationResultRemoteEntity: MaifAuthResponse) {
        when (authenticationResultRemoteEntity.status) {
            "SUCCESS" -> {
                // mise a jour profile
                if (this::previousInfoSocFromToken.isInitialized && previousInfoSocFromToken.has(
                        "numsoc"
                    )
                ) {
                    val newTokenReceive= authenticationResultRemoteEntity.token
                    if (!newTokenReceive.isNullOrEmpty()) {
                        try {
                            AuthentifManager.decodeTokenToJson(activity,authenticationResultRemoteEntity.token)?.let { itJson ->
                                if (itJson?.has("numsoc") == true) {
                                    if (previousInfoSocFromToken.get("numsoc") != itJson.get("numsoc")) {
                                        MaifEnvironment.getInstance().reinit(activity)
                                    }
                                }
                            }
                        }catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                // Clearing the flag here means showLoginQuestionnaireAlarmIfNeeded and
                // LocalNotificationService.onDestroy both see it off after this login.
                AppData.getInstance().notifFeedbackShow = false

                // The token and refresh token are stored before launchNextActivity routes on, so
                // the next screens find the new user.
                AuthentifManager.createUserWithToken(
                    activity,
                    authenticationResultRemoteEntity.token,
                    authenticationResultRemoteEntity.refreshToken
                )
                TrackingHelper.trackScreenWithIndicator(
                    activity,
                    "authentification::connexion::saisie",
                    "SUCCESS"
                )
                BatchTracker.batchTrackThisEvent(this, "STEP_connexion_success", null, null)
                launchNextActivity()
            }

            "FAIL_MAJ_PWD" -> {
                // A 200 whose status asks for a password update opens the redirect web view when a
                // location is given. Otherwise the generic error is shown.
                tryToRedirectToWebViewActivity(authenticationResultRemoteEntity)
                TrackingHelper.trackScreenWithIndicator(
                    activity,
                    "authentification::connexion::saisie",
                    "FAIL_MAJ_PWD"
                )
            }

            else -> {
                tryToRedirectToWebViewActivity(authenticationResultRemoteEntity)
            }
        }
    }

    /**
     * A 400 shows the wrong-credentials message only for FAIL_LOGIN. Every other status goes
     * through the redirect check.
     */
    private fun manageLoginFailCode(authenticationResultRemoteEntity: MaifAuthResponse) {
        if (authenticationResultRemoteEntity.status == "FAIL_LOGIN") {
            showErrorMessage(getString(R.string.login_activity_wrong_id_password))
            TrackingHelper.trackScreenWithIndicator(
                activity,
                "authentification::connexion::saisie",
                "FAIL_LOGIN"
            )
        } else {
            tryToRedirectToWebViewActivity(authenticationResultRemoteEntity)
        }
    }

    /**
     * Both refusals disconnect any stored user first. DENIED then shows the refusal fragment, and
     * PRO_DENIED shows a typed popup with an empty message.
     */
    fun manageUnauthorizedCode(authenticationResultRemoteEntity: MaifAuthResponse) {
        when (authenticationResultRemoteEntity.status) {
            "DENIED" -> {
                AuthentifManager.disconnectUser(this)
                showUnauthorizedUserActivity()
                TrackingHelper.trackScreenWithIndicator(
                    activity,
                    "authentification::connexion::saisie",
                    "DENIED"
                )
            }
            "PRO_DENIED" -> {
                AuthentifManager.disconnectUser(this)
                AlertDialogBuilder.buildPopupForType(
                    this,
                    AlertDialogBuilder.Type.ERROR_PRO_DENIED,
                    null,
                    ""
                )
            }
            else -> {
                tryToRedirectToWebViewActivity(authenticationResultRemoteEntity)
            }
        }
    }

    /**
     * Reads the error body as a string and maps it with Gson. A null body, an unreadable stream or
     * malformed JSON all give null. ResponseBody.string() consumes the body, so the body cannot be
     * read a second time.
     */
    private fun getAuthenticationResultRemoteEntityFromResponseBody(responseBody: ResponseBody?): MaifAuthResponse? =
        try {
            gson.fromJson(responseBody!!.string(), MaifAuthResponse::class.java)
        } catch (e: Exception) {
            null
        }

    /**
     * Opens WebViewCustomActivity only when redirect is true and location is non-empty, passing
     * the identifier and password currently in the fields. Its result returns to onActivityResult
     * under WEBVIEW_ACTIVITY_REQ_CODE. Any other reply, including a null one, shows the generic
     * error or does nothing.
     */
    private fun tryToRedirectToWebViewActivity(authenticationResultRemoteEntity: MaifAuthResponse?) {
        if (authenticationResultRemoteEntity == null) return
        if (authenticationResultRemoteEntity.redirect
            && !(authenticationResultRemoteEntity.location.isNullOrEmpty())
        ) {
            activity.startActivityForResult(
                WebViewCustomActivity.newInstance(this,
                findViewById<AppCompatEditText>(R.id.activity_login_id_edittext).text.toString(),
                findViewById<AppCompatEditText>(R.id.activity_login_password_edittext).text.toString(),
                    authenticationResultRemoteEntity.location),
                RequestCode.WEBVIEW_ACTIVITY_REQ_CODE.value
            )
        } else {
            showErrorMessage(getString(R.string.login_activity_generic_error))
        }
    }

    companion object {

        private const val ACTIVATE_PIN_CODE_KEY =
            "fr.gartania.digital.dorvavia.authentif.LoginActivity.ACTIVATE_PIN_CODE_KEY"
        private const val SHOW_ASSISTANCE_FRAGMENT =
            "fr.gartania.digital.dorvavia.authentif.LoginActivity.SHOW_ASSISTANCE_FRAGMENT"

        /**
         * Builds an intent carrying the PIN-activation flag that onCreate reads into
         * activatePinCode.
         */
        fun newInstance(
            context: Context,
            activatePinCode: Boolean,
            showAssistanceFragment: Boolean = false
        ): Intent =
            Intent(context, LoginActivity::class.java).apply {
                putExtra(ACTIVATE_PIN_CODE_KEY, activatePinCode)
            }

        fun newInstance(context: Context): Intent =
            Intent(context, LoginActivity::class.java)

    }


    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The checks read intent, so they see the new link, not the one that started the screen.
        setIntent(intent)
        // Running the launch checks again lets a link delivered to an already open screen route a
        // connected user or start offline actions.
        checkAuthInitApp()
    }

    /**
     * Reached after a successful credential login or web view login. It clears the app's
     * notifications, tracks the success screen, then routes with
     * PROCESS_CODE_PIN_ENABLE_FIRST_TIME, whereas checkAuthInitApp uses PROCESS_CODE_LOGIN for
     * returning users.
     */
    fun launchNextActivity() {
        cancelLoginQuestionnaireAlarm()

        TrackingHelper.trackThisScreen(this, "authentification::connexion::success")

        AuthentifRouter.launCguAndAppNavigation(this,
            intent,
            ProcessPinCodeActivityNav.ProcessCodePin.PROCESS_CODE_PIN_ENABLE_FIRST_TIME)
    }


    // init & manage bottomsheet
    fun initBottomSheets(mActivity : FragmentActivity) {
        // Large-font mode uses the _access variant of every sheet view and hides the standard
        // coordinator; otherwise the access coordinator is hidden. In the standard layout the tap
        // target is the sheet view itself, and in large-font mode it is a separate click view.
        if(AccessibiltyUtils.isBigTextFont(this)) {
            bottomSheetBehavior = BottomSheetBehavior.from(mActivity.findViewById(R.id.login_webview_sheets_access))
            bottomSheetView = mActivity.findViewById(R.id.login_webview_sheets_access_click)
            mActivity.findViewById<CoordinatorLayout>(R.id.login_bottom_sheets).visibility = View.GONE
            mActivity.findViewById<CoordinatorLayout>(R.id.login_bottom_sheets_access).visibility = View.VISIBLE
            maifAssistance = mActivity!!.findViewById(R.id.maif_assistance_access)
            reportProblem = mActivity!!.findViewById(R.id.report_problem_access)
            callConselor = mActivity!!.findViewById(R.id.call_conselor_access)
            arrowImage = mActivity.findViewById(R.id.arrow_imageview_access)
            bottomSheet = mActivity.findViewById(R.id.login_bottom_sheets_access)
        } else {
            bottomSheetBehavior = BottomSheetBehavior.from(mActivity!!.findViewById(R.id.login_webview_sheets))
            bottomSheetView = mActivity!!.findViewById(R.id.login_webview_sheets)
            mActivity.findViewById<CoordinatorLayout>(R.id.login_bottom_sheets_access).visibility = View.GONE
            maifAssistance = mActivity!!.findViewById(R.id.maif_assistance)
            reportProblem = mActivity!!.findViewById(R.id.report_problem)
            callConselor = mActivity!!.findViewById(R.id.call_conselor)
            arrowImage = mActivity.findViewById(R.id.arrow_imageview)
            bottomSheet = mActivity.findViewById(R.id.login_bottom_sheets)
        }

        // The arrow icon follows the sheet: one arrow when expanded and the other when collapsed.
        // Expansion is also tracked as a contact-us click, and the other states and sliding change
        // nothing.
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {

            override fun onStateChanged(bottomSheet: View, newState: Int) {

                when (newState) {
                    BottomSheetBehavior.STATE_HIDDEN -> {
                    }
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        arrowImage.setImageDrawable(activity.getDrawable(R.drawable.ic_top_to_bottom_arrow))
                        TrackingHelper.trackNavigation(mActivity,"intro|expand-services")
                        BatchTracker.batchTrackThisEvent(mActivity, "CLIC_contacteznous", null, null)
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        arrowImage.setImageDrawable(activity.getDrawable(R.drawable.ic_bottom_to_top_arrow))
                    }

                    BottomSheetBehavior.STATE_DRAGGING -> {}
                    BottomSheetBehavior.STATE_SETTLING -> {  }
                    BottomSheetBehavior.STATE_HALF_EXPANDED -> {  }
                }
            }
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })

        bottomSheetView.setOnClickListener {
            expandCollapseSheet()
        }

        // Request code 94 ties this launch to the branch of onActivityResult that shows the sheet
        // again on RESULT_OK.
        maifAssistance.setOnClickListener {
            val intent=Intent(this, MaifAssistanceActivity::class.java)
            TrackingHelper.trackNavigation(this,"expand-services|maif-assistance","intro")
            startActivityForResult(intent,94)
            hideBottomSheets()
        }

        reportProblem.setOnClickListener {
            println("hide")
            val reportProblemFragment = SignalerUnProblemeFragment.newInstance()
            TrackingHelper.trackNavigation(this,"expand-services|signaler-probleme","intro")
            // Each contact fragment replaces R.id.container and joins the back stack, so
            // onBackPressed pops it. commitAllowingStateLoss does not throw if the state was
            // already saved. The sheet stays hidden while the fragment is shown.
            try {
                activity.supportFragmentManager.beginTransaction()
                    .replace(R.id.container, reportProblemFragment)
                    .addToBackStack("signalerUnProbleme")
                    .commitAllowingStateLoss()
            } catch (e : Exception) {
                e.printStackTrace()
            }
            hideBottomSheets()
        }

        callConselor.setOnClickListener {
            val callUsFragment = CallUsFragment.newInstance("APPDIF01CTRAUTRE")
            TrackingHelper.trackNavigation(this,"expand-services|joindre-conseiller","intro")
            try {
                activity.supportFragmentManager.beginTransaction()
                    .replace(R.id.container, callUsFragment)
                    .addToBackStack("nousappeler")
                    .commitAllowingStateLoss()
            } catch (e : Exception) {
                e.printStackTrace()
            }

            hideBottomSheets()
        }
    }

    fun hideBottomSheets() {
        println("WebView")
        bottomSheet.visibility = View.GONE
    }

    /**
     * Makes the coordinator visible and resets the sheet to collapsed, so it reappears closed
     * whatever state it had before it was hidden.
     */
    fun showBottomSheets(){
        bottomSheet.visibility = View.VISIBLE
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * Any state other than expanded, including collapsed or half-expanded, expands the sheet. Only
     * the expanded state collapses it.
     */
    private fun expandCollapseSheet(){
        if(bottomSheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED){
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }else{
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

        }
    }

    /**
     * Tracks the screen on every resume, then shows the response-sent snackbar once. The flag is
     * cleared before the snackbar appears, so the next resume does not show it again.
     */
    override fun onResume() {
        super.onResume()
        TrackingHelper.trackThisScreen(activity, "authentification::connexion::saisie")
        BatchTracker.batchTrackThisEvent(this, "VIEW_connexion_inscription", null, null)

        if (AppData.getInstance().isResponseSend) {
            AppData.getInstance().responseSend = false
            val msg = getString(R.string.response_send)
            val actionName = getString(R.string.response_send_close)
            SnackbarBuilder.showSnackbar(this, msg, actionName)
        }
    }

    /**
     * Results come from three sources. From the redirect web view, success continues as a fresh
     * login and RESULT_OK closes this screen with RESULT_OK for its caller. A successful PIN
     * screen opens the main navigation. RESULT_OK from the assistance activity started with 94
     * reopens the sheet. Other codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == RequestCode.WEBVIEW_ACTIVITY_REQ_CODE.value) {
            if (resultCode == ResultCode.WEBVIEW_AUTHENT_SUCCESS.value) {
                // webview login success
                launchNextActivity()
            } else if (resultCode == ResultCode.RESULT_OK.value) {
                // we come back to normal login activity, cancel questionnaire service / alarm
                cancelLoginQuestionnaireAlarm()
                setResult(ResultCode.RESULT_OK.value)
                finish()
            }
        }

        if (requestCode == RequestCode.PINCODE_ACTIVITY_REQ_CODE.value) {
            if (resultCode == ResultCode.PINCODE_ACTIVITY_SUCCESS.value) {
                // pin code success
                AuthentifRouter.launchMainAppNavigation(this, intent)
            }
        }
        // back from MaifAssistanceActivity opened from the bottom sheet
        if (requestCode == 94) {
            if (resultCode == ResultCode.RESULT_OK.value) {
                showBottomSheets()
            }
        }
    }

    /**
     * When fragments are on the back stack, popBackStack is called once per entry; each call is
     * asynchronous and together they empty the stack. When the stack is empty, the screen finishes
     * only if LoginUtil.showAlertParcoursCritique returns false.
     */
    override fun onBackPressed() {
        //On vérifie que la pile de fragment est vide
        val fragmentsEmpty = supportFragmentManager.backStackEntryCount

        if (fragmentsEmpty > 0) {
            for (i in 0 until fragmentsEmpty) {
                try {
                    supportFragmentManager.popBackStack()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            if (!LoginUtil.showAlertParcoursCritique(this, findViewById(R.id.root_view))) {
                finish()
            }
        }
    }

    /**
     * mServiceIntent is set only by showLoginQuestionnaireAlarmIfNeeded, so the service is stopped
     * only after that call. Stopping it runs the service's onDestroy, which sends the
     * questionnaire broadcast if notifFeedbackShow is still set.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mServiceIntent != null)
            stopService(mServiceIntent)
    }

    /**
     * Compares the class name with every running service the platform returns. From API 26 on,
     * getRunningServices lists only the caller's own services, and that is enough for this check.
     */
    fun isMyServiceRunning(serviceClass: Class<*>): Boolean {
        val manager =
            Objects.requireNonNull(getSystemService(ACTIVITY_SERVICE)) as ActivityManager
        for (service in manager.getRunningServices(Int.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                Log.i("isMyServiceRunning?", true.toString() + "")
                return true
            }
        }
        Log.i("isMyServiceRunning?", false.toString() + "")
        return false
    }

    var mServiceIntent: Intent? = null

    /**
     * Starts LocalNotificationService unless it is already running. After
     * LOGIN_QUESTIONNAIRE_ALARM_DELAY (300000 ms in prod), notifFeedbackShow is checked on this
     * thread's looper. If the flag is set, the method clears notifications, schedules an immediate
     * RTC_WAKEUP alarm that broadcasts to LoginQuestionnaireAlarmReceiver, and clears the flag, so
     * neither this path nor the service's onDestroy sends it again.
     */
    fun showLoginQuestionnaireAlarmIfNeeded() {
        mServiceIntent = Intent(this, LocalNotificationService::class.java)
        if (!isMyServiceRunning(LocalNotificationService::class.java)) {
            startService(mServiceIntent)
        }
        Handler().postDelayed({
            try {
                // accélération pour le déclenchement
                val okBroadcast = AppData.getInstance().notifFeedbackShow
                if (okBroadcast) {
                    cancelLoginQuestionnaireAlarm()
                    // Request code 425 with FLAG_UPDATE_CURRENT reuses a single pending intent
                    // across calls. A mutability flag such as FLAG_IMMUTABLE is mandatory for apps
                    // targeting Android 12 and later.
                    val pendingIntent = PendingIntent.getBroadcast(
                        this,
                        425,
                        Intent(
                            this,
                            LoginQuestionnaireAlarmReceiver::class.java
                        ),
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                    val alarm = getSystemService(Context.ALARM_SERVICE) as AlarmManager
                    // The trigger time is now, so the alarm fires at once. The wait comes from the
                    // Handler delay, not from AlarmManager.
                    alarm.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), pendingIntent)
                    AppData.getInstance().notifFeedbackShow = false
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, LOGIN_QUESTIONNAIRE_ALARM_DELAY.toLong())
    }

    /**
     * Removes every notification the app is showing through NotificationManager.cancelAll.
     * Failures are printed and ignored.
     */
    fun cancelLoginQuestionnaireAlarm() {
        try {
            val nMgr = applicationContext.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            nMgr.cancelAll()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The refusal profile depends on the first character of the trimmed identifier, ignoring case.
     * "P123456A" gives "profile_adherent", while "1234567A" or an email address gives
     * "profile_societaire". The fragment is added over bottom_content_layout and put on the back
     * stack, so Back removes it.
     */
    fun showUnauthorizedUserActivity() {

        val id = findViewById<AppCompatEditText>(R.id.activity_login_id_edittext).text.toString().trim()
        val type = if(id.startsWith("p", true)) "profile_adherent" else "profile_societaire"
        try {
            supportFragmentManager.beginTransaction().setCustomAnimations(
                R.anim.enter_from_bottom,
                R.anim.exit_to_top,
                R.anim.enter_from_top,
                R.anim.exit_to_bottom
            ).add(R.id.bottom_content_layout, RefuseAdherentBlockedFragment.newInstance(type), "revoked_userin_app").addToBackStack("revoked_userin_app").commit()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
