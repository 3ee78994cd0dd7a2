/*
 * Shows the account timeline as a pull-to-refresh list built from two card lists held by
 * TimelineViewModel: pinned cards, shown in a horizontal carousel, and default cards, shown one
 * per row. onViewCreated wires the swipe, empty-state and error-state buttons, then observes
 * uiState and asks the view model to refresh. Each state decides which one of the list, the error
 * layout and the empty layout is visible. The list is rebuilt from the view model's current lists
 * each time displayResult runs, which happens on Success and after a profile data request
 * succeeds.
 */
package fr.gartania.digital.dorvavia.timeline.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import pelvezo.maif.com.frameworkapi.api_server.models.MRequestCallback
import com.google.android.material.bottomnavigation.BottomNavigationView
import dagger.hilt.android.AndroidEntryPoint
import fr.gartania.adapter.brickadapter.adapter.BrickAdapter
import fr.gartania.adapter.brickadapter.listeners.BrickItemListener
import fr.gartania.adapter.brickadapter.utils.BrickUtils
import fr.gartania.adapter.brickadapter.viewmodel.BrickItemViewModel
import fr.gartania.adapter.brickadapter.viewmodel.timeline.TimelineCardLoadMoreViewModel
import fr.gartania.adapter.brickadapter.viewmodel.timeline.TimelineCardPlaceholderViewModel
import fr.gartania.adapter.brickadapter.viewmodel.timeline.TimelineCardViewModel
import fr.gartania.adapter.brickadapter.viewmodel.timeline.TimelineCarouselCardViewModel
import fr.gartania.adapter.brickadapter.viewmodel.timeline.TimelineCarouselViewModel
import fr.gartania.adapter.brickadapter.viewmodel.timeline.TimelineTitleViewModel
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.backmobile.timeline.models.CarteEntity
import fr.gartania.digital.dorvavia.backmobile.timeline.models.EtiquetteEntity
import fr.gartania.digital.dorvavia.backmobile.timeline.models.FilEntity
import fr.gartania.digital.dorvavia.databinding.FragmentTimelineV3Binding
import fr.gartania.digital.dorvavia.legacyauthentif.MaifProfileUtils
import fr.gartania.digital.dorvavia.my_account_screens.theme.ThemeHelper
import fr.gartania.digital.dorvavia.timeline.models.TimelineUIState
import fr.gartania.digital.dorvavia.timeline.models.TimelineViewModel
import fr.gartania.digital.dorvavia.timeline.utils.TimelineUtils
import fr.gartania.digital.dorvavia.utils.IHMUtils
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper
import fr.gartania.digital.dorvavia.utils.tracking.batch.BatchTracker
import maif.module.commondatamodule.fr.repositories.CommonMaifSocietaireInfoRepo

/**
 * Implements OnRefreshListener itself, so the swipe gesture and the error layout's retry button
 * both end in onRefresh, which only re-requests the timeline.
 */
@AndroidEntryPoint
class TimelineFragment : Hilt_TimelineFragment(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Assigned in onCreateView; reading either field before that throws.
     */
    lateinit var recyclerView: RecyclerView
    lateinit var adapter: BrickAdapter
    /**
     * Shared by the carousel cards and the list cards, so a click on either kind is tracked,
     * marked and dispatched the same way.
     */
    private val timelineCardClickListener = object : BrickItemListener<CarteEntity> {
        override fun onItemClick(carteEntity: CarteEntity) {
            BatchTracker.batchTrackThisEvent(
                requireActivity(),
                "CLIC_Timeline_carte",
                null,
                null
            )
            // Keys absent from the map leave chapter and navigation as empty strings and both
            // subchapters null; keys other than the four TRACK constants are ignored.
            var chapter = ""
            var navigation = ""
            var subchapter: String? = null
            var subsubchapter: String? = null
            // When atInternet is null no key is read and the tracker is formatted with the
            // defaults above.
            carteEntity.plansDeMarquage.atInternet?.forEach { entry ->
                when (entry.key) {
                    TRACK_CHAPTER -> chapter = entry.value
                    TRACK_NAVIGATION -> navigation = entry.value
                    TRACK_SUBCHAPTER -> subchapter = entry.value
                    TRACK_SUBSUBCHAPTER -> subsubchapter = entry.value
                }
            }
            IHMUtils.formatTracker(requireActivity(), chapter, navigation, subchapter, subsubchapter)
            // setCardStatus runs only when statuts has no first value, so a card that already
            // carries a status is not marked clique again.
            if (carteEntity.statuts.firstOrNull() == null)
                this@TimelineFragment.viewModel.setCardStatus(carteEntity.id, EtiquetteEntity.clique)
            // Runs after tracking and the status update, so both are done before the click action
            // starts.
            TimelineUtils.whichClickActionCard(requireActivity(), binding.root, carteEntity)
        }
    }

    /**
     * One carousel adapter lives as long as the fragment; each rebuild in createViewData refills
     * it and wraps it in a new TimelineCarouselViewModel.
     */
    private val carouselAdapter = BrickAdapter()
    private val viewModel: TimelineViewModel by viewModels()
    /**
     * displayPlaceholder sets this back to true, so the layout animation plays once per load
     * rather than on every update.
     */
    private var isFirstDisplay: Boolean = true
    /**
     * Read once per view creation and passed to every card view model built afterwards.
     */
    private var isDarkMode = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        TrackingHelper.trackThisScreen(context, "mon-compte::timelime")
        isDarkMode = ThemeHelper.hasDarkMode(requireContext())
        _binding = FragmentTimelineV3Binding.inflate(inflater, container, false)
        recyclerView = binding.timelineRecyclerview
        // The lambda handed to BrickUtils asks the view model to fetch the default list;
        // BrickUtils decides when it is invoked.
        adapter = BrickUtils.getOrCreateAdapter(recyclerView) {
            viewModel.fetch(FilEntity.defaut)
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The observer was registered with viewLifecycleOwner in observe, so it is removed here
        // before the binding is cleared.
        viewModel.uiState.removeObservers(viewLifecycleOwner)
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        if (this.isResumed) {
            TrackingHelper.trackThisScreen(context, "timeline")
            activity?.let {
                BatchTracker.batchTrackThisEvent(
                    it,
                    "VIEW_Actualites",
                    null,
                    null
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The buttons, swipe listener and uiState observer are set up before any request starts,
        // so the first state the requests produce finds the views ready.
        initSwipe()
        initEmptyState()
        initErrorState()
        observe()
        // The profile request and the timeline refresh run side by side; whichever finishes,
        // displayResult redraws from the view model's lists as they are at that moment.
        refreshMaifUserData()
        loadTimeline()
    }

    private var _binding: FragmentTimelineV3Binding? = null
    /**
     * Non-null access is valid only between onCreateView and onDestroyView; the display methods
     * read it, so they must run while the view exists. displayResult, which the profile requests
     * also call back, returns once the view is gone.
     */
    private val binding get() = _binding!!

    /**
     * Only stops the refresh spinner; the placeholder cards disappear when adapter items are
     * replaced.
     */
    private fun hidePlaceholder() {
        binding.timelinePullRefreshContainer.isRefreshing = false
    }

    private fun initEmptyState() {
        binding.timelineEmptyLayout.timelineEmptyVoirMesServicesBtn.setOnClickListener {
            // Switches the main pager to page 3 and selects navigation_home in the bottom bar; the
            // host activity must contain both views.
            requireActivity().findViewById<ViewPager2>(R.id.main_pager).setCurrentItem(3)
            requireActivity().findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId =
                R.id.navigation_home
        }
    }

    private fun initErrorState() {
        // Same navigation as the empty layout's button.
        binding.timelineErrorLayout.timelineErrorServicesBtn.setOnClickListener {
            requireActivity().findViewById<ViewPager2>(R.id.main_pager).setCurrentItem(3)
            requireActivity().findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId =
                R.id.navigation_home
        }
        binding.timelineErrorLayout.timelineErrorReesayeerBtn.setOnClickListener {
            onRefresh()
        }
    }

    private fun initSwipe() {
        binding.timelinePullRefreshContainer.run {
            setOnRefreshListener(this@TimelineFragment)
            // The spinner uses the card colour as its background and red for every step of its
            // colour cycle.
            setProgressBackgroundColorSchemeColor(ContextCompat.getColor(requireContext(), R.color.card))
            setColorSchemeResources(R.color.red, R.color.red, R.color.red, R.color.red)
        }
    }

    /**
     * Shared by first display, swipe and retry; the result arrives later through uiState, not
     * through a return value.
     */
    private fun loadTimeline() {
        viewModel.refresh()
    }

    /**
     * Null lists count as empty. With both empty the empty layout is shown; otherwise the adapter
     * items are replaced, the list is shown and the error and empty layouts are hidden. The
     * spinner stops in both cases.
     */
    private fun displayResult() {
        if (_binding == null) return
        val listEpingle = viewModel.timelineEpingle.value?.content ?: listOf()
        val listDefault = viewModel.timelineDefault.value?.content ?: listOf()
        if (listEpingle.isEmpty() && listDefault.isEmpty()) {
            displayNoData()
        } else {
            adapter.updateItems(createViewData(listEpingle, listDefault))
            if (isFirstDisplay) {
                recyclerView.scheduleLayoutAnimation()
                isFirstDisplay = false
            }
            recyclerView.setVisibility(View.VISIBLE)
            binding.timelineErrorLayout.errorTimelineRootView.setVisibility(View.GONE)
            binding.timelineEmptyLayout.emptyTimelineRootView.setVisibility(View.GONE)
        }
        hidePlaceholder()
    }

    private fun observe() {
        // Fetching changes nothing on screen; UpdateData redraws the current items without
        // rebuilding them, unlike Success.
        viewModel.uiState.observe(viewLifecycleOwner) {
            when (it) {
                is TimelineUIState.Fetching -> {}
                is TimelineUIState.Loading -> displayPlaceholder()
                is TimelineUIState.Success -> displayResult()
                is TimelineUIState.Error -> displayError(it.errorMsg)
                is TimelineUIState.NoData -> displayNoData()
                is TimelineUIState.UpdateData -> adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Order is title, then carousel if there are pinned cards, then default cards, then a
     * load-more item if another page exists. For example, 2 pinned, 3 default and a next page give
     * 6 items: title, carousel, 3 cards, load-more. With no pinned cards and no next page, 3
     * default cards give 4 items.
     */
    private fun createViewData(listEpingle: List<CarteEntity>, listDefault: List<CarteEntity>): MutableList<BrickItemViewModel> {
        val viewList = mutableListOf<BrickItemViewModel>()
        val titleViewModel = TimelineTitleViewModel(viewModel.getTimelineTitle())
        viewList.add(titleViewModel)
        if (listEpingle.isNotEmpty()) {
            carouselAdapter.updateItems(createCarouselViewData(listEpingle))
            val carouselViewModel = TimelineCarouselViewModel(carouselAdapter)
            viewList.add(carouselViewModel)
        }
        listDefault.forEach {
            val timelineCardViewModel = TimelineCardViewModel(
                requireContext(),
                it,
                timelineCardClickListener,
                isDarkMode
            )
            viewList.add(timelineCardViewModel)
        }

        if (viewModel.hasNextPage(filEntity = FilEntity.defaut)) {
            viewList.add(TimelineCardLoadMoreViewModel())
        }

        // Turns back on the nested scrolling that createPlaceholder turned off.
        recyclerView.isNestedScrollingEnabled = true

        return viewList
    }

    private fun createCarouselViewData(listEpingle: List<CarteEntity>): MutableList<BrickItemViewModel> {
        val viewList = mutableListOf<BrickItemViewModel>()

        listEpingle.forEach {
            val timelineCardCarousel = TimelineCarouselCardViewModel(it, timelineCardClickListener, isDarkMode)
            viewList.add(timelineCardCarousel)
        }

        return viewList
    }

    override fun onRefresh() {
        loadTimeline()
    }

    /**
     * Two placeholder cards are shown while loading; the list jumps to the top and nested
     * scrolling stays off until createViewData runs again.
     */
    private fun createPlaceholder(): List<BrickItemViewModel> {
        val viewList = mutableListOf<BrickItemViewModel>()
        viewList.add(TimelineCardPlaceholderViewModel())
        viewList.add(TimelineCardPlaceholderViewModel())
        recyclerView.scrollTo(0, 0)
        recyclerView.isNestedScrollingEnabled = false
        return viewList
    }

    /**
     * The message is only logged; the same error layout is shown whatever it says.
     */
    private fun displayError(errorMsg: String) {
        Log.d("TIMELINE", "errorMsg= $errorMsg")
        hidePlaceholder()
        recyclerView.setVisibility(View.GONE)
        binding.timelineErrorLayout.errorTimelineRootView.run {
            setVisibility(View.VISIBLE)
        }
        binding.timelineEmptyLayout.emptyTimelineRootView.setVisibility(View.GONE)
    }

    /**
     * Also stops the spinner, since this state can follow Loading directly.
     */
    private fun displayNoData() {
        hidePlaceholder()
        recyclerView.setVisibility(View.GONE)
        binding.timelineErrorLayout.errorTimelineRootView.run {
            setVisibility(View.GONE)
        }
        binding.timelineEmptyLayout.emptyTimelineRootView.run {
            setVisibility(View.VISIBLE)
        }
    }

    private fun displayPlaceholder() {
        recyclerView.setVisibility(View.VISIBLE)
        binding.timelineErrorLayout.errorTimelineRootView.run {
            setVisibility(View.GONE)
        }
        binding.timelineEmptyLayout.emptyTimelineRootView.run {
            setVisibility(View.GONE)
        }
        // Forces the spinner on even when loading was not started by a swipe; hidePlaceholder
        // clears it once a result, error or empty state is shown.
        binding.timelinePullRefreshContainer.isRefreshing = true
        adapter.updateItems(createPlaceholder())
        recyclerView.scheduleLayoutAnimation()
        // Makes the next displayResult play the layout animation again.
        isFirstDisplay = true
    }

    /**
     * Picks one of three profile requests: adherent only, sociétaire only, or neither. Each builds
     * its own CommonMaifSocietaireInfoRepo, and only the success callback is overridden.
     */
    private fun refreshMaifUserData() {
        if (MaifProfileUtils.ifOnlyAdherent()) { // Je suis Adherent
            CommonMaifSocietaireInfoRepo(requireContext()).fetchMaifVieInfos(object :
                MRequestCallback() {
                // May arrive after the view is gone; displayResult returns early in that case.
                override fun onRequestSucces(response: Any) {
                    displayResult()
                }
            })
        } else if (MaifProfileUtils.ifOnlySocietaire()) {
            // Je suis societaire
            CommonMaifSocietaireInfoRepo(requireContext()).fetchAllMaifData(object :
                MRequestCallback() {
                override fun onRequestSucces(response: Any) {
                    displayResult()
                }
            })
        } else {
            // Conso
            CommonMaifSocietaireInfoRepo(requireContext()).fetchMaifPersonPotentiel(object :
                MRequestCallback() {
                override fun onRequestSucces(response: Any) {
                    displayResult()
                }
            })
        }
    }

    companion object {

        /**
         * Keys looked up in a card's atInternet map by the click listener.
         */
        const val TRACK_CHAPTER = "track_chapter"
        const val TRACK_NAVIGATION = "track_navigation"
        const val TRACK_SUBCHAPTER = "track_subchapter"
        const val TRACK_SUBSUBCHAPTER = "track_subsubchapter"

        /**
         * Takes no arguments; everything the fragment shows comes from its view model.
         */
        fun newInstance(): TimelineFragment {
            return TimelineFragment()
        }
    }
}
