package app.ui.theme;

import ag.k_2;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

import app.image.target.h_2;

/**
 * Glide listener for one theme row. When a drawable arrives, it stops the row's Lottie loading
 * animation and hides it.
 */
public final class ThemeImageListener implements o7.f<Drawable> {
    public final ThemeViewHolder holder;

    public ThemeImageListener(ThemeViewHolder themeViewHolder) {
        this.holder = themeViewHolder;
    }

    @Override
    public final void a(h_2 target) {
        k_2.f(target, "target");
    }

    @Override
    public final void b(Object obj, Object obj2, x6.a_2 dataSource) {
        Drawable drawable = (Drawable) obj;
        k_2.f(obj2, "model");
        k_2.f(dataSource, "dataSource");
        ThemeViewHolder themeViewHolder = this.holder;
        LottieAnimationView lottieAnimationView = themeViewHolder.binding.laLoadTheme;
        lottieAnimationView.k = false;
        lottieAnimationView.g.i();
        View root = themeViewHolder.binding.laLoadTheme;
        k_2.e(root, "binding.laLoadTheme");
        // Nothing in onBindViewHolder shows laLoadTheme again, so once hidden it stays hidden for
        // this row.
        root.setVisibility(8);
    }
}
