/*
 * Makes the guide background layout visible when an animation starts, through the shared show
 * helper; the end and repeat events do nothing.
 */
package app.firstentry;

import android.view.animation.Animation;

import androidx.constraintlayout.widget.ConstraintLayout;
import app.binding.FirstEntryBinding;
import kotlin.jvm.internal.Intrinsics;
import runtime.ViewModelScopeProvider;

public final class GuideAnimationStartListener implements
        Animation.AnimationListener {
    /**
     * Only clBgGuide is read from this binding.
     */
    public final FirstEntryBinding binding;

    public GuideAnimationStartListener(
            FirstEntryBinding firstEntryBinding) {
        this.binding = firstEntryBinding;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        ConstraintLayout constraintLayout = this.binding.clBgGuide;
        // Throws if the binding's clBgGuide is null, before show can receive it.
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "clBgGuide");
        ViewModelScopeProvider.show(constraintLayout);
    }
}
