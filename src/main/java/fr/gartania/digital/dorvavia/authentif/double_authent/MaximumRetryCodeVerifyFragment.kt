/*
 * Shows the screen reached after the maximum number of code attempts. onCreate reads a
 * from_contact flag from the arguments, then onViewCreated wires the toolbar close button and the
 * call-advisor button and records a tracking event. The flag decides how closing works: it either
 * removes the fragment in the contact placeholder or finishes the hosting activity.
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
import kotlin.jvm.JvmStatic

private const val FROM_CONTACT = "from_contact"
private const val ARG_PARAM2 = "param2"

class MaximumRetryCodeVerifyFragment : Fragment() {

    /**
     * Stays false when no arguments are given, and also when the key is missing, because
     * getBoolean defaults to false.
     */
    private var fromContact = false

    /**
     * requireView throws if no view exists yet, so this must run from onViewCreated or later.
     */
    private fun initToolBar() {
        requireView().findViewById<ImageButton>(R.id.btn_toolbar_double_auth_close)
            .setOnClickListener {
                // The cancelled result is set on both paths, but only takes effect once the
                // activity finishes; in the fromContact path it stays open.
                activity?.setResult(Activity.RESULT_CANCELED)
                if (fromContact) {
                    // Removes whichever fragment occupies the contact placeholder container, using
                    // exit_to_right for both the enter and exit animations.
                    fragmentManager
                        ?.beginTransaction()!!
                        .setCustomAnimations(R.anim.exit_to_right, R.anim.exit_to_right)!!
                        .remove(
                            fragmentManager!!.findFragmentById(R.id.fragment_contact_maif_placeholder)!!
                        )!!
                        .commit()
                } else {
                    activity?.finish()
                }
            }
        requireView().findViewById<Button>(R.id.call_advisor_button_double_auth_maximum_retry)
            .setOnClickListener {
                // Starts a callback request with a fixed code, passing whether the user is
                // currently connected and the tracking origin for the callback screen.
                CallbackRouter(requireContext(), "PMAIF02CTRAUTRE").startCallback(
                    requireActivity(),
                    null,
                    AuthentifManager.userIsConnected(),
                    CallbackImmediatFragment.TRACKINGFROM.DECLA_AUTRE
                )
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { args ->
            fromContact = args.getBoolean(FROM_CONTACT)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_maximum_retry_verify, container, false)
    }

    companion object {
        /**
         * Stores the flag under FROM_CONTACT, the same key onCreate reads.
         */
        @JvmStatic
        fun newInstance(fromContact: Boolean) =
            MaximumRetryCodeVerifyFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(FROM_CONTACT, fromContact)
                }
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initToolBar()

        // Order matters for the tracking call: the code number comes first, then the attempt
        // number, both converted to strings.
        val indicatorsList = arrayListOf(
            SharedDoubleAuth.numeroCodeTracking.toString(),
            SharedDoubleAuth.numeroTentativeTracking.toString()
        )

        TrackingHelper.trackScreenWithIndicatorsList(
            context,
            TrackingConstant.getTrackingDoubleAuthCodeTentativesMax(),
            indicatorsList
        )

    }
}
