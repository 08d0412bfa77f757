/*
 * Holds the Application given at construction for code that needs an application-wide context; it
 * does nothing else.
 */
package app.data;

import android.app.Application;

/**
 * The application the repository's data comes from.
 */
public final class AppLockDataSource {
    public final Application application;

    public AppLockDataSource(Application application) {
        this.application = application;
    }
}
