package app.network;

/**
 * File formats for cache entries, each holding the extension that toString returns.
 */
public enum CacheFormat {
    JSON(".json"),
    ZIP(".zip");

    public final String extension;

    CacheFormat(String extension) {
        this.extension = extension;
    }

    @Override
    public final String toString() {
        return extension;
    }
}
