/*
 * Supplies load data for Uri models that have a "video" path segment, the counterpart of
 * LocalUriLoader. It serves only sized requests of up to 512x384 whose options carry the value -1
 * under e0_2.d. It uses the application context's ContentResolver with y6.a_2.b_2, where
 * LocalUriLoader uses y6.a_2.a_3, and the Uri itself is the key r7.d_2. VideoUriLoaderFactory
 * builds a new loader from its stored Context on each c call.
 */
package app.glide.loader;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import androidx.activity.m_2;

import d7.p_2;
import d7.q_2;
import d7.t_2;

import g7.e0_2;

import java.io.InputStream;

import x6.i_2;

public final class VideoUriLoader implements p_2 {
    public final Context appContext;

    public VideoUriLoader(Context context) {
        this.appContext = context.getApplicationContext();
    }

    @Override
    public final boolean a(Object obj) {
        Uri model = (Uri) obj;
        // The segment must equal "video" exactly; the reverse test in LocalUriLoader.a keeps both
        // loaders from accepting the same Uri.
        return m_2.w(model) && model.getPathSegments().contains("video");
    }

    @Override
    public final p_2.a_2 b(Object obj, int width, int height, i_2 options) {
        Uri model = (Uri) obj;
        // Thumbnails are only served for sized requests of at most 512x384 that ask for frame -1
        if (width != Integer.MIN_VALUE && height != Integer.MIN_VALUE && width <= 512 && height <= 384) {
            // The option is read only after the size test passes.
            Long frame = options.c(e0_2.d);
            // An absent option (null) or any other value, such as 0, falls through to null, as
            // does a failed size test.
            if (frame != null && frame.longValue() == -1L) {
                r7.d_2 key = new r7.d_2(model);
                Object ignored = y6.a_2.b_2.b;
                ContentResolver contentResolver = this.appContext.getContentResolver();
                y6.a_2 fetcher = y6.a_2.c(this.appContext, model, new y6.a_2.b_2(contentResolver));
                return new p_2.a_2<>(key, fetcher);
            }
        }
        return null;
    }

    public static final class VideoUriLoaderFactory implements q_2<Uri, InputStream> {
        public final Context appContext;

        public VideoUriLoaderFactory(Context context) {
            // Stored as given; the loader converts it to the application context.
            this.appContext = context;
        }

        @Override
        public final p_2<Uri, InputStream> c(t_2 factory) {
            return new VideoUriLoader(this.appContext);
        }
    }
}
