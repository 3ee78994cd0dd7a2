/*
 * Builds the signed-in entry URL for the budget web app and handles some screen plumbing for its
 * flow. openPfm and getAllUrlPfm both read the tracking consent from UserPreference and join the
 * saved user's clientUrl with query parameters. They then wrap that as the redirect of a login URL
 * on the saved user's apiUrl, with the access token attached. openPfmScreens picks the first
 * fragment by a feature flag, and openThisStepScreen swaps fragments in R.id.container_pfm.
 * showAlertParcoursCritique and detectSecondClick share snackbarShown and timer to turn a back
 * press into a two-step exit within valTime milliseconds.
 */
package fr.gartania.digital.dorvavia.pfm

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.applink.DeeplinkConfig
import fr.gartania.digital.dorvavia.authentif.CozyAuthentifManager
import fr.gartania.digital.dorvavia.model.greendao_models.UserPreference
import fr.gartania.digital.dorvavia.model.izanami.IzanamiFeature
import fr.gartania.digital.dorvavia.pfm.pfm_without_nav.InitPfmFragmentWithoutNav
import fr.gartania.digital.dorvavia.utils.IzanamiFeatureManager
import fr.gartania.digital.dorvavia.utils.NumSocUtils
import fr.gartania.digital.dorvavia.utils.SnackbarBuilder
import java.util.Timer
import java.util.TimerTask

class PfmUtils {
    companion object {
        /**
         * Window in milliseconds (5000, five seconds) after the first back press during which a
         * second press counts as confirming the exit.
         */
        val valTime :Long = 5000
        /**
         * True from the first warning snackbar until a second press or the timer expiry; it is
         * written both from the caller's thread and from the Timer thread.
         */
        var snackbarShown: Boolean = false
        private var timer: Timer? = null
        private var mInitialTime: Long = 0

        /**
         * Builds the same URL as openPfm's plain case, but always appends deeplinkConfig.deeplink
         * to the redirect, and adds an xtor parameter when deeplinkConfig.xtor is non-empty.
         */
        fun getAllUrlPfm(activity: Context, deeplinkConfig:DeeplinkConfig): String {
            val numSoc = NumSocUtils.getIdSiebel(activity)
            var allow_tracking = false
            // Tracking stays false unless a stored preference exists and reads without throwing;
            // any exception is printed and treated as no consent.
            allow_tracking = if (UserPreference().isUserPreferencePresent(numSoc, "authorization_rgpd_full_tracking")) {
                try {
                    UserPreference().getUserPreferenceValue(numSoc, "authorization_rgpd_full_tracking")
                } catch (e: Exception) {
                    e.printStackTrace()
                    false
                }
            } else {
                false
            }

            // Example: with consent true and numSoc 123, the query part becomes
            // ?allow_tracking=true&id_client=123&env_os=android.
            var urlPfm = CozyAuthentifManager.userSaved?.clientUrl +
                    "?allow_tracking=" + allow_tracking +
                    "&id_client=" + numSoc +
                    "&env_os=android"

            // The whole base is rebuilt rather than extended, so xtor always follows env_os and
            // precedes the deeplink text.
            if (!TextUtils.isEmpty(deeplinkConfig.xtor)) {
                urlPfm = CozyAuthentifManager.userSaved?.clientUrl +
                        "?allow_tracking=" + allow_tracking +
                        "&id_client=" + numSoc +
                        "&env_os=android" +
                        "&xtor=" + deeplinkConfig.xtor
            }

            // appendQueryParameter percent-encodes the redirect value, so its own ? and & stay
            // inside that single parameter instead of becoming parameters of the login URL; the
            // deeplink is concatenated straight onto the end of urlPfm.
            return Uri.parse(CozyAuthentifManager.userSaved?.apiUrl + "/oidc/login")
                .buildUpon()
                .appendQueryParameter("access_token", CozyAuthentifManager.userSaved?.maifAccessTokenPfm)
                .appendQueryParameter("redirect", urlPfm + deeplinkConfig.deeplink)
                .build().toString()
        }

        /**
         * Returns the login URL whose redirect carries the tracking, client id and OS parameters;
         * when deeplinkConfig is given, the result of getAllUrlPfm is returned instead. Every path
         * shown returns a non-null String.
         */
        fun openPfm(activity: Context, deeplinkConfig: DeeplinkConfig? = null): String? {
            val numSoc = NumSocUtils.getIdSiebel(activity)
            var allow_tracking = false
            allow_tracking = if (UserPreference().isUserPreferencePresent(numSoc, "authorization_rgpd_full_tracking")) {
                try {
                    UserPreference().getUserPreferenceValue(numSoc, "authorization_rgpd_full_tracking")
                } catch (e: Exception) {
                    e.printStackTrace()
                    false
                }
            } else {
                false
            }

            val urlPfm = CozyAuthentifManager.userSaved?.clientUrl +
                    "?allow_tracking=" + allow_tracking +
                    "&id_client=" + numSoc +
                    "&env_os=android"

            val urlWithAuth = Uri.parse(CozyAuthentifManager.userSaved?.apiUrl + "/oidc/login")
                    .buildUpon()
                    .appendQueryParameter("access_token", CozyAuthentifManager.userSaved?.maifAccessTokenPfm)
                    .appendQueryParameter("redirect", urlPfm)
                    .build().toString()

            if (deeplinkConfig != null){
                return getAllUrlPfm(activity,deeplinkConfig)
            }
            return urlWithAuth
        }

        /**
         * Chooses the first budget screen: PfmFragment when the PFM_CESTPARTI feature is enabled,
         * otherwise InitPfmFragmentWithoutNav.
         */
        fun openPfmScreens(): Fragment {
            return if (IzanamiFeatureManager.isFeatureEnabled(IzanamiFeature.PFM_CESTPARTI)) {
                PfmFragment.newInstance()
            } else {
                InitPfmFragmentWithoutNav.newInstance()
            }
        }

        /**
         * Replaces whatever sits in R.id.container_pfm with fragTosshow; with anim, the four slide
         * animations cover enter, exit and the pop pair used when going back.
         * commitAllowingStateLoss lets the swap run even after the activity saved its state, and
         * any exception is only printed, so a failed swap leaves the current screen shown.
         */
        fun openThisStepScreen(activity: AppCompatActivity, fragTosshow: Fragment, anim: Boolean = true) {
            if (anim) {
                try {
                    activity.supportFragmentManager.beginTransaction()
                        .setCustomAnimations(
                            R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)
                        .replace(R.id.container_pfm, fragTosshow).commitAllowingStateLoss()
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            } else {
                try {
                    activity.supportFragmentManager.beginTransaction().replace(R.id.container_pfm, fragTosshow)
                        .commitAllowingStateLoss()
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }
        }
        /**
         * Two-press exit guard. The first call shows msg, or a default quit prompt, as a snackbar,
         * opens the window and returns true, telling the caller to stay. A call inside the window
         * clears the flag and returns false, telling the caller it may leave. Example: presses at
         * 0 s and 3 s return true then false. Presses at 0 s and 6 s both return true, because the
         * timer cleared the flag at 5 s.
         */
        @SuppressLint("LongLogTag")
        fun showAlertParcoursCritique(context: Activity, view: View , msg: String? = null): Boolean {
            Log.e("showAlertParcoursCritique", "shown $snackbarShown")
            if (!snackbarShown) {
                if (msg != null) {
                    SnackbarBuilder.showSnackbar(context, view, msg, null, null)
                }else{
                SnackbarBuilder.showSnackbar(context, view, "Appuyez de nouveau pour quitter le parcours", null, null) }
                snackbarShown = true
                detectSecondClick()
                return true
            } else {
                snackbarShown = false
                // Cancels the pending expiry task so it cannot fire during a later window.
                timer?.cancel()
                return false
            }
        }
        /**
         * Records the start time and schedules a one-shot task on a new Timer that clears
         * snackbarShown after valTime; the field is replaced on every call, and the task cancels
         * it once it has run.
         */
        private fun detectSecondClick() {
            mInitialTime = SystemClock.elapsedRealtime()
            timer = Timer()
            timer?.schedule(object : TimerTask() {
                override fun run() {
                    Log.e("detectSecondClick", "shown $snackbarShown")
                    // Skips the reset when a second press has already cleared the flag.
                    if (snackbarShown) {
                        snackbarShown = false
                        timer?.cancel()
                    }

                }
            }, valTime) // 5000 ms
        }

    }
}
