/*
 * Dispatches a tapped contract-detail link. Deep links that IHMUtils.ifAvisDecheance accepts start
 * a download through Util. Other deep links are wrapped in an Intent and handed to
 * AllDeepAppLinkManager. Non-deep-link URLs are ignored.
 */
package fr.gartania.digital.dorvavia.contract_detail

import android.content.Intent
import android.view.View

import fr.gartania.digital.dorvavia.applink.AllDeepAppLinkManager
import fr.gartania.digital.dorvavia.backmobile.ihm.models.IhmVueV2LienEntity
import fr.gartania.digital.dorvavia.utils.IHMUtils
import fr.gartania.digital.dorvavia.utils.Util

class ContractDetailUtils {
    companion object {
        fun openDeeplink(
            link: IhmVueV2LienEntity,
            activity: ContractDetailActivity,
            view: View
        ) {
            // Order matters: URLs in this case also pass the plain deep-link test below, so this
            // check must come first.
            if (IHMUtils.isDeepLink(link.url) && IHMUtils.ifAvisDecheance(link.url)) {
                Util.downLoadAvisEcheance(
                    activity,
                    activity,
                    view
                )
            } else if (IHMUtils.isDeepLink(link.url)) {
                val intent = Intent()
                intent.putExtra("deeplink", link.url)
                AllDeepAppLinkManager.redirectAction(
                    activity,
                    intent
                )
            }
        }
    }
}
