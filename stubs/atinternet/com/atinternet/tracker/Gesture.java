// Stand-in for the AT Internet tracker SDK's Gesture (com.atinternet:Tracker, not served here).
package com.atinternet.tracker;

import java.util.ArrayList;
import java.util.List;

public class Gesture {
    private final Tracker tracker;
    private final List<String> names = new ArrayList<>();
    private int level2 = -1;

    Gesture(Tracker tracker, String name, String chapter1, String chapter2, String chapter3) {
        this.tracker = tracker;
        for (String part : new String[]{chapter1, chapter2, chapter3, name}) {
            if (part != null) {
                names.add(part);
            }
        }
    }

    public Gesture setLevel2(int level2) {
        this.level2 = level2;
        return this;
    }

    /**
     * This stub only records the hit through Tracker.send, whereas the real SDK sends it over the
     * network.
     */
    public void sendNavigation() {
        tracker.send("navigation", names, level2, null, null);
    }
}
