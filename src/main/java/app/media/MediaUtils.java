/*
 * Static helpers that hex-encode bytes, widen int[] or long[] to long[], and forward calls to
 * MediaMetadataRetriever and android.system.Os file-descriptor functions. The class keeps no
 * state, and each method works only on its arguments.
 */
package app.media;

import android.media.MediaDataSource;
import android.media.MediaMetadataRetriever;
import android.system.ErrnoException;
import android.system.Os;

import java.io.FileDescriptor;
import java.io.Serializable;

public final class MediaUtils {

    /**
     * Each byte becomes two lowercase hex digits, and the builder is sized to exactly twice the
     * length. A negative byte prints its low 8 bits, so -1 gives "ff". An empty array gives "".
     */
    public static String toHexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++) {
            sb.append(String.format("%02x", new Object[]{Byte.valueOf(bytes[i])}));
        }
        return sb.toString();
    }

    /**
     * An int[] is copied into a new array with each value sign-extended. A long[] is returned as
     * the same instance. Any other type, and null, yields null.
     */
    public static long[] toLongArray(Serializable array) {
        if (array instanceof int[]) {
            int[] arr = (int[]) array;
            long[] longs = new long[arr.length];
            for (int i = 0; i < arr.length; i++) {
                longs[i] = arr[i];
            }
            return longs;
        } else if (array instanceof long[]) {
            return (long[]) array;
        }
        return null;
    }

    public static final class MediaDataSourceHelper {

        public static void setDataSource(MediaMetadataRetriever mmr, MediaDataSource dataSource) {
            mmr.setDataSource(dataSource);
        }
    }

    public static final class FileDescriptorHelper {

        public static void close(FileDescriptor fd) throws ErrnoException{
            Os.close(fd);
        }

        public static FileDescriptor dup(FileDescriptor fd) throws ErrnoException {
            return Os.dup(fd);
        }

        /**
         * Returns the resulting file offset. whence takes the lseek constants, such as
         * OsConstants.SEEK_SET.
         */
        public static long seek(FileDescriptor fd, long offset, int whence) throws ErrnoException {
            return Os.lseek(fd, offset, whence);
        }
    }
}
