// Stand-in for the Google Mobile Ads SDK: the state of each adapter after the SDK has started.
package com.google.android.gms.ads.initialization;

import androidx.annotation.NonNull;

import java.util.Map;

public class InitializationStatus {
    private final Map<String, AdapterStatus> adapterStatusMap;

    public InitializationStatus(@NonNull Map<String, AdapterStatus> adapterStatusMap) {
        this.adapterStatusMap = adapterStatusMap;
    }

    @NonNull
    public Map<String, AdapterStatus> getAdapterStatusMap() {
        return adapterStatusMap;
    }
}
