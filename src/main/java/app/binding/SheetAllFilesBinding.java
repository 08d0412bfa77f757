/*
 * Inflates sheet_all_files against an optional parent without attaching to it, then resolves the
 * two buttons through RequiredViews.find, throwing if either is missing.
 */
package app.binding;

import static app.binding.RequiredViews.find;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bgstudio.applock.evnemex.R;

/**
 * Binding for sheet_all_files, the sheet confirming an action on a file: close, or go on.
 */
public final class SheetAllFilesBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final TextView btnClose, btnOpenAllFiles;

    /**
     * btnClose is resolved before btnOpenAllFiles, so if both are missing the error names
     * btnClose.
     */
    private SheetAllFilesBinding(View root) {
        rootView = root;
        btnClose = find(root, R.id.btnClose);
        btnOpenAllFiles = find(root, R.id.btnOpenAllFiles);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SheetAllFilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // A non-null parent lets the inflater build the root's layout params for that parent's
        // type; with null they stay unset. attachToRoot is false in both cases, so the caller
        // still adds the view itself.
        return new SheetAllFilesBinding(inflater.inflate(R.layout.sheet_all_files, parent, false));
    }
}
