/*
 * Shows a screen in the double-authentication flow that only offers a close button and records a
 * tracking event when it appears. `newInstance` stores a `fromContact` flag in the arguments, and
 * `onCreate` reads it back, so the flag survives fragment re-creation. The flag decides two
 * things: whether `onViewCreated` looks up a navigation controller, and whether the close button
 * pops back or finishes the whole activity. In both cases the host activity gets
 * `RESULT_CANCELED`.
 */
package fr.gartania.digital.dorvavia.legacyauthentif.double_authent

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import fr.gartania.digital.dorvavia.databinding.FragmentEchecIndispoErrorsBinding
import fr.gartania.digital.dorvavia.utils.tracking.TrackingConstant
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper
import kotlin.jvm.JvmStatic

/**
 * The same key is written by `newInstance` and read in `onCreate`, so renaming it in one place
 * alone silently resets the flag to false.
 */
private const val FROM_CONTACT = "from_contact"

@StabilityInferred(parameters = 0)
class EchecIndispoErrorsVerifyFragment : Fragment() {

    // View related properties
    private var fromContact = false
    private var _binding: FragmentEchecIndispoErrorsBinding? = null
    /**
     * Valid only between `onCreateView` and `onDestroyView`; reading it outside that window throws
     * a `NullPointerException`.
     */
    private val binding get() = _binding!!

    companion object {
        @JvmStatic
        fun newInstance(fromContact: Boolean) =
            EchecIndispoErrorsVerifyFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(FROM_CONTACT, fromContact)
                }
            }
    }

    /**
     * Stays null when `fromContact` is true, so any caller must handle null.
     */
    var navController: NavController? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the flag keeps its default of false.
        arguments?.let {
            fromContact = it.getBoolean(FROM_CONTACT)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentEchecIndispoErrorsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding so the destroyed view hierarchy is not kept alive while the
        // fragment instance lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Skipped when opened from contact, which leaves `navController` null.
        if (!fromContact) {
            navController = Navigation.findNavController(view)
        }
        initToolBar()
        // Indicators are passed as strings in a fixed order: code number first, then attempt
        // number.
        TrackingHelper.trackScreenWithIndicatorsList(
            context,
            TrackingConstant.getTrackingDoubleAuthCodeErrorApi(),
            arrayListOf(
                SharedDoubleAuth.numeroCodeTracking.toString(),
                SharedDoubleAuth.numeroTentativeTracking.toString()
            )
        )
    }

    private fun initToolBar() {
        binding.genericToolbar.btnToolbarDoubleAuthClose.setOnClickListener {
            // The result is set before leaving, so the caller sees cancellation on either exit
            // path.
            activity?.setResult(Activity.RESULT_CANCELED)
            if (fromContact) {
                activity?.onBackPressed()
            } else {
                activity?.finish()
            }
        }
    }
}
