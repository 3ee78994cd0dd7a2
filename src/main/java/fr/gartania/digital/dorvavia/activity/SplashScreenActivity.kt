/*
 * Shows a splash screen with a looping logo animation and, outside the "dev" flavor, asks Google
 * Play whether an in-app update is available before moving on. onStart begins the update check,
 * and each outcome that does not lead to installing calls runAfterProcess. runAfterProcess
 * schedules a shared Timer that, after valTime milliseconds, runs redirectWithoutIntent on the UI
 * thread. That method opens either the no-network screen or the login flow, and onPause and
 * onDestroy cancel the pending Timer. Results from launched screens and from the update flow come
 * back through onActivityResult, which finishes the splash on CIRCULAR_REVEAL_OK.
 */
package fr.gartania.digital.dorvavia.activity

import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

import fr.gartania.digital.dorvavia.BuildConfig
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.authentif.LoginUtil
import fr.gartania.digital.dorvavia.gateway_error.GatewayErrorActivity
import fr.gartania.digital.dorvavia.model.izanami.IzanamiFeatureRemoteEntity
import fr.gartania.digital.dorvavia.utils.IzanamiCallback
import fr.gartania.digital.dorvavia.utils.NoNetworkActivity
import fr.gartania.digital.dorvavia.utils.Preferences
import fr.gartania.digital.dorvavia.utils.RequestCode
import fr.gartania.digital.dorvavia.utils.ResultCode
import fr.gartania.digital.dorvavia.utils.Util
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper

import java.util.Timer
import java.util.TimerTask

class SplashScreenActivity : AppCompatActivity() {

    private val TAG = "SplashScreenActivity"
    private var failed = false
    /**
     * Request code for the Play update flow, matched in onActivityResult to tell update results
     * apart from the splash navigation results.
     */
    private val RC_APP_UPDATE = 11
    private var mAppUpdateManager: AppUpdateManager? = null
    private var timer: Timer? = null

    /**
     * Delay in milliseconds before redirecting: 3000 gives a three-second splash.
     */
    val valTime = 3000.toLong()

    /**
     * Follows a flexible update's install progress: once downloaded it offers the install
     * snackbar, and once installed it stops listening and records a tracking event.
     */
    val installStateUpdatedListener = object : InstallStateUpdatedListener {
        override fun onStateUpdate(state: InstallState) {
            if (state.installStatus() == InstallStatus.DOWNLOADED) {
                popupSnackbarForCompleteUpdate()
            } else if (state.installStatus() == InstallStatus.INSTALLED) {
                mAppUpdateManager?.unregisterListener(this)
                TrackingHelper.trackNavigation(
                    this@SplashScreenActivity,
                    "toast_maj_store"
                )
            } else {
                Log.d("InstallStateUpdated", state.installStatus().toString())
            }
        }
    }

    /**
     * Asks Play for update info and picks one path: start an update flow, offer to install an
     * already-downloaded update, or fall through to the delayed redirect.
     */
    private fun checkForAppUpdate() {
        mAppUpdateManager = AppUpdateManagerFactory.create(this)
        mAppUpdateManager?.registerListener(installStateUpdatedListener)
        if (mAppUpdateManager == null) {
            runAfterProcess()
        }
        // A failed update-info lookup still leads on to the normal redirect, so Play errors do not
        // leave the user stuck on the splash.
        mAppUpdateManager?.appUpdateInfo?.addOnFailureListener {
            it.message?.let { message -> Log.e("google,pplay store error ", message) }
            runAfterProcess()
        }
        mAppUpdateManager?.appUpdateInfo?.addOnSuccessListener { info ->
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                try {
                    // Flexible is preferred when both types are allowed; if neither is allowed,
                    // updateType is null and the splash simply redirects.
                    val updateType = when {
                        info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE) -> AppUpdateType.FLEXIBLE
                        info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE) -> AppUpdateType.IMMEDIATE
                        else -> null
                    }
                    when {
                        updateType == null -> runAfterProcess()
                        updateType == AppUpdateType.FLEXIBLE -> mAppUpdateManager?.registerListener(
                            installStateUpdatedListener
                        )
                    }
                    // The flow's outcome arrives in onActivityResult under RC_APP_UPDATE, which
                    // decides whether to redirect.
                    updateType?.let { mAppUpdateManager?.startUpdateFlowForResult(
                        info,
                        it, this, RC_APP_UPDATE
                    ) }
                } catch (e: IntentSender.SendIntentException) {
                    e.printStackTrace()
                    runAfterProcess()
                }
            } else if (info.installStatus() == InstallStatus.DOWNLOADED) {
                Log.e(TAG, "Lancement: downloaede")
                popupSnackbarForCompleteUpdate()
            } else if (info.installStatus() == InstallStatus.INSTALLED) {
                mAppUpdateManager?.unregisterListener(installStateUpdatedListener)
                runAfterProcess()
                Log.e(TAG, "Lancement: installed")
            } else {
                Log.e(TAG, "Lancement: inconnu")
                Log.e(TAG, "checkForAppUpdateAvailability: something else")
                runAfterProcess()
            }
        }
    }

    /**
     * Builds a shared-element transition on the logo and stores the logo's centre in the intent
     * for a circular reveal. For example, x = 100 and width = 200 give cx = 100 + 200 / 2 = 200. A
     * null intent still gets options, just without the extras.
     */
    private fun getActivityOptionsForCircularReveal(intent: Intent?): ActivityOptionsCompat {
        val options: ActivityOptionsCompat =
            ActivityOptionsCompat.makeSceneTransitionAnimation(
                this,
                findViewById<LottieAnimationView>(R.id.logo),
                "transition"
            )
        val cx = (findViewById<LottieAnimationView>(R.id.logo).x + findViewById<LottieAnimationView>(
            R.id.logo
        ).width / 2).toInt()
        val cy = (findViewById<LottieAnimationView>(R.id.logo).y + findViewById<LottieAnimationView>(
            R.id.logo
        ).height / 2).toInt()
        intent?.putExtra("EXTRA_CIRCULAR_REVEAL_X", cx)
        intent?.putExtra("EXTRA_CIRCULAR_REVEAL_Y", cy)
        return options
    }

    /**
     * Stays visible until acted on; its action installs the downloaded update through
     * completeUpdate.
     */
    private fun popupSnackbarForCompleteUpdate() {
        val snackbar =
            Snackbar.make(
                findViewById<View>(R.id.activity_splash_screen),
                "La nouvelle version est prête!", Snackbar.LENGTH_INDEFINITE
            )
        snackbar.setAction(
            "Installer"
        ) { mAppUpdateManager?.completeUpdate() }
        snackbar.setActionTextColor(resources.getColor(R.color.red))
        snackbar.show()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent so that startNextActivity forwards the newest extras to the
        // login flow.
        setIntent(intent)
        Log.i("COZY", TAG + " onNewIntent " + intent?.extras)


    }

    /**
     * Hands the current intent and reveal options to LoginUtil. On a callback error it opens
     * GatewayErrorActivity, and on a feature response it starts the next activity with the same
     * request code. Any exception is only printed, which leaves the splash on screen.
     */
    private fun startNextActivity() {
        val intent: Intent? = intent
        try {
            val options = getActivityOptionsForCircularReveal(intent)

            LoginUtil.startLoginActivity(
                this,
                RequestCode.SPLASH_SCREEN__ACTIVITY_REQUEST_CODE.value,
                intent,
                options, object : IzanamiCallback {
                    override fun onError() {
                        val intent =
                            Intent(this@SplashScreenActivity, GatewayErrorActivity::class.java)

                        val options = getActivityOptionsForCircularReveal(intent)
                        startActivityForResult(
                            intent,
                            (RequestCode.SPLASH_SCREEN__ACTIVITY_REQUEST_CODE.value),
                            options.toBundle()
                        )

                    }

                    override fun onResponse(features: List<IzanamiFeatureRemoteEntity>) {
                        LoginUtil.startActivity(
                            this@SplashScreenActivity,
                            this@SplashScreenActivity.intent,
                            RequestCode.SPLASH_SCREEN__ACTIVITY_REQUEST_CODE.value,
                            options
                        )
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Compares the installed versionName with the stored one. On first run or after a version
     * change it saves the new version and clears the block flag, and when the version is unchanged
     * it leaves the flag as it was.
     */
    fun blockAccess() {
        try {
            val pInfo =
                this.packageManager.getPackageInfo(this.packageName, 0)
            val version = pInfo.versionName
            val lastVersion = Preferences.getLastVersion(this)

            if (lastVersion.isEmpty()) {
                Preferences.setLastVersion(this.applicationContext, version)
                Preferences.setBlockApp(this.applicationContext, false)
            } else if (lastVersion == version) {
                //do nothing
            } else {
                Preferences.setLastVersion(this.applicationContext, version)
                Preferences.setBlockApp(this.applicationContext, false)
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A screen launched from the splash can close it by returning CIRCULAR_REVEAL_OK.
        if (requestCode == RequestCode.SPLASH_SCREEN__ACTIVITY_REQUEST_CODE.value) {
            if (resultCode == ResultCode.CIRCULAR_REVEAL_OK.value) finish()
        }

        println("onActivityResult")
        print("requestCode:")
        println(requestCode)
        print("resultCode")
        println(resultCode)
        print("intent:")
        println(data)
        if (requestCode == RC_APP_UPDATE) {
            // A cancelled or failed update continues to the redirect, while RESULT_OK triggers
            // nothing here.
            when (resultCode) {
                RESULT_CANCELED -> runAfterProcess() // the update was canceled by the user
                RESULT_OK -> {}
                else -> {
                    Log.e(TAG, "onActivityResult: app download failed")
                    runAfterProcess()
                }
            }


        }
    }

    /**
     * Only builds the layout and shows the version; the update check and navigation start from
     * onStart.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_screen)
        Log.i("COZY", TAG + " oncreate " + intent.extras);
        val pInfo = this.packageManager.getPackageInfo(this.packageName, 0)
        findViewById<TextView>(R.id.app_version).text = pInfo.versionName




    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        return super.onCreateView(name, context, attrs)
    }

    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
    }

    /**
     * Resets the logo and cancels any pending redirect so that no navigation fires while the
     * activity is in the background; onStart schedules it again on return.
     */
    override fun onPause() {
        super.onPause()
        findViewById<LottieAnimationView>(R.id.logo).progress = 0f
        findViewById<LottieAnimationView>(R.id.logo).cancelAnimation()
        timer?.cancel()
    }

    /**
     * Restarts the logo looping indefinitely and re-checks an existing update manager. A
     * downloaded update shows the snackbar again, and an update already started resumes as an
     * immediate flow.
     */
    override fun onResume() {
        super.onResume()
        Log.i("COZY", TAG + " onresume " + intent.extras);
        TrackingHelper.trackThisScreen(this, "intro")
        findViewById<LottieAnimationView>(R.id.logo).playAnimation()
        findViewById<LottieAnimationView>(R.id.logo).repeatCount = LottieDrawable.INFINITE
        mAppUpdateManager?.appUpdateInfo?.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                popupSnackbarForCompleteUpdate()
            }
            try {
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    mAppUpdateManager?.startUpdateFlowForResult(
                        appUpdateInfo,
                        AppUpdateType.IMMEDIATE, this, RC_APP_UPDATE
                    )
                }
            } catch (e: IntentSender.SendIntentException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The dev flavor skips the Play update check and goes straight to the delayed redirect.
     */
    override fun onStart() {
        super.onStart()
        if (BuildConfig.FLAVOR == "dev") {
            runAfterProcess()
        } else {
            checkForAppUpdate()
        }
    }

    override fun onStop() {
        super.onStop()
        // Pairs with the registration in checkForAppUpdate so the listener is not called while
        // stopped.
        mAppUpdateManager?.unregisterListener(installStateUpdatedListener)
    }

    /**
     * Without network it opens NoNetworkActivity with the reveal transition; otherwise it
     * refreshes the version-block state and then starts the login flow.
     */
    fun redirectWithoutIntent() {
        if (!Util.hasNetwork(this)) {
            val intent = Intent(this, NoNetworkActivity::class.java)

            val options = getActivityOptionsForCircularReveal(intent)
            startActivityForResult(
                intent,
                (RequestCode.SPLASH_SCREEN__ACTIVITY_REQUEST_CODE.value),
                options.toBundle()
            )
        } else {
            blockAccess()
            startNextActivity()
        }
    }

    fun runAfterProcess() {
        // The Timer task runs off the main thread, so runOnUiThread is needed because the redirect
        // touches views and starts activities.
        timer = Timer().apply {
            schedule(object : TimerTask() {

                override fun run() {
                    runOnUiThread {
                        redirectWithoutIntent()
                    }
                }
            }, valTime)
        }

    }
}
