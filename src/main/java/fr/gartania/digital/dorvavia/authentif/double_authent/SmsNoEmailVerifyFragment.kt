/*
 * Shows the screen where the member asks for a verification code by SMS. It displays their mobile
 * number and offers three actions: close, call an advisor, or request the code. onViewCreated
 * resolves the NavController and the current member before initToolBar wires the buttons, so the
 * click handlers can rely on both. The request button marks the shared
 * SharedDoubleAuth.codeConfirmation with the SMS contact type and sends it through
 * RetrofitServiceManager. On success it updates the shared tracking counters and uuid; success
 * opens code entry, HTTP 429 the maximum-retry screen, and anything else the error screen.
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

// TODO: Rename parameter arguments, choose names that match
// the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [SmsNoEmailVerifyFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class SmsNoEmailVerifyFragment : FragmentLoader() {
    // TODO: Rename and change types of parameters
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Assigned in onViewCreated from the fragment's root view, before any button listener that
     * uses it is installed.
     */
    var navController: NavController? = null
    /**
     * Stays null when the stored person is missing or is not a PersonneSocietaire; the phone
     * TextView then shows empty text.
     */
    var personne: PersonneSocietaire? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads back the two strings stored by newInstance; a fragment created without arguments
        // leaves both null.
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
        return inflater.inflate(R.layout.fragment_sms_no_email_verify, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before initToolBar, since every navigation in the click handlers goes through
        // this controller.
        navController = Navigation.findNavController(view)
        try {
            // The cast throws when the stored person has another type; the catch keeps personne
            // null so the screen still builds.
            personne = MaifPersonDataInstance.getPerson() as PersonneSocietaire
        } catch (e: Exception) {
            e.printStackTrace()
        }

        //Init tracking
        TrackingHelper.trackScreenWithIndicatorsList(
            context, TrackingConstant.getTrackingDoubleAuthChoixReception(),
            arrayListOf(SharedDoubleAuth.numeroCodeTracking.toString(), SharedDoubleAuth.numeroTentativeTracking.toString())
        )
        //View
        this.view?.findViewById<TextView>(R.id.receive_code_sms_no_email_text)?.text = personne?.coordonnees?.numeroTelephonePortable
        initToolBar()
    }

    private fun initToolBar() {
        this@SmsNoEmailVerifyFragment.view?.findViewById<ImageButton>(R.id.btn_toolbar_double_auth_close)?.setOnClickListener {
            // Closing ends the whole activity rather than popping this fragment, so the activity
            // that launched it receives RESULT_CANCELED.
            this@SmsNoEmailVerifyFragment.activity?.setResult(
                Activity.RESULT_CANCELED
            )
            this@SmsNoEmailVerifyFragment.activity?.finish()
        }


        //Call to conseiller button
        this@SmsNoEmailVerifyFragment.view?.findViewById<Button>(R.id.call_advisor_button_double_auth_sms_noemail)?.setOnClickListener {
            // Starts the advisor callback flow from this activity, passing whether the user is
            // currently connected.
            CallbackRouter(this@SmsNoEmailVerifyFragment.context!!, "PMAIF02CTRAUTRE")
                .startCallback(
                    this@SmsNoEmailVerifyFragment.activity!!,
                    null,
                    AuthentifManager.userIsConnected(), CallbackImmediatFragment.TRACKINGFROM.DECLA_AUTRE
                )
        }

        // Request a verification code by SMS
        this@SmsNoEmailVerifyFragment.view?.findViewById<Button>(R.id.receive_code_buttonsmsnoemail)?.setOnClickListener {
            // The loader is hidden again only inside the two Retrofit callbacks below.
            this@SmsNoEmailVerifyFragment.showLoader()

            // The object flagged here is the same one sent below, so the request carries
            // typeContact "SMS".
            SharedDoubleAuth.codeConfirmation?.let {confirmationCode ->
                SharedDoubleAuth.codeConfirmation?.typeContact = "SMS"
                val context = this@SmsNoEmailVerifyFragment.context
                context?.apply {
                    RetrofitServiceManager(context).sendCodeVerification(
                        confirmationCode,
                        object : Callback<DemandeConfirmationCodeResponse?> {
                            // Called when no usable HTTP response arrives; it leads to the same
                            // error screen as a non-429 server error.
                            override fun onFailure(
                                call: Call<DemandeConfirmationCodeResponse?>,
                                t: Throwable
                            ) {
                                this@SmsNoEmailVerifyFragment.navController?.navigate(R.id.action_echecIndispoErrorsVerifyFragment_self)
                                this@SmsNoEmailVerifyFragment.hideLoader(false)
                            }

                            override fun onResponse(
                                call: Call<DemandeConfirmationCodeResponse?>,
                                response: Response<DemandeConfirmationCodeResponse?>
                            ) {
                                // Hidden before branching so the loader disappears whichever
                                // screen comes next.
                                this@SmsNoEmailVerifyFragment.hideLoader(false)
                                if (response.isSuccessful) {
                                    // A fresh code resets the attempt counter and bumps the code
                                    // counter. For example, codes 1 and attempts 2 become codes 2
                                    // and attempts 0, which the next tracked screen reports. uuid
                                    // becomes null if the body is empty.
                                    SharedDoubleAuth.apply {
                                        numeroTentativeTracking = 0
                                        numeroCodeTracking += 1
                                        uuid = response.body()?.uuid
                                    }
                                    this@SmsNoEmailVerifyFragment.navController?.navigate(R.id.action_enterCodeVerifyFragmentagment_self)
                                } else if(response.code() == 429){
                                    // HTTP 429 (Too Many Requests) gets its own maximum-retry
                                    // screen instead of the generic error.
                                    this@SmsNoEmailVerifyFragment.navController?.navigate(R.id.action_maximumRetryCodeVerifyFragment_self)
                                } else {
                                    // Any other non-2xx status.
                                    this@SmsNoEmailVerifyFragment.navController?.navigate(R.id.action_echecIndispoErrorsVerifyFragment_self)
                                }
                            }

                        })
                }
            }

        }
    }

    /**
     * newInstance stores the two strings under the keys that onCreate reads back.
     */
    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment SmsNoEmailVerifyFragment.
         */
        // TODO: Rename and change types and number of parameters
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            SmsNoEmailVerifyFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
