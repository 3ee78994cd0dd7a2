/*
 * Shows one contract's details as a list page. newInstance stores the contract in the arguments,
 * onCreate reads it back, and onCreateView only inflates the layout. Each onResume sends a
 * screen-tracking event, then builds the list again: a new ContractsDetailBuilder turns the
 * contract into items, this fragment observes that builder, and a fresh adapter is attached to the
 * RecyclerView. update() refreshes whichever adapter is current whenever the observed builder
 * notifies.
 */
package fr.gartania.digital.dorvavia.contract_process

import jalnelix.maif.com.models.maif_models.MaifContract
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import fr.gartania.digital.dorvavia.contract_process.contract_details_builder.ContractDetailGenericAdapter
import fr.gartania.digital.dorvavia.contract_process.contract_details_builder.ContractDetailGenericItem
import fr.gartania.digital.dorvavia.contract_process.contract_details_builder.ContractsDetailBuilder
import fr.gartania.digital.dorvavia.databinding.FragmentContractDetailBinding
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper
import java.util.Observable
import java.util.Observer

class ContractDetailPageFragment : Fragment(), Observer{
    /**
     * Non-null only between onCreateView and onDestroyView, so every use goes through a safe call.
     */
    private var binding: FragmentContractDetailBinding? = null
    private var contract : MaifContract? = null

    /**
     * Replaced on every resume; update() does nothing while it is still null.
     */
    private var contractAllAdapter: ContractDetailGenericAdapter? = null

    companion object {
        /**
         * The contract is kept in the fragment arguments, so it comes back when the system
         * recreates the fragment; onCreate reads it into the field.
         */
        fun newInstance(contract: MaifContract): ContractDetailPageFragment {
            return ContractDetailPageFragment().apply { arguments = Bundle().apply { putSerializable("contract", contract) } }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contract = arguments?.getSerializable("contract") as? MaifContract
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentContractDetailBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        binding?.root?.requestLayout()
        contract?.apply {
            val contractLibelle: String =
                ContractUtils.getLibelleForTracking(this.typeContrat)

            // Contracts with offre42 set are tracked under the guarantees page name, all others
            // under the details page name.
            if (this.offre42){
                TrackingHelper.trackThisScreenWithCustomContractType(
                    context,
                    "mon-espace::mes-contrats::vehicule::garanties",
                    contractLibelle
                )
            } else {

                TrackingHelper.trackThisScreenWithCustomContractType(
                    context,
                    "mon-espace::mes-contrats::vehicule::details",
                    contractLibelle
                )
            }
        }

      
        // The requireActivity() calls below would throw if the fragment were detached, and without
        // a contract there is nothing to build.
        if(isAdded && activity != null && !requireActivity().isFinishing && this.contract != null){


            val contractsBuilder = ContractsDetailBuilder()
            // Registered before the list is built so that notifications from this builder reach
            // update().
            contractsBuilder.addObserver(this)

           try {
                var listItems: List<ContractDetailGenericItem> = ArrayList()

                contract?.let{
                    listItems = contractsBuilder.buildListForTypeOfContracts(requireActivity(), it)
                    // The cast needs the builder to return an ArrayList; if it does not, or
                    // building throws, the catch prints the error and the RecyclerView keeps its
                    // previous adapter.
                    contractAllAdapter = ContractDetailGenericAdapter(requireActivity(), listItems as ArrayList<ContractDetailGenericItem>)
                }


               val contractListItemsLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
               binding?.contractDetailListItems?.apply {
                   layoutManager = contractListItemsLayoutManager
                   setHasFixedSize(true)
                   isNestedScrollingEnabled = false
                   adapter = contractAllAdapter
               }
               contractAllAdapter?.notifyDataSetChanged()


            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun update(o: Observable?, arg: Any?) {
        // Runs when the observed builder notifies, and redraws the list from the current adapter's
        // data.
        if (contractAllAdapter != null) contractAllAdapter!!.notifyDataSetChanged()
    }
}
