/*
 * Shows the error screen of a document request. newInstance packs the document type and contract
 * type into arguments, and onViewCreated reads them back to log a tracking screen and to title the
 * toolbar through RequestDocumentsUtils. Only the close button is visible, and both it and system
 * back finish the hosting activity.
 */
package fr.gartania.digital.dorvavia.documents.request_documents

import jalnelix.maif.com.models.maif_models.MaifContractType
import jalnelix.maif.com.models.maif_models.MaifContractTypeDocument

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.addCallback
import androidx.fragment.app.Fragment

import fr.gartania.digital.dorvavia.contract_process.ContractUtils
import fr.gartania.digital.dorvavia.databinding.LayoutRequestDocumentErrorBinding
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper

class RequestDocumentErrorFragment : Fragment() {


    private var _binding: LayoutRequestDocumentErrorBinding? = null

    /**
     * Non-null access to _binding, valid only between onCreateView and onDestroyView, where it is
     * set and cleared.
     */
    private val binding get() = _binding!!

    /**
     * Builds a new fragment rather than configuring this one. Both enums are stored as
     * Serializable under the RequestDocumentsUtils keys that onViewCreated reads.
     */
    fun newInstance(
        contratType: MaifContractType,
        demandTypeDoc: MaifContractTypeDocument
    ): RequestDocumentErrorFragment {
        val f = RequestDocumentErrorFragment()

        val args = Bundle()
        args.putSerializable(RequestDocumentsUtils.DOCUMENT_TYPE_KEY, demandTypeDoc)
        args.putSerializable(RequestDocumentsUtils.CONTRACT_TYPE_KEY, contratType)
        f.arguments = args

        return f
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = LayoutRequestDocumentErrorBinding.inflate(inflater, container, false)
        return binding.getRoot()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val documentType = arguments?.getSerializable(RequestDocumentsUtils.DOCUMENT_TYPE_KEY) as MaifContractTypeDocument
        val contractType = arguments?.getSerializable(RequestDocumentsUtils.CONTRACT_TYPE_KEY) as MaifContractType?
        trackDocumentErrorScreen(contractType,documentType)
        val toolbar = binding.layoutToolbarGenericId
        toolbar.btnToolbarGenericBack.visibility = View.GONE
        toolbar.btnToolbarGenericClose.visibility = View.VISIBLE

        // The callback is tied to viewLifecycleOwner, so it is removed with the view. Back closes
        // the whole activity instead of popping this fragment.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            returnToBack()
        }
        toolbar.btnToolbarGenericClose.setOnClickListener {
            returnToBack()
        }

        RequestDocumentsUtils.initToolbar(toolbar.toolbarGenericTitle, requireActivity(), documentType)
    }

    /**
     * Maps each known document type to one screen name. For the two constat types, replace swaps
     * the literal segment type for the contract's tracking label, so contractType must be non-null
     * there. The two vehicle types use fixed names, and any other type logs nothing.
     */
    fun trackDocumentErrorScreen(contractType: MaifContractType?, contractTypeDocument: MaifContractTypeDocument) {
        when (contractTypeDocument) {
            MaifContractTypeDocument.CONSTAT_DDE -> {
                TrackingHelper.trackThisScreen(context, "mon-espace::mes-contrats::type::constat_degats_des_eaux-erreur".replace("type", ContractUtils.getLibelleForTracking(contractType!!), false))
            }
            MaifContractTypeDocument.CONSTAT_AUTO -> {
                TrackingHelper.trackThisScreen(context, "mon-espace::mes-contrats::type::constat_amiable-erreur".replace("type", ContractUtils.getLibelleForTracking(contractType!!),false))
            }
            MaifContractTypeDocument.POCHETTE -> {
                TrackingHelper.trackThisScreen(context, "mon-espace::mes-contrats::vehicule::pochette_vignette-erreur")
            }
            MaifContractTypeDocument.DUPLICATA_CARTE_VERTE -> {
                TrackingHelper.trackThisScreen(context, "mon-espace::mes-contrats::vehicule::duplicata_carte_verte-erreur")
            }
            else -> {}
        }
    }

    private fun returnToBack() {
        activity?.finish()
    }
}
