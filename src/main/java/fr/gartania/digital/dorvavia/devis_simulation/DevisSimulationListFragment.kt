/*
 * Shows a list of DevisSimulationElement entries in a RecyclerView fed by
 * DevisSimulationViewModel's LiveData. onViewCreated builds the view model, starts the fetch,
 * shows the loader, sets up the toolbar and then subscribes. Each emission replaces the layout
 * manager and adapter. The RecyclerView reference is taken in onCreateView, so it exists before
 * the observer first runs.
 */
package fr.gartania.digital.dorvavia.devis_simulation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.ImageButton
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.devis_simulation.model.DevisSimulationElement
import fr.gartania.digital.dorvavia.documents.attestations.automotobateau.BaseViewModelFactory
import fr.gartania.digital.dorvavia.utils.FragmentLoader
import fr.gartania.digital.dorvavia.utils.accessibility.AccessibiltyUtils
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper

class DevisSimulationListFragment : FragmentLoader() {

    /**
     * These lateinit fields are assigned inside the observer, except devisSimulList. Reading them
     * before the first emission throws UninitializedPropertyAccessException.
     */
    private lateinit var viewAdapter: RecyclerView.Adapter<*>
    private lateinit var viewManager: RecyclerView.LayoutManager
    private lateinit var devisSimulList: RecyclerView
    private lateinit var devisTypeList: List<DevisSimulationElement>
    private lateinit var devisSimuViewModel:  DevisSimulationViewModel

    /**
     * Places this fragment in the activity container using a transaction,
     * then fills the list each time the view model content changes
     */
    private fun initRecyclerView() {
        val transaction = this.activity?.supportFragmentManager?.beginTransaction()
        transaction?.replace(R.id.container, this)?.commitAllowingStateLoss()
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed. The
        // LiveData starts with a value, so this runs once with that initial content and again when
        // the repository posts.
        devisSimuViewModel.devisSimulationContent.observe(viewLifecycleOwner, Observer<DevisSimulationContent> {
            devisTypeList = it.devisSimulationList
            // When TalkBack is on, each layout pass gives focus and a focus event to the row at
            // position 0. If that row is not laid out, findViewByPosition returns null and the
            // apply block is skipped.
            viewManager = object : LinearLayoutManager(activity, RecyclerView.VERTICAL, false) {
                override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
                    super.onLayoutChildren(recycler, state)

                    if(AccessibiltyUtils.talkBackIsEnabled(context!!)) {
                        val firstVisibleItem = devisSimulList.layoutManager!!.findViewByPosition(0)
                        firstVisibleItem?.apply {
                            requestFocus()
                            sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                        }
                    }
                }
            }
            // The adapter receives the current list plus the context and activity it needs for its
            // rows.
            viewAdapter = DevisSimulationListAdapter(devisTypeList, requireContext(), requireActivity())
            // The loader is hidden only while the list itself is set visible.
            if (devisSimulList.visibility == View.VISIBLE) {
                hideLoader(false)
            }
            devisSimulList.apply {
                // Tells RecyclerView that adapter changes do not alter the list's own size, so it
                // can skip a full re-measure.
                setHasFixedSize(true)
                layoutManager = viewManager
                adapter = viewAdapter
            }
        })
    }

    private fun initToolBar() {
        // Does nothing if the view is null. It is called from onViewCreated, where the view
        // exists.
        this@DevisSimulationListFragment.view?.apply {
            findViewById<TextView>(R.id.toolbar_generic_title).text = getString(R.string.devis_simulation_title)
            findViewById<ImageButton>(R.id.btn_toolbar_generic_back)
                    .setOnClickListener {
                        // The back arrow reuses the activity's normal back handling.
                        this@DevisSimulationListFragment.activity?.onBackPressed()
                    }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false, so the container only supplies layout params. The fragment system
        // attaches the view.
        val view = inflater.inflate(R.layout.fragment_devis_simulation_list, container, false)
        devisSimulList = view.findViewById(R.id.devis_simul_list_recycler_view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment. The factory lambda only runs when no instance exists yet, so a
        // recreated view reuses the loaded content.
        devisSimuViewModel = ViewModelProviders.of(
                this,
                BaseViewModelFactory {
                    DevisSimulationViewModel(requireContext())
                }
        ).get(DevisSimulationViewModel::class.java)

        // The fetch starts only while the fragment has a context.
        context?.apply {
            devisSimuViewModel.getDevisSimulationContent()
        }

        // The loader is shown before the observer subscribes, so the observer's hideLoader call is
        // what removes it.
        showLoader()
        initToolBar()
        initRecyclerView()
        TrackingHelper.trackThisScreen(activity, "" + "devis-simulation::liste-produits")
    }

    companion object {

        fun newInstance(): DevisSimulationListFragment {
            return DevisSimulationListFragment()
        }
    }
}
