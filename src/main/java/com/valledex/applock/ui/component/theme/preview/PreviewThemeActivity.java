/*
 * Full-size preview of one theme, passed in as a serialized Theme extra. The apply button goes
 * either through an unlock dialog or straight through an interstitial ad. setupListeners reads the
 * theme and needsUnlock, and it must run before setupObservers pushes the theme into the view
 * model's LiveData. Every apply path ends in handleAdClosed, which writes the background to
 * preferences and starts the success screen. The static helpers map a background_url to a bundled
 * drawable or hand it to Glide, and the success screen uses them too.
 */
package com.valledex.applock.ui.component.theme.preview;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import ads.RewardedAdManager;
import ads.nativead.InterstitialUtil;
import ads.nativead.NativeAdHelper;

import app.base.BaseLockActivity;
import app.binding.PreviewThemeBinding;
import app.binding.UnlockThemeBinding;
import app.click.ActionClickListener;
import app.click.ActionClickListener2;
import app.dispatch.MultiActionCallback;
import app.theme.preview.DeleteThemeTempCoroutine;
import app.theme.preview.PreviewThemeViewModel;
import app.util.AppPreferences;

import callbacks.AdCallback;

import com.bgstudio.applock.evnemex.R;
import com.bumptech.glide.Glide;
import com.valledex.applock.data.model.Theme;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * Shows a theme full size before it is applied. A theme to unlock (and no premium) offers premium
 * or a rewarded ad first; applying goes through the interstitial, stores the theme under
 * "theme_background" (its background_url: "0" to "4" for the bundled backgrounds, else a file path
 * or URL) and opens the success screen, whose result is passed back (AdCallback's default result).
 */
public final class PreviewThemeActivity extends BaseLockActivity {
    public static final int DEFAULT_INDEX = 0;

    /**
     * The theme list fills both intent keys when it launches this screen.
     */
    public static final String EXTRA_THEME = "extra_theme";

    public static final String EXTRA_NEEDS_UNLOCK = "extra_needs_unlock";

    public PreviewThemeBinding binding;

    public PreviewThemeViewModel viewModel;

    public Theme theme;

    /**
     * True only when the caller asked for unlocking and the premium preference is not set. Premium
     * users get neither the unlock dialog nor the lock icon.
     */
    public boolean needsUnlock;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public final ActivityResultLauncher<Intent> successLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), (ActivityResultCallback) new AdCallback(this, 25));

    /** The bundled background for "0" to "4", else 0 (the value is then a path or URL). */
    public static int bundledBackground(String url) {
        // A string switch calls hashCode on its value, so a null url throws NullPointerException.
        // Callers pass "" instead of null, which falls to default and returns 0.
        switch (url) {
            case "0": return R.drawable.background_theme_default_0;
            case "1": return R.drawable.background_theme_default_1;
            case "2": return R.drawable.background_theme_default_2;
            case "3": return R.drawable.background_theme_default_3;
            case "4": return R.drawable.background_theme_default_4;
            default: return 0;
        }
    }

    /** Shows a theme's background in an image. */
    public static void showBackground(ImageView view, String url) {
        int bundled = bundledBackground(url);
        // 0 is never a valid resource id, so it marks a value that is not bundled. For example,
        // "3" shows the fourth bundled drawable directly, while a file path or URL goes to Glide,
        // which loads it off the main thread and binds to the view's lifecycle.
        if (bundled != 0) {
            view.setImageResource(bundled);
        } else {
            Glide.with(view).load(url).into(view);
        }
    }

    @Override
    public void setupListeners() {
        binding = PreviewThemeBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // The caller must pass EXTRA_THEME, because setupObservers and handleAdClosed read its url
        // without a null check.
        theme = (Theme) getIntent().getSerializableExtra(EXTRA_THEME);
        // A missing extra defaults to false, and the premium flag is read once for each creation
        // of the screen.
        needsUnlock = getIntent().getBooleanExtra(EXTRA_NEEDS_UNLOCK, false)
                && !AppPreferences.getBoolean("prefs_premium_key", false);
        binding.tvApply.setOnClickListener(v -> {
            if (needsUnlock) {
                showUnlockDialog();
            } else {
                // The dialog cannot be cancelled, so back or an outside tap cannot close it while
                // the ad loads. It is passed with this activity to MultiActionCallback kind 10.
                AlertDialog loading = new AlertDialog.Builder(this).setView(R.layout.dialog_loading_ads)
                        .setCancelable(false).show();
                InterstitialUtil.InstanceHolder.INSTANCE.showAd(this, new MultiActionCallback(10, this, loading));
            }
        });
    }

    @Override
    public void setupObservers() {
        viewModel = new ViewModelProvider(this).get(PreviewThemeViewModel.class);
        // The lock icon follows needsUnlock, not the theme, so that field must be set before this
        // observer fires.
        viewModel.themeLiveData.observe(this, it -> {
            showBackground(binding.ivBackground, it.getBackground_url());
            binding.ivLock.setVisibility(needsUnlock ? View.VISIBLE : View.GONE);
        });
        // The intent's theme goes through the view model to draw the first screen. The observer
        // receives it once the activity is started.
        viewModel.themeLiveData.setValue(theme);
    }

    @Override
    public void setupToolbar() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding is set only in setupListeners, so this line relies on super.onCreate having
        // already run it.
        NativeAdHelper.Holder.INSTANCE.loadNativeAd(this, binding.nativeAds.root, "screen_preview_theme");
    }

    /** Premium (ActionClickListener kind 12) or a rewarded ad (ActionClickListener2 kind 15). */
    public void showUnlockDialog() {
        UnlockThemeBinding unlock = UnlockThemeBinding.inflate(getLayoutInflater());
        // show() returns the dialog, so both click listeners get the same instance.
        AlertDialog alertBuilder = new AlertDialog.Builder(this).setView(unlock.root).show();
        unlock.tvPremium.setOnClickListener(new ActionClickListener(12, this, alertBuilder));
        unlock.tvWatchAd.setOnClickListener(new ActionClickListener2(15, this, alertBuilder));
    }

    /** The rewarded ad is closed: the theme is applied only if its reward was earned. */
    public void onRewardedAdClosed(AlertDialog alertBuilder) {
        alertBuilder.dismiss();
        // If the ad closes without the reward, the dialog is still dismissed but the theme is not
        // stored. The flag is read from the shared RewardedAdManager instance.
        if (RewardedAdManager.Companion.getInstance().rewardEarned) {
            handleAdClosed();
        }
    }

    /** Applies the theme once the interstitial is over, and opens the success screen. */
    public void handleAdClosed() {
        // Stored before the success screen starts, so the preference changes even if that screen's
        // result never arrives. A bundled theme stores a value such as "2"; other themes store
        // their path or URL.
        AppPreferences.putString("theme_background", theme.getBackground_url());
        successLauncher.launch(new Intent(this, SuccessThemeActivity.class)
                .putExtra("name_theme_success", theme.getBackground_url()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Files downloaded for the preview are not kept; the deletion outlives this screen.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new DeleteThemeTempCoroutine(getApplicationContext(), null));
    }
}
