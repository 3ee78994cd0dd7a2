/*
 * Launches an external accident-report app pre-filled with the user's details. launchApp formats
 * the contract's registration and, only if the result is non-empty, builds a request body from
 * cached person, household and member data, sends it to the repository for encoding, and opens the
 * app link with the encoded payload inside the callback. If there is no usable registration, a
 * popup is shown whose action opens the installed app directly or its store page. Every call
 * stores the activity in the shared mActivity variable. The enums name the query keys and error
 * codes exchanged with that app.
 */
package fr.gartania.digital.dorvavia.econstat

import android.content.Intent
import android.net.Uri

import androidx.fragment.app.FragmentActivity

import jalnelix.maif.com.models.maif_models.MaifContract
import jalnelix.maif.com.repositories.maif_foyer.MaifFoyerDataInstance
import jalnelix.maif.com.repositories.maif_member.MaifSocietaireDataInstance

import fr.gartania.digital.dorvavia.econstat.model.CipherRequestBody
import fr.gartania.digital.dorvavia.econstat.model.CipherResponseBody
import fr.gartania.digital.dorvavia.econstat.repository.EconstatRepository
import fr.gartania.digital.dorvavia.model.greendao_models.AppLink
import fr.gartania.digital.dorvavia.utils.AlertDialogBuilder
import fr.gartania.digital.dorvavia.utils.SnackbarBuilder
import fr.gartania.digital.dorvavia.utils.StringUtils

import repositories.MaifPersonDataInstance

object EconstatService {

    enum class ResponseType() {
        SUCCESS,
        ERROR
    }
    enum class InputKey(val value: String?) {
        // Error codes
        ERROR_CODE(null),
        ERROR_MESSAGE(null)
    }

    enum class OutputKey(val value: String) {
        // Accueil params
        ID_INT_S("idIntS"),
        ASS_ACP("assACP"),
        X_SOURCE("x-source"),

        // Callback params
        X_SUCCESS("x-success"),
        X_ERROR("x-error"),

        // Insured params
        ASS_NOM("assNom"),
        ASS_PRENOM("assPrenom"),
        ASS_CP("assCP"),
        ASS_TEL("assTel"),
        ASS_MAIL("assMail"),
        ASS_IMMAT("assImmat"),
        ASS_CONTRAT("assContrat")
    }

    enum class EConstatErrorCode(val value: String) {
        ANNULE("ANNUL"),
        TECHNIQUE("TECHN"),
        RESEAU("RESEAU"),
        PARAM_LENGTH("PARAM_LGTH"),
        PARAM_OBLIGATOIRE("PARAM_OBL"),
        INTERFACE_ENTREE_INCORRECTE("INTE_ERR"),
        INTERFACE_SORTIE_INCORRECTE("INTS_ERR"),
        CODE_ACP_INCONNU("ACP_INC"),
        APPLICAT_SOURCE_INCONNUE("SOURCE_INC"),
        CONSTAT_NON_SIGNE("NONSIGNE"),
        MAJ_OBLIGATOIRE("UP_VERS"),
        ERREUR_INCONNUE("")
    }

    data class Error(val code: EConstatErrorCode, val message: String)
    class ConstatInfo()

    /**
     * Each personal field becomes null rather than empty when its source object is missing or its
     * value is blank, so a person with nom "" yields nom null. The success callback URL is always
     * set, while the error callback is included only when allowErrorFeedback is true.
     */
    private fun buildData(allowErrorFeedback: Boolean, immat: String): CipherRequestBody {
        val x_error = if (allowErrorFeedback) "$MAIF_URL_SCHEME://$ERROR_CALLBACK_URL" else null

        var person = MaifPersonDataInstance.getPerson()
        val nom = if (!person?.nom.isNullOrEmpty() && person?.nom != null) person?.nom else null
        val prenom = if (!person?.prenom.isNullOrEmpty() && person?.prenom != null) person?.prenom else null
        val foyer = MaifFoyerDataInstance.foyer
        val cp = if (!foyer?.adresse?.codePostal.isNullOrEmpty()) foyer?.adresse?.codePostal else null
        val phone = if (!person?.coordonnees?.numeroTelephonePortable.isNullOrEmpty()) person?.coordonnees?.numeroTelephonePortable else null
        val mail = if (!person?.coordonnees?.email.isNullOrEmpty()) person?.coordonnees?.email else null
        val societaire = MaifSocietaireDataInstance.getSocietaire()
        val contrat = if (!societaire?.numeroSocietaire.isNullOrEmpty() && societaire != null) societaire.numeroSocietaire else null

        return CipherRequestBody("$MAIF_URL_SCHEME://$SUCCESS_CALLBACK_URL", x_error, MAIF_URL_SCHEME, ECONSTAT_INPUT_INTERFACE_VERSION, nom, prenom, immat, cp, mail, phone, contrat)
    }

    /**
     * Returns the link prefix followed by the request body's string form when a request is sent,
     * or "" when the registration check fails. The app itself is opened later, asynchronously, in
     * the encode callback.
     */
    fun launchApp(activity: FragmentActivity, appLink: AppLink, contrat: MaifContract? = null, allowErrorFeedback: Boolean = ENABLE_ERROR_CALLBACK_BY_DEFAULT): String {

        mActivity = activity
        val immat = contrat?.risque?.immatriculation
        var formattedImmat = if (immat != null) StringUtils.formatImmat(immat) else null
        // A null contract, a contract without a registration, or a registration whose formatted
        // result is empty all take the popup branch.
        if (formattedImmat != null && formattedImmat.isNotEmpty()) {
            val data = buildData(allowErrorFeedback, formattedImmat)
                println("data=");
                println(data);

                // Encode data
                EconstatRepository().encode(activity, data, object : EconstatRepository.Callback<CipherResponseBody> {
                    override fun onSuccess(response: CipherResponseBody?) {
                        val myIntent = Intent(Intent.ACTION_VIEW)
                        myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        // The encoded data is appended right after the link's trailing "&", so it
                        // becomes a further query parameter.
                        myIntent.setData(Uri.parse("$APPLINK${response?.data}"))
                        println("data encoded:${response?.data}")
                        activity.startActivity(myIntent)
                        // Closes the calling activity once the external app has been started.
                        activity.finishAfterTransition()
                    }

                    // When encoding fails, no app is launched and the user only sees a snackbar.
                    override fun onError(t: Throwable) { SnackbarBuilder.showSnackbar(activity,"une erreur s'est produite")}
                })
                return "$APPLINK$data"

        } else{
            AlertDialogBuilder.buildPopupForType(activity, AlertDialogBuilder.Type.ECONSTAT_BAD_IMMAT_FORMAT, { dialog, _->
                //check if the app is installed
                var intent: Intent? = null
                try {
                    // Any exception from the package manager is swallowed, leaving intent null so
                    // the store fallback below still runs.
                    intent = activity!!.getPackageManager().getLaunchIntentForPackage(APPID)
                } catch (e: Exception) {
                }

                if (intent == null) {
                    //not found in installed apps => feed an intent to display this app in the store
                    intent = Intent(Intent.ACTION_VIEW).setData(Uri.parse(
                            "https://play.google.com/store/apps/details?id=$APPID"))
                    activity!!
                            .startActivity(intent)
                } else {
                    //found in the installed apps => launch the app
                    activity!!.startActivity(intent)
                    // Only this branch finishes the activity; after opening the store page the
                    // current activity stays open.
                    activity.finishAfterTransition()
                }
            }, "")
            return ""
        }
    }
}
