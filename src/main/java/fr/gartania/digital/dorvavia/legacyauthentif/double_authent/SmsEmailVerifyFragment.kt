/*
 * Shows the screen where a double-authentication user picks SMS or email to receive a confirmation
 * code, then asks the server to send it. When the view is created, the fragment tracks the screen,
 * loads the member from MaifPersonDataInstance, reads the mobile number and email, and sets up the
 * radio and toolbar buttons. A radio click writes the chosen channel into
 * SharedDoubleAuth.codeConfirmation, which the send button then posts through
 * sendCodeVerification. The server response decides the next screen: code entry on success, a
 * retry-limit screen on HTTP 429, or an error screen otherwise.
 */
package fr.gartania.digital.dorvavia.legacyauthentif.double_authent

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavController
import androidx.navigation.Navigation
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.client_callback_process.CallbackImmediatFragment
import fr.gartania.digital.dorvavia.client_callback_process.CallbackRouter
import fr.gartania.digital.dorvavia.databinding.FragmentSmsEmailVerifyBinding
import fr.gartania.digital.dorvavia.home.repository.sendCodeVerification
import fr.gartania.digital.dorvavia.legacyauthentif.AuthentifManager
import fr.gartania.digital.dorvavia.model.authentication.double_auth.DemandeConfirmationCodeResponse
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitServiceManager
import fr.gartania.digital.dorvavia.utils.FragmentLoader
import fr.gartania.digital.dorvavia.utils.tracking.TrackingConstant
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper
import kotlin.jvm.JvmStatic
import maif.module.commondatamodule.fr.models.PersonneSocietaire
import repositories.MaifPersonDataInstance
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/** Lors de double authentification, l'utilisateur est amené à recevoir un code par email ou par sms, c'est le choix à faire - d'où le nom du fragment
 */
class SmsEmailVerifyFragment : FragmentLoader() {
    private var _binding: FragmentSmsEmailVerifyBinding? = null
    var navController: NavController? = null
    private var param1: String? = null
    private var param2: String? = null

    /**
     * Set in onViewCreated. It stays null when the stored person is missing or is not a
     * PersonneSocietaire.
     */
    var personne : PersonneSocietaire? = null

    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that window throws,
     * because _binding is null there.
     */
    private val binding get() = _binding!!

    /**
     * Phone and email are captured once, when the listeners are installed, so personne must be
     * assigned before this runs.
     */
    private fun initRadioButtons() {
        val currentContext = this

        //phone and email are optional
        var email : String? = null
        var phone : String? = null
        // Blank values are skipped, so an empty number or address leaves its variable null. That
        // null is then passed to getString for the label.
        personne?.also { personne ->
            personne?.coordonnees?.also { coordonnees ->
                coordonnees?.numeroTelephonePortable?.also {
                    if (!TextUtils.isEmpty(it)) phone = coordonnees?.numeroTelephonePortable
                }
                coordonnees?.email?.also {
                    if (!TextUtils.isEmpty(it)) email = coordonnees?.email
                }
            }

        }

        binding.apply {
            receiveCodeRadioSms.setOnClickListener {
                receiveCodeSmsEmailOuAdresse.visibility = View.VISIBLE

                if(receiveCodeRadioSms.isChecked) {
                    receiveCodeSmsEmailOuAdresse.text = currentContext.getString(R.string.verify_sms_code_type, phone)
                    // typeContact is read later by the send button, which posts the whole
                    // codeConfirmation object, so the radio clicked last decides the channel.
                    SharedDoubleAuth.codeConfirmation.typeContact = "SMS"
                    receiveCodeButtonsmsemail.isEnabled = true
                }
            }

            receiveCodeRadioEmail.setOnClickListener {
                receiveCodeSmsEmailOuAdresse.visibility = View.VISIBLE
                receiveCodeButtonsmsemail.isEnabled = true

                if(receiveCodeRadioEmail.isChecked) {
                    receiveCodeSmsEmailOuAdresse.text = currentContext.getString(R.string.verify_email_code_type, email)
                    SharedDoubleAuth.codeConfirmation.typeContact = "MAIL"
                }
            }
        }
    }

    private fun initToolBar() {
        val currentContext = this
        binding.apply {
            includeToolbarGeneric.btnToolbarDoubleAuthClose.setOnClickListener {
                activity?.setResult(Activity.RESULT_CANCELED)
                activity?.finish()
            }
            receiveCodeButtonsmsemail.setOnClickListener {

                // Both callbacks call hideLoader, so the loader stays up until the request
                // finishes, whether it fails or succeeds.
                currentContext.showLoader()

                context?.also { fragmentContext ->
                    val demandeConfirmationCode = SharedDoubleAuth.codeConfirmation
                    demandeConfirmationCode?.also {
                        // The request is asynchronous. Its callbacks run later and navigate
                        // through navController, which onViewCreated set.
                        RetrofitServiceManager(fragmentContext).sendCodeVerification(
                            demandeConfirmationCode,
                            object : Callback<DemandeConfirmationCodeResponse?> {
                                override fun onFailure(
                                    call: Call<DemandeConfirmationCodeResponse?>,
                                    t : Throwable) {
                                    navController?.navigate(R.id.action_echecIndispoErrorsVerifyFragment_self)
                                    currentContext.hideLoader(false)
                                }

                                override fun onResponse(
                                    call: retrofit2.Call<DemandeConfirmationCodeResponse?>,
                                    response: Response<DemandeConfirmationCodeResponse?>) {
                                    currentContext.hideLoader(false)

                                    if (response.isSuccessful) {

                                        // Success starts a new code cycle: the attempt counter
                                        // returns to 0 and the code counter rises. For example,
                                        // code 1 with 3 attempts becomes code 2 with 0 attempts.
                                        // The returned uuid is stored in SharedDoubleAuth, or null
                                        // if the body is empty.
                                        SharedDoubleAuth.numeroTentativeTracking = 0
                                        SharedDoubleAuth.numeroCodeTracking++
                                        SharedDoubleAuth.uuid = response.body()?.uuid
                                        navController?.navigate(R.id.action_enterCodeVerifyFragmentagment_self)
                                    }
                                    else if (response.code() == 429) { //too many retry
                                        navController?.navigate(R.id.action_maximumRetryCodeVerifyFragment_self)
                                    }
                                    else {
                                        navController?.navigate(R.id.action_echecIndispoErrorsVerifyFragment_self)
                                    }
                                }
                            })
                    }
                }


            }
            callAdvisorButtonDoubleAuthSmsEmail.setOnClickListener {

                var currentFragmentTracking = CallbackImmediatFragment.TRACKINGFROM.DECLA_AUTRE

                val callbackRouter =
                    CallbackRouter(requireContext(), "PMAIF02CTRAUTRE")
                val activity = requireActivity()

                callbackRouter.startCallback(
                    activity,
                    null,
                    AuthentifManager.userIsConnected(),
                    currentFragmentTracking
                )
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments exist only when the fragment is built through newInstance. Otherwise param1
        // and param2 stay null.
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSmsEmailVerifyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the view hierarchy be released while the fragment instance
        // itself lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every navigation call in the click handlers goes through this controller, so it must be
        // set before any button can be clicked.
        navController = Navigation.findNavController(view)

        // Indicators are sent as strings in a fixed order: code number first, then attempt number.
        // Both values come from the counters updated on a successful send.
        TrackingHelper.trackScreenWithIndicatorsList(context,
            TrackingConstant.getTrackingDoubleAuthChoixReception(),
            arrayListOf<String>(SharedDoubleAuth.numeroCodeTracking.toString(),
                SharedDoubleAuth.numeroTentativeTracking.toString()))

        try {
            // A null or differently typed person makes this cast throw. The exception is only
            // printed, personne stays null, and neither radio label gets a contact value.
            personne = MaifPersonDataInstance.person as PersonneSocietaire
        }
        catch(exception : Exception) {
            exception.printStackTrace()
        }

        // personne must be set before initRadioButtons reads it; initToolBar only installs click
        // handlers.
        initRadioButtons()
        initToolBar()
    }

    companion object {

        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            SmsEmailVerifyFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
