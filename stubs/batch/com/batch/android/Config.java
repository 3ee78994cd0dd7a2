// Stand-in for the Batch SDK's Config (com.batch.android:batch-sdk, not served here).
package com.batch.android;

public final class Config {
    private final String apiKey;
    private boolean canUseAdvertisingID = true;

    public Config(String apiKey) {
        this.apiKey = apiKey;
    }

    public Config setCanUseAdvertisingID(boolean canUse) {
        this.canUseAdvertisingID = canUse;
        return this;
    }

    public String getApiKey() {
        return apiKey;
    }
}
