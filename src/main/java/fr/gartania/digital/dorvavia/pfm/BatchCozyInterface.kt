/*
 * Gives a WebView page one JavaScript-callable method. The method parses a JSON event string and
 * forwards its fields to BatchTracker.
 */
package fr.gartania.digital.dorvavia.pfm

import android.content.Context
import android.webkit.JavascriptInterface

import com.google.gson.Gson

import fr.gartania.digital.dorvavia.utils.tracking.batch.BatchTracker
import fr.gartania.digital.dorvavia.utils.tracking.batch.CozyBatchEvent

class BatchCozyInterface(private val context: Context) {
    @JavascriptInterface
    fun batchTrackEvent(jsonEvent: String) {
        val gson = Gson()
        // Android calls this on a WebView background thread. The JSON keys must match
        // CozyBatchEvent's event, label, tags and data fields.
        val cozyEvent = gson.fromJson(jsonEvent, CozyBatchEvent::class.java)
        BatchTracker.batchTrackThisEvent(context, cozyEvent.event, cozyEvent.label, cozyEvent.tags, cozyEvent.data)
    }
}
