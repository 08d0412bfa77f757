/*
 * Reacts to biometric prompt results for the lock screen. Errors and failures are ignored, and
 * success marks the view model unlocked, restores the stored attempt count and closes the
 * activity's task stack.
 */
package app.lockscreen;

import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;

import androidx.biometric.BiometricPrompt;

import app.util.AppPreferences;

import com.valledex.applock.ui.component.lockscreen.LockScreenActivity;

public final class BiometricAuthCallback extends BiometricPrompt.AuthenticationCallback {
    public final LockScreenActivity activity;

    public BiometricAuthCallback(LockScreenActivity lockScreenActivity) {
        this.activity = lockScreenActivity;
    }

    @Override // androidx.biometric.BiometricPrompt.AuthenticationCallback
    public final void onAuthenticationError(int errorCode, CharSequence errString) {
        Intrinsics.checkNotNullParameter(errString, "errString");
    }

    @Override // androidx.biometric.BiometricPrompt.AuthenticationCallback
    public final void onAuthenticationFailed() {

    }

    @Override // androidx.biometric.BiometricPrompt.AuthenticationCallback
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        int i = LockScreenActivity.STATIC_INIT;

        LockScreenViewModel viewModel = activity.getViewModel();
        viewModel.biometricUnlocked = true;
        // Reset the remaining attempts
        viewModel.preferences.edit().putInt("try_count_available", 5).apply();
        // Throws Kotlin's uninitialized-property exception if AppPreferences was never set up; the
        // throw null line is never reached.
        SharedPreferences sharedPreferences = AppPreferences.sharedPreferences;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }
        // This flag is written to the AppPreferences store rather than to viewModel.preferences.
        sharedPreferences.edit().putBoolean("notify_screen_on_off", false).apply();
        // finishAffinity closes this activity and those below it in the task that share its
        // affinity.
        activity.finishAffinity();
    }
}
