// Stand-in for the AT Internet tracker SDK's Gestures (com.atinternet:Tracker, not served here).
package com.atinternet.tracker;

public class Gestures {
    private final Tracker tracker;

    Gestures(Tracker tracker) {
        this.tracker = tracker;
    }

    public Gesture add(String name) {
        return new Gesture(tracker, name, null, null, null);
    }

    public Gesture add(String name, String chapter1) {
        return new Gesture(tracker, name, chapter1, null, null);
    }

    public Gesture add(String name, String chapter1, String chapter2) {
        return new Gesture(tracker, name, chapter1, chapter2, null);
    }

    public Gesture add(String name, String chapter1, String chapter2, String chapter3) {
        return new Gesture(tracker, name, chapter1, chapter2, chapter3);
    }
}
