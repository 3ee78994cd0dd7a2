/*
 * Routes the authentication flow between screens by building intents for the main activity, the
 * PIN code activity and the login activity, and deciding how each is started.
 * launCguAndAppNavigation only forwards to launchPinCodeNavigation. launchMainAppNavigation starts
 * the account manager process, shows a loader, and leaves the screen once the process reports
 * back, whatever the outcome. Callers may pass their own intent: its extras are kept and only its
 * target class is replaced.
 */
package fr.gartania.digital.dorvavia.authentif

import android.app.Activity
import android.content.Intent

import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity

import fr.gartania.digital.dorvavia.MainActivity
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.authentif.code_pin_screens.ProcessPinCodeActivityNav
import fr.gartania.digital.dorvavia.authentif.code_pin_screens.ProcessPinCodeActivityNav.ProcessCodePin
import fr.gartania.digital.dorvavia.cozy_account_manager.CozyRepositoryAccountManager
import fr.gartania.digital.dorvavia.legacyauthentif.LoginUtil
import fr.gartania.digital.dorvavia.utils.LoaderBuilder
import fr.gartania.digital.dorvavia.utils.RequestCode

object AuthentifRouter {
    /**
     * launch Pin Code navigation
     */
    fun launCguAndAppNavigation(
        activity: Activity,
        pIntent: Intent?,
        typeProcess: ProcessCodePin,
        launcherResult : ActivityResultLauncher<Intent?>? = null
    ) {
        launchPinCodeNavigation(activity, pIntent, typeProcess,launcherResult)
    }

    /**
     * Lauch Main app activity
     */
    fun launchMainAppNavigation(
        activity: Activity,
        pIntent: Intent? = null
    ) {
        val intent: Intent
        intent = if (pIntent != null) {
            // Reuses the caller's intent object, so its extras and data travel to MainActivity,
            // and the caller's object now targets MainActivity too.
            pIntent.setClass(activity, MainActivity::class.java)
            pIntent
        } else {
            Intent(activity, MainActivity::class.java)
        }

        // Both outcomes do the same thing: replace the intent's flags with CLEAR_TOP, open
        // MainActivity, finish this activity and hide the loader, so a failed account process
        // still leads to the main screen.
        val listener = object : CozyRepositoryAccountManager.CozyAccountManagerProcessListener{
            override fun processFinishedFail() {
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    activity.startActivity(intent)
                    activity.finish()

                    activity?.let { LoaderBuilder.hideLoader(it as AppCompatActivity,R.id.loader_code_pin_nav) }
                }

            override fun processFinishedSucces() {
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    activity.startActivity(intent)
                    activity.finish()

                activity?.let { LoaderBuilder.hideLoader(it as AppCompatActivity,R.id.loader_code_pin_nav) }
                }
            }


        CozyRepositoryAccountManager.startCozyAccountManagerProcess(activity,
            listener)


        // The loader uses the view id loader_code_pin_nav, so the activity's layout must contain
        // it, and the cast throws if the activity is not an AppCompatActivity.
        activity?.let { LoaderBuilder.showLoaderOnActivity(it as AppCompatActivity, R.id.loader_code_pin_nav) }
    }



    /**
     * Lauch Pin code code activity nav
     */
    fun launchPinCodeNavigation(
        activity: Activity,
        pIntent: Intent? = null,
        type: ProcessCodePin,
        launcherResult : ActivityResultLauncher<Intent?>? = null
    ) {
        val intent: Intent
        intent =
            if (pIntent != null) {
                pIntent.setClass(activity,
                    ProcessPinCodeActivityNav::class.java)
                pIntent
            } else {
                Intent(activity,
                    ProcessPinCodeActivityNav::class.java)
            }
        intent.putExtra("process_type", type)

        // Enable and disable flows for PIN, face and touch go through the result launcher and the
        // caller stays open; if launcherResult is null, nothing is started. Every other type is
        // started with PINCODE_ACTIVITY_REQ_CODE and the caller is finished at once.
        if(type == ProcessCodePin.PROCESS_CODE_PIN_DISABLE || type == ProcessCodePin.PROCESS_CODE_PIN_ENABLE || type == ProcessCodePin.PROCESS_FACE_ID_ENABLE || type == ProcessCodePin.PROCESS_TOUCH_ID_ENABLE){
            launcherResult?.launch(intent)
            System.out.println("startActivityForResult")
        }
        else {
            activity.startActivityForResult(intent,
                RequestCode.PINCODE_ACTIVITY_REQ_CODE.value)
            activity.finish()
        }
    }



    /**
     * Call login Activity in the app for the first time
     *
     */
    fun processFirstLaunchAuthentif(activity: FragmentActivity) {
            // Any exception from starting the login screen is printed and swallowed.
            // processMaifConnect instead lets it propagate and passes LOGIN_ACTIVITY_REQUEST_CODE.
            try {
                LoginUtil.startLoginActivity(activity)
            } catch (e: Exception) {
                e.printStackTrace()
            }
    }

    /**
     * Call Maif connect login Activity in the app for the first time
     *
     */
    fun processMaifConnect(activity: FragmentActivity) {
        LoginUtil.startLoginActivity(activity, RequestCode.LOGIN_ACTIVITY_REQUEST_CODE.value)
    }

}
