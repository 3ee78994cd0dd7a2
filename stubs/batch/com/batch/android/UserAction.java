// Stand-in for the Batch SDK's UserAction (com.batch.android:batch-sdk, not served here).
package com.batch.android;

public class UserAction {
    private final String identifier;
    private final UserActionRunnable runnable;

    public UserAction(String identifier, UserActionRunnable runnable) {
        this.identifier = identifier;
        this.runnable = runnable;
    }

    public String getIdentifier() {
        return identifier;
    }

    public UserActionRunnable getRunnable() {
        return runnable;
    }
}
