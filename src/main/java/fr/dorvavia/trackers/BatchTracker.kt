/*
 * Sends events and a user attribute to the Batch SDK. batchTrackThisEvent picks a path from which
 * of tags and datas are given. A bare event goes through trackThisScreen. Data and tags are first
 * packed into a BatchEventData by getEventBatchData and getEventBatchTags. Each event reaches
 * Batch from a one-shot Timer one second after the call, on the timer's thread.
 */
package fr.dorvavia.trackers

import android.content.Context
import android.util.Log
import com.batch.android.Batch
import com.batch.android.BatchEventData
import java.util.Date
import java.util.Timer
import java.util.TimerTask

class BatchTracker {
    companion object {
        /**
         * When tags and datas are both null, the bare event goes through trackThisScreen and label
         * is not used. When only datas is given, it is sent with label only if it is non-empty.
         * Tags go out only together with non-empty datas, so tags with null or empty datas send
         * nothing.
         */
        fun batchTrackThisEvent(
            context: Context,
            event: String,
            label: String? = null,
            tags: ArrayList<String>? = null,
            datas: Map<String, Any>? = null
        ) {
            val id = Batch.User.getIdentifier(context)
            if (id != null) {
                Log.d("BATCH ID Identifier", id)
            }
            if (tags == null && datas == null) {
                // Event only
                trackThisScreen(event)
            } else if (tags == null && datas != null) {
                // Event + Label + Event Data
                if (datas.isNotEmpty()) {
                    val data = getEventBatchData(datas)
                    // This non-daemon Timer fires once after 1000 ms, and cancel() inside run lets
                    // its thread end after the send.
                    val timer = Timer("tracker", false)
                    timer.schedule(object : TimerTask() {
                        override fun run() {
                            timer.cancel()
                            Batch.User.trackEvent(event, label, data)
                        }
                    }, 1000)
                }
            } else if (tags != null && datas != null && datas.isNotEmpty() ) {
                // Event + Label + Event Data + Event tags
                val data = getEventBatchData(datas)
                val timer = Timer("tracker", false)
                timer.schedule(object: TimerTask() {
                    override fun run() {
                        timer.cancel()
                        // If no entry of datas had a supported type, data is null and the event
                        // goes out without data or tags.
                        Batch.User.trackEvent(event, label, data?.let { getEventBatchTags(it, tags) })
                    }
                }, 1000)
            }
        }


        /**
         * Creates the BatchEventData on the first value of type Float, Double, String, Boolean,
         * Int or Date, and skips values of other types. Example: mapOf("a" to 1, "b" to 2L) gives
         * data holding only "a", while mapOf("b" to 2L) gives null. Separate branches let each
         * smart cast pick the typed put overload.
         */
        private fun getEventBatchData(datas: Map<String, Any>): BatchEventData? {
            var data: BatchEventData? = null
            for ((k, v) in datas) {
                if (v is Float) {
                    data = data ?: BatchEventData()
                    data.put(k, v)
                }else if (v is Double) {
                    data = data ?: BatchEventData()
                    data.put(k, v)
                } else if (v is String) {
                    data = data ?: BatchEventData()
                    data.put(k, v)
                } else if (v is Boolean) {
                    data = data ?: BatchEventData()
                    data.put(k, v)
                } else if (v is Int) {
                    data = data ?: BatchEventData()
                    data.put(k, v)
                } else if (v is Date) {
                    data = data ?: BatchEventData()
                    data.put(k, v)
                }

            }
            return data
        }

        /**
         * Tags are added to the passed object itself, and that same object is returned.
         */
        internal fun getEventBatchTags(dataEvent: BatchEventData, tags: ArrayList<String>): BatchEventData {
            for (tag in tags) {
                dataEvent.addTag(tag)
            }

            return dataEvent

        }

        fun trackThisScreen(event : String) {
            val timer = Timer("tracker", false)
            timer.schedule(object : TimerTask() {
                override fun run() {
                    timer.cancel()
                    Batch.User.trackEvent(event)
                }
            }, 1000)
        }

        /**
         * The attribute is applied only when save() runs on the editor.
         */
        fun saveAttribute(key:String, value:Boolean){
            val dataEditor = Batch.User.editor()
            dataEditor.setAttribute(key, value)
            dataEditor.save()
        }

    }
}
