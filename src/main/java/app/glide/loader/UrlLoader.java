/*
 * Adapts java.net.URL models by wrapping each URL in an h_2 and passing it, with the size and
 * options, to the loader obtained from t_2.c for h_2 to InputStream.
 */
package app.glide.loader;

import d7.h_2;
import d7.p_2;
import d7.q_2;
import d7.t_2;

import java.io.InputStream;
import java.net.URL;

import x6.i_2;

public final class UrlLoader implements p_2 {
    public final p_2<h_2, InputStream> urlLoader;

    public UrlLoader(p_2<h_2, InputStream> urlLoader) {
        this.urlLoader = urlLoader;
    }

    @Override
    public final boolean a(Object obj) {
        URL url = (URL) obj;
        // Accepts every URL; whether a URL can be served is left to the delegate's b.
        return true;
    }

    @Override
    public final p_2.a_2 b(Object obj, int width, int height, i_2 options) {
        URL model = (URL) obj;
        h_2 glideUrl = new h_2(model);
        // The delegate's result, including null, is returned unchanged.
        return this.urlLoader.b(glideUrl, width, height, options);
    }

    public static final class UrlLoaderFactory implements q_2<URL, InputStream> {
        @Override
        public final p_2<URL, InputStream> c(t_2 factory) {
            // The delegate is looked up once, when the factory builds the loader.
            return new UrlLoader(factory.c(h_2.class, InputStream.class));
        }
    }
}
