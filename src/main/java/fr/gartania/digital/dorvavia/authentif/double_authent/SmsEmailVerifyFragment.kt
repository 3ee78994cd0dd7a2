/*
 * Lets the user choose SMS or email for receiving a confirmation code, asks the server to send it,
 * and moves to the next screen based on the outcome. onViewCreated reports the screen to tracking,
 * loads the current person, and then attaches the listeners; the order matters because the radio
 * listeners capture the phone and email when they are attached. Tapping a radio button writes the
 * channel into SharedDoubleAuth.codeConfirmation, and the send button then posts that object
 * through RetrofitServiceManager. A successful response updates the tracking counters and uuid in
 * SharedDoubleAuth and opens code entry; HTTP 429 opens the max-retry screen; any other error or a
 * network failure opens the unavailable screen.
 */
package fr.gartania.digital.dorvavia.authentif.double_authent

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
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
import fr.gartania.digital.dorvavia.common.squareradiobutton.SquareRadioButton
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

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [SmsEmailVerifyFragment.newInstance] factory method to
 * create an instance of this fragment.
 *
 */
class SmsEmailVerifyFragment : FragmentLoader() {
    /**
     * Filled in onCreate from the bundle that newInstance builds.
     */
    private var param1: String? = null
    private var param2: String? = null
    var navController: NavController? = null
    /**
     * Stays null when the cast in onViewCreated throws, and then both channels are shown without a
     * phone or email value.
     */
    var personne: PersonneSocietaire?=null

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
        return inflater.inflate(R.layout.fragment_sms_email_verify, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)
        // Indicators are the code number, then the attempt number, as strings: after one
        // successful send with no retries the list is ["1", "0"].
        TrackingHelper.trackScreenWithIndicatorsList(context, TrackingConstant.getTrackingDoubleAuthChoixReception(), arrayListOf(SharedDoubleAuth.numeroCodeTracking.toString(), SharedDoubleAuth.numeroTentativeTracking.toString()))
        try {
            // The cast throws when getPerson returns something other than a PersonneSocietaire;
            // the catch below keeps the screen usable with personne left null.
            personne = MaifPersonDataInstance.getPerson() as PersonneSocietaire
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        initRadioButtons()
        initToolBar()
    }

    private fun initRadioButtons() {
        // Read once when the listeners are set up, so a change to the person afterwards is not
        // picked up; blank values stay null.
        var phone: String? = null
        var email: String? = null
        personne?.coordonnees?.let {
            if (!TextUtils.isEmpty(it.numeroTelephonePortable)) {
                phone = it.numeroTelephonePortable
            }
            if (!TextUtils.isEmpty(it.email)) {
                email = it.email
            }
        }
        // The email listener enables the send button on any click, before the isChecked test,
        // while the SMS listener enables it only inside its isChecked branch.
        view?.findViewById<SquareRadioButton>(R.id.receive_code_radio_email)?.setOnClickListener {
            view?.findViewById<TextView>(R.id.receive_code_sms_email_ou_adresse)?.visibility = View.VISIBLE
            view?.findViewById<Button>(R.id.receive_code_buttonsmsemail)?.isEnabled = true
            if (view?.findViewById<SquareRadioButton>(R.id.receive_code_radio_email)?.isChecked == true){
                view?.findViewById<TextView>(R.id.receive_code_sms_email_ou_adresse)?.text = getString(R.string.verify_email_code_type, email)
                // typeContact is the only field this screen sets on codeConfirmation; the channel
                // sent is the one from the last checked radio that was clicked.
                SharedDoubleAuth.codeConfirmation.typeContact = "MAIL"
            }
        }
        view?.findViewById<SquareRadioButton>(R.id.receive_code_radio_sms)?.setOnClickListener {
            view?.findViewById<TextView>(R.id.receive_code_sms_email_ou_adresse)?.visibility = View.VISIBLE
            if (view?.findViewById<SquareRadioButton>(R.id.receive_code_radio_sms)?.isChecked == true){
                view?.findViewById<TextView>(R.id.receive_code_sms_email_ou_adresse)?.text = getString(R.string.verify_sms_code_type, phone)
                SharedDoubleAuth.codeConfirmation.typeContact = "SMS"
                view?.findViewById<Button>(R.id.receive_code_buttonsmsemail)?.isEnabled = true
            }
        }
    }

    private fun initToolBar() {
        view?.findViewById<ImageButton>(R.id.btn_toolbar_double_auth_close)?.setOnClickListener {
            // Returns RESULT_CANCELED to the activity that started this flow and closes the whole
            // flow, not just this fragment.
            activity?.setResult(Activity.RESULT_CANCELED)
            activity?.finish()
        }
        view?.findViewById<Button>(R.id.call_advisor_button_double_auth_sms_email)?.setOnClickListener{
            // The !! operators throw if the fragment is detached when the button is tapped.
            CallbackRouter(context!!, "PMAIF02CTRAUTRE").startCallback(activity!!, null, AuthentifManager.userIsConnected(), CallbackImmediatFragment.TRACKINGFROM.DECLA_AUTRE)
        }
        view?.findViewById<Button>(R.id.receive_code_buttonsmsemail)?.setOnClickListener {
            showLoader()
            // A local copy makes the null check a smart cast; when there is no context, no request
            // is sent.
            val context = context
            if(context!=null){
                RetrofitServiceManager(context).sendCodeVerification(
                    SharedDoubleAuth.codeConfirmation,
                    object : Callback<DemandeConfirmationCodeResponse?> {
                        override fun onFailure(call: Call<DemandeConfirmationCodeResponse?>, t: Throwable) {
                            // A network failure or an unreadable response leads to the same
                            // unavailable screen as a server error other than 429.
                            navController?.navigate(R.id.action_echecIndispoErrorsVerifyFragment_self)
                            this@SmsEmailVerifyFragment.hideLoader(false)
                        }

                        override fun onResponse(
                            call: Call<DemandeConfirmationCodeResponse?>,
                            response: Response<DemandeConfirmationCodeResponse?>
                        ) {
                            // Hidden before any branch, so every server response clears the
                            // loader.
                            this@SmsEmailVerifyFragment.hideLoader(false)
                            if (response.isSuccessful) {
                                // Each new code starts a fresh attempt count; for example, a
                                // second successful send gives code number 2 and attempt number 0.
                                SharedDoubleAuth.numeroTentativeTracking = 0
                                SharedDoubleAuth.numeroCodeTracking++
                                SharedDoubleAuth.uuid = response.body()?.uuid
                                navController?.navigate(R.id.action_enterCodeVerifyFragmentagment_self)
                            } else {
                                // HTTP 429 (too many requests) opens the max-retry screen; the
                                // return keeps the generic error navigation below from also
                                // running.
                                if (response.code() == 429) {
                                    navController?.navigate(
                                        R.id.action_maximumRetryCodeVerifyFragment_self
                                    )
                                    return
                                }
                                // Reached for every other non-success status code.
                                navController?.navigate(R.id.action_echecIndispoErrorsVerifyFragment_self)
                            }
                        }
                    }
                )
            }
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment SmsEmailVerifyFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            SmsEmailVerifyFragment().apply {
                // Uses the same keys that onCreate reads back into param1 and param2.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
