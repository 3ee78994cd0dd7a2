// Stand-in for the AT Internet tracker SDK's CustomVars (com.atinternet:Tracker, not served
// here). Vars are held by id, as remove names them; a recorded hit shows them as "x1" for app
// var 1 and "f1" for screen var 1.
package com.atinternet.tracker;

import java.util.LinkedHashMap;
import java.util.Map;

public class CustomVars {
    /** The tracker that takes app-level vars added through a screen; null for the tracker's own. */
    private final Tracker tracker;
    private final Map<String, CustomVar> vars = new LinkedHashMap<>();

    CustomVars(Tracker tracker) {
        this.tracker = tracker;
    }

    public synchronized CustomVar add(int varId, String value, CustomVar.CustomVarType type) {
        if (tracker != null && type == CustomVar.CustomVarType.App) {
            return tracker.CustomVars().add(varId, value, type);
        }
        CustomVar customVar = new CustomVar(varId, value, type);
        vars.put(String.valueOf(varId), customVar);
        return customVar;
    }

    public synchronized void remove(String varId) {
        vars.remove(varId);
    }

    synchronized Map<String, String> values() {
        Map<String, String> values = new LinkedHashMap<>();
        for (CustomVar customVar : vars.values()) {
            String prefix = customVar.getType() == CustomVar.CustomVarType.App ? "x" : "f";
            values.put(prefix + customVar.getId(), customVar.getValue());
        }
        return values;
    }
}
