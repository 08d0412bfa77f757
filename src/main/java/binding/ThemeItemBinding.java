/*
 * Groups the five views of one theme cell, so code can reach them as fields instead of looking
 * them up again. There is no inflate here: whoever creates the binding passes views already found
 * in the item layout, and getRoot returns the outer root for the list to attach.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.valledex.applock.ui.component.theme.adapter.CustomImageViewTheme;

/**
 * Binding for item_theme, one theme in the grid: its thumbnail, the loading animation and the "in
 * use" label. ThemeAdapter looks the views up and builds it.
 */
public final class ThemeItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout clItemTheme;

    @NonNull
    public final CustomImageViewTheme ivBackground;

    @NonNull
    public final LottieAnimationView laLoadTheme;

    @NonNull
    public final TextView tvSelect;

    /**
     * root and clItemTheme are separate parameters. Nothing here checks whether they are the same
     * view or one nested in the other, and every argument is expected to be non-null.
     */
    public ThemeItemBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout clItemTheme,
            @NonNull CustomImageViewTheme ivBackground, @NonNull LottieAnimationView laLoadTheme, @NonNull TextView tvSelect) {
        this.root = root;
        this.clItemTheme = clItemTheme;
        this.ivBackground = ivBackground;
        this.laLoadTheme = laLoadTheme;
        this.tvSelect = tvSelect;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
