/*
 * Turns a click on a timeline card into an action chosen by the type of the card's link. Deeplinks
 * either go to Util.downLoadAvisEcheance or are broadcast, webview links open through
 * WebViewDynamicUtil, and PDF links are downloaded under a label taken from the card's media. A
 * card with no link, or with an unmatched link type, does nothing.
 */
package fr.gartania.digital.dorvavia.timeline.utils

import android.app.Activity
import android.content.Intent
import android.view.View
import fr.gartania.digital.dorvavia.backmobile.timeline.models.CarteEntity
import fr.gartania.digital.dorvavia.backmobile.timeline.models.LienEntity
import fr.gartania.digital.dorvavia.backmobile.timeline.models.MediaTypeEntity
import fr.gartania.digital.dorvavia.backmobile.timeline.models.TypeLienEntity
import fr.gartania.digital.dorvavia.utils.DownloadPDF
import fr.gartania.digital.dorvavia.utils.IHMUtils
import fr.gartania.digital.dorvavia.utils.Util
import fr.gartania.digital.dorvavia.webview_process.WebViewDynamicUtil

object TimelineUtils {

    private fun getLinkLabel(carteEntity: CarteEntity): String {
        // Takes the value of the first media whose type is labelAction; when no media matches, the
        // label is an empty string.
        return carteEntity.medias.find { it.type.equals(MediaTypeEntity.labelAction) }?.valeur ?: ""
    }

    private fun openDeeplink(lien: LienEntity, context: Activity, moiMaifContainer: View) {
        // Branch order matters: any URL that passes the first check also passes the plain deeplink
        // check, so that check must come second.
        when {
            IHMUtils.isDeepLink(lien.url) && IHMUtils.ifAvisDecheance(lien.url) -> {
                Util.downLoadAvisEcheance(context, context, moiMaifContainer)
            }
            IHMUtils.isDeepLink(lien.url) -> {
                val intent = Intent().apply {
                    // Receivers must register for this exact action and read the URL from the
                    // "deeplink" extra.
                    action = "timeline.edito.deeplink"
                    putExtra("deeplink", lien.url)
                }
                context.sendBroadcast(intent)
            }
            else -> { }
        }
    }

    fun whichClickActionCard(activity: Activity, view: View, carteEntity: CarteEntity) {
        // A card whose lien is null is ignored.
        carteEntity.lien?.let {
            when (it.type) {
                TypeLienEntity.dEEPLINK -> {
                    openDeeplink(it, activity, view)
                }
                TypeLienEntity.wEBVIEW -> {
                    WebViewDynamicUtil.openUrlDynamicCode(activity, it.url)
                }
                TypeLienEntity.pDF -> {
                    DownloadPDF(activity, getLinkLabel(carteEntity), it.url, null).downloadPdfFile()
                }
                else -> { }
            }
        }
    }

}
