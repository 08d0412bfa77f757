package app.registry;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import s7.k_2;

/**
 * Maps a class triple to its decode path list. The key order here is (data, resource, transcode),
 * not the order TranscodeCache uses.
 */
public final class DecodePathCache {

    public final AtomicReference<k_2> lookupKey = new AtomicReference<>();
    public final k0.b_2<k_2, List<Class<?>>>
            pathsByKey = new k0.b_2<>();

    public final void registerDecodePaths(
            Class<?> dataClass,
            Class<?> resourceClass,
            Class<?> transcodeClass,
            List<Class<?>> decodePaths) {
        synchronized (pathsByKey) {
            k_2 key =
                    new k_2(dataClass, resourceClass, transcodeClass);
            // A later call for the same triple replaces the list, and null is stored as given.
            pathsByKey.put(key, decodePaths);
        }
    }
}
