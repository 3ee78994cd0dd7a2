// Stand-in for the AT Internet tracker SDK (com.atinternet:Tracker, not served here).
package com.atinternet.tracker;

import android.content.Context;

public final class ATInternet {
    private static boolean optOut;

    private ATInternet() {
    }

    public static void optOut(Context context, boolean enabled) {
        optOut = enabled;
    }

    public static boolean optOutEnabled(Context context) {
        return optOut;
    }
}
