/*
 * Shows the screen for a document request that has hit its limit. The message and tracking name
 * are chosen by which document was requested. The contract type and document type travel in the
 * fragment arguments: newInstance writes them as Serializable, and onViewCreated reads them back
 * under the same keys. The view binding lives only between onCreateView and onDestroyView. The
 * toolbar's close button ends the hosting activity instead of returning to a previous screen.
 */
package fr.gartania.digital.dorvavia.documents.request_documents

import jalnelix.maif.com.models.maif_models.MaifContractType
import jalnelix.maif.com.models.maif_models.MaifContractTypeDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.contract_process.ContractUtils
import fr.gartania.digital.dorvavia.databinding.LayoutRequestDocumentsMaxBinding
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper

@StabilityInferred(parameters = 0)
class RequestDocumentMaxFragment : Fragment() {

    /**
     * Nullable backing field, set in onCreateView and cleared in onDestroyView, so the fragment
     * does not hold views after they are torn down.
     */
    private var _binding: LayoutRequestDocumentsMaxBinding? = null
    /**
     * Throws if touched before onCreateView or after onDestroyView; use only while the view
     * exists.
     */
    private val binding: LayoutRequestDocumentsMaxBinding
        get() = _binding!!

    companion object {
        fun newInstance(contractType: MaifContractType, demandTypeDoc: MaifContractTypeDocument): RequestDocumentMaxFragment {
            val fragment = RequestDocumentMaxFragment()

            val args = Bundle()
            // Keys must stay the same as those read in onViewCreated; a mismatch makes the read
            // return null and the cast then throws.
            args.putSerializable(RequestDocumentsUtils.DOCUMENT_TYPE_KEY, demandTypeDoc)
            args.putSerializable(RequestDocumentsUtils.CONTRACT_TYPE_KEY, contractType)
            fragment.arguments = args

            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = LayoutRequestDocumentsMaxBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Casting to a non-null type means missing arguments or a missing key throw here, so the
        // fragment must be created with both values set.
        val document = arguments?.getSerializable(RequestDocumentsUtils.DOCUMENT_TYPE_KEY) as MaifContractTypeDocument
        val type = arguments?.getSerializable(RequestDocumentsUtils.CONTRACT_TYPE_KEY) as MaifContractType
        // Each listed document sets a tracking name and the message text. Any other document falls
        // to the empty branch, which leaves the layout's default text and sends no tracking.
        when (document) {
            MaifContractTypeDocument.POCHETTE -> {
                TrackingHelper.trackThisScreen(context, "mon-espace::mes-contrats::vehicule::pochette_vignette-limite")
                binding.maxLimitMessageInfos.text = getString(R.string.request_document_max_limit, getString(R.string.request_pochette_assurance))
            }
            MaifContractTypeDocument.DUPLICATA_CARTE_VERTE -> {
                TrackingHelper.trackThisScreen(context, "mon-espace::mes-contrats::vehicule::duplicata_carte_verte-limite")
                // Only the green-card case hides the details text and uses a message string
                // without a document-name argument.
                binding.maxLimitMessageDetails.visibility = View.GONE
                binding.maxLimitMessageInfos.text = getString(R.string.request_document_max_limit_carte_verte)
            }
            MaifContractTypeDocument.CONSTAT_AUTO -> {
                // Every occurrence of "type" in the template is replaced by the contract's label.
                // For example, a label L gives
                // "mon-espace::mes-contrats::L::constat_amiable-limite".
                TrackingHelper.trackThisScreen(context, "mon-espace::mes-contrats::type::constat_amiable-limite".replace("type", ContractUtils.getLibelleForTracking(type)))
                binding.maxLimitMessageInfos.text = getString(R.string.request_document_max_limit, getString(R.string.request_constat_amiable))
            }
            MaifContractTypeDocument.CONSTAT_DDE -> {
                // Tracks under the same screen name as CONSTAT_AUTO; only the message's document
                // name differs.
                TrackingHelper.trackThisScreen(context, "mon-espace::mes-contrats::type::constat_amiable-limite".replace("type", ContractUtils.getLibelleForTracking(type)))
                binding.maxLimitMessageInfos.text = getString(R.string.request_document_max_limit, getString(R.string.request_constat_dde))
            }
            else -> {}
        }
        // The back button is hidden and close is shown, so close is the only toolbar exit.
        with(binding.layoutToolbarGenericId) {
            RequestDocumentsUtils.initToolbar(toolbarGenericTitle, requireActivity(), document)
            btnToolbarGenericBack.visibility = View.GONE
            btnToolbarGenericClose.visibility = View.VISIBLE
            btnToolbarGenericClose.setOnClickListener {
                // The safe call does nothing if the fragment is no longer attached to an activity.
                activity?.finish()
            }
        }
    }
}
