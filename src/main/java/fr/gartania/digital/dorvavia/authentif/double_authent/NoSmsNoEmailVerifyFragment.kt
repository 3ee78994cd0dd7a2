/*
 * Offers only two ways out of double authentication: closing the flow or asking for a callback,
 * with no way to request a code. onViewCreated first records a tracking screen with the code and
 * attempt counters kept in SharedDoubleAuth, then wires the two buttons through initToolBar.
 * Unlike the email screen, it extends Fragment directly, sends no request and never navigates.
 */
package fr.gartania.digital.dorvavia.authentif.double_authent

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton

import androidx.fragment.app.Fragment

import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.authentif.AuthentifManager
import fr.gartania.digital.dorvavia.client_callback_process.CallbackImmediatFragment
import fr.gartania.digital.dorvavia.client_callback_process.CallbackRouter
import fr.gartania.digital.dorvavia.utils.tracking.TrackingConstant
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper

/**
 * Bundle keys that newInstance writes and onCreate reads back; the two must stay identical.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [NoSmsNoEmailVerifyFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class NoSmsNoEmailVerifyFragment : Fragment() {
    private var param1: String? = null
    private var param2: String? = null

    /**
     * Both lookups need the inflated view through requireView(), so this is called from
     * onViewCreated and never earlier.
     */
    private fun initToolBar() {
        requireView().findViewById<ImageButton>(R.id.btn_toolbar_double_auth_close)
            .setOnClickListener {
                // Reports RESULT_CANCELED to the activity's caller and finishes the whole host
                // activity, not just this fragment.
                activity?.setResult(Activity.RESULT_CANCELED)
                activity?.finish()
            }

        requireView().findViewById<Button>(R.id.call_advisor_button_double_auth_nosms_noemail)
            .setOnClickListener {
                // Same callback launch as the email screen, with the connection state read at
                // click time.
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
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, both strings stay null.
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
        return inflater.inflate(R.layout.fragment_no_sms_no_email_verify, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The counters are only read here, so the values reported are whatever was last stored in
        // SharedDoubleAuth, e.g. 2 and 0 after a second successful code send.
        TrackingHelper.trackScreenWithIndicatorsList(
            context,
            TrackingConstant.getTrackingDoubleAuthCodeNoSmsNoEmail(),
            arrayListOf(
                SharedDoubleAuth.numeroCodeTracking.toString(),
                SharedDoubleAuth.numeroTentativeTracking.toString()
            )
        )

        initToolBar()
    }

    companion object {
        /**
         * JvmStatic exposes the factory as a static method to Java callers.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            NoSmsNoEmailVerifyFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
