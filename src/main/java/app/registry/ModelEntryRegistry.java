/*
 * Groups ModelEntry records under string tags and reports which resource classes can be produced
 * for a given data class. getEntries creates a tag's list on first use and records tags in keys in
 * first-use order, and findHandlers walks the tags in that order. Both methods synchronize on the
 * registry instance.
 */
package app.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import com.bumptech.glide.load.ResourceDecoder;

public final class ModelEntryRegistry {

    public final ArrayList<String> keys = new ArrayList<>();
    public final HashMap<String, List<ModelEntry<?, ?>>> entriesByKey = new HashMap<>();

    /**
     * Returns the stored list itself, so entries added to it are seen by later findHandlers calls;
     * asking again for an existing tag adds no duplicate to keys.
     */
    public final synchronized List<ModelEntry<?, ?>> getEntries(String tag) {
        if (!keys.contains(tag)) {
            keys.add(tag);
        }
        List<ModelEntry<?, ?>> entry = entriesByKey.get(tag);
        if (entry == null) {
            entry = new ArrayList();
            entriesByKey.put(tag, entry);
        }
        return entry;
    }

    public final synchronized ArrayList findHandlers(Class dataClass, Class resourceClass) {
        ArrayList resourceClasses;
        resourceClasses = new ArrayList();
        Iterator keyIterator = keys.iterator();
        while (keyIterator.hasNext()) {
            List<ModelEntry<?, ?>> entries = entriesByKey.get((String) keyIterator.next());
            if (entries != null) {
                Iterator<ModelEntry<?, ?>> entryIterator = entries.iterator();
                while (entryIterator.hasNext()) {
                    ModelEntry entry = entryIterator.next();
                    // An entry matches when it accepts a supertype of dataClass and yields a
                    // subtype of resourceClass. For example, an entry (Object, Bitmap) matches a
                    // call (String, Object), and Bitmap is added once even if several tags hold
                    // it.
                    if (entry.modelClass.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(entry.resourceClass)) {

                        if (!resourceClasses.contains(entry.resourceClass)) {
                            resourceClasses.add(entry.resourceClass);
                        }
                    }
                }
            }
        }
        return resourceClasses;
    }

    public static final class ModelEntry<T, R> {

        public final Class<T> modelClass;

        public final Class<R> resourceClass;

        public final ResourceDecoder<T, R> factory;

        public ModelEntry(Class<T> dataClass, Class<R> resourceClass, ResourceDecoder<T, R> register) {
            this.modelClass = dataClass;
            this.resourceClass = resourceClass;
            this.factory = register;
        }
    }
}
