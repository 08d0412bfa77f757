/*
 * Shows the apps to lock, one ViewPager2 page per category in TABS, each page an
 * AppProtectListFragment built from its tab's title string. setupListeners builds the view, the
 * shared AppProtectViewModel and the result launcher, then starts the app load and the category
 * load. setupObservers reacts to the view model: a toggled app offers the rate sheet and then goes
 * through an interstitial, and an unlocked package shows a short custom toast. The permission
 * sheet opens only when usage access or overlay permission is missing and no sheet is already
 * attached under the "permissions" tag.
 */
package com.valledex.applock.ui.component.protectapp.allapp;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import ads.nativead.InterstitialUtil;
import ads.nativead.NativeAdHelper;

import app.base.BaseLockActivity;
import app.binding.ActivityProtectAppBinding;
import app.binding.RateSheetBinding;
import app.binding.UnlockSnackbarBinding;
import app.dispatch.MultiActionCallback;
import app.firstentry.ActivityObserver;
import app.permission2.PermissionResultListener;
import app.permission2.PermissionSetupSheet;
import app.permission3.ItemClickListener;
import app.protect.AppProtectListFragment;
import app.protect.AppProtectViewModel;
import app.protect.DialogButtonListener;
import app.protect.GetAppCoroutine;
import app.protect.ProtectAppResultListener;
import app.util.AppPreferences;

import com.bgstudio.applock.evnemex.R;
import com.google.android.material.tabs.TabLayoutMediator;
import com.valledex.applock.ui.component.protectapp.search.SearchActivity;

import callbacks.AdCallback;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Locks and unlocks apps, by category: a tab per list of AppProtectViewModel, each page an
 * AppProtectListFragment. A lock opens the success screen, and once the rate sheet; search and that
 * screen come back through resultLauncher, which reloads the lists. While usage access or display
 * over apps is missing, the permission sheet opens; a grant brings the user back here.
 */
public final class ProtectAppActivity extends BaseLockActivity implements PermissionResultListener {
    /**
     * The rate sheet's submit: a rating of four stars or more opens the app's store page; the app
     * is not asked to be rated again.
     */
    public static void onRateDialogSubmit(ProtectAppActivity activity, RateSheetBinding binding, AlertDialog dialog) {
        // getRating returns a float, so 4.0 and 4.5 open the store page and 3.5 does not; below
        // four nothing opens, but the app still counts as rated.
        if (binding.ratingBar.getRating() >= 4) {
            try {
                // The market scheme needs a store app; without one startActivity throws
                // ActivityNotFoundException, and the web page opens instead.
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + activity.getPackageName())));
            } catch (ActivityNotFoundException e) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
            }
        }
        // Stored on every submit, whatever the rating, so offerRating never shows the sheet again,
        // in this session or later ones.
        AppPreferences.putBoolean("rated_app_key", true);
        dialog.dismiss();
    }

    public static int classInit;

    public static final int INIT_MARKER = 0;

    public static final int DEFAULT_INDEX = 0;

    /** The tabs in page order; each page shows the category its title names. */
    public static final int[] TABS = {R.string.unlocked, R.string.locked, R.string.all, R.string.hot,
            R.string.social, R.string.system, R.string.payment, R.string.player, R.string.game};

    public ActivityProtectAppBinding binding;

    /**
     * Obtained from ViewModelProvider, so it outlives a rotation; getViewModel exposes it to other
     * classes.
     */
    public AppProtectViewModel viewModel;

    /**
     * registerForActivityResult must be called before the activity reaches STARTED, so this field
     * has to be set on the creation path, as setupListeners does.
     */
    public ActivityResultLauncher<Intent> resultLauncher;

    /** The rate sheet has been offered on this screen. */
    private boolean rateOffered;

    public AppProtectViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void setupListeners() {
        binding = ActivityProtectAppBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(AppProtectViewModel.class);
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ProtectAppResultListener(this));
        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Each page receives only its title string, so the order of TABS decides both the
                // tab label and the category a position shows; reordering TABS moves both
                // together.
                return AppProtectListFragment.Factory.newInstance(getString(TABS[position]));
            }

            @Override
            public int getItemCount() {
                // The page count follows TABS, so adding a title adds a page and a tab.
                return TABS.length;
            }
        });
        // attach links tabs to pages by position; the third argument is the strategy that
        // configures each tab as it is created.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, new AdCallback(this, 10)).attach();
        // The search intent is handed to the interstitial's callback, which opens it once the ad
        // step ends.
        binding.tvSearch.setOnClickListener(view -> InterstitialUtil.InstanceHolder.INSTANCE.showAd(this,
                new MultiActionCallback(7, this, new Intent(this, SearchActivity.class))));
        // Both loads start after the pager and its adapter exist, so pages created from here on
        // find the view model already loading.
        new GetAppCoroutine(viewModel).load();
        viewModel.loadCategories();
        NativeAdHelper.Holder.INSTANCE.loadNativeAd(this, binding.nativeAds.root, "screen_protect_app");
    }

    @Override
    public void setupObservers() {
        // Receives the locked app as a pair of two strings; it is rebuilt as an android.util.Pair
        // for the callback.
        Function1<Pair<String, String>, Unit> lockSuccess = app -> {
            offerRating();
            InterstitialUtil.InstanceHolder.INSTANCE.showAd(this,
                    new MultiActionCallback(8, this, android.util.Pair.create(app.getFirst(), app.getSecond())));
            return Unit.INSTANCE;
        };
        viewModel.toggledApp.observe(this, new ActivityObserver(15, lockSuccess));
        viewModel._toastUnlocked.observe(this, packageName -> {
            // Null or empty means no unlock to report; the toast shows only its inflated view and
            // no package name.
            if (packageName != null && !packageName.isEmpty()) {
                UnlockSnackbarBinding snackbar = UnlockSnackbarBinding.inflate(LayoutInflater.from(this));
                Toast toast = new Toast(this);
                toast.setView(snackbar.getRoot());
                toast.setDuration(Toast.LENGTH_SHORT);
                toast.show();
            }
        });
        // Both grants are checked every time observers are set up; the tag lookup keeps a sheet
        // restored after rotation from being shown a second time.
        if ((!viewModel.hasUsageStats() || !Settings.canDrawOverlays(this))
                && getSupportFragmentManager().findFragmentByTag("permissions") == null) {
            PermissionSetupSheet sheet = new PermissionSetupSheet();
            Bundle args = new Bundle();
            // SearchActivity opens the same sheet with 2, so this value tells the two screens
            // apart.
            args.putInt("application_index", 1);
            sheet.setArguments(args);
            sheet.show(getSupportFragmentManager(), "permissions");
        }
    }

    /** After a lock: the rate sheet, once, unless the app was rated. */
    private void offerRating() {
        // The flag is checked first, so the stored preference is read only while this instance has
        // not yet offered the sheet.
        if (rateOffered || AppPreferences.getBoolean("rated_app_key", false)) {
            return;
        }
        // Set before the dialog shows, so a second lock during the same visit does not stack
        // another sheet.
        rateOffered = true;
        RateSheetBinding rate = RateSheetBinding.inflate(getLayoutInflater());
        AlertDialog dialog = new AlertDialog.Builder(this).setView(rate.getRoot()).create();
        rate.submit.setOnClickListener(new ItemClickListener(3, this, rate, dialog));
        rate.maybeLater.setOnClickListener(new DialogButtonListener(dialog, 1));
        dialog.show();
    }

    /** Back from a settings screen the sheet opened: the watcher stops; the sheet reads the grants again. */
    @Override
    public void onPermissionGranted(ActivityResult result) {
        // Only the watcher is stopped here; the lists are not reloaded, since the sheet reads the
        // grants again itself.
        viewModel.stopWatching();
    }

    /** The notification and Xiaomi grants; this screen shows neither. */
    @Override
    public void onPermissionResult(boolean granted) {
    }

    @Override
    public void setupToolbar() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), new ProtectAppResultListener(this));
    }
}
