/*
 * Offers email as the way to receive a double-authentication confirmation code, and also lets the
 * user close the flow or ask for a callback. onViewCreated captures the NavController, shows the
 * email from the shared person data, wires the buttons through initToolBar and then records a
 * tracking screen. The tracking call sends the code and attempt counters held in SharedDoubleAuth.
 * The code button sets the contact type on the shared confirmation request and sends it. The
 * response leads to the code-entry, maximum-retry or unavailable screen. SharedDoubleAuth is the
 * state this screen shares with the other double-authentication screens.
 */
package fr.gartania.digital.dorvavia.authentif.double_authent

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView

import androidx.navigation.NavController
import androidx.navigation.Navigation

import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.authentif.AuthentifManager
import fr.gartania.digital.dorvavia.client_callback_process.CallbackImmediatFragment
import fr.gartania.digital.dorvavia.client_callback_process.CallbackRouter
import fr.gartania.digital.dorvavia.home.repository.sendCodeVerification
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
 * Bundle keys shared by newInstance and onCreate; both must use the same strings for the arguments
 * to come back out.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class NoSmsEmailVerifyFragment : FragmentLoader() {
    private var param1: String? = null
    private var param2: String? = null

    /**
     * Stays null when the shared person data is not a PersonneSocietaire, and the email text is
     * then left empty.
     */
    var personne: PersonneSocietaire? = null
    /**
     * Set in onViewCreated; every navigation in the request callbacks uses a safe call, so nothing
     * happens while it is null.
     */
    var navController: NavController? = null

    /**
     * Each lookup goes through requireView(), so this must run only after the view is inflated;
     * onViewCreated calls it once.
     */
    private fun initToolBar() {
        requireView().findViewById<ImageButton>(R.id.btn_toolbar_double_auth_close)
            .setOnClickListener {
                // Reports RESULT_CANCELED to the activity's caller and finishes the whole host
                // activity, not just this fragment.
                activity?.setResult(Activity.RESULT_CANCELED)
                activity?.finish()
            }

        requireView().findViewById<Button>(R.id.call_advisor_button_double_auth_nosms_email)
            .setOnClickListener {
                // Starts the callback flow with a fixed code string; the connection state is read
                // when the button is clicked, not when the screen was built.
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
        requireView().findViewById<Button>(R.id.receive_code_buttonnosmsemail)
            .setOnClickListener {

                // The loader is hidden in both onResponse and onFailure, so each answered request
                // ends with hideLoader.
                showLoader()
                // This changes the shared request object itself, so the email contact type stays
                // set for any later sender of the same object.
                SharedDoubleAuth.codeConfirmation.typeContact = "MAIL"
                RetrofitServiceManager(context ?: return@setOnClickListener).sendCodeVerification(
                    SharedDoubleAuth.codeConfirmation ?: return@setOnClickListener,
                    object : Callback<DemandeConfirmationCodeResponse?> {
                        override fun onResponse(
                            call: Call<DemandeConfirmationCodeResponse?>,
                            response: Response<DemandeConfirmationCodeResponse?>
                        ) {
                            hideLoader(false)
                            if (response.isSuccessful) {
                                // The uuid is kept in shared state for other screens; a successful
                                // response with an empty body stores null.
                                SharedDoubleAuth.uuid = response.body()?.uuid
                                // A new code restarts the attempt counter and bumps the code
                                // counter, e.g. code 1 and attempt 3 become code 2 and attempt 0;
                                // these are the two values sent with the tracking calls.
                                SharedDoubleAuth.numeroTentativeTracking = 0
                                SharedDoubleAuth.numeroCodeTracking += 1
                                navController?.navigate(R.id.action_enterCodeVerifyFragmentagment_self)
                            } else {
                                // HTTP 429 (too many requests) goes to the maximum-retry screen;
                                // any other error status goes to the unavailable screen.
                                if (response.code() == 429) {
                                    navController?.navigate(R.id.action_maximumRetryCodeVerifyFragment_self)
                                } else {
                                    navController?.navigate(R.id.action_echecIndispoErrorsVerifyFragment_self)
                                }
                            }
                        }

                        override fun onFailure(
                            call: Call<DemandeConfirmationCodeResponse?>,
                            t: Throwable
                        ) {
                            // Network or conversion failures take the same route as an error
                            // status other than 429.
                            hideLoader(false)
                            navController?.navigate(R.id.action_echecIndispoErrorsVerifyFragment_self)
                        }
                    })
            }
    }

    /**
     * Reads the two strings stored by newInstance; a fragment created without arguments keeps both
     * null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_no_sms_email_verify, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Captured before initToolBar so that the button callbacks have a controller to navigate
        // with.
        navController = Navigation.findNavController(view)

        // A person of another type throws ClassCastException here; it is only logged, and personne
        // stays null.
        try {
            personne = MaifPersonDataInstance.person as PersonneSocietaire
        } catch (e: Exception) {
            e.printStackTrace()
        }
        requireView().findViewById<TextView>(R.id.receive_code_nosms_email_text).text =
            personne?.coordonnees?.email

        initToolBar()
        // Indicators go in a fixed order: the code counter first, then the attempt counter.
        TrackingHelper.trackScreenWithIndicatorsList(
            context,
            TrackingConstant.getTrackingDoubleAuthChoixReception(),
            arrayListOf(
                SharedDoubleAuth.numeroCodeTracking.toString(),
                SharedDoubleAuth.numeroTentativeTracking.toString()
            )
        )
    }

    companion object {

        /**
         * JvmStatic exposes the factory as a static method to Java callers.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            NoSmsEmailVerifyFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
