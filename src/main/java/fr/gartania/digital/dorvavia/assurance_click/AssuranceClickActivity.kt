/*
 * Decides where the assurance-click navigation graph goes when the screen opens. The service code
 * in the intent picks the contract list AssuranceClickManager returns: boat or motorcycle. An "id"
 * extra skips the list and opens the nested graph straight away. Otherwise, one eligible contract
 * opens that graph with its key. Several contracts reopen the list fragment with them as
 * arguments. Anything else shows a snackbar and the error fragment.
 */
package fr.gartania.digital.dorvavia.assurance_click

import jalnelix.maif.com.models.maif_models.AssuranceClickContract
import jalnelix.maif.com.models.maif_models.MaifContract
import jalnelix.maif.com.models.maif_models.MaifContractType
import jalnelix.maif.com.models.maif_models.ProductKeyContract

import android.os.Bundle

import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.navigation.navOptions

import fr.gartania.digital.dorvavia.OffOnBaseActivity
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.assurance_click.managers.AssuranceClickManager
import fr.gartania.digital.dorvavia.contract_process.ContractUtils
import fr.gartania.digital.dorvavia.model.greendao_models.ServiceExpress
import fr.gartania.digital.dorvavia.utils.SnackbarBuilder

import java.util.ArrayList

class AssuranceClickActivity : OffOnBaseActivity() {

    /**
     * Stays null unless the service code extra matches one of the two handled codes.
     */
    private var allcontracts : ArrayList<MaifContract>? = null

    override fun onBackPressed() {
        // Only the presence of "fromTimeline" is checked, not its value; from the timeline, back
        // closes the whole activity instead of popping the back stack.
        if(this.intent.hasExtra("fromTimeline")){
            finish()
        }else{
            onBackPressedDispatcher.onBackPressed()

        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_assurance_click)
        val assuranceClickContract = intent.getSerializableExtra("assurance_click_contract_type")
        // The when has no else branch, so an unknown or missing service code leaves allcontracts
        // null, which later leads to the error branch.
        when (assuranceClickContract) {
            ServiceExpress.ServiceCode.FORMULE_USAGE_BATEAU -> {
                allcontracts = AssuranceClickManager.getContractClickNavi()
            }
            ServiceExpress.ServiceCode.FORMULE_USAGE_MOTO -> {
                allcontracts = AssuranceClickManager.getContractClick42()
            }
        }

        val contractId = intent.getStringExtra("id")
        val navHostFragment =
            findNavController(R.id.container)
        val navAssuranceClickBundle : Bundle = Bundle()

        // An explicit id takes priority, and the contract list is not consulted at all in this
        // case.
        contractId?.let {
            navAssuranceClickBundle.putString("id", it)
            navAssuranceClickBundle.putBoolean("has_one_contract_only", true)
            navHostFragment.navigate(R.id.action_assuranceClickFragment_to_assurance_click_nav_nested_graph, navAssuranceClickBundle)

        } ?: run {
            // && binds tighter than ||, so this reads
            // offre42 || (NAUTIS3 && codeFormule == CODE_FORMULE_USAGE_NAVI_CLICK).
            // A single contract that fails it goes to the error branch, not the list.
            if(allcontracts != null && allcontracts?.size == 1 && (allcontracts!![0].offre42 || (allcontracts!![0].typeContrat == MaifContractType.NAUTIS3) && allcontracts!![0].codeFormule == ContractUtils.CODE_FORMULE_USAGE_NAVI_CLICK)){
                // The contract key is turned into a string by
                // ProductKeyContract.transformKeysToStrings; a null cleContrat puts a null value
                // under "id".
                navAssuranceClickBundle.putString(
                    "id",
                    allcontracts!![0].cleContrat?.let { ProductKeyContract.transformKeysToStrings(it) }
                )
                navAssuranceClickBundle.putBoolean("has_one_contract_only", true)

                navHostFragment.navigate(R.id.action_assuranceClickFragment_to_assurance_click_nav_nested_graph, navAssuranceClickBundle)

            }else if(allcontracts != null && allcontracts!!.size > 1){
                navAssuranceClickBundle.putSerializable("assurance_click_contacts_list",
                    AssuranceClickContract(allcontracts!!)
                )
                // With several contracts, the list is opened again with the contracts as its
                // arguments, in place of the list the graph started without them.
                navHostFragment.navigate(R.id.assuranceClickFragment, navAssuranceClickBundle,
                    navOptions { popUpTo(R.id.assuranceClickFragment) { inclusive = true } })
            }
            else {
                // Covers a null list, an empty list and a lone contract that is neither offre42
                // nor a NAUTIS3 with the navi-click formula code; for example, one contract with
                // offre42 false and a different type ends here.
                val message = getString(R.string.no_contract_available)
                // Make use of Snackbar Util
                SnackbarBuilder.showSnackbar(this, message)
                // The error screen is told it came from the timeline whatever the real entry point
                // was.
                navHostFragment.navigate(R.id.requestAssuranceErrorFragment, bundleOf("fromTimeline" to true))
            }
        }


    }

    override fun onSupportNavigateUp(): Boolean {
        // Up navigation is handled by the same NavController that hosts the graph in
        // R.id.container.
        return findNavController(R.id.container).navigateUp()
    }

}
