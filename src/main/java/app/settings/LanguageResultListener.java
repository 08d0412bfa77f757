/*
 * Callbacks used by the settings screen: an activity result that records the result code and
 * reloads the stored lock from preferences, and an ad-close hook that opens one of two language
 * screens.
 */
package app.settings;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.valledex.applock.ui.component.language.LanguageSettingActivity;
import com.valledex.applock.ui.component.language.news2.LanguageSettingActivity2;
import com.valledex.applock.ui.component.settings.SettingsActivity;

import ads.nativead.InterstitialUtil;
import ads.nativead.NativeAdHelper;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageResultListener implements ActivityResultCallback, InterstitialUtil.OnAdClosedListener {
    public final SettingsActivity activity;

    public LanguageResultListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        int i = SettingsActivity.DEFAULT_FLAG;
        SettingsActivity settingsActivity = this.activity;
        Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
        // Any result, including a cancel, is recorded on the activity and triggers loadSavedLock,
        // which posts a freshly read password type.
        settingsActivity.lastResultCode = activityResult.getResultCode();
        settingsActivity.getViewModel().loadSavedLock();
    }

    @Override
    public final void onAdClosed() {
        int i = SettingsActivity.DEFAULT_FLAG;
        SettingsActivity settingsActivity = this.activity;
        Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
        int i2 = NativeAdHelper.NONE;
        NativeAdHelper.Companion companion = NativeAdHelper.Companion;
        companion.getClass();
        long caseLanguageScreenView = NativeAdHelper.getCaseLanguageScreenView();
        // The case value picks the screen: 2 opens the second language screen, while 1 and every
        // other value open the first one.
        if (caseLanguageScreenView == 1) {
            Intent intent = new Intent(settingsActivity, (Class<?>) LanguageSettingActivity.class);
            settingsActivity.startActivity(intent);
        } else if (caseLanguageScreenView == 2) {
            Intent intent2 = new Intent(settingsActivity, (Class<?>) LanguageSettingActivity2.class);
            settingsActivity.startActivity(intent2);
        } else {
            Intent intent3 = new Intent(settingsActivity, (Class<?>) LanguageSettingActivity.class);
            settingsActivity.startActivity(intent3);
        }
    }
}
