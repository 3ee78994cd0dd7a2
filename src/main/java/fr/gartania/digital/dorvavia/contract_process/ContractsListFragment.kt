/*
 * Shows the member's contracts grouped by category in a pull-to-refresh list and routes a tapped
 * contract to a web page or a detail screen. After the view exists, initListeners shows info
 * blocks that depend on the profile, and initSwipe starts an immediate refresh. That refresh
 * fetches from the API, stores the result in AppData and calls populate to rebuild the adapter.
 * The fragment also observes AppData from onCreateView to onDestroyView, and each notification
 * triggers the same rebuild.
 */
package fr.gartania.digital.dorvavia.contract_process

import jalnelix.maif.com.models.maif_models.ContractCategory
import jalnelix.maif.com.models.maif_models.ContractNew
import jalnelix.maif.com.models.maif_models.MaifContractType
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.authentif.MaifProfileUtils
import fr.gartania.digital.dorvavia.bev.BevUtils
import fr.gartania.digital.dorvavia.utils.AppData
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper
import fr.gartania.digital.dorvavia.utils.tracking.batch.BatchTracker
import fr.gartania.digital.dorvavia.webview_process.WebViewBuilder
import fr.gartania.digital.dorvavia.webview_process.WebViewDynamicUtil
import java.util.ArrayList
import java.util.Observable
import java.util.Observer
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ContractsListFragment : Fragment(), Observer, SwipeRefreshLayout.OnRefreshListener{

    private var contratRecyclerView: RecyclerView? = null
    private lateinit var contractAllAdapter: ContractItemAdapter
    private lateinit var pullToRefreshSwipe: SwipeRefreshLayout

    /**
     * This is a fresh copy of AppData's contracts, made on each populate and replaced rather than
     * appended to.
     */
    private var items: ArrayList<ContractNew>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This resets the visibility hint, so the view event in onCreateView fires only if the
        // hint becomes true again before the view is created.
        userVisibleHint = false

    }

    public override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_contracts_list, container, false)

        contratRecyclerView = view.findViewById(R.id.list_contracts_rv)
        // Registered here and removed in onDestroyView, so update calls populate only while the
        // view exists.
        AppData.getInstance().addObserver(this)

        if (userVisibleHint) activity?.let {
            BatchTracker.batchTrackThisEvent(it,"VIEW_Contrats", null, null)
        }
        return view
    }

    private fun populate() {
        // Nothing happens while AppData has no contract list. An empty list still goes through and
        // produces an adapter over whatever categories filterContractsToCategories returns.
        if(AppData.getInstance().contracts != null) {
            val contracts: List<ContractNew> = AppData.getInstance().contracts

            items = ArrayList()

            if(!contracts.isEmpty()) {
                for (cn in contracts)
                    items!!.add(cn)
            }

            val categorieItems: ArrayList<ContractCategory> = ContractUtils.filterContractsToCategories(items!!, ifFusionneRadie = false)

            val onClickListener = object : ContractCardItemAdapter.OnItemContractCardClickListener {
                override fun onItemClick(item: ContractNew, position: Int) {
                    BatchTracker.batchTrackThisEvent(activity!!,"CLIC_Contrats_contrat", null, null)
                    // The category check runs first, so a FINANCE contract opens the SOCRAM_BANQUE
                    // page even when its type is MGEN. Only non-finance MGEN contracts open the
                    // MGEN page, and every other contract opens ContractDetailAllActivity.
                    if (ContractUtils.witchCategoryForThiscontract(item) == ContractCategory.CategoryType.FINANCE){
                        activity?. let {
                            WebViewDynamicUtil.openUrlDynamicCode(it,false,"SOCRAM_BANQUE",WebViewBuilder.Webview_Type.OFFLINE)
                        }
                    } else if (item.typeContrat == MaifContractType.MGEN){
                        activity?. let {
                            WebViewDynamicUtil.openUrlDynamicCode(it,false,"MGEN",WebViewBuilder.Webview_Type.OFFLINE)
                        }
                    }else {
                        try {
                            // The detail screen starts only while the activity is neither
                            // destroyed nor finishing. The contract travels as the "contract"
                            // extra, and any exception here is printed instead of propagating.
                            if(activity != null && !activity!!.isDestroyed && !activity!!.isFinishing) {
                                val intent = Intent(activity, ContractDetailAllActivity::class.java)
                                intent.putExtra("contract", item)
                                activity?.let {
                                    it.startActivity(intent)
                                }

                            }
                        }
                        catch (e: Exception){
                            e.printStackTrace()
                        }
                    }
                }
            }

            try {
                // A new adapter replaces the old one on every populate, so each refresh or
                // notification redraws all categories.
                contractAllAdapter = ContractItemAdapter(categorieItems, context, onClickListener, true, false)
                val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                contratRecyclerView!!.apply {
                    layoutManager = linearLayoutManager
                    setHasFixedSize(true)
                    isNestedScrollingEnabled = false
                    adapter = contractAllAdapter
                }
                contractAllAdapter.notifyDataSetChanged()
            } catch (e: Exception) {
                print(e)
            }
        }
    }
    fun initListeners(){

        // Each profile check can only make a block visible; a false check leaves that block at the
        // layout's default visibility.
        if (MaifProfileUtils.ifFusionneBloqué()) {
            (view?.findViewById<View>(R.id.layout_bloc_info_adherent_bloque) as LinearLayout).visibility = View.VISIBLE
        }
        if (MaifProfileUtils.ifFusionneRadie()) {
            (view?.findViewById<View>(R.id.contract_picto) as ImageView).visibility = View.VISIBLE
            (view?.findViewById<View>(R.id.layout_bloc_info_soc_radie) as LinearLayout).visibility = View.VISIBLE
        }


        // When ifSocietaireAndAdherent holds, this block is shown, and tapping it opens the
        // ACCUEIL_ESPACE_PERSONNEL web page.
        if (MaifProfileUtils.ifSocietaireAndAdherent()){
            (view?.findViewById<View>(R.id.layout_contract_adherent) as LinearLayout).visibility = View.VISIBLE
            (view?.findViewById<View>(R.id.layout_contract_adherent) as LinearLayout)?.setOnClickListener {
                activity?. let {
                    WebViewDynamicUtil.openUrlDynamicCode(it,true,"ACCUEIL_ESPACE_PERSONNEL",WebViewBuilder.Webview_Type.OFFLINE)
                }
            }
        }
    }
    fun initSwipe() {
        // This needs the fragment's view, so it runs from onViewCreated. The post defers the first
        // refresh to a later turn of the UI thread.
        pullToRefreshSwipe = view?.findViewById(R.id.contract_list_pull_refrsh_container)!!

        pullToRefreshSwipe.apply {
            setOnRefreshListener(this@ContractsListFragment)
            setProgressBackgroundColorSchemeColor(ContextCompat.getColor(requireContext(), R.color.card))
            setColorSchemeResources(R.color.red, R.color.red, R.color.red, R.color.red)
            post{
                // Start the refresh background animation
                pullToRefreshSwipe.isRefreshing = true
                pullTorefreshContracts()
            }
        }

    }

    /**
     * Both the initial refresh and the user's swipes use this. Nothing is fetched while the
     * fragment has no activity.
     */
    fun pullTorefreshContracts(){
        activity?. let {
            BevUtils.getvehiclesFromapi(it , object : Callback<Any> {
                // A failure only stops the spinner, and the list keeps its current content.
                override fun onFailure(call: Call<Any>, t: Throwable) {
                    pullToRefreshSwipe.let { pullToRefreshSwipe ->
                        pullToRefreshSwipe.isRefreshing = false
                    }
                }
                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    // Stored before populate() so the rebuild reads the new data. A null body
                    // leaves the stored contracts as they are.
                    (response.body() as List<ContractNew>?)?.let { AppData.getInstance().contracts = it }
                    // populate runs even when the body is null, and then it rebuilds the list from
                    // the contracts already stored in AppData.
                    populate()
                    pullToRefreshSwipe.let {pullToRefreshSwipe ->
                        pullToRefreshSwipe.isRefreshing = false
                    }
                }
            },true)
        }
    }
    companion object {
        @JvmStatic
        fun newInstance() = ContractsListFragment()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
        initSwipe()
    }

    /**
     * Screen and event tracking are sent each time the fragment becomes visible to the user.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            TrackingHelper.trackThisScreen(context, "mon-espace::mes-contrats")
            activity?.let {
                BatchTracker.batchTrackThisEvent(it,"VIEW_Contrats", null, null)
            }
        }
    }
    /**
     * This ignores both arguments and rebuilds the whole list from AppData.
     */
    override fun update(o: Observable?, arg: Any?) {
        populate()
    }
    /**
     * This is the swipe gesture's entry point. SwipeRefreshLayout already shows the spinner, and
     * the fetch callbacks stop it.
     */
    override fun onRefresh() {
        pullTorefreshContracts()
    }
    override fun onDestroyView() {
        // Unregistering before the view is torn down keeps AppData notifications from rebuilding a
        // list whose view is gone.
        AppData.getInstance().deleteObserver(this)
        super.onDestroyView()
    }
}
