/*
 * Drives the overlay's opacity around an animation: the overlay is hidden (alpha 0) when the
 * animation starts and half-transparent (alpha 0.5) once it ends, while repeats change nothing.
 */
package app.firstentry;

import android.view.animation.Animation;

import app.binding.FirstEntryBinding;

public final class FadeAnimationListener implements
        Animation.AnimationListener {
    /**
     * Binding whose overlayView is the only view this listener touches.
     */
    public final FirstEntryBinding binding;

    public FadeAnimationListener(FirstEntryBinding firstEntryBinding) {
        this.binding = firstEntryBinding;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        this.binding.overlayView.setAlpha(0.5f);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        this.binding.overlayView.setAlpha(0.0f);
    }
}
