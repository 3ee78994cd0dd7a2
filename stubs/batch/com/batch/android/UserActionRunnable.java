// Stand-in for the Batch SDK's UserActionRunnable (com.batch.android:batch-sdk, not served here).
package com.batch.android;

import android.content.Context;

import com.batch.android.json.JSONObject;

public interface UserActionRunnable {
    void performAction(Context context, String identifier, JSONObject args, UserActionSource source);
}
