/*
 * Inflates the data screen, opens ClearAllDataDialog from the clear-data text, and sets the
 * toolbar's title and up button; no observers are used.
 */
package com.valledex.applock.ui.component.mangedata;

import com.bgstudio.applock.evnemex.R;

import app.base.BaseLockActivity;
import app.binding.ManageDataBinding;
import app.click.ActionClickListener3;
import app.dialog.clearall.ClearAllDataDialog;

/**
 * Manages and clears the app's data: clearing asks for confirmation (ClearAllDataDialog).
 */
public final class ManageDataActivity extends BaseLockActivity {
    public ManageDataBinding binding;

    @Override
    public void setupListeners() {
        binding = ManageDataBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The tag lets the fragment manager find the shown dialog again by that name.
        binding.tvClearData.setOnClickListener(
                view -> new ClearAllDataDialog().show(getSupportFragmentManager(), "ClearAllDataDialog"));
    }

    @Override
    public void setupObservers() {
    }

    @Override
    public void setupToolbar() {
        setSupportActionBar(binding.toolbar);
        // Relies on setSupportActionBar just above having installed the toolbar as the action bar.
        getSupportActionBar().setTitle(R.string.settings_manage_data);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(new ActionClickListener3(this, 11));
    }
}
