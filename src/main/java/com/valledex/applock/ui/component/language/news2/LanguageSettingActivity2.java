/*
 * Shows a list of languages to pick from, backed by a lazily created LanguageViewModel that holds
 * the list and the current selection. setupListeners inflates and binds the layout, makes the
 * system bars transparent, configures the toolbar and fills the RecyclerView. onCreate then reads
 * that binding, so setupListeners must already have run during super.onCreate. onCreate also picks
 * which native ad container to show from NativeAdHelper and re-anchors the list above it. Row taps
 * only update the view model; the choice is saved and acted on when the select menu item is
 * pressed, either applying it in place or, on first run, moving on through onboarding.
 */
package com.valledex.applock.ui.component.language.news2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.base.BaseLockActivity;
import databinding.LanguageSettingBinding;
import callbacks.AdCallback;
import app.dispatch.MultiActionCallback;
import app.language.image.LanguageAdapter;
import app.util.AppPreferences;
import insets.InsetsListener;

import com.valledex.applock.ui.component.firstentry.allapp.FirstEntryActivity;
import com.valledex.applock.ui.component.intro.IntroActivity;
import com.valledex.applock.ui.component.intro.IntroActivity2;
import com.valledex.applock.ui.component.setupscreen.SetupActivity;
import com.bgstudio.applock.evnemex.R;

import ads.nativead.InterstitialUtil;
import ads.nativead.NativeAdHelper;
import ads.nativead.ThemeHelper;

import app.ui.binding.NativeAdsBinding;

import androidx.appcompat.app.ActionBar;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.language.model.LanguageClickListener;
import language.LanguageViewModel;

import androidx.core.content.ContextCompat;

/**
 * Acts as its own LanguageClickListener: the adapter reports row taps back through
 * onLanguageClick.
 */
public final class LanguageSettingActivity2 extends BaseLockActivity implements LanguageClickListener {

    public static final int DEFAULT_INDEX = 0;
    /**
     * Set in setupListeners; every read checks for null and throws
     * UninitializedPropertyAccessException naming binding if it is not yet set.
     */
    public LanguageSettingBinding binding;
    /**
     * Resolved on first getValue through the store, factory and extras getters, so the view model
     * comes from the activity's ViewModelStore and is kept across configuration changes.
     */
    public final ViewModelLazy viewModel;
    /**
     * Created enabled, so back always finishes this activity and drops any selection that was not
     * confirmed with the select item.
     */
    public final OnBackPressedCallback backPressedCallback;

    public LanguageSettingActivity2() {
        ViewModelFactoryGetter factoryGetter = new ViewModelFactoryGetter(this);
        this.viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(LanguageViewModel.class), new ViewModelStoreGetter(this), factoryGetter, new CreationExtrasGetter(this));
        this.backPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public final void handleOnBackPressed() {
                LanguageSettingActivity2.this.finish();
            }
        };
    }

    /**
     * Left empty; the toolbar is set up inside setupListeners once the binding exists.
     */
    @Override
    public final void setupToolbar() {
    }

    @Override
    public final void setupListeners() {
        // Bind the layout's child views by id; a missing view fails with its resource name.
        View view = getLayoutInflater().inflate(R.layout.activity_language_setting2, null, false);
        // missingId is advanced before each lookup, so the exception after the nested ifs names
        // exactly the first view not found; for example, if rvLanguage is absent, the message
        // names rvLanguage.
        int missingId = R.id.nativeAds;
        View nativeAdsView = ViewBindings.findChildViewById(view, R.id.nativeAds);
        if (nativeAdsView != null) {
            NativeAdsBinding nativeAds = NativeAdsBinding.bind(nativeAdsView);
            missingId = R.id.nativeAdsMediumBot;
            View nativeAdsMediumBotView = ViewBindings.findChildViewById(view, R.id.nativeAdsMediumBot);
            if (nativeAdsMediumBotView != null) {
                NativeAdsBinding nativeAdsMediumBot = NativeAdsBinding.bind(nativeAdsMediumBotView);
                missingId = R.id.rvLanguage;
                RecyclerView rvLanguage = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvLanguage);
                if (rvLanguage != null) {
                    missingId = R.id.toolbar;
                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                    if (toolbar != null) {
                        // The layout's root must be a ConstraintLayout, because this cast would
                        // fail otherwise and onCreate applies a ConstraintSet to it.
                        ConstraintLayout root = (ConstraintLayout) view;
                        this.binding = new LanguageSettingBinding(root, nativeAds, nativeAdsMediumBot, rvLanguage, toolbar);
                        setContentView(root);
                        LanguageSettingBinding languageSettingBinding3 = this.binding;
                        if (languageSettingBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        InsetsListener insetsListener = new InsetsListener(this, 13);
                        ViewCompat.setOnApplyWindowInsetsListener(languageSettingBinding3.root, insetsListener);

                        // Transparent system bars with dark icons.
                        Window window = getWindow();
                        Intrinsics.checkNotNullExpressionValue(window, "window");
                        // Lets content extend behind the status and navigation bars; with the
                        // transparent colours below, the bars become see-through.
                        WindowCompat.setDecorFitsSystemWindows(window, false);
                        window.setStatusBarColor(ContextCompat.getColor(this, android.R.color.transparent));
                        window.setNavigationBarColor(ContextCompat.getColor(this, android.R.color.transparent));
                        View decorView = window.getDecorView();
                        // Light status bar appearance gives dark icons, readable over a light
                        // background.
                        WindowCompat.getInsetsController(window, decorView).setAppearanceLightStatusBars(true);

                        LanguageSettingBinding languageSettingBinding4 = this.binding;
                        if (languageSettingBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Must come before the getSupportActionBar calls below, which only return
                        // the toolbar-backed action bar once it is installed here.
                        setSupportActionBar(languageSettingBinding4.toolbar);
                        SharedPreferences sharedPreferences = AppPreferences.sharedPreferences;
                        if (sharedPreferences == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                            throw null;
                        }
                        // first_language_key stays false until a language is confirmed once, so on
                        // first run the toolbar has no navigation icon and no up arrow; afterwards
                        // up is shown and leads home through onOptionsItemSelected.
                        if (!sharedPreferences.getBoolean("first_language_key", false)) {
                            LanguageSettingBinding languageSettingBinding5 = this.binding;
                            if (languageSettingBinding5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            languageSettingBinding5.toolbar.setNavigationIcon(null);
                            ActionBar supportActionBar1 = getSupportActionBar();
                            if (supportActionBar1 != null) {
                                supportActionBar1.setDisplayHomeAsUpEnabled(false);
                            }
                        } else {
                            ActionBar supportActionBar2 = getSupportActionBar();
                            if (supportActionBar2 != null) {
                                supportActionBar2.setDisplayHomeAsUpEnabled(true);
                            }
                        }
                        ActionBar supportActionBar3 = getSupportActionBar();
                        if (supportActionBar3 != null) {
                            supportActionBar3.setDisplayShowTitleEnabled(false);
                        }
                        ActionBar supportActionBar4 = getSupportActionBar();
                        if (supportActionBar4 != null) {
                            supportActionBar4.setTitle(new String());
                        }
                        LanguageSettingBinding languageSettingBinding6 = this.binding;
                        if (languageSettingBinding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // RecyclerView lays out no rows without a layout manager, so this must be
                        // set before the list can show.
                        languageSettingBinding6.rvLanguage.setLayoutManager(new LinearLayoutManager(this));
                        LanguageSettingBinding languageSettingBinding7 = this.binding;
                        if (languageSettingBinding7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The adapter starts from the view model's current selection. Clicks come
                        // back through onLanguageClick.
                        languageSettingBinding7.rvLanguage.setAdapter(new LanguageAdapter(this, getViewModel().getLanguages(), this, getViewModel().getSelectedLanguage()));
                        // Only the fully bound path returns; a missing view at any level falls
                        // through to the exception.
                        return;
                    }
                }
            }
        }
        // getResourceName turns missingId into its resource name, giving a readable message for
        // the first absent view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void setupObservers() {
    }

    /**
     * The cast is needed because ViewModelLazy is used raw; the first call creates or fetches the
     * view model from the store.
     */
    public final LanguageViewModel getViewModel() {
        return (LanguageViewModel) viewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Must run first, and binding is read right after it, so setupListeners must have set it
        // during this call or the check below throws.
        super.onCreate(bundle);

        // Cloned from the current root, edited per ad type, then applied once at the end so all
        // changes take effect together.
        ConstraintSet constraintSet = new ConstraintSet();
        LanguageSettingBinding languageSettingBinding8 = this.binding;
        if (languageSettingBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        constraintSet.clone(languageSettingBinding8.root);
        NativeAdHelper manager = NativeAdHelper.Holder.INSTANCE;
        // Show the native ad container for the current type and anchor the list above it.
        if (NativeAdHelper.getLanguageScreenViewType() == 2L) {
            LanguageSettingBinding languageSettingBinding9 = this.binding;
            if (languageSettingBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View root = languageSettingBinding9.nativeAds.root;
            Intrinsics.checkNotNullExpressionValue(root, "binding.nativeAds.root");
            // Only one ad container shows at a time.
            root.setVisibility(View.VISIBLE);
            LanguageSettingBinding languageSettingBinding10 = this.binding;
            if (languageSettingBinding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View root2 = languageSettingBinding10.nativeAdsMediumBot.root;
            Intrinsics.checkNotNullExpressionValue(root2, "binding.nativeAdsMediumBot.root");
            root2.setVisibility(View.GONE);

            LanguageSettingBinding languageSettingBinding11 = this.binding;
            if (languageSettingBinding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // ConstraintSet constants: 7 is END, 0 is PARENT_ID, 4 is BOTTOM and 3 is TOP, so this
            // pins the list's end to the parent's end.
            constraintSet.connect(languageSettingBinding11.rvLanguage.getId(), 7, 0, 7);
            LanguageSettingBinding languageSettingBinding12 = this.binding;
            if (languageSettingBinding12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            int id = languageSettingBinding12.rvLanguage.getId();
            LanguageSettingBinding languageSettingBinding13 = this.binding;
            if (languageSettingBinding13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The list's bottom sits on the ad container's top, so the list shrinks and leaves the
            // ad fully visible.
            constraintSet.connect(id, 4, languageSettingBinding13.nativeAds.root.getId(), 3);
            LanguageSettingBinding languageSettingBinding14 = this.binding;
            if (languageSettingBinding14 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Loads into the container just made visible, under the placement name both branches
            // share.
            manager.loadNativeAd(this, languageSettingBinding14.nativeAds.root, "screen_language_settings");
        } else if (NativeAdHelper.getLanguageScreenViewType() == 1L) {
            LanguageSettingBinding languageSettingBinding15 = this.binding;
            if (languageSettingBinding15 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View root3 = languageSettingBinding15.nativeAds.root;
            Intrinsics.checkNotNullExpressionValue(root3, "binding.nativeAds.root");
            root3.setVisibility(View.GONE);
            LanguageSettingBinding languageSettingBinding16 = this.binding;
            if (languageSettingBinding16 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View root4 = languageSettingBinding16.nativeAdsMediumBot.root;
            Intrinsics.checkNotNullExpressionValue(root4, "binding.nativeAdsMediumBot.root");
            root4.setVisibility(View.VISIBLE);

            LanguageSettingBinding languageSettingBinding17 = this.binding;
            if (languageSettingBinding17 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Same constraints as the type 2 branch, but anchored to nativeAdsMediumBot instead.
            constraintSet.connect(languageSettingBinding17.rvLanguage.getId(), 7, 0, 7);
            LanguageSettingBinding languageSettingBinding18 = this.binding;
            if (languageSettingBinding18 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            int id2 = languageSettingBinding18.rvLanguage.getId();
            LanguageSettingBinding languageSettingBinding19 = this.binding;
            if (languageSettingBinding19 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            constraintSet.connect(id2, 4, languageSettingBinding19.nativeAdsMediumBot.root.getId(), 3);

            LanguageSettingBinding languageSettingBinding20 = this.binding;
            if (languageSettingBinding20 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            manager.loadNativeAd(this, languageSettingBinding20.nativeAdsMediumBot.root, "screen_language_settings");
        }
        LanguageSettingBinding languageSettingBinding21 = this.binding;
        if (languageSettingBinding21 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Applies every edit at once; for unmatched types this reapplies the cloned constraints
        // unchanged.
        constraintSet.applyTo(languageSettingBinding21.root);

        // From here, back presses finish the activity through backPressedCallback.
        getOnBackPressedDispatcher().addCallback(backPressedCallback);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        // Adds the select item that confirms the choice; it is handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu_select_language2, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        int itemId = menuItem.getItemId();
        // Three outcomes: home opens the home screen, select with first_language_key already set
        // applies the choice in place, and select on first run saves it and moves on.
        if (itemId != R.id.action_select) {
            if (itemId == android.R.id.home) {
                ThemeHelper.openHome(this);
            }
        } else if (AppPreferences.getBoolean("first_language_key", false)) {
            // Stores the selected index under current_language_key before the ad, so the saved
            // language does not depend on the ad's outcome.
            AppPreferences.putInt(getViewModel().getSelectedLanguage(), "current_language_key");
            InterstitialUtil.InstanceHolder.INSTANCE.showAd(this, new AdCallback(this, 12));
            // Sent right after showAd is called, in both select branches, so listeners learn of
            // the change whatever the ad does.
            sendBroadcast(new Intent("update_language_change"));
        } else {
            // First language choice: continue to the next onboarding screen.
            AppPreferences.putBoolean("first_language_key", true);
            AppPreferences.putInt(getViewModel().getSelectedLanguage(), "current_language_key");
            // Next screen: intro when open_intro_screen is true (IntroActivity2 if
            // intro_screen_type is 1, else IntroActivity); otherwise FirstEntryActivity until
            // first_entry_screen_key is set, then SetupActivity.
            FirebaseRemoteConfig instance = FirebaseRemoteConfig.getInstance();
            String key = "open_intro_screen";
            Intent intent3;
            if (instance.getBoolean(key)) {
                FirebaseRemoteConfig instance2 = FirebaseRemoteConfig.getInstance();
                String key2 = "intro_screen_type";
                if (instance2.getLong(key2) == 1L) {
                    intent3 = new Intent(this, IntroActivity2.class);
                } else {
                    intent3 = new Intent(this, IntroActivity.class);
                }
            } else if (!AppPreferences.getBoolean("first_entry_screen_key", false)) {
                intent3 = new Intent(this, FirstEntryActivity.class);
            } else {
                intent3 = new Intent(this, SetupActivity.class);
            }
            // With the pre-home interstitial enabled, the intent is handed to the ad callback
            // instead of started here; otherwise it starts at once.
            if (NativeAdHelper.isShowInterBeforeHome()) {
                InterstitialUtil.InstanceHolder.INSTANCE.showAd(this, new MultiActionCallback(6, this, intent3));
            } else {
                // finishAffinity clears this task's activities first, so back from the next screen
                // does not return here.
                finishAffinity();
                startActivity(intent3);
            }
            sendBroadcast(new Intent("update_language_change"));
        }
        // Returns the superclass result even for items handled above.
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onLanguageClick(int langout) {
        getViewModel().selectedLanguage = langout;
    }
}
