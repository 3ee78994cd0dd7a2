/*
 * Shows the list of vehicles, or of boats when the type is BATEAU, so the user can pick the item
 * whose attestation they want, then opens the end screen with that item's details. onViewCreated
 * reads the "type" argument and builds the view model through a factory. It then observes the view
 * model's data to fill the toolbar, question and list, and only after that asks for the data to
 * load. The item click listener uses the title field that the observer sets, so the first state
 * must arrive before any click.
 */
package fr.gartania.digital.dorvavia.documents.attestations.automotobateau

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import fr.gartania.digital.dorvavia.databinding.FragmentAttestationChoiceBinding
import fr.gartania.digital.dorvavia.documents.attestations.util.AttestationCallback
import fr.gartania.digital.dorvavia.model.attestation.Bateau
import fr.gartania.digital.dorvavia.model.attestation.CodeAttestation
import fr.gartania.digital.dorvavia.model.attestation.Vehicule
import fr.gartania.digital.dorvavia.utils.tracking.TrackingConstant
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper

@StabilityInferred(parameters = 0)
class AttestationAutoMotoBateauFragment : Fragment() {

    /**
     * The binding is valid only between onCreateView and onDestroyView; the binding getter throws
     * outside that window.
     */
    private var _binding: FragmentAttestationChoiceBinding? = null
    private val binding get() = _binding!!
    lateinit var navController: NavController
    lateinit var codeAttestation : CodeAttestation
    /**
     * Set from each emitted state and sent as screenTitle when navigating, so it must be assigned
     * before an item is clicked.
     */
    lateinit var title : String
    lateinit var viewModel : AttestationAutoMotoBateauViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAttestationChoiceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing or null "type" makes this cast throw, and because this line sits before the
        // try block, that exception is not caught.
        codeAttestation = arguments?.getSerializable("type") as CodeAttestation

        // Any exception thrown during setup is printed and swallowed, which leaves the screen
        // partly set up instead of crashing.
        try {
            navController = Navigation.findNavController(view)
            initToolBar()
            // ViewModelProvider keeps one instance for this fragment, so the factory lambda runs
            // only when no view model exists yet.
            viewModel = ViewModelProvider(this,
                BaseViewModelFactory {
                    AttestationAutoMotoBateauViewModel(requireContext(), codeAttestation)
                }
            )[AttestationAutoMotoBateauViewModel::class.java]
            // The observer is tied to viewLifecycleOwner, so it stops before onDestroyView clears
            // the binding.
            viewModel.data.observe(viewLifecycleOwner,
                Observer<AttestationAutoMotoBateauState> { state ->
                    title = state.title
                    binding.genericToolbar.toolbarGenericTitle.text = state.title
                    binding.genericToolbar.toolbarGenericTitle.contentDescription = state.title
                    binding.attestationQuestion.text = state.question
                    binding.attestationItemAbsent.setText(state.itemAbsent)
                    // Each emission replaces both the layout manager and the adapter, so the list
                    // is rebuilt from scratch for every state.
                    binding.itemList.layoutManager = LinearLayoutManager(context)
                    // BATEAU shows state.bateaux through BateauItemAdapter; every other code shows
                    // state.contracts.
                    if (codeAttestation == CodeAttestation.BATEAU) {
                        binding.itemList.adapter = BateauItemAdapter(
                            context,
                            codeAttestation,
                            state.bateaux,
                            onClickVehiculeListener()
                        )
                    } else {
                        binding.itemList.adapter = VehiculeBateauEnfantConducteurItemAdapter(
                            context,
                            codeAttestation,
                            state.contracts,
                            onClickVehiculeListener()
                        )
                    }
                })
            // Loading is requested only after the observer is registered, so the state it produces
            // reaches the views.
            viewModel.loadAttestationAutoMotoBateauData()
            TrackingHelper.trackThisScreen(
                activity,
                TrackingConstant.selectionBeneficiaire(codeAttestation)
            )
            // The callback button passes the current attestation code to AttestationCallback.
            binding.webcallbackButton.setOnClickListener {
                AttestationCallback.startCallback(
                    this@AttestationAutoMotoBateauFragment.requireContext(),
                    this@AttestationAutoMotoBateauFragment.activity,
                    this@AttestationAutoMotoBateauFragment.codeAttestation
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initToolBar() {
        binding.genericToolbar.apply {
            // Back returns to the previous screen, while close finishes the whole activity and so
            // ends the flow.
            btnToolbarGenericBack.setOnClickListener { activity?.onBackPressed() }
            btnToolbarGenericClose.visibility = View.VISIBLE
            btnToolbarGenericClose.setOnClickListener {
                activity?.finish()
            }
        }
    }

    /**
     * One listener object serves both adapters, and both overloads use the same navigation action
     * to the end screen. The vehicle name and registration, or the boat model and registration,
     * become infoTitle and infoSubtitle, and cleProduit becomes productKey.
     */
    private fun onClickVehiculeListener() = object : OnClickVehiculeListener {
        override fun onClick(contract: Vehicule) {
            navController.navigate(
                AttestationAutoMotoBateauFragmentDirections.actionAttestationAutoMotoFragmentToAttestationEndScreenFragment(
                    type = codeAttestation,
                    screenTitle = title,
                    infoTitle = contract.libelleDenominationCommerciale,
                    infoSubtitle = contract.immatriculationVehicule,
                    productKey = contract.cleProduit)
            )
        }

        override fun onClick(contract: Bateau) {
            navController.navigate(
                AttestationAutoMotoBateauFragmentDirections.actionAttestationAutoMotoFragmentToAttestationEndScreenFragment(
                    type = codeAttestation,
                    screenTitle = title,
                    infoTitle = contract.libelleModeleBateau,
                    infoSubtitle = contract.immatriculation,
                    productKey = contract.cleProduit)
            )
        }
    }

    /**
     * The overloads are chosen by parameter type, so each adapter calls the variant that matches
     * the items it holds.
     */
    interface OnClickVehiculeListener {
        fun onClick(contract: Bateau)
        fun onClick(contract: Vehicule)
    }
}
