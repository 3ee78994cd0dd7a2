// Stand-in for the Batch SDK's bundled org.json copy (com.batch.android.json, not served here).
package com.batch.android.json;

public class JSONException extends Exception {
    public JSONException(String message) {
        super(message);
    }
}
