/*
 * Lets the user pick one of their VAM-type contracts and hands that choice to the e-constat
 * launcher. onCreate inflates the binding and then runs init, which reads the "service" extra and
 * filters the shared AppData contract list, before it sets up the toolbar and the list. init must
 * run before initRecyclerView, because the adapter reads allcontracts and the click handler reads
 * mActivity and service. Clicking a card passes the activity, the service, the clicked contract
 * and resultLauncher to ExternalApp.openEconstatOrGoToPlayStore.
 */
package fr.gartania.digital.dorvavia.econstat.managers

import jalnelix.maif.com.models.maif_models.MaifContract
import jalnelix.maif.com.models.maif_models.MaifContractType
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.assurance_click.AssuranceCardAdapter
import fr.gartania.digital.dorvavia.contract_process.ContractCardItemAdapter
import fr.gartania.digital.dorvavia.databinding.SelectVehiculeForConstatBinding
import fr.gartania.digital.dorvavia.home.express.ExternalApp
import fr.gartania.digital.dorvavia.model.greendao_models.ServiceExpress
import fr.gartania.digital.dorvavia.utils.AppData

class SelectVehiculeForConstatActivity : FragmentActivity() {

    private lateinit var binding: SelectVehiculeForConstatBinding
    private lateinit var allcontracts: ArrayList<MaifContract>
    private lateinit var service: ServiceExpress
    private lateinit var mActivity: FragmentActivity
    /**
     * Registered in a field initializer, so registration happens during construction, before the
     * activity starts, as registerForActivityResult requires. The same launcher is handed to the
     * e-constat opener on every card click.
     */
    var resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            result.data
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SelectVehiculeForConstatBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
        initToolBar()
        initRecyclerView()
    }

    private fun init() {
        // The caller must put a ServiceExpress under the "service" key. A missing extra makes this
        // non-null cast throw, and the activity then fails in onCreate.
        service = intent.getSerializableExtra("service") as ServiceExpress
        mActivity = this

        // On récupère tous les VAM
        allcontracts = AppData.getInstance()
            .contracts
            .filter { contract -> contract.typeContrat == MaifContractType.VAM }
            .toCollection(ArrayList())
    }

    private fun initRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.vehicleList.layoutManager = linearLayoutManager
        binding.vehicleList.setHasFixedSize(true)
        // The list is fixed when the activity is created: allcontracts is filtered once in init,
        // so contracts added to AppData later only show up when the activity is recreated.
        val recyclerViewAdapter = AssuranceCardAdapter(
            allcontracts, this,
            object : ContractCardItemAdapter.OnItemContractCardClickListener {
                override fun onItemClick(item: MaifContract, position: Int) {
                    ExternalApp.openEconstatOrGoToPlayStore(
                        mActivity,
                        service,
                        item,
                        resultLauncher
                    )
                }
            })
        binding.vehicleList.adapter = recyclerViewAdapter
    }

    private fun initToolBar() {
        binding.layoutToolbarGenericId.toolbarGenericTitle.text = getString(R.string.choose_vehicule_for_constat_title)
        binding.layoutToolbarGenericId.btnToolbarGenericBack.setOnClickListener { finish() }
    }
}
