/*
 * Shared helpers for the document request flow: argument keys, a contract lookup, toolbar titles,
 * address display and routing after a request's HTTP response. onResponseHandler chooses between
 * the confirmation, limit-reached and generic error screens. It opens the chosen screen through
 * the NavController's generated directions or, when none is passed, by adding a fragment to
 * R.id.container on the activity's back stack. onFailHandler is the fallback for error responses
 * that are not the limit case or whose body cannot be parsed. The lookups read process-wide
 * singletons (AppData contracts and MaifFoyerDataInstance household), so these must be loaded
 * first.
 */
package fr.gartania.digital.dorvavia.documents.request_documents

import jalnelix.maif.com.models.maif_models.Foyer
import jalnelix.maif.com.models.maif_models.MaifContract
import jalnelix.maif.com.models.maif_models.MaifContractType
import jalnelix.maif.com.models.maif_models.MaifContractTypeDocument
import jalnelix.maif.com.models.maif_models.ProductKeyContract
import jalnelix.maif.com.repositories.maif_foyer.MaifFoyerDataInstance
import android.text.TextUtils
import android.util.Log
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.utils.AppData
import okhttp3.ResponseBody
import retrofit2.Response

class RequestDocumentsUtils {
    companion object {
        val DOCUMENT_TYPE_KEY = "document_type"
        val CONTRACT_TYPE_KEY = "contract_type"
        val APP_LINK = "appLink"

        /**
         * Linear scan over the cached contracts that returns the first one whose key, converted to
         * a string, equals idCvt. It returns null when nothing matches or the list is empty. A
         * contract with a null key never matches, since the null let-result is compared with a
         * non-null String.
         */
        fun getContractByIdCvt(idCvt:String): MaifContract? {
            AppData.getInstance().contracts.forEach {
                if (it.cleContrat?.let { key -> ProductKeyContract.transformKeysToStrings(key) } == idCvt)
                    return it
            }
            return null
        }

        /**
         * Together with MAX_ERROR_CODE, these are the markers that send the user to the limit
         * screen instead of the generic error screen; the message is compared exactly and is
         * case-sensitive.
         */
        val MAX_ERROR_MESSAGE = "demande deja presente en base de donnees"
        val MAX_ERROR_CODE = "EP0002"

        fun initToolbar(
            toolbar_generic_title : TextView,
            activity: FragmentActivity?,
            contractTypeDocument: MaifContractTypeDocument,
        ) {
            // When activity is null, the title is set to null, which clears it; unknown document
            // types leave the previous title in place.
            when (contractTypeDocument) {
                MaifContractTypeDocument.POCHETTE -> {
                    toolbar_generic_title.text = activity?.resources?.getString(R.string.request_pochette_assurance_title)
                }
                MaifContractTypeDocument.DUPLICATA_CARTE_VERTE -> {
                    toolbar_generic_title.text = activity?.resources?.getString(R.string.request_duplicata_carte_verte_title)
                }
                MaifContractTypeDocument.CONSTAT_AUTO -> {
                    toolbar_generic_title.text = activity?.resources?.getString(R.string.request_constat_amiable_title)
                }
                MaifContractTypeDocument.CONSTAT_DDE -> {
                    toolbar_generic_title.text = activity?.resources?.getString(R.string.request_constat_dde_title)
                }
                else -> Unit // No title if no known request document
            }
        }

        fun onFailHandler(
            contratType: MaifContractType,
            maifContractTypeDocument: MaifContractTypeDocument,
            navController: NavController? = null,
            activity: FragmentActivity,
        ) {

            if (navController != null) {
                val action =
                    RequestDocumentFragmentDirections.actionRequestDocumentFragmentToRequestDocumentErrorFragment(
                        contratType,
                        maifContractTypeDocument
                    )

                // The destination check stops a repeated call from stacking a second error screen
                // on top of the first.
                if (navController.currentDestination?.id != R.id.requestDocumentErrorFragment) {
                    navController.navigate(action)
                }
            } else {
                // Without navigation, the fragment is added over R.id.container rather than
                // replacing it. commitAllowingStateLoss lets the commit run after the activity has
                // saved its state, but this transaction is then not restored.
                val requestDocumentErrorFragment = RequestDocumentErrorFragment().newInstance(
                        contratType,
                        maifContractTypeDocument
                    )
                activity.supportFragmentManager.beginTransaction()
                    .add(R.id.container, requestDocumentErrorFragment)
                    .addToBackStack(null).commitAllowingStateLoss()
            }
        }

        fun onResponseHandler(
            contratType: MaifContractType,
            maifContractTypeDocument: MaifContractTypeDocument,
            navController: NavController? = null,
            activity: FragmentActivity,
            response: Response<ResponseBody>
        ) {
            // isSuccessful covers every 2xx code; the body is not read in this branch.
            if (response.isSuccessful) {

                if (navController != null) {

                    val action =
                        RequestDocumentFragmentDirections.actionRequestDocumentFragmentToRequestDocumentValidFragment(
                            contratType,
                            maifContractTypeDocument
                        )

                    // Same duplicate guard as in onFailHandler, here for the confirmation screen.
                    if (navController.currentDestination?.id != R.id.requestDocumentValidFragment) {
                        navController.navigate(action)
                    }
                } else {
                    activity.supportFragmentManager.beginTransaction()
                        .add(R.id.container, RequestDocumentValidFragment.newInstance(
                            contratType,
                            maifContractTypeDocument
                        ))
                        .addToBackStack(null).commitAllowingStateLoss()
                }
            }
            else { // error case
                try {
                    // The error body can be read only once. A null body gives a null string, and
                    // Gson returns null for null input, so errorResponse may be null and the
                    // checks below then fall through to onFailHandler.
                    val errorBody = response.errorBody()?.string()
                    val errorResponse: RequestDocumentErrorResponse? =
                        GsonBuilder().serializeNulls().create().fromJson(
                            errorBody,
                            RequestDocumentErrorResponse::class.java
                        )

                    // Worked cases: a 400 whose message equals MAX_ERROR_MESSAGE, or a 403 whose
                    // code is EP0002, leads to the limit screen. A 400 with another message, a 403
                    // with another code, or any other status such as 500 leads to onFailHandler.
                    if ((response.code() == 400 && errorResponse?.message == RequestDocumentsUtils.MAX_ERROR_MESSAGE) || (response.code() == 403 && errorResponse?.code == MAX_ERROR_CODE)) {

                        if (navController != null) {
                            val action =
                                RequestDocumentFragmentDirections.actionRequestDocumentFragmentToRequestDocumentMaxFragment(
                                    contratType,
                                    maifContractTypeDocument
                                )

                            // Guard against navigating to the limit screen twice when already on
                            // it.
                            if (navController.currentDestination?.id != R.id.requestDocumentMaxFragment) {
                                navController.navigate(action)
                            }
                        } else {
                            activity.supportFragmentManager.beginTransaction()
                                .add(R.id.container, RequestDocumentMaxFragment.newInstance(
                                    contractType = contratType,
                                    demandTypeDoc = maifContractTypeDocument
                                ))
                                .addToBackStack(null).commitAllowingStateLoss()
                        }
                    } else {
                        onFailHandler(
                            contratType,
                            maifContractTypeDocument,
                            navController,
                            activity
                        )
                    }
                } catch (e: JsonSyntaxException) {
                    // Only JSON syntax errors are caught here; after logging, the response is
                    // handled like any other failure.
                    Log.e("RequestDocumentUtils", "Erreur de parsing json", e)
                    onFailHandler(
                        contratType,
                        maifContractTypeDocument,
                        navController,
                        activity
                    )
                }
            }
        }

        /**
         * Appends each non-empty part in order: street number plus a space, then residence, then a
         * line break with the postal code and a space, then the commune and a space. For example,
         * 12, Les Pins, 75001 and Paris give "12 Les Pins\n75001 Paris ". With no household or
         * address, every part is skipped and the view's existing text stays unchanged.
         */
        fun setAddress(address_text: TextView) {
            val maifFoyer: Foyer? = MaifFoyerDataInstance.foyer
            if (!TextUtils.isEmpty(maifFoyer?.adresse?.numeroVoie)) {
                address_text.append(maifFoyer?.adresse?.numeroVoie + " ")
            }
            if (!TextUtils.isEmpty(maifFoyer?.adresse?.residence)) {
                address_text.append(maifFoyer?.adresse?.residence.toString())
            }
            if (!TextUtils.isEmpty(maifFoyer?.adresse?.codePostal)) {
                address_text.append("\n" + maifFoyer?.adresse?.codePostal + " ")
            }
            if (!TextUtils.isEmpty(maifFoyer?.adresse?.commune)) {
                address_text.append(maifFoyer?.adresse?.commune + " ")
            }
        }
    }
}
