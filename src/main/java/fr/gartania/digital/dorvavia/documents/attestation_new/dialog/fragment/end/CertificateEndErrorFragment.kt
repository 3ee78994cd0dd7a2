/*
 * Shows an end-of-flow error screen titled with the certificate label from the shared view model.
 * Tapping the number text starts a call, and both toolbar buttons finish the host activity. The
 * view model is assigned in newInstance before the fragment is shown, because setupToolBar reads
 * it.
 */
package fr.gartania.digital.dorvavia.documents.attestation_new.dialog.fragment.end

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.NavController

import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.databinding.FragmentCertificateEndErrorBinding
import fr.gartania.digital.dorvavia.documents.attestation_new.dialog.fragment.AbstractGetCertificateFragment
import fr.gartania.digital.dorvavia.documents.attestation_new.dialog.viewmodel.GlobalCertificateViewModel
import fr.gartania.digital.dorvavia.utils.Util

class CertificateEndErrorFragment :
    AbstractGetCertificateFragment<FragmentCertificateEndErrorBinding, GlobalCertificateViewModel>() {

    lateinit var navController: NavController

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCertificateEndErrorBinding =
        FragmentCertificateEndErrorBinding::inflate

    override fun setupToolBar() {
        binding.toolbar.run {
            toolbarGenericTitle.text = viewModel.certificate.value?.libelleAttestation
            toolbarGenericTitle.contentDescription = viewModel.certificate.value?.libelleAttestation
            btnToolbarGenericBack.visibility = View.INVISIBLE
            // Only the close button can be tapped, because an invisible view receives no touches
            // even with a listener attached.
            btnToolbarGenericClose.visibility = View.VISIBLE

            btnToolbarGenericBack.setOnClickListener {
                onButtonBackPressed()
            }

            btnToolbarGenericClose.setOnClickListener {
                onButtonBackPressed()
            }
        }
    }

    override fun setupUI() {
        binding.fragmentAttestationsCallNumberTextView.setOnClickListener {
            // The dialled number is the document_phone_number string resource, so it is the same
            // for every certificate.
            Util.startCall(activity, getString(R.string.document_phone_number))
        }
    }

    /**
     * These overrides are empty because this screen sends no tracking event and observes nothing.
     */
    override fun sendTracking() { }
    override fun addObserver() { }

    override fun onButtonBackPressed() {
        requireActivity().finish()
    }

    companion object {
        fun newInstance(viewModel: GlobalCertificateViewModel): CertificateEndErrorFragment {
            val fragment = CertificateEndErrorFragment()
            fragment.viewModel = viewModel
            return fragment
        }
    }
}
