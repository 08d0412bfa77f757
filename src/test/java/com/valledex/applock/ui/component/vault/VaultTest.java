package com.valledex.applock.ui.component.vault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.widget.TextView;

import com.bgstudio.applock.evnemex.R;
import com.valledex.applock.AppRule;
import com.valledex.applock.data.model.FileItem;
import com.valledex.applock.ui.component.imagevideo.activity.ImagesVideosActivity;
import com.valledex.applock.ui.component.imagevideo.zoom.ZoomImageVideoActivity;
import com.valledex.applock.ui.component.trash.TrashActivity;
import com.valledex.applock.ui.component.trash.zoom.ZoomTrashActivity;
import com.valledex.applock.ui.component.vault.unhide.VaultUnHideActivity;
import com.valledex.applock.ui.component.vault.zoom.ZoomVaultActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.dialog.fileinfo.FileActionsDialog;
import app.dialog.fileinfo.FileDetailsDialog;
import app.files.lock.LockFilesJobKt;
import app.trash2.DeleteVaultCoroutine;
import app.trash2.RecoverTrashCoroutine;
import evnemex.dialog.AllFileAccessSheet;
import evnemex.dialog.PermissionInfoSheet;
import p6.VaultMoveToTrashAction;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import app.permission.sheet.WhyDoesAppLockSheet;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VaultTest {
    @Rule
    public final AppRule app = new AppRule();

    @Rule
    public final TemporaryFolder dir = new TemporaryFolder();

    private VaultFixture vault;

    @Before
    public void setUp() throws Exception {
        vault = new VaultFixture(app, dir);
    }

    private <T extends android.app.Activity> T start(Class<T> screen, String key, java.io.Serializable value) {
        Intent intent = new Intent(app.application, screen);
        if (key != null) {
            intent.putExtra(key, value);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void hidingAPickedPhotoRenamesItInItsFolderAndStoresItsRow() throws Exception {
        File kept = vault.mediaPhoto(1, "kept.jpg");
        File hidden = vault.mediaPhoto(2, "hide.jpg");
        ImagesVideosActivity picker = start(ImagesVideosActivity.class, "key_vault_chose_image_video", true);
        vault.await(() -> picker.filesAdapter.getItemCount() == 2);

        FileItem item = picker.viewModel.mediaResult.getValue().data.get(1);
        picker.filesAdapter.recyclerFileItemListener.onItemLongClick(item, 1);
        assertEquals(1, (int) picker.viewModel._progress.getValue());
        // what callbacks.AdCallback kind 6 runs once the interstitial is closed
        vault.onIo((scope, continuation) -> LockFilesJobKt.lockAppInFiles(picker.viewModel, continuation));
        vault.await(picker::isFinishing);

        assertTrue(shadowOf(picker).getResultIntent().getBooleanExtra("key_vault_update", false));
        assertTrue(kept.exists());
        assertFalse(hidden.exists());
        List<FileItem> rows = vault.vaultRows();
        assertEquals(1, rows.size());
        File stored = new File(rows.get(0).getUrlNew());
        assertEquals(hidden.getPath(), rows.get(0).getUrlOld());
        assertEquals(hidden.getParent(), stored.getParent());
        assertTrue(stored.getName(), stored.getName().matches("\\.[A-Z0-9]{16}!amk") && stored.exists());
    }

    @Test
    public void withoutAllFilesAccessThePickerOpensTheSettingAndComesBackOnceGranted() throws Exception {
        vault.allFilesAccess(false);
        ImagesVideosActivity picker = start(ImagesVideosActivity.class, null, null);
        app.idleMainLooper(100);
        WhyDoesAppLockSheet sheet = (WhyDoesAppLockSheet) picker.getSupportFragmentManager().findFragmentByTag("WhyDoesAppLockSheet");
        sheet.requireView().findViewById(R.id.tvGrant).performClick();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, shadowOf(picker).getNextStartedActivity().getAction());

        vault.allFilesAccess(true);
        app.idleMainLooper(1_000);
        Intent again = shadowOf(app.application).getNextStartedActivity();
        assertEquals(ImagesVideosActivity.class.getName(), again.getComponent().getClassName());
        assertTrue((again.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void aTickGivenOnTheZoomedPhotoComesBackToThePickersSelection() throws Exception {
        vault.mediaPhoto(1, "a.jpg");
        vault.mediaPhoto(2, "b.jpg");
        ImagesVideosActivity picker = start(ImagesVideosActivity.class, "key_vault_chose_image_video", true);
        vault.await(() -> picker.filesAdapter.getItemCount() == 2);
        FileItem item = picker.viewModel.mediaResult.getValue().data.get(1);
        // the zoom icon (app.click.MultiClickListener kind 1); app.dispatch.MultiActionCallback kind 4 opens the zoom
        picker.filesAdapter.recyclerFileItemListener.onItemClick(item, 1);
        assertEquals(item, picker.viewModel._selectedFile.getValue());

        ZoomImageVideoActivity zoom = start(ZoomImageVideoActivity.class, "key_select_video_zoom", item);
        zoom.binding.cbSelect.performClick();
        zoom.getOnBackPressedDispatcher().onBackPressed();
        picker.resultLauncher.launch(new Intent(picker, ZoomImageVideoActivity.class));
        shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivity(), Activity.RESULT_OK, shadowOf(zoom).getResultIntent());

        assertEquals(1, picker.viewModel.selections.size());
        assertEquals(1, (int) picker.viewModel._progress.getValue());
        assertTrue(picker.viewModel.mediaResult.getValue().data.get(1).isSelect());
        assertFalse(picker.viewModel._doneFlag.getValue());
    }

    @Test
    public void theVaultListsHiddenFilesAndUnhidesAllOfThem() throws Exception {
        FileItem row = vault.hiddenRow(5, "trip.jpg");
        VaultActivity screen = start(VaultActivity.class, null, null);
        vault.await(() -> screen.vaultsAdapter != null && screen.vaultsAdapter.getItemCount() == 1);

        screen.binding.selectAllCheckbox.performClick();
        vault.await(() -> screen.viewModel.getSelectedVaultFiles().size() == 1);
        screen.binding.btnUnhide.performClick();
        vault.await(() -> screen.vaultsAdapter.getItemCount() == 0);

        assertTrue(new File(row.getUrlOld()).exists());
        assertFalse(new File(row.getUrlNew()).exists());
        assertTrue(vault.vaultRows().isEmpty());
    }

    @Test
    public void aFailedUnhideShowsTheErrorAndKeepsFileRowAndSelection() throws Exception {
        FileItem row = vault.hiddenRow(6, "gone/trip.jpg");
        VaultActivity screen = start(VaultActivity.class, null, null);
        vault.await(() -> screen.vaultsAdapter != null && screen.vaultsAdapter.getItemCount() == 1);

        // the tick on a cell (app.permission3.ItemClickListener kind 6) reports the selection
        screen.vaultsAdapter.listener.onItemSelected((FileItem) screen.vaultsAdapter.getCurrentList().get(0), 0);
        assertEquals(1, (int) screen.viewModel.getCountUpdate().getValue());
        assertTrue(screen.binding.selectAllCheckbox.isChecked());
        screen.binding.btnUnhide.performClick();
        vault.await(() -> ShadowToast.getLatestToast() != null);

        TextView message = ShadowToast.getLatestToast().getView().findViewById(R.id.tvHidden);
        assertEquals(app.application.getString(R.string.something_went_wrong_please_try_again), message.getText().toString());
        assertTrue(new File(row.getUrlNew()).exists());
        assertEquals(1, vault.vaultRows().size());
        assertEquals(1, screen.viewModel.getSelectedVaultFiles().size());
    }

    @Test
    public void theUnhideScreenSharesThroughTheFileProviderAndUnhidesOnConfirm() throws Exception {
        FileItem row = vault.hiddenRow(7, "a.jpg");
        VaultUnHideActivity screen = start(VaultUnHideActivity.class, "key_vault_unhide_index", 0);
        vault.await(() -> screen.unhideAdapter.getItemCount() == 1);
        assertEquals(row.getId(), screen.viewModel.selectedItems.get(0).getId());

        screen.binding.tvShare.performClick();
        Intent send = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        ArrayList<Uri> streams = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        assertEquals("content", streams.get(0).getScheme());
        assertEquals("com.bgstudio.applock.evnemex.fileprovider", streams.get(0).getAuthority());

        // app.click.ActionClickListener3 kind 23 shows this sheet for the unhide button
        PermissionInfoSheet sheet = new PermissionInfoSheet();
        sheet.show(screen.getSupportFragmentManager(), null);
        vault.await(() -> sheet.getView() != null);
        sheet.binding.ok.performClick();
        vault.await(screen::isFinishing);

        assertTrue(shadowOf(screen).getResultIntent().getBooleanExtra("key_vault_update", false));
        assertTrue(new File(row.getUrlOld()).exists());
        assertTrue(vault.vaultRows().isEmpty());
    }

    @Test
    public void movingToTrashFromTheUnhideScreenTakesTheFileIntoTheTrashList() throws Exception {
        FileItem row = vault.hiddenRow(8, "b.jpg");
        VaultUnHideActivity screen = start(VaultUnHideActivity.class, "key_vault_unhide_index", 0);
        vault.await(() -> screen.unhideAdapter.getItemCount() == 1);

        screen.binding.tvDelete.performClick();
        vault.await(() -> !screen.getSupportFragmentManager().getFragments().isEmpty());
        AllFileAccessSheet sheet = (AllFileAccessSheet) screen.getSupportFragmentManager().getFragments().get(0);
        sheet.binding.tvMoveToTrash.performClick();
        vault.await(screen::isFinishing);

        assertTrue(vault.vaultRows().isEmpty());
        assertEquals(row.getId(), vault.trashRows().get(0).getId());
        TrashActivity trash = start(TrashActivity.class, null, null);
        vault.await(() -> trash.trashAdapter.getItemCount() == 1);
    }

    @Test
    public void aTrashedFileIsRecoveredTrashedAgainFromItsZoomThenDeletedForGood() throws Exception {
        FileItem row = vault.hiddenRow(9, "c.jpg");
        app.onDatabase(dao -> {
            dao.moveToTrash(9);
            return null;
        });

        ZoomTrashActivity recover = start(ZoomTrashActivity.class, "key_trash_zoom_image", row);
        vault.onIo((scope, continuation) -> new RecoverTrashCoroutine(recover.viewModel).recoverTrash(continuation));
        vault.await(recover::isFinishing);
        assertEquals(row.getId(), ((FileItem) shadowOf(recover).getResultIntent().getSerializableExtra("key_trash_zoom_image")).getId());
        assertEquals(1, vault.vaultRows().size());
        assertTrue(vault.trashRows().isEmpty());

        // what callbacks.AdCallback's last branch runs for "move to trash" on the zoomed file
        ZoomVaultActivity zoom = start(ZoomVaultActivity.class, "key_vault_zoom_image", row);
        vault.onIo((scope, continuation) -> new VaultMoveToTrashAction(zoom.viewModel).moveToTrash(continuation));
        vault.await(zoom::isFinishing);
        assertEquals(row.getId(), ((FileItem) shadowOf(zoom).getResultIntent().getSerializableExtra("key_vault_unhide")).getId());
        assertEquals(1, vault.trashRows().size());

        ZoomTrashActivity delete = start(ZoomTrashActivity.class, "key_trash_zoom_image", row);
        vault.onIo((scope, continuation) -> new DeleteVaultCoroutine(delete.viewModel).deleteVault(continuation));
        vault.await(delete::isFinishing);
        assertFalse(new File(row.getUrlNew()).exists());
        assertTrue(vault.trashRows().isEmpty());
        assertTrue(vault.vaultRows().isEmpty());
    }

    @Test
    public void theZoomedFileRotatesSharesShowsItsDetailsAndIsDeleted() throws Exception {
        FileItem row = vault.hiddenRow(10, "d.jpg");
        ZoomVaultActivity zoom = start(ZoomVaultActivity.class, "key_vault_zoom_image", row);

        zoom.binding.tvRotate.performClick();
        vault.await(() -> zoom.binding.ivImage.getRotation() == 90f);
        zoom.binding.tvShare.performClick();
        Intent send = shadowOf(zoom).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("image/*", send.getType());
        assertEquals("com.bgstudio.applock.evnemex.fileprovider", stream.getAuthority());

        zoom.binding.tvInfo.performClick();
        vault.await(() -> !zoom.getSupportFragmentManager().getFragments().isEmpty());
        FileDetailsDialog details = (FileDetailsDialog) zoom.getSupportFragmentManager().getFragments().get(0);
        vault.await(() -> details.getView() != null);
        assertEquals("d.jpg", ((TextView) details.requireView().findViewById(R.id.tvNameContent)).getText().toString());
        assertEquals("3 B", ((TextView) details.requireView().findViewById(R.id.tvSizeContent)).getText().toString());
        details.dismissNow();

        zoom.binding.tvMore.performClick();
        vault.await(() -> !zoom.getSupportFragmentManager().getFragments().isEmpty());
        FileActionsDialog actions = (FileActionsDialog) zoom.getSupportFragmentManager().getFragments().get(0);
        vault.await(() -> actions.getView() != null);
        actions.requireView().findViewById(R.id.tvDelete).performClick();
        vault.await(zoom::isFinishing);
        assertEquals(row.getId(), ((FileItem) shadowOf(zoom).getResultIntent().getSerializableExtra("key_vault_unhide")).getId());
        assertFalse(new File(row.getUrlNew()).exists());
        assertTrue(vault.vaultRows().isEmpty());
    }
}
