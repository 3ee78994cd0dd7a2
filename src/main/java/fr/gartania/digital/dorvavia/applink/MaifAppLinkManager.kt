/*
 * Dispatches app-link and shortcut intents to screens, using the action name that
 * AppLinkAndShortcuts extracts from the intent. redirectAction is a single when over known action
 * strings. Each branch starts an activity, shows an error, or only adds an extra to the incoming
 * intent, and an unknown action does nothing. The due-notice branch reads the member held by
 * MaifSocietaireDataInstance, fetches it through MaifSocietaireRepository when absent, and then
 * hands it to downLoadAvisEcheance. Several branches dereference activity with !!, so callers need
 * to pass a non-null one.
 */
package fr.gartania.digital.dorvavia.applink

import jalnelix.maif.com.models.maif_models.Societaire
import jalnelix.maif.com.repositories.maif_member.MaifSocietaireDataInstance
import jalnelix.maif.com.repositories.maif_member.MaifSocietaireRepository
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import pelvezo.maif.com.frameworkapi.api_server.models.MRequestCallback
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.bev.BevActivity
import fr.gartania.digital.dorvavia.bev.models.Sinistre
import fr.gartania.digital.dorvavia.common.izanami_mode_consultation.VsiUnavailableErrorUtil
import fr.gartania.digital.dorvavia.contact.nousappeler.maifassistance.MaifAssistanceActivity
import fr.gartania.digital.dorvavia.documents.GetDocumentsActivity
import fr.gartania.digital.dorvavia.maps.MapsActivity
import fr.gartania.digital.dorvavia.maps.MapsActivityType
import fr.gartania.digital.dorvavia.model.izanami.IzanamiFeature
import fr.gartania.digital.dorvavia.my_account_screens.MyAccountActivity
import fr.gartania.digital.dorvavia.sinistre_space_home.SpaceSinistreHomeActivity
import fr.gartania.digital.dorvavia.towtrucktracking.TowTruckTrackingActivity
import fr.gartania.digital.dorvavia.utils.DownloadPDF
import fr.gartania.digital.dorvavia.utils.IzanamiFeatureManager
import fr.gartania.digital.dorvavia.utils.MaifEnvironment
import fr.gartania.digital.dorvavia.utils.SnackbarBuilder
import fr.gartania.digital.dorvavia.webview_process.WebViewDynamicUtil
import okhttp3.ResponseBody
import retrofit2.Response

class MaifAppLinkManager {
    companion object {

        /**
         * Builds the PDF URL by appending the member's avisEcheance link to the environment base
         * URL. When the member or the link is null nothing happens; otherwise activity must be
         * non-null because of the !!.
         */
        fun downLoadAvisEcheance(societaire: Societaire?, activity: FragmentActivity?) {
            if (null != societaire?.avisEcheance?.link) {
                val url = MaifEnvironment.getInstance().baseURL() + societaire?.avisEcheance?.link
                val downloadPDF = DownloadPDF( activity!!, "Avis d'Echeance", url, null)
                downloadPDF.downloadPdfFile()
            }
        }

        fun redirectAction(activity : FragmentActivity?, intent : Intent) {
            // The returned string selects the branch; "liste-sinistres" and "attestation-liste"
            // share branches with the longer action names.
            val action = AppLinkAndShortcuts.whichActionOfIntentIHave(intent)
            when (action) {
                "fr.gartania.openassistance" -> activity?.let{
                    ContextCompat.startActivity(it, Intent(it, MaifAssistanceActivity::class.java), null)
                }

                "fr.gartania.openadetailsinistre" -> {
                    Log.e("Home SINISTRE_DETAIL", "yes")
                    // The last path segment of the link data is used as the claim id. When the
                    // intent has no data, this branch does nothing.
                    intent.data?.let {
                        val id = it.lastPathSegment
                        AppLinkAndShortcuts.openUniversalLinkActionSinsitreDetail(
                            activity!!, id!!)
                    }
                }
                "fr.gartania.open_bev" -> {
                    // In consultation mode the declaration flow is not opened; an error carrying
                    // the code "APP01DCLBEV" is shown instead.
                    if (IzanamiFeatureManager.isFeatureEnabled(IzanamiFeature.MODE_CONSULTATION))
                        VsiUnavailableErrorUtil.show(activity, "APP01DCLBEV")
                    else {
                        Sinistre.resetSinistre()
                        val ctx = activity!!
                        val intent = Intent(ctx, BevActivity::class.java)
                        ctx.startActivity(intent)
                        println("redirect bev lien univ ")
                    }
                }

                "fr.gartania.opengeolocima" -> {
                    intent.data?.let {
                        val id = it.lastPathSegment
                        // With no last path segment the tracking screen cannot be opened, so a
                        // network error snackbar is shown. The whole branch is skipped when the
                        // intent carries no data.
                        if (TextUtils.isEmpty(id) && activity != null) {
                            val msgErreur: String = activity.getString(R.string.network_error_message)
                            SnackbarBuilder.showSnackbar(activity, msgErreur)
                        } else {
                            if (activity != null) {
                                activity.startActivity(TowTruckTrackingActivity.newInstance(
                                    activity, "ACTIVITY_FLAG_MAPS_DEPANNEUSE_ONLINE", id!!))
                            }
                        }
                    }
                }


                "fr.gartania.openavisecheance" -> {
                    // The cached member is used when present; otherwise the download waits for
                    // fetchMemberData and runs in its success callback.
                    var societaire = MaifSocietaireDataInstance.getSocietaire()
                    if (null == societaire) {
                        // Le sociétaire n'est pas encore chargé : on le récupère avant le téléchargement
                        if (activity != null) {
                            val repositoryX = MaifSocietaireRepository(activity)
                            repositoryX.fetchMemberData(object : MRequestCallback() {
                                override fun onRequestSucces(response: Any) {
                                    // A response of any other type leaves societaire null, and
                                    // downLoadAvisEcheance then does nothing.
                                    societaire = if (response is Societaire)
                                            response
                                        else null

                               downLoadAvisEcheance(societaire, activity)

                                }

                                // Both failure callbacks show the same network error message, and
                                // no download takes place.
                                override fun onRequestError(error: Throwable) {
                                    SnackbarBuilder.showSnackbar(activity, activity.getString(R.string.network_error_message))
                                }
                                override fun onRequestErrorResponse(response: Response<ResponseBody>) {
                                    SnackbarBuilder.showSnackbar(activity, activity.getString(R.string.network_error_message))
                                }
                            })
                        }
                    } else downLoadAvisEcheance(societaire, activity)
                }

                "fr.gartania.open_nous_ecrire" -> {
                    // The written-contact page is resolved by WebViewDynamicUtil from the code
                    // "ECRIVEZ_NOUS".
                    WebViewDynamicUtil.openUrlDynamicCode(activity, "ECRIVEZ_NOUS")
                }
                "fr.gartania.open_liste_contrats" ->
                    intent.putExtra("listContrats", true)

                "fr.gartania.openinfosperso" ->
                    if (activity != null) {
                        activity.startActivity(Intent(activity, MyAccountActivity::class.java))
                    }

                "fr.gartania.open_reparateur_partenaire" -> {
                    // The extras select the repairer map mode and pass the tracking chapter and
                    // screen labels.
                    val inetn = Intent(activity, MapsActivity::class.java)
                    inetn.putExtra("TYPE", MapsActivityType.REPAIRER)
                    inetn.putExtra("TRACKING_CHAPTER", "reparateurs-partenaires")
                    inetn.putExtra("TRACKING_SCREEN", "reparateurs-partenaires::maps")
                    activity?.startActivity(inetn)
                }

                "liste-sinistres",
                "fr.gartania.opensinistres" -> {
                    if (activity != null) {
                        activity.startActivity(Intent(activity, SpaceSinistreHomeActivity::class.java))
                    }
                }
                "fr.gartania.openattestations",
                "attestation-liste"-> {
                    // Both attestation actions open the documents screen with flags marking an
                    // app-link entry and the attestation view.
                    val documentsIntent = Intent(activity, GetDocumentsActivity::class.java)
                    documentsIntent.putExtra("appLink", true)
                    documentsIntent.putExtra("attestation", true)
                    activity?.startActivity(documentsIntent)
                }
            }
        }
    }
}
