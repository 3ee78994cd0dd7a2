/*
 * Lists the insured places of the certificate held in the shared view model as tappable rows,
 * stores the tapped place and routes to the next step of the certificate flow. setupUI builds the
 * rows from viewModel.certificate, clears any earlier housing choice and hides the continue
 * button. The row listener then calls setHousing and picks one of three navigation callbacks on
 * actionListener. The toolbar back button and the system back press both go through
 * onButtonBackPressed, and the view model is handed in through newInstance.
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
import fr.gartania.digital.dorvavia.databinding.FragmentCertificateChooseHousingBinding
import fr.gartania.digital.dorvavia.documents.attestation_new.dialog.fragment.AbstractGetCertificateFragment
import fr.gartania.digital.dorvavia.documents.attestation_new.dialog.viewmodel.CertificateHousingViewModel
import fr.gartania.digital.dorvavia.model.attestation.CodeAttestation
import fr.gartania.digital.dorvavia.model.attestation.LieuxAssure
import fr.gartania.digital.dorvavia.my_account_screens.theme.ThemeHelper
import fr.gartania.digital.dorvavia.utils.tracking.TrackingConstant
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper

class ChooseHousingFragment :
    AbstractGetCertificateFragment<FragmentCertificateChooseHousingBinding, CertificateHousingViewModel>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCertificateChooseHousingBinding =
        FragmentCertificateChooseHousingBinding::inflate

    private lateinit var adapter : BrickAdapter

    private var isDarkMode = false

    /**
     * Order of checks decides the route: a COTISATION certificate always goes to the
     * subscription-year recipient step whatever place was tapped; otherwise a place whose
     * codeProduitReference is 66 or 13 goes to the housing recipient step, and any other place
     * goes straight to sending. Example: a non-COTISATION certificate and a place with code 13
     * opens the housing recipient screen.
     */
    private val housingClickListener : BrickItemListener<LieuxAssure> = object : BrickItemListener<LieuxAssure> {
        override fun onItemClick(itemEntity: LieuxAssure) {
            // Stored before navigating so the next screen can read the chosen place from the same
            // view model.
            viewModel.setHousing(itemEntity)
            if(viewModel.getCodeAttestation() == CodeAttestation.COTISATION) {
                actionListener.onNavigateToChooseSubcriptionYearRecipient()
            }
            else if(itemEntity.codeProduitReference == 66 || itemEntity.codeProduitReference == 13) {
                actionListener.onNavigateToChooseHousingRecipient()
            }
            else {
                actionListener.onNavigateToSendCertificate()
            }
        }

        override fun onItemSelected(
            itemEntity: LieuxAssure,
            brickItemViewModel: BrickItemViewModel
        ) {
        }
    }

    override fun onButtonBackPressed() {
        // Drops any recipient picked on a later step before handing the back action to the
        // listener.
        viewModel.clearSelectedRecipient()
        actionListener.onBackButtonPressed()
    }

    override fun sendTracking() {
        // Nothing is tracked when the certificate or its code is null.
        viewModel.certificate.value?.code()?.let { code ->
            TrackingHelper.trackThisScreen(
                activity,
                TrackingConstant.selectionElement(code)
            )
        }
    }

    override fun setupToolBar() {
        binding.toolbar.toolbarGenericTitle.text = viewModel.certificate.value?.libelleAttestation
        binding.toolbar.toolbarGenericTitle.contentDescription = viewModel.certificate.value?.libelleAttestation
        binding.toolbar.btnToolbarGenericBack.visibility = View.VISIBLE
        binding.toolbar.btnToolbarGenericBack.setOnClickListener {
            onButtonBackPressed()
        }
        // Tied to viewLifecycleOwner, so the callback is removed with the view; created enabled,
        // so the system back press is taken over while this screen is shown.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onButtonBackPressed()
                }
            })
    }

    override fun setupUI() {
        isDarkMode = ThemeHelper.hasDarkMode(requireContext())
        adapter = BrickUtils.getOrCreateAdapter(binding.recyclerView)
        // Runs on each view creation, so coming back to this screen starts with no place selected;
        // the continue button stays hidden because a tap on a row does the navigation.
        viewModel.clearSelectedHousing()
        binding.buttonContinue.visibility = View.GONE

        viewModel.certificate.value?.let { certificate ->
                val adapterItems = arrayListOf<BrickItemViewModel>()
                // A null lieux list leaves adapterItems empty, so the adapter is still updated and
                // shows no rows.
                certificate.lieux?.let { lieux ->
                    lieux.forEach { element ->
                        adapterItems.add(
                            ElementHousingViewModel(
                                requireContext(),
                                element,
                                housingClickListener,
                                isDarkMode
                            )
                        )
                    }
                }
                adapter.updateItems(adapterItems)
                adapter.notifyDataSetChanged()
            }

        //callback
        binding.buttonCallback.title.text = getString(R.string.webcallback_title)
        binding.buttonCallback.icon.setImageResource(R.drawable.maificon_conseiller)
        binding.buttonCallback.root.setOnClickListener {
            // Starts the callback flow with a fixed code string and marks it as coming from the
            // certificate screens.
            CallbackRouter(requireContext(), "MAIF01CTRHAB").startCallback(requireActivity(),
                null,
                true,
                CallbackImmediatFragment.TRACKINGFROM.ATTESTATION)
        }
        // Called last, after the housing selection has been cleared above.
        viewModel.checkRecipientValidity()
    }

    override fun addObserver() {

    }

    companion object {

        /**
         * The given view model is assigned directly, so every step built this way shares the same
         * selection state.
         */
        fun newInstance(viewModel: CertificateHousingViewModel): ChooseHousingFragment {
            val fragment = ChooseHousingFragment()
            fragment.viewModel = viewModel
            return fragment
        }
    }
}
