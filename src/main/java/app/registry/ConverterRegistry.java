package app.registry;

import java.util.ArrayList;

/**
 * Pairs each data class with its converter, kept in the order entries are added.
 */
public final class ConverterRegistry {
    public final ArrayList<ConverterEntry<?>> entries = new ArrayList<>();

    public static final class ConverterEntry<T> {
        public final Class<T> dataClass;

        public final x6.d_2<T> converter;

        public ConverterEntry(Class<T> cls, x6.d_2<T> dataRegister) {
            this.dataClass = cls;
            this.converter = dataRegister;
        }
    }
}
