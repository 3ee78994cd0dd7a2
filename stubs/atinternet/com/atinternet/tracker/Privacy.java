// Stand-in for the AT Internet tracker SDK's Privacy (com.atinternet:Tracker, not served here):
// keeps the visitor mode and the parameters each mode lets through.
package com.atinternet.tracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Privacy {
    public enum VisitorMode {
        OptIn, OptOut, NoConsent, None, Exempt
    }

    /**
     * This stub keeps the mode only in memory for the process, whereas the SDK stores it across
     * launches.
     */
    private static VisitorMode visitorMode = VisitorMode.None;
    private static final Map<VisitorMode, List<String>> includeBuffers = new HashMap<>();

    private Privacy() {
    }

    public static synchronized void setVisitorMode(VisitorMode mode) {
        visitorMode = mode;
    }

    public static synchronized void setVisitorOptOut() {
        visitorMode = VisitorMode.OptOut;
    }

    public static synchronized VisitorMode getVisitorMode() {
        return visitorMode;
    }

    public static synchronized String getVisitorModeString() {
        return visitorMode.name();
    }

    public static synchronized void extendIncludeBuffer(VisitorMode mode, String... keys) {
        List<String> buffer = includeBuffers.get(mode);
        if (buffer == null) {
            buffer = new ArrayList<>();
            includeBuffers.put(mode, buffer);
        }
        for (String key : keys) {
            if (!buffer.contains(key)) {
                buffer.add(key);
            }
        }
    }

    public static synchronized List<String> getIncludeBuffer(VisitorMode mode) {
        List<String> buffer = includeBuffers.get(mode);
        return buffer == null ? new ArrayList<>() : new ArrayList<>(buffer);
    }
}
