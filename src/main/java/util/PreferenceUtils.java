/*
 * Small shared helpers: one writes a single boolean preference, the other hands a fragment the
 * view-model store of its host activity.
 */
package util;

import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

/**
 * Preference and view-model-store helpers shared by the screens.
 */
public final class PreferenceUtils {
    private PreferenceUtils() {
    }

    public static void putBoolean(SharedPreferences preferences, String key, boolean value) {
        // apply() commits the change in memory at once and writes it to disk in the background, so
        // a read right after sees the new value.
        preferences.edit().putBoolean(key, value).apply();
    }

    /** The store of the fragment's activity, so fragments of one screen share its view models. */
    public static ViewModelStore activityViewModelStore(Fragment fragment, String expression) {
        // requireActivity() throws when the fragment is not attached, so call this only from
        // onCreate onward.
        return fragment.requireActivity().getViewModelStore();
    }
}
