/*
 * Groups stateless helpers for CGU screens: status and type filters over CGU lists, a loader
 * fragment shown and hidden in the container_loader_cgu view, and an exit to the login screen.
 * showLoader and hideLoader work as a pair: hideLoader removes whatever fragment currently sits in
 * that container. Exceptions from either loader transaction are printed and swallowed.
 */
package fr.gartania.digital.dorvavia.authentif.nav_controllers_screens_login.cgu_global

import android.view.View
import androidx.fragment.app.FragmentActivity
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.legacyauthentif.LoginUtil
import fr.gartania.digital.dorvavia.model.cgu_versioning.CGUType
import fr.gartania.digital.dorvavia.model.cgu_versioning.CGUValidationStatus
import fr.gartania.digital.dorvavia.model.cgu_versioning.CGUsModel
import fr.gartania.digital.dorvavia.utils.BaseLoaderFragment

object CGUUtil {

    fun listAcceptedCGUs(cgus: ArrayList<CGUsModel>): List<CGUsModel> = cgus.filter { it.status == CGUValidationStatus.ACCEPTED }

    /**
     * UNKNOWN counts as not accepted, the same as REFUSED. This matches the rule the view model
     * uses to set mustBeValidated.
     */
    fun listNotAcceptedCGUs(cgus: ArrayList<CGUsModel>): List<CGUsModel> = cgus.filter { it.status == CGUValidationStatus.REFUSED || it.status == CGUValidationStatus.UNKNOWN }

    /**
     * extractLabel applies the same filter, so for the same input the URL and label lists line up
     * index by index, and entries may be null.
     */
    fun extractUrl(cgus: List<CGUsModel>, type: CGUType): List<String?> = cgus.filter {
        it.type == type &&
                it.status == CGUValidationStatus.ACCEPTED
    }.map { it.resourceLink }

    fun extractLabel(cgus: List<CGUsModel>, type: CGUType): List<String?> = cgus.filter {
        it.type == type &&
                it.status == CGUValidationStatus.ACCEPTED
    }.map { it.resourceLabel }

    /**
     * commitAllowingStateLoss lets the add go through even after the activity has saved its state,
     * instead of throwing.
     */
    fun showLoader(activity: FragmentActivity) {
        val fragmentLoader = BaseLoaderFragment.newInstance(true)
        try {
            activity.supportFragmentManager
                .beginTransaction()
                .add(R.id.container_loader_cgu, fragmentLoader)
                .addToBackStack("cgus_loader")
                .commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun hideLoader(activity: FragmentActivity) {
        try {
            // When the container is empty, the `!!` below throws and the catch prints it, so
            // calling hide without show does nothing else.
            val fragmentLoader = activity.supportFragmentManager.findFragmentById(R.id.container_loader_cgu)
            activity.supportFragmentManager
                .beginTransaction()
                .remove(fragmentLoader!!)
                .commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun finishWithSnackBar(activity: FragmentActivity, view: View) {
        // Login is restarted and all activities of this task are finished only when
        // showAlertParcoursCritique returns false. Otherwise this method does nothing more.
        if (LoginUtil.showAlertParcoursCritique(activity, view).not()) {
            LoginUtil.startLoginActivity(activity)
            activity.finishAffinity()
        }
    }
}
