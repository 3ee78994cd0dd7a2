/*
 * Shows the last step of a certificate flow, which sends the user to an assistance web page. The
 * toolbar shows the certificate's label, hides back and shows close, and a button opens a URL
 * looked up from the dynamic code "ASSISTANCE_IMA". The system back gesture and the back handler
 * both go to actionListener.onBackButtonPressed, while close finishes the hosting activity. The
 * view model must be set through newInstance before the view is built, because setupToolBar and
 * sendTracking read it.
 */
package fr.gartania.digital.dorvavia.documents.attestation_new.dialog.fragment.assistance

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.NavController
import fr.gartania.digital.dorvavia.databinding.FragmentAttestationImaBinding
import fr.gartania.digital.dorvavia.documents.attestation_new.dialog.fragment.AbstractGetCertificateFragment
import fr.gartania.digital.dorvavia.documents.attestation_new.dialog.viewmodel.GlobalCertificateViewModel
import fr.gartania.digital.dorvavia.utils.tracking.TrackingConstant
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper
import fr.gartania.digital.dorvavia.webview_process.WebViewDynamicUtil

class CertificateEndImaFragment : AbstractGetCertificateFragment<FragmentAttestationImaBinding, GlobalCertificateViewModel>() {
    lateinit var navController: NavController

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAttestationImaBinding =
        FragmentAttestationImaBinding::inflate

    override fun setupToolBar() {
        binding.apply {
            toolbar.apply {
                // If the certificate LiveData has no value yet, the title and its accessibility
                // text are set to null and the title shows empty.
                toolbarGenericTitle.text = viewModel.certificate.value?.libelleAttestation
                toolbarGenericTitle.contentDescription = viewModel.certificate.value?.libelleAttestation
                // The back button is hidden but still gets a listener below, so going back stays
                // possible only through the system back callback.
                btnToolbarGenericBack.visibility = View.GONE
                btnToolbarGenericClose.visibility = View.VISIBLE
                btnToolbarGenericBack.setOnClickListener {
                    onButtonBackPressed()
                }
                btnToolbarGenericClose.setOnClickListener {
                    activity?.finish()
                }
            }
        }
        // The callback is tied to viewLifecycleOwner, so it is removed with the view. While the
        // view exists, it is enabled and takes every back press.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onButtonBackPressed()
            }
        })
    }

    override fun addObserver() {
        // nothing here
    }

    override fun onButtonBackPressed() {
        actionListener.onBackButtonPressed()
    }

    override fun sendTracking() {
        // The screen name is built from the certificate code, so each certificate type is tracked
        // on its own.
        TrackingHelper.trackThisScreen(activity, TrackingConstant.renvoiIma(viewModel.getCodeAttestation()))
    }

    override fun setupUI() {
        binding.attestationAssistanceImaButton.setOnClickListener {
            // The target URL is not written here; it is looked up at click time from this key.
            WebViewDynamicUtil.openUrlDynamicCode(
                requireActivity(),
                "ASSISTANCE_IMA"
            )
        }
    }

    companion object {
        /**
         * The caller's view model instance is assigned as is, so this screen reads the same
         * certificate the caller holds.
         */
        fun newInstance(viewModel: GlobalCertificateViewModel) = CertificateEndImaFragment().apply {
            this.viewModel = viewModel
        }
    }


}
