/*
 * Reads tracking instructions from a key-value map and sends either a screen hit or a navigation
 * hit to the tracking helper, depending on the "type" value.
 */
package fr.gartania.digital.dorvavia.devis_simulation

import android.content.Context
import fr.gartania.digital.dorvavia.backmobile.ihm.models.IhmVueV2PlanDeMarquageEntity
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper

class IhmPlanMarquageUtils {

    companion object {

        /**
         * Keys other than type, chapter and navigation are ignored. If the map is null, type stays
         * empty and nothing is sent. With chapter "a" and navigation "b", a screen hit is sent as
         * "b::a", while a gesture hit passes chapter first.
         */
        fun sendPlanMarquage(context: Context, planDeMarquageEntity: IhmVueV2PlanDeMarquageEntity) {
            var type = ""
            var chapter = ""
            var navigation = ""

            planDeMarquageEntity.atInternet?.forEach { (key, value) ->
                when (key) {
                    "type" -> type = value
                    "chapter" -> chapter = value
                    "navigation" -> navigation = value
                }
            }
            if (type == "screen") {
                TrackingHelper.trackThisScreen(context, navigation + "::" + chapter)
            } else if (type == "gesture") {
                TrackingHelper.trackNavigation(context, chapter, navigation)
            }
        }
    }
}
