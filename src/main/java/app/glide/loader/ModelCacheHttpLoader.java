/*
 * Resolves HTTP loads for d7.h_2 models. b first passes the model through an optional cache,
 * shared by every loader that one factory builds, and then pairs the resulting model with an
 * HttpUrlFetcher. The fetcher uses the timeout read from the request options. The first model
 * stored under a lookup key is kept, and later requests whose lookup finds it reuse that instance
 * as both the load key and the fetch source.
 */
package app.glide.loader;

import com.bumptech.glide.load.data.HttpUrlFetcher;

import d7.o_2;
import d7.p_2;
import d7.q_2;
import d7.t_2;

import java.io.InputStream;
import java.util.ArrayDeque;

import x6.h_2;
import x6.i_2;

public final class ModelCacheHttpLoader implements p_2 {
    /**
     * Request option that b reads for the HttpUrlFetcher timeout; it is built from 2500 and the
     * HttpGlideUrlLoader timeout key string.
     */
    public static final h_2<Integer> TIMEOUT = h_2.a(2500, "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout");
    /**
     * May be null; b then skips caching and fetches the model as passed.
     */
    public final o_2<d7.h_2, d7.h_2> modelCache;

    public ModelCacheHttpLoader(o_2<d7.h_2, d7.h_2> modelCache) {
        this.modelCache = modelCache;
    }

    @Override
    public final boolean a(Object obj) {
        d7.h_2 url = (d7.h_2) obj;
        return true;
    }

    @Override
    public final p_2.a_2 b(Object obj, int width, int height, i_2 options) {
        d7.h_2 url = (d7.h_2) obj;
        o_2<d7.h_2, d7.h_2> modelCache = this.modelCache;
        if (modelCache != null) {
            o_2.a_2 lookupKey = o_2.a_2.a(url);
            s7.i_2 cache = modelCache.a;
            d7.h_2 cachedUrl = (d7.h_2) cache.a(lookupKey);
            ArrayDeque arrayDeque = o_2.a_2.d;
            synchronized (arrayDeque) {
                // The lookup key goes back into the static queue o_2.a_2.d once it has been used;
                // that queue is shared by all loaders, so the offer is made under its lock.
                arrayDeque.offer(lookupKey);
            }
            if (cachedUrl == null) {
                // A fresh key is built for the stored entry because lookupKey has already been
                // handed back to the queue.
                o_2.a_2 key = o_2.a_2.a(url);
                cache.d(key, url);
            } else {
                // On a cache hit, the stored instance replaces the incoming one for both the key
                // and the fetch.
                url = cachedUrl;
            }
        }
        int timeout = options.c(TIMEOUT).intValue();
        return new p_2.a_2<>(url, new HttpUrlFetcher(url, timeout));
    }

    public static final class ModelCacheLoaderFactory implements q_2<d7.h_2, InputStream> {
        /**
         * One cache per factory, shared by every loader that its c method returns.
         */
        public final o_2<d7.h_2, d7.h_2> cache = new o_2<>();

        @Override
        public final p_2<d7.h_2, InputStream> c(t_2 factory) {
            return new ModelCacheHttpLoader(this.cache);
        }
    }
}
