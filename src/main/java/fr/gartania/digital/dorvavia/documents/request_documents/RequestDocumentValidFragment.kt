/*
 * Shows the confirmation screen after a document request succeeds. newInstance stores the
 * requested document type and contract type as serializable arguments, and onViewCreated reads
 * them back. It then appends the household address, picks a tracking screen name and message for
 * that document type, and sets the toolbar title through RequestDocumentsUtils. The view binding
 * is valid only between onCreateView and onDestroyView. The close button ends the hosting
 * activity, while back goes one step back.
 */
package fr.gartania.digital.dorvavia.documents.request_documents

import jalnelix.maif.com.models.maif_models.MaifContractType
import jalnelix.maif.com.models.maif_models.MaifContractTypeDocument
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.contract_process.ContractUtils
import fr.gartania.digital.dorvavia.databinding.LayoutRequestDocumentValidationBinding
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper

class RequestDocumentValidFragment : Fragment() {

    private var _binding: LayoutRequestDocumentValidationBinding? = null
    /**
     * Non-null accessor over _binding; it throws if used before onCreateView or after
     * onDestroyView.
     */
    private val binding get() = _binding!!

    companion object {
        /**
         * Used by RequestDocumentsUtils.onResponseHandler when no NavController is given. Both
         * values must be put here, because onViewCreated casts them back with no null fallback.
         */
        fun newInstance(
            contractType: MaifContractType,
            demandTypeDoc: MaifContractTypeDocument,
        ) = RequestDocumentValidFragment().apply {
            arguments = Bundle().apply {
                putSerializable(RequestDocumentsUtils.DOCUMENT_TYPE_KEY, demandTypeDoc)
                putSerializable(RequestDocumentsUtils.CONTRACT_TYPE_KEY, contractType)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = LayoutRequestDocumentValidationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not hold the destroyed view hierarchy while it stays on the
        // back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        RequestDocumentsUtils.setAddress(binding.adressText)

        // If the argument is missing, arguments?.getSerializable yields null and the cast to the
        // non-null type throws instead of producing a default.
        val documentType: MaifContractTypeDocument =
            arguments?.getSerializable(RequestDocumentsUtils.DOCUMENT_TYPE_KEY) as MaifContractTypeDocument

        val contractType: MaifContractType =
            arguments?.getSerializable(RequestDocumentsUtils.CONTRACT_TYPE_KEY) as MaifContractType

        // Each of the four known types sends one tracking event. It also inserts its own label
        // into the shared request_document_validation string. Any other value only logs and leaves
        // the message text as inflated.
        when (documentType) {
            MaifContractTypeDocument.POCHETTE -> {
                TrackingHelper.trackThisScreen(context,"mon-espace::mes-contrats::vehicule::pochette_vignette-confirmation")
                binding.requestDocumentValidMessageInfos.text =
                    getString(R.string.request_document_validation, getString(R.string.request_pochette_assurance))
            }

            MaifContractTypeDocument.DUPLICATA_CARTE_VERTE -> {
                TrackingHelper.trackThisScreen(context,"mon-espace::mes-contrats::vehicule::duplicata_carte_verte-confirmation")
                binding.requestDocumentValidMessageInfos.text =
                    getString(R.string.request_document_validation, getString(R.string.request_duplicata_carte_verte))
            }

            // "type" in the screen name is replaced by the contract's tracking label
            MaifContractTypeDocument.CONSTAT_AUTO -> {
                TrackingHelper.trackThisScreen(context,"mon-espace::mes-contrats::type::constat_amiable-confirmation".replace("type", ContractUtils.getLibelleForTracking(
                    contractType)))
                binding.requestDocumentValidMessageInfos.text =
                    getString(R.string.request_document_validation, getString(R.string.request_constat_amiable))
            }

            MaifContractTypeDocument.CONSTAT_DDE -> {
                TrackingHelper.trackThisScreen(context,"mon-espace::mes-contrats::type::constat_degats_des_eaux-confirmation".replace("type", ContractUtils.getLibelleForTracking(
                    contractType)))
                binding.requestDocumentValidMessageInfos.text =
                    getString(R.string.request_document_validation, getString(R.string.request_constat_dde))
            }
            else -> {
                Log.d("WHEN", "Not exhaustived ${LayoutRequestDocumentValidationBinding::class.java} onViewCreated WHEN: $documentType")
            }
        }

        binding.layoutToolbarGenericId.apply {
            // The same document type drives the title, so the title and the message match; an
            // unknown type leaves the title unchanged.
            RequestDocumentsUtils.initToolbar(
                toolbarGenericTitle,
                requireActivity(),
                documentType
            )
            btnToolbarGenericClose.visibility = View.VISIBLE
            btnToolbarGenericClose.setOnClickListener {
                // Close finishes the hosting activity rather than removing only this fragment.
                requireActivity().finish()
            }
            btnToolbarGenericBack.setOnClickListener {
                // Back goes through the activity's back handling, which pops this fragment when it
                // was added to the back stack.
                requireActivity().onBackPressed()
            }
        }
    }
}
