/*
 * Checks a drawn unlock pattern against the service's stored one and drives the lock service's
 * response. A match resets the retry budget to 5, cancels a showing wrong-password toast and
 * unlocks through unlockAndReset. A mismatch spends one try and starts the retry countdown when
 * tries run out. It then redraws the entered dots, shows the toast and counts toward the intruder
 * threshold. At the threshold it captures a photo when intruder mode is on, or records the time
 * when it is off. All the state read and written here lives on the service.
 */
package app.click;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;


import app.binding.ActivityLockScreenBinding;
import com.valledex.applock.data.model.Dot;
import com.valledex.applock.service.UsageManageService;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import pattern.LockPatternListener;
import app.util.AppPreferences;
import app.util.ListUtils;

public final class PatternCallbackImpl implements LockPatternListener {

    public final UsageManageService service;

    public PatternCallbackImpl(UsageManageService usageManageService) {
        this.service = usageManageService;
    }

    @Override // pattern.LockPatternListener
    public final void onPatternStart() {
        System.out.print((Object) null);
    }

    @Override // pattern.LockPatternListener
    public final void onPatternDetected(ArrayList arrayList) {
        UsageManageService usageManageService = this.service;
        // pendingEvents is what the drawn list is compared against. When it is null, no drawn
        // pattern can match, so every attempt is handled as wrong.
        ArrayList arrayList2 = usageManageService.pendingEvents;
        boolean toastHidden = true;
        if (arrayList2 != null) {
            usageManageService.isDisabled = ListUtils.isSameList(arrayList2, arrayList);
            if (!usageManageService.isDisabled) {
                // Worked example: starting from 5, the fifth wrong pattern brings the count to 0.
                // That starts the countdown and sets the budget to 1, so each further wrong
                // pattern hits 0 again.
                int remainingTries = usageManageService.tryCountAvailable - 1;
                usageManageService.tryCountAvailable = remainingTries;
                if (remainingTries == 0) {
                    // countdownRunning keeps a timer already in progress from being restarted. The
                    // budget is reset either way.
                    if (!usageManageService.countdownRunning) {
                        usageManageService.retryCountdownTimer.start();
                    }
                    usageManageService.tryCountAvailable = 1;
                    // AppPreferences must be initialised before any attempt, otherwise this path
                    // throws UninitializedPropertyAccessException.
                    SharedPreferences sharedPreferences2 = AppPreferences.sharedPreferences;
                    if (sharedPreferences2 != null) {
                        sharedPreferences2.edit().putInt("try_count_available", 1).apply();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                        throw null;
                    }
                }
            } else {
                usageManageService.tryCountConfig.getClass();
                // A correct pattern restores the full budget of 5, both in preferences and in the
                // service field.
                AppPreferences.putInt(5, "try_count_available");
                usageManageService.tryCountAvailable = 5;
            }
        } else {
            usageManageService.isDisabled = false;
        }
        // Only a match gets here with isDisabled true. The branch returns, so none of the failure
        // handling below runs after an unlock.
        if (usageManageService.isDisabled) {
            Toast toast = usageManageService.wrongPasswordToast;
            if (toast == null) {
                Intrinsics.throwUninitializedPropertyAccessException("patternToast");
                throw null;
            }
            View view = toast.getView();
            // A toast with a null view counts as not shown, so cancel is skipped.
            if (view != null && view.isShown()) {
                toastHidden = false;
            }
            if (!toastHidden) {
                Toast toast2 = usageManageService.wrongPasswordToast;
                if (toast2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("patternToast");
                    throw null;
                }
                toast2.cancel();
            }
            SharedPreferences sharedPreferences3 = AppPreferences.sharedPreferences;
            if (sharedPreferences3 != null) {
                // The flag is written before unlockAndReset is called.
                sharedPreferences3.edit().putBoolean("notify_screen_on_off", false).apply();
                usageManageService.unlockAndReset();
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                throw null;
            }
        }
        ActivityLockScreenBinding activityLockScreenBinding = usageManageService.lockBinding;
        if (activityLockScreenBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lockBinding");
            throw null;
        }
        // An empty drawn pattern skips the redraw and the toast, and below it also skips the
        // failure count. Empty input still costs a try but is not counted as an intruder failure.
        if (!activityLockScreenBinding.lockPattern.getPattern().isEmpty()) {
            ActivityLockScreenBinding activityLockScreenBinding2 = usageManageService.lockBinding;
            if (activityLockScreenBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("lockBinding");
                throw null;
            }
            List<Dot> pattern = activityLockScreenBinding2.lockPattern.getPattern();
            ActivityLockScreenBinding activityLockScreenBinding3 = usageManageService.lockBinding;
            if (activityLockScreenBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("lockBinding");
                throw null;
            }
            // toList takes a snapshot, so showPattern gets a list separate from the view's live
            // pattern.
            List patternCopy = CollectionsKt.toList(pattern);
            activityLockScreenBinding3.lockPattern.showPattern(2, patternCopy);
            Toast toast3 = usageManageService.wrongPasswordToast;
            if (toast3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("patternToast");
                throw null;
            }
            View view2 = toast3.getView();
            // The toast is shown only when its view exists and is not already on screen, so a
            // visible toast is not restarted.
            boolean shouldShow = view2 != null && !view2.isShown();
            if (shouldShow) {
                Toast toast4 = usageManageService.wrongPasswordToast;
                if (toast4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("patternToast");
                    throw null;
                }
                toast4.show();
            }
        }

        // The intruder setting is read from preferences on every attempt. intruderCount is the
        // failure count at which the threshold actions fire.
        boolean intruderEnabled = AppPreferences.getBoolean("intruder_enable", false);
        int intruderThreshold = usageManageService.intruderCount;
        if (intruderEnabled) {
            ActivityLockScreenBinding activityLockScreenBinding4 = usageManageService.lockBinding;
            if (activityLockScreenBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("lockBinding");
                throw null;
            }
            if (!activityLockScreenBinding4.lockPattern.getPattern().isEmpty()) {
                int failures = usageManageService.authFailureCount + 1;
                usageManageService.authFailureCount = failures;
                // For example, with a threshold of 3 the third non-empty wrong pattern captures a
                // photo. Nothing here resets authFailureCount, so each later failure captures
                // again.
                if (failures >= intruderThreshold) {
                    usageManageService.captureIntruderPhoto();
                    AppPreferences.putBoolean("have_hacker_key", true);
                    return;
                }
                return;
            }
            return;
        }
        ActivityLockScreenBinding activityLockScreenBinding5 = usageManageService.lockBinding;
        if (activityLockScreenBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lockBinding");
            throw null;
        }
        if (!activityLockScreenBinding5.lockPattern.getPattern().isEmpty()) {
            int failures = usageManageService.authFailureCount + 1;
            usageManageService.authFailureCount = failures;
            // With intruder mode off, reaching the same threshold still records the current time
            // in milliseconds as a string and sets the flag, but takes no photo.
            if (failures >= intruderThreshold) {
                AppPreferences.putString("time_recent_hacker", String.valueOf(System.currentTimeMillis()));
                AppPreferences.putBoolean("have_hacker_key", true);
            }
        }
    }

    @Override // pattern.LockPatternListener
    public final void onPatternCleared() {
        System.out.print((Object) null);
    }

    @Override // pattern.LockPatternListener
    public final void onPatternCellAdded() {
        System.out.print((Object) null);
    }

    @Override // pattern.LockPatternListener
    public final void onPatternProgress(ArrayList arrayList) {
        System.out.print((Object) null);
    }
}
