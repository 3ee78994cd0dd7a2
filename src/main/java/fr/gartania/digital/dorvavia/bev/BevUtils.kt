/*
 * Supplies companion-object helpers for the end screens of a broken-glass claim flow. They build
 * payment and deductible messages from the settlement held by `Sinistre.getInstance()`, and open a
 * map, phone call or website for the repairer stored on that same instance. They also load the
 * member's contracts into the `AppData` cache, and map each `BrokenGlassForm` to a callback code
 * and to tracking tags. The validate button is kept in a static field, so `setButton` must be
 * called before `enableValidateButton(Boolean)` can do anything.
 */
package fr.gartania.digital.dorvavia.bev

import jalnelix.maif.com.models.maif_models.InformationsBancaire
import jalnelix.maif.com.models.maif_models.MaifContract
import jalnelix.maif.com.repositories.maif_member.MaifSocietaireDataInstance

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.widget.Button
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.bev.models.Sinistre
import fr.gartania.digital.dorvavia.client_callback_process.CallbackImmediatFragment
import fr.gartania.digital.dorvavia.client_callback_process.CallbackRouter
import fr.gartania.digital.dorvavia.home.repository.getAllMaifContracts
import fr.gartania.digital.dorvavia.maps.Repairer
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitServiceManager
import fr.gartania.digital.dorvavia.utils.ActivitiesManagerConfig
import fr.gartania.digital.dorvavia.utils.AppData
import fr.gartania.digital.dorvavia.utils.Util
import fr.gartania.digital.dorvavia.utils.MaifFetcher
import fr.gartania.digital.dorvavia.utils.SnackbarBuilder
import fr.gartania.digital.dorvavia.contract_process.fetchGarantiesfor42Contract
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper
import fr.gartania.digital.dorvavia.webview_process.WebViewDynamicUtil

import java.text.DecimalFormat

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Has no instance state; every member is reached through the companion object, so `button` and the
 * `Sinistre`/`AppData` data it reads are shared by all callers.
 */
class BevUtils {
    companion object {

        /**
         * These codes are compared with `typeModePaiement`. 1 selects the transfer message; 2 and
         * every other value, including 0, end up with the cheque message.
         */
        private const val PAYMENT_VIREMENT = 1
        private const val PAYMENT_CHEQUE = 2

        /**
         * Returns "" rather than null in several cases: when no settlement response is set, when
         * `montantDepense` is zero or negative, or when `context` is null. Example: a spent amount
         * of 120.5 paid by transfer to a member with an IBAN gives the transfer text filled with
         * "120,5" (French locale) and that IBAN.
         */
        fun getPaymentType(context: FragmentActivity?): String? {
            var paymentMessage = ""

            val sinistreReglementResponse = Sinistre.getInstance().sinistreReglementResponse
            if (sinistreReglementResponse != null) {
                val montantDepense = sinistreReglementResponse!!.montantDepense
                val typeModePaiement = sinistreReglementResponse!!.typeModePaiement
                if (montantDepense > 0) {
                    // The pattern keeps at most two decimals and drops trailing zeros, so 80.0
                    // gives "80" and 99.999 rounds to "100". The decimal separator follows the
                    // default locale.
                    val df = DecimalFormat("#.##")
                    val montantDepenseString = df.format(montantDepense)
                    when (typeModePaiement) {
                        PAYMENT_VIREMENT -> {
                            // The account number stays "" when no member is loaded or it has no
                            // banking info, yet the transfer message is still built with that
                            // empty value.
                            val societaire = MaifSocietaireDataInstance.getSocietaire()
                            var accountNumber = ""
                            if (societaire != null) {
                                val informationsBancaire = societaire!!.informationsBancaire
                                if (informationsBancaire != null) {
                                    accountNumber = getAccount(informationsBancaire)
                                }
                            }
                            if (context != null) paymentMessage = context!!.getString(R.string.broken_glass_end_screen_declaration_sinistre_enregistree_virement_msg, montantDepenseString, accountNumber)
                        }
                        PAYMENT_CHEQUE ->
                            if (context != null) paymentMessage = context!!.getString(R.string.broken_glass_end_screen_declaration_sinistre_enregistree_cheque_msg, montantDepenseString)
                        else -> if (context != null) {
                            paymentMessage = context!!.getString(R.string.broken_glass_end_screen_declaration_sinistre_enregistree_cheque_msg, montantDepenseString)
                        }
                    }
                }
            }
            return paymentMessage
        }

        /**
         * Null-safe on both the object and the IBAN; yields "" when either is missing.
         */
        private fun getAccount(infosBancaire: InformationsBancaire?): String {
            return if (infosBancaire?.getCodeIBAN() != null) infosBancaire!!.getCodeIBAN() else ""
        }

        /**
         * Does nothing, not even tracking, when no repairer is stored. The tracking call fires
         * before the map URI is built from the repairer's latitude and longitude.
         */
        fun goToRepair(activity: Activity) {
            val repairer = Sinistre.getInstance().repairer
            if (repairer == null) return
            TrackingHelper.trackNavigation(
                    activity,
                    "confirmation-reparateurpartenaire|go-reparateur",
                    "declarationdesinistre", "auto-moto", "bev")

            val googleMapIntentUri = Uri.parse(
                    ActivitiesManagerConfig.getUrlQueryForRepair(
                            repairer.latitude, repairer.longitude))

            val mapIntent = Intent(Intent.ACTION_VIEW, googleMapIntentUri)

            // Starting the intent only when some app resolves it avoids
            // `ActivityNotFoundException`. When no map app exists, nothing happens and the user
            // gets no feedback.
            if (mapIntent.resolveActivity(activity.packageManager) != null) {
                activity.startActivity(mapIntent)
            }

        }

        /**
         * Tracks first, then hands the phone to `Util.startCall`. A null repairer passes a null
         * phone.
         */
        fun callRepair(context: Context, repairer: Repairer?) {
            TrackingHelper.trackNavigation(
                    context,
                    "confirmation-reparateurpartenaire|call-reparateur",
                    "declarationdesinistre", "auto-moto", "bev")
            Util.startCall(context, repairer?.phone)
        }

        /**
         * Reads the repairer from `Sinistre`, not from a parameter, and returns silently when none
         * is stored. `TextUtils.isEmpty` treats both null and "" as missing and shows the toast.
         */
        fun navigateRepairerWebsite(mActivity: FragmentActivity) {
            val repairer = Sinistre.getInstance().repairer
            if (repairer == null) return
            if (TextUtils.isEmpty(repairer.websiteUrl)) {
                Toast.makeText(mActivity, "Le site web de votre réparateur est indisponible", Toast.LENGTH_SHORT).show()
            } else {
                val i = Intent(Intent.ACTION_VIEW, Uri.parse(repairer.websiteUrl))
                // A URL that no installed app can open throws, and that exception is swallowed, so
                // the user sees nothing.
                try { mActivity.startActivity(i) } catch (e: ActivityNotFoundException) { }
            }
        }


        /**
         * When the cache holds at least one contract and `force` is not true, this returns at once
         * and the listener is never called. A null `force` counts as false. Otherwise a fresh
         * request is made, and the listener is only notified on success or on transport failure.
         */
        fun getvehiclesFromapi(
            context: Activity,
            listener: Callback<List<MaifContract>>? = null,
            force: Boolean? = false
        ) {

            var contracts = AppData.getInstance().contracts
            if (contracts == null || contracts.isEmpty() || force == true) {
                val service = RetrofitServiceManager(context)
                // The callback is cast to the nullable-element type; the cast is unchecked at
                // runtime because of generic type erasure.
                service.getAllMaifContracts(
                    true,
                    object : Callback<List<MaifContract>> {
                        override fun onResponse(
                            call: Call<List<MaifContract>>,
                            response: Response<List<MaifContract>>
                        ) {
                            // A null body or a non-2xx response only shows a snackbar. The cache
                            // is left as it was and the listener gets no callback.
                            if (response.body() == null || !response.isSuccessful) {
                                try {
                                    SnackbarBuilder.showSnackbar(
                                        context,
                                        context.getString(R.string.network_error_message)
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }

                            } else {
                                val body = response.body()
                                // Copies the body into a new list, so the cached list is a
                                // separate object from the response's list.
                                val famarillContracts = ArrayList<MaifContract>()
                                for (contract in body!!) {
                                    famarillContracts.add(contract)
                                }
                                // get 42 contracts
                                for (contract in body) {
                                    if (contract.offre42) {
                                        val maifFetcher = MaifFetcher(context)
                                        maifFetcher.fetchGarantiesfor42Contract(
                                            contract
                                        )
                                    }
                                }
                                // The cache is written before the listener runs, so the listener
                                // can already read the new contracts from `AppData`.
                                AppData.getInstance().contracts = famarillContracts
                                listener?.onResponse(call, response)
                            }
                        }

                        override fun onFailure(call: Call<List<MaifContract>>, t: Throwable) {
                            // Clearing the cache to null forces the next call to refetch even
                            // without `force`. The snackbar is skipped if the activity is
                            // finishing.
                            AppData.getInstance().contracts = null
                            listener?.onFailure(call, t)
                            if (context != null && !context.isFinishing) {
                                SnackbarBuilder.showSnackbar(
                                    context,
                                    context.getString(R.string.network_error_message)
                                )
                            }
                        }
                    } as Callback<List<MaifContract?>?>)
            }

        }

        /**
         * Like `getPaymentType`, this only produces text when `montantDepense` is above zero; the
         * deductible's own value does not gate it. It returns "" for no settlement or a null
         * `context`. Example: a deductible of 50.0 gives the franchise text with "50".
         */
        fun getFranchiseLabel(context: FragmentActivity?): String? {
            var franchiseLabel = ""

            val sinistreReglementResponse = Sinistre.getInstance().sinistreReglementResponse
            if (sinistreReglementResponse != null) {
                val montantDepense = sinistreReglementResponse!!.montantDepense
                val montantFranchise = sinistreReglementResponse!!.montantFranchise
                if (montantDepense > 0) {
                    val df = DecimalFormat("#.##")
                    val montantFranchiseString = df.format(montantFranchise)
                    when {
                        // The exact double comparison means only 0.0 gets the no-deductible text.
                        // A value such as 0.001 takes the other branch even though it formats as
                        // "0".
                        montantFranchise == 0.0 -> {
                            if (context != null)
                                franchiseLabel = context!!.getString(R.string.broken_glass_end_screen_declaration_sinistre_enregistree_pas_franchise_msg)
                        }
                        else -> if (context != null) {
                            franchiseLabel = context!!.getString(R.string.broken_glass_end_screen_declaration_sinistre_enregistree_franchise_msg, montantFranchiseString)
                        }
                    }
                }
            }

            return franchiseLabel
        }

        /**
         * Each handled form starts a callback with its own code. All routes use the `DECLA_BEV`
         * tracking origin and pass true as the third argument. Forms not listed do nothing.
         */
        fun callMaifAssistant(
            context: Context,
            mActivity: FragmentActivity,
            formType: BrokenGlassForm
        ) {
            // The claim reference is read up front but is only passed on in the two error cases
            // below; the other forms send null.
            val referenceSinisite = Sinistre.getInstance().referenceSinisite
            when (formType) {
                BrokenGlassForm.END_SCREEN_CAT_NAT -> {
                    val callbackRouter = CallbackRouter(context, "APP01DCLAUT")
                    callbackRouter.startCallback(
                        mActivity, null, true, CallbackImmediatFragment.TRACKINGFROM.DECLA_BEV
                    )
                }
                BrokenGlassForm.END_SCREEN_CONSTAT -> {
                    val callbackRouter = CallbackRouter(context, "APP01DCLVAM")
                    callbackRouter.startCallback(
                        mActivity, null, true, CallbackImmediatFragment.TRACKINGFROM.DECLA_BEV
                    )
                }
                BrokenGlassForm.END_SCREEN_ERROR -> {
                    val callbackRouter = CallbackRouter(context, "APP01DCLBEV")
                    callbackRouter.startCallback(
                        mActivity, null, true, CallbackImmediatFragment.TRACKINGFROM.DECLA_BEV
                    )
                }
                // These two forms also log a navigation event before the callback, and they attach
                // the claim reference.
                BrokenGlassForm.END_SCREEN_ERROR_RPC, BrokenGlassForm.END_SCREEN_ERROR_CONFLICT -> {
                    TrackingHelper.trackNavigation(
                        context,
                        "erreur-sinistre-deja-declare|nous-contacter"
                    )
                    val callbackRouter = CallbackRouter(context, "APP01DCLBEV")
                    callbackRouter.startCallback(
                        mActivity, referenceSinisite, true,
                        CallbackImmediatFragment.TRACKINGFROM.DECLA_BEV
                    )
                }
                else -> {
                }
            }
        }

        /**
         * Opens the web page registered under this key through the dynamic web-view helper.
         */
        fun GoTowebsite(activity: FragmentActivity) {
            WebViewDynamicUtil.openUrlDynamicCode(activity, "DECLARER_SINISTRE")
        }

        fun getButton(): Button? {
            return button
        }

        fun setButton(button: Button?) {
            BevUtils.button = button
        }

        /**
         * The static reference keeps the button, and through it its view's context, reachable
         * until `setButton` replaces it or sets it to null.
         */
        private var button: Button? = null

        /**
         * Does nothing until `setButton` has stored a non-null button.
         */
        fun enableValidateButton(enable: Boolean) {
            val button = getButton()
            if (button != null) {
                enableValidateButton(button, enable)
            }
        }

        /**
         * Disabled means 0.3 alpha and `isEnabled` false; enabled restores full opacity. A null
         * button is ignored.
         */
        fun enableValidateButton(button: Button?, enable: Boolean) {
            if (enable) {
                button?.alpha = 1.0f
                button?.isEnabled = true
            } else {
                button?.alpha = 0.3f
                button?.isEnabled = false
            }
        }

        /**
         * Sends the click-tracking tag for an end screen's action button. `END_SCREEN_REPAIRER`
         * sends a screen event here rather than a navigation event. Forms without a branch, such
         * as `END_SCREEN_INVOICE_DOCUMENT_PROBLEM` or `END_SCREEN_ERROR`, send nothing.
         */
        fun sendTrackingNavigation(context: Context, formType: BrokenGlassForm) {
            when (formType) {
                BrokenGlassForm.END_SCREEN_CAT_NAT -> TrackingHelper.trackNavigation(
                    context, "refus-catnat|nous-contacter",
                    "declarationdesinistre", "auto-moto", "bev"
                )
                BrokenGlassForm.END_SCREEN_CONSTAT -> TrackingHelper.trackNavigation(
                    context, "refus-tiersimpliques|nous-contacter",
                    "declarationdesinistre", "auto-moto", "bev"
                )
                // These two error forms send the same tag without the category arguments. The tag
                // begins with a space, unlike the others.
                BrokenGlassForm.END_SCREEN_ERROR_RPC -> TrackingHelper.trackNavigation(
                    context,
                    " erreur-refus-priseencharge-deja-declare|nous-contacter"
                )
                BrokenGlassForm.END_SCREEN_ERROR_CONFLICT -> TrackingHelper.trackNavigation(
                    context,
                    " erreur-refus-priseencharge-deja-declare|nous-contacter"
                )
                BrokenGlassForm.END_SCREEN_NOT_COVERED_NOT_REPAIRED -> TrackingHelper.trackNavigation(
                    context, "refus-priseencharge-vehnonrepare|trouver-reparateur",
                    "declarationdesinistre", "auto-moto", "bev"
                )
                BrokenGlassForm.END_SCREEN_OTHER_BEV -> TrackingHelper.trackNavigation(
                    context, "refus-reparateurperso-nonbev|nous-contacter",
                    "declarationdesinistre", "auto-moto", "bev"
                )
                BrokenGlassForm.END_SCREEN_INVOICE_PROBLEM -> TrackingHelper.trackNavigation(
                    context, "refus-reparateurperso-factureko|nous-contacter",
                    "declarationdesinistre", "auto-moto", "bev"
                )
                BrokenGlassForm.END_SCREEN_REPAIRER -> TrackingHelper.trackThisScreen(
                    context,
                    "declarationdesinistre::auto-moto::bev::confirmation-reparateurpartenaire"
                )
                else -> {
                }
            }
        }

        /**
         * The dialog is not cancelable, so the OK button is its only dismiss action. That button
         * is always added.
         */
        fun showErrorMessage(mActivity: FragmentActivity, fragment: Fragment) {
            // The `fragment` argument is not read. The message is chosen from the network state at
            // the moment of the call.
            val builder = AlertDialog.Builder(mActivity, R.style.DialogTheme)
            builder.setTitle(R.string.error_title_alert)
            builder.setPositiveButton(mActivity.getString(R.string.ok)) { dialog, _ -> dialog.dismiss() }
            if (!Util.hasNetwork(mActivity))
                builder.setMessage(R.string.no_network_message)
            else
                builder.setMessage(R.string.error_msg_alert)
            builder.setCancelable(false)
            // When the activity is finishing, the dialog is built but never shown, and the caller
            // is not told.
            if (!mActivity.isFinishing)
                builder.create().show()
        }

        /**
         * Maps each end-screen form to a screen name under the
         * "declarationdesinistre::auto-moto::bev::" prefix. Both invoice-problem forms share one
         * name, as do the RPC and conflict errors. Forms without a branch, such as
         * `END_SCREEN_ERROR`, send nothing.
         */
        fun trackScreen(context: Context, formType: BrokenGlassForm) {
            when (formType) {
                BrokenGlassForm.END_SCREEN_CAT_NAT -> TrackingHelper.trackThisScreen(
                    context, "declarationdesinistre::auto-moto::bev::refus-catnat"
                )
                BrokenGlassForm.END_SCREEN_CONSTAT -> TrackingHelper.trackThisScreen(
                    context, "declarationdesinistre::auto-moto::bev::refus-tiersimpliques"
                )
                BrokenGlassForm.END_SCREEN_ERROR_RPC, BrokenGlassForm.END_SCREEN_ERROR_CONFLICT -> TrackingHelper.trackThisScreen(
                    context,
                    "declarationdesinistre::auto-moto::bev::erreur-refus-priseencharge-deja-declare"
                )
                BrokenGlassForm.END_SCREEN_NOT_COVERED_NOT_REPAIRED -> TrackingHelper.trackThisScreen(
                    context,
                    "declarationdesinistre::auto-moto::bev::refus-priseencharge-vehnonrepare"
                )
                BrokenGlassForm.END_SCREEN_OTHER_BEV -> TrackingHelper.trackThisScreen(
                    context, "declarationdesinistre::auto-moto::bev::refus-reparateurperso-nonbev"
                )
                BrokenGlassForm.END_SCREEN_INVOICE_PROBLEM, BrokenGlassForm.END_SCREEN_INVOICE_DOCUMENT_PROBLEM -> TrackingHelper.trackThisScreen(
                    context, "declarationdesinistre::auto-moto::bev::refus-reparateurperso-factureko"
                )
                BrokenGlassForm.END_SCREEN_REPAIRER -> TrackingHelper.trackThisScreen(
                    context,
                    "declarationdesinistre::auto-moto::bev::confirmation-reparateurpartenaire"
                )
                // Covers the repaired-vehicle refusal; the not-repaired variant is handled in the
                // branch above.
                BrokenGlassForm.END_SCREEN_NOT_COVERED_REPAIRED -> TrackingHelper.trackThisScreen(
                    context,
                    "declarationdesinistre::auto-moto::bev::refus-priseencharge-vehrepare"
                )
                // `END_SCREEN_INVOICE` and `END_SCREEN_REFUND` are confirmation screens and are
                // tracked only here, not in `sendTrackingNavigation`.
                BrokenGlassForm.END_SCREEN_INVOICE -> TrackingHelper.trackThisScreen(
                    context,
                    "declarationdesinistre::auto-moto::bev::confirmation-reparateurperso-vehnonrepare-sansfacture"
                )
                BrokenGlassForm.END_SCREEN_REFUND -> TrackingHelper.trackThisScreen(
                    context,
                    "declarationdesinistre::auto-moto::bev::confirmation-reparateurperso-vehrepare"
                )
                else -> {
                }
            }
        }

        private var DELAI_MAX_ENVOI_FACTURE = 90

    }

}
