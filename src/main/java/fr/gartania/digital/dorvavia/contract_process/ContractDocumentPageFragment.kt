/*
 * Shows a contract's documents as a clickable list and routes each tap by document type.
 * newInstance stores the contract in the arguments and onCreate reads it back; onCreateView then
 * builds the list and its click listener, so the list is filled only if the contract is present by
 * then. Pochette, two-wheel pochette and green-card duplicate taps open GetDocumentsActivity with
 * the contract key and a flag extra. Both accident-report types do the same unless consultation
 * mode is on, in which case an unavailability message is shown instead. Any other document that
 * has a URL opens in a PDF viewer or in a web view, and screen views and taps are sent to
 * TrackingHelper.
 */
package fr.gartania.digital.dorvavia.contract_process

import jalnelix.maif.com.models.maif_models.Document
import jalnelix.maif.com.models.maif_models.MaifContract
import jalnelix.maif.com.models.maif_models.MaifContractTypeDocument
import jalnelix.maif.com.models.maif_models.ProductKeyContract
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import fr.gartania.digital.dorvavia.common.izanami_mode_consultation.VsiUnavailableErrorUtil
import fr.gartania.digital.dorvavia.databinding.FragmentContractDocumentPageBinding
import fr.gartania.digital.dorvavia.documents.GetDocumentsActivity
import fr.gartania.digital.dorvavia.model.izanami.IzanamiFeature
import fr.gartania.digital.dorvavia.utils.IzanamiFeatureManager
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper
import fr.gartania.digital.dorvavia.webview_process.WebViewBuilder

class ContractDocumentPageFragment : Fragment() {
    /**
     * Non-null only while the view exists, between onCreateView and onDestroyView.
     */
    private var binding: FragmentContractDocumentPageBinding? = null
    private var contract : MaifContract? = null
    lateinit var someActivityResultLauncher: ActivityResultLauncher<Intent>

    companion object {
        /**
         * The contract is kept in the fragment arguments, so it comes back when the system
         * recreates the fragment; onCreate reads it into the field.
         */
        @JvmStatic
        fun newInstance(contract: MaifContract): ContractDocumentPageFragment {
            return ContractDocumentPageFragment().apply { arguments = Bundle().apply { putSerializable("contract", contract) } }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contract = arguments?.getSerializable("contract") as? MaifContract
    }

    /**
     * Runs at construction. Activity-result launchers must be registered before the fragment
     * reaches the created state, so doing this in the click handler would throw. PDF taps launch
     * through this launcher.
     */
    init {
        someActivityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentContractDocumentPageBinding.inflate(inflater, container, false)

        // The listener reads the contract field when a tap happens, not when the listener is
        // built.
        val contractDocumentListener: ContractCardDocumentItemAdapter.OnItemDocumentCardClickListener =
            object : ContractCardDocumentItemAdapter.OnItemDocumentCardClickListener {
                override fun onItemClick(item: Document) {
                    // Conditions are tried in order against codeTypeDocument, and the first match
                    // handles the tap.
                    when {
                        // The two-wheel pochette opens the same screen as the plain pochette, with
                        // the same pochette flag.
                        item.codeTypeDocument == MaifContractTypeDocument.POCHETTE_2ROUES ->
                        {
                            try {

                                // Nothing opens when the contract or its cleContrat key is null;
                                // otherwise the key is converted to strings and passed under
                                // idCvt.
                                contract?.let{ it ->
                                    it.cleContrat?.let {
                                        val intent = Intent(activity, GetDocumentsActivity::class.java)
                                        intent.putExtra("idCvt", ProductKeyContract.transformKeysToStrings(it))
                                        intent.putExtra("pochette", true)
                                        activity?.startActivity(intent)
                                    }
                                }
                            }catch (e:Exception){
                                e.printStackTrace()
                            }

                            // trackDocumentNavigation has branches only for POCHETTE and
                            // DUPLICATA_CARTE_VERTE, so for this type it records nothing, and only
                            // the generic tracking after the when applies.
                            trackDocumentNavigation(item.codeTypeDocument)
                        }
                        item.codeTypeDocument == MaifContractTypeDocument.POCHETTE -> {
                            try {

                                contract?.let{ it ->
                                    it.cleContrat?.let {
                                        val intent = Intent(activity, GetDocumentsActivity::class.java)
                                        intent.putExtra("idCvt", ProductKeyContract.transformKeysToStrings(it))
                                        intent.putExtra("pochette", true)
                                        activity?.startActivity(intent)
                                    }
                                }
                            }catch (e:Exception){
                                e.printStackTrace()
                            }

                            // Records the pochette_vignette event. The generic tracking after the
                            // when also runs, so one tap sends two navigation events.
                            trackDocumentNavigation(item.codeTypeDocument)
                        }
                        item.codeTypeDocument == MaifContractTypeDocument.DUPLICATA_CARTE_VERTE -> {
                            try {

                                contract?.let{ it ->
                                    it.cleContrat?.let {
                                        val intent = Intent(activity, GetDocumentsActivity::class.java)
                                        intent.putExtra("idCvt", ProductKeyContract.transformKeysToStrings(it))
                                        // Same launch as the pochette case, but the duplicata flag
                                        // is set instead of pochette.
                                        intent.putExtra("duplicata", true)
                                        activity?.startActivity(intent)
                                    }
                                }
                            }catch (e:Exception){
                                e.printStackTrace()
                            }

                            trackDocumentNavigation(item.codeTypeDocument)
                        }
                        item.codeTypeDocument == MaifContractTypeDocument.CONSTAT_AUTO -> {
                            // With consultation mode enabled, the report screen is not opened; an
                            // unavailability message with this type's own code is shown instead.
                            // Either way, the generic tracking after the when still runs.
                            if (IzanamiFeatureManager.isFeatureEnabled(IzanamiFeature.MODE_CONSULTATION)) {
                                VsiUnavailableErrorUtil.show(activity, "MAIF01CTRAUT")
                            } else {
                                try {

                                    contract?.let{ it ->
                                        it.cleContrat?.let {
                                            val intent = Intent(activity, GetDocumentsActivity::class.java)
                                            intent.putExtra("idCvt", ProductKeyContract.transformKeysToStrings(it))
                                            intent.putExtra("constat", true)
                                            activity?.startActivity(intent)
                                        }
                                    }
                                }catch (e:Exception){
                                    e.printStackTrace()
                                }
                            }
                        }
                        // Works like the car report case, with its own unavailability code and the
                        // water_damage flag.
                        item.codeTypeDocument == MaifContractTypeDocument.CONSTAT_DDE ->{
                            if (IzanamiFeatureManager.isFeatureEnabled(IzanamiFeature.MODE_CONSULTATION)) {
                                VsiUnavailableErrorUtil.show(activity, "MAIF01CTRHAB")
                            } else {

                                try {

                                    contract?.let{ it ->
                                        it.cleContrat?.let {
                                            val intent = Intent(activity, GetDocumentsActivity::class.java)
                                            intent.putExtra("idCvt", ProductKeyContract.transformKeysToStrings(it))
                                            intent.putExtra("water_damage", true)
                                            activity?.startActivity(intent)
                                        }
                                    }
                                }catch (e:Exception){
                                    e.printStackTrace()
                                }
                            }
                        }
                        else -> if (!TextUtils.isEmpty(item.urlDocument)) {
                            val intent = Intent(Intent.ACTION_VIEW)
                            // A URL such as …/notice.pdf goes to an external viewer with the PDF
                            // MIME type. Any other URL, including one ending in .PDF because
                            // endsWith is case-sensitive here, goes straight to the web view.
                            if (item.urlDocument != null && item.urlDocument!!.endsWith(".pdf")) {
                                try {
                                    intent.setDataAndType(
                                        Uri.parse(item.urlDocument), "application/pdf"
                                    )
                                    someActivityResultLauncher.launch(intent)
                                } catch (e: ActivityNotFoundException) {
                                    context?.let { mContext ->
                                        item.urlDocument?.let {
                                            WebViewBuilder.buildWebviewForType(
                                                    mContext, it, null)
                                        }
                                    }

                            }
                            } else {
                                context?.let { mContext ->
                                    item.urlDocument?.let {
                                        WebViewBuilder.buildWebviewForType(
                                                mContext, it, null)
                                    }
                                }
                            }
                        } else {
                            return
                        }
                    }
                    //Tracking
                    contract?.let {
                        // Reached after every branch except the one without a URL. The page name
                        // is the normalised document label. If the label is null, string
                        // concatenation appends the text null.
                        TrackingHelper.trackNavigation(
                                context,
                                "documents|" + if (item.libelleDocument != null) TrackingHelper.normalizePageNameComponent(
                                        item.libelleDocument!!
                                ) else null,
                                "mon-espace",
                                "mes-contrats",
                                ContractUtils.getLibelleForTracking(it.typeContrat)
                        )
                    }
                }
            }


        contract?.let {
            // Built only when a contract is present; without one the RecyclerView gets no adapter
            // and shows nothing.
            val documentsListAdapter: RecyclerView.Adapter<*> = ContractCardDocumentItemAdapter(requireContext(), it, it.documents, contractDocumentListener)
            val contractDocumentListItemsLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

            binding?.contractDocumentListItems?.apply {
                layoutManager = contractDocumentListItemsLayoutManager
                setHasFixedSize(true)
                isNestedScrollingEnabled = false
                adapter = documentsListAdapter
                documentsListAdapter.notifyDataSetChanged()
            }
        }

        return binding?.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        binding?.root?.requestLayout()


        // The screen view is recorded on every resume, including returns from the document screens
        // started above.
        contract?.let {
            val contractLibelle: String =
                ContractUtils.getLibelleForTracking(it.typeContrat)

            TrackingHelper.trackThisScreenWithCustomContractType(
                context,
                "mon-espace::mes-contrats::vehicule::documents",
                contractLibelle
            )
        }
    }


    /**
     * Sends a navigation event only for DUPLICATA_CARTE_VERTE and POCHETTE; other types and null
     * fall to the empty branch. The contract label passed is null when no contract is set.
     */
    fun trackDocumentNavigation(contractTypeDocument: MaifContractTypeDocument?) {
        when (contractTypeDocument) {
            MaifContractTypeDocument.DUPLICATA_CARTE_VERTE -> TrackingHelper.trackNavigation(
                context,
                "documents|duplicata_carte_verte",
                "mon-espace",
                "mes-contrats",
                contract?.let { ContractUtils.getLibelleForTracking(it.typeContrat) }
            )
            MaifContractTypeDocument.POCHETTE -> TrackingHelper.trackNavigation(
                context,
                "documents|pochette_vignette",
                "mon-espace",
                "mes-contrats",
                contract?.let { ContractUtils.getLibelleForTracking(it.typeContrat) }
            )
            else -> {}
        }
    }
}
