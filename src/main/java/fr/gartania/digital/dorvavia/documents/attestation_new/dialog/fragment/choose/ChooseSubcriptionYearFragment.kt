/*
 * Lets the user pick one of two eligible years for a subscription certificate, then moves on to
 * the sending step. setupUI labels the two year buttons from the selected housing's eligible
 * years. A tap stores that button's own title in the view model before asking actionListener to
 * navigate. Toolbar back and system back both go through onButtonBackPressed.
 */
package fr.gartania.digital.dorvavia.documents.attestation_new.dialog.fragment.choose

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import fr.gartania.digital.dorvavia.databinding.FragmentCertificateChooseSubcriptionYearBinding
import fr.gartania.digital.dorvavia.documents.attestation_new.dialog.fragment.AbstractGetCertificateFragment
import fr.gartania.digital.dorvavia.documents.attestation_new.dialog.viewmodel.CertificateSubcriptionViewModel
import fr.gartania.digital.dorvavia.model.attestation.CodeAttestation
import fr.gartania.digital.dorvavia.my_account_screens.theme.ThemeHelper
import fr.gartania.digital.dorvavia.utils.tracking.TrackingConstant
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper

class ChooseSubcriptionYearFragment : AbstractGetCertificateFragment<FragmentCertificateChooseSubcriptionYearBinding, CertificateSubcriptionViewModel>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCertificateChooseSubcriptionYearBinding = FragmentCertificateChooseSubcriptionYearBinding::inflate

    private var isDarkMode = false

    /**
     * Clears the selected recipient first, then hands back navigation to actionListener; if
     * actionListener is null, only the clearing happens.
     */
    override fun onButtonBackPressed() {
        viewModel.clearSelectedRecipient()
        actionListener?.onBackButtonPressed()
    }

    /**
     * The screen is always tracked as the period screen of the COTISATION code, whatever
     * certificate the view model holds.
     */
    override fun sendTracking() {
        TrackingHelper.trackThisScreen(requireActivity(), TrackingConstant.periode(CodeAttestation.COTISATION))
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

        // Registered against viewLifecycleOwner, so system back is intercepted only while this
        // fragment's view exists.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onButtonBackPressed()
            }
        })
    }

    /**
     * Nothing is observed: setupUI reads the view model's values once, so later changes do not
     * reach the screen.
     */
    override fun addObserver() = Unit

    override fun setupUI() {
        isDarkMode = ThemeHelper.hasDarkMode(requireContext())

        // Index 0 labels the current-year button and index 1 the last-year button. With a
        // one-element or null list, getOrNull yields null and that button keeps its layout title.
        viewModel.selectedHousing.value?.let { housing ->

            val thisYear: Int? = housing.anneesEligibles?.getOrNull(0)
            val lastYear: Int? = housing.anneesEligibles?.getOrNull(1)

            thisYear?.let {
                binding?.btCurrentYear?.setTitle(thisYear.toString())
            }

            lastYear?.let {
                binding?.btLastYear?.setTitle(lastYear.toString())
            }
        }

        // The stored year is the button's title text, not the Int from anneesEligibles.
        binding?.btCurrentYear?.setOnClickListener {
            viewModel.setSelectedYear(binding?.btCurrentYear?.title)
            actionListener?.onNavigateToSendCertificate()
        }

        binding?.btLastYear?.setOnClickListener {
            viewModel.setSelectedYear(binding?.btLastYear?.title)
            actionListener?.onNavigateToSendCertificate()
        }
    }


    companion object {
        fun newInstance(viewModel: CertificateSubcriptionViewModel): ChooseSubcriptionYearFragment {
            val fragment = ChooseSubcriptionYearFragment()
            fragment.viewModel = viewModel
            return fragment
        }
    }

}
