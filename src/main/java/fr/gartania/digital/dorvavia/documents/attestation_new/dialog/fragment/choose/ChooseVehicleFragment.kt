/*
 * Lists the certificate's vehicles and, on a tap, stores that vehicle in the view model and goes
 * straight to the sending step. setupUI clears any earlier vehicle choice and fills the brick
 * adapter from the certificate's vehicules. It also hides the continue button, because the item
 * click itself navigates. A separate button starts a callback request, and back handling clears
 * the chosen recipient before delegating to actionListener.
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
import fr.gartania.digital.dorvavia.databinding.FragmentCertificateChooseVehicleBinding
import fr.gartania.digital.dorvavia.documents.attestation_new.dialog.fragment.AbstractGetCertificateFragment
import fr.gartania.digital.dorvavia.documents.attestation_new.dialog.viewmodel.CertificateVehicleViewModel
import fr.gartania.digital.dorvavia.model.attestation.Vehicule
import fr.gartania.digital.dorvavia.my_account_screens.theme.ThemeHelper
import fr.gartania.digital.dorvavia.utils.tracking.TrackingConstant
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper

class ChooseVehicleFragment : AbstractGetCertificateFragment<FragmentCertificateChooseVehicleBinding, CertificateVehicleViewModel>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCertificateChooseVehicleBinding = FragmentCertificateChooseVehicleBinding::inflate

    private var isDarkMode = false
    /**
     * Obtained from the recycler view in setupUI; being lateinit, it must not be read before
     * setupUI runs.
     */
    private lateinit var adapter: BrickAdapter

    companion object {
        fun newInstance(viewModel: CertificateVehicleViewModel): ChooseVehicleFragment {
            val fragment = ChooseVehicleFragment()
            fragment.viewModel = viewModel
            return fragment
        }
    }

    /**
     * A click sets the vehicle and navigates in one step; onItemSelected does nothing.
     */
    private val vehicleClickListener = object : BrickItemListener<Vehicule> {
        override fun onItemClick(itemEntity: Vehicule) {
            viewModel.setVehicle(itemEntity)
            actionListener?.onNavigateToSendCertificate()
        }

        override fun onItemSelected(itemEntity: Vehicule, brickItemViewModel: BrickItemViewModel) {
        }
    }

    /**
     * Shared by the toolbar back button and the system back callback: the recipient is cleared
     * first, then actionListener is told.
     */
    override fun onButtonBackPressed() {
        viewModel.clearSelectedRecipient()
        actionListener?.onBackButtonPressed()
    }

    override fun sendTracking() {
        // Nothing is tracked when the certificate or its code is null.
        viewModel.certificate.value?.code()?.let {
            TrackingHelper.trackThisScreen(activity, TrackingConstant.selectionElement(it))
        }
    }

    override fun setupToolBar() {
        binding?.toolbar?.let {
            it.toolbarGenericTitle.text = viewModel.certificate.value?.libelleAttestation
            it.toolbarGenericTitle.contentDescription = viewModel.certificate.value?.libelleAttestation
            it.btnToolbarGenericBack.visibility = View.VISIBLE
            it.btnToolbarGenericBack.setOnClickListener {
                onButtonBackPressed()
            }
        }

        // Tied to viewLifecycleOwner, so system back is intercepted only while this view exists.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onButtonBackPressed()
            }
        })
    }

    override fun addObserver() = Unit

    override fun setupUI() {
        isDarkMode = ThemeHelper.hasDarkMode(requireContext())

        adapter = BrickUtils.getOrCreateAdapter(binding.recyclerView)

        // Dropping the previous vehicle before the list is rebuilt means each pass through setupUI
        // starts with no vehicle chosen.
        viewModel.clearSelectedVehicle()
        binding?.buttonContinue?.visibility = View.GONE

        // A certificate whose vehicules is null still sends an empty list to updateItems, which
        // empties the adapter. With no certificate at all, the adapter keeps whatever it had.
        viewModel.certificate.value?.let { certificate ->
            val vehicles: MutableList<ElementVehicleViewModel> = ArrayList()
            certificate.vehicules?.apply {
                // Each Vehicule is wrapped with the shared click listener and the dark-mode flag
                // read at the top of setupUI, so that flag must be set before this line.
                vehicles.addAll(this.map { it -> ElementVehicleViewModel(requireContext(), it, vehicleClickListener, isDarkMode) })
            }
            adapter.updateItems(vehicles)
            adapter.notifyDataSetChanged()
        }

        binding?.buttonCallback?.title?.text = getString(R.string.webcallback_title)
        binding?.buttonCallback?.icon?.setImageResource(R.drawable.maificon_conseiller)
        binding?.buttonCallback?.root?.setOnClickListener {
            // Starts the callback request from the current activity, passing a fixed code string
            // and the ATTESTATION origin.
            CallbackRouter(requireContext(), "MAIF01CTRAUT").startCallback(
                requireActivity(), null, true,
                CallbackImmediatFragment.TRACKINGFROM.ATTESTATION
            )
        }

        // Runs last, after the selected vehicle has been cleared and the list filled.
        viewModel.checkRecipientValidity()
    }

}
