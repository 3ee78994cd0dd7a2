// Stand-in for the AT Internet tracker SDK's Screen (com.atinternet:Tracker, not served here).
package com.atinternet.tracker;

import java.util.ArrayList;
import java.util.List;

public class Screen {
    private final Tracker tracker;
    private final List<String> names = new ArrayList<>();
    private final CustomVars customVars;
    private int level2 = -1;
    private String campaign;

    Screen(Tracker tracker, String name, String chapter1, String chapter2, String chapter3) {
        this.tracker = tracker;
        this.customVars = new CustomVars(tracker);
        for (String part : new String[]{chapter1, chapter2, chapter3, name}) {
            if (part != null) {
                names.add(part);
            }
        }
    }

    public Screen setLevel2(int level2) {
        this.level2 = level2;
        return this;
    }

    public void Campaign(String campaignId) {
        this.campaign = campaignId;
    }

    /**
     * Screen-level custom vars; app-level ones added here go to the tracker, as in the real SDK.
     */
    public CustomVars CustomVars() {
        return customVars;
    }

    public void sendView() {
        tracker.send("screen", names, level2, campaign, customVars);
    }
}
