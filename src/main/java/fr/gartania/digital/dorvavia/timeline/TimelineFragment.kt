/*
 * Shows a timeline of cards in three lists: pinned cards in a horizontal row, and today's and
 * yesterday's cards in vertical lists. A refresh can come from the first view, a pull gesture or
 * the retry button. It shows a skeleton in the today list, waits one second, resets the shared
 * paging state in AllTimeline.timelineInfo to page 0, then re-obtains the view model,
 * re-subscribes to its live data and requests data. The observer hides the skeleton and then shows
 * an error layout, shows an empty layout, or rebuilds all three adapters from the lists held in
 * timelineInfo. The load-more button only advances the page and requests again, without clearing
 * those lists.
 */
package fr.gartania.digital.dorvavia.timeline

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.gartafen.soumya.lottiebottomnav.LottieBottomNav
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.databinding.FragmentTimelineBinding
import fr.gartania.digital.dorvavia.documents.attestations.automotobateau.BaseViewModelFactory
import fr.gartania.digital.dorvavia.model.timeline.AllTimeline
import fr.gartania.digital.dorvavia.model.timeline.TimelineCard
import fr.gartania.digital.dorvavia.timeline.adapter.TimelineItemAdapter
import fr.gartania.digital.dorvavia.timeline.adapter.TimelineItemEpingleeAdapter
import fr.gartania.digital.dorvavia.timeline.adapter.TimelineItemSkeletonAdapter
import fr.gartania.digital.dorvavia.utils.AnimationUtils
import fr.gartania.digital.dorvavia.utils.BottomNavUtil
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper
import fr.gartania.digital.dorvavia.utils.tracking.batch.BatchTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TimelineFragment : Fragment(), SwipeRefreshLayout.OnRefreshListener {
    /**
     * True after every skeleton refresh. The load-more button sets it to false, so the slide
     * animation plays only when the whole timeline is reloaded.
     */
    private var animateTimeline: Boolean = true
    private var pullToRefreshSwipe: SwipeRefreshLayout? = null
    var isLoading = false
    private var viewModel: TimelineViewModel? = null
    private var todayCardRecyclerView: RecyclerView? = null
    private var yesterdayCardRecyclerView: RecyclerView? = null
    /**
     * Assigned only in startRefreshProcessWithSkeleton, which initSwipe posts on first view. The
     * observer's hide() calls rely on that having run first, since reading an unassigned lateinit
     * throws.
     */
    private lateinit var skeleton: SkeletonScreen
    private var epingleesCardRecyclerView: RecyclerView? = null
    private var timelineAdapter: TimelineItemAdapter? = null
    private var timelineAdapterYest: TimelineItemAdapter? = null
    private var timelineEpingleedapter: TimelineItemEpingleeAdapter? = null
    private var loadMoreBtn: LinearLayout? = null
    private var _binding: FragmentTimelineBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    val binding: FragmentTimelineBinding get() = _binding!!
    /**
     * The activity's pager and bottom nav, looked up in onViewCreated. The services buttons on the
     * empty and error layouts move both to index 0.
     */
    private var vp: ViewPager? = null
    var bottomNav: LottieBottomNav? = null

    private fun hideLayoutEmptyFrag() {
        // Needs the fragment's view to exist, since view!! throws when it is absent.
        val layoutEmptyFrag: View =
            this.view!!.findViewById(R.id.timeline_empty_layout)
        layoutEmptyFrag.visibility = View.GONE
    }

    private fun hideLayoutErrorFrag() {
        val layoutErrorFrag: View =
            this.view!!.findViewById(R.id.timeline_error_layout)
        layoutErrorFrag.visibility = View.GONE
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun refreshTimelineCards() {
        println("Unconfined      : refreshTimelineCards ")


        AllTimeline.timelineInfo.apply {
            currenPage = 0
            allTimeline = arrayListOf()
            listOfEelementsToday = arrayListOf()
            listOfEelementsYesterday = arrayListOf()
            listOfEelementsNotEpinglees = arrayListOf()
            listOfEelementsEpinglees = arrayListOf()
            refreshed = false
        }

        isLoading = false

        // Runs on every refresh, not once. The view model store may have been cleared in onPause,
        // and the observer must be re-attached to whatever instance comes back.
        initTimelineViewModel()

        viewModel?.getTimelineVTwo()
    }

    private fun showTimelineEmptyFrag() {
        val layoutEmptyFrag: View =
            this.view!!.findViewById(R.id.timeline_empty_layout)
        layoutEmptyFrag.visibility = View.VISIBLE

        val btnToServices =
            this.view!!.findViewById<Button>(R.id.timeline_empty_voir_mes_services_btn)

        // setOnClickListener replaces any listener from an earlier display, so showing the layout
        // again does not stack handlers.
        btnToServices.setOnClickListener {
            vp?.let { vp -> vp.currentItem = 0 }
            bottomNav?.let { it.selectedIndex = 0 }
        }
    }


    private fun showTimelineErrorFrag() {
        val layoutErrorFrag: View =
            this.view!!.findViewById(R.id.timeline_error_layout)
        layoutErrorFrag.visibility = View.VISIBLE
        val btnRetry =
            this.view!!.findViewById<Button>(R.id.timeline_error_reesayeer_btn)
        // Retry hides the error layout itself and then runs the same skeleton refresh as a pull
        // gesture.
        btnRetry.setOnClickListener {
            this.view!!.findViewById<View>(R.id.timeline_error_layout)!!.visibility =
                View.GONE
            startRefreshProcessWithSkeleton()
        }

        val btnToServices =
            this.view!!.findViewById<Button>(R.id.timeline_error_services_btn)
        btnToServices.setOnClickListener {
            vp?.let { vp -> vp.currentItem = 0 }
            bottomNav?.let { it.selectedIndex = 0 }
        }
    }

    private fun startRefreshProcessWithSkeleton() {

        // Hides the pinned and yesterday lists so only the skeleton in the today list is visible.
        // They are not shown again in this file once cards are rendered.
        epingleesCardRecyclerView?.visibility = View.GONE
        yesterdayCardRecyclerView?.visibility = View.GONE

        animateTimeline = true
        //Afficher skelton
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // The skeleton binds to the today list, so that list gets a fresh vertical layout manager
        // before binding. The cards adapter replaces both the skeleton adapter and this manager
        // later.
        todayCardRecyclerView?.layoutManager = layoutManager
        val timelineSkeletonAdapter = TimelineItemSkeletonAdapter(context)
        skeleton =
            Skeleton.bind(todayCardRecyclerView)
                .adapter(timelineSkeletonAdapter)
                .shimmer(true)
                .count(3) //RecyclerView Item Count
                .angle(10)
                .duration(1500)
                .color(R.color.background)
                .load(R.layout.timeline_card_edito_skeleton) //Skelton Item Layout
                .show()

        // Handler() with no looper argument posts to the calling thread's looper, here the main
        // thread. The one-second delay keeps the skeleton on screen for at least that long before
        // the lists are reset and the request goes out.
        Handler().postDelayed({
            refreshTimelineCards()
        }, 1000) // 1 second delay (takes millis)
    }


    fun animateTimeLine() {
        // Staggers the entrance. The pinned row slides left at once, the today list slides left 10
        // ms later, and the yesterday list slides up 110 ms after the start.
        CoroutineScope(Dispatchers.Main).launch {
            epingleesCardRecyclerView?.let { AnimationUtils.slideLeft(it) }
            delay(10)
            todayCardRecyclerView?.let { AnimationUtils.slideLeft(it) }
            delay(100)
            yesterdayCardRecyclerView?.let { AnimationUtils.slideUp(it) }
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun getOthersElements() {
        AllTimeline.timelineInfo.apply {
            currenPage = currenPage.plus(1)
        }
        viewModel?.getTimelineVTwo()
    }


    /**
     * Must run after _binding is set. It copies the views into nullable fields so the other
     * methods can use ?. and onDestroyView can drop them.
     */
    fun initBindingViews() {
        todayCardRecyclerView = binding.timelineTodayRecyclerview
        yesterdayCardRecyclerView = binding.timelineYesterdayRecyclerview
        epingleesCardRecyclerView = binding.timelineEpingleeRecyclerview
        pullToRefreshSwipe = binding.timelinePullRefrshContainer
        loadMoreBtn = binding.timelineBtnLoadMore
    }

    fun initSwipe() {
        pullToRefreshSwipe?.setOnRefreshListener(this)
        pullToRefreshSwipe?.setProgressBackgroundColorSchemeColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.card
            )
        )
        pullToRefreshSwipe?.setColorSchemeResources(
            R.color.red, R.color.red, R.color.red, R.color.red
        )

        // post defers the work until the swipe layout has been through the message queue. It then
        // shows the spinner and starts the first refresh without any user gesture.
        pullToRefreshSwipe?.post(Runnable {
            pullToRefreshSwipe?.isRefreshing = true
            this.startRefreshProcessWithSkeleton()
        })
    }

    fun initTimelineViewModel() {
        // Wraps the whole setup. An exception there is only logged, leaving the screen without an
        // observer until the next refresh.
        try {

            // Returns the instance already in this fragment's store, or builds one through the
            // factory. After onPause or onDestroy has cleared the store, a new TimelineViewModel
            // is created here.
            viewModel = ViewModelProviders.of(
                this,
                BaseViewModelFactory { TimelineViewModel(requireActivity()) }).get(
                TimelineViewModel::class.java
            )

            // One listener shared by the today and yesterday adapters.
            val cardClick = object : TimelineItemAdapter.OnClickListener {
                override fun onClick(timelineCard: TimelineCard) {
                    // These start empty on each click. A card missing one of the labels sends
                    // that value empty.
                    var navigation = "";
                    var chapter = "";
                    var subchapter = "";
                    var subsubchapter = "";
                    activity?.let {
                        BatchTracker.batchTrackThisEvent(it, "CLIC_Timeline_carte", null, null)
                    }
                    // Each metadata label is compared with the TRACK_ constants. A later duplicate
                    // label overwrites an earlier value, unknown labels are ignored, and null
                    // metadata leaves all four values empty.
                    timelineCard.metadata?.forEach {
                        when (it.label) {
                            TRACK_NAVIGATION -> navigation = it.value
                            TRACK_CHAPTER -> chapter = it.value
                            TRACK_SUBCHAPTER -> subchapter = it.value
                            TRACK_SUBSUBCHAPTER -> subsubchapter = it.value
                        }
                    }
                    TrackingHelper.trackNavigation(context, navigation, chapter, subchapter, subsubchapter)
                    // Compares with false explicitly, so a card whose read is null is left
                    // unchanged and its status is not sent.
                    if (timelineCard.read == false) {
                        timelineCard.read = true
                        // contains uses equals. A clicked card found in the yesterday list
                        // refreshes that adapter, and any other card refreshes the today adapter.
                        if (AllTimeline.timelineInfo.listOfEelementsYesterday?.contains(
                                timelineCard
                            ) == true
                        ) {
                            timelineAdapterYest?.notifyDataSetChanged()
                        } else {
                            timelineAdapter?.notifyDataSetChanged()
                        }
                        // The status goes to the view model only on the click that first marks the
                        // card read, not on later clicks.
                        activity?.let { activity ->
                            viewModel?.setCardStatusVTwo(
                                activity,
                                requireView().findViewById(R.id.allview_root_timeline),
                                timelineCard
                            )
                        }
                    }
                    // The card's click action runs on every click, whether or not the card was
                    // already read.
                    activity?.let { activity ->
                        TimelineUtil.whichClickActionCard(
                            activity, activity,
                            requireView().findViewById(R.id.allview_root_timeline), timelineCard
                        )
                    }
                }
            }

            TrackingHelper.trackThisScreen(context, "mon-compte::timelime")

            // Drops any observer this view lifecycle owner already registered. Repeated refreshes
            // therefore keep a single observer instead of rendering once per earlier refresh.
            viewModel?.liveData?.removeObservers(viewLifecycleOwner)
            viewModel?.liveData?.observe(viewLifecycleOwner,
                Observer<TimelineState> { state ->
                    if (state.networkApiError) {
                        pullToRefreshSwipe?.isRefreshing = false
                        skeleton.hide()
                        showTimelineErrorFrag()
                    } else {
                        // A state with neither an error nor timelineRefreshed set changes nothing
                        // on screen.
                        if (state.timelineRefreshed && !state.networkApiError) {
                            hideLayoutErrorFrag()
                            pullToRefreshSwipe?.isRefreshing = false

                            skeleton.hide()

                            AllTimeline.timelineInfo.apply {
                                with(this) {
                                    var localListOfEelementsYesterday =
                                        listOfEelementsYesterday
                                    var localListOfEelementsToday = listOfEelementsToday
                                    var localListOfEelementsEpinglees =
                                        listOfEelementsEpinglees

                                    // Even when the state reports a refresh, nothing is drawn
                                    // unless timelineInfo.refreshed is true. In that case the
                                    // skeleton is already hidden and the lists stay as they were.
                                    if (refreshed) {
                                        // The empty layout appears only when all three lists are
                                        // non-null and empty. A null list fails the == true test,
                                        // so the else branch runs.
                                        if (localListOfEelementsEpinglees?.isEmpty() == true && localListOfEelementsToday?.isEmpty() == true && localListOfEelementsYesterday?.isEmpty() == true) {
                                            showTimelineEmptyFrag()
                                        } else {
                                            hideLayoutEmptyFrag()
                                            // New adapters are built on every rendered state
                                            // rather than updated in place. A null today list
                                            // gives a null adapter, which leaves the recycler view
                                            // empty.
                                            timelineAdapter =
                                                localListOfEelementsToday?.let {
                                                    TimelineItemAdapter(
                                                        activity,
                                                        it, cardClick
                                                    )
                                                }
                                            var layoutManager = LinearLayoutManager(
                                                activity
                                                , RecyclerView.VERTICAL, false
                                            )
                                            todayCardRecyclerView?.layoutManager = layoutManager
                                            todayCardRecyclerView?.adapter = timelineAdapter


                                            layoutManager = LinearLayoutManager(
                                                activity
                                                , RecyclerView.VERTICAL, false
                                            )
                                            timelineAdapterYest =
                                                localListOfEelementsYesterday?.let {
                                                    TimelineItemAdapter(
                                                        activity,
                                                        it,
                                                        cardClick
                                                    )
                                                }
                                            yesterdayCardRecyclerView?.layoutManager =
                                                layoutManager
                                            yesterdayCardRecyclerView?.adapter =
                                                timelineAdapterYest


                                            // Pinned cards scroll horizontally, unlike the two
                                            // vertical day lists.
                                            layoutManager = LinearLayoutManager(
                                                activity
                                                , RecyclerView.HORIZONTAL,
                                                false
                                            )
                                            timelineEpingleedapter =
                                                TimelineItemEpingleeAdapter(
                                                    activity,
                                                    localListOfEelementsEpinglees?.toList() as List<TimelineCard>
                                                )
                                            epingleesCardRecyclerView?.layoutManager =
                                                layoutManager
                                            epingleesCardRecyclerView?.adapter =
                                                timelineEpingleedapter


                                            //Update Adapters
                                            timelineAdapter?.notifyDataSetChanged()
                                            timelineAdapterYest?.notifyDataSetChanged()
                                            timelineEpingleedapter?.notifyDataSetChanged()

                                            pullToRefreshSwipe?.isRefreshing = false

                                            // The load-more button is visible only while
                                            // TimelineUtil.iHaveMaxElementsOnPage() returns true,
                                            // and hidden otherwise.
                                            if (TimelineUtil.iHaveMaxElementsOnPage())
                                                loadMoreBtn?.visibility = View.VISIBLE
                                            else {
                                                loadMoreBtn?.visibility = View.GONE
                                            }

                                            // Stays false after a load-more until the next
                                            // skeleton refresh sets it back to true.
                                            if (animateTimeline) {
                                                animateTimeLine()
                                            }
                                        }
                                    }

                                }
                            }
                        }
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("Error try catch timeline", e.message.toString())
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.fragment_timeline, container, false)
        // The binding inflates its own view hierarchy. That hierarchy is returned below and is
        // what initBindingViews reads from.
        _binding = FragmentTimelineBinding.inflate(inflater, container, false)

        initBindingViews()

        activity?.let { BatchTracker.batchTrackThisEvent(it, "VIEW_Actualites", null, null) }

        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view. Nulling the binding and the view references keeps
        // destroyed views from being held.
        _binding = null
        todayCardRecyclerView = null
        yesterdayCardRecyclerView = null
        epingleesCardRecyclerView = null
        pullToRefreshSwipe = null
        loadMoreBtn = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Discards the TimelineViewModel held for this fragment.
        this.viewModelStore.clear()
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen drops the view model, so the next initTimelineViewModel builds a new
        // one through the factory.
        this.viewModelStore.clear()
    }


    companion object {

        /**
         * Metadata labels read in the card click handler to fill the navigation tracking call.
         */
        val TRACK_NAVIGATION = "track_navigation"
        val TRACK_CHAPTER = "track_chapter"
        val TRACK_SUBCHAPTER = "track_subchapter"
        val TRACK_SUBSUBCHAPTER = "track_subsubchapter"

        fun newInstance(): TimelineFragment {

            return TimelineFragment()

        }

    }

    /**
     * A pull gesture goes through the same skeleton-and-delay path as the first load and the retry
     * button.
     */
    override fun onRefresh() {
        startRefreshProcessWithSkeleton()
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // initSwipe posts the first refresh, so data loading starts from here.
        initSwipe()

        // Checks that the activity is present and not finishing before requireActivity, which
        // throws when detached.
        if (activity != null && !requireActivity().isFinishing) {
            vp = this.requireActivity().findViewById(R.id.main_pager)
            bottomNav = this.requireActivity().findViewById(R.id.bottom_nav)
            // Fills the activity's bottom nav with the menu items from BottomNavUtil.
            bottomNav?.let { bottomNav ->
                bottomNav.setMenuItemList(BottomNavUtil.getBottomListMenu(requireContext()))
            }
        }

        // Requests the next page, then turns the animation off so the appended results do not
        // replay the slide-in.
        loadMoreBtn?.setOnClickListener {
            getOthersElements()
            animateTimeline = false
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Screen and event tracking run each time the fragment is reported visible to the user,
        // not just once.
        if (isVisibleToUser) {
            TrackingHelper.trackThisScreen(context, "timeline")
            activity?.let { BatchTracker.batchTrackThisEvent(it, "VIEW_Actualites", null, null) }
        }
    }

}
