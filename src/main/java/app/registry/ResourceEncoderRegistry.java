/*
 * Keeps an ordered list of ResourceEncoders, each with the class it handles, and findEncoder
 * returns the first one that fits.
 */
package app.registry;

import java.util.ArrayList;

import com.bumptech.glide.load.ResourceEncoder;

public final class ResourceEncoderRegistry {
    public final ArrayList<EncoderEntry<?>> encoders = new ArrayList<>();

    public static final class EncoderEntry<T> {
        public final Class<T> type;

        public final ResourceEncoder<T> encoder;

        public EncoderEntry(Class<T> cls, ResourceEncoder<T> encoder) {
            this.type = cls;
            this.encoder = encoder;
        }
    }

    public final synchronized <Z> ResourceEncoder<Z> findEncoder(Class<Z> type) {
        int size = this.encoders.size();
        for (int i = 0; i < size; i++) {
            EncoderEntry encoderEntry = this.encoders.get(i);
            // The first match in list order wins: with entries for Object and then Bitmap, asking
            // for Bitmap returns the Object encoder. If nothing matches, the method returns null.
            if (encoderEntry.type.isAssignableFrom(type)) {
                return (ResourceEncoder<Z>) encoderEntry.encoder;
            }
        }
        return null;
    }
}
