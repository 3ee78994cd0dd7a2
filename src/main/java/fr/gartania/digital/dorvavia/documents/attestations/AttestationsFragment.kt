/*
 * Shows the user's attestations in a list and sends a tap to the matching screen. onViewCreated
 * creates the view model and observes its state to toggle the loader, the list, the empty-state
 * block and the phone block; then it asks the view model to load. Unknown attestations are merged
 * into one trailing entry before each adapter is built. The back button finishes the activity when
 * its intent has an appLink extra and otherwise navigates back to documents. The close button
 * always finishes the activity.
 */
package fr.gartania.digital.dorvavia.documents.attestations

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.addCallback
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager

import fr.gartania.digital.dorvavia.MainActivity
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.databinding.FragmentAttestationsBinding
import fr.gartania.digital.dorvavia.documents.attestations.automotobateau.BaseViewModelFactory
import fr.gartania.digital.dorvavia.model.attestation.Attestation
import fr.gartania.digital.dorvavia.model.attestation.CodeAttestation
import fr.gartania.digital.dorvavia.utils.FragmentLoader
import fr.gartania.digital.dorvavia.utils.Util
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper
import fr.gartania.digital.dorvavia.webview_process.WebViewDynamicUtil

/**
 * When fromApplink is true, the close button starts MainActivity before finishing.
 */
class AttestationsFragment(
    var fromApplink: Boolean = false
) : FragmentLoader() {

    /**
     * Receives the attestation of a tapped row. The adapter calls it, and showAttestation supplies
     * the implementation.
     */
    interface OnClickAttestationListener {
        fun onClick(attestation: Attestation)
    }


    /**
     * Assigned in onViewCreated after loading starts. The row listener and returnToBack read it.
     */
    lateinit var navController: NavController

    /**
     * Non-null only between onCreateView and onDestroyView. The binding getter throws outside that
     * window.
     */
    private var _binding: FragmentAttestationsBinding? = null
    private val binding get() = _binding!!


    private lateinit var viewModel: AttestationsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tied to the fragment's lifecycle, so system back runs returnToBack only while the
        // fragment is started, and the callback is removed when the fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this) {
            returnToBack()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentAttestationsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not hold on to the destroyed view hierarchy.
        _binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // ViewModelProvider runs the factory lambda only when no view model is stored for this
        // fragment yet; otherwise it returns the existing instance.
        viewModel = ViewModelProvider(this, BaseViewModelFactory {
            AttestationsViewModel(
                requireContext()
            )
        }).get(AttestationsViewModel::class.java)

        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed and never touch
        // a cleared binding.
        viewModel.liveData.observe(viewLifecycleOwner, Observer {
            if (it.showLoader) {
                showLoader()
            } else {
                hideLoader(false)
            }
            // Every emission builds a new adapter and layout manager, even when only the loader
            // flag changed.
            showAttestation(it.attestationList)
            if (it.showNoDocument) {
                binding.fragmentAttestationsNoDocumentLinearLayout.visibility = View.VISIBLE
            } else {
                binding.fragmentAttestationsNoDocumentLinearLayout.visibility = View.GONE
            }
            if (it.showMaifPhone) {
                binding.maifPhone.visibility = View.VISIBLE
            } else {
                binding.maifPhone.visibility = View.GONE
            }
        })

        // Starts loading; the results come back through the observer above.
        viewModel.getAttestationsList()

        navController = Navigation.findNavController(view)
        initToolBar()
        initView()
        initClickListeners()
        TrackingHelper.trackThisScreen(activity, "mon-espace::mes-attestations")
    }

    /**
     * Builds the tap listener and a new adapter for the given list. LOGEMENT, COTISATION and
     * LOCATION_SAISONNIERE call viewModel.initAttestation before navigating. The other known codes
     * navigate directly.
     */
    private fun showAttestation(attestations: List<Attestation>) {
        val listener = object : OnClickAttestationListener{
            override fun onClick(attestation: Attestation) {
                val code = attestation.code()
                when (code) {
                    // These four codes open the person screen with the code as argument, without
                    // calling initAttestation.
                    CodeAttestation.SCOLAIRE,
                    CodeAttestation.CHASSE,
                    CodeAttestation.ASSISTANCE,
                    CodeAttestation.CIVILE -> navController.navigate(
                        AttestationsFragmentDirections.actionAttestationsFragmentToAttestationPersonFragment(
                            code
                        )
                    )
                    CodeAttestation.LOCATION_SAISONNIERE -> {
                        viewModel.initAttestation(code)
                        navController.navigate(
                            AttestationsFragmentDirections.actionAttestationsFragmentToAttestationPersonFragment(
                                code
                            )
                        )
                    }
                    // Both codes open the same auto-moto screen and pass their code as the
                    // argument.
                    CodeAttestation.AUTO_MOTO,
                    CodeAttestation.BATEAU -> navController.navigate(
                        AttestationsFragmentDirections.actionAttestationsFragmentToAttestationAutoMotoFragment(
                            code
                        )
                    )
                    CodeAttestation.LOGEMENT,
                    CodeAttestation.COTISATION -> {
                        viewModel.initAttestation(code)

                        // The housing screen always receives an array: the attestation's lieux
                        // converted to an array, or an empty array when lieux is null.
                        attestation.lieux?.let {
                            navController.navigate(
                                AttestationsFragmentDirections.actionAttestationsFragmentToAttestationHousingFragment(
                                    it.toTypedArray(),
                                    code
                                )
                            )
                        } ?: navController.navigate(
                            AttestationsFragmentDirections.actionAttestationsFragmentToAttestationHousingFragment(
                                arrayOf(),
                                code
                            )
                        )
                    }
                    // Unknown codes have no screen of their own. When an activity is attached, it
                    // is handed to WebViewDynamicUtil with a fixed code string; without an
                    // activity, nothing happens.
                    CodeAttestation.UNKNOWN -> activity?.let {
                        WebViewDynamicUtil.openUrlDynamicCode(
                            it,
                            "LISTE_ATTESTATION"
                        )
                    }
                }
            }
        }
        // Unknown attestations are grouped into a single generic entry placed last
        val attestationList: MutableList<Attestation>  = attestations.toMutableList()
        // For example, [A, U1, B, U2] loses U1 and U2 and gains one new Attestation built from the
        // UNKNOWN name, giving [A, B, UNKNOWN]. The original unknown items are not kept.
        val unknownAttestation : Attestation? = attestationList.firstOrNull{ it.code() == CodeAttestation.UNKNOWN }
        if(unknownAttestation != null){
            attestationList.removeIf{ it.code() == CodeAttestation.UNKNOWN }
            attestationList.add(Attestation(CodeAttestation.UNKNOWN.name))
        }

        // The adapter receives a copy, so its items are separate from the list built here.
        val attestationItemAdapter = AttestationItemAdapter(context, ArrayList(attestationList), listener)

        // A new layout manager and adapter replace the previous ones on every call.
        binding.attestationsList.layoutManager = LinearLayoutManager(context)
        binding.attestationsList.adapter = attestationItemAdapter
    }


    private fun initToolBar() {
        binding.genericToolbar.toolbarGenericTitle.text = getString(R.string.mes_attestations)
        binding.genericToolbar.toolbarGenericTitle.contentDescription = getString(R.string.accessibility_get_documents_title, getString(R.string.document_title))
        binding.genericToolbar.btnToolbarGenericBack.setOnClickListener { returnToBack() }
        binding.genericToolbar.btnToolbarGenericClose.visibility = View.VISIBLE
        binding.genericToolbar.btnToolbarGenericClose.setOnClickListener {
            if (fromApplink) {
                requireActivity().startActivity(Intent(requireActivity(), MainActivity::class.java))
            }
            requireActivity().finish()
        }
    }

    private fun initView() {
        val documentOtherNumberSSpannable = SpannableString(getString(R.string.document_other_phone_number))
        // The underline covers the whole string, from index 0 to its length. Flag 0 adds no extra
        // span behaviour.
        documentOtherNumberSSpannable.setSpan(UnderlineSpan(), 0, documentOtherNumberSSpannable.length, 0)
        binding.fragmentAttestationsCallNumberTextView.text = documentOtherNumberSSpannable
    }

    /**
     * Checks the intent's appLink extra, not the fromApplink constructor flag. Both the system
     * back button and the toolbar back button lead here.
     */
    fun returnToBack() {
        val activity = activity
        val intent = activity?.intent
        if (activity != null && intent != null && intent.hasExtra("appLink")) {
            activity.finish()
        } else {
            navController.navigate(R.id.getDocumentsFragment)
        }
    }

    private fun initClickListeners() {
        binding.fragmentAttestationsCallNumberTextView.setOnClickListener {
            // Dials the number in document_phone_number, which is a different string from the
            // underlined document_other_phone_number shown in this text view.
            Util.startCall(
                activity,
                getString(R.string.document_phone_number)
            )
        }
    }
}
