/*
 * Screen where the user picks an adapted format for the certificate and, optionally, a format and
 * issue choice for the MaifMag section. Each pick is written straight into the shared
 * GlobalCertificateViewModel, and the views follow what the view model publishes. Because the base
 * class runs addObserver before setupUI, the observers are registered before setupMaifMag-style
 * resets run. Those observers only fire once the view is started, which is after these resets. The
 * validate button's enabled state tracks screenAccessibilityValidity. Validating hands navigation
 * to the parent listener, while going back clears the selection first.
 */
package fr.gartania.digital.dorvavia.documents.attestation_new.dialog.fragment.accessibility

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.databinding.FragmentCertificateAccessibilityChoiceBinding
import fr.gartania.digital.dorvavia.documents.attestation_new.dialog.fragment.AbstractGetCertificateFragment
import fr.gartania.digital.dorvavia.documents.attestation_new.dialog.viewmodel.GlobalCertificateViewModel
import fr.gartania.digital.dorvavia.my_account_screens.theme.ThemeHelper
import fr.gartania.digital.dorvavia.utils.tracking.TrackingConstant
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper

class CertificateAccessibilityFragment :
    AbstractGetCertificateFragment<FragmentCertificateAccessibilityChoiceBinding, GlobalCertificateViewModel>() {

    override val bindingInflater: (inflater: LayoutInflater, container: ViewGroup?, attach: Boolean) -> FragmentCertificateAccessibilityChoiceBinding =
        FragmentCertificateAccessibilityChoiceBinding::inflate

    /**
     * Set from the current theme in setupUI and not read anywhere else in this class.
     */
    private var isDarkMode : Boolean = false

    companion object {
        /**
         * Sets the view model before onCreateView runs, so the base class skips taking it from the
         * parent dialog.
         */
        fun newInstance(viewModel: GlobalCertificateViewModel): CertificateAccessibilityFragment {
            return CertificateAccessibilityFragment().apply {
                this.viewModel = viewModel
            }
        }
    }

    /**
     * Starts the MaifMag section hidden with neither Yes nor No checked. When a stored choice
     * exists, the maifMag observer later makes the container visible again.
     */
    private fun setMaifMag() {
            binding.maifMagContainer.isVisible = false
            binding.rdMaifMagYes.isChecked = false
            binding.rdMaifMagNo.isChecked = false

            // Yes and No are handled with separate click listeners, and the maifMag observer
            // unchecks the opposite button by hand.
            binding.rdMaifMagYes.setOnClickListener { viewModel.setMaifMag(GlobalCertificateViewModel.MaifMag.YES) }
            binding.rdMaifMagNo.setOnClickListener { viewModel.setMaifMag(GlobalCertificateViewModel.MaifMag.NO) }

            // Only the three listed ids map to a format. Any other checked id, including -1 when
            // the group is cleared, changes nothing.
            binding.radioGroupAttestationCommandeAdapteeMaifMagFormat.setOnCheckedChangeListener { _, i ->
                when (i) {
                    R.id.rd_maif_mag_agrandis -> {
                        viewModel.setFormatMaifMagDocument(GlobalCertificateViewModel.FormatDocument.BIG_CHARACTERS)
                    }
                    R.id.rd_maif_mag_braille -> {
                        viewModel.setFormatMaifMagDocument(GlobalCertificateViewModel.FormatDocument.BRAILLE)
                    }
                    R.id.rd_maif_mag_audio_cd -> {
                        viewModel.setFormatMaifMagDocument(GlobalCertificateViewModel.FormatDocument.CD_AUDIO)
                    }
                }
            }

            binding.radioGroupAttestationCommandeAdapteeMaifMagExemplaire.setOnCheckedChangeListener { _, i ->
                when (i) {
                    R.id.rd_maif_mag_last_number -> {
                        viewModel.setMaifMagExemplaire(GlobalCertificateViewModel.MaifMagExemplaire.LAST)
                    }
                    R.id.rd_maif_mag_last_number_and_other -> {
                        viewModel.setMaifMagExemplaire(GlobalCertificateViewModel.MaifMagExemplaire.LAST_ANOTHER)
                    }
                }
            }
    }

    override fun addObserver() {
        // The result of the view model's validity check drives the button. A true value also
        // scrolls the validate button into view.
        viewModel.screenAccessibilityValidity.observe(viewLifecycleOwner) { isValidecreenAccessibility ->
            binding.btValidate.isEnabled = isValidecreenAccessibility
            if (isValidecreenAccessibility) {
                // The button's bottom is read when the runnable runs, 200 ms after the value
                // arrives, not at observation time.
                binding.scrollView.postDelayed({
                    binding.scrollView.smoothScrollTo(
                        0,
                        binding.btValidate.bottom
                    )
                }, 200)
            }
        }

        // Yes shows the extra MaifMag options and scrolls to the issue choice group. No hides
        // them.
        viewModel.maifMag.observe(viewLifecycleOwner) { maifMagChoice ->
            when (maifMagChoice) {
                GlobalCertificateViewModel.MaifMag.YES -> {
                    binding.maifMagContainer.isVisible = true
                    binding.rdMaifMagNo.isChecked = false
                    binding.scrollView.postDelayed({
                        binding.scrollView.smoothScrollTo(
                            0,
                            binding.radioGroupAttestationCommandeAdapteeMaifMagExemplaire.bottom
                        )
                    }, 200)
                }
                GlobalCertificateViewModel.MaifMag.NO -> {
                    binding.maifMagContainer.isVisible = false
                    binding.rdMaifMagYes.isChecked = false
                }
                else -> {
                }
            }
        }
    }

    /**
     * The selection is cleared before the listener navigates back, so the previous screen sees no
     * leftover accessibility choices.
     */
    override fun onButtonBackPressed() {
        viewModel.clearAccessibilitySelection()
        actionListener.onBackButtonPressed()
    }

    override fun sendTracking() {
        // Without a loaded certificate, no screen tracking is sent at all.
        val attestationCode = viewModel.certificate.value?.code() ?: return
        TrackingHelper.trackThisScreen(
            activity,
            TrackingConstant.documentAdaptee(attestationCode)
        )
    }

    override fun setupToolBar() {
        binding.toolbar.apply {
            toolbarGenericTitle.text = getString(R.string.obtenir_un_document_adapte)
            toolbarGenericTitle.contentDescription = getString(R.string.obtenir_un_document_adapte)
            btnToolbarGenericBack.isVisible = true
            btnToolbarGenericBack.setOnClickListener {
                onButtonBackPressed()
            }
        }
        // The callback is tied to the view lifecycle, so it is removed when this view is
        // destroyed. While it is registered, the system back action goes through
        // onButtonBackPressed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onButtonBackPressed()
            }
        })
    }

    override fun setupUI() {

        isDarkMode = ThemeHelper.hasDarkMode(requireContext())
        // Only enlarged characters and braille are offered for the certificate itself; audio CD
        // appears only in the MaifMag format group.
        binding.radioGroupAttestationCommandeAdaptee.setOnCheckedChangeListener { _, i ->
            when (i) {
                R.id.rd_agrandis -> {
                    viewModel.setFormatCertificateDocument(GlobalCertificateViewModel.FormatDocument.BIG_CHARACTERS)
                }
                R.id.rd_braille -> {
                    viewModel.setFormatCertificateDocument(GlobalCertificateViewModel.FormatDocument.BRAILLE)
                }
            }
        }

        setMaifMag()

        binding.btValidate.apply {
            setOnClickListener {
                actionListener.onNavigateToAccessibilityResume()
            }
            // When the validity value has not been published yet, the button starts disabled.
            isEnabled = viewModel.screenAccessibilityValidity.value ?: false
        }

        // The certificate label is read once at setup, so a certificate that arrives later does
        // not update this text.
        binding.formatDocumentLabel.text = getString(R.string.format_document_question, viewModel.certificate.value?.libelleAttestation)
    }

}
