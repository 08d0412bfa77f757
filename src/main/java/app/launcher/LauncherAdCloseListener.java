/*
 * Decides which screen follows LauncherNotifyActivity once an interstitial ad closes. The action
 * passed at construction picks the branch: 0 leads to a language picker and any other value leads
 * to SetupActivity. In both branches the launcher activity is finished after the new screen
 * starts.
 */
package app.launcher;

import ads.nativead.InterstitialUtil;
import ads.nativead.NativeAdHelper;

import android.content.Intent;

import com.valledex.applock.ui.component.language.SelectLanguageActivity;
import com.valledex.applock.ui.component.language.SelectLanguageActivity1;
import com.valledex.applock.ui.component.launchalias.LauncherNotifyActivity;
import com.valledex.applock.ui.component.setupscreen.SetupActivity;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class LauncherAdCloseListener implements InterstitialUtil.OnAdClosedListener
{
    public final int action;

    public final LauncherNotifyActivity activity;

    public LauncherAdCloseListener(LauncherNotifyActivity launcherNotifyActivity, int i) {
        this.action = i;
        this.activity = launcherNotifyActivity;
    }

    @Override // ads.nativead.InterstitialUtil.OnAdClosedListener
    public final void onAdClosed() {
        int i = this.action;
        LauncherNotifyActivity launcherNotifyActivity = this.activity;
        switch (i) {
            case 0:
                int noneValue = NativeAdHelper.NONE;
                NativeAdHelper.Companion.getClass();
                // A remote config value of 1 for "select_language_screen_type" selects
                // SelectLanguageActivity; any other value, including the 0 that getLong returns
                // for a missing key, selects SelectLanguageActivity1.
                launcherNotifyActivity.startActivity((FirebaseRemoteConfig.getInstance().getLong("select_language_screen_type") == 1 ? new Intent(launcherNotifyActivity, SelectLanguageActivity.class) : new Intent(launcherNotifyActivity, SelectLanguageActivity1.class)));
                // Calling finish() after startActivity removes the launcher from the back stack,
                // so Back does not return to it.
                launcherNotifyActivity.finish();
                return;
            default:
                launcherNotifyActivity.startActivity(new Intent(launcherNotifyActivity, SetupActivity.class));
                launcherNotifyActivity.finish();
                return;
        }
    }
}
