/*
 * Shows the error screen reached when the other way of ending an attestation fails, and offers a
 * call to the documents phone number. The view binding exists only between onCreateView and
 * onDestroyView. onViewCreated sets up the toolbar and the call link, then reads the "type"
 * argument. The toolbar close button and the system back button both finish the whole activity
 * rather than returning to the previous screen.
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
import fr.gartania.digital.dorvavia.databinding.FragmentCertificateEndErrorBinding
import fr.gartania.digital.dorvavia.model.attestation.CodeAttestation
import fr.gartania.digital.dorvavia.utils.Util

class AttestationEndOtherWayErrorFragment : Fragment() {

    private var _binding: FragmentCertificateEndErrorBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!

    lateinit var navController : NavController

    /**
     * Set only in onViewCreated, and it stays uninitialized if reading the argument fails.
     */
    lateinit var type : CodeAttestation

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
        // The callback is tied to this fragment's lifecycle, so it stops intercepting back presses
        // once the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            activity?.finish()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentCertificateEndErrorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the fragment from holding on to the destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any exception in this block, including a missing or wrongly typed "type", is only
        // printed, and the steps that ran before it stay in effect.
        try {
            navController = Navigation.findNavController(view)
            initToolBar()
            binding.fragmentAttestationsCallNumberTextView.setOnClickListener {
                Util.startCall(activity, getString(R.string.document_phone_number))
            }
            // The cast throws when the argument is absent, because getSerializable then returns
            // null.
            type = arguments?.getSerializable("type") as CodeAttestation
        } catch (e : Exception){
            e.printStackTrace()
        }
    }
}
