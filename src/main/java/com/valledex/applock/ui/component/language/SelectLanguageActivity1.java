/*
 * Works like SelectLanguageActivity, but the native ad sits in the bottom slot and this screen
 * picks the next screen itself instead of handing off to a callback. The tapped id is stored in
 * current_language_key at once. first_language_key stays unset, so the confirmation happens on the
 * screen it opens.
 */
package com.valledex.applock.ui.component.language;

import android.content.Intent;

import com.valledex.applock.ui.component.language.news2.LanguageSettingActivity2;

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
 * Chooses the app's language on the first run, second form (the native ad at the bottom). Tapping a
 * language saves it, so the next screen is already shown in it, and opens, behind the
 * interstitial, the language screen of the form remote config picks, where the choice is confirmed.
 */
public final class SelectLanguageActivity1 extends BaseLockActivity implements LanguageClickListener {
    public LanguageSettingBinding binding;

    @Override
    public void setupListeners() {
        binding = LanguageSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.language_title);
        }
        LanguageViewModel viewModel = new ViewModelProvider(this).get(LanguageViewModel.class);
        binding.rvLanguage.setLayoutManager(new LinearLayoutManager(this));
        binding.rvLanguage.setAdapter(new LanguageAdapter(this, viewModel.getLanguages(), this, viewModel.getSelectedLanguage()));
        // The top slot is hidden and the bottom slot shows the ad. The placement name is the same
        // as SelectLanguageActivity's, so both forms load under one placement.
        binding.nativeAds.root.setVisibility(android.view.View.GONE);
        NativeAdHelper.Holder.INSTANCE.loadNativeAd(this, binding.nativeAdsMediumBot.root, "screen_select_language");
    }

    @Override
    public void setupObservers() {
    }

    @Override
    public void setupToolbar() {
    }

    @Override
    public void onLanguageClick(int languageId) {
        AppPreferences.putInt(languageId, "current_language_key");
        // A language screen view type of 2 opens LanguageSettingActivity2; any other value opens
        // LanguageSettingActivity.
        Intent next = new Intent(this, NativeAdHelper.getLanguageScreenViewType() == 2L
                ? LanguageSettingActivity2.class : LanguageSettingActivity.class);
        // The Intent is built before showAd, so the lambda only starts it. This activity is not
        // finished, so Back from the next screen returns here.
        InterstitialUtil.InstanceHolder.INSTANCE.showAd(this, () -> startActivity(next));
    }
}
