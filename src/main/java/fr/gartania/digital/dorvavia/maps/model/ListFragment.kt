/*
 * Lists delegations or repairers from the shared map view model and passes the tapped item back to
 * the host MapsActivity before leaving the screen. initData observes mapsLiveData, and each
 * emission is routed by type to initDelegationsList or initListRepairer, which builds a fresh
 * adapter and binds it to the recycler view. For repairer lists, typing in the search field calls
 * the view model's filter or reset, then refreshes the adapter. viewModel must be assigned before
 * initData runs, and the binding must only be touched while the view exists.
 */
package fr.gartania.digital.dorvavia.maps.model

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.backmobile.auxiliaire.models.AuxiliaireReferentielAuxiliairesV1AuxiliaireEntity
import fr.gartania.digital.dorvavia.databinding.LayoutMapsMarkerListBinding
import fr.gartania.digital.dorvavia.maps.Delegation
import fr.gartania.digital.dorvavia.maps.MapsActivity
import fr.gartania.digital.dorvavia.maps.MapsActivityViewModel
import fr.gartania.digital.dorvavia.maps.MapsUtils
import fr.gartania.digital.dorvavia.maps.adapteur.DelegationListAdapter
import fr.gartania.digital.dorvavia.maps.adapteur.RepairerListAdapter

/**
 * Shows either the delegation list or the repairer list, chosen by type. newInstance keeps type
 * and showList in the arguments, which onCreate reads, and onViewCreated takes viewModel from the
 * host MapsActivity, so a list rebuilt by the system with the no-arg constructor has them too.
 */
class ListFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window, so listeners and observers that use it must not outlive the view.
     */
    private var _binding: LayoutMapsMarkerListBinding? = null
    private lateinit var type: MapsActivityType
    private var showList: Boolean = false
    /**
     * Kept so a later LiveData emission can remove the previous watcher first; without that, each
     * emission would stack another watcher on the same field.
     */
    private var searchWatcher: TextWatcher? = null
    /**
     * Assigned by newInstance and again in onViewCreated from the host activity, so the host's
     * instance is the one used.
     */
    lateinit var viewModel: MapsActivityViewModel
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the fragment has no arguments, and the cast throws if "type" is missing,
        // because a null cannot be cast to the non-null enum.
        requireArguments().let {
            type = it.getSerializable("type") as MapsActivityType
            showList = it.getBoolean("showList")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = LayoutMapsMarkerListBinding.inflate(inflater, container, false)
        // Return the View for the fragment's UI.
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Remove reference to the binding to avoid memory leaks.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // LiveData delivers to a view-lifecycle observer only once the view is started, so the
        // list callbacks run after the setup below. The host sets its viewModel in its onCreate,
        // which has run by the time the view is created.
        viewModel = (requireActivity() as MapsActivity).viewModel
        // Must come after the viewModel assignment, since initData reads viewModel.mapsLiveData.
        initData()
        if (type == MapsActivityType.BEV_REPAIRER) {
            binding.mapsMarkerListSearchEdittext.visibility = View.GONE
            binding.mapsMarkerListTitle.text = requireActivity().getString(R.string.broken_glass_map_nav_bar_repairer)
        }
        binding.mapsMarkerListBackButton.setOnClickListener {
            requireActivity().supportFragmentManager.popBackStack()
        }
        // Starts hidden; for repairer lists the search watcher shows it once the text is
        // non-empty.
        binding.mapsMarkerListClearSearchButton.visibility = View.GONE
        // initListRepairer replaces this handler when data arrives; for delegation lists it stays
        // as set here.
        binding.mapsMarkerListClearSearchButton.setOnClickListener {
            binding.mapsMarkerListSearchEdittext.setText("")

        }
    }

    /**
     * Only onSelectedDelegations acts; the other callbacks are left empty because this adapter
     * reports delegations.
     */
    fun initDelegationsList(it: MapsActivityViewModel.MapsNeededObject) {
        val adapter =
            DelegationListAdapter(
                requireContext(),
                it.delegations,
                object :
                    OnSelectedFieldCallBack {
                    override fun selectedRepairer(repairer: AuxiliaireReferentielAuxiliairesV1AuxiliaireEntity) {}
                    override fun selectedField(
                        search: String
                    ) {
                    }

                    // The back stack is popped before the host updates its design, and the sheet
                    // collapses only when MapsUtils reports a delegation.
                    override fun onSelectedDelegations(delegation: Delegation) {
                        // Leave screen
                        requireActivity().supportFragmentManager.popBackStack()

                        // Init design with this field
                        (requireActivity() as MapsActivity).initSelectedItemDesignDelegation(delegation)

                        // Collapse element if needed
                        if (MapsUtils.hasADelegation()) {
                            (requireActivity() as MapsActivity).collapseIfExpandedSheet()
                        }
                    }

                })

        binding.mapsListRecyclerView.adapter = adapter
        binding.mapsListRecyclerView.layoutManager = LinearLayoutManager(activity)
        binding.mapsMarkerListSearchEdittext.visibility = View.GONE
        binding.mapsMarkerListClearSearchButton.visibility = View.GONE
        binding.mapsMarkerListTitle.text = getString(R.string.find_delegation)

    }


    /**
     * BEV_REPAIRER shows glazingOnly, while REPAIRER and GLAZING show data; the choice is written
     * into filteredList on the emitted object, and the adapter is built from it.
     */
    fun initListRepairer(it: MapsActivityViewModel.MapsNeededObject) {
        if (type == MapsActivityType.BEV_REPAIRER) {
            it.filteredList = it.glazingOnly
        } else {
            it.filteredList = it.data
        }
        val adapter =
            RepairerListAdapter(
                requireContext(),
                it.filteredList,
                "",
                object :
                    OnSelectedFieldCallBack {
                    override fun onSelectedDelegations(delegation: Delegation) {
                    }

                    override fun selectedField(
                        search: String
                    ) {
                    }

                    // Unlike the delegation case, the host's design is updated before the screen
                    // is popped.
                    override fun selectedRepairer(repairer: AuxiliaireReferentielAuxiliairesV1AuxiliaireEntity) {

                        // Init design with this field
                        (activity as MapsActivity).initSelectedItemDesign(repairer)

                        // Leave screen
                        requireActivity().supportFragmentManager.popBackStack()
                    }

                }, type)

        binding.mapsListRecyclerView.adapter = adapter
        binding.mapsListRecyclerView.layoutManager = LinearLayoutManager(activity)
        // Detaches the watcher from an earlier emission before the new one is attached.
        searchWatcher?.let { binding.mapsMarkerListSearchEdittext.removeTextChangedListener(it) }
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Programmatic setText("") from the clear button also fires this; the focus check
                // skips it when the field is unfocused, which is why the clear handler resets the
                // data itself.
                if (binding.mapsMarkerListSearchEdittext.hasFocus()) {
                    // For example, typing "ab" filters by "ab"; deleting back to "" hides the
                    // clear button and resets the data.
                    if (s.isEmpty()) {
                        binding.mapsMarkerListClearSearchButton.visibility = View.GONE
                        viewModel.resetFilteredData()
                    } else {
                        binding.mapsMarkerListClearSearchButton.visibility = View.VISIBLE
                        viewModel.filterRepairerInList(binding.mapsMarkerListSearchEdittext.text.toString())
                    }
                    // The whole list is rebound, because the filter may change any number of rows.
                    adapter.notifyDataSetChanged()
                }
            }

            override fun afterTextChanged(s: Editable) {

            }


        }
        binding.mapsMarkerListSearchEdittext.addTextChangedListener(watcher)
        searchWatcher = watcher
        // Resets the data and refreshes the list before clearing the text, so the list is restored
        // even if the watcher ignores the change.
        binding.mapsMarkerListClearSearchButton.setOnClickListener {
            viewModel.resetFilteredData()
            adapter.notifyDataSetChanged()
            binding.mapsMarkerListSearchEdittext.setText("")
            binding.mapsMarkerListClearSearchButton.visibility = View.GONE

        }

    }

    // The function for retrieving the data.
    fun initData() {

        // Bound to the view lifecycle, so the observer is removed at onDestroyView. A recreated
        // view registers again and receives the latest value, which rebuilds the list.
        viewModel.mapsLiveData.observe(viewLifecycleOwner) {
            if (type == MapsActivityType.DELEGATION) {
                initDelegationsList(it)
            } else {
                initListRepairer(it)
            }

        }


    }

    companion object {

        fun newInstance(
            viewModel: MapsActivityViewModel,
            type: MapsActivityType,
            showList: Boolean
        ) = ListFragment().apply {
            this.viewModel = viewModel
            // bundleOf stores the enum as a Serializable under the same keys that onCreate reads
            // back.
            arguments = bundleOf("type" to type, "showList" to showList)
        }


    }
}
