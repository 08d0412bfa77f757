/*
 * Runnable that acts on a UsageManageService's lock-screen overlay, with mode choosing the action.
 * Mode 0 takes the overlay down. It broadcasts notify_finish_fake_lock, hides the root view, marks
 * the layout not visible, cancels any pending fingerprint signal and hides the fingerprint prompt.
 * Mode 1 delegates to hideLockScreen, and any other mode only hides the fingerprint prompt.
 */
package app.click;

import android.content.Intent;
import android.os.CancellationSignal;
import android.view.View;

import app.binding.ActivityLockScreenBinding;
import com.valledex.applock.service.UsageManageService;

import kotlin.jvm.internal.Intrinsics;

public final class UsageServiceTask implements Runnable {
    public final int mode;
    public final UsageManageService service;

    public UsageServiceTask(UsageManageService usageManageService, int mode) {
        this.mode = mode;
        this.service = usageManageService;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CancellationSignal cancellationSignal;
        int mode = this.mode;
        UsageManageService usageManageService = this.service;
        switch (mode) {
            case 0:
                int finishZero = UsageManageService.ZERO;
                Intrinsics.checkNotNullParameter(usageManageService, "this$0");
                // Returns early when the layout was never set or is already hidden. Running this
                // twice therefore does one teardown and sends one broadcast.
                if (usageManageService.lockBinding == null || !usageManageService.isLayoutVisible) {
                    return;
                }
                // The broadcast is sent first, ahead of hiding the view.
                usageManageService.sendBroadcast(new Intent("notify_finish_fake_lock"));
                ActivityLockScreenBinding activityLockScreenBinding = usageManageService.lockBinding;
                if (activityLockScreenBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("lockBinding");
                    throw null;
                }
                activityLockScreenBinding.getRoot().setVisibility(View.GONE);
                // Cleared right after hiding, so the guard above turns repeat runs into no-ops.
                usageManageService.isLayoutVisible = false;
                cancellationSignal = usageManageService.cancellationSignal;
                // cancellationSignal is null when no signal was stored. Otherwise cancel signals
                // the pending operation to stop.
                if (cancellationSignal != null) {
                    cancellationSignal.cancel();
                }
                ActivityLockScreenBinding activityLockScreenBinding3 = usageManageService.lockBinding;
                if (activityLockScreenBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("lockBinding");
                    throw null;
                }
                View fingerprintView = activityLockScreenBinding3.tvUseFingerprint;
                Intrinsics.checkNotNullExpressionValue(fingerprintView, "lockBinding.tvUseFingerprint");
                fingerprintView.setVisibility(View.GONE);
                return;
            case 1:
                int closeZero = UsageManageService.ZERO;
                Intrinsics.checkNotNullParameter(usageManageService, "this$0");
                usageManageService.hideLockScreen();
                return;
            default:
                int noFlags = UsageManageService.FingerprintAuthCallback.NO_FLAGS;
                Intrinsics.checkNotNullParameter(usageManageService, "this$0");
                ActivityLockScreenBinding activityLockScreenBinding2 = usageManageService.lockBinding;
                // Unlike mode 0, which returns quietly when lockBinding is null, this branch
                // throws UninitializedPropertyAccessException when it is unset.
                if (activityLockScreenBinding2 != null) {
                    View fingerprintLabel = activityLockScreenBinding2.tvUseFingerprint;
                    Intrinsics.checkNotNullExpressionValue(fingerprintLabel, "lockBinding.tvUseFingerprint");
                    fingerprintLabel.setVisibility(View.GONE);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("lockBinding");
                throw null;
        }
    }
}
