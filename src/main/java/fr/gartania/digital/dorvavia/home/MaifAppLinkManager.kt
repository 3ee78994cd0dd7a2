/*
 * Routes an incoming app link or shortcut intent to the matching screen. redirectAction reads the
 * action string from AppLinkAndShortcuts, and a when block picks the destination, usually by
 * starting an activity on the given FragmentActivity. Some branches first check the member
 * profile, an Izanami feature flag or the last path segment of the intent data. When a check fails
 * they show a snackbar, an unavailable notice or a blocked screen instead. The due-notice branch
 * uses the cached Societaire, fetching it only when none is cached, and then downLoadAvisEcheance
 * builds the PDF URL and downloads it.
 */
package fr.gartania.digital.dorvavia.home

import jalnelix.maif.com.models.maif_models.Societaire
import jalnelix.maif.com.repositories.maif_member.MaifSocietaireDataInstance
import jalnelix.maif.com.repositories.maif_member.MaifSocietaireRepository

import android.content.Intent
import android.text.TextUtils

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import pelvezo.maif.com.frameworkapi.api_server.models.MRequestCallback

import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.applink.AppLinkAndShortcuts
import fr.gartania.digital.dorvavia.applink.BatchDeepAppLinkManager
import fr.gartania.digital.dorvavia.bev.BevActivity
import fr.gartania.digital.dorvavia.bev.models.Sinistre
import fr.gartania.digital.dorvavia.common.izanami_mode_consultation.VsiUnavailableErrorUtil
import fr.gartania.digital.dorvavia.contact.nousappeler.maifassistance.MaifAssistanceActivity
import fr.gartania.digital.dorvavia.devis.DevisActivity
import fr.gartania.digital.dorvavia.devis.universe.DevisUniverseListFragment
import fr.gartania.digital.dorvavia.documents.GetDocumentsActivity
import fr.gartania.digital.dorvavia.legacyauthentif.MaifProfileUtils
import fr.gartania.digital.dorvavia.maps.MapsActivity
import fr.gartania.digital.dorvavia.maps.model.MapsActivityType
import fr.gartania.digital.dorvavia.model.izanami.IzanamiFeature
import fr.gartania.digital.dorvavia.my_account_screens.MyAccountActivity
import fr.gartania.digital.dorvavia.sinistre_space_home.SpaceSinistreHomeActivity
import fr.gartania.digital.dorvavia.tow_tracking.TowTruckTrackingActivity
import fr.gartania.digital.dorvavia.utils.DownloadPDF
import fr.gartania.digital.dorvavia.utils.IzanamiFeatureManager
import fr.gartania.digital.dorvavia.utils.MaifEnvironment
import fr.gartania.digital.dorvavia.utils.SnackbarBuilder
import fr.gartania.digital.dorvavia.webview_process.WebViewDynamicUtil

import okhttp3.ResponseBody

import retrofit2.Response

/**
 * Class open the correct screen of the App
 */
class MaifAppLinkManager {
    companion object {

        /**
         * Does nothing unless the member, its avisEcheance and its link are all non-null. The link
         * is appended to the environment base URL, so a link "/avis.pdf" becomes baseURL()
         * followed by "/avis.pdf". The activity is force-unwrapped, so a null activity with a
         * present link throws.
         */
        fun downLoadAvisEcheance(societaire: Societaire?, activity: FragmentActivity?) {
            if (societaire?.avisEcheance?.link != null) {
                val link =
                    MaifEnvironment.getInstance().baseURL() + societaire?.avisEcheance?.link
                DownloadPDF(activity!!,
                    "Avis d'Echeance",
                    link,
                    null).downloadPdfFile()
            }

        }

        fun redirectAction(activity: FragmentActivity, intent: Intent) {

            // Action strings not listed here match no branch, so an unknown link leaves the
            // current screen as it is. Some branches accept two spellings, such as
            // "liste-sinistres" and "fr.gartania.opensinistres".
            when (AppLinkAndShortcuts.whichActionOfIntentIHave(intent)) {
                "fr.gartania.openassistance" -> {
                    val intentAssistance = Intent(activity, MaifAssistanceActivity::class.java)
                    ContextCompat.startActivity(activity, intentAssistance, null)

                }


                "liste-sinistres", "fr.gartania.opensinistres" -> {
                    // This local intent shadows the parameter, and only the new one is started.
                    val intent = Intent(activity, SpaceSinistreHomeActivity::class.java)
                    activity.startActivity(intent)

                }

                "fr.gartania.openadetailsinistre" -> {
                    // The claim id is the last path segment of the link URI, so a path ending in
                    // /sinistres/42 gives "42". With no data or no segment, nothing opens.
                    val id = intent.data?.lastPathSegment
                    id?.let {
                        AppLinkAndShortcuts.openUniversalLinkActionSinsitreDetail(activity, it)
                    }

                }

                "fr.gartania.openavisecheance" -> {

                    // Declared as var because the fetch callback reassigns it. When no member is
                    // cached, the download runs from that callback, and only if the response is a
                    // Societaire.
                    var societaire: Societaire? = MaifSocietaireDataInstance.getSocietaire()

                    if (societaire == null) {
                        MaifSocietaireRepository(activity).fetchMemberData(object :
                            MRequestCallback() {
                            override fun onRequestSucces(response: Any) {
                                if (response is Societaire) {
                                    societaire = response
                                    downLoadAvisEcheance(societaire, activity)
                                }
                            }

                            // Fetch failures show the network error snackbar instead of a download.
                            override fun onRequestError(error: Throwable) {
                                SnackbarBuilder.showSnackbar(activity, activity.getString(R.string.network_error_message))
                            }

                            override fun onRequestErrorResponse(response: Response<ResponseBody>) {
                                SnackbarBuilder.showSnackbar(activity, activity.getString(R.string.network_error_message))
                            }
                        })
                    } else
                        downLoadAvisEcheance(societaire, activity)

                }

                "fr.gartania.open_nous_ecrire" -> {
                    WebViewDynamicUtil.openUrlDynamicCode(activity, "ECRIVEZ_NOUS")

                }

                "fr.gartania.open_bev" -> {

                    // When the MODE_CONSULTATION feature is enabled, the declaration screen is not
                    // opened and the unavailable notice is shown with code "APP01DCLBEV" instead.
                    val izanamiFeature =
                        IzanamiFeatureManager.isFeatureEnabled(IzanamiFeature.MODE_CONSULTATION)

                    if (!izanamiFeature) {

                        // The Sinistre reset completes before BevActivity is started.
                        Sinistre.resetSinistre()
                        val intent = Intent(activity, BevActivity::class.java)
                        activity.startActivity(intent)
                        println("redirect bev lien univ ")
                    } else {
                        VsiUnavailableErrorUtil.show(activity, "APP01DCLBEV")
                    }

                }

                "fr.gartania.open_liste_contrats" -> {

                    // No screen is started here. The flag is only written onto the incoming
                    // intent, so it matters only to code that reads this same intent after
                    // redirectAction returns.
                    intent.putExtra("listContrats", true)

                }

                "fr.gartania.open_consultation_devis" -> {

                    // Members flagged by either profile check get the blocked screen instead of
                    // quotes, and the same rule guards attestations below.
                    if (MaifProfileUtils.ifFusionneRadie() || MaifProfileUtils.ifSocietaireRadie()) {
                        BatchDeepAppLinkManager.redirectScreenBlocked(activity)

                    } else {
                        // The last path segment is passed as the quote universe as is, so it may
                        // be null when the path has no segments. With no data, nothing opens.
                        intent.data?.let { data ->
                            val classSpecialite = data.lastPathSegment
                            val intent = Intent(activity, DevisActivity::class.java)
                            intent.putExtra(DevisUniverseListFragment.UNIVERSE_INTENT, classSpecialite)
                            activity.startActivity(intent)
                        }
                    }
                }

                "fr.gartania.openinfosperso" -> {
                    val intent = Intent(activity, MyAccountActivity::class.java)
                    activity.startActivity(intent)
                }

                "fr.gartania.opengeolocima" -> {

                    intent.data?.let { data ->
                        val idRef = data.getLastPathSegment()
                        // TextUtils.isEmpty is true for both null and "", so the !! below is
                        // reached only with a non-empty id. A missing id shows the network error
                        // snackbar instead of opening tracking.
                        if (TextUtils.isEmpty(idRef)) {
                            SnackbarBuilder.showSnackbar(activity, activity.getString(R.string.network_error_message))
                        } else {
                            activity.startActivity(TowTruckTrackingActivity.newInstance(activity, "ACTIVITY_FLAG_MAPS_DEPANNEUSE_ONLINE", idRef!!))
                        }
                    }
                }

                "attestation-liste", "fr.gartania.openattestations" -> {
                    // Applies the same profile rule as quotes, in negated form. The two extras
                    // flag the documents screen as opened from a link and on attestations.
                    if (!MaifProfileUtils.ifFusionneRadie() && !MaifProfileUtils.ifSocietaireRadie()) {
                        val intent = Intent(activity, GetDocumentsActivity::class.java)
                        intent.putExtra("appLink", true)
                        intent.putExtra("attestation", true)
                        activity.startActivity(intent)
                    } else {
                        BatchDeepAppLinkManager.redirectScreenBlocked(activity)
                    }
                }

                "fr.gartania.open_reparateur_partenaire" -> {
                    // Opens the map in repairer mode, with chapter and screen names passed as
                    // tracking extras.
                    val mapsIntent = Intent(activity, MapsActivity::class.java).apply {
                        putExtra("TYPE", MapsActivityType.REPAIRER)
                        putExtra("TRACKING_CHAPTER", "reparateurs-partenaires")
                        putExtra("TRACKING_SCREEN", "reparateurs-partenaires::maps")
                    }
                    activity.startActivity(mapsIntent)
                }
            }
        }

    }


}
