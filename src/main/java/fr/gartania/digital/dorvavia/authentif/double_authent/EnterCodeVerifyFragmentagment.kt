/*
 * Lets the user type the confirmation code they were sent by SMS or email, then submits it
 * together with pending data held in SharedDoubleAuth. The shared codeConfirmation, uuid,
 * typeParcours and either personne or societaire must be filled before this screen opens, because
 * several steps dereference codeConfirmation with !!. On confirm, the code and uuid are written
 * into the pending object, which is sent through updatePersonData for the "CONTACT" flow or
 * updateMemberData otherwise. Success and failure both end in navigation actions, while field
 * errors from the server are shown on inputs, in a dialog or as an invalid-code error. Tracking
 * calls run on display, on each invalid code and before a banking request.
 */
package fr.gartania.digital.dorvavia.authentif.double_authent

import jalnelix.maif.com.models.maif_models.Societaire
import jalnelix.maif.com.repositories.maif_member.MaifSocietaireRepository

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.Navigation

import pelvezo.maif.com.frameworkapi.api_server.models.MRequestCallback

import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson

import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.model.ErrorInfo
import fr.gartania.digital.dorvavia.model.FieldError
import fr.gartania.digital.dorvavia.my_account_screens.MyAccountScreenUtils
import fr.gartania.digital.dorvavia.utils.FragmentLoader
import fr.gartania.digital.dorvavia.utils.tracking.TrackingConstant
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper

import maif.module.commondatamodule.fr.models.PersonneSocietaire

import okhttp3.ResponseBody

import repositories.MaifPersonSocietaireRepository

import retrofit2.Response

class EnterCodeVerifyFragmentagment : FragmentLoader() {
    /**
     * Assigned in onViewCreated, so it is null before then and every navigate call through ?.
     * silently does nothing in that window.
     */
    var navController: NavController? = null
    /**
     * Defaults to false when the fragment has no arguments; newInstance is the path that sets it.
     */
    private var withError = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getBoolean returns false when the "with_error" key is absent, so a bundle without it
        // behaves like no error.
        arguments?.let { withError = it.getBoolean("with_error") }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_enter_code_verify_fragmentagment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)
        (if (SharedDoubleAuth.codeConfirmation?.typeContact == "SMS") {
            view?.findViewById<TextView>(R.id.sms_code_msg_textview)
        }
        else if (SharedDoubleAuth.codeConfirmation?.typeContact == "MAIL") {
            view?.findViewById<TextView>(R.id.sms_code_msg_textview)
        }
        else {
            null
        })?.text = if (SharedDoubleAuth.codeConfirmation?.typeContact == "SMS") {
            getString(R.string.sms_confirmation_code_msg, SharedDoubleAuth.phone)
        }
        else {
            getString(R.string.email_confirmation_code_msg, SharedDoubleAuth.email)
        }

        // Display error on code input if has
        if (withError) {
            // Lets a caller reopen this screen already showing the invalid-code state, which also
            // fires the invalid-code tracking.
            showErrorCodeEditText()
        }

        // Add close on toolbar
        initToolBar()


        // Add Click listeners
        initClickListeners()


        // Tracking manager
        val indicators = arrayListOf(SharedDoubleAuth.numeroCodeTracking.toString(), SharedDoubleAuth.numeroTentativeTracking.toString())
        // Throws if codeConfirmation was never set. The indicators list is [numeroCodeTracking,
        // numeroTentativeTracking], e.g. values 2 and 1 give ["2", "1"], and nothing is tracked
        // when no tracking label exists for the contact type.
        SharedDoubleAuth.codeConfirmation!!.typeContact?.let {TrackingConstant.getTrackingDoubleAuthChoixcode(
            it
        )?.let { it1 ->
            TrackingHelper.trackScreenWithIndicatorsList(
                context,
                it1, indicators)
        } }

        // The same label is sent a second time as a navigation event, without indicators.
        SharedDoubleAuth.codeConfirmation!!.typeContact?.let {
            TrackingConstant.getTrackingDoubleAuthChoixcode(
                it
            )?.let { it1 -> TrackingHelper.trackNavigation(context, it1) } }
    }

    private fun initToolBar() {
        // Closing ends the whole activity with RESULT_CANCELED instead of navigating back inside
        // the graph.
        view?.findViewById<ImageButton>(R.id.btn_toolbar_double_auth_close)?.setOnClickListener {
            activity?.setResult(Activity.RESULT_CANCELED)
            activity?.finish()
        }
    }

    private fun initClickListeners() {
        view?.findViewById<Button>(R.id.confirm_code_button)?.setOnClickListener {
            // The attempt counter rises on every tap, including empty submissions, and its new
            // value is what showErrorCodeEditText reports.
            SharedDoubleAuth.numeroTentativeTracking += 1
            // Removes the previous code error first, so a still-wrong code only shows the error
            // again once the server or the empty check sets it.
            clearAllErrors()
            // An empty or missing input shows the code error locally and makes no request.
            if (!TextUtils.isEmpty(view?.findViewById<AppCompatEditText>(R.id.my_code_confirmation_edit)?.text)) {
                // With no context or no uuid the tap only bumps the counter and clears the error;
                // no loader, message or request follows.
                if ((context != null) && (SharedDoubleAuth.uuid != null)) {

                    // Only the exact value "CONTACT" selects the person flow; any other value,
                    // including null, takes the banking flow.
                    if(SharedDoubleAuth.typeParcours == "CONTACT"){


                        // The pending object is mutated in place, so the uuid and typed code
                        // travel with the request body.
                        SharedDoubleAuth.personne?.idConfirmation = SharedDoubleAuth.uuid
                        SharedDoubleAuth.personne?.code = view?.findViewById<AppCompatEditText>(R.id.my_code_confirmation_edit)?.text.toString()

                        SharedDoubleAuth.personne?.let {
                            // force is true here, the same value the email dialog's confirm button
                            // uses.
                            sendInfoContact(
                                it, true
                            )
                        }


                    }
                    else{

                        SharedDoubleAuth.societaire?.idConfirmation = SharedDoubleAuth.uuid
                        SharedDoubleAuth.societaire?.code = view?.findViewById<AppCompatEditText>(R.id.my_code_confirmation_edit)?.text.toString()

                        // If societaire is null, nothing is sent and no loader appears.
                        SharedDoubleAuth.societaire?.let {
                            sendNewBankingInfos(it)
                        }

                    }

                }
            }
            else {
                // Display error message on the code input
                showErrorCodeEditText()
            }
        }

        // Listener : Click on receive another code button
        view?.findViewById<Button>(R.id.receive_another_code_button_enter_code)?.setOnClickListener {
            // Uses the self action to re-enter the code destination rather than calling a resend
            // request from this class.
            navController?.navigate(
                R.id.action_mainVerifyCodeFragment_self
            )
        }
    }

    /**
     * Shows the loader, logs a banking navigation event before any answer arrives, then sends the
     * societaire; each callback branch hides the loader before acting.
     */
    private fun sendNewBankingInfos(newBankingInfos: Societaire) {
        showLoader()
        TrackingHelper.trackNavigation(context, "coordonnees-bancaires|ok", "mon-espace", "mes-infos")
        // Send info to API
        val gson = Gson()
        val maifSocietaireRepository = MaifSocietaireRepository(requireContext())
        maifSocietaireRepository.updateMemberData(newBankingInfos, object :
            MRequestCallback() {
            // A transport failure keeps the user on this screen with a snackbar, unlike the
            // contact flow, which navigates to the unavailable screen.
            override fun onRequestError(error: Throwable) {
                activity?.let {
                    MyAccountScreenUtils.displaySnackBarError(
                        it,
                        getString(R.string.banking_infos_change_default_error_message)
                    )
                }
                hideLoader(false)
            }

            override fun onRequestErrorResponse(response: Response<ResponseBody>) {
                hideLoader(false)
                // In the banking flow any non-500 code with field errors maps them onto the
                // banking inputs.
                // Lookups that find nothing leave the screen unchanged.
                when(response.code()) {
                    // The 400 branch and the catch-all branch below run the same parsing and
                    // routing.
                    400 -> {
                        try {
                            // A missing error body, a failed read or a body that is not an
                            // ErrorInfo JSON is caught. The loader is already hidden, so the
                            // screen then stays as it is.
                            val responseBody = response.errorBody()!!
                            val error = gson.fromJson(
                                responseBody.string(),
                                ErrorInfo::class.java
                            )
                            if (error?.fieldErrors != null) {
                                // Manage server errors
                                manageErrorsBanck(error.fieldErrors)
                            }
                            else {
                                // Into Unavailable error screen
                                navController?.navigate(R.id.action_echecIndispoErrorsVerifyFragment_self)

                            }
                        }
                        catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    // A 500 goes straight to the unavailable screen without reading the body.
                    500 -> {
                        navController?.navigate(R.id.action_echecIndispoErrorsVerifyFragment_self)
                    }
                    else -> {
                        // Any other status, such as 403 or 422, is treated like a 400: the body is
                        // parsed as ErrorInfo and routed the same way.
                        try {
                            val responseBody = response.errorBody()!!
                            val error = gson.fromJson(
                                responseBody.string(),
                                ErrorInfo::class.java
                            )
                            if (error?.fieldErrors != null) {
                                // Manage server errors
                                manageErrorsBanck(error.fieldErrors)
                            }
                            else {
                                // Into Unavailable error screen
                                navController?.navigate(R.id.action_echecIndispoErrorsVerifyFragment_self)

                            }
                        }
                        catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }

            override fun onRequestSucces(response: Any) {
                hideLoader(false)
                // Writes the same uuid and code that were set before sending, then moves to the
                // success destination.
                SharedDoubleAuth.societaire?.idConfirmation = SharedDoubleAuth.uuid
                SharedDoubleAuth.societaire?.code = view?.findViewById<AppCompatEditText>(R.id.my_code_confirmation_edit)?.text.toString()

                navController?.navigate(R.id.action_succesConfirmationVerifyFragment_self)

            }
        })
    }

    /**
     * Every entry needs both a field and a message, or it is skipped. Fields are matched by
     * substring in this order and the first hit wins, e.g. "societaire.codeIBAN" lands on the IBAN
     * input. Entries matching no field name are then judged by the message text alone.
     */
    private fun manageErrorsBanck(fieldErrors: ArrayList<FieldError>) {
        for (fe in fieldErrors) {
            val field = fe.field
            val errorMsg = fe.message
            if (field != null && errorMsg != null) {
                val msg = "" + errorMsg
                if (field.contains("codeIBAN")) {
                    val etIBAN = view?.findViewById<TextInputLayout>(R.id.my_info_bank_iban_input)
                    showErrorMessage(etIBAN, msg)
                }
                else if (field.contains("codeBIC")) {
                    val etBIC = view?.findViewById<TextInputLayout>(R.id.my_info_bank_bic_input)
                    showErrorMessage(etBIC, msg)

                }
                else if (field.contains("nomTitulaireDomiciliation")) {
                    val etBankOwner = view?.findViewById<TextInputLayout>(R.id.my_info_bank_name_input)
                    showErrorMessage(etBankOwner, msg)

                }
                else if (field.contains("addresse1TitulaireCompteAutre")) {
                    val etBankOwnerAddress1 = view?.findViewById<TextInputLayout>(R.id.my_info_bank_address_avenue_input)
                    showErrorMessage(etBankOwnerAddress1, msg)

                }
                else if (field.contains("addresse2TitlaireCompteAutre")) {
                    val etBankOwnerAddress2 = view?.findViewById<TextInputLayout>(R.id.my_info_bank_address_batiment_input)
                    showErrorMessage(etBankOwnerAddress2, msg)

                }
                else if (field.contains("codePostalTitulaireCompteAutre")) {
                    val etBankOwnerPostalCode = view?.findViewById<TextInputLayout>(R.id.my_info_bank_address_postalcode_input)
                    showErrorMessage(etBankOwnerPostalCode, msg)

                }
                else if (field.contains("communeTitulaireCompteAutre")) {
                    val etBankOwnerCity = view?.findViewById<TextInputLayout>(R.id.my_info_bank_address_city_input)
                    showErrorMessage(etBankOwnerCity, msg)

                }
                else if (field.contains("email")) {
                    val etEmail = view?.findViewById<TextInputLayout>(R.id.my_info_bank_email_input)
                    showErrorMessage(etEmail, msg)

                }
                else if (field.contains("numeroTelephonePortable")) {
                    val etPhone = view?.findViewById<TextInputLayout>(R.id.my_info_bank_phone_input)
                    showErrorMessage(etPhone, msg)

                }
                else if (errorMsg.contains("périmé")) {
                    navController?.navigate(R.id.action_echecConfirmationVerifyFragment_self)
                }
                else if (errorMsg.contains("Le code n'est pas valide")) {
                    showErrorCodeEditText()
                }
                else {
                    navController?.navigate(R.id.action_echecIndispoErrorsVerifyFragment_self)
                }
            }
        }
    }

    /**
     * Shows the loader and, only while a context is attached, sends the person through
     * updatePersonData with the given force flag. Routing mirrors the banking flow except for
     * transport failures and the field-error mapping used.
     */
    fun sendInfoContact(newPersonne: PersonneSocietaire, force: Boolean) {
        showLoader()
        // Send info to API
        val gson = Gson()
        context?.let {
            MaifPersonSocietaireRepository(it).updatePersonData(newPersonne, force, object :
                MRequestCallback() {
                // A transport failure leaves this screen for the unavailable destination.
                override fun onRequestError(error: Throwable) {
                    hideLoader(false)
                    navController?.navigate(R.id.action_echecIndispoErrorsVerifyFragment_self)
                }

                override fun onRequestErrorResponse(response: Response<ResponseBody>) {
                    hideLoader(false)
                    when(response.code()){
                        // Both this branch and the catch-all one parse the body as ErrorInfo.
                        // Field errors go to manageErrors with doubleAuth false, a body without
                        // them opens the unavailable screen, and a parse failure is only logged.
                        400 -> {
                            try {
                                val responseBody = response.errorBody()!!
                                val error = gson.fromJson(
                                    responseBody.string(),
                                    ErrorInfo::class.java
                                )
                                if (error?.fieldErrors != null) {
                                    // Manage server errors
                                    manageErrors(error.fieldErrors,
                                        false
                                    )
                                }
                                else {
                                    // Into Unavailable error screen
                                    navController?.navigate(R.id.action_echecIndispoErrorsVerifyFragment_self)

                                }
                            }
                            catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        // A 500 skips body parsing and opens the unavailable screen.
                        500 -> {
                            navController?.navigate(R.id.action_echecIndispoErrorsVerifyFragment_self)
                        }
                        else -> {
                            try {
                                val responseBody = response.errorBody()!!
                                val error = gson.fromJson(
                                    responseBody.string(),
                                    ErrorInfo::class.java
                                )
                                if (error?.fieldErrors != null) {
                                    // Manage server errors
                                    manageErrors(error.fieldErrors,
                                        false
                                    )
                                }
                                else {
                                    // Into Unavailable error screen
                                    navController?.navigate(R.id.action_echecIndispoErrorsVerifyFragment_self)

                                }
                            }
                            catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }

                override fun onRequestSucces(response: Any) {
                    hideLoader(false)
                    // Rewrites the uuid and typed code onto personne before moving to the success
                    // destination.
                    SharedDoubleAuth.personne?.idConfirmation = SharedDoubleAuth.uuid
                    SharedDoubleAuth.personne?.code = view?.findViewById<AppCompatEditText>(R.id.my_code_confirmation_edit)?.text.toString()

                    navController?.navigate(R.id.action_succesConfirmationVerifyFragment_self)
                }
            })
        }
    }



    /**
     * Same skipping and first-match rules as the banking mapping, with "email" tested first, so
     * any field containing it opens the confirmation dialog instead of marking an input.
     * doubleAuth is only passed along to showErrorMail.
     */
    private fun manageErrors(fieldErrors: ArrayList<FieldError>, doubleAuth: Boolean) {
        for (fe in fieldErrors) {
            val field = fe.field
            val errorMsg = fe.message
            if (field != null && errorMsg != null) {
                val msg = "" + errorMsg
                if (field.contains("email")) {
                    showErrorMail(msg,
                        doubleAuth
                    )
                }
                else if (field.contains("numeroTelephoneDomicile")) {
                    // The phone inputs are looked up in this fragment's view, so when they are
                    // absent the lookup returns null and showErrorMessage does nothing.
                    val edtFix = view?.findViewById<TextInputLayout>(R.id.my_info_contact_phone_fix_input)
                    showErrorMessage(edtFix, msg)
                }
                else if (field.contains("numeroTelephonePortable")) {
                    val edtPhone = view?.findViewById<TextInputLayout>(R.id.my_info_contact_phone_mobile_input)
                    showErrorMessage(edtPhone, msg)
                }
                else if (field.contains("numeroTelephoneProfessionnel")) {
                    val edtJob = view?.findViewById<TextInputLayout>(R.id.my_info_contact_phone_job_input)
                    showErrorMessage(edtJob, msg)
                }
                else if (errorMsg.contains("périmé")) {
                    navController?.navigate(R.id.action_echecConfirmationVerifyFragment_self)
                }
                else if (errorMsg.contains("Le code n'est pas valide")) {
                    showErrorCodeEditText()
                }
                else {
                    navController?.navigate(R.id.action_echecIndispoErrorsVerifyFragment_self)
                }
            }
        }
    }

    /**
     * Shows the server message as a custom dialog title at 15sp with 40 pixels of padding on each
     * side. The doubleAuth argument is not read here.
     */
    fun showErrorMail(message: String, doubleAuth: Boolean) {
        val builder = AlertDialog.Builder(activity)
        val textView = TextView(activity)
        textView.text = message
        textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.card_text))
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        textView.setPadding(40, 40, 40, 40)
        builder.setCustomTitle(textView)
        builder.setPositiveButton(
            "CONFIRMER") { dialog, i ->
            dialog.dismiss()
            // Resends the shared person with force true; this throws if personne has been cleared
            // in the meantime.
            sendInfoContact(SharedDoubleAuth.personne!!, true)
        }
        // Dismissing leaves the loader hidden and the screen unchanged.
        builder.setNegativeButton(
            "CORRIGER",
            DialogInterface.OnClickListener { dialog, which -> // Close the dialog so the user can correct the input
                dialog.dismiss()
            })


        val dialog = builder.create()
        dialog.show()
    }

    /**
     * A null layout makes both assignments no-ops.
     */
    private fun showErrorMessage(textInputLayout: TextInputLayout?, message: String) {
        textInputLayout?.isErrorEnabled = true
        textInputLayout?.error = message
    }

    /**
     * Only the code input's error is cleared; errors set on other inputs by the field-error
     * mappings stay in place.
     */
    fun clearAllErrors() {

        view?.findViewById<TextInputLayout?>(R.id.my_code_confirmation_input)?.error = null

    }

    /**
     * Sets a fixed message on the code input, then tracks the invalid-code screen with the same
     * two indicators as on display. It throws if codeConfirmation is null.
     */
    fun showErrorCodeEditText() {
        view?.findViewById<TextInputLayout?>(R.id.my_code_confirmation_input)?.error = "Code invalide, Veuillez vérifier la saisie"

        val indicators = arrayListOf(SharedDoubleAuth.numeroCodeTracking.toString() , SharedDoubleAuth.numeroTentativeTracking.toString())
        SharedDoubleAuth.codeConfirmation!!.typeContact?.let {
            TrackingConstant.getTrackingDoubleAuthCodeInvalide(
                it
            )?.let { it1 ->
                TrackingHelper.trackScreenWithIndicatorsList(
                    context,
                    it1,
                    indicators
                )
            }
        }
    }

    /**
     * Stores withError under "with_error", the key onCreate reads back into the field.
     */
    companion object {
        @JvmStatic
        fun newInstance(withError: Boolean) =
            EnterCodeVerifyFragmentagment().apply {
                arguments = Bundle().apply {
                    putBoolean("with_error", withError)
                }
            }
    }
}
