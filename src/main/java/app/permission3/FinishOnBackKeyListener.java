package app.permission3;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * DialogInterface.OnKeyListener that finishes the activity and dismisses the dialog when the
 * back key is pressed. Every key event is consumed.
 */
public final class FinishOnBackKeyListener implements DialogInterface.OnKeyListener {
    public final TapAgainExitDialog fragment;

    public FinishOnBackKeyListener(TapAgainExitDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Returning true for every key keeps the dialog's own back handling from running, so this
        // branch is what closes it on back.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Activity activity = this.fragment.getActivity();
            // getActivity() is null once the fragment is detached.
            if (activity != null) {
                activity.finish();
            }
            dialog.dismiss();
        }
        return true;
    }
}
