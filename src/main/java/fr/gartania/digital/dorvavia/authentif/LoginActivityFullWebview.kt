/*
 * Variant of the login screen that replaces credential entry with one button, which opens
 * WebViewFullLoginActivity at the current environment's full login URL. The parent onCreate runs
 * first with its own layout and startup checks, then this class swaps in its own layout and binds
 * its views, extras, bottom sheet and version check again. The extras, action and data of the
 * incoming intent are forwarded to the web login, so deep links and the PIN flag carry through.
 * Outside production, hidden test panels let testers mail the push token or the Batch installation
 * ID; a long press on the welcome title toggles them.
 */
package fr.gartania.digital.dorvavia.authentif

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.batch.android.Batch

import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.switcher_env.EnvSwitcherUtils
import fr.gartania.digital.dorvavia.utils.MaifEnvironment
import fr.gartania.digital.dorvavia.utils.Preferences
import fr.gartania.digital.dorvavia.utils.Util
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper
import fr.gartania.digital.dorvavia.utils.tracking.batch.BatchTracker

import maif.module.commondatamodule.fr.repositories.maif_auth.MaifAuthResponse

/**
 * LoginActivityFullWebview ne permet de se connecter que via WebView
 */
class LoginActivityFullWebview : LoginActivity() {

	//region ######################_SETVIEW_#################################

	companion object {
		/**
		 * Permet de créer un intent qui lance l'activité LoginActivityFullWebview
		 */
		fun newInstance(context: Context): Intent {
			return Intent(context, LoginActivityFullWebview::class.java)
		}

		/**
		 * Permet de créer un intent positionné sur le fragment codePin et qui lance l'activité LoginActivityFullWebview
		 */
		fun newInstance(context: Context, activatePinCode: Boolean, showAssistanceFragment: Boolean = false): Intent {
			// Both flags go into the intent under the top-level keys that onCreate reads back.
			val intent = Intent(context, LoginActivityFullWebview::class.java)
			intent.putExtra(ACTIVATE_PIN_CODE_KEY, activatePinCode)
			intent.putExtra(SHOW_ASSISTANCE_FRAGMENT, showAssistanceFragment)
			return intent
		}
	}

	//endregion

	//region ######################_CYCLE_DE_VIE_#############################

	//region ----------- onCreate--------------------------------//
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// super.onCreate has already inflated activity_login and run the parent's setup.
		// setContentView replaces that layout, so the views below are bound again against the full
		// web view layout.
		setContentView(R.layout.activity_login_full_webview_layout)
		setActivity(this)
		val revealX = intent.getIntExtra("EXTRA_CIRCULAR_REVEAL_X", 0)
		val revealY = intent.getIntExtra("EXTRA_CIRCULAR_REVEAL_Y", 0)
		// Si des coordonnées ont été transmises, alors on implémente l'effect de circular reveal
		if (revealX != 0 && revealY != 0) {
			LoginUtil.initRevealListener(this, revealX, revealY, findViewById<ConstraintLayout>(R.id.activity_login_main_constraint_layout))
		}

		// Same token restore as the parent, kept so that a later successful login can compare
		// numsoc claims.
		val userTokenString = AuthentifManager.userToken
		if (userTokenString != null) {
			val userTokenJson = AuthentifManager.decodeTokenToJson(this, userTokenString)
			if (userTokenJson != null) {
				setPreviousInfoSocFromToken(userTokenJson)
			}
		}

		intent.extras?.let {
			activatePinCode = it.getBoolean(ACTIVATE_PIN_CODE_KEY, false)
			showAssistanceFragment = it.getBoolean(SHOW_ASSISTANCE_FRAGMENT, false)
		}

		// The extras are read before these setup calls. The test panels are wired only outside
		// production, and each one also checks isProd itself.
		initBottomSheets(getActivity())
		initClickListeners()
		initEnvironmentSwitch()
		checkAppVersion()
		if (!MaifEnvironment.isProd()) {
			initBatchOfFirebase()
			initCozyTestLayout()
			initBatchTestLayout()
		}

		checkAuthInitApp()
		BatchTracker.batchTrackThisEvent(this, "VIEW_connexion_inscription", null, null)
	}

	override fun onNewIntent(intent: Intent?) {
		super.onNewIntent(intent)
		// super.onNewIntent already stores the new intent with setIntent and runs
		// checkAuthInitApp, so this call runs the same checks again on that intent.
		checkAuthInitApp()
	}


	/**
	 * Adds nothing to LoginActivity.onResume, which still tracks the screen and shows any pending
	 * snackbar.
	 */
	override fun onResume() {
		super.onResume()

	}

	//endregion

	//region ----------- onBackPressed--------------------------------//
	override fun onBackPressed() {
		// With back stack entries, the do-while calls popBackStack once per entry. Otherwise the
		// screen finishes only when LoginUtil.showAlertParcoursCritique returns false; a true
		// result leaves the screen open.
		val backEntry = supportFragmentManager.backStackEntryCount
		when {
			backEntry > 0 -> {
				var i = 0
				if (backEntry > 0) {
					do {
						i++
						try {
							supportFragmentManager.popBackStack()
						} catch (e: Exception) {
							e.printStackTrace()
						}

					} while (i < backEntry)
				}
			}
			LoginUtil.showAlertParcoursCritique(this, findViewById<ConstraintLayout>(R.id.activity_login_main_constraint_layout)) -> {
			}
			else -> finish()
		}
	}
	//endregion



	//endregion


	//region ######################_TOOLS_#########################################


	fun openMail(token: String?) {
		// Opens a mail app through an ACTION_VIEW mailto URI with no recipient, with the subject
		// and body prefilled. A null token appears as the text "null".
		val intent = Intent(Intent.ACTION_VIEW)
		val data = Uri.parse("mailto:?subject=Votre push token Firebase &body= Votre push token Firebase est  : $token")
		intent.data = data
		startActivity(intent)
	}

	/**
	 * Same as openMail, with the Batch installation ID as the value.
	 */
	fun openMailBatch(token: String?) {
		val intent = Intent(Intent.ACTION_VIEW)
		val data = Uri.parse("mailto:?subject=Votre Id installation de Batch  &body= Votre Id installation de Batch est le  : $token")
		intent.data = data
		startActivity(intent)
	}


	/**
	 * Only prepares the chooser dialog and the long-press handler. Each dialog button shows its
	 * own panel and hides the other one, or hides its panel if that panel is already visible.
	 */
	fun initBatchOfFirebase() {
		val builder = AlertDialog.Builder(this)
			.setTitle("Cozy ou Batch")
			.setMessage("Quel id voulez-vous avoir?")
			.setPositiveButton("Batch") { _, _ ->
				if (findViewById<LinearLayout>(R.id.batch_test_layout).visibility == VISIBLE) {
					findViewById<LinearLayout>(R.id.batch_test_layout).visibility = GONE
				} else {
					findViewById<LinearLayout>(R.id.batch_test_layout).visibility = VISIBLE
					findViewById<LinearLayout>(R.id.cozy_test_layout).visibility = GONE
				}
			}
			.setNegativeButton("Firebase") { _, _ ->
				if (findViewById<LinearLayout>(R.id.cozy_test_layout).visibility == VISIBLE) {
					findViewById<LinearLayout>(R.id.cozy_test_layout).visibility = GONE
				} else {
					findViewById<LinearLayout>(R.id.cozy_test_layout).visibility = VISIBLE
					findViewById<LinearLayout>(R.id.batch_test_layout).visibility = GONE
				}
			}.setIcon(R.drawable.ic_launcher)

		// A long press closes whichever test panel is open and opens the chooser only when both
		// panels are hidden. In production it returns false and leaves the press unconsumed.
		findViewById<TextView>(R.id.welcome_title).setOnLongClickListener {
			if (MaifEnvironment.isProd()) {
				return@setOnLongClickListener false
			}
			if (findViewById<LinearLayout>(R.id.batch_test_layout).visibility == VISIBLE) {
				findViewById<LinearLayout>(R.id.batch_test_layout).visibility = GONE
			} else {
				if (findViewById<LinearLayout>(R.id.cozy_test_layout).visibility == VISIBLE) {
					findViewById<LinearLayout>(R.id.cozy_test_layout).visibility = GONE
				} else {
					builder.show()
				}
			}
			true

		}
	}

	/**
	 * Private, so it does not replace the parent's initClickListeners, which super.onCreate
	 * already ran against the old layout. It binds only the web view login button.
	 */
	private fun initClickListeners() {
		findViewById<Button>(R.id.activity_login_validate_button_webview).setOnClickListener {
			openWebViewToFullLogin()
			TrackingHelper.trackNavigation(this, "authentification|connexion")
			BatchTracker.batchTrackThisEvent(this, "CLIC_connecter", null, null)
		}
	}

	private fun initBatchTestLayout() {
		if (MaifEnvironment.isProd()) {
			return
		}
		// Mails the installation ID only when the SDK returns one; until then the tap does
		// nothing.
		val push_token_textview = findViewById<Button>(R.id.activity_login_test_batch_button)
		push_token_textview.setOnClickListener {
			if (Batch.User.getInstallationID() != null) {
				openMailBatch(Batch.User.getInstallationID())
			}
		}
	}

	private fun initCozyTestLayout() {
		if (MaifEnvironment.isProd()) {
			return
		}
		val push_token_textview = findViewById<Button>(R.id.activity_login_test_notif_button)
		push_token_textview.setOnClickListener {
			openMail(Preferences.getNotificationToken(this))
		}
	}

	/**
	 * Binds the environment switcher to this layout's logo id and switcher id.
	 */
	private fun initEnvironmentSwitch() {
		EnvSwitcherUtils.initEnvSwitcher(R.id.activity_login_logo_imageview_webview_env, R.id.switcher_en_root_webview, getActivity())
	}

	//endregion

	private fun manageLoginFailCode(authenticationResultRemoteEntity: MaifAuthResponse) {
		when {
			authenticationResultRemoteEntity.status == STATUS_FAIL_LOGIN -> TrackingHelper.trackScreenWithIndicator(getActivity(), "authentification::connexion::saisie", STATUS_FAIL_LOGIN)
			else -> tryToRedirectToWebViewActivity(authenticationResultRemoteEntity)
		}
	}

	private fun manageTechnicalErrorCode(authenticationResultRemoteEntity: MaifAuthResponse) {
		try {
			when {
				authenticationResultRemoteEntity.status == STATUS_FAIL_CODE -> {
					TrackingHelper.trackScreenWithIndicator(getActivity(), "authentification::connexion::saisie", STATUS_FAIL_CODE)
				}
				authenticationResultRemoteEntity.status == STATUS_FAIL_LOGIN -> {
				}
				authenticationResultRemoteEntity.status == STATUS_FAIL_TOKEN -> {
					tryToRedirectToWebViewActivity(authenticationResultRemoteEntity)
					TrackingHelper.trackScreenWithIndicator(getActivity(), "authentification::connexion::saisie", STATUS_FAIL_TOKEN)
				}
				authenticationResultRemoteEntity.status == STATUS_FAIL_AUTHORIZE -> {
					AuthentifManager.disconnectUser(this)
					showUnauthorizedUserActivity()
					TrackingHelper.trackScreenWithIndicator(getActivity(), "authentification::connexion::saisie", STATUS_FAIL_AUTHORIZE)
				}
				else -> {
					tryToRedirectToWebViewActivity(authenticationResultRemoteEntity)
					TrackingHelper.trackScreenWithIndicator(getActivity(), "authentification::connexion::saisie", "UNKNOWN_FAILURE")
				}

			}
		} catch (ex: Exception) {
			ex.printStackTrace()
		}

	}

	/**
	 * Without a network connection, a non-cancelable alert is shown and nothing opens. Otherwise
	 * the login URL comes from the current environment, and the extras, action and data of this
	 * screen's intent are copied onto the web view intent, so a deep link or PIN flag reaches the
	 * web login.
	 */
	private fun openWebViewToFullLogin() {
		if (!Util.hasNetwork(this)) {
			val network_alert_dialog_builder = AlertDialog.Builder(this, R.style.DialogTheme)
			network_alert_dialog_builder.setTitle("Maif")
			network_alert_dialog_builder.setPositiveButton("OK") { dialog, _ -> dialog.dismiss() }
			network_alert_dialog_builder.setMessage(R.string.no_network_message)
			network_alert_dialog_builder.setCancelable(false)
			network_alert_dialog_builder.create().show()
		} else {
			val loginUrl = MaifEnvironment.getInstance().geFullWebviewLoginUrl()
			val startWebViewFullLoginIntent = WebViewFullLoginActivity.newInstance(this, loginUrl)
			val extras = intent.extras
			extras?.let {
				startWebViewFullLoginIntent.putExtras(it)
			}
			startWebViewFullLoginIntent.action = intent.action
			startWebViewFullLoginIntent.data = intent?.data
			this.getActivity().startActivity(startWebViewFullLoginIntent)
		}
	}

	private fun tryToRedirectToWebViewActivity(authenticationResultRemoteEntity: MaifAuthResponse?) {
		if (authenticationResultRemoteEntity?.redirect == true) {
			// L'URL de redirection est lue mais aucune redirection n'est lancée
			val locationUrl = authenticationResultRemoteEntity.location
		}
	}


}
