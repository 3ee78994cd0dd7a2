/*
 * Splash screen that checks the Play Store for a newer version of the app before moving on to the
 * login flow. On each start, checkForAppUpdate asks the AppUpdateManager created in onCreate for
 * update info. It then either launches an update flow, shows an install snackbar for an update
 * that has already downloaded, or calls redirectWithoutIntent. That method resets the version
 * block flag and hands off to LoginUtil, whose Izanami callback starts the next activity.
 * updateFlowPending links startUpdateFlowForResult to onActivityResult, and the install listener
 * is registered in onStart and unregistered in onStop.
 */
package fr.gartania.digital.dorvavia

import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.atinternet.tracker.Privacy
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import fr.gartania.digital.dorvavia.databinding.ActivitySplashScreenBinding
import fr.gartania.digital.dorvavia.legacyauthentif.LoginUtil
import fr.gartania.digital.dorvavia.model.izanami.IzanamiFeatureRemoteEntity
import fr.gartania.digital.dorvavia.utils.IzanamiCallback
import fr.gartania.digital.dorvavia.utils.MaifEnvironment
import fr.gartania.digital.dorvavia.utils.Preferences
import fr.gartania.digital.dorvavia.utils.RequestCode
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper
import fr.dorvavia.trackers.TrackersHelper

class SplashScreenActivity : AppCompatActivity() {

    private val TAG = "SplashScreenActivity"
    private lateinit var binding: ActivitySplashScreenBinding

    /**
     * Created in onCreate, so it must not be touched before onCreate has run; onStart, onResume
     * and onStop all depend on it.
     */
    lateinit var appUpdateManager: AppUpdateManager

    // request code for startUpdateFlowForResult
    private val RC_APP_UPDATE = 11

    // set while an update flow started here has not yet reported its result
    private var updateFlowPending = false

    /**
     * Passed to LoginUtil.startLoginActivity. Error and response both lead to the same
     * LoginUtil.startActivity call with the current intent, and the feature list is not read.
     */
    private val izanamiCallback = object : IzanamiCallback {
        override fun onError() {
            LoginUtil.startActivity(
                this@SplashScreenActivity,
                intent,
                RequestCode.SPLASH_SCREEN__ACTIVITY_REQUEST_CODE.value
            )
        }

        override fun onResponse(features: List<IzanamiFeatureRemoteEntity>) {
            LoginUtil.startActivity(
                this@SplashScreenActivity,
                intent,
                RequestCode.SPLASH_SCREEN__ACTIVITY_REQUEST_CODE.value
            )
        }
    }

    // checks for available app update
    private fun checkForAppUpdate() {

        // Registration happens before the pending check, so every onStart re-attaches the listener
        // that onStop removed.
        appUpdateManager.registerListener(installStateUpdatedListener)

        // While an update flow is pending, no new check runs. onActivityResult clears the flag and
        // decides whether to continue.
        if (updateFlowPending) return

        // This call only handles failure: it logs the message if there is one and continues to the
        // next screen.
        appUpdateManager.getAppUpdateInfo().addOnFailureListener { e: java.lang.Exception? ->
            e?.message?.let {
                Log.e("google,pplay store error ", it)
            }
            // update check failed
            redirectWithoutIntent()
        }
        // A second info request handles the success cases. Only the else branches for an already
        // downloaded update and for an available update leave the user on the splash.
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                try {
                    // Checks that the platform will allow the specified type of update.
                    val updateType = when {
                        // Flexible is tried first and immediate is the fallback. If neither is
                        // allowed, updateType is null and the user continues without updating.
                        appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE) -> AppUpdateType.FLEXIBLE
                        appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE) -> AppUpdateType.IMMEDIATE
                        else -> null
                    }
                    if (updateType == null) {
                        redirectWithoutIntent()
                        return@addOnSuccessListener
                    }
                    // flexible updates report their progress through the listener
                    if (updateType == AppUpdateType.FLEXIBLE) {
                        appUpdateManager.registerListener(installStateUpdatedListener)
                    }
                    // Request the update.
                    updateFlowPending = true
                    appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        updateType,
                        this,
                        RC_APP_UPDATE
                    )
                } catch (e: IntentSender.SendIntentException) {
                    e.printStackTrace()
                    // The flow never started, so the flag is cleared and the user continues as if
                    // no update existed.
                    updateFlowPending = false
                    redirectWithoutIntent()
                }
            } else if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                // notify user for install
                Log.e(TAG, "Lancement: downloaede")
                // Does not redirect: the splash waits for the user to press the snackbar action.
                popupSnackbarForCompleteUpdate()
            } else if (appUpdateInfo.installStatus() == InstallStatus.INSTALLED) {
                // The listener is no longer needed once the install status is INSTALLED.
                appUpdateManager.unregisterListener(installStateUpdatedListener)

                redirectWithoutIntent()
                Log.e(TAG, "Lancement: installed")
            } else {
                Log.e(TAG, "Lancement: inconnu")
                // Covers cases such as no update available, which go straight to the next screen.
                Log.e(TAG, "checkForAppUpdateAvailability: something else")
                // normal flow
                redirectWithoutIntent()
            }
        }
    }

    /**
     * Reports flexible update progress. DOWNLOADED shows the install prompt, INSTALLED removes
     * this listener and records the "toast_maj_store" navigation, and any other status is only
     * logged.
     */
    private val installStateUpdatedListener: InstallStateUpdatedListener =
        object : InstallStateUpdatedListener {
            override fun onStateUpdate(state: InstallState) {
                if (state.installStatus() == InstallStatus.DOWNLOADED) {
                    // notify user for install
                    popupSnackbarForCompleteUpdate()
                } else if (state.installStatus() == InstallStatus.INSTALLED) {
                    appUpdateManager.unregisterListener(this)
                    TrackingHelper.trackNavigation(
                        this@SplashScreenActivity,
                        "toast_maj_store"
                    )
                } else {
                    Log.d("InstallStateUpdated", state.installStatus().toString())
                }
            }
        }

    private fun popupSnackbarForCompleteUpdate() {

        // LENGTH_INDEFINITE keeps the prompt visible until the user acts on it.
        val snackbar = Snackbar.make(
            binding.root,
            "La nouvelle version est prête !",
            Snackbar.LENGTH_INDEFINITE
        )

        // completeUpdate asks Play to install the update that has already been downloaded.
        snackbar.setAction("Installer") { v -> appUpdateManager.completeUpdate() }
        snackbar.setActionTextColor(ContextCompat.getColor(this, R.color.red))

        snackbar.show()
    }

    private fun redirectWithoutIntent() {
        // The version check runs before the next activity starts, so the block flag is already
        // updated when the user leaves the splash.
        blockAccess()
        startNextActivity()
    }

    private fun startNextActivity() {
        LoginUtil.startLoginActivity(
            this@SplashScreenActivity,
            RequestCode.SPLASH_SCREEN__ACTIVITY_REQUEST_CODE.value,
            intent,
            izanamiCallback
        )
    }

    /**
     * On first launch, or when a different version is saved, the current version is saved and
     * the block is cleared. With the same version, the flag is left as it is.
     */
    fun blockAccess() {
        try {
            val pInfo = this@SplashScreenActivity.packageManager
                .getPackageInfo(this@SplashScreenActivity.packageName, 0)
            val version = pInfo.versionName
            val lastVersion: String = Preferences.getLastVersion(this)
            // Example: with no saved version and versionName "4.2", "4.2" is saved and the block
            // is cleared. With "4.1" saved, the same happens. With "4.2" saved, nothing changes.
            if (lastVersion.isEmpty()) {
                Preferences.setLastVersion(applicationContext, version)
                Preferences.setBlockApp(applicationContext, false)
            } else if (lastVersion != version) {
                Preferences.setLastVersion(applicationContext, version)
                Preferences.setBlockApp(applicationContext, false)
            }
        } catch (e: PackageManager.NameNotFoundException) {
            // If the package cannot be found, the saved version and the block flag keep their
            // previous values.
            e.printStackTrace()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // RESULT_CANCELED and failures continue to the next screen. RESULT_OK stays on the
        // splash, and failures are also logged.
        if (requestCode == RC_APP_UPDATE) {
            // Cleared for every result code, so the next onStart runs a fresh update check.
            updateFlowPending = false
            when (resultCode) {
                RESULT_OK -> {}//success
                RESULT_CANCELED ->
                    redirectWithoutIntent()//user denies
                else -> {
                    Log.e(TAG, "onActivityResult: app download failed")
                    redirectWithoutIntent()
                }
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must run before onStart, which calls checkForAppUpdate on this manager.
        appUpdateManager = AppUpdateManagerFactory.create(this@SplashScreenActivity)

        Log.i("COZY", "$TAG oncreate ${intent.extras}")
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replacing the stored intent makes onResume and the LoginUtil calls use the newest intent
        // rather than the one the activity was created with.
        this.intent = intent
        Log.i("COZY", "$TAG onNewIntent ${intent?.extras}")
    }

    override fun onResume() {
        super.onResume()

        Log.i("COZY", "$TAG onresume ${intent.extras}")

        // To authorize all internal screens during the exemption mode.
        if (Privacy.getVisitorModeString() == Privacy.VisitorMode.None.name) Privacy.setVisitorMode(
            Privacy.VisitorMode.Exempt
        )
        // To include specific trackers or screen names.
        Privacy.extendIncludeBuffer(Privacy.VisitorMode.Exempt, "s2")
        Privacy.extendIncludeBuffer(Privacy.VisitorMode.Exempt, "level2")

        // Only a VIEW intent that has data sets the tracker value. If the "xtor" query parameter
        // is missing, getQueryParameter returns null and that null is stored.
        if (intent?.action.equals(Intent.ACTION_VIEW) && this.intent?.data != null) {
            TrackersHelper.xtor = this.intent?.data?.getQueryParameter("xtor")
        }

        TrackingHelper.trackThisScreen(
            this@SplashScreenActivity,
            "intro"
        )

        // Runs on every resume. A download that finished while the app was in the background shows
        // the install prompt again.
        appUpdateManager!!.getAppUpdateInfo()?.addOnSuccessListener { appUpdateInfo ->

            if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                popupSnackbarForCompleteUpdate()
            }

            try {
                // Resumes a developer-triggered update as immediate only when flexible is not
                // allowed. This path does not set updateFlowPending.
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS &&
                    !appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
                ) {
                    // If an in-app update is already running, resume the update.
                    appUpdateInfo?.let {
                        appUpdateManager.startUpdateFlowForResult(
                            it,
                            AppUpdateType.IMMEDIATE,
                            this,
                            RC_APP_UPDATE
                        )
                    }
                }
            } catch (e: IntentSender.SendIntentException) {
                e.printStackTrace()
            }
        }
    }

    override fun onStart() {
        super.onStart()

        //check is newer version available for download
        if (MaifEnvironment.isProd()) {
            // Both branches are the same, so the update check runs in every environment.
            checkForAppUpdate()
        } else {
            checkForAppUpdate()
        }
    }

    override fun onStop() {
        super.onStop()
        // Paired with the registration in checkForAppUpdate, so install updates are not received
        // while the activity is stopped.
        appUpdateManager.unregisterListener(installStateUpdatedListener)
    }

}
