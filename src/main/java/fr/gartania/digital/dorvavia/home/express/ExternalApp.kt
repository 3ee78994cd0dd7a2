/*
 * Opens the external app linked to an express service, or sends the user towards the store
 * instead. The public method finds the AppLink row whose id equals the service id in a readable
 * DAO session, then branches. If the link has a URL scheme and a fixed package is installed, it
 * launches through EconstatService with a contract. If that package is missing, it shows a store
 * popin tied to the caller's launcher. If the link has no scheme, it opens dynamic web code using
 * the link's package id. Failures inside these branches are caught and only printed.
 */
package fr.gartania.digital.dorvavia.home.express

import jalnelix.maif.com.models.maif_models.MaifContract
import jalnelix.maif.com.models.maif_models.MaifContractType
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import fr.gartania.digital.dorvavia.econstat.EconstatService
import fr.gartania.digital.dorvavia.model.greendao_models.AppLink
import fr.gartania.digital.dorvavia.model.greendao_models.AppLinkDao
import fr.gartania.digital.dorvavia.model.greendao_models.ServiceExpress
import fr.gartania.digital.dorvavia.utils.ActivitiesManagerConfig
import fr.gartania.digital.dorvavia.utils.AppData
import fr.gartania.digital.dorvavia.utils.DaoManagerMaif
import fr.gartania.digital.dorvavia.webview_process.WebViewDynamicUtil
import org.greenrobot.greendao.AbstractDaoSession

class ExternalApp {
    companion object {

        /**
         * Treats uri as a package name. getPackageInfo throws NameNotFoundException when the
         * package is absent, which turns the result false.
         */
        private fun appInstalledOrNot(activity: FragmentActivity?, uri: String): Boolean {
            // Without a package manager the app is assumed to be installed
            var app_installed = true
            val pm = activity?.packageManager
            if (pm != null) {
                try {
                    pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES)
                } catch (e: PackageManager.NameNotFoundException) {
                    app_installed = false
                }
            }

            return app_installed
        }

        /**
         * True when at least one activity matches the intent under MATCH_DEFAULT_ONLY, meaning it
         * would accept an implicit start.
         */
        private fun urlSchemeWorking (activity: FragmentActivity?, intent: Intent): Boolean {
            val manager = activity!!.packageManager
            val infos = manager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
            return infos.size > 0
        }

        fun openEconstatOrGoToPlayStore(activity: FragmentActivity?, serviceExpress: ServiceExpress?, contract: MaifContract?, launcher:  ActivityResultLauncher<Intent>) {
            // With no service or no id, no query runs. unique() yields null when no row matches,
            // and a null link makes the try block below do nothing.
            val appLinkAssurance: AppLink? = if (serviceExpress?.id != null) {
                val daoSession: AbstractDaoSession = DaoManagerMaif.BaseModel.getReadableSession()!!
                val appLinkQuery = daoSession.queryBuilder(AppLink::class.java).where(AppLinkDao.Properties.Id.eq(serviceExpress?.id)).build()
                appLinkQuery.unique() as AppLink?
            } else {
                null
            }

            try {
                // A link with a scheme goes through the install check. A link without one goes to
                // the store page by package id. No link falls through silently.
                if (appLinkAssurance != null && appLinkAssurance.urlScheme != null) {
                    if (appInstalledOrNot(activity, "com.darva.econstat")) {
                        Intent(Intent.ACTION_VIEW)
                        if (contract == null) {
                            val contractsData = AppData.getInstance().getContracts()
                            // When the caller passes no contract, the first cached contract of
                            // type VAM is used. If there is none, null is passed on to launchApp.
                            val vamContract : MaifContract? = contractsData.firstOrNull { contract -> contract.typeContrat == MaifContractType.VAM }

                            EconstatService.launchApp(activity!!, appLinkAssurance, vamContract, true)
                        }
                        else {
                            EconstatService.launchApp(activity!!, appLinkAssurance, contract,true)
                        }
                    }
                    else{
                        // The caller's launcher is passed along so that any result from the popin
                        // flow returns to the caller's own registration.
                        ActivitiesManagerConfig.openStorePopin(activity, appLinkAssurance, launcher)
                    }
                }
                else if (appLinkAssurance != null) {
                    val params = HashMap<String, String>()
                    params["id"] = appLinkAssurance.packageId as String
                    // The package id travels under the key "id". With a null activity, nothing is
                    // opened.
                    activity?.let { WebViewDynamicUtil.openUrlDynamicCode(it,  "GOOGLE_PLAY_SERVICE", params) }
                }
            } catch (e: Exception) {
                // Launch, popin and web-opening failures end here with only a stack trace. The
                // caller gets no result or signal.
                e.printStackTrace()
            }
        }
    }
}
