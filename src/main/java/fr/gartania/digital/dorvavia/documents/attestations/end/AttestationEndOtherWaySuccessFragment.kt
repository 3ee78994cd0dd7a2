/*
 * Shows a success screen: it inflates the layout, sets up a toolbar with only a close button, and
 * puts the "message" argument into the success text. The close button and the system back press
 * both finish the whole activity instead of going back in the navigation graph. The binding exists
 * only from onCreateView to onDestroyView, so setup runs in onViewCreated.
 */
package fr.gartania.digital.dorvavia.documents.attestations.end

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.databinding.FragmentCertificateEndSuccessBinding
import fr.gartania.digital.dorvavia.model.attestation.CodeAttestation

class AttestationEndOtherWaySuccessFragment: Fragment() {
    private var _binding: FragmentCertificateEndSuccessBinding? = null
    lateinit var navController: NavController
    lateinit var type: CodeAttestation

    private fun init() {
        val message = arguments?.getString("message")
        // Reads the arguments directly, not through the Args class. The cast throws when the
        // arguments or the "type" entry are missing, and onViewCreated catches that failure.
        type = arguments?.getSerializable("type") as CodeAttestation

        binding.attestationOtherWaySuccessMessage.text = message
    }

    private fun initToolBar() {
        with(binding.toolbar) {
            toolbarGenericTitle.text = getString(R.string.obtenir_une_attestation)
            toolbarGenericTitle.contentDescription = getString(R.string.obtenir_une_attestation)
            btnToolbarGenericClose.visibility = View.VISIBLE
            btnToolbarGenericBack.visibility = View.GONE

            btnToolbarGenericClose.setOnClickListener { activity?.finish() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This fragment is the lifecycle owner, so the callback is removed when the fragment is
        // destroyed.
        this.requireActivity().onBackPressedDispatcher.addCallback(this) {
            activity?.finish()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentCertificateEndSuccessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any exception from the lookup or setup is printed and not rethrown, so the screen still
        // shows whatever was set before the failure.
        try {
            this.navController = Navigation.findNavController(view)

            initToolBar()

            init()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Throws if used outside the window between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!
}
