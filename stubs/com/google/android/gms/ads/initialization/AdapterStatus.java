// Stand-in for the Google Mobile Ads SDK: the start state of one ad adapter.
package com.google.android.gms.ads.initialization;

import androidx.annotation.NonNull;

public class AdapterStatus {
    private final String description;
    private final int latency;

    public AdapterStatus(@NonNull String description, int latency) {
        this.description = description;
        this.latency = latency;
    }

    @NonNull
    public String getDescription() {
        return description;
    }

    /** Milliseconds the adapter took to start. */
    public int getLatency() {
        return latency;
    }
}
