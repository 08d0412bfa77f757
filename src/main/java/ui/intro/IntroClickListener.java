/*
 * One listener serves both buttons, and the next flag tells them apart. Next moves the pager
 * forward one page. From the last page, or when the pager has no adapter, it clicks skipText so
 * the skip path runs. Skip saves the intro as seen and then chooses setup or first entry from the
 * saved first-entry flag, going there either directly or after an interstitial.
 */
package ui.intro;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ads.nativead.InterstitialUtil;
import ads.nativead.NativeAdHelper;

import app.base.BaseLockActivity;
import app.util.AppPreferences;

import com.valledex.applock.ui.component.firstentry.allapp.FirstEntryActivity;
import com.valledex.applock.ui.component.intro.IntroActivity;
import com.valledex.applock.ui.component.setupscreen.SetupActivity;

import databinding.ActivityIntroBinding;

import s.DispatchingCallback;

/**
 * Skip and next on an intro screen. Next turns to the following page, and on the last page does
 * what skip does. IntroActivity's skip marks the intro seen and goes on to first entry, or to setup
 * once first entry is done, behind the interstitial when remote config asks for one (the same
 * steps as IntroActivity2's skip, ActionClickListener3 kind 5).
 */
public final class IntroClickListener implements View.OnClickListener {
    public final BaseLockActivity activity;
    public final ActivityIntroBinding binding;
    public final boolean next;

    public IntroClickListener(BaseLockActivity activity, ActivityIntroBinding binding, boolean next) {
        this.activity = activity;
        this.binding = binding;
        this.next = next;
    }

    @Override
    public void onClick(View view) {
        if (next) {
            RecyclerView.Adapter<?> adapter = binding.viewPager.getAdapter();
            int page = binding.viewPager.getCurrentItem();
            // With four pages, pages 0 to 2 advance, while page 3 and a null adapter go to skip.
            if (adapter != null && page < adapter.getItemCount() - 1) {
                binding.viewPager.setCurrentItem(page + 1);
            } else {
                binding.skipText.performClick();
            }
            return;
        }
        // The skip path needs an IntroActivity, and any other activity throws ClassCastException
        // here.
        IntroActivity intro = (IntroActivity) activity;
        AppPreferences.putBoolean("intro_screen_key", true);
        boolean firstEntryDone = AppPreferences.getBoolean("first_entry_screen_key", false);
        if (NativeAdHelper.isShowInterBeforeHome()) {
            // The ad's close callback decides the target: IntroTabCallback opens setup, and the
            // DispatchingCallback with 13 is used while first entry is not done.
            InterstitialUtil.InstanceHolder.INSTANCE.showAd(intro,
                    firstEntryDone ? new IntroTabCallback(intro) : new DispatchingCallback(intro, 13));
        } else {
            intro.startActivity(new Intent(intro, firstEntryDone ? SetupActivity.class : FirstEntryActivity.class));
            intro.finishAffinity();
        }
    }
}
