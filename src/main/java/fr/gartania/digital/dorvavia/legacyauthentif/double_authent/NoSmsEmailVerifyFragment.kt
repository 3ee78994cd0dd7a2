/*
 * Lets the user ask for a confirmation code by email, or close the flow, or call an advisor.
 * onViewCreated gets the nav controller, shows the current person's email, wires the buttons
 * through initToolBar, and logs a tracking screen view with the two counters from
 * SharedDoubleAuth. The receive button marks the shared request as MAIL and sends it
 * asynchronously. The reply updates SharedDoubleAuth and picks a self-navigation action in the
 * double-authentication graph: code entry on success, the maximum-retry screen on HTTP 429, and
 * the error screen otherwise.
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
import fr.gartania.digital.dorvavia.databinding.FragmentNoSmsEmailVerifyBinding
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

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class NoSmsEmailVerifyFragment : FragmentLoader() {
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Set in onViewCreated. Every navigation call goes through a safe call, so while this is null
     * a reply is handled but no screen change happens.
     */
    var navController: NavController? = null
    /**
     * Stays null when the shared person is missing: the non-null assertion in onViewCreated
     * throws, the exception is caught, and the email label then gets null text.
     */
    var personne: PersonneSocietaire? = null
    private var _binding: FragmentNoSmsEmailVerifyBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    private fun initToolBar() {
        binding.genericToolbar.btnToolbarDoubleAuthClose.setOnClickListener {
            // Closing cancels the whole hosting activity with RESULT_CANCELED instead of stepping
            // back inside the nav graph.
            activity?.setResult(Activity.RESULT_CANCELED)
            activity?.finish()
        }
        binding.callAdvisorButtonDoubleAuthNosmsEmail.setOnClickListener {
            // Starts the advisor callback flow and passes whether the user is currently connected,
            // so the router can behave differently for logged-in and anonymous users.
            CallbackRouter(
                requireContext(),
                "PMAIF02CTRAUTRE"
            ).startCallback(
                requireActivity(),
                null,
                AuthentifManager.userIsConnected(),
                CallbackImmediatFragment.TRACKINGFROM.DECLA_AUTRE
            )
        }
        binding.receiveCodeButtonnosmsemail.setOnClickListener {
            showLoader()
            // This changes the singleton request object itself, so the MAIL contact type stays set
            // for any later screen that reads SharedDoubleAuth.
            SharedDoubleAuth.codeConfirmation.typeContact ="MAIL"
            context?.let {
                SharedDoubleAuth.codeConfirmation?.let { it1 ->
                    RetrofitServiceManager(it).sendCodeVerification(
                        it1,
                        object : Callback<DemandeConfirmationCodeResponse?> {
                            override fun onResponse(
                                call: Call<DemandeConfirmationCodeResponse?>,
                                response: Response<DemandeConfirmationCodeResponse?>
                            ) {
                                // The loader is hidden before any navigation, both here and in
                                // onFailure, so it never stays over the next screen.
                                hideLoader(false)
                                if (response.isSuccessful) {
                                    // A new code was issued, so the uuid returned for it is
                                    // stored, the attempt counter restarts and the code counter
                                    // grows. For example, code 1 with 3 attempts becomes code 2
                                    // with 0 attempts.
                                    SharedDoubleAuth.apply {
                                        uuid = response.body()?.uuid
                                        numeroTentativeTracking = 0
                                        numeroCodeTracking = numeroCodeTracking + 1
                                    }
                                    navController?.navigate(R.id.action_enterCodeVerifyFragmentagment_self)
                                } else if (response.code() == 429) {
                                    navController?.navigate(R.id.action_maximumRetryCodeVerifyFragment_self)
                                } else {
                                    navController?.navigate(R.id.action_echecIndispoErrorsVerifyFragment_self)
                                }
                            }

                            // Network or conversion failures end on the same error screen as a
                            // non-429 HTTP error.
                            override fun onFailure(
                                call: Call<DemandeConfirmationCodeResponse?>,
                                t: Throwable
                            ) {
                                hideLoader(false)
                                navController?.navigate(R.id.action_echecIndispoErrorsVerifyFragment_self)
                            }
                        })
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments or missing keys leave both values null.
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
        _binding = FragmentNoSmsEmailVerifyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding reference so the destroyed view is not kept alive while the fragment
        // itself lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The controller must be set before initToolBar runs, because the click callbacks use it
        // for navigation.
        navController = Navigation.findNavController(view)
        try {
            personne = MaifPersonDataInstance.person!!
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.receiveCodeNosmsEmailText.text =
            personne?.coordonnees?.email?.let {
                it
            }
        initToolBar()

        SharedDoubleAuth.let {
            // The indicators are the current counters as strings, code number first and then
            // attempt number. For example, code 2 and attempt 0 give ["2", "0"].
            val  listHistoric: ArrayList<String> = arrayListOf(
                it.numeroCodeTracking.toString(),
                it.numeroTentativeTracking.toString()
            )
            TrackingHelper.trackScreenWithIndicatorsList(context, TrackingConstant.getTrackingDoubleAuthChoixReception(),listHistoric)
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment NoSmsEmailVerifyFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            NoSmsEmailVerifyFragment().apply {
                // These keys are the ones onCreate reads back into param1 and param2.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
