/*
 * Exposes AlertDialog's protected one-argument constructor, so a plain dialog can be built from
 * any context.
 */
package dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * A screen's alert dialog with its own view: AlertDialog's constructors are not public, so screens
 * build theirs through this class and then set the view.
 */
public class AlertDialogHolder extends AlertDialog {
    public AlertDialogHolder(Context context) {
        super(context);
    }
}
