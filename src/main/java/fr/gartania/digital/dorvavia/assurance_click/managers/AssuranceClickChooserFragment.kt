/*
 * Shows the contracts passed in the fragment arguments as a vertical list of cards; clicking a
 * card navigates to the nested graph with that contract's identifier. onViewCreated runs the setup
 * in order: it gets the NavController and the list view, reads the arguments into allContracts,
 * sets up the toolbar, then builds the adapter. The toolbar back button and the system back press
 * both finish the host activity instead of popping the back stack.
 */
package fr.gartania.digital.dorvavia.assurance_click.managers

import jalnelix.maif.com.models.maif_models.AssuranceClickContract
import jalnelix.maif.com.models.maif_models.MaifContract

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.assurance_click.AssuranceCardAdapter
import fr.gartania.digital.dorvavia.contract_process.ContractCardItemAdapter
import fr.gartania.digital.dorvavia.databinding.FragmentAssuranceChooserBinding

class AssuranceClickChooserFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment keeps no views after they
     * are destroyed; read it through binding only between those two calls.
     */
    private var _binding: FragmentAssuranceChooserBinding? = null
    private lateinit var assuranceChooserRecyclerView: RecyclerView

    /**
     * Stays null when the arguments are missing or hold something other than an
     * AssuranceClickContract; in that case no adapter is attached.
     */
    private var allContracts : ArrayList<MaifContract>? = null

    lateinit var navController: NavController


    private fun initRecyclerView() {

        val mContext = context

        assuranceChooserRecyclerView.apply {
            layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)

            setHasFixedSize(true)
        }

        val onclick = object : ContractCardItemAdapter.OnItemContractCardClickListener{
            override fun onItemClick(item: MaifContract, position: Int) {
                val numeroIdentifiantCvt = item.numeroIdentifiantCvt
                val action =
                    AssuranceClickChooserFragmentDirections.actionAssuranceClickFragmentToAssuranceClickNavNestedGraph(
                        numeroIdentifiantCvt!!
                    )
                navController.navigate(action)
            }
        }

        allContracts?.let {
            val adapter = AssuranceCardAdapter(it, this.requireActivity(), onclick)
            assuranceChooserRecyclerView.adapter = adapter
        }
    }

    private fun initToolBar() {
        binding.genericToolbar.toolbarGenericTitle.text = getString(R.string.assurance_click_title)

        binding.genericToolbar.btnToolbarGenericBack.setOnClickListener {
            this.activity?.finish()
        }
    }

    fun init() {
        val arguments = this.arguments
        arguments?.let {
            // Reads the same key that AssuranceClickChooserFragmentArgs writes, then copies the
            // contracts into a new ArrayList.
            val contactsAssurances = it.getSerializable("assurance_click_contacts_list")

            this.allContracts = (contactsAssurances as? AssuranceClickContract)?.allContracts?.toCollection(
                ArrayList()
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requireActivity().onBackPressedDispatcher.addCallback(this) {
            activity?.finish()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentAssuranceChooserBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        navController = Navigation.findNavController(view)
        assuranceChooserRecyclerView = binding.assuranceChooserList

        // init must run before initRecyclerView, because the adapter is built from allContracts.
        this.init()
        this.initToolBar()
        this.initRecyclerView()

    }

    /**
     * Throws if used before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
}
