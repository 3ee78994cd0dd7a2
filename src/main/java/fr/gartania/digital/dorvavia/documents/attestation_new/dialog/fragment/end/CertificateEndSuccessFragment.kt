/*
 * Shows an end-of-flow success screen with a message built by the shared view model's
 * getEndSuccessMessage and a toolbar titled with the certificate label. The view model is read
 * once during setup and never observed, so the screen shows the state at that moment. Back and
 * close both finish the host activity.
 */
package fr.gartania.digital.dorvavia.documents.attestation_new.dialog.fragment.end

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.NavController

import fr.gartania.digital.dorvavia.databinding.FragmentCertificateEndSuccessBinding
import fr.gartania.digital.dorvavia.documents.attestation_new.dialog.fragment.AbstractGetCertificateFragment
import fr.gartania.digital.dorvavia.documents.attestation_new.dialog.viewmodel.GlobalCertificateViewModel

class CertificateEndSuccessFragment :
    AbstractGetCertificateFragment<FragmentCertificateEndSuccessBinding, GlobalCertificateViewModel>() {

    lateinit var navController: NavController

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCertificateEndSuccessBinding =
        FragmentCertificateEndSuccessBinding::inflate

    override fun setupToolBar() {
        binding.toolbar.run {
            toolbarGenericTitle.text = viewModel.certificate.value?.libelleAttestation
            toolbarGenericTitle.contentDescription = viewModel.certificate.value?.libelleAttestation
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
        // Any choice between message variants is made inside the view model, and this fragment
        // only displays the returned text.
        binding.attestationOtherWaySuccessMessage.text = viewModel.getEndSuccessMessage()
    }

    override fun sendTracking() { }
    override fun addObserver() { }

    override fun onButtonBackPressed() {
        // Finishing the activity instead of popping a back stack means the user cannot return to
        // earlier steps of the flow.
        requireActivity().finish()
    }

    companion object {
        /**
         * Create the fragment through this factory so that viewModel is assigned, because the
         * toolbar and message code read it directly.
         */
        fun newInstance(viewModel: GlobalCertificateViewModel): CertificateEndSuccessFragment {
            val fragment = CertificateEndSuccessFragment()
            fragment.viewModel = viewModel
            return fragment
        }
    }
}
