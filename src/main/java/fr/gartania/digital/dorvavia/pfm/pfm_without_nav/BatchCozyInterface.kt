package fr.gartania.digital.dorvavia.pfm.pfm_without_nav

import android.content.Context
import android.webkit.JavascriptInterface
import com.google.gson.Gson
import fr.gartania.digital.dorvavia.utils.tracking.batch.BatchTracker
import fr.gartania.digital.dorvavia.utils.tracking.batch.CozyBatchEvent

/**
 *
 * Interface pour permettre le tracking Batch des interactions
 */
class BatchCozyInterface(private val context: Context) {

    /**
     * Appelé via WebView pour tracker des interactions
     * @param jsonEvent string format : {
     *      "event": "VIEW_PFM_roundup",
     *      "label": null,
     *      "tags": null,
     *      "data": null
     *  }
     */
    @JavascriptInterface
    fun batchTrackEvent(jsonEvent: String) {
        // Parses the JSON string sent by the page. Fields set to null or absent in the JSON, such
        // as label, tags and data in the example above, stay null.
        val event = Gson().fromJson(jsonEvent, CozyBatchEvent::class.java)
        BatchTracker.batchTrackThisEvent(context, event.event, event.label, event.tags, event.data)
    }

}
