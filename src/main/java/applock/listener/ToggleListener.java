/*
 * One abstract method, so a Java lambda or method reference can implement it.
 */
package applock.listener;

import com.valledex.applock.data.model.AppProtect;

/** Flips the lock of an app; item holds the state before the tap. */
public interface ToggleListener {
    void toggleLock(AppProtect item);
}
