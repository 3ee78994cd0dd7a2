/*
 * Shows an end-of-flow success screen. The toolbar is titled with the certificate label from the
 * shared view model, a button opens a page through WebViewDynamicUtil, and the current person's
 * email is displayed. The view model is handed in through newInstance, and both back and close end
 * the host activity instead of navigating inside it.
 */
package fr.gartania.digital.dorvavia.documents.attestation_new.dialog.fragment.end

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.NavController

import fr.gartania.digital.dorvavia.databinding.FragmentCertificateAccessibilitySuccessBinding
import fr.gartania.digital.dorvavia.documents.attestation_new.dialog.fragment.AbstractGetCertificateFragment
import fr.gartania.digital.dorvavia.documents.attestation_new.dialog.viewmodel.GlobalCertificateViewModel
import fr.gartania.digital.dorvavia.webview_process.WebViewDynamicUtil

import repositories.MaifPersonDataInstance

class CertificateEndAccessibilitySuccessFragment :
    AbstractGetCertificateFragment<FragmentCertificateAccessibilitySuccessBinding, GlobalCertificateViewModel>() {

    lateinit var navController: NavController

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCertificateAccessibilitySuccessBinding =
        FragmentCertificateAccessibilitySuccessBinding::inflate

    override fun setupToolBar() {
        binding.toolbar.run {
            // If the certificate LiveData holds no value yet, the title and its content
            // description are null, so the title shows blank.
            toolbarGenericTitle.text = viewModel.certificate.value?.libelleAttestation
            toolbarGenericTitle.contentDescription = viewModel.certificate.value?.libelleAttestation
            // The back button is hidden but keeps its click listener below, so both toolbar
            // buttons lead to the same exit.
            btnToolbarGenericBack.visibility = View.INVISIBLE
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
        binding.attestationCommandeAdapteeEndSuccessMaifHandicapDecouvrirButton.setOnClickListener {
            // The code string is passed to the util unchanged, and the util decides which page it
            // opens.
            WebViewDynamicUtil.openUrlDynamicCode(requireActivity(), "DOC_ADAPTEE")
        }
        // This is null when no person is stored or the person has no contact details, and the
        // field then stays empty.
        binding.attestationCommandeAdapteeEndSuccessEmail.text =
            MaifPersonDataInstance.getPerson()?.coordonnees?.email
    }

    override fun sendTracking() { }
    override fun addObserver() { }

    override fun onButtonBackPressed() {
        // Finishing the activity drops the whole certificate flow, not just this fragment.
        requireActivity().finish()
    }

    companion object {
        /**
         * The shared view model is assigned directly so that setupToolBar and setupUI read the
         * same instance as the earlier steps.
         */
        fun newInstance(viewModel: GlobalCertificateViewModel): CertificateEndAccessibilitySuccessFragment {
            val fragment = CertificateEndAccessibilitySuccessFragment()
            fragment.viewModel = viewModel
            return fragment
        }
    }
}
