/*
 * Turns URLs into cache file names and writes downloaded streams into a cache subdirectory of the
 * host Context. saveToCache first gets the directory from getNetworkCacheDir, which creates it on
 * demand. It then names the file with buildCacheFileName using tempFile true, so every saved file
 * has ".temp" before its format extension. The source stream is closed whether or not the copy
 * succeeds.
 */
package app.network;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class CacheFileManager {

    public final android.content.Context host;

    public CacheFileManager(android.content.Context host) {
        this.host = host;
    }

    /**
     * Builds the cache file name for the given url; names that are too long are replaced
     * by their MD5 hash.
     */
    public static String buildCacheFileName(String url, CacheFormat format, boolean tempFile) {
        String extension = format.extension;
        if (tempFile) {
            extension = ".temp" + extension;
        }
        String fileName = url.replaceAll("\\W+", "");
        // The allowed name length shrinks with the extension. With ".temp.json" (10 characters) it
        // is 242 - 10 = 232.
        int fileNameOffset = 242 - extension.length();
        if (fileName.length() > fileNameOffset) {
            try {
                MessageDigest messageDigest = MessageDigest.getInstance("MD5");
                // MD5 yields 16 bytes, so a long name becomes 32 hex characters, well under the
                // limit.
                byte[] digest = messageDigest.digest(fileName.getBytes());
                StringBuilder sb = new StringBuilder();
                for (byte b : digest) {
                    sb.append(String.format("%02x", Byte.valueOf(b)));
                }
                fileName = sb.toString();
            } catch (NoSuchAlgorithmException e) {
                // Without MD5 the name is cut to exactly the allowed length.
                fileName = fileName.substring(0, fileNameOffset);
            }
        }
        return "lottie_cache_" + fileName + extension;
    }

    public final File getNetworkCacheDir() {
        File networkCacheDir = new File(host.getCacheDir(), "lottie_network_cache");
        // A plain file at this path is deleted so the directory can be created. The results of
        // delete and mkdirs are not checked.
        if (networkCacheDir.isFile()) {
            networkCacheDir.delete();
        }
        if (!networkCacheDir.exists()) {
            networkCacheDir.mkdirs();
        }
        return networkCacheDir;
    }

    public final File saveToCache(String cacheKey, InputStream source, CacheFormat extension) throws IOException {
        String fileName = buildCacheFileName(cacheKey, extension, true);
        // The same key and format give the same name, so FileOutputStream overwrites an earlier
        // temp file.
        File tempFile = new File(this.getNetworkCacheDir(), fileName);
        try {
            OutputStream output = new FileOutputStream(tempFile);
            try {
                byte[] buffer = new byte[1024];
                int read;
                while ((read = source.read(buffer)) != -1) {
                    output.write(buffer, 0, read);
                }
                output.flush();
            } finally {
                // The output is closed before the outer finally closes the source. The source is
                // still closed if opening the output throws.
                output.close();
            }
        } finally {
            source.close();
        }
        return tempFile;
    }
}
