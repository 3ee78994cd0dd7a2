/*
 * Final step of a certificate dialog: it shows what the certificate covers (people, a vehicle, a
 * housing or a boat), lets the user pick postal or e-mail delivery or a download, and reacts to
 * the send result. setupUI builds the list through setRecycler, which picks a builder by
 * certificate code; each builder assigns recipientAdapter. The delivery buttons record the choice
 * in sendOption, and btSend or btDownload show a pending dialog and call
 * viewModel.sendCertificate. addObserver then watches sendState. PENDING blocks touches on the
 * window. SUCCESS and ERROR dismiss the dialog, route by the view model's stored method and
 * unblock touches again.
 */
package fr.gartania.digital.dorvavia.documents.attestation_new.dialog.fragment.send

import jalnelix.maif.com.repositories.maif_foyer.MaifFoyerDataInstance
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.databinding.FragmentCertificateEndBinding
import fr.gartania.digital.dorvavia.databinding.ItemStringBoldBinding
import fr.gartania.digital.dorvavia.documents.attestation_new.dialog.fragment.AbstractGetCertificateFragment
import fr.gartania.digital.dorvavia.documents.attestation_new.dialog.viewmodel.CertificateBoatViewModel
import fr.gartania.digital.dorvavia.documents.attestation_new.dialog.viewmodel.CertificateHousingViewModel
import fr.gartania.digital.dorvavia.documents.attestation_new.dialog.viewmodel.CertificateVehicleViewModel
import fr.gartania.digital.dorvavia.documents.attestation_new.dialog.viewmodel.GlobalCertificateViewModel
import fr.gartania.digital.dorvavia.documents.attestations.util.DownloadPendingDialogFragment
import fr.gartania.digital.dorvavia.documents.attestations.util.DownloadUtil
import fr.gartania.digital.dorvavia.model.attestation.CodeAttestation
import fr.gartania.digital.dorvavia.utils.tracking.TrackingConstant
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper
import fr.gartania.digital.dorvavia.utils.tracking.batch.BatchTracker
import repositories.MaifPersonDataInstance

class CertificateSendFragment : AbstractGetCertificateFragment<FragmentCertificateEndBinding, GlobalCertificateViewModel>() {

    /**
     * The last pending dialog shown. Each tap on send or download replaces it, and the sendState
     * observer dismisses it on SUCCESS or ERROR.
     */
    private var loaderDownload: DownloadPendingDialogFragment? = null
    /**
     * Mirrors the selected delivery button. It stays null until a choice is made, and while it is
     * null btSend makes no send request.
     */
    private var sendOption: SendOption? = null
    /**
     * Filled by at most one of recipients, boats, vehicles or housing, depending on the
     * certificate code.
     */
    private var recipientAdapter: SimpleGenericRecyclerView<ItemStringBoldBinding>? = null

    enum class SendOption {
        POSTAL, EMAIL
    }

    companion object {
        const val TAG = "CertificateSendFragment"

        /**
         * The concrete view model subclass passed here has to match the certificate code, because
         * boats, vehicles and housing cast viewModel to their own subclass.
         */
        fun newInstance(viewModel: GlobalCertificateViewModel): CertificateSendFragment {
            return CertificateSendFragment().apply {
                this.viewModel = viewModel

            }
        }
    }

    /**
     * Each selected recipient becomes an uppercase "first last" line, e.g. prenom "Anne" and nom
     * "Martin" give "ANNE MARTIN". A null part prints as "null", since a string template renders
     * null that way. A null list leaves the adapter unassigned.
     */
    private fun recipients() {
        viewModel.getSelectedRecipientsList()?.map {
            "${it.prenom?.uppercase()} ${it.nom?.uppercase()}"
        }?.let {
            recipientAdapter =
                SimpleGenericRecyclerView(it, R.layout.item_string_bold, object : GenericRecyclerBindingInterface<ItemStringBoldBinding> {
                    override fun bindData(item: String, binding: ItemStringBoldBinding) {
                        binding.textView.text = item
                        binding.executePendingBindings()
                    }
                })
        }
    }

    /**
     * Builds a one-item list with the boat model label and, on the next line, its registration.
     * The cast throws if the view model is not a CertificateBoatViewModel, so only the BATEAU code
     * may lead here.
     */
    private fun boats() {
        (viewModel as CertificateBoatViewModel).selectedBoat.value?.let {
            val boatList = listOf(it.libelleModeleBateau + " " + "\n" + it.immatriculation)
            recipientAdapter =
                SimpleGenericRecyclerView(boatList, R.layout.item_string_bold, object : GenericRecyclerBindingInterface<ItemStringBoldBinding> {
                    override fun bindData(item: String, binding: ItemStringBoldBinding) {
                        binding.textView.text = item
                        binding.executePendingBindings()
                    }
                })
        }
    }

    /**
     * Builds a one-item list with the brand and commercial name, then the registration on a second
     * line. Nothing is built while no vehicle is selected.
     */
    private fun vehicles() {
        (viewModel as CertificateVehicleViewModel).selectedVehicle.value?.let { vehicule ->
            val vehicleList = listOf(
                vehicule.libelleMarque + " " + vehicule.libelleDenominationCommerciale + " \n" + vehicule.immatriculationVehicule
            )
            recipientAdapter =
                SimpleGenericRecyclerView(vehicleList, R.layout.item_string_bold, object : GenericRecyclerBindingInterface<ItemStringBoldBinding> {
                    override fun bindData(item: String, binding: ItemStringBoldBinding) {
                        binding.textView.text = item
                        binding.executePendingBindings()
                    }
                })
        }
    }

    /**
     * Builds a one-item list with the insured place's nature label and its address on two lines.
     * It is used for both LOGEMENT and COTISATION, so both codes need a
     * CertificateHousingViewModel.
     */
    private fun housing() {
        (viewModel as CertificateHousingViewModel).selectedHousing.value?.let {
            val housingList = listOf(it.libelleNatureLieuAssure + " " + "\n" + it.adresse)
            recipientAdapter =
                SimpleGenericRecyclerView(housingList, R.layout.item_string_bold, object : GenericRecyclerBindingInterface<ItemStringBoldBinding> {
                    override fun bindData(item: String, binding: ItemStringBoldBinding) {
                        binding.textView.text = item
                        binding.executePendingBindings()
                    }
                })
        }
    }

    private fun setRecycler() {
        // Five codes show the person list and four codes show a single item. UNKNOWN closes the
        // dialog, and any other code leaves the list empty.
        when (viewModel.getCodeAttestation()) {
            CodeAttestation.CIVILE,
            CodeAttestation.CHASSE,
            CodeAttestation.LOCATION_SAISONNIERE,
            CodeAttestation.SCOLAIRE,
            CodeAttestation.ASSISTANCE      -> recipients()
            CodeAttestation.AUTO_MOTO       -> vehicles()
            CodeAttestation.LOGEMENT        -> housing()
            CodeAttestation.BATEAU          -> boats()
            CodeAttestation.COTISATION      -> housing()
            // Dismissing does not stop this method, so the layout manager and adapter are still
            // set below.
            CodeAttestation.UNKNOWN         -> actionListener.onDismiss()
            else                            -> {}
        }
        binding.recipientRecyclerView.layoutManager = LinearLayoutManager(
            context, LinearLayoutManager.VERTICAL, false
        )
        // recipientAdapter stays null when no branch above assigned it, and the list is then left
        // empty.
        binding.recipientRecyclerView.adapter = recipientAdapter

    }

    /**
     * Stores the choice and fills the summary row with either the household's formatted address or
     * the person's e-mail. Null hides the row, and this is how setupUI starts with nothing chosen.
     */
    private fun updateSelectedSendOption(selectedOption: SendOption?) {
        sendOption = selectedOption
        when (selectedOption) {
            SendOption.POSTAL -> {
                binding.containerSend.visibility = View.VISIBLE
                binding.sendLabel.text = getString(R.string.adresse_envoi_postal)
                binding.sendValue.text = MaifFoyerDataInstance.foyer?.formattedAdresse
            }
            SendOption.EMAIL  -> {
                binding.containerSend.visibility = View.VISIBLE
                binding.sendLabel.text = getString(R.string.label_email)
                binding.sendValue.text = MaifPersonDataInstance.person?.coordonnees?.email
            }
            else              -> binding.containerSend.visibility = View.GONE

        }
    }

    /** INTERFACE */

    override fun setupToolBar() {
        binding.toolbar.apply {
            toolbarGenericTitle.text = viewModel.certificate.value?.libelleAttestation
            toolbarGenericTitle.contentDescription = viewModel.certificate.value?.libelleAttestation
            btnToolbarGenericBack.visibility = View.VISIBLE
            btnToolbarGenericClose.visibility = View.VISIBLE
            btnToolbarGenericBack.setOnClickListener {
                onButtonBackPressed()
            }
            btnToolbarGenericClose.setOnClickListener {
                requireActivity().finish()
            }
        }
        // The callback is bound to viewLifecycleOwner, so it goes away with the view. System back
        // then behaves like the toolbar back button.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onButtonBackPressed()
            }
        })
    }

    override fun setupUI() {
        setRecycler()
        // Clears both the local choice and the view model's send state, so the screen opens with
        // no delivery method chosen.
        updateSelectedSendOption(null)
        viewModel.updateSendState(null)
        viewModel.getSelectedRecipientsList()?.also { recipients ->
            binding.btDownload.visibility = if (recipients.size > 1) View.GONE else View.VISIBLE
            if (recipients.size > 1) {
                binding.titleSendCertificate.text = getString(R.string.certificate_end_send)
            } else {
                binding.titleSendCertificate.text = getString(R.string.certificate_end_send_another_way)
            }
        } ?: run {
            binding.btDownload.visibility = View.VISIBLE
            binding.titleSendCertificate.text = getString(R.string.certificate_end_send_another_way)
        }

        // Without an e-mail address, the certificate can only be sent by post
        if (MaifPersonDataInstance.person?.coordonnees?.email == null) {
            binding.btMail.visibility = View.GONE
            // Preselecting post means btSend works without a tap, since sendOption is already
            // POSTAL.
            binding.btCourrier.setSelectedState(true)
            updateSelectedSendOption(SendOption.POSTAL)
        }
        binding.btMail.setOnClickListener {
            // A tap on the already selected button does nothing. Otherwise the two buttons switch
            // as an exclusive pair, updating sendOption and both selected states.
            if (binding.btMail.isSelected.not()) {
                updateSelectedSendOption(SendOption.EMAIL)
                binding.btCourrier.setSelectedState(false)
                binding.btMail.setSelectedState(true)
            }
        }
        binding.btCourrier.setOnClickListener {
            if (binding.btCourrier.isSelected.not()) {
                updateSelectedSendOption(SendOption.POSTAL)
                binding.btMail.setSelectedState(false)
                binding.btCourrier.setSelectedState(true)
            }
        }
        binding.btSend.setOnClickListener {
            // The pending dialog is shown only while an activity is attached, but the send request
            // below is made either way.
            activity?.let {
                loaderDownload = DownloadPendingDialogFragment.newInstance(
                    getString(R.string.certificate_dialog_running),
                    false
                )
                loaderDownload?.show(it.supportFragmentManager, "DIALOG_FRAGMENT_TAG")
            }
            // The local sendOption is translated into the view model's method, which the result
            // handlers later read back.
            when (sendOption) {
                SendOption.POSTAL -> viewModel.sendCertificate(GlobalCertificateViewModel.GetCertificateMethod.POSTAL)
                SendOption.EMAIL  -> viewModel.sendCertificate(GlobalCertificateViewModel.GetCertificateMethod.EMAIL)
                else              -> {}
            }
        }
        binding.btDownload.setOnClickListener {
            activity?.let {
                loaderDownload = DownloadPendingDialogFragment.newInstance(null, false)
                loaderDownload?.show(it.supportFragmentManager, "DIALOG_FRAGMENT_TAG")
            }
            // A download needs no delivery option, so it bypasses sendOption.
            viewModel.sendCertificate(GlobalCertificateViewModel.GetCertificateMethod.DOWNLOAD)
        }
    }

    override fun onButtonBackPressed() {
        actionListener.onBackButtonPressed()
    }

    override fun sendTracking() {
        activity?.let {
            // Logs the batch step event, then tracks the screen under a name derived from the
            // certificate code.
            BatchTracker.batchTrackThisEvent(
                it, "STEP_DOC_attestationemail", null, null
            )
        }
        TrackingHelper.trackThisScreen(activity, TrackingConstant.modeDeReception(viewModel.getCodeAttestation()))
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCertificateEndBinding
        get() = { layoutInflater, viewGroup, attachToRoot ->
            FragmentCertificateEndBinding.inflate(
                layoutInflater, viewGroup, attachToRoot
            )
        }


    private fun onCertificateSendSuccess(codeAttestation: CodeAttestation) {
        // Branches on the method stored in the view model, not on the local sendOption. The
        // tracked screen and the navigation therefore follow the request that actually ran.
        when (viewModel.getCertificateMethod.value) {
            GlobalCertificateViewModel.GetCertificateMethod.POSTAL -> {
                TrackingHelper.trackThisScreen(requireContext(), TrackingConstant.courrierConfirmation(codeAttestation))
                actionListener.onNavigateToSuccessEnd()
            }
            GlobalCertificateViewModel.GetCertificateMethod.EMAIL -> {
                TrackingHelper.trackThisScreen(requireContext(), TrackingConstant.emailConfirmation(codeAttestation))
                actionListener.onNavigateToSuccessEnd()
            }
            GlobalCertificateViewModel.GetCertificateMethod.DOWNLOAD -> {
                TrackingHelper.trackThisScreen(requireContext(), TrackingConstant.telechargerPdf(codeAttestation))
                // A download writes the response body to disk and stays on this screen. Nothing is
                // written when there is no response; a failed write shows the error message.
                viewModel.downloadResponse?.let {
                    if (!DownloadUtil.writeResponseBodyToDisk(it, viewModel.getCertificateDownloadFilename(), requireActivity())) {
                        actionListener.showSnackBar(getString(R.string.network_error_message))
                    }
                }
            }
            null                                                  -> {
                Log.e(TAG, "Option is not selected")
            }
        }
        // Undoes the touch block set on PENDING. It runs after every branch, including the null
        // case.
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    private fun onCertificateStateError(codeAttestation: CodeAttestation) {
        // The error message is shown for every method before branching. Only postal and e-mail
        // failures navigate to the error end.
        actionListener.showSnackBar(getString(R.string.network_error_message))
        when (viewModel.getCertificateMethod.value) {
            GlobalCertificateViewModel.GetCertificateMethod.POSTAL -> {
                TrackingHelper.trackThisScreen(requireContext(), TrackingConstant.courrierErreur(codeAttestation))
                actionListener.onNavigateToErrorEnd()
            }
            GlobalCertificateViewModel.GetCertificateMethod.EMAIL -> {
                TrackingHelper.trackThisScreen(requireContext(), TrackingConstant.emailErreur(codeAttestation))
                actionListener.onNavigateToErrorEnd()
            }
            GlobalCertificateViewModel.GetCertificateMethod.DOWNLOAD -> {
                TrackingHelper.trackThisScreen(requireContext(), TrackingConstant.telechargerPdfErreur(codeAttestation))
                // DO nothing already track error
            }
            null                                                  -> {
                Log.e(TAG, "Option is not selected")
            }
        }
        // Same unblock as on success, so the window accepts touches again after a failure.
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    override fun addObserver() {
        // Null and any unlisted states are ignored. The certificate code is read on every change
        // and handed to the success or error handler.
        viewModel.sendState.observe(viewLifecycleOwner, object : Observer<GlobalCertificateViewModel.SendState?> {
            override fun onChanged(sendState: GlobalCertificateViewModel.SendState?) {
                val codeAttestation = viewModel.getCodeAttestation()
                when (sendState) {
                    GlobalCertificateViewModel.SendState.SUCCESS -> {
                        // The dialog is dismissed before the handler runs, so a download's file
                        // write or the navigation happens with the dialog already gone.
                        loaderDownload?.dismiss()
                        onCertificateSendSuccess(codeAttestation)
                    }
                    GlobalCertificateViewModel.SendState.PENDING -> {
                        // Blocks all touches on the activity window while the request runs. Only
                        // the success and error handlers clear this flag.
                        requireActivity().window.setFlags(
                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                        )
                    }
                    GlobalCertificateViewModel.SendState.ERROR   -> {
                        loaderDownload?.dismiss()
                        onCertificateStateError(codeAttestation)
                    }
                    else                                         -> {}
                }
            }
        })

    }

}
