/*
 * Keeps a public list pairing each data class with a Glide Encoder; the list has no locking of its
 * own.
 */
package app.registry;

import java.util.ArrayList;

public final class ConverterRegistry {
    public final ArrayList<ConverterEntry<?>> entries = new ArrayList<>();

    public static final class ConverterEntry<T> {
        public final Class<T> dataClass;

        public final com.bumptech.glide.load.Encoder<T> converter;

        public ConverterEntry(Class<T> cls, com.bumptech.glide.load.Encoder<T> dataRegister) {
            this.dataClass = cls;
            this.converter = dataRegister;
        }
    }
}
