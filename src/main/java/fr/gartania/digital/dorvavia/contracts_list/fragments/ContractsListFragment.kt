/*
 * Shows the user's contracts as a list of bricks in a RecyclerView inside a pull-to-refresh
 * container, and switches between placeholder, error, empty and result layouts as the view model's
 * uiState changes. onViewCreated sets up the swipe, empty and error buttons, starts observing, and
 * then asks the view model to load. The result rows come from the view model's contracts value: an
 * optional warning row, then each section's title followed by one row per element. A tap on a row
 * sends its tracking tags, then opens a contract action, a web view or a deeplink redirect.
 */
package fr.gartania.digital.dorvavia.contracts_list.fragments

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.AndroidEntryPoint
import fr.gartania.adapter.brickadapter.adapter.BrickAdapter
import fr.gartania.adapter.brickadapter.listeners.BrickItemListener
import fr.gartania.adapter.brickadapter.utils.BrickUtils
import fr.gartania.adapter.brickadapter.viewmodel.BrickItemViewModel
import fr.gartania.adapter.brickadapter.viewmodel.common.TitleSectionViewModel
import fr.gartania.adapter.brickadapter.viewmodel.contracts_list.ContractItemViewModel
import fr.gartania.adapter.brickadapter.viewmodel.contracts_list.ContractPlaceholderViewModel
import fr.gartania.adapter.brickadapter.viewmodel.contracts_list.WarningViewModel
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.applink.AllDeepAppLinkManager
import fr.gartania.digital.dorvavia.backmobile.ihm.models.IhmVueV2ConfigurationVueResponseContenuSectionEntity
import fr.gartania.digital.dorvavia.backmobile.ihm.models.IhmVueV2ElementEntity
import fr.gartania.digital.dorvavia.backmobile.ihm.models.IhmVueV2LienTypeEntity
import fr.gartania.digital.dorvavia.contracts_list.model.ContractsListViewModel
import fr.gartania.digital.dorvavia.contracts_list.model.ContractsListViewModel.State
import fr.gartania.digital.dorvavia.contracts_list.utils.ContractsListUtils
import fr.gartania.digital.dorvavia.databinding.FragmentContractsListIhmBinding
import fr.gartania.digital.dorvavia.devis_simulation.DevisSimulationActivity
import fr.gartania.digital.dorvavia.my_account_screens.theme.ThemeHelper
import fr.gartania.digital.dorvavia.utils.IHMUtils
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper
import fr.gartania.digital.dorvavia.utils.tracking.batch.BatchTracker
import fr.gartania.digital.dorvavia.webview_process.WebViewDynamicUtil

/**
 * Hilt injects this fragment, which also serves as the refresh listener of its own swipe
 * container.
 */
@AndroidEntryPoint
class ContractsListFragment : Hilt_ContractsListFragment(),
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws on the !! assertion.
     */
    private var _binding: FragmentContractsListIhmBinding? = null
    private val binding get() = _binding!!

    /**
     * Scoped to the fragment, so it outlives the view; that is why observation is tied to
     * viewLifecycleOwner.
     */
    private val viewModel: ContractsListViewModel by viewModels()

    /**
     * Read once per view creation and passed to every contract row built in createViewData.
     */
    private var isDarkMode: Boolean = false

    /**
     * Assigned in onCreateView and never cleared, so after onDestroyView it still points at the
     * old view.
     */
    lateinit var recyclerView: RecyclerView
    lateinit var adapter: BrickAdapter

    companion object {
        fun newInstance(): ContractsListFragment {
            return ContractsListFragment()
        }
    }

    /////////////////////////////////////////////////////
    // LIFECYCLE
    //////////////////////////////////////////////////////
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // ANALYTICS
        TrackingHelper.trackThisScreen(context, "mon-compte::timelime")
        // DARK MODE
        isDarkMode = ThemeHelper.hasDarkMode(requireContext())
        // BIND VIEW
        _binding = FragmentContractsListIhmBinding.inflate(inflater, container, false)
        // SETUP RECYCLER VIEW
        recyclerView = binding.timelineRecyclerview
        // The adapter comes from the recycler via BrickUtils; each later state replaces its whole
        // item list through updateItems.
        adapter = BrickUtils.getOrCreateAdapter(recyclerView)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops observers bound to the view lifecycle before the binding is nulled, so no state
        // callback can reach the display methods with a null binding.
        viewModel.uiState.removeObservers(viewLifecycleOwner)
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Tracks the "timeline" screen on every resume, while onCreateView tracks a different
        // screen name once per view creation.
        if (isResumed) {
            // ANALYTICS
            TrackingHelper.trackThisScreen(context, "timeline")
            BatchTracker.batchTrackThisEvent(requireContext(), "VIEW_Contrats", null, null, null)
        }
    }

    /**
     * Listeners are set before observing, and observing starts before loading, so the LOADING
     * state from loadContracts already finds the placeholder wiring in place.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // INITIALIZE VIEWS
        initSwipe()
        initEmptyState()
        initErrorState()

        // OBSERVE DATA
        observe()

        // LOAD DATA
        loadContracts()

    }

    /**
     * Builds the rows in display order. For example, with warnings present and two sections
     * holding 3 elements and a null element list, the result is: warning, title, 3 contracts,
     * title, which makes 6 rows.
     */
    private fun createViewData(sectionEntities: List<IhmVueV2ConfigurationVueResponseContenuSectionEntity>): List<BrickItemViewModel> {
        val list: MutableList<BrickItemViewModel> = mutableListOf()
        // Null or empty warnings add no row; otherwise the warning always goes first.
        if (viewModel.contracts.value?.warnings.isNullOrEmpty().not()) {
            list.add(
                0,
                WarningViewModel(getString(R.string.error_some_contracts_not_available), R.drawable.maificon_warning, R.color.warning),
            )
        }
        sectionEntities.forEach { section: IhmVueV2ConfigurationVueResponseContenuSectionEntity ->
            list.add(TitleSectionViewModel(section))
            // A section with null elements still adds its title row.
            section.elements?.forEach { element: IhmVueV2ElementEntity ->
                list.add(ContractItemViewModel(element, contractItemListener, isDarkMode))
            }
        }
        // Turns nested scrolling back on after getPlaceholderViewData turned it off during
        // loading.
        recyclerView.isNestedScrollingEnabled = true
        return list
    }

    /////////////////////////////////////////////////////
    // UI STATES
    //////////////////////////////////////////////////////
    private fun displayError() {
        // Stops the refresh spinner and shows only the error include; the retry button inside it
        // goes through onRefresh.
        hidePlaceholder()
        recyclerView.visibility = View.GONE
        binding.errorLayout.includeRootView.visibility = View.VISIBLE
        binding.emptyLayout.includeRootView.visibility = View.GONE
    }

    /**
     * Used for the EMPTY state; displayResult reaches the same layout when it finds no sections.
     */
    private fun displayNoData() {
        hidePlaceholder()
        recyclerView.visibility = View.GONE
        binding.errorLayout.includeRootView.visibility = View.GONE
        binding.emptyLayout.includeRootView.visibility = View.VISIBLE
    }

    /**
     * Shows the recycler with skeleton rows and the refresh spinner, and hides both the error and
     * empty includes.
     */
    private fun displayPlaceholder() {
        recyclerView.visibility = View.VISIBLE
        binding.errorLayout.includeRootView.visibility = View.GONE
        binding.emptyLayout.includeRootView.visibility = View.GONE
        binding.timelinePullRefreshContainer.isRefreshing = true
        // Replaces any earlier result with four placeholder rows.
        adapter.updateItems(getPlaceholderViewData())
        recyclerView.scheduleLayoutAnimation()
    }

    /**
     * Reads the data from viewModel.contracts, not from the state. A null contracts value, a null
     * contenu or null sections all become an empty list and show the empty layout.
     */
    private fun displayResult() {

        // REGET CONFIGURATION UPDATED
        val sections: Collection<IhmVueV2ConfigurationVueResponseContenuSectionEntity> =
            viewModel.contracts.value?.contenu?.sections ?: emptyList()
        if (sections.isNotEmpty()) {
            adapter.updateItems(createViewData(sections.toList()))
            recyclerView.scheduleLayoutAnimation()
            recyclerView.visibility = View.VISIBLE
            binding.errorLayout.includeRootView.visibility = View.GONE
            binding.emptyLayout.includeRootView.visibility = View.GONE
        }
        else {
            recyclerView.visibility = View.GONE
            binding.errorLayout.includeRootView.visibility = View.GONE
            binding.emptyLayout.includeRootView.visibility = View.VISIBLE
        }
        // The spinner is stopped in both branches.
        hidePlaceholder()
    }

    /**
     * Shared by the error, empty and result states to end the spinner started by
     * displayPlaceholder or by a swipe gesture.
     */
    private fun hidePlaceholder() {
        binding.timelinePullRefreshContainer.isRefreshing = false
    }

    /**
     * Also turns off nested scrolling until createViewData turns it back on.
     */
    private fun getPlaceholderViewData(): List<BrickItemViewModel> {
        val list: MutableList<BrickItemViewModel> = ArrayList()
        list.add(ContractPlaceholderViewModel())
        list.add(ContractPlaceholderViewModel())
        list.add(ContractPlaceholderViewModel())
        list.add(ContractPlaceholderViewModel())
        recyclerView.scrollTo(0, 0)
        recyclerView.isNestedScrollingEnabled = false
        return list
    }

    private fun initSwipe() {
        val timelinePullRefreshContainer: SwipeRefreshLayout = binding.timelinePullRefreshContainer
        // A swipe gesture calls onRefresh on this fragment.
        timelinePullRefreshContainer.setOnRefreshListener(this)
        timelinePullRefreshContainer.setProgressBackgroundColorSchemeColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.card,
            ),
        )
        // The same colour is given four times, so the spinner does not cycle through colours.
        timelinePullRefreshContainer.setColorSchemeResources(
            R.color.red,
            R.color.red,
            R.color.red,
            R.color.red,
        )
    }

    private fun initEmptyState() {
        // In the empty state, the link button opens DevisSimulationActivity.
        binding.emptyLayout.linkButton.setOnClickListener {
            val intent = Intent(
                activity,
                DevisSimulationActivity::class.java,
            )
            requireActivity().startActivity(intent)
        }
    }

    private fun initErrorState() {
        // Retry follows the same reload path as a swipe.
        binding.errorLayout.retryButton.setOnClickListener { onRefresh() }
    }

    /////////////////////////////////////////////////////
    // VIEW MODEL
    //////////////////////////////////////////////////////
    private fun loadContracts() {
        // No result is returned here; the outcome arrives through the uiState observer.
        viewModel.loadContracts()
    }

    private fun observe() {
        // The observer is active only while the view exists. A null state, or any state not listed
        // below, changes nothing on screen.
        viewModel.uiState.observe(viewLifecycleOwner) { state: State? ->
            when (state) {
                State.LOADING -> {
                    displayPlaceholder()
                }

                State.ERROR -> {
                    displayError()
                }

                State.SUCCESS -> {
                    displayResult()
                }

                State.EMPTY -> {
                    displayNoData()
                }

                else -> {}
            }
        }
    }

    /////////////////////////////////////////////////////
    // SWIPE TO REFRESH
    //////////////////////////////////////////////////////
    override fun onRefresh() {
        // Used both by the swipe gesture and by the retry button.
        loadContracts()
    }

    /////////////////////////////////////////////////////
    // LISTENERS
    //////////////////////////////////////////////////////
    private val contractItemListener = object : BrickItemListener<IhmVueV2ElementEntity> {
        // The click handler sends Batch and tracking events first, then chooses one navigation
        // path.
        override fun onItemClick(itemEntity: IhmVueV2ElementEntity) {
            Log.d("CLICK", "elementEntity=$itemEntity")
            BatchTracker.batchTrackThisEvent(requireContext(), "CLIC_Contrats_contrat", null, null, null)
            // ANALYTICS
            var track_chapter = ""
            var track_navigation = ""
            var track_subchapter: String? = null
            var track_subsubchapter: String? = null

            // Copies only the four known keys out of the atInternet map and ignores all others. If
            // chapter or navigation is missing it stays an empty string, and the sub-chapters stay
            // null.
            val atInternet = itemEntity.planDeMarquageClic?.atInternet
            atInternet?.forEach { (k, v) ->
                when (k) {
                    "track_chapter" -> track_chapter = v
                    "track_navigation" -> track_navigation = v
                    "track_subchapter" -> track_subchapter = v
                    "track_subsubchapter" -> track_subsubchapter = v
                }
            }

            IHMUtils.formatTracker(
                requireActivity(),
                track_chapter,
                track_navigation,
                track_subchapter,
                track_subsubchapter,
            )

            // Only deeplink-type links try to resolve a contract. If getContractId or
            // getMaifContract throws, the url, the label and the exception are logged to
            // Crashlytics, and the result becomes null.
            val maifContract = if (itemEntity.lien?.type == IhmVueV2LienTypeEntity.dEEPLINK) {
                try {
                    viewModel.getMaifContract(
                        ContractsListUtils.getContractId(
                            itemEntity.lien,
                        ),
                    )
                } catch (e: Exception) {
                    Firebase.crashlytics.apply {
                        log("Contract failure url: ${itemEntity.lien?.url}")
                        log("Contract failure label: ${itemEntity.label}")
                        recordException(e)
                    }
                    null
                }
            } else {
                null
            }
            when {
                // Order of choice: a resolved contract wins; then a webview link; anything else,
                // including a deeplink that failed to resolve, goes to the redirect manager.
                maifContract != null -> {
                    ContractsListUtils.whichClickActionContract(requireActivity(), binding.root, itemEntity, maifContract)
                }
                // Only reached when no contract was resolved; nothing opens if lien is null.
                itemEntity.lien?.type == IhmVueV2LienTypeEntity.wEBVIEW -> {
                    itemEntity.lien?.let {
                        WebViewDynamicUtil.openUrlDynamicCode(requireActivity(), it.url)
                    }
                }
                else -> {
                    // Passes the link url, which may be null, under the "deeplink" extra for
                    // AllDeepAppLinkManager to route.
                    val intent = Intent()
                    intent.putExtra("deeplink", itemEntity.lien?.url)
                    AllDeepAppLinkManager.redirectAction(requireActivity(), intent)
                }
            }
        }
    }
}
