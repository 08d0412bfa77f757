/*
 * Serves IntroActivity2 in two roles. As the tab configuration strategy it leaves every tab
 * untouched, so no tab gets text or an icon from here. When the interstitial closes, it starts
 * SetupActivity and then calls finishAffinity, which closes the intro and the activities below it
 * in the task, so back does not lead to the intro.
 */
package ui.intro;

import android.content.Intent;

import androidx.annotation.NonNull;

import ads.nativead.InterstitialUtil;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.valledex.applock.ui.component.intro.IntroActivity2;
import com.valledex.applock.ui.component.setupscreen.SetupActivity;

/**
 * IntroActivity2's helper: leaves the page tabs as plain dots, and once the interstitial after skip
 * closes (first entry already done), opens setup.
 */
public final class IntroActivity2Listener implements TabLayoutMediator.TabConfigurationStrategy,
        InterstitialUtil.OnAdClosedListener {
    public final IntroActivity2 activity;

    public IntroActivity2Listener(IntroActivity2 activity) {
        this.activity = activity;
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
