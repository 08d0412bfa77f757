/*
 * Grid of the vault's files for picking, backed by FileListViewModel and UnhideFileAdapter, with a
 * count of ticked files and buttons to share, delete, go back or unhide. On first creation,
 * setupToolbar starts FileLockDatabaseCoroutine on the view model's IO scope with the index from
 * the intent. Unhiding is requested as an event from the view model: the interstitial runs first,
 * and its completion starts the unhide coroutine on the main dispatcher. Every path that closes
 * the screen goes through onBackClick, which reports whether anything changed.
 */
package com.valledex.applock.ui.component.vault.unhide;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import ads.nativead.InterstitialUtil;

import app.base.BaseLockActivity;
import app.binding.ActivityVaultUnhideBinding;
import app.click.ActionClickListener3;
import app.vault2.UnhideFileAdapter;
import app.vault3.FileListViewModel;
import app.vault3.FileLockDatabaseCoroutine;
import app.vault3.UnHideDeleteClickListener;
import app.vault3.UnHideShareClickListener;
import app.vault3.UnlockAppVaultCoroutineKt;

import com.bgstudio.applock.evnemex.R;

import evnemex.dialog.Event;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The vault's files to pick from (extra key_vault_unhide_index ticks one at the start): share,
 * delete or move to trash, or unhide the ticked ones. Any change returns key_vault_update.
 */
public final class VaultUnHideActivity extends BaseLockActivity {
    public ActivityVaultUnhideBinding binding;

    public FileListViewModel viewModel;

    public UnhideFileAdapter unhideAdapter;

    public FileListViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void setupListeners() {
        viewModel = new ViewModelProvider(this).get(FileListViewModel.class);
        binding = ActivityVaultUnhideBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        unhideAdapter = new UnhideFileAdapter(viewModel, this);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerView.setAdapter(unhideAdapter);
        // The same listener class serves back (kind 0) and share (kind 1).
        binding.tvBack.setOnClickListener(new UnHideShareClickListener(this, 0));
        binding.tvShare.setOnClickListener(new UnHideShareClickListener(this, 1));
        binding.tvDelete.setOnClickListener(new UnHideDeleteClickListener(this, 1));
        binding.tvUnhide.setOnClickListener(new ActionClickListener3(this, 23));
    }

    @Override
    public void setupObservers() {
        viewModel.filesResult.observe(this, result -> unhideAdapter.submitList(result.data));
        // The pair is shown in reverse order: (10, 3) fills the string with 3 first, then 10.
        viewModel.mutableProgress.observe(this, count -> binding.tvCount.setText(
                getString(R.string.vault_selected_count, count.getSecond(), count.getFirst())));
        // Files deleted, moved to trash or unhidden: the vault reloads.
        viewModel.mutableDone.observe(this, done -> onBackClick(true));
        viewModel.mutableFiles.observe(this, unhidden -> onBackClick(true));
        viewModel.events.observe(this, event -> {
            // Compared by identity with the singleton INSTANCE, so only that event kind is handled
            // and any other is ignored.
            if (event == Event.RequestUnHide.INSTANCE) {
                // The coroutine starts only when the ad callback runs, so unhiding waits for the
                // ad. It runs in the view model's scope, so it is cancelled if the view model is
                // cleared.
                InterstitialUtil.InstanceHolder.INSTANCE.showAd(this, () -> BuildersKt.launch(
                        ViewModelKt.getViewModelScope(viewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                        (scope, continuation) -> UnlockAppVaultCoroutineKt.unlockAppVault(viewModel, continuation)));
            }
        });
    }

    @Override
    public void setupToolbar() {
        // Loads only when no result is held, so rotation keeps the list and its ticks. A missing
        // extra passes -1.
        if (viewModel.filesResult.getValue() == null) {
            FileLockDatabaseCoroutine loader = new FileLockDatabaseCoroutine(viewModel, getIntent().getIntExtra("key_vault_unhide_index", -1));
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                    (scope, continuation) -> loader.invoke(continuation));
        }
    }

    /**
     * The public no-argument form reports no change.
     */
    public void onBackClick() {
        onBackClick(false);
    }

    private void onBackClick(boolean changed) {
        // RESULT_OK is sent in both cases, and only the boolean says whether the vault must
        // reload.
        setResult(RESULT_OK, new Intent().putExtra("key_vault_update", changed));
        finish();
    }
}
