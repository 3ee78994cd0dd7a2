/*
 * Launches the login flow and handles two UI helpers: a press-twice-to-quit prompt and a circular
 * reveal of a view. startLoginActivity fetches feature flags when none are cached, and
 * startActivity then chooses the screen: the gateway error activity when the maintenance feature
 * is on, otherwise the home login activity. The action, data, extras and type of the caller's
 * intent are copied onto that intent. showAlertParcoursCritique and detectSecondClick share
 * snackbarShown and timer, so the prompt state lives for the whole process. initRevealListener
 * hides a view and runs revealActivity after its first layout pass.
 */
package fr.gartania.digital.dorvavia.legacyauthentif

import android.animation.Animator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewTreeObserver
import android.view.animation.AccelerateInterpolator
import androidx.fragment.app.FragmentActivity
import fr.gartania.digital.dorvavia.gateway_error.GatewayErrorActivity
import fr.gartania.digital.dorvavia.login.home.HomeLoginActivity
import fr.gartania.digital.dorvavia.model.izanami.IzanamiFeature
import fr.gartania.digital.dorvavia.model.izanami.IzanamiFeatureRemoteEntity
import fr.gartania.digital.dorvavia.utils.IzanamiCallback
import fr.gartania.digital.dorvavia.utils.IzanamiFeatureManager
import fr.gartania.digital.dorvavia.utils.RequestCode
import fr.gartania.digital.dorvavia.utils.ResultCode
import fr.gartania.digital.dorvavia.utils.SnackbarBuilder
import java.util.Timer
import java.util.TimerTask

object LoginUtil {

    /**
     * Marked volatile because the timer's background thread clears it while the calling thread
     * reads and sets it.
     */
    @Volatile
    var snackbarShown: Boolean = false
    private var mInitialTime: Long = 0
    private var timer: Timer? = null
    /**
     * Length of the second-press window, in milliseconds.
     */
    val valTime = 5000L

    // Resets the "press again to quit" state once valTime has elapsed
    private fun detectSecondClick() {
        mInitialTime = SystemClock.elapsedRealtime()
        // A new timer each time; its one-shot task runs on the timer thread after valTime and
        // clears the flag only if no second press has already done so.
        timer = Timer()
        timer?.schedule(object : TimerTask() {
            override fun run() {
                if (snackbarShown) {
                    snackbarShown = false
                    timer?.cancel()
                }
            }
        }, valTime)
    }

    private fun getIntentFromIzanamiFeatures(c: Context): Intent {
        // Reads the cached flags; startLoginActivity fetches them first when the cache is empty.
        return if (IzanamiFeatureManager.isFeatureEnabled(IzanamiFeature.MAINTENANCE)) {
            Intent(c, GatewayErrorActivity::class.java)
        } else {
            Intent(c, HomeLoginActivity::class.java)
        }
    }

    // Hides the view and starts the circular reveal once it has been laid out
    fun initRevealListener(activity: FragmentActivity, xRef: Int, yRef: Int, appBar: View) {
        appBar.visibility = View.INVISIBLE
        val viewTreeObserver = appBar.viewTreeObserver
        // Adding a listener to an observer that is no longer alive throws, so that case is skipped
        // and the view stays hidden.
        if (viewTreeObserver.isAlive) {
            viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    revealActivity(activity, xRef, yRef, appBar)
                    // Removed after the first call so later layout passes do not restart the
                    // animation.
                    appBar.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }
    }

    fun revealActivity(activity: FragmentActivity, xRef: Int, yRef: Int, view: View) {
        // Larger side times 1.1, e.g. a 1080 by 1920 view gives 1920 × 1.1 = 2112 px.
        val finalRadius = (view.width.coerceAtLeast(view.height) * 1.1).toFloat()
        val circularReveal = ViewAnimationUtils.createCircularReveal(view, xRef, yRef, 0f, finalRadius)

        circularReveal.duration = 1000
        circularReveal.interpolator = AccelerateInterpolator()

        circularReveal.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {

            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }

            // The result is set as soon as the animation starts, not when it ends.
            override fun onAnimationStart(animation: Animator) {
                // the result code is set on CIRCULAR_REVEAL_OK
                activity.setResult(ResultCode.CIRCULAR_REVEAL_OK.value)
            }
        })

        // Made visible just before starting, since initRevealListener hid it.
        view.visibility = View.VISIBLE
        circularReveal.start()
    }


    @SuppressLint("LongLogTag")
    fun showAlertParcoursCritique(c: Activity, v: View): Boolean {
        // First press shows the snackbar and returns true. A press within valTime clears the state
        // and returns false.
        return if (!snackbarShown) {
            SnackbarBuilder.showSnackbar(c, v,
                "En appuyant à nouveau vous allez quitter l'application", null, null)
            snackbarShown = true
            detectSecondClick()
            true
        } else {
            snackbarShown = false
            timer?.cancel()
            false
        }
    }

    fun startActivity(activity: FragmentActivity, targetIntent: Intent?, requestCode: Int? = null) {
        val extraIntent = getIntentFromIzanamiFeatures(activity)

        // Only non-null parts are copied. The target class always comes from the feature flag,
        // never from targetIntent.
        targetIntent?.action?.let {
            extraIntent.action = it
        }

        targetIntent?.data?.let {
            extraIntent.data = it
        }

        targetIntent?.extras?.let {
            extraIntent.putExtras(it)
        }

        targetIntent?.type?.let {
            extraIntent.type = it
        }

        // A request code is passed only through startActivityForResult, so a result comes back
        // only on that path.
        if (requestCode == null) {
            targetIntent?.extras?.let {
                extraIntent.putExtras(it)
            }
            activity.startActivity(extraIntent)
        } else {
            activity.startActivityForResult(extraIntent, requestCode)
        }
    }

    fun startLoginActivity(
        activity: FragmentActivity,
        requestCode: Int? = null,
        targetIntent: Intent? = null,
        izanamiCallback: IzanamiCallback? = null
    ) {
        // Only an empty cache triggers a fetch. If the caller passes its own callback, this method
        // starts no activity itself. The default callback launches on both success and error.
        if (IzanamiFeatureManager.features.isEmpty()) {
            izanamiCallback?.let {
                IzanamiFeatureManager.fetchFeatures(activity, it)
            } ?: run {
                IzanamiFeatureManager.fetchFeatures(activity, object : IzanamiCallback {
                    override fun onResponse(features: List<IzanamiFeatureRemoteEntity>) {
                        LoginUtil.startActivity(activity, targetIntent, requestCode)
                    }

                    override fun onError() {
                        LoginUtil.startActivity(activity, targetIntent, requestCode)
                    }
                })
            }
        } else {
            LoginUtil.startActivity(activity, targetIntent, requestCode)
        }
    }
}
