// Stand-in for the Batch SDK's UserActionSource (com.batch.android:batch-sdk, not served here):
// what triggered an action; null when the app ran it itself.
package com.batch.android;

public interface UserActionSource {
}
