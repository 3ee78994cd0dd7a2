/*
 * Shows the failure screen that ends the adapted-document order flow, and leaves it only by
 * closing the host activity. onCreate registers a back handler and onCreateView inflates the view
 * binding. onViewCreated then wires the toolbar and the phone number link, and reads the
 * attestation type from the arguments to report the screen to tracking. The binding is cleared in
 * onDestroyView.
 */
package fr.gartania.digital.dorvavia.documents.attestations.commandeadaptee

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.databinding.FragmentCertificateEndErrorBinding
import fr.gartania.digital.dorvavia.model.attestation.CodeAttestation
import fr.gartania.digital.dorvavia.utils.Util
import fr.gartania.digital.dorvavia.utils.tracking.TrackingConstant
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper

class AttestationCommandeAdapteeEndErrorFragment : Fragment() {

    private var _binding: FragmentCertificateEndErrorBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!

    lateinit var navController : NavController

    /**
     * Assigned only when the "type" argument casts to CodeAttestation; otherwise it stays
     * uninitialized.
     */
    lateinit var type : CodeAttestation

    private fun initToolBar() {
        binding.toolbar.apply {
            toolbarGenericTitle.text = getString(R.string.obtenir_un_document_adapte)
            toolbarGenericTitle.contentDescription = getString(R.string.obtenir_un_document_adapte)
            btnToolbarGenericBack.setImageResource(R.drawable.ic_close_black_24dp)
            // Both this close button and the back handler finish the activity instead of returning
            // to an earlier step.
            btnToolbarGenericBack.setOnClickListener { activity?.finish() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing the fragment as lifecycle owner keeps the callback active only while this
        // fragment is started, and removes it when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            // Back closes the whole activity
            activity?.finish()

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCertificateEndErrorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any exception stops the remaining steps and is only printed. Because the call link is
        // set before the type is read, the link still works when the argument is bad.
        try {
            navController = Navigation.findNavController(view)
            initToolBar()

            binding.fragmentAttestationsCallNumberTextView.setOnClickListener {

                Util.startCall(
                    activity,
                    getString(R.string.document_phone_number)
                )
            }

            // If the arguments or the key are missing, casting null to the non-null type throws,
            // so the tracking call on the next line is skipped.
            type = arguments?.getSerializable("type") as CodeAttestation

            TrackingHelper.trackThisScreen(activity, TrackingConstant.documentAdapteeErreur(type))
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
}
