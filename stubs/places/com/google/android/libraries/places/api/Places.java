// Stand-in for the Places SDK (com.google.android.libraries.places): the served 6.x lacks the
// TypeFilter the app uses. Its client asks the stand-in server for predictions (see PlacesClient).
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

import fr.gartania.digital.dorvavia.BuildConfig;

public final class Places {
    private static String apiKey;

    private Places() {
    }

    public static synchronized void initialize(Context context, String key) {
        apiKey = key;
    }

    public static synchronized boolean isInitialized() {
        return apiKey != null;
    }

    /**
     * A client of the stand-in server at the app's main base URL.
     */
    public static synchronized PlacesClient createClient(Context context) {
        if (apiKey == null) {
            throw new IllegalStateException("Places must be initialized first.");
        }
        return new PlacesClient.ServerPlacesClient(BuildConfig.ENVIRONNEMENTS.get("PROD").get("asteria"), apiKey);
    }
}
