/*
 * Bundles the header parsers, source registry, byte-array pool and content resolver into one
 * holder whose fields are each set once in the constructor and then read directly.
 */
package app.decoder;

import android.content.ContentResolver;

import com.bumptech.glide.load.ImageHeaderParser;

import java.util.ArrayList;
import java.util.List;

import app.helper.AllFilesAccessHelper;

import app.pool.ByteArrayPool;

public final class ImageDecoderRegistry {
    public final ImageSourceRegistry decoderRegistry;

    public final ByteArrayPool arrayPool;

    public final ContentResolver resolver;

    public final List<ImageHeaderParser> parsers;

    static {
        // Runs once, when the class is first loaded; the created helper is not kept anywhere.
        new AllFilesAccessHelper();
    }

    /**
     * The raw list is stored as given, so later changes made by the caller show through parsers.
     */
    public ImageDecoderRegistry(ArrayList parsers, ImageSourceRegistry decoderRegistry, ByteArrayPool arrayPool, ContentResolver resolver) {
        this.decoderRegistry = decoderRegistry;
        this.arrayPool = arrayPool;
        this.resolver = resolver;
        this.parsers = parsers;
    }
}
