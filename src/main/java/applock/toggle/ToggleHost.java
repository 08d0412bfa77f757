/*
 * Lets the toggle listener reach the view model without depending on a concrete screen class.
 */
package applock.toggle;

import app.protect.AppProtectViewModel;

/** Gives LockToggleListener the view model that stores a lock. */
public interface ToggleHost {
    AppProtectViewModel getLockViewModel();
}
