/*
 * Offers a direct phone call or a callback request for the motif given in the fragment arguments.
 * In onViewCreated the motif is read once and, on the recall button, handed to CallbackRouter
 * along with the user's connection state and a tracking origin picked from the motif. Each time
 * the view is destroyed, the fragment posts a "bottomSheetComp" result with show=true to whatever
 * listener is registered on its fragment manager. Back from the key or the toolbar goes to the
 * activity or pops the fragment stack, depending on the host.
 */
package fr.gartania.digital.dorvavia.contact.nousappeler

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult

import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.client_callback_process.CallbackImmediatFragment
import fr.gartania.digital.dorvavia.client_callback_process.CallbackRouter
import fr.gartania.digital.dorvavia.databinding.FragmentCallUsBinding
import fr.gartania.digital.dorvavia.legacyauthentif.AuthentifManager
import fr.gartania.digital.dorvavia.my_account_screens.MyAccountActivity
import fr.gartania.digital.dorvavia.utils.Util
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper

/**
 * Offers a direct call or a callback request. The callback motif is the "callback_motif" argument,
 * which newInstance sets.
 */
class CallUsFragment : Fragment() {

    /**
     * Lives on the fragment instance rather than the view, so it keeps its value across view
     * recreation.
     */
    private var motifWebCallback: String? = null

    private var _binding: FragmentCallUsBinding? = null

    companion object {
        fun newInstance(motif: String) = CallUsFragment().apply {
            // Kept in the arguments under "callback_motif", which onViewCreated reads, so it
            // comes back when the fragment is recreated.
            arguments = Bundle().apply { putString("callback_motif", motif) }
        }
    }

    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentCallUsBinding.inflate(inflater, container, false)
        val root: View = binding.root
        return root
    }

    override fun onDestroyView() {
        // Sent before super.onDestroyView on every view teardown, not only on final removal.
        setFragmentResult("bottomSheetComp", Bundle().apply {
            putBoolean("show", true)
        })
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        TrackingHelper.trackThisScreen(context, "contact::nous-appeler")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.callButton.setOnClickListener {
            // Tracking is recorded after the call is started, whether or not the call succeeds.
            Util.startCall(context, "01 99 00 12 34")
            TrackingHelper.trackNavigation(context, "nous-appeler|call-contacter-conseiller")
        }

        // motif lu dans l'argument callback_motif (posé par newInstance ou la navigation)
        if (motifWebCallback == null) {
            // Only the first view creation reads the arguments; the value stays null if there are
            // no arguments or no such key.
            motifWebCallback = arguments?.getString("callback_motif")
        }

        binding.recallButton.setOnClickListener {
            // Example: motif "APPDIF01DCLAUT" selects DECLA_SINISTRE, while "APPDIF01CTRAUTRE"
            // from the detail screen keeps DECLA_AUTRE.
            var trackingfrom = CallbackImmediatFragment.TRACKINGFROM.DECLA_AUTRE
            if (motifWebCallback == "APPDIF01DCLAUT") {
                trackingfrom = CallbackImmediatFragment.TRACKINGFROM.DECLA_SINISTRE
            }
            // With a null motif no callback is started, but the tracking call below still runs.
            motifWebCallback?.let { motifCallback ->
                CallbackRouter(requireContext(), motifCallback).startCallback(
                    requireActivity(),
                    null,
                    AuthentifManager.userIsConnected(),
                    trackingfrom
                )
            }
            TrackingHelper.trackNavigation(context, "nous-appeler|etre-rappele", "contact")
        }
        binding.genericToolbar.toolbarGenericTitle.text = getString(R.string.joindre_conseiler_maif)

        view.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                // Back is consumed and forwarded to the activity; every other key returns false
                // and keeps normal dispatch.
                return if (keyCode == KeyEvent.KEYCODE_BACK) {
                    activity?.onBackPressed()
                    true
                } else false
            }
        })

        binding.genericToolbar.btnToolbarGenericBack.setOnClickListener {
            // Inside MyAccountActivity, back is left to the activity's own handling; elsewhere
            // only the entry in this fragment's manager is popped.
            if (requireActivity() is MyAccountActivity) {
                activity?.onBackPressed()
            } else {
                parentFragmentManager.popBackStack()
            }
        }
    }
}
