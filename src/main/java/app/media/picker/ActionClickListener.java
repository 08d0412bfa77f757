/*
 * One click listener serves three unrelated views chosen by actionId, and casts the receiver,
 * handler and argument slots to different types in each case. Action 0 is a file item's selection
 * checkbox and forwards to FileItemActionListener. Action 1 and every other value drive the
 * notification and draw-over permission switches of two permission sheets in the same way. The
 * caller must pass objects of the types the chosen case casts to, or the click throws
 * ClassCastException.
 */
package app.media.picker;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import app.binding.OtherPermissionsBinding;
import app.guide2.NotificationPermissionSheet;
import app.permission2.PermissionGuideBottomSheet;
import app.ui.fileaction.FileItemActionListener;

import com.valledex.applock.data.model.FileItem;

public final class ActionClickListener implements View.OnClickListener {
    public final int actionId;
    public final Object receiver;
    public final Object handler;
    public final Object argument;

    /**
     * Arguments are stored as given and only cast when a click arrives.
     */
    public ActionClickListener(int actionId, Object receiver, Object handler, Object argument) {
        this.actionId = actionId;
        this.receiver = receiver;
        this.handler = handler;
        this.argument = argument;
    }

    @Override
    public final void onClick(View v) {
        switch (this.actionId) {
            case 0:
                FileItemViewHolder holder = (FileItemViewHolder) this.receiver;
                FileItemActionListener recyclerFileItemListener = (FileItemActionListener) this.handler;
                FileItem fileItem = (FileItem) this.argument;

                // An unchecked box routes to onItemMoreClick and a checked one to onItemLongClick;
                // in FilesAdapter these remove the item from the selection and add it, using the
                // holder's current adapter position.
                if (!holder.binding.cbChecked.isChecked()) {
                    recyclerFileItemListener.onItemMoreClick(fileItem, holder.getAbsoluteAdapterPosition());
                    return;
                } else {
                    recyclerFileItemListener.onItemLongClick(fileItem, holder.getAbsoluteAdapterPosition());
                    return;
                }
            case 1:
                final OtherPermissionsBinding permissionsBinding = (OtherPermissionsBinding) this.receiver;
                final PermissionGuideBottomSheet guideSheet = (PermissionGuideBottomSheet) this.handler;
                final Intent xiaomiIntent = (Intent) this.argument;
                int i = PermissionGuideBottomSheet.INITIAL_STATE;

                if (permissionsBinding.notificationSwitch.isClickable()) {
                    // The notification permission is requested at runtime only on API 33 and
                    // above; on older versions a clickable notification switch makes the click do
                    // nothing, and the draw switch is not checked.
                    if (Build.VERSION.SDK_INT >= 33) {
                        guideSheet.selectedIndex = 3;
                        guideSheet.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                    }
                } else if (permissionsBinding.xiaomiDrawSwitch.isClickable()) {
                    guideSheet.launchPermissionSettings(guideSheet.settingsLauncher, xiaomiIntent, 2);
                }
                return;
            // Any actionId other than 0 and 1 lands here and mirrors action 1 for
            // NotificationPermissionSheet.
            default:
                final OtherPermissionsBinding sheetBinding = (OtherPermissionsBinding) this.receiver;
                final NotificationPermissionSheet notificationSheet = (NotificationPermissionSheet) this.handler;
                final Intent sheetXiaomiIntent = (Intent) this.argument;
                int i2 = NotificationPermissionSheet.DEFAULT_VALUE;

                if (sheetBinding.notificationSwitch.isClickable()) {
                    if (Build.VERSION.SDK_INT >= 33) {
                        notificationSheet.lastApplicationIndex = 3;
                        notificationSheet.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                    }
                } else if (sheetBinding.xiaomiDrawSwitch.isClickable()) {
                    notificationSheet.launchSettingsIntent(notificationSheet.settingsLauncher, sheetXiaomiIntent, 2);
                }
                return;
        }
    }
}
