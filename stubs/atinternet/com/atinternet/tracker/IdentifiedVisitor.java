// Stand-in for the AT Internet tracker SDK's IdentifiedVisitor (com.atinternet:Tracker, not
// served here).
package com.atinternet.tracker;

public class IdentifiedVisitor {
    private final Tracker tracker;

    IdentifiedVisitor(Tracker tracker) {
        this.tracker = tracker;
    }

    public Tracker unset() {
        tracker.unsetIdentifiedVisitor();
        return tracker;
    }
}
