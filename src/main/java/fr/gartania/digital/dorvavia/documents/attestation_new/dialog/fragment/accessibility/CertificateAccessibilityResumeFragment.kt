/*
 * Shows a summary of an order for a certificate in an adapted format, sends it by post, and
 * reports the outcome. setupUI fills the summary from the shared GlobalCertificateViewModel,
 * casting it to the vehicle, boat or subscription subtype according to the certificate code. It
 * also wires the validate button to show a pending dialog and call sendCertificate with POSTAL.
 * addObserver then reacts to sendState: PENDING makes the window ignore touches, while SUCCESS and
 * ERROR dismiss the dialog, clear that flag, track the screen and navigate through actionListener.
 */
package fr.gartania.digital.dorvavia.documents.attestation_new.dialog.fragment.accessibility

import jalnelix.maif.com.repositories.maif_foyer.MaifFoyerDataInstance
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.navigation.NavController
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.databinding.FragmentCertificateAccessibilityResumeBinding
import fr.gartania.digital.dorvavia.documents.attestation_new.dialog.fragment.AbstractGetCertificateFragment
import fr.gartania.digital.dorvavia.documents.attestation_new.dialog.viewmodel.CertificateBoatViewModel
import fr.gartania.digital.dorvavia.documents.attestation_new.dialog.viewmodel.CertificateSubcriptionViewModel
import fr.gartania.digital.dorvavia.documents.attestation_new.dialog.viewmodel.CertificateVehicleViewModel
import fr.gartania.digital.dorvavia.documents.attestation_new.dialog.viewmodel.GlobalCertificateViewModel
import fr.gartania.digital.dorvavia.documents.attestations.util.DownloadPendingDialogFragment
import fr.gartania.digital.dorvavia.model.attestation.CodeAttestation
import fr.gartania.digital.dorvavia.utils.tracking.TrackingConstant
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper

class CertificateAccessibilityResumeFragment :
    AbstractGetCertificateFragment<FragmentCertificateAccessibilityResumeBinding, GlobalCertificateViewModel>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCertificateAccessibilityResumeBinding =
        FragmentCertificateAccessibilityResumeBinding::inflate

    /**
     * Holds the pending dialog shown on validate so the sendState observer can dismiss it; it
     * stays null if there was no activity when validate was tapped, and every dismiss call is
     * null-safe.
     */
    private var loaderDownload: DownloadPendingDialogFragment? = null

    lateinit var navController: NavController

    /**
     * Tracks the confirmation screen only when both the certificate and its code are present, then
     * navigates to the success end.
     */
    private fun onCertificateSendSuccess() {
        viewModel.certificate.value?.code()?.let { code ->
            TrackingHelper.trackThisScreen(
                activity,
                TrackingConstant.documentAdapteeConfirmation(code)
            )
        }
        actionListener.onNavigateToAccessibilitySuccessEnd()
        // Without this the window would stay untouchable, because the PENDING branch set this flag
        // and nothing else clears it.
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    /**
     * Follows the success path but shows a network error snackbar first, and tracks the error
     * screen only when a code is known.
     */
    private fun onCertificateStateError() {
        actionListener.showSnackBar(getString(R.string.network_error_message))
        viewModel.certificate.value?.code()?.let { code ->
            TrackingHelper.trackThisScreen(
                activity,
                TrackingConstant.documentAdapteeErreur(code)
            )
        }
        actionListener.onNavigateToErrorEnd()
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    /**
     * Maps each FormatDocument to its label; the when has no else, so a new enum value needs its
     * own branch here.
     */
    private fun setFormat(format: GlobalCertificateViewModel.FormatDocument): String {
        return when (format) {
            GlobalCertificateViewModel.FormatDocument.BRAILLE -> getString(R.string.braille)
            GlobalCertificateViewModel.FormatDocument.BIG_CHARACTERS -> getString(R.string.agrandis)
            GlobalCertificateViewModel.FormatDocument.CD_AUDIO -> getString(R.string.audio_cd)
        }
    }

    override fun onButtonBackPressed() {
        actionListener.onBackButtonPressed()
    }

    override fun setupToolBar() {
        binding.toolbar.toolbarGenericTitle.text = getString(R.string.resume_commande_adapte)
        binding.toolbar.toolbarGenericTitle.contentDescription =
            getString(R.string.resume_commande_adapte)
        binding.toolbar.btnToolbarGenericBack.visibility = View.VISIBLE
        binding.toolbar.btnToolbarGenericBack.setOnClickListener { onButtonBackPressed() }
        // The callback is bound to viewLifecycleOwner, so it is removed with the view, and the
        // system back press takes the same route as the toolbar button.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onButtonBackPressed()
                }
            })
    }

    override fun setupUI() {

        binding.documentTypeValue.text = viewModel.certificate.value?.libelleAttestation

        // Each branch casts the view model to the subtype matching the certificate code; a
        // mismatched instance throws ClassCastException.
        when (viewModel.getCodeAttestation()) {
            CodeAttestation.AUTO_MOTO -> {
                val vehicule = (viewModel as CertificateVehicleViewModel).selectedVehicle.value
                // Brand and commercial name go on one line and the registration on the next; if
                // the vehicle is null, each slot prints the text null, since string templates
                // render null that way.
                binding.recipientValue.text =
                    "${vehicule?.libelleMarque} ${vehicule?.libelleDenominationCommerciale}\n ${vehicule?.immatriculationVehicule}"
            }
            CodeAttestation.BATEAU -> {
                val bateau = (viewModel as CertificateBoatViewModel).selectedBoat.value
                binding.recipientValue.text =
                    "${bateau?.libelleModeleBateau}\n ${bateau?.immatriculation}"
            }
            CodeAttestation.COTISATION -> {
                val lieu = (viewModel as CertificateSubcriptionViewModel).selectedHousing.value
                binding.recipientValue.text =
                    "${lieu?.libelleNatureLieuAssure}\n ${lieu?.adresse}"
            }
            else -> {
                // Only the first selected recipient is shown, and get(0) throws if the list is
                // non-null but empty. Only the first letter of the combined text is capitalised,
                // so "ab cd" becomes "Ab cd".
                val beneficiaire = viewModel.getSelectedRecipientsList()?.get(0)
                binding.recipientValue.text =
                    "${beneficiaire?.prenom} ${beneficiaire?.nom}".replaceFirstChar { char ->
                        char.titlecase()
                    }
            }
        }

        // If no MaifMag choice is set, only the container is hidden, and the document format label
        // is left unfilled because it is only set inside this branch. For NO, the labels are still
        // filled but stay hidden.
        viewModel.maifMag.value?.let {
            binding.maifMagContainer.visibility =
                if (it == GlobalCertificateViewModel.MaifMag.YES) View.VISIBLE else View.GONE

            viewModel.formatCertificateDocument.value?.let { format ->
                binding.formatDocumentValue.text = setFormat(format)
            }

            viewModel.formatMaifMag.value?.let { format ->
                binding.formatMaifMagValue.text = setFormat(format)
            }

            // Any other copy choice, including null, shows an empty label.
            binding.maifMagValue.text = when (viewModel.exemplaireMaifMag.value) {
                GlobalCertificateViewModel.MaifMagExemplaire.LAST ->  getString(R.string.exemplaire_dernier)
                GlobalCertificateViewModel.MaifMagExemplaire.LAST_ANOTHER ->  getString(R.string.exemplaire_dernier_et_suivants)
                else -> ""
            }

        } ?: run {
            binding.maifMagContainer.visibility = View.GONE
        }

        binding.adressValue.text = MaifFoyerDataInstance.getFoyer()?.getFormattedAdresse()

        // Shows the pending dialog and then sends by post; if there is no activity, the request is
        // still sent, just without a dialog.
        binding.btValidate.setOnClickListener {
            activity?.supportFragmentManager?.let {
                loaderDownload = DownloadPendingDialogFragment.newInstance(
                    getString(R.string.certificate_dialog_running), false
                )
                loaderDownload?.show(it, "DIALOG_FRAGMENT_TAG")
            }
            viewModel.sendCertificate(GlobalCertificateViewModel.GetCertificateMethod.POSTAL)
        }
    }

    override fun addObserver() {
        // Any state other than the three handled here only dismisses the dialog, with no
        // navigation or flag change.
        viewModel.sendState.observe(viewLifecycleOwner) {
            when (it) {
                GlobalCertificateViewModel.SendState.SUCCESS -> {
                    loaderDownload?.dismiss()
                    onCertificateSendSuccess()
                }
                GlobalCertificateViewModel.SendState.PENDING -> {
                    // Block touches while the certificate is being sent
                    requireActivity().window.setFlags(
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                    )
                }
                GlobalCertificateViewModel.SendState.ERROR -> {
                    loaderDownload?.dismiss()
                    onCertificateStateError()
                }
                else -> loaderDownload?.dismiss()
            }
        }
    }

    override fun sendTracking() {
    }

    companion object {
        /**
         * Assigns the caller's view model directly on the new fragment, so setupUI and addObserver
         * work on that shared instance.
         */
        fun newInstance(viewModel: GlobalCertificateViewModel) =
            CertificateAccessibilityResumeFragment().apply {
                this.viewModel = viewModel
        }
    }
}
