/*
 * Stores t_2 values under a key built from the resource, transcode and data classes, locking on
 * the store for each write. DEFAULT_TRANSCODER, built entirely from Object.class with an empty
 * list, is stored whenever registerTranscoder is given null.
 */
package app.registry;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import l7.g_2;

import z6.k_2;
import z6.t_2;

public final class TranscodeCache {

    public static final t_2<?, ?, ?> DEFAULT_TRANSCODER =
            new t_2(
                    Object.class,
                    Object.class,
                    Object.class,
                    Collections.singletonList(
                            new k_2(
                                    Object.class,
                                    Object.class,
                                    Object.class,
                                    Collections.emptyList(),
                                    new g_2<>(),
                                    null)),
                    null);
    public final k0.b_2<s7.k_2, t_2<?, ?, ?>> transcoders =
            new k0.b_2<>();
    public final AtomicReference<s7.k_2> lookupKey = new AtomicReference<>();

    public final void registerTranscoder(
            Class<?> resourceClass,
            Class<?> transcodeClass,
            Class<?> dataClass,
            t_2<?, ?, ?> transcoder) {
        synchronized (transcoders) {
            s7.k_2 key =
                    new s7.k_2(resourceClass, transcodeClass, dataClass);
            // Because null is replaced by the default, no null value is ever stored. The key takes
            // resourceClass, transcodeClass and dataClass in that order, and any lookup must build
            // it the same way.
            transcoders.put(key, transcoder == null ? DEFAULT_TRANSCODER : transcoder);
        }
    }
}
