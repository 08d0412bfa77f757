/*
 * Binds one row of the apps to lock and can rebind its lock label alone. bind sets the name and
 * icon, adds a touch listener that reports every touch to the callback, then calls updateToggle.
 * updateLock only forwards to updateToggle.
 */
package app.applock.ui;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemEntryAppBinding;
import app.click.ActionClickListener;

import com.bgstudio.applock.evnemex.R;
import com.valledex.applock.data.model.AppProtect;

/**
 * One row of the apps to lock: icon, name and the lock state, which tvSelect shows selected while
 * the app is locked.
 */
public final class AppViewHolder extends RecyclerView.ViewHolder {
    public final ItemEntryAppBinding binding;

    public AppViewHolder(ItemEntryAppBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(AppProtect item, ToggleCallback callback, Context context) {
        binding.tvNameAppLock.setText(item.getName());
        try {
            binding.ivIconApp.setImageDrawable(context.getPackageManager().getApplicationIcon(item.getPackageName()));
        } catch (PackageManager.NameNotFoundException e) {
            binding.ivIconApp.setImageDrawable(null);
        }
        binding.getRoot().setOnTouchListener((view, event) -> {
            callback.onTouch();
            // Returning false leaves the touch unconsumed, so the row's normal touch handling
            // still runs.
            return false;
        });
        updateToggle(item, callback);
    }

    /** Rebinds the lock state alone; a tap on it hands the callback a copy of the item. */
    public void updateToggle(AppProtect item, ToggleCallback callback) {
        binding.tvSelect.setOnClickListener(new ActionClickListener(1, callback, item));
        binding.tvSelect.setSelected(item.isLock());
        binding.tvSelect.setText(item.isLock() ? R.string.locked : R.string.unlocked);
    }

    public void updateLock(AppProtect item, ToggleCallback callback) {
        updateToggle(item, callback);
    }
}
