/*
 * Runs the search screen: it fills the view model once from the "list_app" extra, filters it on
 * every keystroke and submit, and feeds each filtered list to the adapter. Back and lock both show
 * an interstitial first and go on in their callbacks. However the screen closes, finish sends the
 * view model's filteredItems back with RESULT_OK.
 */
package com.valledex.applock.ui.component.firstentry.search;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import ads.nativead.InterstitialUtil;
import app.base.BaseLockActivity;
import app.binding.SearchBinding;
import app.firstentry.search.AppProtectAdapter;
import app.firstentry.search.SearchEntryViewModel;

import com.valledex.applock.data.model.AppProtect;

import java.util.ArrayList;

import callbacks.AdCallback;
import s.DispatchingCallback;

/**
 * Searches, by name, the apps the first-run screen handed over ("list_app") and locks or unlocks
 * them; the apps changed here go back to that screen when this one closes. Lock stores the locked
 * apps and goes on to Home, or to the lock setup while no lock is set.
 */
public final class SearchEntryActivity extends BaseLockActivity {
    public SearchBinding binding;

    public SearchEntryViewModel viewModel;

    public AppProtectAdapter adapter;

    @Override
    public void setupListeners() {
        binding = SearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(SearchEntryViewModel.class);
        // The adapter gets the view model, so it is built only after the view model exists.
        adapter = new AppProtectAdapter(viewModel, this);
        binding.protectList.setLayoutManager(new LinearLayoutManager(this));
        binding.protectList.setAdapter(adapter);
        // Back shows an interstitial first; leaving the screen is left to the DispatchingCallback.
        binding.backSearch.setOnClickListener(view -> InterstitialUtil.InstanceHolder.INSTANCE.showAd(this, new DispatchingCallback(this, 10)));
        binding.lockLayout.setOnClickListener(view -> InterstitialUtil.InstanceHolder.INSTANCE.showAd(this, new AdCallback(this, 4)));
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Filtering runs on submit and on every change; returning true marks the event as
                // handled by this listener.
                viewModel.filter(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                viewModel.filter(newText);
                return true;
            }
        });
    }

    @Override
    public void setupObservers() {
        viewModel.liveFilteredItems.observe(this, list -> {
            // A fresh copy is submitted because ListAdapter ignores a list that is the same
            // instance as the current one, so in-place changes would not redraw.
            adapter.submitList(new ArrayList<>(list));
            // An empty result shows both the placeholder image and the message; any match hides
            // them.
            int empty = list.isEmpty() ? View.VISIBLE : View.GONE;
            binding.noAppProtect.setVisibility(empty);
            binding.messageNoApp.setVisibility(empty);
        });
        ArrayList<AppProtect> apps = getIntent().getParcelableArrayListExtra("list_app");
        // Seeds the view model only while allItems is empty, so a recreated activity keeps the
        // retained view model's state instead of reloading from the intent.
        if (apps != null && viewModel.allItems.isEmpty()) {
            viewModel.setItems(apps);
        }
    }

    @Override
    public void setupToolbar() {
    }

    /** Whichever way the screen closes, the first-run screen gets the apps changed here. */
    @Override
    public void finish() {
        if (viewModel != null) {
            // When finish comes before setupListeners, viewModel is null and no result is set, so
            // the caller gets RESULT_CANCELED. Otherwise the list sent is filteredItems, the items
            // that match the last query.
            setResult(Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("list_app", viewModel.filteredItems));
        }
        super.finish();
    }
}
