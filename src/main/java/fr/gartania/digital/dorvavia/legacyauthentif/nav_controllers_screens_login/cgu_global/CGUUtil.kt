/*
 * Helpers for the CGU screens. They split a fetched CGU list by validation status, show and hide a
 * full-screen loader fragment, send the user back to login, and pull the labels and links of
 * accepted CGUs. showLoader and hideLoader work as a pair: the loader is added to root_view under
 * the back-stack name cgus_loader, and hideLoader looks for that name on top of the stack.
 */
package fr.gartania.digital.dorvavia.legacyauthentif.nav_controllers_screens_login.cgu_global

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.legacyauthentif.LoginUtil
import fr.gartania.digital.dorvavia.model.cgu_versioning.CGUType
import fr.gartania.digital.dorvavia.model.cgu_versioning.CGUValidationStatus
import fr.gartania.digital.dorvavia.model.cgu_versioning.CGUsModel
import fr.gartania.digital.dorvavia.utils.BaseLoaderFragment

object CGUUtil {
    fun listAcceptedCGUs(cgus: ArrayList<CGUsModel>): List<CGUsModel> {
        return cgus
            .filter { it.status == CGUValidationStatus.ACCEPTED }
            .toMutableList()
    }

    /**
     * Keeps the entries that are REFUSED or UNKNOWN, which are the ones still to be validated;
     * ACCEPTED entries are left out.
     */
    fun listNotAcceptedCGUs(cgus: ArrayList<CGUsModel>): List<CGUsModel> {
        return cgus
            .filter {
                it.status == CGUValidationStatus.REFUSED ||
                        it.status == CGUValidationStatus.UNKNOWN
            }
            .toMutableList()
    }

    fun showLoader(activity: FragmentActivity) {
        // The loader gets a back-stack entry named cgus_loader so that hideLoader can pop it by
        // id. commitAllowingStateLoss lets the add run even after the activity has saved its
        // state, and any exception is only printed.
        val progressBar = BaseLoaderFragment.newInstance(true)
        try {
            activity
                .supportFragmentManager
                .beginTransaction()
                .add(
                    R.id.root_view,
                    progressBar
                )
                .addToBackStack("cgus_loader")
                .commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun hideLoader(activity: FragmentActivity) {
        try {
            // Pops the loader's back-stack entry, by its id, when it is on top (a pop without id
            // would go first to a navigation host's own stack). Otherwise removes whatever
            // fragment sits in root_view; if none is there, the !! throws and the catch only prints
            // the trace.
            val fragmentManager = activity.supportFragmentManager
            val count = fragmentManager.backStackEntryCount
            val top = if (count > 0) fragmentManager.getBackStackEntryAt(count - 1) else null
            if (top != null && top.name == "cgus_loader") {
                fragmentManager.popBackStack(top.id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                return
            }
            activity
                .supportFragmentManager
                .beginTransaction()
                .remove(activity.supportFragmentManager.findFragmentById(R.id.root_view)!!)
                .commit()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun finishWithSnackBar(activity: FragmentActivity, view: View) {
        // The user is sent to the login activity, and every activity of this task affinity is
        // finished, only when showAlertParcoursCritique returns false; a true result leaves the
        // screen as it is.
        if (!LoginUtil.showAlertParcoursCritique(activity, view)) {
            LoginUtil.startLoginActivity(activity)
            activity.finishAffinity()
        }
    }

   fun extractLabel(cgus: List<CGUsModel>, type: CGUType): List<String> {
        // Uses the same filter as extractUrl, so the two result lists line up by index: label i
        // goes with link i. For example, two ACCEPTED entries of this type, one of them with a
        // null link, give one label and one link.
        return cgus
            .filter {
                it.type == type &&
                        it.status == CGUValidationStatus.ACCEPTED &&
                        it.resourceLabel != null && it.resourceLink != null
            }
            .mapNotNull { it.resourceLabel }
    }

     fun extractUrl(cgus: List<CGUsModel>, type: CGUType): List<String> =
        cgus
            .filter {
                it.type == type &&
                        it.status == CGUValidationStatus.ACCEPTED &&
                        it.resourceLabel != null && it.resourceLink != null
            }
            .mapNotNull { it.resourceLink }
}
