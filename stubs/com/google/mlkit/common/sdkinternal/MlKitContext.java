// Stand-in for ML Kit (not served at a usable version): the registry that hands out ML Kit's
// components; here only the face detection one.
package com.google.mlkit.common.sdkinternal;

import com.google.mlkit.vision.face.internal.zzc;

import java.util.HashMap;
import java.util.Map;

public final class MlKitContext {
    private static final MlKitContext INSTANCE = new MlKitContext();

    private final Map<Class<?>, Object> components = new HashMap<>();

    private MlKitContext() {
        components.put(zzc.class, new zzc());
    }

    public static MlKitContext c() {
        return INSTANCE;
    }

    public <T> T a(Class<T> type) {
        Object component = components.get(type);
        if (component == null) {
            throw new IllegalArgumentException("No ML Kit component " + type.getName());
        }
        return type.cast(component);
    }
}
