/*
 * Sends an activity either to the main app screen or to the PIN code flow, reusing the caller's
 * intent when one is given so its extras carry over. Main app navigation first asks
 * AuthentifManager to regenerate the token, and only continues to MainActivity once the refresh
 * succeeds or is not needed; a failed refresh disconnects instead. PIN navigation chooses between
 * the caller's result launcher and startActivityForResult followed by finishing the caller, based
 * on the process type. The two login entry points hand off to LoginUtil.
 */
package fr.gartania.digital.dorvavia.legacyauthentif

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentActivity
import pelvezo.maif.com.frameworkapi.api_server.retrofit.RefreshTokenListener
import fr.gartania.digital.dorvavia.MainActivity
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.legacyauthentif.code_pin_screens.ProcessPinCodeActivityNav
import fr.gartania.digital.dorvavia.legacyauthentif.code_pin_screens.ProcessPinCodeActivityNav.ProcessCodePin
import fr.gartania.digital.dorvavia.legacyauthentif.code_pin_screens.ProcessPinCodeActivityNav.ProcessCodePin.PROCESS_CODE_PIN_DISABLE
import fr.gartania.digital.dorvavia.legacyauthentif.code_pin_screens.ProcessPinCodeActivityNav.ProcessCodePin.PROCESS_CODE_PIN_ENABLE
import fr.gartania.digital.dorvavia.legacyauthentif.code_pin_screens.ProcessPinCodeActivityNav.ProcessCodePin.PROCESS_FACE_ID_ENABLE
import fr.gartania.digital.dorvavia.legacyauthentif.code_pin_screens.ProcessPinCodeActivityNav.ProcessCodePin.PROCESS_TOUCH_ID_ENABLE
import fr.gartania.digital.dorvavia.utils.LoaderBuilder
import fr.gartania.digital.dorvavia.utils.RequestCode

@StabilityInferred(parameters = 0)
object AuthentifRouter {

    /**
     * Shows the loader on R.id.loader_code_pin_nav, starts the intent and finishes the caller. The
     * casts require an AppCompatActivity, and any other Activity throws ClassCastException.
     * Assigning flags replaces any flags the intent already carried with FLAG_ACTIVITY_CLEAR_TOP
     * alone.
     */
    internal fun launchMainActivity(activity: Activity, newIntent: Intent) {
        LoaderBuilder.showLoaderOnActivity(activity as AppCompatActivity, R.id.loader_code_pin_nav)
        newIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        activity.startActivity(newIntent)
        activity.finish()
        LoaderBuilder.hideLoader(activity as FragmentActivity, R.id.loader_code_pin_nav)
    }

    fun launchMainAppNavigation(activity: Activity, intent: Intent? = null) {
        var newIntent = intent
        if (newIntent != null) {
            // setClass retargets the caller's intent to MainActivity and keeps its extras and
            // action.
            newIntent.setClass(activity, MainActivity::class.java)
        } else {
            newIntent = Intent(activity, MainActivity::class.java)
        }
        // refreshOk and refreshNotNeeded both lead to the same navigation, while refreshFail
        // disconnects instead. The newIntent!! calls cannot fail, because both branches above
        // assign it.
        AuthentifManager.regenerateToken(activity, object: RefreshTokenListener{
            override fun refreshOk() {
                launchMainActivity(activity, newIntent!!)
            }

            override fun refreshFail() {
                AuthentifManager.disconnect(activity)
            }

            override fun refreshNotNeeded() {
                launchMainActivity(activity, newIntent!!)
            }
        })
    }


    fun launchPinCodeNavigation(activity: Activity, intent: Intent? = null, type: ProcessCodePin, launcherResult: ActivityResultLauncher<Intent?>? = null) {
        var newIntent = intent
        if (newIntent != null) {
            newIntent.setClass(activity, ProcessPinCodeActivityNav::class.java)
        } else {
            newIntent = Intent(activity, ProcessPinCodeActivityNav::class.java)
        }
        // The target activity receives the type under the key process_type.
        newIntent.putExtra("process_type", type)
        // These four types go through the result launcher, so the caller stays open. If
        // launcherResult is null, nothing is launched.
        if (type == PROCESS_CODE_PIN_DISABLE
                || type == PROCESS_CODE_PIN_ENABLE
                || type == PROCESS_FACE_ID_ENABLE
                || type == PROCESS_TOUCH_ID_ENABLE) {
            launcherResult?.launch(newIntent)
            println("startActivityForResult")
        } else {
            // Every other type uses PINCODE_ACTIVITY_REQ_CODE and finishes the caller straight
            // after.
            activity.startActivityForResult(newIntent, RequestCode.PINCODE_ACTIVITY_REQ_CODE.value)
            activity.finish()
        }
    }

    /**
     * Any exception from starting the login activity is printed and swallowed, so the caller
     * carries on.
     */
    fun processFirstLaunchAuthentif(activity: FragmentActivity) {
        try {
            LoginUtil.startLoginActivity(activity)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun launCguAndAppNavigation(activity: Activity, intent: Intent?,
                                typeProcess: ProcessCodePin, launcherResult: ActivityResultLauncher<Intent?>? = null) {
        // Passes the same arguments straight to launchPinCodeNavigation.
        launchPinCodeNavigation(activity, intent, typeProcess, launcherResult)
    }

    fun processMaifConnect(activity: FragmentActivity) {
        // Unlike processFirstLaunchAuthentif, this passes LOGIN_ACTIVITY_REQUEST_CODE and lets
        // exceptions propagate.
        LoginUtil.startLoginActivity(activity, RequestCode.LOGIN_ACTIVITY_REQUEST_CODE.value)
    }
}
