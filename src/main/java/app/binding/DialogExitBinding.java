/*
 * Inflates dialog_exit with no parent and takes its exit and rate texts by id through
 * RequiredViews.find. The root is kept as a plain View, so its class is never cast or checked.
 */
package app.binding;

import static app.binding.RequiredViews.find;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bgstudio.applock.evnemex.R;

/**
 * Binding for dialog_exit, the home screens' exit dialog: leave the app, or rate it first.
 */
public final class DialogExitBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final TextView tvExit, tvRate;

    private DialogExitBinding(View root) {
        rootView = root;
        tvExit = find(root, R.id.tvExit);
        tvRate = find(root, R.id.tvRate);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogExitBinding inflate(@NonNull LayoutInflater inflater) {
        return new DialogExitBinding(inflater.inflate(R.layout.dialog_exit, null, false));
    }
}
