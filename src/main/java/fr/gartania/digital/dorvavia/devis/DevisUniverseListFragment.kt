/*
 * Shows the user's quotes grouped into categories with a count per category, and opens a detail
 * list for the category the user taps. In onViewCreated the fragment gets its view model and
 * observes its screen state, which drives the list, the empty or error message and the refresh
 * spinner. onStart and the pull-to-refresh gesture both ask the view model to reload. Each
 * observed state goes through getDevisUniverseList, which tags every quote with a category number,
 * counts the quotes per category, sends the counts to tracking and passes the non-empty categories
 * to the adapter. A row tap comes back through the adapter listener and navigates with that
 * category number.
 */
package fr.gartania.digital.dorvavia.devis

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.documents.attestations.automotobateau.BaseViewModelFactory
import fr.gartania.digital.dorvavia.model.devis.Devis
import fr.gartania.digital.dorvavia.model.devis.DevisUniverse
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper

class DevisUniverseListFragment : Fragment() {

    companion object {
        fun newInstance() = DevisUniverseListFragment()
    }

    /**
     * Assigned in onViewCreated from the inflated view, so showDevisDetailsList must not run
     * before the view exists.
     */
    lateinit var navController:NavController

    private lateinit var viewModel: DevisUniverseListViewModel
    private lateinit var devisListRecyclerView:RecyclerView
    private lateinit var devisListAdapter:DevisUniverseListAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_devis_universe_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)

        // The factory lambda only builds a new view model when none is stored yet for this
        // fragment, so a reused instance keeps its state.
        viewModel = ViewModelProviders.of(this, BaseViewModelFactory { DevisUniverseListViewModel(requireContext()) }).get(DevisUniverseListViewModel::class.java)
        // Observing with viewLifecycleOwner ties updates to the view's lifetime, so no update
        // arrives after the view is destroyed.
        viewModel.liveData.observe(viewLifecycleOwner, Observer { screenState ->
            if (screenState.devisList.isEmpty() && !screenState.refresh) {
                val error = getString(R.string.devis_universe_no_devis)
                setRecyclerViewGone(error)
            }
            else {
                setRecyclerViewVisible()
                val universeList = getDevisUniverseList(screenState.devisList)
                setAdapterList(universeList)
            }
            // This check runs after the branch above, so a network error replaces whatever that
            // branch showed, even when quotes were present.
            if(screenState.error) {
                val error = getString(R.string.devis_universe_network_error)
                setRecyclerViewGone(error)
            }
            setRefreshing(screenState.refresh)
        })

        initToolBar()
        initSwipeRefreshLayout()
        initRecyclerView()
    }

    override fun onStart() {
        super.onStart()
        // onStart reloads every time the fragment becomes visible again, not only on first
        // creation.
        viewModel.getDevisList(true)
    }

    override fun onResume() {
        super.onResume()
        TrackingHelper.trackThisScreen(activity, "mon-espace::mes-devis::home")
    }

    /**
     * Each quote's universe field is overwritten as a side effect. Example: codes VAM with formula
     * 124, VAM with no solution, and APB give scooter 1, automobile 1 and housing 1, returned in
     * that order.
     */
    private fun getDevisUniverseList(devisList:List<Devis>):List<DevisUniverse> {
        val devisUniverseList = ArrayList<DevisUniverse>()
        // The first constructor argument is the category number that later goes to navigation, and
        // the second is the starting count.
        val boatDevisUniverse = DevisUniverse(0, 0)
        val professionalProtectionDevisUniverse = DevisUniverse(4, 0)
        val healthDevisUniverse = DevisUniverse(3, 0)
        val unknownDevisUniverse = DevisUniverse(6, 0)
        val housingDevisUniverse = DevisUniverse(2, 0)
        val scooterDevisUniverse = DevisUniverse(5, 0)
        val automobileDevisUniverse = DevisUniverse(1, 0)

        for(devis:Devis in devisList) {
            // Codes must match exactly. Any code not listed, including an unexpected spelling,
            // falls into the unknown category 6.
            when(devis.productCode) {
                "PJ","PRAXIS" -> {
                    devis.universe = 3
                    healthDevisUniverse.count ++
                }
                "SANTE","PACS" -> {
                    devis.universe = 3
                    healthDevisUniverse.count ++
                }
                "VAM" -> {
                    // Because of the safe calls, a quote with no solution or no formula fails the
                    // comparison and is counted as automobile.
                    if(devis.solution?.formule?.codeFormuleReference == 124) {
                        devis.universe = 5
                        scooterDevisUniverse.count++
                    }
                    else {
                        devis.universe = 1
                        automobileDevisUniverse.count++
                    }
                }
                "APB" -> {
                    devis.universe = 2
                    housingDevisUniverse.count++
                }
                "AHJ","AHA","MHJ","NOR" -> {
                    devis.universe = 2
                    housingDevisUniverse.count++
                }
                "OME" -> {
                    devis.universe = 4
                    professionalProtectionDevisUniverse.count++
                }
                "NAVI" -> {
                    devis.universe = 0
                    boatDevisUniverse.count++
                }
                else -> {
                    devis.universe = 6
                    unknownDevisUniverse.count++
                }
            }
        }

        // Display order is fixed here and does not depend on the category numbers or on the order
        // of the quotes. Categories with no quotes are left out, so an empty input gives an empty
        // list.
        if(automobileDevisUniverse.count > 0) devisUniverseList.add(automobileDevisUniverse)
        if(scooterDevisUniverse.count > 0) devisUniverseList.add(scooterDevisUniverse)
        if(boatDevisUniverse.count > 0) devisUniverseList.add(boatDevisUniverse)
        if(housingDevisUniverse.count > 0) devisUniverseList.add(housingDevisUniverse)
        if(healthDevisUniverse.count > 0) devisUniverseList.add(healthDevisUniverse)
        if(professionalProtectionDevisUniverse.count > 0) devisUniverseList.add(professionalProtectionDevisUniverse)
        if(unknownDevisUniverse.count > 0) devisUniverseList.add(unknownDevisUniverse)

        // This order differs from the display order, and there is no separate unknown count. The
        // last value is the total, so for three unrecognised quotes the values are six zeros
        // followed by "3".
        val indicators = arrayListOf(
            boatDevisUniverse.count.toString(),
            scooterDevisUniverse.count.toString(),
            automobileDevisUniverse.count.toString(),
            housingDevisUniverse.count.toString(),
            healthDevisUniverse.count.toString(),
            professionalProtectionDevisUniverse.count.toString(),
            devisList.size.toString()
        )
        // This runs on every observed state that takes this branch, so each refresh sends the
        // indicators again.
        TrackingHelper.trackScreenWithIndicatorsList(context, "mon-espace::mes-devis::home", indicators)
        return devisUniverseList
    }

    private fun initRecyclerView() {
        devisListRecyclerView = requireView().findViewById(R.id.fragment_devis_list_recycler_view)
        devisListAdapter = DevisUniverseListAdapter(requireActivity(), object : DevisUniverseListAdapterListener {
            override fun onDevisUniverseSelected(universe: Int) {
                showDevisDetailsList(universe)
            }
        })

        // After every layout pass, the first row takes focus and is announced to accessibility
        // services.
        devisListRecyclerView.layoutManager = object : LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false) {
            override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
                super.onLayoutChildren(recycler, state)
                // findViewByPosition returns null when position 0 is not laid out, for example
                // when the list is empty, and the focus step is then skipped.
                val viewAtPosition = devisListRecyclerView.layoutManager!!.findViewByPosition(0)
                if (viewAtPosition != null) {
                    viewAtPosition.requestFocus()
                    viewAtPosition.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                }
            }
        }
        devisListRecyclerView.adapter = devisListAdapter
    }

    private fun initSwipeRefreshLayout() {
        // The lookup guards layouts that have no swipe refresh layout, so the listener and colours
        // are set only when it exists.
        if (view?.findViewById<View>(R.id.fragment_devis_list_swipe_refresh_layout) != null){
            requireView().findViewById<SwipeRefreshLayout>(R.id.fragment_devis_list_swipe_refresh_layout)
                    .setOnRefreshListener {
                        // A pull to refresh makes the same request as onStart.
                        viewModel.getDevisList(true)
                    }
            requireView().findViewById<SwipeRefreshLayout>(R.id.fragment_devis_list_swipe_refresh_layout)
                    .setColorSchemeResources(R.color.red, R.color.red, R.color.red, R.color.red)
        }
    }

    private fun initToolBar() {
        requireView().findViewById<TextView>(R.id.toolbar_generic_title).text =
                getString(R.string.devis_universe_list_title)

        // Give the title in the content description
        requireView().findViewById<TextView>(R.id.toolbar_generic_title).contentDescription =
                getString(R.string.accessibility_devis_univers_list_title, getString(R.string.devis_universe_list_title))

        requireView().findViewById<ImageButton>(R.id.btn_toolbar_generic_back).setOnClickListener {
            // The back button uses the activity's normal back handling and does nothing if the
            // fragment is detached.
            activity?.onBackPressed()
        }
    }

    private fun setAdapterList(universeList: List<DevisUniverse>) {
        devisListAdapter.setList(universeList)
    }

    private fun setRefreshing(refreshing:Boolean) {
        // Skipped silently when the layout has no swipe refresh layout.
        if (view?.findViewById<View>(R.id.fragment_devis_list_swipe_refresh_layout) != null){
            requireView().findViewById<SwipeRefreshLayout>(R.id.fragment_devis_list_swipe_refresh_layout)
                .isRefreshing = refreshing
        }
    }

    private fun setRecyclerViewVisible() {
        // The message container and the list are each changed only if they exist in the layout.
        if (view?.findViewById<View>(R.id.fragment_devis_list_no_devis_linearlayout) != null){
            requireView().findViewById<LinearLayout>(R.id.fragment_devis_list_no_devis_linearlayout)
                .visibility = View.GONE
        }
        if (view?.findViewById<View>(R.id.fragment_devis_list_recycler_view) != null){
            requireView().findViewById<RecyclerView>(R.id.fragment_devis_list_recycler_view)
                .visibility = View.VISIBLE
        }
    }

    private fun setRecyclerViewGone(text: String) {
        if (view?.findViewById<View>(R.id.fragment_devis_list_no_devis_linearlayout) != null){
            requireView().findViewById<LinearLayout>(R.id.fragment_devis_list_no_devis_linearlayout)
                .visibility = View.VISIBLE
            // The message is also set as the content description, so a screen reader speaks the
            // same text that is shown.
            requireView().findViewById<TextView>(R.id.fragment_devis_list_no_devis_textview)
                .text = text
            requireView().findViewById<TextView>(R.id.fragment_devis_list_no_devis_textview)
                .contentDescription = text
        }
        if (view?.findViewById<View>(R.id.fragment_devis_list_recycler_view) != null){
            requireView().findViewById<RecyclerView>(R.id.fragment_devis_list_recycler_view)
                .visibility = View.GONE
        }
    }

    private fun showDevisDetailsList(universe: Int) {
        // The tapped category number is passed as the navigation argument.
        navController.navigate(DevisUniverseListFragmentDirections.actionDevisUniverseListFragmentToDevisDetailsListFragment(universe))
    }
}
