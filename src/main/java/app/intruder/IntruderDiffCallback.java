/*
 * Tells the adapter's differ how to compare intruder files. Both checks come down to the file
 * path, so a file rewritten at the same path is not rebound.
 */
package app.intruder;

import androidx.recyclerview.widget.DiffUtil;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class IntruderDiffCallback extends DiffUtil.ItemCallback<File> {

    @Override
    public final boolean areContentsTheSame(File oldItem, File newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public final boolean areItemsTheSame(File oldItem, File newItem) {
        return Intrinsics.areEqual(oldItem.getAbsolutePath(), newItem.getAbsolutePath());
    }
}
