/*
 * Click handler for the zoom screen whose action code picks the behavior: 0 rotates the shown item
 * a quarter turn, and any other value opens the file actions dialog.
 */
package p6;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.dialog.fileinfo.FileActionsDialog;

import com.valledex.applock.ui.component.vault.zoom.ZoomVaultActivity;

public final class ZoomActionClickListener implements View.OnClickListener {
    public final int action;
    public final ZoomVaultActivity activity;

    public ZoomActionClickListener(ZoomVaultActivity zoomVaultActivity, int action) {
        this.action = action;
        this.activity = zoomVaultActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                int i = ZoomVaultActivity.STATIC_INIT;
                ZoomVaultActivity zoomVaultActivity = this.activity;
                Intrinsics.checkNotNullParameter(zoomVaultActivity, "this$0");
                // Rotate the shown item by 90 degrees
                MutableLiveData<Float> rotation = zoomVaultActivity.getViewModel().rotationState;
                Float current = rotation.getValue();
                // A missing value counts as 0, and the view model starts it at 0.0.
                if (current == null) {
                    current = Float.valueOf(0.0f);
                }
                // The angle grows without wrapping, so four taps give 90, 180, 270 and then 360;
                // setValue runs synchronously and must be called on the main thread, where click
                // handlers run.
                rotation.setValue(Float.valueOf(current.floatValue() + 90.0f));
                return;
            default:
                int j = ZoomVaultActivity.STATIC_INIT;
                ZoomVaultActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Shown through the activity's fragment manager with the dialog's own tag, which
                // is null before the dialog is added.
                FileActionsDialog fileActionsDialog = new FileActionsDialog();
                fileActionsDialog.show(activity.getSupportFragmentManager(), fileActionsDialog.getTag());
                return;
        }
    }
}
