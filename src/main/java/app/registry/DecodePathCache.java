/*
 * Stores lists of classes keyed by a MultiClassKey built from the data, resource and transcode
 * classes.
 */
package app.registry;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import com.bumptech.glide.util.MultiClassKey;

public final class DecodePathCache {

    public final AtomicReference<MultiClassKey> lookupKey = new AtomicReference<>();
    public final androidx.collection.ArrayMap<MultiClassKey, List<Class<?>>>
            pathsByKey = new androidx.collection.ArrayMap<>();

    public final void registerDecodePaths(
            Class<?> dataClass,
            Class<?> resourceClass,
            Class<?> transcodeClass,
            List<Class<?>> decodePaths) {
        // ArrayMap is not thread-safe, so the write locks on the map itself, and readers need the
        // same lock. A second call with the same three classes replaces the earlier list.
        synchronized (pathsByKey) {
            MultiClassKey key =
                    new MultiClassKey(dataClass, resourceClass, transcodeClass);
            pathsByKey.put(key, decodePaths);
        }
    }
}
