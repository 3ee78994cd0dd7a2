/*
 * Shows the last screen of the travel assistance flow. Its arguments give the certificate type,
 * which is read once, on first use, for the screen-view tracking tag. The toolbar close button and
 * the system back button both finish the whole activity rather than returning to an earlier step.
 * The single action button opens the page behind the "ASSISTANCE_IMA" dynamic code.
 */
package fr.gartania.digital.dorvavia.documents.attestations.assistance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.databinding.FragmentAttestationImaBinding
import fr.gartania.digital.dorvavia.model.attestation.CodeAttestation
import fr.gartania.digital.dorvavia.utils.tracking.TrackingConstant
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper
import fr.gartania.digital.dorvavia.webview_process.WebViewDynamicUtil

/**
 * End of the travel assistance flow for a country without a MAIF certificate: it only offers
 * closing the activity or opening the "ASSISTANCE_IMA" dynamic URL.
 */
class AttestationAssistanceImaEndFragment : Fragment() {

    /**
     * Holds the views from onCreateView until onDestroyView sets it back to null.
     */
    private var _binding: FragmentAttestationImaBinding? = null
    /**
     * Reading it outside that window throws on the !!.
     */
    private val binding get() = _binding!!

    /**
     * Taken lazily from the navigation arguments, so the lookup runs only when onViewCreated first
     * reads it; requireArguments throws if the fragment was created without arguments.
     */
    private val type: CodeAttestation by lazy {
        AttestationAssistanceImaEndFragmentArgs.fromBundle(requireArguments()).type
    }

    /**
     * The toolbar offers only closing: back is hidden and close ends the activity.
     */
    private fun initToolBar() {
        binding.toolbar.apply {
            toolbarGenericTitle.text = getString(R.string.obtenir_une_attestation)
            toolbarGenericTitle.contentDescription = getString(R.string.obtenir_une_attestation)
            btnToolbarGenericClose.visibility = View.VISIBLE
            btnToolbarGenericBack.visibility = View.GONE
            btnToolbarGenericClose.setOnClickListener {
                activity?.finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing the fragment as lifecycle owner ties the callback to it, so the back override
        // stops once this fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            activity?.finish()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is not attached here; the fragment manager adds the returned root itself.
        _binding = FragmentAttestationImaBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolBar()
        // The tracking tag depends on the certificate type, so the same screen reports differently
        // per flow.
        TrackingHelper.trackThisScreen(activity, TrackingConstant.renvoiIma(type))
        binding.attestationAssistanceImaButton.setOnClickListener {
            // The dynamic code is resolved to a URL at tap time.
            WebViewDynamicUtil.openUrlDynamicCode(requireActivity(), "ASSISTANCE_IMA")
        }
    }
}
