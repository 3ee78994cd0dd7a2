/*
 * Routes the user to the login or error screen that remote feature flags select. It also provides
 * a circular reveal animation and a "press twice to quit" prompt. startLoginActivity fetches the
 * flags first when none are cached. startActivity then builds the target through
 * getIntentFromIzanamiFeatures and copies the caller's action, data and extras onto it.
 * showAlertParcoursCritique and detectSecondClick share snackbarShown and timer: the first press
 * shows a snackbar and arms a timer, and a second press within valTime clears that state.
 * initRevealListener waits for layout before calling revealActivity, because the radius needs the
 * view's measured size.
 */
package fr.gartania.digital.dorvavia.authentif

import android.animation.Animator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewTreeObserver
import android.view.animation.AccelerateInterpolator
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.FragmentActivity
import fr.gartania.digital.dorvavia.gateway_error.GatewayErrorActivity
import fr.gartania.digital.dorvavia.model.izanami.IzanamiFeature
import fr.gartania.digital.dorvavia.pfm.PfmUtils
import fr.gartania.digital.dorvavia.model.izanami.IzanamiFeatureRemoteEntity
import fr.gartania.digital.dorvavia.utils.IzanamiCallback
import fr.gartania.digital.dorvavia.utils.IzanamiFeatureManager
import fr.gartania.digital.dorvavia.utils.RequestCode
import fr.gartania.digital.dorvavia.utils.ResultCode
import fr.gartania.digital.dorvavia.utils.SnackbarBuilder
import java.util.Timer
import java.util.TimerTask

object LoginUtil {


    private var mInitialTime = 0L
    private var timer: Timer? = null
    /**
     * True while the exit warning is active and another press would quit. It is public, so code
     * outside this object can also read or reset it.
     */
    var snackbarShown = false
    /**
     * Window in milliseconds after which a first press no longer counts.
     */
    val valTime = 5000L /*5s*/

    // Resets the "press again to quit" state once valTime has elapsed
    private fun detectSecondClick() {
        mInitialTime = SystemClock.elapsedRealtime()
        timer = Timer()
        // The task runs once, valTime after the first press, on the Timer's own thread. It clears
        // the flag only if a second press has not already done so.
        timer!!.schedule(object : TimerTask() {
            override fun run() {
                Log.e("detectSecondClick", "shown ${PfmUtils.snackbarShown}")
                if (snackbarShown) {
                    snackbarShown = false
                    timer?.cancel()
                }
            }
        }, valTime)
    }

    /**
     * Maintenance wins over the webview login when both flags are on. With neither flag on, the
     * native LoginActivity is chosen.
     */
    private fun getIntentFromIzanamiFeatures(context: Context): Intent {
        return when {
            IzanamiFeatureManager.isFeatureEnabled(IzanamiFeature.MAINTENANCE) -> {
                Intent(context, GatewayErrorActivity::class.java)
            }
            IzanamiFeatureManager.isFeatureEnabled(IzanamiFeature.LOGIN_WEBVIEW) -> {
                Intent(context, LoginActivityFullWebview::class.java)
            }
            else -> {
                Intent(context, LoginActivity::class.java)
            }
        }
    }

    fun initRevealListener(
        activity: FragmentActivity,
        revealX: Int, revealY: Int, view: View
    ) {
        // Hidden first so the view does not appear fully drawn before the reveal starts.
        view.visibility = View.INVISIBLE
        val viewTreeObserver: ViewTreeObserver = view.viewTreeObserver
        // If the observer is no longer alive, no reveal is scheduled and the view stays invisible.
        if (viewTreeObserver.isAlive) {
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    revealActivity(
                        activity,
                        revealX, revealY, view
                    )
                    // Removed after the first layout pass so later layouts do not restart the
                    // animation.
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }
    }

    fun revealActivity(
        activity: FragmentActivity,
        x: Int, y: Int, view: View
    ) {
        // The radius is 110% of the larger side, e.g. a 1080x1920 view gives 1920 * 1.1 = 2112.0.
        val finalRadius = (view.width.coerceAtLeast(view.height) * 1.1).toFloat()
        val circularReveal = ViewAnimationUtils.createCircularReveal(view, x, y, 0f, finalRadius)
        circularReveal.duration = 1000
        circularReveal.interpolator = AccelerateInterpolator()
        circularReveal.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // The result is set as soon as the animation starts, so the caller gets
                // CIRCULAR_REVEAL_OK even if the animation is later cancelled.
                activity.setResult(ResultCode.CIRCULAR_REVEAL_OK.value)
            }
            override fun onAnimationEnd(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        view.visibility = View.VISIBLE
        circularReveal.start()
    }

    @SuppressLint("LongLogTag")
    fun showAlertParcoursCritique(context: Activity, view: View): Boolean {
        Log.e("showAlertParcoursCritique", "shown ${PfmUtils.snackbarShown}")
        if (!snackbarShown) {
            SnackbarBuilder.showSnackbar(
                context, view,
                "En appuyant \u00e0 nouveau vous allez quitter l'application",
                null,
                null
            )
            snackbarShown = true
            detectSecondClick()

        } else {
            snackbarShown = false
            // Cancels the pending reset so it cannot fire after the state has already been
            // cleared.
            timer?.cancel()
            return false
        }
        return true
    }

    fun startActivity(fragmentActivity: FragmentActivity, intent: Intent?, requestCode: Int? = null, options: ActivityOptionsCompat?=null) {
        val loginIntent = getIntentFromIzanamiFeatures(fragmentActivity)
        // Only non-null parts of the caller's intent are copied. A null intent leaves the
        // feature-selected intent without action, data or extras.
        intent?.action?.let { loginIntent.action = it }
        intent?.data?.let { loginIntent.data = it }
        intent?.extras?.let { loginIntent.putExtras(it) }
        // With no request code, the activity is started plainly. Otherwise startActivityForResult
        // is called with the splash-screen request code.
        if (requestCode == null) {
            intent?.extras?.let { loginIntent.putExtras(it) }
            fragmentActivity.startActivity(loginIntent,options?.toBundle())
        } else {
            fragmentActivity.startActivityForResult(loginIntent, RequestCode.SPLASH_SCREEN__ACTIVITY_REQUEST_CODE.value, options?.toBundle()
            )
        }
    }

    fun startLoginActivity(
        fragmentActivity: FragmentActivity,
        requestCode: Int? = null,
        intent: Intent? = null,
        options: ActivityOptionsCompat? = null,
        izanamiListener: IzanamiCallback? = null,
    ) {
        val features = IzanamiFeatureManager.features
        // The target screen depends on the flags, so when none are cached they must be fetched
        // before routing.
        if (features.isNullOrEmpty()) {
            // With no caller listener, a fetch error opens the gateway error screen and a
            // successful fetch re-enters startActivity. With a listener, only the listener is
            // notified, and no activity is started here.
            if (izanamiListener == null){
                IzanamiFeatureManager.fetchFeatures(
                    fragmentActivity,
                    object : IzanamiCallback {
                        override fun onError() {
                            val new = Intent(fragmentActivity, GatewayErrorActivity::class.java)
                            fragmentActivity.startActivity(new, options?.toBundle())
                        }

                        override fun onResponse(features: List<IzanamiFeatureRemoteEntity>) {
                            startActivity(fragmentActivity, intent, requestCode, options)
                        }
                    })
            } else {
                IzanamiFeatureManager.fetchFeatures(
                    fragmentActivity,
                    izanamiListener)
            }
        } else {
            // Flags are already cached, so routing happens immediately.
            startActivity(fragmentActivity, intent, requestCode, options)
        }
    }

}
