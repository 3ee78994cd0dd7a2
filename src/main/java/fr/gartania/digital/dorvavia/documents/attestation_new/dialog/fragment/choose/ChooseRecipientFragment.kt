/*
 * Shows the beneficiaries of the certificate held by the shared GlobalCertificateViewModel and
 * sends the user on to the next certificate screen once a recipient is chosen. setupUI builds one
 * brick item per beneficiary, using the multi-selection kind when the view model allows it. In
 * single mode, tapping an item marks it selected and navigates at once. In multi mode, taps toggle
 * selection and re-run checkRecipientValidity, and the continue button follows
 * screenRecipientValidity through addObserver. Toolbar back and system back both clear the
 * selected recipient before notifying the action listener.
 */
package fr.gartania.digital.dorvavia.documents.attestation_new.dialog.fragment.choose

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import fr.gartania.adapter.brickadapter.adapter.BrickAdapter
import fr.gartania.adapter.brickadapter.listeners.BrickItemListener
import fr.gartania.adapter.brickadapter.utils.BrickUtils
import fr.gartania.adapter.brickadapter.viewmodel.BrickItemViewModel
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.client_callback_process.CallbackImmediatFragment
import fr.gartania.digital.dorvavia.client_callback_process.CallbackRouter
import fr.gartania.digital.dorvavia.databinding.FragmentCertificateChooseRecipientBinding
import fr.gartania.digital.dorvavia.documents.attestation_new.dialog.fragment.AbstractGetCertificateFragment
import fr.gartania.digital.dorvavia.documents.attestation_new.dialog.viewmodel.GlobalCertificateViewModel
import fr.gartania.digital.dorvavia.model.attestation.Beneficiaire
import fr.gartania.digital.dorvavia.model.attestation.CodeAttestation
import fr.gartania.digital.dorvavia.my_account_screens.theme.ThemeHelper
import fr.gartania.digital.dorvavia.utils.tracking.TrackingConstant
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper

class ChooseRecipientFragment : AbstractGetCertificateFragment<FragmentCertificateChooseRecipientBinding, GlobalCertificateViewModel>(){

    /**
     * Assigned in setupUI; the item listener reads it, so item callbacks must not run before
     * setupUI.
     */
    private lateinit var adapter: BrickAdapter
    private var isDarkMode: Boolean = false

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCertificateChooseRecipientBinding
        get() = FragmentCertificateChooseRecipientBinding::inflate

    /**
     * Shared by both item kinds: onItemClick serves single selection and onItemSelected serves
     * multi selection.
     */
    private val beneficiaireClickListener = object : BrickItemListener<Beneficiaire> {
        override fun onItemClick(itemEntity: Beneficiaire) {
            // Only this beneficiary is flagged here; setupUI clears earlier selections in single
            // mode, so at most one is selected when navigating.
            itemEntity.selected = true
            navigateToCustomScreen()
        }

        override fun onItemSelected(itemEntity: Beneficiaire, brickItemViewModel: BrickItemViewModel) {
            for (beneficiaireVM in adapter.items) {
                // The cast requires every adapter item to be an ElementRecipientMultiViewModel,
                // which holds when the list was built in multi-selection mode.
                val beneficiaire = (beneficiaireVM as ElementRecipientMultiViewModel).beneficiaire
                // Matching uses Beneficiaire equality, so every entry equal to the clicked one is
                // toggled, not only the clicked instance.
                if (itemEntity == beneficiaire) {
                    beneficiaire.selected = !beneficiaire.selected
                }
            }
            // Validity is recomputed after toggling, so its observer updates the continue button
            // before the list redraws.
            viewModel.checkRecipientValidity()
            adapter.notifyDataSetChanged()
        }
    }

    companion object {

        /**
         * Creates a ChooseRecipientFragment bound to the given view model.
         */
        fun newInstance(viewModel: GlobalCertificateViewModel): ChooseRecipientFragment {
            val fragment = ChooseRecipientFragment()
            // The caller's view model instance is assigned directly, so this screen reads and
            // changes the same selection state as the other screens.
            fragment.viewModel = viewModel
            return fragment
        }
    }

    private fun navigateToCustomScreen() {
        // SCOLAIRE, CHASSE and CIVILE share the send screen. Any other code, or null, falls into
        // else, so tapping or continuing does nothing.
        when (viewModel.getCodeAttestation()) {
            CodeAttestation.ASSISTANCE -> actionListener.onNavigateToCertificateAssistance()
            CodeAttestation.SCOLAIRE -> actionListener.onNavigateToSendCertificate()
            CodeAttestation.CHASSE -> actionListener.onNavigateToSendCertificate()
            CodeAttestation.CIVILE -> actionListener.onNavigateToSendCertificate()
            CodeAttestation.LOCATION_SAISONNIERE -> actionListener.onNavigateToCertificateSaisoniere()
            else -> {
            }
        }
    }

    override fun onButtonBackPressed() {
        // Clearing comes first so that the selection made here is not kept after leaving the
        // screen.
        viewModel.clearSelectedRecipient()
        actionListener.onBackButtonPressed()
    }

    override fun sendTracking() {
        // Tracking is skipped when the certificate or its code is null.
        viewModel.certificate.value?.code()?.let {
            TrackingHelper.trackThisScreen(requireContext(), TrackingConstant.selectionBeneficiaire(it))
        }
    }

    override fun setupToolBar() {
        binding.toolbar.toolbarGenericTitle.text = viewModel.certificate.value?.libelleAttestation
        binding.toolbar.toolbarGenericTitle.contentDescription = viewModel.certificate.value?.libelleAttestation
        binding.toolbar.btnToolbarGenericBack.visibility = View.VISIBLE
        binding.toolbar.btnToolbarGenericBack.setOnClickListener {
            onButtonBackPressed()
        }
        // Tied to viewLifecycleOwner, so the callback is removed with the view. Created enabled,
        // it handles every system back press while the view exists.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true){
                override fun handleOnBackPressed() {
                    onButtonBackPressed()
                }
            }
        )
    }

    override fun setupUI() {
        // Read before the items are built because each item receives it.
        isDarkMode = ThemeHelper.hasDarkMode(requireContext())
        val recyclerView = binding.recyclerView
        adapter = BrickUtils.getOrCreateAdapter(recyclerView)
        if (viewModel.isMultiSelectionAvailable()) {
            binding.buttonContinue.setVisibility(View.VISIBLE)
        } else {
            // Single mode starts with nothing selected, so a tap always begins from a clean state.
            viewModel.clearSelectedRecipient()
            binding.buttonContinue.setVisibility(View.GONE)
        }

        // With no certificate the adapter is left untouched; a null beneficiary list gives an
        // empty adapter.
        viewModel.certificate.value?.let { cert ->
            val beneficiaires = ArrayList<BrickItemViewModel>()
            cert.beneficiaires?.let { viewBeneficiaire ->
                for (beneficiaire in viewBeneficiaire) {
                    if (viewModel.isMultiSelectionAvailable()) {
                        beneficiaires.add(ElementRecipientMultiViewModel(requireContext(), beneficiaire, beneficiaireClickListener, isDarkMode))
                    } else {
                        beneficiaires.add(ElementRecipientViewModel(requireContext(), beneficiaire, beneficiaireClickListener, isDarkMode))
                    }
                }
            }
            adapter.updateItems(beneficiaires)
            adapter.notifyDataSetChanged()
        }

        binding.buttonCallback.title.text = getString(R.string.webcallback_title)
        binding.buttonCallback.icon.setImageResource(R.drawable.maificon_conseiller)
        binding.buttonCallback.root.setOnClickListener {
            // The motif code is passed unchanged to CallbackRouter.
            CallbackRouter(context = requireContext(), motif = "MAIF01CTRHAB")
                    .startCallback(requireActivity(), null, true, CallbackImmediatFragment.TRACKINGFROM.ATTESTATION)
        }

        // Sets the button from the current value before the observer fires; a null value leaves it
        // disabled.
        if (viewModel.screenRecipientValidity.value != null) {
            binding.buttonContinue.isEnabled = viewModel.screenRecipientValidity.value!!
        } else {
            binding.buttonContinue.isEnabled = false
        }
        binding.buttonContinue.setOnClickListener {
            navigateToCustomScreen()
        }

        // Recomputing here sends a fresh value to the observer registered in addObserver.
        viewModel.checkRecipientValidity()
    }

    override fun addObserver() {
        // Keeps the continue button's enabled state equal to the latest validity value for as long
        // as the view lives.
        viewModel.screenRecipientValidity.observe(viewLifecycleOwner) {
            binding.buttonContinue.isEnabled = it
        }
    }
}
