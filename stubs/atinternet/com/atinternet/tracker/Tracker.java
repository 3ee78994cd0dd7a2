// Stand-in for the AT Internet tracker SDK's Tracker (com.atinternet:Tracker, not served here).
// Sent screens and gestures are recorded in memory (see getSentHits); nothing reaches a network.
package com.atinternet.tracker;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Tracker {
    private static final List<Hit> sentHits = new ArrayList<>();

    private final Map<String, Object> configuration;
    private final CustomVars customVars = new CustomVars(null);
    private final Map<String, String> properties = new LinkedHashMap<>();
    private boolean identifiedVisitorSet = true;

    public Tracker(Context context, HashMap<String, Object> configuration) {
        this.configuration = new HashMap<>(configuration);
    }

    public Screens Screens() {
        return new Screens(this);
    }

    public Gestures Gestures() {
        return new Gestures(this);
    }

    /**
     * The tracker's app-level custom vars, sent with every hit of this tracker.
     */
    public CustomVars CustomVars() {
        return customVars;
    }

    public IdentifiedVisitor IdentifiedVisitor() {
        return new IdentifiedVisitor(this);
    }

    public Tracker setProp(String key, String value, boolean persistent) {
        properties.put(key, value);
        return this;
    }

    public Map<String, Object> getConfiguration() {
        return configuration;
    }

    void unsetIdentifiedVisitor() {
        identifiedVisitorSet = false;
    }

    void send(String type, List<String> names, int level2, String campaign, CustomVars screenVars) {
        Map<String, String> vars = new LinkedHashMap<>(customVars.values());
        if (screenVars != null) {
            vars.putAll(screenVars.values());
        }
        Hit hit = new Hit(type, names, level2, campaign, vars, new LinkedHashMap<>(properties),
                identifiedVisitorSet, Privacy.getVisitorMode(), ATInternet.optOutEnabled(null));
        synchronized (sentHits) {
            sentHits.add(hit);
        }
    }

    /**
     * Stand-in only: every screen view and navigation gesture sent so far, oldest first.
     */
    public static List<Hit> getSentHits() {
        synchronized (sentHits) {
            return Collections.unmodifiableList(new ArrayList<>(sentHits));
        }
    }

    /**
     * Stand-in only: one sent hit.
     */
    public static final class Hit {
        /** "screen" for a view, "navigation" for a gesture. */
        public final String type;
        /** The non-null chapters, then the name, as "chapter1::chapter2::name" in the real hit. */
        public final List<String> names;
        public final int level2;
        public final String campaign;
        public final Map<String, String> customVars;
        public final Map<String, String> properties;
        public final boolean identifiedVisitor;
        public final Privacy.VisitorMode visitorMode;
        public final boolean optOut;

        Hit(String type, List<String> names, int level2, String campaign, Map<String, String> customVars,
            Map<String, String> properties, boolean identifiedVisitor, Privacy.VisitorMode visitorMode, boolean optOut) {
            this.type = type;
            this.names = names;
            this.level2 = level2;
            this.campaign = campaign;
            this.customVars = customVars;
            this.properties = properties;
            this.identifiedVisitor = identifiedVisitor;
            this.visitorMode = visitorMode;
            this.optOut = optOut;
        }
    }
}
