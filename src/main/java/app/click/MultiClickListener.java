/*
 * One click listener shared by several screens. mode chooses the action, and the three Object
 * fields hold that action's captured values, cast per mode on each click. Mode 0 handles the
 * new-app dialog: it adds the tapped package to the service's protected list and database if it is
 * not already there, then closes the dialog. Mode 1 forwards a picker item click and mode 2
 * selects a language row. Modes 3, 4 and above toggle a grid item's checkbox and report selection
 * or deselection to a listener.
 */
package app.click;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import binding.DialogNewAppBinding;
import app.binding.ItemImageRecyclerviewBinding;
import app.binding.ItemLanguageBinding;
import com.valledex.applock.data.model.AppProtect;
import com.valledex.applock.data.model.FileItem;
import com.valledex.applock.service.UsageManageService;
import app.language.image.LanguageAdapter;
import app.ui.fileaction.FileItemActionListener;
import app.language.Language;
import app.trash.TrashItemListener;
import app.trash.TrashViewHolder;
import app.vault2.FileItemListener;
import app.vault2.FileItemViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class MultiClickListener implements View.OnClickListener {
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Each mode expects a fixed type order. Mode 0: package String, UsageManageService,
     * DialogNewAppBinding. Mode 1: action listener, FileItem, picker view holder. Mode 2:
     * LanguageAdapter, Language, row binding. Mode 3: trash view holder, listener, FileItem. Mode
     * 4 and above: vault view holder, listener, FileItem. A wrong order only fails, with
     * ClassCastException, when the view is clicked.
     */
    public MultiClickListener(int mode, Object first, Object second, Object third) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (mode) {
            case 0:
                String str = (String) first;
                UsageManageService usageManageService = (UsageManageService) second;
                DialogNewAppBinding dialogNewAppBinding = (DialogNewAppBinding) third;
                int serviceZero = UsageManageService.ZERO;
                Intrinsics.checkNotNullParameter(usageManageService, "this$0");
                Intrinsics.checkNotNullParameter(dialogNewAppBinding, "$binding");
                // A null package name skips the protect step but still falls through to dismiss
                // the dialog below.
                if (str != null) {
                    ArrayList arrayList = usageManageService.protectedApps;
                    boolean isCollection = arrayList instanceof Collection;
                    boolean alreadyProtected = false;
                    // An empty list skips the scan and leaves alreadyProtected false. Otherwise
                    // the first entry whose packageName equals str stops the loop. For example,
                    // with entries x.a and x.b and str x.b, the loop breaks on the second entry
                    // and nothing is added.
                    if (!isCollection || !arrayList.isEmpty()) {
                        Iterator it = arrayList.iterator();
                        while (it.hasNext()) {
                            if (Intrinsics.areEqual(((AppProtect) it.next()).getPackageName(), str)) {
                                alreadyProtected = true;
                                break;
                            }
                        }
                    }
                    if (!alreadyProtected) {
                        String appLabel = usageManageService.getAppLabel(str);
                        // If getAppLabel yields null, the app is neither listed nor stored, though
                        // the dialog still closes.
                        if (appLabel != null) {
                            AppProtect appProtect = new AppProtect(str, appLabel, true);
                            // The in-memory list is updated at once on the click's thread. A
                            // second click therefore sees the entry and skips it even before the
                            // database insert has run.
                            arrayList.add(appProtect);
                            // The insert runs in a new scope on Dispatchers.IO, so the database
                            // write stays off the click's thread and the click does not wait for
                            // it.
                            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddAppProtectCoroutine(usageManageService, appProtect, null));
                        }
                    }
                }
                // Reached on every mode-0 path, including null, duplicate or unlabeled packages.
                usageManageService.dismissNewAppDialog(dialogNewAppBinding);
                return;
            case 1:
                FileItemActionListener recyclerFileItemListener = (FileItemActionListener) first;
                FileItem fileItem = (FileItem) second;
                RecyclerView.ViewHolder recyclerFileViewHolder = (app.media.picker.FileItemViewHolder) third;
                int recyclerViewType = app.media.picker.FileItemViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(recyclerFileItemListener, "$recyclerFileItemListener");
                Intrinsics.checkNotNullParameter(fileItem, "$fileItem");
                Intrinsics.checkNotNullParameter(recyclerFileViewHolder, "this$0");
                // The position is read at click time, not bind time, so it reflects moves made
                // since binding. It can be RecyclerView.NO_POSITION (-1) if the holder is no
                // longer bound.
                recyclerFileItemListener.onItemClick(fileItem, recyclerFileViewHolder.getAbsoluteAdapterPosition());
                return;
            case 2:
                LanguageAdapter languageAdapter = (LanguageAdapter) first;
                Language language = (Language) second;
                ItemLanguageBinding itemLanguageBinding = (ItemLanguageBinding) third;
                int languageViewType = LanguageAdapter.LanguageViewHolder.defaultViewType;
                Intrinsics.checkNotNullParameter(languageAdapter, "this$0");
                Intrinsics.checkNotNullParameter(language, "$language");
                Intrinsics.checkNotNullParameter(itemLanguageBinding, "$this_with");
                // The language id itself is stored as selectedPosition and passed to
                // onLanguageClick as the selection key.
                int selectedIndex = language.id;
                // Set before the notify so every row rebinds against the new selection.
                languageAdapter.selectedPosition = selectedIndex;
                // Rebinds every row with the binding as payload, so both the previously selected
                // row and the new one redraw.
                languageAdapter.notifyItemRangeChanged(0, languageAdapter.getItemCount(), itemLanguageBinding);
                languageAdapter.clickItemLanguage.onLanguageClick(selectedIndex);
                return;
            case 3:
                TrashViewHolder trashViewHolder = (TrashViewHolder) first;
                TrashItemListener trashItemListener = (TrashItemListener) second;
                FileItem fileItem2 = (FileItem) third;
                int trashViewType = TrashViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(trashViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(trashItemListener, "$recyclerFileItemListener");
                Intrinsics.checkNotNullParameter(fileItem2, "$fileItem");
                ItemImageRecyclerviewBinding itemImageRecyclerviewBinding = trashViewHolder.binding;
                // The checkbox state drives the toggle: a checked box is unchecked with
                // onItemDeselected, otherwise it is checked with onItemSelected. This trash branch
                // passes only the item, not a position.
                if (itemImageRecyclerviewBinding.cbChecked.isChecked()) {
                    itemImageRecyclerviewBinding.cbChecked.setChecked(false);
                    trashItemListener.onItemDeselected(fileItem2);
                    return;
                }
                itemImageRecyclerviewBinding.cbChecked.setChecked(true);
                trashItemListener.onItemSelected(fileItem2);
                return;
            case 4:
                FileItemViewHolder fileItemViewHolder = (FileItemViewHolder) first;
                FileItemListener fileItemListener = (FileItemListener) second;
                FileItem fileItem3 = (FileItem) third;
                int fileDurationUnit = FileItemViewHolder.DURATION_UNIT_NONE;
                Intrinsics.checkNotNullParameter(fileItemViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(fileItemListener, "$recyclerFileItemListener");
                Intrinsics.checkNotNullParameter(fileItem3, "$fileItem");
                ItemImageRecyclerviewBinding itemImageRecyclerviewBinding2 = fileItemViewHolder.binding;
                // Same toggle as the trash branch, but the listener also receives the holder's
                // current adapter position.
                if (itemImageRecyclerviewBinding2.cbChecked.isChecked()) {
                    itemImageRecyclerviewBinding2.cbChecked.setChecked(false);
                    fileItemListener.onItemDeselected(fileItem3, fileItemViewHolder.getAbsoluteAdapterPosition());
                    return;
                }
                itemImageRecyclerviewBinding2.cbChecked.setChecked(true);
                fileItemListener.onItemSelected(fileItem3, fileItemViewHolder.getAbsoluteAdapterPosition());
                return;
            default:
                FileItemViewHolder folderViewHolder = (FileItemViewHolder) first;
                FileItemListener fileItemListener2 = (FileItemListener) second;
                FileItem fileItem4 = (FileItem) third;
                int folderViewType = FileItemViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(folderViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(fileItemListener2, "$recyclerFileItemListener");
                Intrinsics.checkNotNullParameter(fileItem4, "$fileItem");
                ItemImageRecyclerviewBinding itemImageRecyclerviewBinding3 = folderViewHolder.binding;
                // The default branch repeats mode 4 exactly, and any mode above 4 lands here.
                if (itemImageRecyclerviewBinding3.cbChecked.isChecked()) {
                    itemImageRecyclerviewBinding3.cbChecked.setChecked(false);
                    fileItemListener2.onItemDeselected(fileItem4, folderViewHolder.getAbsoluteAdapterPosition());
                    return;
                }
                itemImageRecyclerviewBinding3.cbChecked.setChecked(true);
                fileItemListener2.onItemSelected(fileItem4, folderViewHolder.getAbsoluteAdapterPosition());
                return;
        }
    }
}
