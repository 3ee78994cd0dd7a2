/*
 * Sorts incoming intents from shortcuts, app links and push notifications into fixed action
 * strings, and opens a claim's detail screen from a reference. whichActionOfIntentIHave does the
 * sorting: it first matches the intent action directly, then falls back to the path segments of an
 * ACTION_VIEW URI, and the Boolean helpers build on its answer. State is shared through the
 * mutable fields of SharedAppDeepLink, above all queryXtor, and through
 * SuiviSinitreSharedDatas.allSinitres, which is filled once the claim list has been fetched.
 * openUniversalLinkActionSinsitreDetail works asynchronously: it fetches every claim, then either
 * starts the detail activity or shows a network error snackbar.
 */
package fr.gartania.digital.dorvavia.applink

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log

import androidx.fragment.app.FragmentActivity

import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.accident_suivi.MyAccidentDetailPagerActivity
import fr.gartania.digital.dorvavia.accident_suivi.managers.getAllSinistres
import fr.gartania.digital.dorvavia.accident_suivi.repository_view_mocels.SuiviSinitreSharedDatas
import fr.gartania.digital.dorvavia.applink.AppLinkAndShortcuts.SharedAppDeepLink.MAIF_ACTIONS_VIDE
import fr.gartania.digital.dorvavia.applink.AppLinkAndShortcuts.SharedAppDeepLink.MAIF_ACTION_ARRAY
import fr.gartania.digital.dorvavia.applink.AppLinkAndShortcuts.SharedAppDeepLink.MAIF_ACTION_OFFLINE_ARRAY
import fr.gartania.digital.dorvavia.applink.AppLinkAndShortcuts.SharedAppDeepLink.MAIF_ACTION_OPEN_APP_GEOLOC_IMA
import fr.gartania.digital.dorvavia.applink.AppLinkAndShortcuts.SharedAppDeepLink.MAIF_ACTION_OPEN_ASSISTANCE
import fr.gartania.digital.dorvavia.applink.AppLinkAndShortcuts.SharedAppDeepLink.MAIF_ACTION_OPEN_ATTESTATIONS
import fr.gartania.digital.dorvavia.applink.AppLinkAndShortcuts.SharedAppDeepLink.MAIF_ACTION_OPEN_AVIS_ECHEANCE
import fr.gartania.digital.dorvavia.applink.AppLinkAndShortcuts.SharedAppDeepLink.MAIF_ACTION_OPEN_BEV
import fr.gartania.digital.dorvavia.applink.AppLinkAndShortcuts.SharedAppDeepLink.MAIF_ACTION_OPEN_CONSULT_DEVIS
import fr.gartania.digital.dorvavia.applink.AppLinkAndShortcuts.SharedAppDeepLink.MAIF_ACTION_OPEN_DETAIL_SINISTRE
import fr.gartania.digital.dorvavia.applink.AppLinkAndShortcuts.SharedAppDeepLink.MAIF_ACTION_OPEN_INFOS_PERSOS
import fr.gartania.digital.dorvavia.applink.AppLinkAndShortcuts.SharedAppDeepLink.MAIF_ACTION_OPEN_LISTES_CONTRATS
import fr.gartania.digital.dorvavia.applink.AppLinkAndShortcuts.SharedAppDeepLink.MAIF_ACTION_OPEN_NOUS_ECRIRE
import fr.gartania.digital.dorvavia.applink.AppLinkAndShortcuts.SharedAppDeepLink.MAIF_ACTION_OPEN_REPARATEUR_PARTENAIRES
import fr.gartania.digital.dorvavia.applink.AppLinkAndShortcuts.SharedAppDeepLink.MAIF_ACTION_OPEN_SINISTRES
import fr.gartania.digital.dorvavia.applink.AppLinkAndShortcuts.SharedAppDeepLink.MAIF_ACTION_OP_PAGE
import fr.gartania.digital.dorvavia.applink.AppLinkAndShortcuts.SharedAppDeepLink.MAIF_ACTION_OP_PHONE
import fr.gartania.digital.dorvavia.applink.AppLinkAndShortcuts.SharedAppDeepLink.queryXtor
import fr.gartania.digital.dorvavia.model.accident.Accident
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitServiceManager
import fr.gartania.digital.dorvavia.utils.SnackbarBuilder

import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AppLinkAndShortcuts {
    object SharedAppDeepLink {
        const val MAIF_ACTION_OPEN_ATTESTATIONS = "fr.gartania.openattestations"
        const val MAIF_ACTION_OPEN_SINISTRES = "fr.gartania.opensinistres"
        const val MAIF_ACTION_OPEN_AVIS_ECHEANCE = "fr.gartania.openavisecheance"
        const val MAIF_ACTION_OPEN_DETAIL_SINISTRE = "fr.gartania.openadetailsinistre"
        const val MAIF_ACTION_OPEN_CONSULT_DEVIS = "fr.gartania.open_consultation_devis"
        const val MAIF_ACTION_OPEN_ASSISTANCE = "fr.gartania.openassistance"
        const val MAIF_ACTION_OPEN_BEV = "fr.gartania.open_bev"
        const val MAIF_ACTION_OPEN_INFOS_PERSOS = "fr.gartania.openinfosperso"
        const val MAIF_ACTION_OPEN_LISTES_CONTRATS = "fr.gartania.open_liste_contrats"
        const val MAIF_ACTION_OPEN_NOUS_ECRIRE = "fr.gartania.open_nous_ecrire"
        const val MAIF_ACTION_OPEN_REPARATEUR_PARTENAIRES = "fr.gartania.open_reparateur_partenaire"

        const val MAIF_ACTION_OPEN_APP_GEOLOC_IMA = "fr.gartania.opengeolocima"

        const val MAIF_ACTION_OP_PHONE = "phone"
        const val MAIF_ACTION_OP_PAGE = "page"

        /**
         * Sentinel for "no recognised action"; every predicate below compares against it or
         * against a list of action strings.
         */
        const val MAIF_ACTIONS_VIDE = "vides"
        /**
         * Holds twelve actions and leaves out MAIF_ACTION_OP_PHONE and MAIF_ACTION_OP_PAGE, so
         * ifAppMaifDeeplink is false for those even though they are recognised actions.
         */
        var MAIF_ACTION_ARRAY = arrayListOf(MAIF_ACTION_OPEN_SINISTRES, MAIF_ACTION_OPEN_ATTESTATIONS, MAIF_ACTION_OPEN_AVIS_ECHEANCE, MAIF_ACTION_OPEN_DETAIL_SINISTRE, MAIF_ACTION_OPEN_CONSULT_DEVIS, MAIF_ACTION_OPEN_ASSISTANCE, MAIF_ACTION_OPEN_BEV, MAIF_ACTION_OPEN_INFOS_PERSOS, MAIF_ACTION_OPEN_LISTES_CONTRATS, MAIF_ACTION_OPEN_NOUS_ECRIRE, MAIF_ACTION_OPEN_REPARATEUR_PARTENAIRES, MAIF_ACTION_OPEN_APP_GEOLOC_IMA)
        var BATCH_ACTION_ARRAY = arrayListOf(MAIF_ACTIONS_VIDE)
        var COZY_ACTION_ARRAY = arrayListOf(MAIF_ACTIONS_VIDE)

        /**
         * Set only when a matched link path carries a non-empty "xtor" query parameter, and never
         * cleared here, so a value from an earlier link stays until a later link overwrites it.
         */
        var queryXtor:String? = null

        /**
         * Actions that ifActionInModeOffLine accepts; links with an "assistance" path segment
         * resolve to MAIF_ACTION_OPEN_APP_GEOLOC_IMA, which is not in this list.
         */
        var MAIF_ACTION_OFFLINE_ARRAY = arrayListOf(MAIF_ACTION_OPEN_ASSISTANCE, MAIF_ACTION_OP_PHONE, MAIF_ACTION_OP_PAGE)


    }

    /**
     * Holds all the entry points, so callers use them without creating an AppLinkAndShortcuts
     * instance.
     */
    companion object {

    //method to manage multi actions shortcuts and app links not universal link
    fun ifAppDeeplink(intent: Intent): Boolean{
        (whichActionOfIntentIHave(intent) != MAIF_ACTIONS_VIDE).let{
            // True for any recognised action, including "phone" and "page", which the
            // Maif-specific check below rejects.
            return it
        }
    }



    //method to manage actions shortcuts and app links with predefined actions
    fun ifAppMaifDeeplink(intent: Intent):Boolean{
        val oneAction = whichActionOfIntentIHave(intent)
        MAIF_ACTION_ARRAY.contains(oneAction).let{
           return  it
        }
    }

    fun ifActionInModeOffLine(intent: Intent): Boolean{
        val oneAction = whichActionOfIntentIHave(intent)
       // For example, an intent with action "phone" resolves to "phone", which is not the sentinel
       // and is in the offline list, so the result is true.
       return ifAppDeeplink(intent) && MAIF_ACTION_OFFLINE_ARRAY.contains(oneAction)
    }

    //method to manage actions universal link
    fun whichActionOfIntentIHave(intent: Intent) : String{
        // An intent with no action returns the sentinel at once, so a URI alone without an action
        // is never inspected.
        intent.action?.let {
            Log.e("whichTypeOfInten 1: ", it)
        } ?: return MAIF_ACTIONS_VIDE
        // Only these six action strings match directly; an intent whose action is, say,
        // MAIF_ACTION_OPEN_BEV falls through and gets the sentinel, because it is not ACTION_VIEW.
        when(intent.action){
            MAIF_ACTION_OPEN_SINISTRES -> return MAIF_ACTION_OPEN_SINISTRES
            MAIF_ACTION_OPEN_ATTESTATIONS -> return MAIF_ACTION_OPEN_ATTESTATIONS
            MAIF_ACTION_OPEN_AVIS_ECHEANCE-> return MAIF_ACTION_OPEN_AVIS_ECHEANCE
            MAIF_ACTION_OP_PAGE -> return MAIF_ACTION_OP_PAGE
            MAIF_ACTION_OP_PHONE -> return MAIF_ACTION_OP_PHONE
            MAIF_ACTION_OPEN_ASSISTANCE -> return MAIF_ACTION_OPEN_ASSISTANCE
        }

        val data = intent.data
        // From here on, only ACTION_VIEW intents that carry a URI are classified.
        if (android.content.Intent.ACTION_VIEW != intent.action || data == null) {
            return MAIF_ACTIONS_VIDE
        }
        val lastPathSegment = data.lastPathSegment
        val pathSegment = data.pathSegments
        //xtor param
        val xtorParam = data.getQueryParameter("xtor")
        // The loops and log calls up to the empty-path check only write to the log and have no
        // effect on the result.
        for (item in pathSegment){
            Log.e("segment by one", item)
        }
        Log.e("segment", "All segments not null : ")
        if (pathSegment.isEmpty()) {
            Log.e("segment", "All segments not null and is empty : ")
        }
        for (item in pathSegment){
            Log.e("segment : ", item)
        }
        val param = data.query
        Log.e("query", "the query param is :  :$xtorParam")
        Log.e("path", "the path is :  :$param")
        Log.e("segment", "last segment :$lastPathSegment")
        if (pathSegment.isEmpty())
            return MAIF_ACTIONS_VIDE

        // contains compares whole segments, and the first branch that matches wins; for example, a
        // path "/assistance/liste-sinistres" gives MAIF_ACTION_OPEN_SINISTRES, while
        // "/x/attestation-liste?xtor=abc" sets queryXtor to "abc" and gives
        // MAIF_ACTION_OPEN_ATTESTATIONS.
        if (pathSegment.contains("attestation-liste")){
            Log.e("Attestation applink", " : " + intent.action)
            if (!TextUtils.isEmpty(xtorParam)){
                queryXtor=xtorParam
            }
            return MAIF_ACTION_OPEN_ATTESTATIONS
        }else if (pathSegment.contains("liste-sinistres")){
            return MAIF_ACTION_OPEN_SINISTRES
        }else if (pathSegment.contains("avis-echeance")){
            if (!TextUtils.isEmpty(xtorParam)){
                queryXtor=xtorParam
            }
            return MAIF_ACTION_OPEN_AVIS_ECHEANCE
        }else if (pathSegment.contains("declarer-sinistre")){
            if (!TextUtils.isEmpty(xtorParam)){
                queryXtor=xtorParam
            }
            return MAIF_ACTION_OPEN_BEV
        }else if (pathSegment.contains("suivi-sinistre")){
            return MAIF_ACTION_OPEN_DETAIL_SINISTRE
        }else if (pathSegment.contains("infos-persos")){
            return MAIF_ACTION_OPEN_INFOS_PERSOS
        }else if(pathSegment.contains("liste-contrats")){
            return MAIF_ACTION_OPEN_LISTES_CONTRATS
        }else if(pathSegment.contains("carte-reparateurs-partenaires")){
            if (!TextUtils.isEmpty(xtorParam)){
                queryXtor=xtorParam
            }
            return MAIF_ACTION_OPEN_REPARATEUR_PARTENAIRES
        }else if (pathSegment.contains("nous-ecrire")){
            return MAIF_ACTION_OPEN_NOUS_ECRIRE
        }else if (pathSegment.contains("consultation-devis")){
            if (!TextUtils.isEmpty(xtorParam)){
                queryXtor=xtorParam
            }
            return MAIF_ACTION_OPEN_CONSULT_DEVIS
        }else if (pathSegment.contains("assistance")){
            return MAIF_ACTION_OPEN_APP_GEOLOC_IMA
        }
        return MAIF_ACTIONS_VIDE
    }



    /**
     * Checks whether the intent targets the app's custom scheme, either through a "deeplink" extra
     * or through the intent URI.
     */
    fun ifDeeplinkAppOrBatchAction(intent: Intent) : Boolean {
        val data = intent.data
        // A "deeplink" extra decides first; without it the intent data is checked.
        intent.extras?.let { intentExtras ->
            val deeplink = intentExtras.getString("deeplink")
            // If the extra is a non-null string, its prefix alone decides the answer and the
            // action and URI are not looked at.
            deeplink?.let {
                return it.startsWith("applicationmobilemaif")
            }
        }
        if(android.content.Intent.ACTION_VIEW != intent.action || data == null){
            return false
        }
        // A case-sensitive scheme comparison; a URI with no scheme gives false.
        return data.scheme.equals("applicationmobilemaif")
    }





    /**
     * Starts an asynchronous fetch of all claims; the result reaches the user only through the
     * callback, as a new activity or a snackbar.
     */
    fun openUniversalLinkActionSinsitreDetail(activity: FragmentActivity,
                                              reference: String) {
        Log.e("Home open link detail","yes")
        RetrofitServiceManager(activity).getAllSinistres(
                object : Callback<ArrayList<Accident>> {
                    override fun onResponse(call: Call<ArrayList<Accident>>, response: Response<ArrayList<Accident>>) {
                        // A successful response with a non-null body replaces the shared claim
                        // list before the reference lookup, so other screens see the fresh list
                        // even when the reference is not found.
                        if (response.isSuccessful && response.body() != null) {
                            SuiviSinitreSharedDatas.allSinitres = response.body()

                           onResponseSuccess(response,reference,activity)
                        } else {
                          showTechnicalError(activity)

                        }
                    }

                    // Network or conversion failures show the same snackbar as an unsuccessful
                    // HTTP response.
                    override fun onFailure(call: Call<ArrayList<Accident>>, t: Throwable) {
                        showTechnicalError(activity)
                    }
                })
    }

    /**
     * Runs only after the body has been checked as non-null, which the later non-null assertion
     * depends on.
     */
    private fun onResponseSuccess(response: Response<ArrayList<Accident>>,reference: String,activity: FragmentActivity) {
        var correct=false
        for (accident in response.body()!!) {
            // Both sides are lowercased with the French locale, so "AB12" matches "ab12"; a claim
            // with a null referenceEvenement never matches. The loop does not stop at a match, so
            // every claim with that reference starts its own detail activity.
            if (accident.referenceEvenement?.lowercase(Locale.FRANCE) == reference.lowercase(Locale.FRANCE)) {
                correct=true
                Intent(activity, MyAccidentDetailPagerActivity::class.java).apply {
                    putExtra("accident",accident)
                    activity.startActivity(this)
                }
            }
        }
      // No matching reference is reported with the same network error message as a failed request.
      if (!correct) {
          try {
              showTechnicalError(activity)
          } catch (e: Exception) {
              e.printStackTrace()
          }
      }
}

    internal fun showTechnicalError(activity: FragmentActivity) {
        // The same message serves network failures, failed responses and unknown references.
        SnackbarBuilder.showSnackbar(activity, activity.getText(R.string.network_error_message))
    }

    fun ifAdjustDeeplink(context :Context, intent: Intent) :Boolean{
        val data = intent.data
        // A null URI or host gives false; otherwise the host must equal the configured string
        // resource exactly, with case taken into account.
        return data?.host.equals(context.getString(R.string.adjust_compaing_host_deeplink))
    }



    //region MethodeAvecCompatiblePushBatchAncienneEtNouvelleNotifications
    fun ifMaifPushNotifs(intent: Intent) : Boolean {
        // The presence of either extra is enough, whatever its value.
        return intent.hasExtra("page") || intent.hasExtra("action")
    }
    //endregion

    }

}
