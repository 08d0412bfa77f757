/*
 * Shows the language list with the native ad in the top slot and acts on the first tap. The tapped
 * id is written to current_language_key at once, then the interstitial runs and AdCallback kind 11
 * continues from there. It never sets first_language_key, so the launcher keeps routing here until
 * a later screen confirms the choice.
 */
package com.valledex.applock.ui.component.language;

import callbacks.AdCallback;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import ads.nativead.InterstitialUtil;
import ads.nativead.NativeAdHelper;

import app.base.BaseLockActivity;
import app.language.image.LanguageAdapter;
import app.language.model.LanguageClickListener;
import app.util.AppPreferences;

import com.bgstudio.applock.evnemex.R;

import databinding.LanguageSettingBinding;
import language.LanguageViewModel;

/**
 * Chooses the app's language on the first run. Tapping a language saves it, so the next screen is
 * already shown in it, and opens, behind the interstitial (AdCallback kind 11), the language screen
 * of the form remote config picks, where the choice is confirmed.
 */
public final class SelectLanguageActivity extends BaseLockActivity implements LanguageClickListener {
    public LanguageSettingBinding binding;

    @Override
    public void setupListeners() {
        binding = LanguageSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.language_title);
        }
        // A local view model is enough here, since taps are saved at once and no pending selection
        // is kept.
        LanguageViewModel viewModel = new ViewModelProvider(this).get(LanguageViewModel.class);
        binding.rvLanguage.setLayoutManager(new LinearLayoutManager(this));
        binding.rvLanguage.setAdapter(new LanguageAdapter(this, viewModel.getLanguages(), this, viewModel.getSelectedLanguage()));
        // The bottom ad slot is hidden and the ad loads into the top one under the placement
        // screen_select_language.
        binding.nativeAdsMediumBot.root.setVisibility(android.view.View.GONE);
        NativeAdHelper.Holder.INSTANCE.loadNativeAd(this, binding.nativeAds.root, "screen_select_language");
    }

    @Override
    public void setupObservers() {
    }

    @Override
    public void setupToolbar() {
    }

    @Override
    public void onLanguageClick(int languageId) {
        // Every tap stores at once, so tapping twice saves the second language, and each tap calls
        // showAd again.
        AppPreferences.putInt(languageId, "current_language_key");
        InterstitialUtil.InstanceHolder.INSTANCE.showAd(this, new AdCallback(this, 11));
    }
}
