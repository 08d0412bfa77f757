/*
 * One abstract method, so a Java lambda or method reference can implement it.
 */
package app.intruder;

import java.io.File;

/**
 * Told which intruder photo was tapped.
 */
public interface IntruderItemListener {
    void onItemClick(File file);
}
