/*
 * Supplies load data for Uri models whose path has no "video" segment, and only for sized requests
 * of up to 512x384; larger or unsized requests get null. LocalUriLoaderFactory stores the Context
 * it is given and builds a new LocalUriLoader on each c call, and that loader keeps the
 * application context. In b, that context's ContentResolver is handed to y6.a_2.c together with
 * the Uri, and the Uri also becomes the key r7.d_2.
 */
package app.glide.loader;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import androidx.activity.m_2;

import d7.p_2;
import d7.q_2;
import d7.t_2;

import java.io.InputStream;

import x6.i_2;

public final class LocalUriLoader implements p_2 {
    /**
     * Taken from getApplicationContext in the constructor, so the loader holds the application
     * context rather than the caller's own context.
     */
    public final Context appContext;

    public LocalUriLoader(Context context) {
        this.appContext = context.getApplicationContext();
    }

    @Override
    public final boolean a(Object obj) {
        Uri model = (Uri) obj;
        // The segment must equal "video" exactly; VideoUriLoader tests the opposite, so a Uri that
        // passes m_2.w is accepted by only one of the two loaders.
        return m_2.w(model) && !model.getPathSegments().contains("video");
    }

    @Override
    public final p_2.a_2 b(Object obj, int width, int height, i_2 options) {
        Uri model = (Uri) obj;
        p_2.a_2 loadData;
        // Thumbnails are only served for sized requests of at most 512x384
        if (width != Integer.MIN_VALUE && height != Integer.MIN_VALUE && width <= 512 && height <= 384) {
            r7.d_2 key = new r7.d_2(model);
            Object ignored = y6.a_2.a_3.b;
            ContentResolver contentResolver = this.appContext.getContentResolver();
            y6.a_2 fetcher = y6.a_2.c(this.appContext, model, new y6.a_2.a_3(contentResolver));
            loadData = new p_2.a_2<>(key, fetcher);
        } else {
            // A null result tells the caller that this loader does not serve the request.
            loadData = null;
        }
        return loadData;
    }

    public static final class LocalUriLoaderFactory implements q_2<Uri, InputStream> {
        public final Context appContext;

        public LocalUriLoaderFactory(Context context) {
            this.appContext = context;
        }

        @Override
        public final p_2<Uri, InputStream> c(t_2 factory) {
            return new LocalUriLoader(this.appContext);
        }
    }
}
