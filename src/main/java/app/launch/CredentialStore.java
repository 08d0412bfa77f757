/*
 * Abstract base that adds storage fields to the lock activity. Both saved values start empty until
 * CredentialRestoreAction fills them, and subclasses supply openNextScreen.
 */
package app.launch;

import android.content.SharedPreferences;

import app.base.BaseLockActivity;

/**
 * The launch screen's saved lock: CredentialRestoreAction copies the stored pattern and PIN here,
 * then opens the next screen once the splash delay has passed.
 */
public abstract class CredentialStore extends BaseLockActivity {
    public SharedPreferences sharedPreferences;

    public String savedPattern = "";

    public String savedPin = "";

    public abstract void openNextScreen();
}
