/*
 * Glide request listener tied to one ThemeViewHolder: when a thumbnail is ready, it stops and
 * hides that row's loading animation. Both callbacks return false, so Glide still handles the
 * result itself.
 */
package app.ui.theme;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class ThemeImageListener implements RequestListener<Drawable> {
    public final ThemeViewHolder holder;

    public ThemeImageListener(ThemeViewHolder themeViewHolder) {
        this.holder = themeViewHolder;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        Intrinsics.checkNotNullParameter(target, "target");
        // Returning false leaves the failure to Glide; the loading animation stays visible.
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable obj, Object obj2, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = obj;
        Intrinsics.checkNotNullParameter(obj2, "model");
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        ThemeViewHolder themeViewHolder = this.holder;
        // The holder is the one passed in at bind time; if the row is rebound before the load
        // finishes, the animation hidden is that of the current row.
        LottieAnimationView lottieAnimationView = themeViewHolder.binding.laLoadTheme;
        lottieAnimationView.cancelAnimation();
        View root = themeViewHolder.binding.laLoadTheme;
        Intrinsics.checkNotNullExpressionValue(root, "binding.laLoadTheme");
        root.setVisibility(View.GONE);
        // Returning false lets Glide put the drawable into the target as usual.
        return false;
    }
}
