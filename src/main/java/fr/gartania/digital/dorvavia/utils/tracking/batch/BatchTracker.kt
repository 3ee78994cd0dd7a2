/*
 * Provides static helpers that hand screen and event tracking to the identically named tracker in
 * another package. It keeps the last account-creation event in companion state that every caller
 * shares.
 */
package fr.gartania.digital.dorvavia.utils.tracking.batch

import android.content.Context

class BatchTracker {
    companion object {
        private var lastTracker: String?=null

        fun getLastTracker(): String? {
            return lastTracker
        }

        fun setLastTracker(lastTracker: String?) {
            this.lastTracker = lastTracker
        }

        fun trackThisScreen(event: String) {
            // The fully qualified name is needed because this class shares its simple name with
            // the target.
            fr.dorvavia.trackers.BatchTracker.trackThisScreen(event)
        }

        fun batchTrackThisEvent(context: Context, event:String, label:String?=null, tags: ArrayList<String>?=null, datas: Map<String, Any>?=null){
            fr.dorvavia.trackers.BatchTracker.batchTrackThisEvent(context,event,label,tags,datas)
        }

        // Ignores repeated events; only the "known e-mail" error is forwarded as a view event.
        fun batchTrackCreationCompteEvent(context: Context, event:String, label:String?=null, tags: ArrayList<String>?=null, datas: Map<String, Any>?=null){
            // This compares against whatever any caller stored last, including through
            // setLastTracker, so setting null lets the same event pass again.
            if(event==lastTracker)return
            if(event=="erreur-mail-connu") batchTrackThisEvent(context,TrackingConstantBatch.BatchViews.VIEW_EMAIL_EXISTANT)

            lastTracker=event
        }
    }


}
