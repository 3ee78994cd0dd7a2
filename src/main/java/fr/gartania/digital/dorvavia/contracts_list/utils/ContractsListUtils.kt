/*
 * Routes a tap on a contract element to a screen. whichClickActionContract reads the element's
 * link type. Deeplinks go to openDeeplink, which picks a detail activity from the URL text.
 * Webview links open through WebViewDynamicUtil. getContractId supplies the id as the URL's last
 * path segment, and the object keeps no state between calls.
 */
package fr.gartania.digital.dorvavia.contracts_list.utils

import jalnelix.maif.com.models.maif_models.MaifContract
import android.app.Activity
import android.content.Intent
import android.view.View
import fr.gartania.digital.dorvavia.backmobile.ihm.models.IhmVueV2ElementEntity
import fr.gartania.digital.dorvavia.backmobile.ihm.models.IhmVueV2LienEntity
import fr.gartania.digital.dorvavia.backmobile.ihm.models.IhmVueV2LienTypeEntity
import fr.gartania.digital.dorvavia.contract_detail.ContractDetailActivity
import fr.gartania.digital.dorvavia.contract_process.ContractDetailAllActivity
import fr.gartania.digital.dorvavia.utils.IHMUtils
import fr.gartania.digital.dorvavia.webview_process.WebViewDynamicUtil

object ContractsListUtils {

    private fun openDeeplink(link: IhmVueV2LienEntity, activity: Activity, contract: MaifContract?) {
        // A deeplink-typed link whose URL fails IHMUtils.isDeepLink opens nothing.
        if (IHMUtils.isDeepLink(link.url)) {
            val contractId = getContractId(link)
            // "contract2" / "v2" links open the detail screen by id, others get the whole contract
            if (link.url.contains("contract2") || link.url.contains("v2")) {
                val openContractDetailById = Intent(
                    activity,
                    ContractDetailActivity::class.java
                )
                openContractDetailById.putExtra("intent_contract_id", contractId)
                activity.startActivity(openContractDetailById)
            } else {
                val openContractDetail =
                    Intent(activity, ContractDetailAllActivity::class.java)
                openContractDetail.putExtra("contract", contract)
                activity.startActivity(openContractDetail)
            }
        }
    }

    fun whichClickActionContract(
        activity: Activity, view: View,
        elementEntity: IhmVueV2ElementEntity, maifContract: MaifContract?
    ) {
        val lien = elementEntity.lien
        // A null link or any other link type reaches the empty else branch, so the tap is ignored.
        when (lien?.type) {
            IhmVueV2LienTypeEntity.dEEPLINK -> {
                openDeeplink(lien, activity, maifContract)
            }
            IhmVueV2LienTypeEntity.wEBVIEW -> {
                WebViewDynamicUtil.openUrlDynamicCode(activity, lien.url)
            }
            else -> {}
        }
    }

    fun getContractId(linkEntity: IhmVueV2LienEntity?): String? {
        // Kotlin's split never returns an empty list, so last() cannot throw. A URL without a
        // slash returns whole, and a trailing slash yields an empty id.
        val list = linkEntity?.url?.split("/")
        return list?.last()
    }
}
