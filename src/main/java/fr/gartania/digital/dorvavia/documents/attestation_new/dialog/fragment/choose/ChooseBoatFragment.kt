/*
 * Lists the boats attached to the current certificate so the user can pick one. setupUI builds one
 * ElementBoatViewModel per boat and gives them to a BrickAdapter. Tapping a row stores that boat
 * in the shared view model, then asks the action listener to move to the send step. Setup clears
 * any previously chosen boat and hides the continue button, since a tap alone moves the flow on. A
 * separate tile starts a call-back request. Back, from the toolbar or the system, clears the
 * selected recipient before handing off to the listener.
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
import fr.gartania.digital.dorvavia.documents.attestation_new.dialog.viewmodel.CertificateBoatViewModel
import fr.gartania.digital.dorvavia.model.attestation.Bateau
import fr.gartania.digital.dorvavia.my_account_screens.theme.ThemeHelper
import fr.gartania.digital.dorvavia.utils.tracking.TrackingConstant
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper

class ChooseBoatFragment :
    AbstractGetCertificateFragment<FragmentCertificateChooseVehicleBinding, CertificateBoatViewModel>() {

    /**
     * Set in setupUI through getOrCreateAdapter, so an adapter already attached to the
     * RecyclerView is reused rather than replaced.
     */
    private lateinit var adapter: BrickAdapter
    /**
     * Read once per setup and passed to every row, so a theme change shows only after setupUI runs
     * again.
     */
    private var isDarkMode = false

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCertificateChooseVehicleBinding =
        FragmentCertificateChooseVehicleBinding::inflate

    private val bateauClickListener = object : BrickItemListener<Bateau> {
        override fun onItemClick(itemEntity: Bateau) {
            // The boat must be stored before navigating, because the next step runs right away and
            // reads it from the shared view model.
            viewModel.boat = itemEntity
            actionListener.onNavigateToSendCertificate()
        }

        // Left empty: selection does nothing here, and only a click picks a boat.
        override fun onItemSelected(
            itemEntity: Bateau,
            brickItemViewModel: BrickItemViewModel,
        ) {
        }
    }

    override fun setupToolBar() {
        binding.apply {
            toolbar.apply {
                toolbarGenericTitle.text = viewModel.certificate.value?.libelleAttestation
                toolbarGenericTitle.contentDescription = viewModel.certificate.value?.libelleAttestation
                btnToolbarGenericBack.visibility = View.VISIBLE
                btnToolbarGenericBack.setOnClickListener {
                    onButtonBackPressed()
                }
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onButtonBackPressed()
            }
        })
    }

    override fun setupUI() {
        binding.title.text = getString(R.string.bateau_concerne)
        binding.notExistLabel.text = getString(R.string.bateau_absent)

        isDarkMode = ThemeHelper.hasDarkMode(requireContext())
        adapter = BrickUtils.getOrCreateAdapter(binding.recyclerView)
        // Clears the earlier choice so that returning to this screen does not keep a stale boat
        // while the list is rebuilt.
        viewModel.clearSelectedBoat()
        binding.buttonContinue.visibility = View.GONE

        // If the certificate is null, the adapter keeps its old rows. If it has no boats (bateaux
        // is null), an empty list is set and all rows are cleared.
        viewModel.certificate.value?.let { attestation ->
            val list = arrayListOf<ElementBoatViewModel>()
            attestation.bateaux?.forEach { bateau ->
                list.add(
                    ElementBoatViewModel(
                        requireContext(),
                        bateau,
                        bateauClickListener,
                        isDarkMode = isDarkMode
                    )
                )
            }
            adapter.updateItems(list)
            adapter.notifyDataSetChanged()
        }

        binding.buttonCallback.apply {
            title.text = getString(R.string.webcallback_title)
            icon.setImageResource(R.drawable.maificon_conseiller)

            root.setOnClickListener {
                // A new router is made on each click, using a fixed context code for this boat
                // screen.
                val callbackRouter = CallbackRouter(
                    requireContext(),
                    "MAIF02CTRBAT"
                )
                callbackRouter.startCallback(
                    requireActivity(),
                    null,
                    true,
                    CallbackImmediatFragment.TRACKINGFROM.ATTESTATION
                )
            }
        }

        viewModel.checkRecipientValidity()

    }

    override fun addObserver() {
        // nothing
    }

    override fun onButtonBackPressed() {
        // The recipient is cleared before leaving, so coming back to this step starts without a
        // chosen recipient.
        viewModel.clearSelectedRecipient()
        actionListener.onBackButtonPressed()
    }

    override fun sendTracking() {
        // If the certificate or its code is null, no screen event is sent at all.
        viewModel.certificate.value?.code()?.let { code ->
            TrackingHelper.trackThisScreen(
                activity,
                TrackingConstant.selectionElement(code)
            )
        }
    }

    companion object {
        /**
         * Uses the caller's view model, so the boat chosen here reaches whatever later step shares
         * that instance.
         */
        fun newInstance(viewModel: CertificateBoatViewModel) = ChooseBoatFragment().apply {
            this.viewModel = viewModel
        }
    }
}
