/*
 * Runnable that updates parts of the service's lock-screen layout. Mode 0 hides the retry text and
 * shows the theme image and one input group. Any other mode hides the fingerprint prompt. Every
 * access reads the service's lockBinding afresh and throws UninitializedPropertyAccessException if
 * it has not been assigned, so the task must only run after lockBinding is set.
 */
package app.click;

import android.view.View;

import app.binding.ActivityLockScreenBinding;
import com.valledex.applock.service.UsageManageService;

import kotlin.jvm.internal.Intrinsics;

public final class LockViewUpdater implements Runnable {
    /**
     * 0 selects the restore branch. Any other value, not only 1, selects the fingerprint-hiding
     * branch.
     */
    public final int mode;
    public final UsageManageService service;

    public LockViewUpdater(UsageManageService usageManageService, int mode) {
        this.mode = mode;
        this.service = usageManageService;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        UsageManageService usageManageService = this.service;
        switch (mode) {
            case 0:
                int showZero = UsageManageService.ZERO;
                Intrinsics.checkNotNullParameter(usageManageService, "this$0");
                ActivityLockScreenBinding activityLockScreenBinding = usageManageService.lockBinding;
                if (activityLockScreenBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("lockBinding");
                    throw null;
                }
                // GONE rather than INVISIBLE, so the retry text gives up its layout space to the
                // controls shown next.
                activityLockScreenBinding.tvRetry.setVisibility(View.GONE);
                ActivityLockScreenBinding activityLockScreenBinding2 = usageManageService.lockBinding;
                if (activityLockScreenBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("lockBinding");
                    throw null;
                }
                activityLockScreenBinding2.ivTheme.setVisibility(View.VISIBLE);
                // With the pattern lock (mode 0) the pattern group is shown, and otherwise the PIN
                // group. Only one input group is made visible here.
                if (usageManageService.isSwipeFaceUnlockActive == 0) {
                    ActivityLockScreenBinding activityLockScreenBinding3 = usageManageService.lockBinding;
                    if (activityLockScreenBinding3 != null) {
                        activityLockScreenBinding3.groupPattern.setVisibility(View.VISIBLE);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("lockBinding");
                        throw null;
                    }
                }
                // Reached only when isSwipeFaceUnlockActive is nonzero. The pattern group is
                // neither hidden nor shown on this path.
                ActivityLockScreenBinding activityLockScreenBinding4 = usageManageService.lockBinding;
                if (activityLockScreenBinding4 != null) {
                    activityLockScreenBinding4.groupPIN.setVisibility(View.VISIBLE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("lockBinding");
                    throw null;
                }
            default:
                int hideZero = UsageManageService.ZERO;
                Intrinsics.checkNotNullParameter(usageManageService, "this$0");
                ActivityLockScreenBinding activityLockScreenBinding5 = usageManageService.lockBinding;
                if (activityLockScreenBinding5 != null) {
                    // Hidden as GONE, the same as the default branch of UsageServiceTask does.
                    View fingerprintView = activityLockScreenBinding5.tvUseFingerprint;
                    Intrinsics.checkNotNullExpressionValue(fingerprintView, "lockBinding.tvUseFingerprint");
                    fingerprintView.setVisibility(View.GONE);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("lockBinding");
                throw null;
        }
    }
}
