/*
 * Keeps the language screen's toolbar and ad slots clear of the system bars. On each insets pass
 * it reads the status bar's top inset and the navigation bar's bottom inset. setMargin then writes
 * them as the toolbar's top margin and both ad roots' bottom margins.
 */
package insets;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.valledex.applock.ui.component.language.news2.LanguageSettingActivity2;

/**
 * Keeps a screen drawn behind the system bars clear of them; kind picks the screen. Kind 13: the
 * language screen's toolbar goes below the status bar and its ad slots above the navigation bar.
 */
public final class InsetsListener implements OnApplyWindowInsetsListener {
    public final Object owner;
    public final int kind;

    public InsetsListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @NonNull
    @Override
    public WindowInsetsCompat onApplyWindowInsets(@NonNull View view, @NonNull WindowInsetsCompat insets) {
        LanguageSettingActivity2 activity = (LanguageSettingActivity2) owner;
        int top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
        int bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
        // A zero inset leaves the margin as it is, so the layout's own margin stays when there is
        // no bar.
        if (top > 0) {
            setMargin(activity.binding.toolbar, top, true);
        }
        if (bottom > 0) {
            setMargin(activity.binding.nativeAds.root, bottom, false);
            setMargin(activity.binding.nativeAdsMediumBot.root, bottom, false);
        }
        // The insets are returned unchanged, so they are not consumed here.
        return insets;
    }

    private static void setMargin(View view, int margin, boolean top) {
        // The margin is assigned rather than added, so repeated passes give the same result: a 48
        // px bar sets 48 every time.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        if (top) {
            params.topMargin = margin;
        } else {
            params.bottomMargin = margin;
        }
        view.setLayoutParams(params);
    }
}
