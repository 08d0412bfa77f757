/*
 * Lets a list row report taps and touches to its list. Every method has a default body, so a list
 * overrides only the ones it needs.
 */
package app.applock.ui;

import com.valledex.applock.data.model.AppProtect;

/**
 * What a row of an app list reports. The lists name a tap on the row's lock in three ways
 * (onToggle, onLockToggled, onItemClick); each form reaches the next, so a list answers whichever it
 * implements.
 */
public interface ToggleCallback {
    /** The row's lock was tapped; app holds the state before the tap. */
    default void onToggle(AppProtect app) {
        onLockToggled(app);
    }

    /**
     * This is the end of the chain from onItemClick and onToggle. A list that overrides onToggle
     * without calling this stops both routes here.
     */
    default void onLockToggled(AppProtect app) {
    }

    default void onItemClick(AppProtect app) {
        onToggle(app);
    }

    /** A finger touched the row. */
    default void onTouch() {
    }

    default void onSelectionCleared() {
    }
}
