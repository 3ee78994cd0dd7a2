/*
 * Lets the user pick a beneficiary for a person-based attestation and routes to the next screen.
 * Once the view exists, it reads the attestation code and coverage identifier from the arguments,
 * builds AttestationPersonViewModel with them, observes its state and then asks it to load. Each
 * state emission fills the toolbar title, the question and the empty-list text, and rebuilds the
 * list adapter. A tap on a beneficiary uses the stored title and the attestation code to choose
 * the navigation target.
 */
package fr.gartania.digital.dorvavia.documents.attestations.person

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import fr.gartania.digital.dorvavia.databinding.FragmentAttestationChoiceBinding
import fr.gartania.digital.dorvavia.documents.attestations.automotobateau.BaseViewModelFactory
import fr.gartania.digital.dorvavia.documents.attestations.util.AttestationCallback
import fr.gartania.digital.dorvavia.model.attestation.Beneficiaire
import fr.gartania.digital.dorvavia.model.attestation.CodeAttestation
import fr.gartania.digital.dorvavia.utils.tracking.TrackingConstant
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper
import java.util.Locale

class AttestationPersonFragment : Fragment() {

    private var _binding: FragmentAttestationChoiceBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    var title: String? = ""
    var subtitle: String? = ""
    /**
     * Stays "" when the arguments carry no identifiantCouverture.
     */
    var identifiantCouverture: String? = ""
    lateinit var codeAttestation: CodeAttestation
    lateinit var viewModel: AttestationPersonViewModel
    private var productKey: String? = null
    lateinit var navController: NavController

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = FragmentAttestationChoiceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any exception in the setup is printed and swallowed, for example a missing or
        // wrong-typed "type" argument failing the cast. Later steps are then skipped and the
        // screen stays partly set up.
        try {
            navController = Navigation.findNavController(view)
            codeAttestation = arguments?.getSerializable("type") as CodeAttestation
            identifiantCouverture = arguments?.getString("identifiantCouverture") ?: identifiantCouverture
            // The factory lambda runs only when this fragment has no AttestationPersonViewModel
            // yet. An existing one keeps the code and identifier it was built with.
            viewModel = ViewModelProvider(
                this,
                BaseViewModelFactory { AttestationPersonViewModel(requireContext(), codeAttestation, identifiantCouverture) }
            )[AttestationPersonViewModel::class.java]
            initToolBar()

            viewModel.data.observe(
                viewLifecycleOwner,
                object : Observer<AttestationPersonState> {
                    override fun onChanged(value: AttestationPersonState) {
                        // Cached for the navigation calls, which force it non-null.
                        title = value.title
                        with (binding) {
                            genericToolbar.toolbarGenericTitle.text = value.title
                            genericToolbar.toolbarGenericTitle.contentDescription = value.title
                            attestationQuestion.text = value.question
                            attestationItemAbsent.text = value.itemAbsent
                            // A new layout manager and adapter are created on every emission, so
                            // the list is rebuilt from value.beneficiaires each time.
                            itemList.layoutManager = LinearLayoutManager(context)
                            itemList.adapter = PersonItemAdapter(
                                context,
                                value.beneficiaires,
                                listener(),
                            )
                        }
                    }
                }
            )
            // Starts loading once the observer is in place, so the result reaches the screen
            // through that observer.
            viewModel.loadAttestationPersonData()
            binding.webcallbackButton.setOnClickListener {
                AttestationCallback.startCallback(requireContext(), activity, codeAttestation)
            }
            // The tracked screen depends on the attestation code.
            TrackingHelper.trackThisScreen(activity, TrackingConstant.selectionBeneficiaire(codeAttestation))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initToolBar() {
        with(binding.genericToolbar) {
            // Back goes through the activity's back handling, while close finishes the whole
            // activity.
            btnToolbarGenericBack.setOnClickListener { activity?.onBackPressed() }
            btnToolbarGenericClose.visibility = View.VISIBLE
            btnToolbarGenericClose.setOnClickListener { activity?.finish() }
        }
    }

    private fun listener(): OnClickBeneficiaireListener {
        return object : OnClickBeneficiaireListener {
            override fun onClick(beneficiaire: Beneficiaire) {
                // Positional destructuring takes the first three components of Beneficiaire as
                // identifiant, nom and prenom. Reordering its properties changes these values.
                val (identifiantSAR, nom, prenom) = beneficiaire
                // Codes other than the five listed ones do nothing on tap.
                when (codeAttestation) {
                    CodeAttestation.CIVILE,
                    CodeAttestation.SCOLAIRE,
                    CodeAttestation.CHASSE -> {
                        // Name and first name are joined and upper-cased with French locale rules,
                        // so "ab" and "cd" give "AB CD". A null identifiantSAR throws at the !!.
                        navController.navigate(
                            AttestationPersonFragmentDirections.actionAttestationPersonFragmentToAttestationEndScreenFragment(
                                type = codeAttestation,
                                screenTitle = title!!,
                                infoSubtitle = "$nom $prenom".uppercase(Locale.FRANCE),
                                productKey = identifiantSAR!!
                            )
                        )
                    }
                    CodeAttestation.ASSISTANCE -> {
                        navController.navigate(
                            AttestationPersonFragmentDirections.actionAttestationPersonFragmentToAttestationAssistanceFragment(
                                type = codeAttestation,
                                screenTitle = title!!,
                                infoSubtitle = "$nom $prenom".uppercase(Locale.FRANCE),
                                productKey = identifiantSAR!!
                            )
                        )
                    }
                    CodeAttestation.LOCATION_SAISONNIERE -> {
                        // The beneficiary is stored in the ViewModel before navigating, because
                        // this route passes only the name and the code.
                        viewModel.setBeneficiaire(identifiantSAR!!)
                        navController.navigate(
                            AttestationPersonFragmentDirections.actionAttestationPersonFragmentToAttestationSaisonniereFragment(
                                infoTitle = "$nom $prenom".uppercase(Locale.FRANCE),
                                type = codeAttestation
                            )
                        )
                    }
                    else -> return@onClick
                }
            }
        }
    }

    /**
     * Implemented by listener() and handed to PersonItemAdapter for beneficiary taps.
     */
    interface OnClickBeneficiaireListener {
        fun onClick(beneficiaire: Beneficiaire)
    }
}
