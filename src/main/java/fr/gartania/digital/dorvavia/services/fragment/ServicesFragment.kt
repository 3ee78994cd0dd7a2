/*
 * Shows a pull-to-refresh list of service entries built from the sections of a screen
 * configuration loaded by ServicesViewModel. onCreateView inflates the binding and takes the
 * adapter; onViewCreated then wires the swipe listener, observes uiState and requests the data, in
 * that order. Each state switches which of the list, the error layout and the empty layout is
 * visible: LOADING fills the list with four placeholder rows, and SUCCESS turns sections into
 * rows. An element click either opens its URL in a web view or hands it to the deep link manager.
 */
package fr.gartania.digital.dorvavia.services.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import fr.gartania.adapter.brickadapter.adapter.BrickAdapter
import fr.gartania.adapter.brickadapter.listeners.BrickItemListener
import fr.gartania.adapter.brickadapter.utils.BrickUtils
import fr.gartania.adapter.brickadapter.viewmodel.BrickItemViewModel
import fr.gartania.adapter.brickadapter.viewmodel.common.TitleSectionViewModel
import fr.gartania.adapter.brickadapter.viewmodel.contracts_list.ContractPlaceholderViewModel
import fr.gartania.adapter.brickadapter.viewmodel.services.ServiceItemViewModel
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.applink.AllDeepAppLinkManager
import fr.gartania.digital.dorvavia.backmobile.ihm.models.IhmVueV2ConfigurationVueResponseContenuSectionEntity
import fr.gartania.digital.dorvavia.backmobile.ihm.models.IhmVueV2ElementEntity
import fr.gartania.digital.dorvavia.backmobile.ihm.models.IhmVueV2LienTypeEntity
import fr.gartania.digital.dorvavia.databinding.FragmentServicesIhmBinding
import fr.gartania.digital.dorvavia.devis_simulation.IhmPlanMarquageUtils
import fr.gartania.digital.dorvavia.my_account_screens.theme.ThemeHelper
import fr.gartania.digital.dorvavia.services.model.ServicesViewModel
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper
import fr.gartania.digital.dorvavia.utils.tracking.batch.BatchTracker
import fr.gartania.digital.dorvavia.webview_process.WebViewDynamicUtil

@AndroidEntryPoint
class ServicesFragment : Hilt_ServicesFragment(), SwipeRefreshLayout.OnRefreshListener {

    private val viewModel: ServicesViewModel by viewModels()

    private var _binding: FragmentServicesIhmBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView, so every
     * display method may only run while the view exists.
     */
    private val binding get() = _binding!!

    /**
     * Both are set in onCreateView and are not cleared in onDestroyView, so they keep pointing at
     * the previous view until the next onCreateView.
     */
    lateinit var recyclerView: RecyclerView
    lateinit var adapter: BrickAdapter
    /**
     * Read once per view creation and passed to every ServiceItemViewModel, so a theme change
     * shows only after the view is recreated.
     */
    private var isDarkMode: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        TrackingHelper.trackThisScreen(context, "mon-compte::timelime")

        isDarkMode = ThemeHelper.hasDarkMode(requireContext())

        _binding = FragmentServicesIhmBinding.inflate(inflater, container, false)
        val root: View = binding.root

        recyclerView = binding.timelineRecyclerview
        // All later list changes go through updateItems on this adapter.
        adapter = BrickUtils.getOrCreateAdapter(recyclerView)

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches this view's observers so a destroyed view is not updated once the binding has
        // been nulled below.
        viewModel.uiState.removeObservers(viewLifecycleOwner)
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        if (isResumed) {
            TrackingHelper.trackThisScreen(context, "timeline")
            BatchTracker.batchTrackThisEvent(requireContext(), "VIEW_Contrats", null, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The swipe listener is wired and the observer registered before the request starts, so
        // the states caused by getServices reach the display methods.
        initSwipe()
        observe()
        loadServices()
    }

    companion object {
        fun newInstance(): ServicesFragment {
            return ServicesFragment()
        }
    }
    /**
     * Gives each section a title row only when its label is non-empty, followed by one row per
     * element; for example, a labeled section with two elements and an unlabeled one with one
     * element give four rows: title, item, item, item.
     */
    private fun createViewData(sections: List<IhmVueV2ConfigurationVueResponseContenuSectionEntity>): List<BrickItemViewModel> {
        val listItems = mutableListOf<BrickItemViewModel>()
        sections.forEach { section ->
            if (!section.label.isNullOrEmpty()) {
                listItems.add(TitleSectionViewModel(section))
            }
            section.elements.forEach { element->
                listItems.add(ServiceItemViewModel(element, serviceItemListener, isDarkMode))
            }
        }
        // Re-enables the nested scrolling that getPlaceholderViewData switched off.
        recyclerView.isNestedScrollingEnabled = true
        return listItems
    }

    /**
     * Only stops the refresh spinner; any placeholder rows stay in the adapter until it is given
     * new items.
     */
    private fun hidePlaceholder() {
        binding.timelinePullRefreshContainer.isRefreshing = false
    }


    private fun loadServices() {
        viewModel.getServices()
    }

    private fun observe() {
        viewModel.uiState.observe(viewLifecycleOwner, Observer { state ->
            when (state) {
                ServicesViewModel.State.LOADING -> displayPlaceholder()
                ServicesViewModel.State.ERROR -> displayError()
                ServicesViewModel.State.SUCCESS -> displayResult()
                ServicesViewModel.State.EMPTY -> displayNoData()
                else -> {}
            }
        })
    }

    /**
     * The list is hidden but keeps its current rows, so it is not cleared on error.
     */
    private fun displayError() {
        hidePlaceholder()
        recyclerView.visibility = View.GONE
        binding.errorLayout.includeRootView.visibility = View.VISIBLE
        binding.emptyLayout.includeRootView.visibility = View.GONE
    }

    private fun displayNoData() {
        hidePlaceholder()
        recyclerView.visibility = View.GONE
        binding.errorLayout.includeRootView.visibility = View.GONE
        binding.emptyLayout.includeRootView.visibility = View.VISIBLE
    }

    /**
     * Shows the list with the spinner running and replaces its rows with placeholders until a
     * result, error or empty state arrives.
     */
    private fun displayPlaceholder() {
        recyclerView.visibility = View.VISIBLE
        binding.errorLayout.includeRootView.visibility = View.GONE
        binding.emptyLayout.includeRootView.visibility = View.GONE
        binding.timelinePullRefreshContainer.isRefreshing = true
        adapter.updateItems(getPlaceholderViewData())
        recyclerView.scheduleLayoutAnimation()
    }

    private fun displayResult() {
        // A missing result or missing content counts as no sections, so SUCCESS then shows the
        // empty layout just as EMPTY does.
        val sections  = viewModel.services.value?.contenu?.sections ?: emptyList()
        if (sections.isNotEmpty()) {
            adapter.updateItems(
                    createViewData(sections)
            )
            recyclerView.scheduleLayoutAnimation()
            recyclerView.visibility = View.VISIBLE
            binding.errorLayout.includeRootView.visibility = View.GONE
            binding.emptyLayout.includeRootView.visibility = View.GONE

        } else {
            recyclerView.visibility = View.GONE
            binding.errorLayout.includeRootView.visibility = View.GONE
            binding.emptyLayout.includeRootView.visibility = View.VISIBLE

        }
        // Runs after both branches so the spinner stops whether or not rows were shown.
        hidePlaceholder()
    }

    private fun getPlaceholderViewData(): List<BrickItemViewModel> {
        val listItems = mutableListOf<BrickItemViewModel>()
        listItems.add(ContractPlaceholderViewModel())
        listItems.add(ContractPlaceholderViewModel())
        listItems.add(ContractPlaceholderViewModel())
        listItems.add(ContractPlaceholderViewModel())
        // Scrolls back to the top and turns nested scrolling off while placeholders show; only
        // createViewData turns it back on, so after an error or empty state it stays off.
        recyclerView.scrollTo(0, 0)
        recyclerView.isNestedScrollingEnabled = false
        return listItems
    }

    /**
     * A swipe reloads through the same view model call as the first load.
     */
    override fun onRefresh() {
        loadServices()
    }

    private fun initSwipe() {
        binding.timelinePullRefreshContainer.let {
            it.setOnRefreshListener(this)
            it.setProgressBackgroundColorSchemeColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.card
                )
            )
            it.setColorSchemeResources(
                R.color.red,
                R.color.red,
                R.color.red,
                R.color.red
            )
        }
    }

    /**
     * Created with the fragment and shared by every service row, so the calls inside it that need
     * a context or activity only work while the fragment is attached.
     */
    private val serviceItemListener = object : BrickItemListener<IhmVueV2ElementEntity>{

        override fun onItemClick(itemEntity: IhmVueV2ElementEntity) {

            Log.d("CLICK", "elementEntity=$itemEntity")
            val lien = itemEntity.lien
            // An element without a link, or with a link type other than web view or deep link,
            // only gets the log line.
            if (lien != null) {
                when(lien.type){
                    IhmVueV2LienTypeEntity.wEBVIEW ->{
                        val planDeMarquageClic = itemEntity.planDeMarquageClic
                        if(planDeMarquageClic != null){
                            IhmPlanMarquageUtils.sendPlanMarquage(requireContext(), planDeMarquageClic)
                        }
                        // The URL opens whether or not a click tag plan was sent.
                        WebViewDynamicUtil.openUrlDynamicCode(requireActivity(), lien.url)
                    }
                    IhmVueV2LienTypeEntity.dEEPLINK ->{
                        // The URL is passed as the deeplink extra of an otherwise empty Intent,
                        // and the manager decides where to go from it.
                        AllDeepAppLinkManager.redirectAction(requireActivity(),Intent().apply {
                            val deepLink = lien.url
                            putExtra("deeplink",deepLink)
                        })
                    }
                    else -> {
                    }
                }
            }
        }

    }

}
