// Stand-in for Batch's AT Internet dispatcher (com.batch.android:atinternet-dispatcher, not
// served here): it keeps the tracker the app gives; this stand-in sends no Batch event to it.
package com.batch.android.dispatcher.atinternet;

import com.atinternet.tracker.Tracker;

public class AtInternetDispatcher {
    private Tracker trackerOverride;

    public void setTrackerOverride(Tracker tracker) {
        this.trackerOverride = tracker;
    }

    public Tracker getTrackerOverride() {
        return trackerOverride;
    }
}
