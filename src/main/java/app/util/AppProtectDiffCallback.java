/*
 * DiffUtil first pairs rows by package and then compares them with equals. For a paired row that
 * differs, the payload decides between a partial and a full rebind.
 */
package app.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import com.valledex.applock.data.model.AppProtect;

/**
 * Rows are the same app when the package is; a change of the lock alone has the payload true, on
 * which the adapters rebind only the lock.
 */
public final class AppProtectDiffCallback extends DiffUtil.ItemCallback<AppProtect> {
    @Override
    public boolean areItemsTheSame(@NonNull AppProtect oldItem, @NonNull AppProtect newItem) {
        return oldItem.getPackageName().equals(newItem.getPackageName());
    }

    @Override
    public boolean areContentsTheSame(@NonNull AppProtect oldItem, @NonNull AppProtect newItem) {
        // Relies on AppProtect.equals comparing fields; with identity equality every new object
        // would count as changed.
        return oldItem.equals(newItem);
    }

    @Nullable
    @Override
    public Object getChangePayload(@NonNull AppProtect oldItem, @NonNull AppProtect newItem) {
        // Example: same name with the lock going from false to true gives TRUE. A renamed app, or
        // any other changed field with the lock unchanged, gives null and a full rebind.
        return oldItem.getName().equals(newItem.getName()) && oldItem.isLock() != newItem.isLock() ? Boolean.TRUE : null;
    }
}
