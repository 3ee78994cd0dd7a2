/*
 * A double-authentication screen that shows the member's mobile number and, when the receive-code
 * button is pressed, asks the server to send a confirmation code by SMS, then moves to the next
 * screen according to the reply. The code request is built from the shared SharedDoubleAuth state.
 * A successful reply also updates the tracking counters and uuid held there, which later screens
 * read. onCreateView inflates the binding. onViewCreated then resolves the NavController, loads
 * the person, records the screen with tracking indicators, fills the number and wires the
 * listeners. onDestroyView drops the binding, so view access is valid only between those two
 * calls.
 */
package fr.gartania.digital.dorvavia.legacyauthentif.double_authent

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavController
import androidx.navigation.Navigation
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.client_callback_process.CallbackImmediatFragment
import fr.gartania.digital.dorvavia.client_callback_process.CallbackRouter
import fr.gartania.digital.dorvavia.databinding.FragmentSmsNoEmailVerifyBinding
import fr.gartania.digital.dorvavia.home.repository.sendCodeVerification
import fr.gartania.digital.dorvavia.legacyauthentif.AuthentifManager
import fr.gartania.digital.dorvavia.model.authentication.double_auth.DemandeConfirmationCodeResponse
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitServiceManager
import fr.gartania.digital.dorvavia.utils.FragmentLoader
import fr.gartania.digital.dorvavia.utils.tracking.TrackingConstant
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper
import maif.module.commondatamodule.fr.models.PersonneSocietaire
import repositories.MaifPersonDataInstance
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Bundle keys written by newInstance and read back in onCreate.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"


class SmsNoEmailVerifyFragment : FragmentLoader() {
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Set in onCreateView and cleared in onDestroyView; binding throws through !! if read outside
     * that window.
     */
    private var _binding: FragmentSmsNoEmailVerifyBinding? = null
    private val binding get() = _binding!!
    /**
     * Null until onViewCreated, which is why every navigate call goes through ?.
     */
    var navController : NavController? = null

    /**
     * Stays null if getPerson fails or returns something that is not a PersonneSocietaire.
     */
    var personne: PersonneSocietaire? = null

    /**
     * Reads binding, so it must run after inflation; onViewCreated calls it last.
     */
    private fun initToolBar() {
        binding.includeToolbarGeneric.btnToolbarDoubleAuthClose.setOnClickListener {
            // Reports RESULT_CANCELED to whatever started the hosting activity before closing it,
            // so the caller sees the flow as abandoned.
            activity?.setResult(Activity.RESULT_CANCELED)
            activity?.finish()
        }

        binding.callAdvisorButtonDoubleAuthSmsNoemail.setOnClickListener {
            // Starts an advisor callback from the hosting activity, passing the current connection
            // state and a tracking origin.
            CallbackRouter(requireContext(),"PMAIF02CTRAUTRE").startCallback(this.requireActivity(),null, AuthentifManager.userIsConnected(), CallbackImmediatFragment.TRACKINGFROM.DECLA_AUTRE )
        }

        binding.receiveCodeButtonsmsnoemail.setOnClickListener {
            // Each response path below calls hideLoader(false), on success and on failure.
            showLoader()
            // The channel is written into the shared request before sending, so the server
            // receives SMS as the contact type.
            SharedDoubleAuth.codeConfirmation.typeContact = "SMS"
            // A context is needed to build RetrofitServiceManager, so nothing is sent while the
            // fragment is detached.
            context?.let {
                SharedDoubleAuth.codeConfirmation?.let { codeConfirmation ->
                    RetrofitServiceManager(it).sendCodeVerification(
                        codeConfirmation,
                        object : Callback<DemandeConfirmationCodeResponse?> {

                            // Three outcomes. A 2xx reply opens code entry. HTTP 429 opens the
                            // maximum-retry screen. Any other status opens the unavailable-error
                            // screen.
                            override fun onResponse(call: Call<DemandeConfirmationCodeResponse?>, response: Response<DemandeConfirmationCodeResponse?>) {
                                hideLoader(false)
                                if (response.isSuccessful) {
                                    // A new code resets the attempt counter and bumps the code
                                    // counter; for example, code 2 with attempt 3 becomes code 3
                                    // with attempt 0, which are the two indicators tracked on
                                    // screen display.
                                    SharedDoubleAuth.numeroTentativeTracking = 0
                                    SharedDoubleAuth.numeroCodeTracking = SharedDoubleAuth.numeroCodeTracking + 1


                                    // Kept for the later code check; it becomes null if the body
                                    // is empty.
                                    SharedDoubleAuth.uuid = response.body()?.uuid
                                    navController?.navigate(R.id.action_enterCodeVerifyFragmentagment_self)
                                } else if(response.code() == 429) {
                                    // Too many code requests
                                    navController?.navigate(R.id.action_maximumRetryCodeVerifyFragment_self)
                                } else {
                                    navController?.navigate(R.id.action_echecIndispoErrorsVerifyFragment_self)
                                }
                            }

                            // Network or conversion errors lead to the same error screen as a
                            // non-429 HTTP failure.
                            override fun onFailure(call: Call<DemandeConfirmationCodeResponse?>, t: Throwable) {
                                navController?.navigate(R.id.action_echecIndispoErrorsVerifyFragment_self)
                                hideLoader(false)
                            }
                        })
                }
            }

        }
    }

        override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        _binding = FragmentSmsNoEmailVerifyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Requires the view to sit inside a NavHost; otherwise this throws.
        navController = Navigation.findNavController(view)
        try {
            // A failed cast is caught below, leaving personne null and the number text set to
            // null.
            personne =  MaifPersonDataInstance.getPerson() as PersonneSocietaire
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        // Order matters for tracking: the code counter comes first, then the attempt counter.
        val listOfTrackedIndicators = arrayListOf<String>(SharedDoubleAuth.numeroCodeTracking.toString(), SharedDoubleAuth.numeroTentativeTracking.toString())
        TrackingHelper.trackScreenWithIndicatorsList(context, TrackingConstant.getTrackingDoubleAuthChoixReception(), listOfTrackedIndicators)

        binding.receiveCodeSmsNoEmailText.text = personne?.coordonnees?.numeroTelephonePortable
        initToolBar()
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment SmsNoEmailVerifyFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            SmsNoEmailVerifyFragment().apply {
                // Stores both values under the same keys that onCreate reads.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
