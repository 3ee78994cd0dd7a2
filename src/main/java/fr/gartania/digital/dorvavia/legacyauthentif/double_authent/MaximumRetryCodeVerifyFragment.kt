/*
 * Shows the screen reached when code attempts run out and wires its two buttons. newInstance
 * stores a from_contact flag in the arguments, onCreate reads it into fromContact, onCreateView
 * inflates the binding, and onViewCreated sets the listeners and sends a screen-tracking event
 * with counters read from SharedDoubleAuth. Closing reports RESULT_CANCELED, then removes the
 * fragment in root_view or finishes the activity, depending on fromContact.
 */
package fr.gartania.digital.dorvavia.legacyauthentif.double_authent

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment

import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.client_callback_process.CallbackImmediatFragment
import fr.gartania.digital.dorvavia.client_callback_process.CallbackRouter
import fr.gartania.digital.dorvavia.databinding.FragmentMaximumRetryVerifyBinding
import fr.gartania.digital.dorvavia.legacyauthentif.AuthentifManager
import fr.gartania.digital.dorvavia.utils.tracking.TrackingConstant
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper

private const val ARG_PARAM2 = "param2"
/**
 * newInstance writes and onCreate reads this same key; a mismatch would leave fromContact false.
 */
private const val FROM_CONTACT: String = "from_contact"

@StabilityInferred(parameters = 0)
class MaximumRetryCodeVerifyFragment : Fragment() {
    private var _binding: FragmentMaximumRetryVerifyBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so the listeners and tracking
     * must run only while the view exists.
     */
    private val binding get() = _binding!!
    /**
     * Stays false when arguments are absent or lack the key, so the close button then finishes the
     * activity.
     */
    private var fromContact: Boolean = false
    private fun initToolBar() {
        binding.genericToolbar.btnToolbarDoubleAuthClose.setOnClickListener {
            // Set before the branch, so the host activity carries a cancelled result whichever way
            // the screen closes.
            activity?.setResult(Activity.RESULT_CANCELED)
            if (fromContact) {
                // After click close button user came from contact page and we want just to return to previous page
                fragmentManager?.beginTransaction()!!.setCustomAnimations(
                    R.anim.exit_to_right,
                    R.anim.exit_to_right
                ).remove(
                    fragmentManager?.findFragmentById(R.id.root_view)!!
                ).commit()
            } else {
                // if user came from legacy authentication or log in page we want to finish first step activity
                activity?.finish()
            }
        }
        // Starts a callback with a fixed code string, the current connection state from
        // AuthentifManager and null as the second startCallback argument.
        binding.callAdvisorButtonDoubleAuthMaximumRetry.setOnClickListener {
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
        arguments?.let {
            // getBoolean returns false when the key is missing.
            fromContact = it.getBoolean(FROM_CONTACT)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentMaximumRetryVerifyBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the destroyed view hierarchy; any later use of binding throws.
        _binding = null
    }

    /**
     * When [Fragment] view created by the [onCreateView] method with LayoutInflater
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolBar()
        // Tracking
        val indicateursList: ArrayList<String> =
            arrayListOf<String>(SharedDoubleAuth.numeroCodeTracking.toString(), SharedDoubleAuth.numeroTentativeTracking.toString())

        // Indicators go in this order: code number, then attempt number, each turned to text with
        // toString.
        TrackingHelper.trackScreenWithIndicatorsList(
            context,
            TrackingConstant.getTrackingDoubleAuthCodeTentativesMax(), indicateursList
        )
    }

    companion object {
        /**
         * This method create new instance of the MaximumRetryCodeVerifyFragment
         **/
        @JvmStatic
        fun newInstance(fromContact: Boolean) =
            MaximumRetryCodeVerifyFragment().apply {
                // from_contact is the only argument stored, matching the one key onCreate reads.
                arguments = Bundle().apply {
                    putBoolean(FROM_CONTACT, fromContact)
                }
            }
    }
}
