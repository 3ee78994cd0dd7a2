/*
 * Inflates the success layout, wires the toolbar close button and sends a screen-tracking event
 * once the view exists, reading the contact type and the code and attempt counters from the shared
 * SharedDoubleAuth state. The binding is valid only between onCreateView and onDestroyView.
 */
package fr.gartania.digital.dorvavia.legacyauthentif.double_authent

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import fr.gartania.digital.dorvavia.databinding.FragmentSuccesConfirmationVerifyBinding
import fr.gartania.digital.dorvavia.utils.tracking.TrackingConstant
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper

private const val ARG_PARAM1 = "param1"

private const val ARG_PARAM2 = "param2"

/**
 * Last screen of the double authentication: the change was accepted with the code. Closing returns
 * RESULT_OK to the calling activity.
 */
class SuccesConfirmationVerifyFragment : Fragment() {
    private var param1: String? = null
    private var param2: String? = null
    private var _binding: FragmentSuccesConfirmationVerifyBinding? = null

    /**
     * Throws when read before onCreateView or after onDestroyView, since _binding is null then.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments both params stay null.
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSuccesConfirmationVerifyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the reference is dropped along with the view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.includeToolbarGeneric.btnToolbarDoubleAuthClose.setOnClickListener {
            // With no activity attached, both calls are skipped and nothing finishes.
            activity?.setResult(Activity.RESULT_OK)
            activity?.finish()
        }
        // Tracking runs only when a contact type is set; both counters go as their string forms,
        // code number first.
        SharedDoubleAuth.codeConfirmation.typeContact?.let { typeContact ->
            TrackingHelper.trackScreenWithIndicatorsList(context, TrackingConstant.getTrackingDoubleAuthCodeConfirm(typeContact), arrayListOf(SharedDoubleAuth.numeroCodeTracking.toString(), SharedDoubleAuth.numeroTentativeTracking.toString()))
        }
    }
}
