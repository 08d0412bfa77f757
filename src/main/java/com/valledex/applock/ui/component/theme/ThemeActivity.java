/*
 * Lists lock-screen themes in a tabbed pager, one tab per category from ThemeViewModel, and opens
 * the preview for a tapped theme. setupListeners inflates the binding before setupObservers uses
 * it. The categories observer builds the pager and the tab titles when data first arrives, and
 * after that only refreshes. The selected-theme LiveData works as a one-shot event: it is reset to
 * null before the preview is launched.
 */
package com.valledex.applock.ui.component.theme;

import android.content.Intent;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseLockActivity;
import app.binding.ActivityThemeBinding;
import app.ui.theme.ThemeCategoryPagerAdapter;

import com.google.android.material.tabs.TabLayoutMediator;
import com.valledex.applock.ui.component.theme.preview.PreviewThemeActivity;

import s.DispatchingCallback;
import ui.theme.ThemeViewModel;

/**
 * Lock-screen themes by category. A tapped theme opens its preview; what the preview returns is
 * handled by s.DispatchingCallback kind 22 (refresh the list, or leave, also when opened from the
 * lock screen with action "open_in_lock_screen").
 */
public final class ThemeActivity extends BaseLockActivity {
    public static final int classInit = 0;

    public ActivityThemeBinding binding;

    public ThemeViewModel viewModel;

    /**
     * Registered in a field initializer, so it exists before the activity is started, as the
     * result API requires. The raw cast lets the callback pass as a generic
     * ActivityResultCallback.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final ActivityResultLauncher<Intent> previewLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), (ActivityResultCallback) new DispatchingCallback(this, 22));

    @Override
    public void setupListeners() {
        binding = ActivityThemeBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public void setupObservers() {
        viewModel = new ViewModelProvider(this).get(ThemeViewModel.class);
        viewModel.categories.observe(this, list -> {
            // A null adapter marks the first delivery: the adapter and the tab mediator are built
            // once, with titles taken from each entry's category. Later lists only notify the
            // existing adapter.
            if (binding.viewPager.getAdapter() == null) {
                binding.viewPager.setAdapter(new ThemeCategoryPagerAdapter(this, list));
                new TabLayoutMediator(binding.tabLayout, binding.viewPager,
                        (tab, position) -> tab.setText(list.get(position).getCategory())).attach();
            } else {
                binding.viewPager.getAdapter().notifyDataSetChanged();
            }
        });
        viewModel.selectedThemeItem.observe(this, item -> {
            // The null written back below triggers this observer again, and it must be ignored
            // here.
            if (item == null) {
                return;
            }
            // Cleared before launching so the item is used once. Without this, LiveData would
            // deliver the last value again when the observer re-attaches, and the preview would
            // reopen.
            viewModel.selectedThemeItem.setValue(null);
            previewLauncher.launch(new Intent(this, PreviewThemeActivity.class)
                    .putExtra(PreviewThemeActivity.EXTRA_THEME, item.getFirst())
                    .putExtra(PreviewThemeActivity.EXTRA_NEEDS_UNLOCK, item.getSecond().booleanValue()));
        });
    }

    @Override
    public void setupToolbar() {
    }
}
