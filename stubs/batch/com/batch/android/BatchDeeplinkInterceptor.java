// Stand-in for the Batch SDK's BatchDeeplinkInterceptor (com.batch.android:batch-sdk, not served
// here). Batch.Actions hands each deep link it opens to the registered interceptor.
package com.batch.android;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.TaskStackBuilder;

public interface BatchDeeplinkInterceptor {
    /**
     * The intent opened when a deep link cannot be: by default the app's launcher intent.
     */
    default Intent getFallbackIntent(Context context) {
        return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    }

    TaskStackBuilder getTaskStackBuilder(Context context, String url);

    Intent getIntent(Context context, String url);
}
