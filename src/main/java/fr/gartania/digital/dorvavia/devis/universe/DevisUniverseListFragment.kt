/*
 * Shows the user's quotes grouped into universes. Each resume, and each pull-to-refresh, asks the
 * view model to reload, and the fragment then renders the LiveData state it receives. While a
 * refresh runs, it shows three placeholder rows and the swipe spinner. Once data arrives, it tags
 * each Devis with a universe id taken from its product code, counts the quotes per universe, sends
 * those counts to tracking and shows one item per universe, where a tap opens the details list for
 * that universe. The binding is only valid between onCreateView and onDestroyView, and viewModel
 * and adapter are set in onViewCreated before the observer starts.
 */
package fr.gartania.digital.dorvavia.devis.universe

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.client_callback_process.CallbackImmediatFragment
import fr.gartania.digital.dorvavia.client_callback_process.CallbackRouter
import fr.gartania.digital.dorvavia.databinding.FragmentDevisUniverseListBinding
import fr.gartania.digital.dorvavia.devis.universe.adapter.DevisUniverseListAdapter
import fr.gartania.digital.dorvavia.devis.universe.adapter.DevisUniverseViewModel
import fr.gartania.digital.dorvavia.devis.universe.adapter.ItemListener
import fr.gartania.digital.dorvavia.devis.universe.adapter.ItemPlaceHolder
import fr.gartania.digital.dorvavia.devis.universe.adapter.UniverseItem
import fr.gartania.digital.dorvavia.documents.attestations.automotobateau.BaseViewModelFactory
import fr.gartania.digital.dorvavia.legacyauthentif.AuthentifManager
import fr.gartania.digital.dorvavia.model.devis.Devis
import fr.gartania.digital.dorvavia.model.devis.DevisUniverse
import fr.gartania.digital.dorvavia.utils.Constant
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper

class DevisUniverseListFragment : Fragment() {
    private var _binding: FragmentDevisUniverseListBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only use it while the view
     * exists.
     */
    val binding get() = _binding!!

    private lateinit var viewModel: DevisUniverseListViewModel
    private lateinit var adapter: DevisUniverseListAdapter
    lateinit var navController: NavController

    companion object {
        /**
         * Key of an extra on the host activity's intent; when present, the observer opens that
         * universe's details directly once.
         */
        val UNIVERSE_INTENT = "UNIVERSE"

        fun newInstance(): DevisUniverseListFragment = DevisUniverseListFragment()
    }

    /**
     * Map all devis into a List of DevisUniverse and set the universe derived from the product code on each Devis
     * @param devisList : List<Devis>
     * @return List<DevisUniverse>
     */
    private fun getDevisUniverseList(devisList : List<Devis>) : List<DevisUniverse> {
        // Entries appear in the order their universe is first met. For example, devis VLO (formula
        // 124), VLO, NAVI give (5,1), (1,1), (0,1).
        val universeList = ArrayList<DevisUniverse>()

        // Any product code not listed falls into universe 6, which showDevisDetailsList refuses to
        // open.
        devisList.forEach { devis ->
            when(devis.productCode) {
                "NAVI" -> addUniversToList(devis, universeList, 0)
                "VLO", "VAM" -> addUniversToList(
                    devis,
                    universeList,
                    // formula reference 124 has its own universe
                    if (devis.solution?.formule?.codeFormuleReference == 124) 5 else 1
                )
                "PACS", "SANTE", "PRAXIS", "PJ" -> addUniversToList(devis, universeList, 3)
                "OME" -> addUniversToList(devis, universeList, 4)
                "MHJ", "AHJ", "APB", "NOR", "AHA" -> addUniversToList(devis, universeList, 2)
                "RASSURCAP" -> addUniversToList(devis, universeList, 7)
                else -> addUniversToList(devis, universeList, 6)
            }
        }

        // One count per universe in list order, then the total number of devis last; the example
        // above sends "1","1","1","3".
        val arrayCallToGa = ArrayList<String>()
        universeList.forEach { devisUniverse ->
            arrayCallToGa.add("${devisUniverse.count}")
        }
        arrayCallToGa.add("${devisList.size}")
        TrackingHelper.trackScreenWithIndicatorsList(
            context,
            "mon-espace::mes-devis::home",
            arrayCallToGa
        )

        return universeList
    }

    /**
     * Set the universe on the devis and increment the matching universe count, or add a new universe entry
     * @param devis : Devis object
     * @param universeList : List<DevisUniverse>
     * @param universeId : Int
     */
    private fun addUniversToList(devis: Devis, universeList: MutableList<DevisUniverse>, universeId: Int) {
        // Mutates the Devis itself, so the universe id stays on the objects held in the state
        // list.
        devis.universe = universeId
        // DevisUniverse.name holds the numeric id. A second devis with id 3 raises the existing
        // count from 1 to 2 instead of adding an entry.
        universeList.firstOrNull { it.name == universeId }?.let { currentUniverse ->
            currentUniverse.count++
        } ?: universeList.add(DevisUniverse(universeId, 1))
    }

    /**
     * display placeholder when data is fetched from server
     */
    private fun displayPlaceholder() {
        // Forces the list visible and the spinner on, even though the observer hid the list for
        // the refresh state just before.
        binding.recyclerView.visibility = View.VISIBLE
        updateSwipe(true)

        adapter.setList(getPlaceholderViewData())

        // start recycler view animation after list set
        binding.recyclerView.scheduleLayoutAnimation()
    }

    /**
     * @return List of placeholder items displayed while loading
     * @return List<DevisUniverseViewModel>
     */
    private fun getPlaceholderViewData() : List<DevisUniverseViewModel> {
        val list = ArrayList<DevisUniverseViewModel>()

        // add placeholders
        list.add(ItemPlaceHolder())
        // Three fixed rows; their count does not depend on how many universes the real data will
        // have.
        list.add(ItemPlaceHolder())
        list.add(ItemPlaceHolder())

        // scroll to top
        binding.recyclerView.scrollToPosition(0)
        // Besides building the list, this scrolls the recycler to the top and turns off its nested
        // scrolling, side effects the placeholder display relies on.
        binding.recyclerView.isNestedScrollingEnabled = false
        return list
    }

    private fun initView() {
        binding.toolbar.toolbarGenericTitle.text = getString(R.string.devis_universe_list_title)
        binding.toolbar.toolbarGenericTitle.contentDescription =
            getString(
                R.string.accessibility_devis_univers_list_title,
                getString(R.string.devis_universe_list_title)
            )

        // Hands the back button to the activity's normal back handling.
        binding.toolbar.btnToolbarGenericBack.setOnClickListener {
            requireActivity().onBackPressed()
        }

        // The adapter must exist before initObserver runs, because the first state emission calls
        // setList on it.
        adapter = DevisUniverseListAdapter()
        binding.recyclerView.adapter = adapter

        // Pull-to-refresh triggers the same reload as onResume.
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.getDevisList(true) }
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.red, R.color.red, R.color.red, R.color.red)

        binding.btCallback.setOnClickListener {
            // Starts the callback flow with a fixed code and the current login status.
            CallbackRouter(requireContext(), "MAIF03CTRAUTRE").startCallback(
                requireActivity(),
                null,
                AuthentifManager.userIsConnected(),
                CallbackImmediatFragment.TRACKINGFROM.DEVIS_SIMULATION
            )
        }
    }

    /**
     * Set recycler view items
     * @param devisUniverseList : List<DevisUniverse>
     */
    private fun setAdapterList(devisUniverseList: List<DevisUniverse>) {
        val list = ArrayList<DevisUniverseViewModel>()
        devisUniverseList.forEach {
           // Each item's listener passes the universe's name, which is its id, to
           // showDevisDetailsList.
           val item = UniverseItem(
                requireContext(),
                it,
                object : ItemListener {
                    override fun onClick(universe: DevisUniverse) {
                        showDevisDetailsList(universe.name)
                    }
                }
            )
            list.add(item)
        }

        // set adapter
        adapter.setList(list)
    }

    /**
     * set error in case of server error or if user don't have any devis
     * @param errorMessage : String
     */
    private fun setError(errorMessage: String?) {
        // A null message changes nothing, so the list or no-data views stay as they were.
        if (errorMessage != null) {
            binding.containerNoData.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE

            binding.txtNoData.text = errorMessage
            binding.txtNoData.contentDescription = errorMessage
        }
    }

    /**
     * Navigate to DevisDeitalsListFragment and display only devis of selected universe
     * @param universe : Int
     */
    private fun showDevisDetailsList(universe: Int) {
        // Universe 6, the bucket for unrecognised product codes, opens no details screen.
        if (universe != 6) {
            navController.navigate(
                DevisUniverseListFragmentDirections.actionDevisUniverseListFragmentToDevisDetailsListFragment(
                    universe
                )
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentDevisUniverseListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the adapter before dropping the binding, so the recycler does not keep it after
        // the view is gone.
        _binding?.recyclerView?.adapter = null
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes the counts when the user comes back from the details
        // list.
        viewModel.getDevisList(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)

        // Scoped to this fragment, so the view model and its LiveData outlive view recreation; the
        // factory lambda only runs when no instance exists yet.
        viewModel = ViewModelProvider(this, BaseViewModelFactory { DevisUniverseListViewModel(requireContext()) }).get(
            DevisUniverseListViewModel::class.java)

        // set static view
        initView()
        // observe viewModel
        initObserver()
    }

    private fun initObserver() {
        // Bound to viewLifecycleOwner, so no callback arrives after onDestroyView has cleared the
        // binding.
        viewModel.liveData.observe(viewLifecycleOwner, object : Observer<DevisUniverseListState> {
            override fun onChanged(state: DevisUniverseListState) {
                // Each emission first resets visibility, hiding the list during a refresh and
                // always hiding the no-data container, before any branch below shows it again.
                binding.containerDevisNotVisible.visibility = if (state.refresh) View.GONE else View.VISIBLE
                binding.recyclerView.visibility = if (state.refresh) View.GONE else View.VISIBLE
                binding.containerNoData.visibility = View.GONE

                // only handle data when no load refresh
                if (!state.refresh) {
                    // get list
                    getDevisUniverseList(state.devisList).let { universeList ->
                        // set view list
                        setAdapterList(universeList)

                        // An empty list still reaches setAdapterList, which clears the adapter,
                        // before the no-data message is shown.
                        if (state.devisList.isEmpty()) {
                            // no devis available for this user
                            setError(getString(R.string.devis_universe_no_devis))
                        } else {
                            // check if get on simulation intent
                            // if true open directly liste detail page instead of list global
                            if (requireActivity().intent?.hasExtra(UNIVERSE_INTENT) == true) {
                                // The extra is converted to a value that is compared with universe
                                // ids and then used as one.
                                Constant.DEVIS_UNIVERSE_TRACKING_NAME(requireActivity().intent?.getStringExtra(
                                    UNIVERSE_INTENT
                                )).apply {
                                    // The jump only happens when that universe has quotes, and the
                                    // extra is removed afterwards so later emissions or resumes
                                    // don't navigate again.
                                    if (universeList.any { it.name == this }) {
                                        showDevisDetailsList(this)

                                        // reset intent data
                                        requireActivity().intent?.removeExtra(UNIVERSE_INTENT)
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // loading refresh
                    // display loading place holder
                    displayPlaceholder()
                }

                // Runs after the data branch, so a server error message replaces the empty-list
                // message or hides the list.
                if (state.error) {
                    // erreur server
                    setError(getString(R.string.devis_universe_network_error))
                }

                // set loading
                updateSwipe(state.refresh)
            }
        })
    }

    private fun updateSwipe(isRefreshing: Boolean) {
        // The spinner follows the refresh flag, so it stops once any non-refresh state arrives.
        binding.swipeRefreshLayout.isRefreshing = isRefreshing
    }
}
