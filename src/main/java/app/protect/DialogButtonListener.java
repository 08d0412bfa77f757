/*
 * Handles a click on a button of an AlertDialog, with buttonAction choosing the effect. Action 0
 * records in the shared preferences, under "rated_app_key", that the app was rated and then closes
 * the dialog. Any other value only closes it.
 */
package app.protect;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.view.View;

import com.valledex.applock.ui.component.protectapp.allapp.ProtectAppActivity;
import kotlin.jvm.internal.Intrinsics;
import app.util.AppPreferences;

public final class DialogButtonListener implements View.OnClickListener {

    public final int buttonAction;
    public final AlertDialog dialog;

    public DialogButtonListener(AlertDialog dialog, int buttonAction) {
        this.buttonAction = buttonAction;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (buttonAction) {
            case 0:
                int i = ProtectAppActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                SharedPreferences sharedPreferences = AppPreferences.sharedPreferences;
                // AppPreferences.sharedPreferences must be initialized before the click; otherwise
                // the call throws and the dialog stays open.
                if (sharedPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                    throw null;
                }
                // apply writes the flag asynchronously; dismiss does not wait for the write.
                sharedPreferences.edit().putBoolean("rated_app_key", true).apply();
                dialog.dismiss();
                break;
            default:
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                break;
        }

    }

}
