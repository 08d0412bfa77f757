/*
 * Holds the fingerprint-failure feedback for a ZaldeRixActivity under kind 24: error text and
 * colours, a shake, and a hint shown for three seconds. The work changes views, so the runnable
 * has to run on the main thread. The delayed hide is posted to the main looper explicitly.
 */
package androidx.activity;

import android.content.res.ColorStateList;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.valledex.applock.ui.component.zalderix.ZaldeRixActivity;
import com.bgstudio.applock.evnemex.R;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

/**
 * One Runnable class for many unrelated tasks. The kind picks the branch in run, and the target is
 * cast to the type that branch expects. A target of the wrong type fails with ClassCastException
 * only when run.
 */
public final class DispatchingRunnable implements Runnable {
    public final int kind;
    public final Object target;

    /**
     * Takes target first and kind second, the opposite of the field order.
     */
    public DispatchingRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Each case handles one kind value; any other kind does nothing.
        switch (this.kind) {
            case 24:
                {
                    ZaldeRixActivity zaldeRixActivity = (ZaldeRixActivity) this.target;
                    // A null target throws NullPointerException here, before any view changes.
                    Intrinsics.checkNotNullParameter(zaldeRixActivity, "this$0");
                    // Marks the fingerprint hint as an error: error text, white text on the
                    // wrong-state tint, and a shake animation.
                    CharSequence message = zaldeRixActivity.getString(R.string.something_went_wrong_please_try_again);
                    // Text, colours and shake are applied on every run; only the show-and-hide
                    // step depends on visibility.
                    TextView textView = zaldeRixActivity.getBinding().tvUseFingerprint;
                    textView.setText(message == null ? textView.getText() : message);
                    textView.setTextColor(ContextCompat.getColor(zaldeRixActivity, android.R.color.white));
                    textView.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(zaldeRixActivity, R.color.wrong_state)));
                    textView.startAnimation(AnimationUtils.loadAnimation(zaldeRixActivity, R.anim.anim_shaking));
                    // Show the fingerprint hint only when it is not visible yet
                    if (zaldeRixActivity.getBinding().tvUseFingerprint.getVisibility() != 0) {
                        View fingerprintView = zaldeRixActivity.getBinding().tvUseFingerprint;
                        Intrinsics.checkNotNullExpressionValue(fingerprintView, "binding.tvUseFingerprint");
                        // For example, a first run at 0 ms shows the hint and hides it at 3000 ms.
                        // A run at 1000 ms shakes it again but keeps that deadline. A run at 3500
                        // ms finds it hidden and opens a new three-second window.
                        fingerprintView.setVisibility(View.VISIBLE);
                        // The follow-up task is posted on the main thread after 3000 ms, or 3
                        // seconds. A repeat run while the hint is still visible posts nothing new.
                        new Handler(Looper.getMainLooper()).postDelayed(() -> fingerprintView.setVisibility(View.GONE), 3000L);
                    }
                    return;
                }
        }
    }
}
