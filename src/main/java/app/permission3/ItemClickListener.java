/*
 * One click listener shared by several screens. type picks a branch and decides how owner,
 * listener and payload are cast, so a mismatched combination throws ClassCastException only when
 * clicked. Branches cover the permission sheet's continue button, checkbox selection in file,
 * trash and vault lists, language choice, and the rate and feedback dialogs. The list branches
 * read the checkbox in the holder's binding and report the FileItem to a listener. All but trash
 * also pass the holder's absolute adapter position.
 */
package app.permission3;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.valledex.applock.data.model.FileItem;
import com.valledex.applock.ui.component.protectapp.allapp.ProtectAppActivity;
import com.valledex.applock.ui.component.settings.SettingsActivity;

import app.binding.ItemImageRecyclerviewBinding;
import app.binding.ItemLanguageBinding;
import app.binding.OtherPermissionsBinding;
import app.binding.RateSheetBinding;
import app.language.image.LanguageAdapter;
import app.language.Language;
import app.media.picker.FileItemViewHolder;
import app.trash.TrashItemListener;
import app.trash.TrashViewHolder;
import app.ui.fileaction.FileItemActionListener;
import app.vault2.FileItemListener;

public final class ItemClickListener implements View.OnClickListener {

    public final int type;
    /**
     * The roles of these three fields change with type. In type 0 owner is a binding and listener
     * is the sheet. In type 2 listener is a Language and payload is a binding.
     */
    public final Object owner;
    public final Object listener;
    public final Object payload;

    public ItemClickListener(int type, Object owner, Object listener, Object payload) {
        this.type = type;
        this.owner = owner;
        this.listener = listener;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0 -> {
                final PermissionBottomSheet pbs = (PermissionBottomSheet) this.listener;
                final OtherPermissionsBinding permissionsBinding = (OtherPermissionsBinding) this.owner;
                Intent intent = (Intent) this.payload;
                // Switches are checked in order: notification first, then Xiaomi, and the sheet is
                // dismissed once neither is clickable.
                if (permissionsBinding.notificationSwitch.isClickable()) {
                    pbs.showNotificationPermission();
                } else if (permissionsBinding.xiaomiDrawSwitch.isClickable()) {
                    pbs.launchSettingsIntent(pbs.getSettingsLauncher(), intent, 2);
                } else {
                    pbs.dismiss();
                }
            }
            case 1 -> {
                final FileItemViewHolder holder = (FileItemViewHolder) this.owner;
                final ItemImageRecyclerviewBinding binding = holder.binding;
                final FileItemActionListener recyclerFileItemListener = (FileItemActionListener) listener;
                final FileItem fileItem = (FileItem) payload;
                // This branch flips the checkbox itself. A checked item is unchecked and reported
                // via onItemMoreClick, and an unchecked one is checked and reported via
                // onItemLongClick.
                if (binding.cbChecked.isChecked()) {
                    binding.cbChecked.setChecked(false);
                    recyclerFileItemListener.onItemMoreClick(fileItem, holder.getAbsoluteAdapterPosition());
                } else {
                    binding.cbChecked.setChecked(true);
                    recyclerFileItemListener.onItemLongClick(fileItem, holder.getAbsoluteAdapterPosition());
                }
            }
            case 2 -> {
                final LanguageAdapter adapter = (LanguageAdapter) owner;
                final ItemLanguageBinding binding = (ItemLanguageBinding) payload;
                final Language language = (Language) listener;
                // The Language id is stored as selectedPosition and passed to onLanguageClick.
                int newPosition = language.id;
                adapter.selectedPosition = newPosition;
                // Every row from 0 to getItemCount() is marked changed, with the binding as
                // payload. This refreshes the previously selected row as well as the new one.
                adapter.notifyItemRangeChanged(0, adapter.getItemCount(), binding);
                adapter.clickItemLanguage.onLanguageClick(newPosition);
            }

            case 3 -> {
                // All the work is delegated to the activity's static handler.
                ProtectAppActivity.onRateDialogSubmit((ProtectAppActivity) owner, (RateSheetBinding) listener, (AlertDialog) payload);
            }
            case 4 -> {
                SettingsActivity activity = (SettingsActivity) owner;
                RateSheetBinding binding = (RateSheetBinding) listener;
                Dialog dialog = (AlertDialog) payload;
                // The feedback text is sent as-is, even when empty, and the dialog is dismissed
                // afterwards.
                CharSequence feedCharSequence = binding.feedBack.getText();
                String feedString = feedCharSequence.toString();
                activity.sendFeedback(feedString);
                dialog.dismiss();
            }
            case 5 -> {
                // Unlike type 1, this branch leaves the checkbox alone and only reports its
                // current state, without a position.
                TrashViewHolder holder = (TrashViewHolder) owner;
                TrashItemListener recyclerFileItemListener = (TrashItemListener) listener;
                FileItem fileItem = (FileItem) payload;
                // A checked item is reported selected, an unchecked one deselected.
                if (holder.binding.cbChecked.isChecked()) {
                    recyclerFileItemListener.onItemSelected(fileItem);
                } else {
                    recyclerFileItemListener.onItemDeselected(fileItem);
                }
            }
            // Type 6 and the default branch run identical code, and any type above 6 lands in the
            // default.
            case 6 -> {
                app.vault2.FileItemViewHolder holder = (app.vault2.FileItemViewHolder) owner;
                FileItemListener recyclerFileItemListener = (FileItemListener) listener;
                FileItem fileItem = (FileItem) payload;
                // The condition is negated, so an unchecked box reports deselection.
                if (!holder.binding.cbChecked.isChecked()) {
                    recyclerFileItemListener.onItemDeselected(fileItem, holder.getAbsoluteAdapterPosition());
                } else {
                    recyclerFileItemListener.onItemSelected(fileItem, holder.getAbsoluteAdapterPosition());
                }
            }
            default -> {
                app.vault2.FileItemViewHolder holder2 = (app.vault2.FileItemViewHolder) owner;
                FileItemListener recyclerFileItemListener = (FileItemListener) listener;
                FileItem fileItem = (FileItem) payload;
                if (!holder2.binding.cbChecked.isChecked()) {
                    recyclerFileItemListener.onItemDeselected(fileItem, holder2.getAbsoluteAdapterPosition());
                } else {
                    recyclerFileItemListener.onItemSelected(fileItem, holder2.getAbsoluteAdapterPosition());
                }
            }
        }
    }
}
