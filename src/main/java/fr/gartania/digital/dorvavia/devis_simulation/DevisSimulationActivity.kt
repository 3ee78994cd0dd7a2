/*
 * Shows a list screen built from a view configuration that the view model loads. onCreate sets the
 * layout, creates the adapter and registers the observers, and only then starts the load, so the
 * first state and content emissions reach the observers. uiState switches the loader and the error
 * layout. Each serviceDevis emission sets the title, rebuilds the list and sends screen tracking.
 * Element clicks go to elementListener, which picks an action from the link type: it opens a web
 * view or hands a deep link to the redirect manager.
 */
package fr.gartania.digital.dorvavia.devis_simulation

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import fr.gartania.adapter.brickadapter.adapter.BrickAdapter
import fr.gartania.adapter.brickadapter.listeners.BrickItemListener
import fr.gartania.adapter.brickadapter.utils.BrickUtils
import fr.gartania.adapter.brickadapter.viewmodel.BrickItemViewModel
import fr.gartania.adapter.brickadapter.viewmodel.contracts_list.WarningViewModel
import fr.gartania.adapter.brickadapter.viewmodel.devissimulation.DevisSimulationElementViewModel
import fr.gartania.adapter.brickadapter.viewmodel.devissimulation.DevisSimulationSectionViewModel
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.applink.AllDeepAppLinkManager
import fr.gartania.digital.dorvavia.backmobile.ihm.models.IhmVueV2ConfigurationVueResponseEntity
import fr.gartania.digital.dorvavia.backmobile.ihm.models.IhmVueV2ElementEntity
import fr.gartania.digital.dorvavia.backmobile.ihm.models.IhmVueV2LienTypeEntity
import fr.gartania.digital.dorvavia.databinding.ActivityDevisSimulationV1Binding
import fr.gartania.digital.dorvavia.devis_simulation.model.DevisSimulationViewModel
import fr.gartania.digital.dorvavia.my_account_screens.theme.ThemeHelper
import fr.gartania.digital.dorvavia.webview_process.WebViewDynamicUtil

@AndroidEntryPoint
class DevisSimulationActivity : Hilt_DevisSimulationActivity() {

    /**
     * The same listener instance is given to every element row. It does nothing when the element
     * has no link, and it ignores link types other than webview and deeplink.
     */
    private val elementListener: BrickItemListener<IhmVueV2ElementEntity> = object :
        BrickItemListener<IhmVueV2ElementEntity> {
        override fun onItemClick(itemEntity: IhmVueV2ElementEntity) {
            itemEntity.lien?.let { lien ->
                when (lien.type) {
                    IhmVueV2LienTypeEntity.wEBVIEW -> {
                        // Click tracking is sent before the page opens, and only on the webview
                        // branch; the deeplink branch sends no tracking.
                        itemEntity.planDeMarquageClic?.let {
                            IhmPlanMarquageUtils.sendPlanMarquage(
                                this@DevisSimulationActivity,
                                it
                            )
                        }
                        WebViewDynamicUtil.openUrlDynamicCode(this@DevisSimulationActivity, lien.url)
                    }
                    IhmVueV2LienTypeEntity.dEEPLINK -> {
                        // The link url is carried as an Intent extra under the key "deeplink", and
                        // that Intent is what the redirect manager receives.
                        val intent = Intent().apply {
                            putExtra(
                                "deeplink",
                                lien.url
                            )
                        }
                        AllDeepAppLinkManager.redirectAction(
                            this@DevisSimulationActivity,
                            intent
                        )
                    }
                    else -> {
                    }
                }
            }
        }
    }
    private lateinit var binding: ActivityDevisSimulationV1Binding
    private val viewModel: DevisSimulationViewModel by viewModels()
    /**
     * Read once in onCreate and passed to every section and element view model that setContent
     * builds.
     */
    private var isDarkMode: Boolean = false

    /**
     * Assigned in onCreate before initObserve runs, so setContent never uses it before it is set.
     */
    lateinit var adapter: BrickAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDevisSimulationV1Binding.inflate(layoutInflater)
        setContentView(binding.root)
        isDarkMode = ThemeHelper.hasDarkMode(this)
        adapter = BrickUtils.getOrCreateAdapter(binding.devisSimulListRecyclerView)
        initObserve()
        initToolbar()
        // The retry button on the error layout calls this same load again.
        viewModel.loadServiceDevis()
    }

    private fun initToolbar() {
        binding.toolbar.btnToolbarGenericBack.setOnClickListener { finish() }
    }

    private fun setToolbarTitle(title: String) {
        binding.toolbar.toolbarGenericTitle.text = title
    }

    private fun initObserve() {
        // Each state updates both views: LOADING shows only the loader, ERROR shows only the error
        // layout, and any other state hides both.
        viewModel.uiState.observe(this) { state ->
            setLoader(state)
            setErrorLayout(state)
        }

        viewModel.serviceDevis.observe(this) {
            // The title changes only when a label is present; otherwise the current title stays,
            // for example the fallback set on error.
            it.contenu?.label?.let { label ->
                setToolbarTitle(label)
            }
            setContent(it)
            // Screen tracking runs after the list is rebuilt and is sent again on every emission.
            it.contenu?.planDeMarquageEcran?.let { planDeMarquage ->
                IhmPlanMarquageUtils.sendPlanMarquage(this, planDeMarquage)
            }
        }
    }

    /**
     * Builds a flat list: an optional warning banner first, then each section header followed by
     * its elements in order. For example, a non-empty warnings list plus two sections with 3 and 1
     * elements gives 1 + 2 + 4 = 7 items.
     */
    private fun setContent(response: IhmVueV2ConfigurationVueResponseEntity) {
        val items = mutableListOf<BrickItemViewModel>()
        // A null or empty warnings list adds no banner. The banner shows a fixed message, not the
        // warning contents.
        response.warnings?.let { warnings ->
            if (warnings.isNotEmpty()) {
                items.add(
                    0,
                    WarningViewModel(
                        getString(R.string.error_some_quote_not_available),
                        R.drawable.maificon_warning,
                        R.color.warning
                    )
                )
            }
        }
        // When contenu or its sections are null, the list holds at most the banner; an empty list
        // clears the rows shown before.
        response.contenu?.let { contenu ->
            contenu.sections?.forEach { section ->
                items.add(DevisSimulationSectionViewModel(section, isDarkMode))
                section.elements.forEach { element ->
                    items.add(DevisSimulationElementViewModel(element, elementListener, isDarkMode))
                }
            }
        }
        // The whole item list is replaced and fully redrawn, with no diffing against the previous
        // rows.
        adapter.updateItems(items)
        adapter.notifyDataSetChanged()
    }

    private fun setErrorLayout(state: DevisSimulationViewModel.State) {
        binding.errorLayout.root.visibility =
            if (state == DevisSimulationViewModel.State.ERROR) View.VISIBLE else View.GONE
        // The click listener is set again on every state emission.
        binding.errorLayout.retryButton.setOnClickListener { viewModel.loadServiceDevis() }
        // The fixed screen title is used only in the ERROR state, when no content label is
        // available.
        if (state == DevisSimulationViewModel.State.ERROR) {
            setToolbarTitle(getString(R.string.devis_simulation_title))
        }
    }

    private fun setLoader(state: DevisSimulationViewModel.State) {
        binding.loader.visibility =
            if (state == DevisSimulationViewModel.State.LOADING) View.VISIBLE else View.GONE
    }
}
