/*
 * Lists the beneficiaries of the housing held in the shared view model and lets the user choose
 * who receives the certificate. When multi-selection is available, each tap toggles a
 * beneficiary's selected flag and a Continue button moves on. Otherwise, one tap marks that
 * beneficiary and navigates at once. Selection lives on the Beneficiaire objects themselves, and
 * checkRecipientValidity feeds screenRecipientValidity, which the observer turns into the Continue
 * button's enabled state.
 */
package fr.gartania.digital.dorvavia.documents.attestation_new.dialog.fragment.choose

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Observer
import fr.gartania.adapter.brickadapter.adapter.BrickAdapter
import fr.gartania.adapter.brickadapter.listeners.BrickItemListener
import fr.gartania.adapter.brickadapter.utils.BrickUtils
import fr.gartania.adapter.brickadapter.viewmodel.BrickItemViewModel
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.client_callback_process.CallbackImmediatFragment
import fr.gartania.digital.dorvavia.client_callback_process.CallbackRouter
import fr.gartania.digital.dorvavia.databinding.FragmentCertificateChooseRecipientBinding
import fr.gartania.digital.dorvavia.documents.attestation_new.dialog.fragment.AbstractGetCertificateFragment
import fr.gartania.digital.dorvavia.documents.attestation_new.dialog.viewmodel.CertificateHousingViewModel
import fr.gartania.digital.dorvavia.model.attestation.Beneficiaire
import fr.gartania.digital.dorvavia.my_account_screens.theme.ThemeHelper
import fr.gartania.digital.dorvavia.utils.tracking.TrackingConstant
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper

class ChooseHousingRecipientFragment :
    AbstractGetCertificateFragment<FragmentCertificateChooseRecipientBinding, CertificateHousingViewModel>() {

  /**
   * Assigned in setupUI; onItemSelected reads adapter.items, so row callbacks rely on setupUI
   * having run first.
   */
  private lateinit var adapter: BrickAdapter
  private var isDarkMode: Boolean = false

  override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCertificateChooseRecipientBinding =
    FragmentCertificateChooseRecipientBinding::inflate

  /**
   * Both toolbar back and system back come here, so the recipient selection is always cleared
   * before control returns to the listener.
   */
  override fun onButtonBackPressed() {
    viewModel.clearSelectedRecipient()
    actionListener.onBackButtonPressed()
  }

  /**
   * Nothing is tracked when the certificate or its code is null.
   */
  override fun sendTracking() {
    viewModel.certificate.value?.code()?.let { code ->
      TrackingHelper.trackThisScreen(requireContext(), TrackingConstant.selectionBeneficiaire(code))
    }
  }

  override fun setupToolBar() {
    binding.toolbar.run {
      toolbarGenericTitle.text = viewModel.certificate.value?.libelleAttestation
      toolbarGenericTitle.contentDescription = viewModel.certificate.value?.libelleAttestation
      btnToolbarGenericBack.visibility = View.VISIBLE
      btnToolbarGenericBack.setOnClickListener {
        onButtonBackPressed()
      }
    }
    // Bound to viewLifecycleOwner, so the callback is removed with this fragment's view and does
    // not intercept back presses afterwards.
    requireActivity().onBackPressedDispatcher.addCallback(
      viewLifecycleOwner,
      object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
          onButtonBackPressed()
        }
      }
    )
  }

  override fun setupUI() {
    isDarkMode = ThemeHelper.hasDarkMode(requireContext())
    adapter = BrickUtils.getOrCreateAdapter(binding.recyclerView)
    // In single-selection mode there is no Continue step, because a row tap navigates directly,
    // and any earlier selection is dropped.
    if (viewModel.isMultiSelectionAvailable()) {
      binding.buttonContinue.visibility = View.VISIBLE
    } else {
      viewModel.clearSelectedRecipient()
      binding.buttonContinue.visibility = View.GONE
    }

    // If no housing is selected, the adapter is left untouched.
    viewModel.selectedHousing.value?.let { item ->
      val items = mutableListOf<BrickItemViewModel>()
      for (bene in item.beneficiaires) {
        // The row type follows the selection mode; onItemSelected casts every row to
        // ElementRecipientMultiViewModel, so it depends on multi rows being built here.
        if (viewModel.isMultiSelectionAvailable()) {
          items.add(
            ElementRecipientMultiViewModel(
              requireContext(),
              bene,
              beneficiaireClickListener,
              isDarkMode
            )
          )
        } else {
          items.add(
            ElementRecipientViewModel(
              requireContext(),
              bene,
              beneficiaireClickListener,
              isDarkMode
            )
          )
        }
      }
      adapter.updateItems(items)
      adapter.notifyDataSetChanged()
    }



    binding.buttonCallback.title.text = getString(R.string.webcallback_title)
    binding.buttonCallback.icon.setImageResource(R.drawable.maificon_conseiller)
    binding.buttonCallback.root.setOnClickListener {
      CallbackRouter(requireContext(),"MAIF01CTRHAB")
        .startCallback(
          requireActivity(),
          null,
          true,
          CallbackImmediatFragment.TRACKINGFROM.ATTESTATION
        )
    }

    // A null validity counts as invalid, so Continue stays disabled until a true value arrives.
    viewModel.screenRecipientValidity.value?.let {
      binding.buttonContinue.isEnabled = it
    } ?: run {
      binding.buttonContinue.isEnabled = false
    }

    binding.buttonContinue.setOnClickListener {
      actionListener.onNavigateToSendCertificate()
    }

    // Recomputes validity after the rows are built, letting the observer settle the button state.
    viewModel.checkRecipientValidity()
  }

  override fun addObserver() {
    viewModel.screenRecipientValidity.observe(this, object : Observer<Boolean> {
      override fun onChanged(valid: Boolean) {
        // Every emitted value replaces the enabled state, for example after each toggle in
        // onItemSelected.
        binding.buttonContinue.isEnabled = valid
      }
    })
  }

  private val beneficiaireClickListener = object : BrickItemListener<Beneficiaire> {
    override fun onItemClick(itemEntity: Beneficiaire) {
      // Single-selection path: the beneficiary is flagged before navigating so the next step can
      // read it.
      itemEntity.selected = true
      actionListener.onNavigateToSendCertificate()
    }

    override fun onItemSelected(itemEntity: Beneficiaire, brickItemViewModel: BrickItemViewModel) {
      // Flips the flag of every row equal to the tapped beneficiary; tapping an already selected
      // one unselects it.
      for (otherItem in adapter.items) {
        val otherBeneficiaire = (otherItem as ElementRecipientMultiViewModel).beneficiaire
        if (itemEntity == otherBeneficiaire) {
          otherBeneficiaire.selected = !otherBeneficiaire.selected
        }
      }
      // Validity is recomputed before the full refresh so the button and the row states reflect
      // the same selection.
      viewModel.checkRecipientValidity()
      adapter.notifyDataSetChanged()
    }
  }

  companion object {
    fun newInstance(viewModel: CertificateHousingViewModel): ChooseHousingRecipientFragment {
      val fragment = ChooseHousingRecipientFragment()
      // The caller's view model instance is shared directly, so selection made here is visible to
      // whoever created the fragment.
      fragment.viewModel = viewModel
      return fragment
    }
  }
}
