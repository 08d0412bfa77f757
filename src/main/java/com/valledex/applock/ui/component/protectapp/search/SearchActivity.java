/*
 * Filters the installed apps by name and toggles their lock from the rows. setupListeners wires
 * the list, the search field and the launcher, and starts a load only if the view model holds no
 * apps. setupObservers pushes each filtered list into the adapter and writes the stored query back
 * into the field. A row tap goes to onItemClick, which sets currentItem in SearchViewModel before
 * either locking at once or opening ConfirmUnlockSheet. Returning from the success screen re-reads
 * the list on the IO dispatcher.
 */
package com.valledex.applock.ui.component.protectapp.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;

import ads.nativead.InterstitialUtil;
import app.applock.ui.AppViewHolder;
import app.applock.ui.ToggleCallback;
import app.base.BaseLockActivity;
import app.binding.ItemEntryAppBinding;
import app.binding.SearchBinding;
import app.dispatch.MultiActionCallback;
import app.firstentry.ActivityObserver;
import app.guide2.PermissionSetupSheet;
import app.guide2.ResultCallback;
import app.search.update.ConfirmUnlockSheet;
import app.search.update.SearchViewModel;
import app.search.update.UpdateListAppCoroutine;
import app.util.AppProtectDiffCallback;

import com.valledex.applock.data.model.AppProtect;
import com.valledex.applock.ui.component.protectapp.allapp.locksuccess.LockAppSuccessActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Searches the apps to lock or unlock by name. A lock is stored at once and shows the success screen;
 * any change returns RESULT_OK, so the protect screen reloads its lists. While usage access or
 * display over apps is missing, the permission sheet opens; a grant brings the user back here.
 */
public final class SearchActivity extends BaseLockActivity implements ResultCallback {
    public static int classInit;

    public SearchBinding binding;

    public SearchViewModel viewModel;

    public ActivityResultLauncher<Intent> resultLauncher;

    /**
     * Bridges a row's toggle to onItemClick; the adapter hands this same instance to every holder.
     */
    public final ToggleCallback callback = new ToggleCallback() {
        @Override
        public void onToggle(AppProtect app) {
            SearchActivity.this.onItemClick(app);
        }
    };

    /**
     * ListAdapter diffs each submitted list on a background thread using AppProtectDiffCallback,
     * so only the rows that changed are rebound.
     */
    public final ListAdapter<AppProtect, AppViewHolder> adapter = new ListAdapter<AppProtect, AppViewHolder>(new AppProtectDiffCallback()) {
        @NonNull
        @Override
        public AppViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new AppViewHolder(ItemEntryAppBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
        }

        @Override
        public void onBindViewHolder(@NonNull AppViewHolder holder, int position) {
            holder.bind(getItem(position), callback, SearchActivity.this);
        }
    };

    @Override
    public void setupListeners() {
        binding = SearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(SearchViewModel.class);
        // After the success screen the list is read again, under the same query.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(),
                        CoroutineStart.DEFAULT, (scope, continuation) -> new UpdateListAppCoroutine(viewModel).update(continuation)));
        // Hidden from the start; this screen shows only the search list.
        binding.lockLayout.setVisibility(View.GONE);
        binding.protectList.setLayoutManager(new LinearLayoutManager(this));
        binding.protectList.setAdapter(adapter);
        binding.backSearch.setOnClickListener(view -> finish());
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Both submit and each keystroke filter, so the list follows the text as it is
                // typed; returning true marks the event handled.
                viewModel.filterApps(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                viewModel.filterApps(newText);
                return true;
            }
        });
        // The view model outlives a rotation, so a recreated screen reuses the apps it already
        // holds instead of reading them again.
        if (viewModel.getAllApps().isEmpty()) {
            viewModel.setListApp(null);
        }
    }

    @Override
    public void setupObservers() {
        Function1<List<AppProtect>, Unit> showApps = apps -> {
            // A copy is submitted because ListAdapter ignores a list that is the same instance it
            // already holds, so passing the same list again would show no change.
            adapter.submitList(new ArrayList<>(apps));
            // The empty icon and message share one visibility: both show for an empty result, for
            // example a query that matches no app name, and both hide otherwise.
            int empty = apps.isEmpty() ? View.VISIBLE : View.GONE;
            binding.noAppProtect.setVisibility(empty);
            binding.messageNoApp.setVisibility(empty);
            return Unit.INSTANCE;
        };
        viewModel.getAppList().observe(this, new ActivityObserver(19, showApps));
        Function1<String, Unit> showQuery = text -> {
            // false only fills the field; true would also submit it and filter again.
            binding.searchView.setQuery(text, false);
            return Unit.INSTANCE;
        };
        viewModel.getQueryText().observe(this, new ActivityObserver(20, showQuery));
        if ((!viewModel.hasUsageStats() || !Settings.canDrawOverlays(this))
                && getSupportFragmentManager().findFragmentByTag("permissions") == null) {
            PermissionSetupSheet sheet = new PermissionSetupSheet();
            Bundle args = new Bundle();
            // ProtectAppActivity opens the same sheet with 1, so this value tells the two screens
            // apart.
            args.putInt("application_index", 2);
            sheet.setArguments(args);
            sheet.show(getSupportFragmentManager(), "permissions");
        }
    }

    /** The notification and Xiaomi grants; this screen shows neither. */
    @Override
    public void onResult(boolean granted) {
    }

    @Override
    public void setupToolbar() {
    }

    /**
     * A tapped row: an unlocked app is locked and stored at once; a locked one is unlocked from
     * ConfirmUnlockSheet, whose OK toggles currentItem.
     */
    public void onItemClick(AppProtect item) {
        // Set first, because both toggleAppLock and ConfirmUnlockSheet act on currentItem.
        viewModel.setCurrentItem(item);
        // Set on any tap, even when the unlock is then cancelled in the sheet, so the protect
        // screen reloads whenever a row was touched.
        setResult(Activity.RESULT_OK);
        if (!item.isLock()) {
            // The lock is stored before the ad step, so it holds even if the success screen is
            // never reached.
            viewModel.toggleAppLock();
            InterstitialUtil.InstanceHolder.INSTANCE.showAd(this, new MultiActionCallback(9, this,
                    LockAppSuccessActivity.intent(this, item.getName(), item.getPackageName())));
        } else {
            new ConfirmUnlockSheet().show(getSupportFragmentManager(), "confirm_unlock");
        }
    }
}
