package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.batch.android.BatchDeeplinkInterceptor;

public final class FallbackIntentHelper {
    private FallbackIntentHelper() {
    }

    /**
     * What an interceptor gives when it has no fallback of its own: the app's launcher intent, or
     * null when the package has none. The interceptor itself is not consulted.
     */
    @Nullable
    public static Intent buildFallbackIntent(BatchDeeplinkInterceptor interceptor, Context context) {
        return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    }
}
