/*
 * Serves IntroActivity in three roles. For window insets, it sets the view's bottom margin to the
 * navigation bar height when that height is above zero, and returns the insets unconsumed. A zero
 * height leaves any earlier margin in place, and the cast needs the view's layout params to be
 * FrameLayout.LayoutParams. Tabs are left unconfigured. When the interstitial closes, it opens
 * SetupActivity and calls finishAffinity, so the intro and the activities below it in the task
 * close.
 */
package ui.intro;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import ads.nativead.InterstitialUtil;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.valledex.applock.ui.component.intro.IntroActivity;
import com.valledex.applock.ui.component.setupscreen.SetupActivity;

/**
 * IntroActivity's helper: keeps the screen above the navigation bar, leaves the page tabs as plain
 * dots, and once the interstitial after skip closes, opens setup.
 */
public final class IntroTabCallback implements OnApplyWindowInsetsListener,
        TabLayoutMediator.TabConfigurationStrategy, InterstitialUtil.OnAdClosedListener {
    public final IntroActivity activity;

    public IntroTabCallback(IntroActivity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public WindowInsetsCompat onApplyWindowInsets(@NonNull View view, @NonNull WindowInsetsCompat insets) {
        int bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
        if (bottom > 0) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
            params.bottomMargin = bottom;
            view.setLayoutParams(params);
        }
        return insets;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
    }

    @Override
    public void onAdClosed() {
        activity.startActivity(new Intent(activity, SetupActivity.class));
        activity.finishAffinity();
    }
}
