/*
 * Lists the languages from LanguageViewModel and keeps the tapped one only in the view model until
 * the menu's select action is pressed. On save it stores current_language_key, sets
 * first_language_key and broadcasts update_language_change. The value of first_language_key read
 * before that write decides where the screen goes next. The up arrow appears only once a language
 * has been saved before, so during onboarding the screen offers no way back.
 */
package com.valledex.applock.ui.component.language;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.core.view.ViewCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import ads.nativead.InterstitialUtil;
import ads.nativead.NativeAdHelper;

import app.base.BaseLockActivity;
import app.language.image.LanguageAdapter;
import app.language.model.LanguageClickListener;
import app.util.AppPreferences;

import callbacks.AdCallback;

import com.bgstudio.applock.evnemex.R;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.valledex.applock.ui.component.firstentry.allapp.FirstEntryActivity;
import com.valledex.applock.ui.component.intro.IntroActivity;
import com.valledex.applock.ui.component.intro.IntroActivity2;
import com.valledex.applock.ui.component.setupscreen.SetupActivity;

import databinding.LanguageSettingBinding;
import language.LanguageViewModel;
import s.DispatchingCallback;

/**
 * Chooses the app's language, in the list form with one native ad at the bottom. Saving stores the
 * choice; the first save goes on with the onboarding as LanguageSettingActivity2's does (intro,
 * first entry or setup), later ones go back to Home behind the interstitial.
 */
public final class LanguageSettingActivity extends BaseLockActivity implements LanguageClickListener {
    public LanguageSettingBinding binding;

    public LanguageViewModel viewModel;

    @Override
    public void setupListeners() {
        binding = LanguageSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, new AdCallback(this, 10));
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(AppPreferences.getBoolean("first_language_key", false));
            getSupportActionBar().setTitle(R.string.language_title);
        }
        // The pending selection lives in the view model, so it survives a configuration change
        // until it is saved.
        viewModel = new ViewModelProvider(this).get(LanguageViewModel.class);
        binding.rvLanguage.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given the view model's current selection and reports taps to
        // onLanguageClick.
        binding.rvLanguage.setAdapter(new LanguageAdapter(this, viewModel.getLanguages(), this, viewModel.getSelectedLanguage()));
    }

    @Override
    public void setupObservers() {
    }

    @Override
    public void setupToolbar() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Of the layout's two native ad slots, the top one is hidden and the ad loads into the
        // bottom one, the opposite of SelectLanguageActivity.
        binding.nativeAds.root.setVisibility(android.view.View.GONE);
        NativeAdHelper.Holder.INSTANCE.loadNativeAd(this, binding.nativeAdsMediumBot.root, "screen_language_settings");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_select_language2, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_select) {
            // Read before the write below; read after it, the value would always be true and the
            // onboarding branch could never run.
            boolean firstChoice = !AppPreferences.getBoolean("first_language_key", false);
            // The argument order is value first, then key.
            AppPreferences.putInt(viewModel.getSelectedLanguage(), "current_language_key");
            AppPreferences.putBoolean("first_language_key", true);
            // Sent before the interstitial, so the change is announced whichever branch follows.
            sendBroadcast(new Intent("update_language_change"));
            if (firstChoice) {
                Intent next = nextOnboardingScreen();
                // finishAffinity clears this task before the next onboarding screen starts, so
                // Back from that screen does not return to the language list.
                InterstitialUtil.InstanceHolder.INSTANCE.showAd(this, () -> {
                    finishAffinity();
                    startActivity(next);
                });
            } else {
                InterstitialUtil.InstanceHolder.INSTANCE.showAd(this, new DispatchingCallback(this, 16));
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** As LanguageSettingActivity2 chooses it: intro when remote config opens one, else first entry until done, else setup. */
    private Intent nextOnboardingScreen() {
        // Uses the remote config values most recently activated. intro_screen_type 1 picks
        // IntroActivity2; any other value picks IntroActivity.
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        if (config.getBoolean("open_intro_screen")) {
            return new Intent(this, config.getLong("intro_screen_type") == 1L ? IntroActivity2.class : IntroActivity.class);
        }
        // first_entry_screen_key still false means app picking has not yet been completed.
        if (!AppPreferences.getBoolean("first_entry_screen_key", false)) {
            return new Intent(this, FirstEntryActivity.class);
        }
        return new Intent(this, SetupActivity.class);
    }

    @Override
    public void onLanguageClick(int languageId) {
        // Only the in-memory choice changes; nothing is stored until action_select is pressed.
        viewModel.selectedLanguage = languageId;
    }
}
