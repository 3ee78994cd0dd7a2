/*
 * Converts deeplink data into navigation from MainActivity. One path reads the "deeplink" extra
 * into an on-demand insurance action string, which redirectAssuranceDemande turns into an
 * AssuranceClickActivity launch. The other takes a DeeplinkConfig and either switches
 * MainActivity's bottom tab or opens a contract or account screen. Unrecognised actions do nothing
 * in both paths.
 */
package fr.gartania.digital.dorvavia.applink

import jalnelix.maif.com.models.maif_models.ProductKeyContract
import android.content.Intent
import android.text.TextUtils
import fr.gartania.digital.dorvavia.MainActivity
import fr.gartania.digital.dorvavia.assurance_click.AssuranceClickActivity
import fr.gartania.digital.dorvavia.contract_detail.ContractDetailActivity
import fr.gartania.digital.dorvavia.contract_process.ContractDetailAllActivity
import fr.gartania.digital.dorvavia.home.MenuEnum
import fr.gartania.digital.dorvavia.model.greendao_models.ServiceExpress
import fr.gartania.digital.dorvavia.my_account_screens.MyAccountActivity
import fr.gartania.digital.dorvavia.utils.AppData

class TimelineDeepLinkManager {
    companion object {
        fun getDemandeAssuranceAction(intent: Intent): String {
            val deepLink = intent.getStringExtra("deeplink")
            // Matching is by substring, so extra text after the path still matches, and boat is
            // tested before moto. A missing extra or no match yields an empty string, which
            // redirectAssuranceDemande ignores. Example: a link ending in /ondemand/moto?src=1
            // gives the moto action.
            return if (deepLink?.contains("applicationmobilemaif://service/ondemand/boat") == true) {
                "fr.gartania.open_service_ondemand_boat"
            } else if (deepLink?.contains("applicationmobilemaif://service/ondemand/moto") == true) {
                "fr.gartania.open_service_ondemand_moto"
            } else ""
        }

        fun redirectAssuranceDemande(activity: MainActivity?, action: String?) {

            // The two branches differ only in the service code; each also sets fromTimeline to
            // true on the launch.
            if (action == "fr.gartania.open_service_ondemand_moto") {
                val intent = Intent(activity, AssuranceClickActivity::class.java).apply {
                    putExtra(
                        "assurance_click_contract_type",
                        ServiceExpress.ServiceCode.FORMULE_USAGE_MOTO
                    )
                    putExtra("fromTimeline", true)
                }
                activity?.startActivity(intent)
                // Clears the MainActivity's intent after launching, so later reads of
                // activity.intent no longer see the consumed deeplink; redirectScreenAction does
                // not do this.
                activity?.intent = null
            } else if (action == "fr.gartania.open_service_ondemand_boat") {
                val intent = Intent(activity, AssuranceClickActivity::class.java).apply {
                    putExtra(
                        "assurance_click_contract_type",
                        ServiceExpress.ServiceCode.FORMULE_USAGE_BATEAU
                    )
                    putExtra("fromTimeline", true)
                }
                activity?.startActivity(intent)
                activity?.intent = null
            }
        }

        fun redirectScreenAction(activity: MainActivity?, deeplinkConfig: DeeplinkConfig) {
            // An empty or null xtor leaves any previously stored queryXtor untouched rather than
            // clearing it.
            if (!TextUtils.isEmpty(deeplinkConfig.xtor)) {
                AppLinkAndShortcuts.SharedAppDeepLink.queryXtor = deeplinkConfig.xtor
            }

            // Actions not listed here fall through with no effect.
            when (deeplinkConfig.action) {

                "fr.gartania.open_screen_contracts" -> {
                    // Tab actions both select the bottom navigation item and initialise that menu,
                    // in this order.
                    activity?.setBottomNavIndex(MenuEnum.CONTRATS)
                    activity?.initMenuFromDeeplink(MenuEnum.CONTRATS)
                }

                "fr.gartania.open_screen_contract" -> {
                    val contractIdIntent = Intent(
                        activity,
                        ContractDetailAllActivity::class.java
                    )

                    val idContract = deeplinkConfig.param
                    // A null param starts nothing, here and in the v2 action.
                    if (idContract != null) {
                        // Looks the contract up among those held in AppData by comparing
                        // cleContrat with the param converted to a product key; if none matches,
                        // firstOrNull puts a null extra and the detail screen still starts.
                        val contractList = AppData.getInstance().contracts
                            .filter { contract -> contract.cleContrat == ProductKeyContract.transformStringKeyToProductKey(idContract) }
                        contractIdIntent.putExtra("contract", contractList.firstOrNull())

                        activity?.startActivity(contractIdIntent)
                    }
                }

                "fr.gartania.open_screen_contract_v2" -> {
                    val contractIdV2Intent = Intent(
                        activity,
                        ContractDetailActivity::class.java
                    )

                    val idContract = deeplinkConfig.param
                    if (idContract != null) {
                        // Unlike the first contract action, the raw id is passed through without
                        // any lookup against stored contracts.
                        contractIdV2Intent.putExtra("intent_contract_id", idContract)

                        activity?.startActivity(contractIdV2Intent)
                    }
                }

                "fr.gartania.open_screen_services" -> {
                    activity?.setBottomNavIndex(MenuEnum.SERVICE)
                    activity?.initMenuFromDeeplink(MenuEnum.SERVICE)
                }

                "fr.gartania.open_screen_contact" -> {
                    activity?.setBottomNavIndex(MenuEnum.CONTACT)
                    activity?.initMenuFromDeeplink(MenuEnum.CONTACT)
                }

                "fr.gartania.open_screen_myaccount" -> {
                    activity?.startActivity(Intent(activity, MyAccountActivity::class.java))
                }

                "fr.gartania.open_screen_timeline" -> {
                    activity?.setBottomNavIndex(MenuEnum.TIMELINE)
                    activity?.initMenuFromDeeplink(MenuEnum.TIMELINE)
                }
            }
        }

    }
}
