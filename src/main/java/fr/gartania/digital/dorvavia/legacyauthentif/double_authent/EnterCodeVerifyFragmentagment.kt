/*
 * Confirms a one-time code in a double-authentication flow and submits the pending change once the
 * code is entered. Every input comes from the shared SharedDoubleAuth object: contact type, phone
 * or email, uuid, route type, the personne or societaire being edited, and tracking counters. On
 * confirm, the uuid and typed code are copied onto the pending object, which is sent through a
 * repository. The request callback then chooses the outcome: a success screen, an inline
 * invalid-code error, or an error screen. The view binding exists only between onCreateView and
 * onDestroyView.
 */
package fr.gartania.digital.dorvavia.legacyauthentif.double_authent

import jalnelix.maif.com.models.maif_models.Societaire
import jalnelix.maif.com.repositories.maif_member.MaifSocietaireRepository

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.Navigation

import pelvezo.maif.com.frameworkapi.api_server.models.MRequestCallback

import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.google.gson.JsonParseException

import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.databinding.FragmentEnterCodeVerifyFragmentagmentBinding
import fr.gartania.digital.dorvavia.model.ErrorInfo
import fr.gartania.digital.dorvavia.model.FieldError
import fr.gartania.digital.dorvavia.my_account_screens.MyAccountScreenUtils
import fr.gartania.digital.dorvavia.utils.FragmentLoader
import fr.gartania.digital.dorvavia.utils.tracking.TrackingConstant
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper

import java.io.IOException

import maif.module.commondatamodule.fr.models.PersonneSocietaire

import okhttp3.ResponseBody

import repositories.MaifPersonSocietaireRepository

import retrofit2.Response

class EnterCodeVerifyFragmentagment : FragmentLoader() {

    /**
     * Backing field for the view binding, null before onCreateView and after onDestroyView; the
     * request callbacks check it with ?.let because they may return after the view is gone.
     */
    private var _binding: FragmentEnterCodeVerifyFragmentagmentBinding? = null

    /**
     * Assigned in onViewCreated; every navigate call uses ?. so nothing happens if it is still
     * null.
     */
    var navController: NavController? = null

    /**
     * Read from the "with_error" argument; when true, the code field opens already showing the
     * invalid-code error.
     */
    private var withError = false

    companion object {
        /**
         * Stores the flag under the "with_error" key, the same key onCreate reads back.
         */
        @JvmStatic
        fun newInstance(withError: Boolean) =
            EnterCodeVerifyFragmentagment().apply {
                arguments = Bundle().apply {
                    putBoolean("with_error", withError)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, withError keeps its default of false.
        arguments?.let {
            withError = it.getBoolean("with_error")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The root is not attached here because the fragment manager adds the returned view
        // itself.
        _binding = FragmentEnterCodeVerifyFragmentagmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy; after this point the binding getter
        // would fail its non-null assertion.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lookup works only once the view is attached inside a navigation host.
        navController = Navigation.findNavController(view)

        // The message depends on typeContact: "SMS" inserts phone and "MAIL" inserts email. A null
        // codeConfirmation or any other value leaves the text defined in the layout.
        with(SharedDoubleAuth) {
            if(codeConfirmation?.typeContact == "SMS") {
                binding.smsCodeMsgTextview.text = getString(R.string.sms_confirmation_code_msg, this.phone)
            } else if(codeConfirmation?.typeContact == "MAIL"){
                binding.smsCodeMsgTextview.text = getString(R.string.email_confirmation_code_msg, this.email)
            }
        }

        // Must run after inflation because showErrorCodeEditText writes through the binding.
        if(withError) {
            showErrorCodeEditText()
        }
        initToolBar()
        initClickListeners()

        // Counters are passed as strings in a fixed order, code number then attempt number; for
        // example, values 2 and 1 give ["2", "1"].
        val indicators = arrayListOf(SharedDoubleAuth.numeroCodeTracking.toString(), SharedDoubleAuth.numeroTentativeTracking.toString())
        // Screen tracking happens only when typeContact is set and the lookup returns an item; the
        // navigation tracking below uses the same guard.
        SharedDoubleAuth.codeConfirmation?.typeContact?.let {
            TrackingConstant.getTrackingDoubleAuthChoixcode(it)?.let { item ->
            TrackingHelper.trackScreenWithIndicatorsList(context, item, indicators)
            }
        }
        SharedDoubleAuth.codeConfirmation?.typeContact?.let {
            TrackingConstant.getTrackingDoubleAuthChoixcode(it)?.let { item ->
            TrackingHelper.trackNavigation(context, item)
            }
        }
    }

    /**
     * Non-null view of _binding, valid only while the view exists.
     */
    private val binding: FragmentEnterCodeVerifyFragmentagmentBinding
        get() = _binding!!

    private fun initClickListeners() {
        binding.confirmCodeButton.setOnClickListener {
            // The attempt counter goes up before validation, so an empty submission also counts as
            // an attempt in later tracking indicators.
            SharedDoubleAuth.numeroTentativeTracking++
            clearAllErrors()
            // TextUtils.isEmpty is true for null or zero-length text; a code made only of spaces
            // passes this check.
            if (!TextUtils.isEmpty(binding.myCodeConfirmationEdit.text)) {
                // Nothing is sent while the fragment is detached from a context.
                context?.let { myContext ->
                    when {
                        // If uuid is null, nothing is sent and no error is shown.
                        SharedDoubleAuth.uuid != null -> {
                            // Route "CONTACT" sends the personne with force set to true; any other
                            // route, including null, sends the societaire.
                            if (SharedDoubleAuth.typeParcours == "CONTACT") {
                                SharedDoubleAuth.personne?.idConfirmation =
                                    SharedDoubleAuth.uuid
                                SharedDoubleAuth.personne?.code = binding.myCodeConfirmationEdit.text.toString()
                                // If personne is null, the request and the loader are both
                                // skipped.
                                SharedDoubleAuth.personne?.let { sendInfoContact(it, true) }
                            } else {
                                SharedDoubleAuth.societaire?.idConfirmation =
                                    SharedDoubleAuth.uuid
                                SharedDoubleAuth.societaire?.code =
                                    binding.myCodeConfirmationEdit.text.toString()
                                SharedDoubleAuth.societaire?.let { sendNewBankingInfos(it) }
                            }

                        }
                    }
                }

            } else {
                showErrorCodeEditText()
            }

        }
        binding.receiveAnotherCodeButtonEnterCode.setOnClickListener {
            // Navigates through the self action, which leaves the code entry screen.
            navController?.navigate(R.id.action_mainVerifyCodeFragment_self)
        }
    }


    private fun initToolBar() {
        // Closing ends the host activity with RESULT_CANCELED, so its caller sees the flow as
        // abandoned.
        binding.genericToolbar.btnToolbarDoubleAuthClose.setOnClickListener {
            activity?.setResult(Activity.RESULT_CANCELED)
            activity?.finish()
        }
    }

    /**
     * Handles each field error that has both a field and a message. A message containing the
     * invalid-code text marks the input; any other message opens the error screen. If one error is
     * invalid-code and the next is not, the input is marked and then navigation still happens. An
     * empty list does nothing.
     */
    private fun manageErrors(
        fieldErrors: ArrayList<FieldError>,
        doubleAuth: Boolean
    ) {

        for (fe in fieldErrors) {
            val field = fe.field
            val message = fe.message
            if (field != null && message != null) {
                if (message.contains("Le code n'est pas valide")) {
                    showErrorCodeEditText()
                } else {
                    navController?.navigate(R.id.action_echecIndispoErrorsVerifyFragment_self)
                }
            }
        }
    }

    /**
     * Applies the same message rule to errors from the banking update.
     */
    private fun manageErrorsBanck(
        fieldErrors: ArrayList<FieldError>
    ) {

        for (fe in fieldErrors) {
            val field = fe.field
            val message = fe.message
            if (field != null && message != null) {
                if (message.contains("Le code n'est pas valide")) {
                    showErrorCodeEditText()
                } else {
                    navController?.navigate(R.id.action_echecIndispoErrorsVerifyFragment_self)
                }
            }
        }
    }

    /**
     * Shows the loader, records the banking "ok" navigation event before any response arrives,
     * then sends the societaire update. The callback hides the loader on every outcome.
     */
    private fun sendNewBankingInfos(
        myAccount: Societaire
    ) {
        showLoader()

        TrackingHelper.trackNavigation(
            context,
            "coordonnees-bancaires|ok",
            "mon-espace",
            "mes-infos"
        )

        val gson = Gson()
        // requireContext throws if the fragment is detached; the click handler only gets here
        // inside its context check.
        val context: Context = requireContext()
        val mRequestCallback: MRequestCallback = object : MRequestCallback() {
            // A transport failure keeps the user on this screen and shows a snackbar, but only
            // while an activity is attached.
            override fun onRequestError(error: Throwable) {

                if (activity != null) {
                    MyAccountScreenUtils.displaySnackBarError(
                        activity!!,
                        getString(R.string.banking_infos_change_default_error_message)
                    )
                }
                hideLoader(false)
            }

            // The loader is hidden before the status code is examined, so each branch below starts
            // with it gone.
            override fun onRequestErrorResponse(response: Response<ResponseBody>) {
                hideLoader(false)

                // 500 goes straight to the error screen. 400 and every other code parse the body
                // as ErrorInfo, and a missing fieldErrors list also goes to the error screen.
                when (response.code()) {
                    500 -> {
                        navController?.navigate(R.id.action_echecIndispoErrorsVerifyFragment_self)
                    }
                    400 -> {
                        try {
                            // Reading the body can throw IOException, which is only printed, so
                            // the screen stays as it is with the loader hidden.
                            val error = gson.fromJson(
                                response.errorBody()!!.string(), ErrorInfo::class.java
                            )
                            val filedErrors = error?.fieldErrors
                            if (filedErrors != null) {
                                manageErrorsBanck(filedErrors)

                            } else {
                                navController?.navigate(R.id.action_echecIndispoErrorsVerifyFragment_self)
                            }

                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                    else -> {
                        try {
                            val error = gson.fromJson(
                                response.errorBody()!!.string(), ErrorInfo::class.java
                            )
                            val filedErrors = error?.fieldErrors
                            if (filedErrors != null) {
                                manageErrors(filedErrors, false)
                            } else {
                                navController?.navigate(R.id.action_echecIndispoErrorsVerifyFragment_self)
                            }

                        } catch (e: IOException) {
                            e.printStackTrace()
                        } catch (e: JsonParseException) {
                            navController?.navigate(R.id.action_echecIndispoErrorsVerifyFragment_self)
                        }

                    }
                }
            }

            override fun onRequestSucces(response: Any) {
                hideLoader(false)

                // On success the uuid and, while the view exists, the typed code are written again
                // onto the shared societaire before moving to the success screen.
                SharedDoubleAuth.societaire?.idConfirmation = SharedDoubleAuth.uuid
                _binding?.let { SharedDoubleAuth.societaire?.code = it.myCodeConfirmationEdit.text.toString() }

                // Navigation uses the nav controller only, so it can still run after the view has
                // been destroyed.
                navController?.navigate(R.id.action_succesConfirmationVerifyFragment_self)

            }
        }
        // A new repository is built for each submission from the context captured above.
        val myAccountRepository = MaifSocietaireRepository(context)
        myAccountRepository.updateMemberData(myAccount, mRequestCallback)
    }

    /**
     * Turns on the error display of the layout, then sets the message; a null message hides the
     * text.
     */
    private fun showErrorMessage(textInputLayout: TextInputLayout, message: String?) {
        textInputLayout.isErrorEnabled = true
        textInputLayout.error = message
    }

    /**
     * Sends the personne update with the given force flag. The confirm button and the dialog from
     * showErrorMail both call it with true. Unlike the banking route, a transport failure here
     * opens the error screen instead of a snackbar.
     */
    fun sendInfoContact(
        newPersonne: PersonneSocietaire,
        force: Boolean,
    ) {
        showLoader()

        val gson = Gson()
        // The request is built and sent only while a context is available.
        context?.let { myContext ->
            val mRequestCallback: MRequestCallback = object : MRequestCallback() {
                override fun onRequestError(error: Throwable) {
                    hideLoader(false)
                    navController?.navigate(R.id.action_echecIndispoErrorsVerifyFragment_self)
                }

                override fun onRequestErrorResponse(response: Response<ResponseBody>) {
                    hideLoader(false)

                    // Status handling matches the banking route, but field errors go to
                    // manageErrors.
                    when (response.code()) {
                        500 -> {
                            navController?.navigate(R.id.action_echecIndispoErrorsVerifyFragment_self)
                        }
                        400 -> {
                            try {
                                val error =
                                    gson.fromJson(
                                        response.errorBody()!!.string(),
                                        ErrorInfo::class.java
                                    )
                                val filedErrors = error?.fieldErrors
                                if (filedErrors != null) {
                                    manageErrors(filedErrors, false)

                                } else {
                                    navController?.navigate(R.id.action_echecIndispoErrorsVerifyFragment_self)

                                }

                            } catch (e: IOException) {
                                e.printStackTrace()
                            }
                        }
                        else -> {
                            try {
                                val error =
                                    gson.fromJson(
                                        response.errorBody()!!.string(),
                                        ErrorInfo::class.java
                                    )
                                val filedErrors = error?.fieldErrors
                                if (filedErrors != null) {
                                    manageErrors(filedErrors, false)
                                } else {
                                    navController?.navigate(R.id.action_echecIndispoErrorsVerifyFragment_self)
                                }

                            } catch (e: IOException) {
                                e.printStackTrace()
                            } catch (e: JsonParseException) {
                                navController?.navigate(R.id.action_echecIndispoErrorsVerifyFragment_self)
                            }

                        }
                    }
                }

                override fun onRequestSucces(response: Any) {
                    hideLoader(false)

                    // Copies the uuid and, while the view exists, the typed code onto personne
                    // before the success screen, as the banking route does with societaire.
                    SharedDoubleAuth.personne?.idConfirmation = SharedDoubleAuth.uuid
                    _binding?.let { SharedDoubleAuth.personne?.code = it.myCodeConfirmationEdit.text.toString() }
                    navController?.navigate(R.id.action_succesConfirmationVerifyFragment_self)
                }
            }
            val myAccountRepository = MaifPersonSocietaireRepository(myContext)
            myAccountRepository.updatePersonData(newPersonne, force, mRequestCallback)
        }
    }

    /**
     * Shows the invalid-code text under the input and tracks the invalid-code screen with the same
     * counters used in onViewCreated. Needs a live binding.
     */
    fun showErrorCodeEditText() {
        binding.myCodeConfirmationInput.error = "Code invalide, Veuillez vérifier la saisie"
        val indicators = arrayListOf(SharedDoubleAuth.numeroCodeTracking.toString(), SharedDoubleAuth.numeroTentativeTracking.toString())
        // Tracking is skipped when typeContact is null or has no matching item.
        SharedDoubleAuth.codeConfirmation?.typeContact?.let {
            TrackingConstant.getTrackingDoubleAuthCodeInvalide(it)?.let { item ->
                TrackingHelper.trackScreenWithIndicatorsList(context, item, indicators)
            }
        }
    }

    /**
     * Builds a dialog whose title is a styled TextView holding the message. Confirming dismisses
     * it and resends the shared personne with force set to true; correcting only dismisses.
     */
    fun showErrorMail(message: String, doubleAuth: Boolean) {
        val dialog = AlertDialog.Builder(activity).also {
            val tvTitle = TextView(activity)
            tvTitle.text = message
            tvTitle.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.card_text
                )
            )
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            // setPadding takes pixels, so the spacing is not scaled by screen density.
            tvTitle.setPadding(40, 40, 40, 40)
            it.setCustomTitle(tvTitle)
            it.setPositiveButton("CONFIRMER") { di, i ->
                di.dismiss()
                // The !! throws if the shared personne has been cleared before the button is
                // pressed.
                sendInfoContact(SharedDoubleAuth.personne!!, true)
            }
            it.setNegativeButton("CORRIGER") { di, i ->
                di.dismiss()
            }
        }
        dialog.show()
    }

    /**
     * Clears only the code input error; other fields are left as they are.
     */
    fun clearAllErrors() {
        binding.myCodeConfirmationInput.error = null
    }
}
