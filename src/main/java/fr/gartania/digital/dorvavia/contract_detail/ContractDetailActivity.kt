/*
 * Shows the details of one contract as a scrolling list of brick view models. onCreate reads the
 * contract id from the intent, inflates the layout, fetches the adapter, attaches observers and
 * only then asks the view model to load. The uiState observer switches the loader and error
 * layout. The contract observer rebuilds the whole list through setContent and sends the screen's
 * planDeMarquageEcran. The two listeners are handed to the built view models: element clicks are
 * routed by link type, and footer clicks open a bottom sheet.
 */
package fr.gartania.digital.dorvavia.contract_detail

import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import fr.gartania.adapter.brickadapter.adapter.BrickAdapter
import fr.gartania.adapter.brickadapter.listeners.BrickItemListener
import fr.gartania.adapter.brickadapter.utils.BrickUtils
import fr.gartania.adapter.brickadapter.viewmodel.BrickItemViewModel
import fr.gartania.adapter.brickadapter.viewmodel.contractdetail.ContractDetailHeaderViewModel
import fr.gartania.adapter.brickadapter.viewmodel.contractdetail.ContractDetailTabDetailViewModel
import fr.gartania.adapter.brickadapter.viewmodel.contractdetail.ContractDetailTabViewModel
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.backmobile.ihm.models.IhmVueV2ContratVueResponseContenuContratVueSectionContratVueEntity
import fr.gartania.digital.dorvavia.backmobile.ihm.models.IhmVueV2ContratVueResponseContenuContratVueTypeContenuSectionEntity
import fr.gartania.digital.dorvavia.backmobile.ihm.models.IhmVueV2ContratVueResponseEntity
import fr.gartania.digital.dorvavia.backmobile.ihm.models.IhmVueV2ElementEntity
import fr.gartania.digital.dorvavia.backmobile.ihm.models.IhmVueV2ElementFooterElementBottomSheetEntity
import fr.gartania.digital.dorvavia.backmobile.ihm.models.IhmVueV2LienTypeEntity
import fr.gartania.digital.dorvavia.backmobile.ihm.models.IhmVueV2ModeAffichageEntity
import fr.gartania.digital.dorvavia.contract_detail.model.ContractDetailViewModel
import fr.gartania.digital.dorvavia.databinding.ActivityContractDetailBinding
import fr.gartania.digital.dorvavia.devis_simulation.IhmPlanMarquageUtils
import fr.gartania.digital.dorvavia.my_account_screens.theme.ThemeHelper
import fr.gartania.digital.dorvavia.utils.DownloadPDF
import fr.gartania.digital.dorvavia.utils.SnackbarBuilder
import fr.gartania.digital.dorvavia.webview_process.WebViewDynamicUtil

@AndroidEntryPoint
class ContractDetailActivity : Hilt_ContractDetailActivity() {

    private val viewModel: ContractDetailViewModel by viewModels()
    /**
     * Read once in onCreate and passed into every view model built afterwards, so it must be set
     * before the first contract is observed.
     */
    private var isDarkMode: Boolean = false
    private lateinit var binding: ActivityContractDetailBinding
    /**
     * Assigned only after the intent extra is confirmed non-null; the retry button reuses it.
     */
    private lateinit var contractId: String

    /**
     * Its contents are replaced as a whole by setContent each time a contract arrives.
     */
    lateinit var adapter: BrickAdapter

    companion object {
        /**
         * The extra is read back as a Serializable String, so callers must put it as a String.
         */
        const val INTENT_CONTRACT_ID = "intent_contract_id"
    }


    /**
     * Builds a new BottomSheetDialog on each click. Footer lines are joined with newlines, so
     * ["A","B"] shows as "A\nB", and an empty list shows empty text.
     */
    private val footerClicklistener =
        object :
            BrickItemListener<IhmVueV2ElementFooterElementBottomSheetEntity> {
            override fun onItemClick(
                footerElementBottomSheetEntity: IhmVueV2ElementFooterElementBottomSheetEntity,
            ) {
                val dialog = BottomSheetDialog(this@ContractDetailActivity)
                val view =
                    layoutInflater.inflate(
                        R.layout
                            .layout_bottomsheet_footer,
                        null,
                    )

                val title = view.findViewById<TextView>(R.id.title)
                title.text = footerElementBottomSheetEntity.titre

                val description = view.findViewById<TextView>(R.id.description)
                description.text = footerElementBottomSheetEntity.texte

                val footers = view.findViewById<TextView>(R.id.footer)
                footers.text = footerElementBottomSheetEntity.footers.joinToString("\n")

                val close = view.findViewById<ImageView>(R.id.close_btn)
                close.setOnClickListener { dialog.dismiss() }

                dialog.setContentView(view)

                dialog.show()
            }
        }

    private val contractDetailClickListener =
        object : BrickItemListener<IhmVueV2ElementEntity> {

            // Sends the click's planDeMarquageClic first when present, then acts on the link type.
            override fun onItemClick(itemEntity: IhmVueV2ElementEntity) {
                val links = itemEntity.lien
                val planDeMarquageClic = itemEntity.planDeMarquageClic
                planDeMarquageClic?.let { IhmPlanMarquageUtils.sendPlanMarquage(this@ContractDetailActivity, it) }
                // A null lien or any other link type does nothing.
                when (links?.type) {
                    IhmVueV2LienTypeEntity.wEBVIEW -> {
                        WebViewDynamicUtil.openUrlDynamicCode(
                            this@ContractDetailActivity,
                            links.url,
                        )
                    }
                    IhmVueV2LienTypeEntity.pDF -> {
                        // guessFileName derives a name from the URL, e.g. ".../notice.pdf" gives
                        // "notice.pdf" and then "notice"; replace removes every ".pdf" occurrence,
                        // not only a suffix.
                        val pdfName =
                            URLUtil.guessFileName(
                                links.url,
                                null,
                                null,
                            ).replace(".pdf", "")
                        val downloadPDF =
                            DownloadPDF(
                                this@ContractDetailActivity,
                                pdfName,
                                links.url,
                                null,
                            )
                        downloadPDF.downloadPdfFile()
                    }

                    IhmVueV2LienTypeEntity.dEEPLINK -> {
                        // The root view is passed along with the link.
                        ContractDetailUtils.openDeeplink(
                            links,
                            this@ContractDetailActivity,
                            binding.root,
                        )
                    }

                    else -> {}
                }.run { }
            }
        }

    /**
     * Wraps every tab of the section in a detail model and returns one tab card holding
     * its own adapter.
     */
    private fun getTabInfo(sectionEntity: IhmVueV2ContratVueResponseContenuContratVueSectionContratVueEntity): Collection<BrickItemViewModel> {
        // The result always holds exactly one card. A null onglets gives that card an empty inner
        // adapter, although setContent calls this only when onglets is non-empty.
        val cards: MutableList<BrickItemViewModel> = ArrayList()
        val contractCardModels: MutableList<BrickItemViewModel> = ArrayList()

        sectionEntity.onglets?.forEach {
            contractCardModels.add(
                ContractDetailTabDetailViewModel(it, contractDetailClickListener, isDarkMode),
            )
        }
        // Each section gets its own adapter, so the tabs of other sections are kept.
        val sectionTabAdapter = BrickAdapter()
        sectionTabAdapter.updateItems(contractCardModels)
        val contractTabViewModel = ContractDetailTabViewModel(sectionTabAdapter, sectionEntity)
        cards.add(contractTabViewModel)
        return cards
    }

    private fun initObserve() {
        // Both visibilities are recomputed on every state. LOADING shows only the loader, ERROR
        // shows only the error layout, and any other state hides both.
        viewModel.uiState.observe(this) {
            setLoader(it)
            setErrorLayout(it)
        }
        // Every emission rebuilds the list and sends the screen tracking again.
        viewModel.contract.observe(this) {
            setContent(it)
            val planDeMarquageEcran = it.contenu.planDeMarquageEcran
            planDeMarquageEcran?.let { IhmPlanMarquageUtils.sendPlanMarquage(this@ContractDetailActivity, it) }
        }
    }

    private fun initToolbar() {
        setToolbarTitle()
        binding.toolbar.btnToolbarGenericBack.setOnClickListener {
            finish()
        }
    }

    private fun setContent(contracts: IhmVueV2ContratVueResponseEntity) {
        val clist: MutableList<BrickItemViewModel> = ArrayList()
        // Items keep section order; within a section, header elements come before that section's
        // list or tab card.
        contracts.contenu.sections.forEach {
            it.elements?.filter { elem -> elem.enteteElement != null }?.forEach { elem ->
                clist.add(
                    ContractDetailHeaderViewModel(
                        elem,
                        isDarkMode,
                        footerClicklistener,
                    ),
                )
            }
            // The flat list branch needs no onglets at all, an eLEMENTS type, lIST mode and no
            // header element. A section whose onglets is an empty list fails both branches and
            // contributes only its headers.
            if (it.onglets == null &&
                it.typeContenuSection == IhmVueV2ContratVueResponseContenuContratVueTypeContenuSectionEntity.eLEMENTS &&
                it.modeAffichage == IhmVueV2ModeAffichageEntity.lIST &&
                it.elements?.firstOrNull { e -> e.enteteElement != null } == null
            ) {
                clist.addAll(
                    BrickUtils.getSectionList(
                        it,
                        contractDetailClickListener,
                        isDarkMode,
                    ),
                )
            } else if (!it.onglets.isNullOrEmpty()) {
                clist.addAll(getTabInfo(it))
            }
        }

        // A full notifyDataSetChanged redraws every row, since the whole list has been replaced.
        adapter.updateItems(clist)
        adapter.notifyDataSetChanged()
    }

    private fun setErrorLayout(state: ContractDetailViewModel.State) {
        binding.errorLayout.root.visibility =
            if (state == ContractDetailViewModel.State.ERROR) {
                View.VISIBLE
            } else {
                View.GONE
            }
        // The listener is reassigned on every state change and always reloads the same contractId.
        binding.errorLayout.retryButton.setOnClickListener {
            viewModel.loadContract(contractId)
        }
    }

    private fun setLoader(state: ContractDetailViewModel.State) {
        binding.loader.visibility =
            if (state == ContractDetailViewModel.State.LOADING) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // TIRAMISU and later use the typed overload. Older versions cast with as?, so a non-String
        // extra also yields null.
        val id =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra(
                    INTENT_CONTRACT_ID,
                    String::class.java,
                )
            } else {
                @Suppress("DEPRECATION")
                intent.getSerializableExtra(INTENT_CONTRACT_ID) as? String
            }
        // With no id, the activity returns before the binding is inflated, so no view, adapter or
        // observer is ever set up.
        if (id == null) {
            SnackbarBuilder.showSnackbar(this, getString(R.string.network_error_message))
            finish()
            return
        }

        contractId = id

        binding = ActivityContractDetailBinding.inflate(layoutInflater)

        setContentView(binding.root)
        // Read after setContentView and before any view model is built.
        isDarkMode = ThemeHelper.hasDarkMode(this@ContractDetailActivity)

        // Must come before initObserve, because the contract observer calls setContent, which uses
        // adapter.
        adapter = BrickUtils.getOrCreateAdapter(binding.recyclerView)

        initObserve()
        initToolbar()
        // Loading starts after the observers are attached, so the first LOADING state and the
        // contract both reach them.
        viewModel.loadContract(contractId)
    }

    private fun setToolbarTitle() {
        // Always the same string resource, whatever contract is loaded.
        binding.toolbar.toolbarGenericTitle.text =
            getString(R.string.contract_details_navbar_title)
    }
}
