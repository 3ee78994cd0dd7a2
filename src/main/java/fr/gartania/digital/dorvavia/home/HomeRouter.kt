/*
 * Routes taps on home-screen express-service tiles to an activity, a web view or an
 * unavailable-service screen, and records navigation and Batch events along the way. Each of the
 * three entry points first rejects an empty (or, where nullable, null) service list with a
 * network-error snackbar, skipped when the activity is finishing. It then reads the tile at
 * position and branches on a service code that is passed separately from the tile. Several codes
 * are blocked by the consultation-mode Izanami flag. Codes without their own branch fall to a
 * generic path that logs, tracks by label or opens a URL.
 */
package fr.gartania.digital.dorvavia.home

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.assurance_click.AssuranceClickActivity
import fr.gartania.digital.dorvavia.assurance_click.managers.AssuranceClickManager
import fr.gartania.digital.dorvavia.common.izanami_mode_consultation.VsiUnavailableErrorUtil
import fr.gartania.digital.dorvavia.contact.nousappeler.maifassistance.MaifAssistanceActivity
import fr.gartania.digital.dorvavia.devis.DevisActivity
import fr.gartania.digital.dorvavia.devis_simulation.DevisSimulationActivity
import fr.gartania.digital.dorvavia.documents.GetDocumentsActivity
import fr.gartania.digital.dorvavia.econstat.managers.SelectVehiculeForConstatActivity
import fr.gartania.digital.dorvavia.home.express.Depannage
import fr.gartania.digital.dorvavia.maps.MapsActivity
import fr.gartania.digital.dorvavia.maps.model.MapsActivityType
import fr.gartania.digital.dorvavia.model.greendao_models.ServiceExpress
import fr.gartania.digital.dorvavia.model.izanami.IzanamiFeature
import fr.gartania.digital.dorvavia.sinistre_space_home.SpaceSinistreHomeActivity
import fr.gartania.digital.dorvavia.utils.IzanamiFeatureManager
import fr.gartania.digital.dorvavia.utils.SnackbarBuilder
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper
import fr.gartania.digital.dorvavia.utils.tracking.batch.BatchTracker
import fr.gartania.digital.dorvavia.webview_process.WebViewBuilder
import fr.gartania.digital.dorvavia.webview_process.WebViewDynamicUtil

object HomeRouter {

    /**
     * The emptiness check is on services, but the tile is read from otherServices. Position must
     * therefore be a valid index into otherServices, or indexing throws IndexOutOfBoundsException.
     */
    fun otherServicesShowFragment(activity: FragmentActivity, context: Context, services: List<ServiceExpress>, otherServices: List<ServiceExpress>,
                                  position: Int, code: ServiceExpress.ServiceCode) {
        if (services.isEmpty()) {
            if(!activity.isFinishing) {
                SnackbarBuilder.showSnackbar(activity, activity.getString(R.string.network_error_message))
            }
            return
        }

        val serviceExpress = otherServices[position]
        when (code) {
            ServiceExpress.ServiceCode.ECONSTAT -> {
                Log.d("Test", "Liste to the clicck ")
                TrackingHelper.trackNavigation(context, "home|service-express-e-constat")
                // The whole ServiceExpress travels as the "service" extra, so it must be a type an
                // Intent can carry (Serializable or Parcelable).
                val siretIntent = Intent(activity, SelectVehiculeForConstatActivity::class.java).putExtra("service", serviceExpress)
                activity.startActivity(siretIntent)
            }
            ServiceExpress.ServiceCode.MAIFSOCIALCLUB -> {

                // The web view is picked by the tile's webviewCode rather than by a URL.
                WebViewDynamicUtil.openUrlDynamicCode(activity, serviceExpress.webviewCode)
                TrackingHelper.trackNavigation(context, "home|service-express-maif-social-club")

                BatchTracker.batchTrackThisEvent(activity,"clic_services_msc", null, null)
            }
            else -> {
                Log.d(
                    "WHEN",
                    "Not exhaustived " + HomeRouter::class.java + " otherServicesShowFragment WHEN: " + code
                )
            }
        }
    }

    /**
     * Handles only DOCUMENTS and DEVIS. Any other code gets label-based tracking at most, and
     * position must be a valid index into services.
     */
    fun showFragmentDocumentsEq(activity: FragmentActivity, context: Context?, services: List<ServiceExpress>?, position: Int, code: ServiceExpress.ServiceCode) {
        if (services == null || services.isEmpty()) {
            if(!activity.isFinishing) {
                SnackbarBuilder.showSnackbar(activity, activity.getString(R.string.network_error_message))
            }
            return
        }
        val serviceExpress = services[position]
        when (code) {
            ServiceExpress.ServiceCode.DOCUMENTS -> {
                // With the consultation-mode flag on, the documents screen is replaced by the
                // unavailable-service screen, and neither tracking event is sent.
                val mode = IzanamiFeatureManager.isFeatureEnabled(IzanamiFeature.MODE_CONSULTATION)
                if (mode) {
                    VsiUnavailableErrorUtil.show(activity)
                } else {
                    activity.startActivity(Intent(activity, GetDocumentsActivity::class.java))
                    BatchTracker.batchTrackThisEvent(activity,"CLIC_Services_document", null, null)
                    TrackingHelper.trackNavigation(activity, "home|service-express-obtenir-un-document")
                }
            }
            ServiceExpress.ServiceCode.DEVIS -> {
                activity.startActivity(Intent(activity, DevisActivity::class.java))
                BatchTracker.batchTrackThisEvent(activity,"CLIC_Services_consultdevis", null, null)
                TrackingHelper.trackNavigation(activity, "home|service-express-consulter-mes-devis")
            }
            else -> {
                Log.d(
                    "WHEN",
                    "Not exhaustived " + HomeRouter::class.java + " showFragmentDocumentsEq WHEN: " + code
                )
               // The two on-demand insurance codes are kept out of label tracking. For example,
               // FORMULE_USAGE_MOTO reaching this branch is only logged.
               if (code != ServiceExpress.ServiceCode.FORMULE_USAGE_MOTO &&
                    code != ServiceExpress.ServiceCode.FORMULE_USAGE_BATEAU
                ) {
                    trackClickForExpressService(activity, serviceExpress)
                }
            }
        }
    }

    /**
     * Main tile router. url is read only by the fallback branch, for codes with no case of their
     * own.
     */
    fun showFragmentEq(activity: FragmentActivity, fragment: HomeFragment, context: Context?, services: List<ServiceExpress>?, position: Int,
                       code: ServiceExpress.ServiceCode, url: String?) {
        if (services == null || services.isEmpty()) {
            if(!activity.isFinishing) {
                SnackbarBuilder.showSnackbar(activity, activity.getString(R.string.network_error_message))
            }
            return
        }
        // Read before the when so the shared label tracking after it can use the tile.
        val serviceExpress = services[position]
        when (code) {
            ServiceExpress.ServiceCode.MAIFASS -> {
                // Started from the nullable context rather than activity. With a null context
                // nothing opens, but the Batch event below is still sent.
                context?.let { context ->
                    ContextCompat.startActivity(context, Intent(context, MaifAssistanceActivity::class.java), null)
                }

                BatchTracker.batchTrackThisEvent(activity,"CLIC_Services_assistance", null, null)
            }
            ServiceExpress.ServiceCode.DECLASUIVISIN -> {
                // In consultation mode this shows the unavailable screen with its own code and
                // returns early, skipping the Batch event and the label tracking after the when.
                val mode = IzanamiFeatureManager.isFeatureEnabled(IzanamiFeature.MODE_CONSULTATION)
                if (mode) {
                    VsiUnavailableErrorUtil.show(activity, "APP01DCLBEV")
                    return
                }
                    activity.startActivity(Intent(activity, SpaceSinistreHomeActivity::class.java))
                BatchTracker.batchTrackThisEvent(activity,"CLIC_Services_sinistre", null, null)
            }
            // Branches that end in return (REPARPAT, ASSBIEN, CONTACTDELEG and the fallback) skip
            // the label tracking after the when, since each already tracks a fixed page name or
            // none.
            ServiceExpress.ServiceCode.REPARPAT -> {
                val repairerIntent = Intent(activity, MapsActivity::class.java)
                // The same three extra keys are used by CONTACTDELEG below with delegation values.
                repairerIntent.putExtra("TYPE", MapsActivityType.REPAIRER)
                repairerIntent.putExtra("TRACKING_CHAPTER", "reparateurs-partenaires")
                repairerIntent.putExtra("TRACKING_SCREEN", "reparateurs-partenaires::maps")
                activity.startActivity(repairerIntent)
                BatchTracker.batchTrackThisEvent(activity,"CLIC_Services_reparateurs", null, null)
                TrackingHelper.trackNavigation(activity, "home|service-express-reparateurs-partenaires")
                return
            }
            ServiceExpress.ServiceCode.ASSBIEN -> {

                val mode = IzanamiFeatureManager.isFeatureEnabled(IzanamiFeature.MODE_CONSULTATION)
                if (mode) {
                    // Passes R.id.container through the named containerId argument, unlike the
                    // other consultation-mode checks in this object.
                    VsiUnavailableErrorUtil.show(activity, containerId = R.id.container)
                    return
                }

                activity.startActivity(Intent(activity, DevisSimulationActivity::class.java))
                BatchTracker.batchTrackThisEvent(activity,"CLIC_Services_fairedevis", null, null)
                TrackingHelper.trackNavigation(context, "home|service-express-faire-un-devis-ou-une-simulation")
                return
            }
            ServiceExpress.ServiceCode.DEPANNAGE -> {
                // Navigation is left to Depannage. This branch then falls through to the label
                // tracking after the when.
                Depannage.retrieveTowTruckTrackingListFromApi(activity)
                BatchTracker.batchTrackThisEvent(activity,"CLIC_Services_depannage", null, null)
            }
            // Screen and navigation tracking run in both cases. AssuranceClickActivity opens only
            // when getContractClick42() is non-null and non-empty; otherwise the network-error
            // snackbar is shown.
            ServiceExpress.ServiceCode.FORMULE_USAGE_MOTO -> {
                TrackingHelper.trackNavigation(activity, "home|service-express-assurance-demande-moto")
                TrackingHelper.trackThisScreen(context, "assurancemotoalademande::home")
                if (!AssuranceClickManager.getContractClick42().isNullOrEmpty()) {
                    val loutouBreakIntent = Intent(activity, AssuranceClickActivity::class.java)
                    BatchTracker.batchTrackThisEvent(activity,"CLIC_Services_active42", null, null)
                    // The service code itself is the contract-type extra; the boat branch uses the
                    // same key with its own code.
                    loutouBreakIntent.putExtra("assurance_click_contract_type", ServiceExpress.ServiceCode.FORMULE_USAGE_MOTO)
                    activity.startActivity(loutouBreakIntent)

                } else {
                    if(!activity.isFinishing) {
                        SnackbarBuilder.showSnackbar(activity, activity.getString(R.string.network_error_message))
                    }
                }

            }
            ServiceExpress.ServiceCode.FORMULE_USAGE_BATEAU -> {
                TrackingHelper.trackNavigation(activity, "home|service-express-assurance-demande-bateau")
                TrackingHelper.trackThisScreen(context, "assurancebateaualademande::home")
                // Same flow as the moto branch, gated on getContractClickNavi() instead.
                if (!AssuranceClickManager.getContractClickNavi().isNullOrEmpty()) {
                    val loutouBreakIntent = Intent(activity, AssuranceClickActivity::class.java)
                    BatchTracker.batchTrackThisEvent(activity,"CLIC_Services_activebat", null, null)
                    loutouBreakIntent.putExtra(
                        "assurance_click_contract_type",
                        ServiceExpress.ServiceCode.FORMULE_USAGE_BATEAU
                    )
                    activity.startActivity(loutouBreakIntent)
                } else {
                    if(!activity.isFinishing) {
                        SnackbarBuilder.showSnackbar(activity, activity.getString(R.string.network_error_message))
                    }
                }

            }
            ServiceExpress.ServiceCode.CONTACTDELEG -> {
                val stateAgencyIntent = Intent(activity, MapsActivity::class.java)
                stateAgencyIntent.putExtra("TYPE", MapsActivityType.DELEGATION)
                stateAgencyIntent.putExtra("TRACKING_CHAPTER", "trouver-une-delegation")
                stateAgencyIntent.putExtra("TRACKING_SCREEN", "trouver-une-delegation::maps")
                activity.startActivity(stateAgencyIntent)
                BatchTracker.batchTrackThisEvent(activity,"CLIC_Services_delegation", null, null)
                TrackingHelper.trackNavigation(activity, "home|service-express-trouver-une-delegation")
                return
            }
            else -> {
                // For any other code, a non-null, non-empty url opens in a web view tied to
                // fragment; otherwise nothing happens. Either way the method returns without label
                // tracking.
                if (url != null && url.isNotEmpty()) {
                    WebViewBuilder.buildWebviewForType(activity, url, fragment)
                }
                return
            }
        }
        // Reached only by MAIFASS, DECLASUIVISIN outside consultation mode, DEPANNAGE and the two
        // on-demand codes. This check excludes the on-demand codes, so for example DEPANNAGE also
        // tracks "home|service-express-" plus its normalized label.
        if (code != ServiceExpress.ServiceCode.FORMULE_USAGE_MOTO &&
            code != ServiceExpress.ServiceCode.FORMULE_USAGE_BATEAU
        ) {
            trackClickForExpressService(activity, serviceExpress)
        }
    }

    /**
     * The page name is "home|service-express-" followed by the tile's label after TrackingHelper
     * normalizes it.
     */
    private fun trackClickForExpressService(activity: FragmentActivity, serviceExpress: ServiceExpress) {
        TrackingHelper.trackNavigation(
            activity,
            "home|service-express-" + TrackingHelper.normalizePageNameComponent(serviceExpress.libelleQuickService)
        )
        println("Libel ${serviceExpress.libelleQuickService}")
    }
}
