// Stand-in for the Batch SDK's BatchEventData (com.batch.android:batch-sdk, not served here).
package com.batch.android;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps each attribute and tag in memory as given, with no check on keys, tags or their number; a
 * repeated key replaces its value, and both getters hand out the live collections.
 */
public final class BatchEventData {
    private final Map<String, Object> attributes = new HashMap<>();
    private final List<String> tags = new ArrayList<>();

    public BatchEventData put(String key, String value) {
        attributes.put(key, value);
        return this;
    }

    public BatchEventData put(String key, float value) {
        attributes.put(key, value);
        return this;
    }

    public BatchEventData put(String key, double value) {
        attributes.put(key, value);
        return this;
    }

    public BatchEventData put(String key, boolean value) {
        attributes.put(key, value);
        return this;
    }

    public BatchEventData put(String key, int value) {
        attributes.put(key, value);
        return this;
    }

    public BatchEventData put(String key, Date value) {
        attributes.put(key, value);
        return this;
    }

    public BatchEventData addTag(String tag) {
        tags.add(tag);
        return this;
    }

    public Map<String, Object> getAttributes() {
        return attributes;
    }

    public List<String> getTags() {
        return tags;
    }
}
