/*
 * Shows the first-run app picker: a ViewPager2 with one AllAppFragment per EntryTab value, a tab
 * strip, a select-all button, search, continue and a fading guide, while the installed apps load
 * on the IO dispatcher. Pages report their lock state through setAllLocked into allLocked, and the
 * page-change callback reads it back, so the select-all button always shows the tab on screen.
 * setupListeners creates binding and viewModel, which setupObservers and setupToolbar both use, so
 * it must run before them.
 */
package com.valledex.applock.ui.component.firstentry.allapp;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.activity.EntryTab;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import ads.nativead.NativeAdHelper;

import app.base.BaseLockActivity;
import app.binding.FirstEntryBinding;
import app.click.ActionClickListener;
import app.firstentry.ActivityObserver;
import app.firstentry.AppLockViewModel;
import app.firstentry.FadeAnimationListener;
import app.firstentry.FirstEntryClickHandler;
import app.firstentry.FirstEntryClickListener;
import app.firstentry.FirstEntryInsetsListener;
import app.firstentry.FirstEntryTabListener;
import app.firstentry.GetAppKt;
import app.firstentry.GuideAnimationStartListener;
import app.util.AppPreferences;

import com.google.android.material.tabs.TabLayoutMediator;
import com.valledex.applock.data.model.AppProtect;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * First run: the installed apps by category (EntryTab), each tab a page whose apps the user locks one
 * by one or all at once; search hands the list to SearchEntryActivity and takes the changed apps
 * back. Continue stores the locked apps and goes on to the lock setup, or Home once a lock is set.
 */
public final class FirstEntryActivity extends BaseLockActivity implements AllAppFragment.LockStateListener {
    public static int classInit;

    public FirstEntryBinding binding;

    public AppLockViewModel viewModel;

    /**
     * Registered in setupListeners; its results go to a FirstEntryInsetsListener built for this
     * activity.
     */
    public ActivityResultLauncher<Intent> searchLauncher;

    /** The toolbar's top margin from the layout; the insets listener adds the status bar once. */
    public int defaultToolbarMargin;

    /** Set once continue has started, so further taps do nothing. */
    public boolean isBusy;

    /** Per tab: whether every app in it is locked, as its page last reported. */
    private final boolean[] allLocked = new boolean[EntryTab.values().length];

    /**
     * Exposes the view model to the listener classes built with this activity.
     */
    public AppLockViewModel getViewModel() {
        return viewModel;
    }

    /** A lock (pattern or PIN) has been set. */
    public static boolean isSetupCompleted() {
        // A stored value that is null or of length zero counts as unset; either of the two being
        // set is enough to return true.
        String pattern = AppPreferences.getString("saved_pattern");
        String pin = AppPreferences.getString("saved_pin");
        return (pattern != null && !pattern.isEmpty()) || (pin != null && !pin.isEmpty());
    }

    /** The search screen hands back the apps it changed. */
    public static void handleActivityResult(FirstEntryActivity activity, ActivityResult result) {
        // Only RESULT_OK with an intent counts; a cancelled result or a missing "list_app" extra
        // leaves the lists as they are.
        Intent data = result.getData();
        if (result.getResultCode() == Activity.RESULT_OK && data != null) {
            ArrayList<AppProtect> changed = data.getParcelableArrayListExtra("list_app");
            if (changed != null) {
                // The returned apps go to viewModel.updateAppLists, which refreshes the pages from
                // the view model.
                activity.viewModel.updateAppLists(changed);
            }
        }
    }

    @Override
    public void setupListeners() {
        binding = FirstEntryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The view model is scoped to this activity, so every page and listener that asks for it
        // gets this same instance.
        viewModel = new ViewModelProvider(this).get(AppLockViewModel.class);
        // registerForActivityResult must be called before the activity reaches STARTED, so the
        // launcher is registered during setup and not in the search click.
        searchLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new FirstEntryInsetsListener(this));

        // The page count is EntryTab.values().length, the same length as allLocked, so any page
        // position is a valid index into it.
        binding.pager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return AllAppFragment.newInstance(position);
            }

            @Override
            public int getItemCount() {
                return EntryTab.values().length;
            }
        });
        // attach() throws when the pager has no adapter, so the mediator is attached only after
        // setAdapter above.
        new TabLayoutMediator(binding.tabLayout, binding.pager, new FirstEntryTabListener(this)).attach();
        binding.pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Tells the view model which tab is shown, then restores that tab's cached flag.
                // Otherwise the button would keep the previous tab's state until the new page
                // reported.
                viewModel.setInitialApps(position);
                binding.btnSelectAll.setSelected(allLocked[position]);
            }
        });
        binding.btnSelectAll.setOnClickListener(new ActionClickListener(2, this, binding));
        binding.btnContinue.setOnClickListener(new FirstEntryClickHandler(this, 0));
        binding.tvSearch.setOnClickListener(new FirstEntryClickListener(this, 0));
        binding.tvPremium.setOnClickListener(new FirstEntryClickListener(this, 1));
        // A tap on the guide hides both the guide and the dim overlay behind it.
        binding.clBgGuide.setOnClickListener(view -> {
            binding.clBgGuide.setVisibility(View.GONE);
            binding.overlayView.setVisibility(View.GONE);
        });
        showGuide();

        // Runs in the lifecycle scope, so the load is cancelled if the activity is destroyed; the
        // IO dispatcher keeps it off the main thread.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> GetAppKt.getApp(viewModel, getApplicationContext(), continuation));
        NativeAdHelper.Holder.INSTANCE.loadNativeAd(this, binding.nativeAds.root, "screen_first_entry");
    }

    @Override
    public void setupObservers() {
        // True when a tap has just locked the last unlocked app of the tab shown.
        Function1<Boolean, Unit> selectAllState = all -> {
            // Boolean.TRUE.equals turns a null value into false instead of throwing on unboxing.
            binding.btnSelectAll.setSelected(Boolean.TRUE.equals(all));
            return Unit.INSTANCE;
        };
        viewModel.getLoadingState().observe(this, new ActivityObserver(0, selectAllState));
    }

    @Override
    public void setupToolbar() {
        // Read before the insets listener is set, so the stored value is the layout's margin and
        // not one that insets have already changed.
        defaultToolbarMargin = ((ViewGroup.MarginLayoutParams) binding.toolbar.getLayoutParams()).topMargin;
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), new FirstEntryInsetsListener(this));
    }

    @Override
    public void setAllLocked(int slot, boolean allLockedInTab) {
        // Every slot's flag is cached, but the button changes only for the page on screen.
        // Example: page 1 shown, slot 2 reports true; allLocked[2] becomes true and the button
        // stays as it is until the user swipes to page 2.
        allLocked[slot] = allLockedInTab;
        if (slot == binding.pager.getCurrentItem()) {
            binding.btnSelectAll.setSelected(allLockedInTab);
        }
    }

    /** Continue: the first run is done; the locked apps are stored and the next screen opens. */
    public void proceed() {
        // The flag and the first_entry_screen_key preference are set before the handler runs, so
        // they are in place whatever screen it opens.
        isBusy = true;
        AppPreferences.putBoolean("first_entry_screen_key", true);
        new FirstEntryClickHandler(this, 1).onClick(binding.btnContinue);
    }

    /** The guide fades in over the list; a tap on it closes it. */
    private void showGuide() {
        // Overlay and guide each fade from fully transparent to opaque over 300 ms, and each has
        // its own listener for its animation's events.
        Animation fade = new AlphaAnimation(0f, 1f);
        fade.setDuration(300);
        fade.setAnimationListener(new FadeAnimationListener(binding));
        binding.overlayView.startAnimation(fade);
        Animation reveal = new AlphaAnimation(0f, 1f);
        reveal.setDuration(300);
        reveal.setAnimationListener(new GuideAnimationStartListener(binding));
        binding.clBgGuide.startAnimation(reveal);
    }
}
