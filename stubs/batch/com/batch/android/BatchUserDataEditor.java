// Stand-in for the Batch SDK's BatchUserDataEditor (com.batch.android:batch-sdk, not served
// here): changes are kept until save() hands them to Batch.User.
package com.batch.android;

import java.util.HashMap;
import java.util.Map;

public final class BatchUserDataEditor {
    private final Map<String, Object> changes = new HashMap<>();

    BatchUserDataEditor() {
    }

    public BatchUserDataEditor setAttribute(String key, boolean value) {
        changes.put(key, value);
        return this;
    }

    public BatchUserDataEditor setAttribute(String key, String value) {
        changes.put(key, value);
        return this;
    }

    public void save() {
        Batch.User.saveAttributes(changes);
    }
}
