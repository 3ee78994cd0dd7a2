// Stand-in for Batch's AT Internet dispatcher registrar
// (com.batch.android:atinternet-dispatcher, not served here).
package com.batch.android.dispatcher.atinternet;

import android.content.Context;

public class AtInternetRegistrar {
    private static AtInternetDispatcher instance;

    public AtInternetDispatcher getDispatcher(Context context) {
        synchronized (AtInternetRegistrar.class) {
            if (instance == null) {
                instance = new AtInternetDispatcher();
            }
            return instance;
        }
    }
}
