/*
 * Robolectric tests that drive the vault through its screens: hiding photos from the picker,
 * unhiding, sharing, moving files to the trash, recovering them and deleting them for good. Each
 * test seeds files or database rows through a fresh VaultFixture, opens a screen with start(),
 * clicks its views, and then checks the files on disk and the rows the fixture reads back.
 * Robolectric does not launch the activities a screen starts. Tests therefore take the next
 * started intent, build that activity themselves, and hand its result back to the caller with
 * receiveResult.
 */
package com.valledex.applock.ui.component.vault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.CheckBox;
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

import app.dialog.fileinfo.ConfirmActionDialog;
import app.dialog.fileinfo.FileActionsDialog;
import app.dialog.fileinfo.FileDetailsDialog;
import app.permission.sheet.WhyDoesAppLockSheet;
import evnemex.dialog.AllFileAccessSheet;
import evnemex.dialog.PermissionInfoSheet;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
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
    public void setUp() {
        // JUnit applies both rules before any @Before method, so the application and the temporary
        // folder already exist when the fixture is built.
        vault = new VaultFixture(app, dir);
    }

    /**
     * Builds an explicit intent on the test application and adds the extra only when key is not
     * null, so start(X, null, null) launches with no extras. Because value is typed Serializable,
     * even 0 or true goes in through the Serializable overload as a boxed object. getIntExtra and
     * getBooleanExtra still read it back. setup() takes the activity through create, start and
     * resume before it is returned.
     */
    private <T extends Activity> T start(Class<T> screen, String key, java.io.Serializable value) {
        Intent intent = new Intent(app.application, screen);
        if (key != null) {
            intent.putExtra(key, value);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The file the screen finished with. */
    private FileItem returned(Activity finished, String key) {
        // Reads the intent the activity passed to setResult; the cast throws ClassCastException if
        // something other than a FileItem was stored under that key.
        return (FileItem) shadowOf(finished).getResultIntent().getSerializableExtra(key);
    }

    @Test
    public void thePickerSelectsAllTakesOneTickOffAndHidesTheOtherThroughItsButton() throws Exception {
        // Unticking cell 0 must leave kept.jpg on disk, so the picker is expected to list kept.jpg
        // first.
        File kept = vault.mediaPhoto(1, "kept.jpg");
        File hidden = vault.mediaPhoto(2, "hide.jpg");
        ImagesVideosActivity picker = start(ImagesVideosActivity.class, "key_vault_chose_image_video", true);
        vault.await(() -> picker.filesAdapter.getItemCount() == 2);

        picker.binding.cbSelectAll.performClick();
        // Select all makes the count 2, and unticking one cell drops it to 1; the hide button then
        // acts on the one tick left.
        assertEquals(2, (int) picker.viewModel._progress.getValue());
        CheckBox first = vault.cell(picker.binding.recyclerView, 0).findViewById(R.id.cbChecked);
        // The wait is needed before the click: clicking a box that does not yet show the tick
        // would tick it rather than untick it.
        vault.await(first::isChecked);
        first.performClick();
        assertEquals(1, (int) picker.viewModel._progress.getValue());
        picker.binding.btnHide.performClick();
        vault.await(picker::isFinishing);

        assertTrue(shadowOf(picker).getResultIntent().getBooleanExtra("key_vault_update", false));
        assertTrue(kept.exists());
        assertFalse(hidden.exists());
        List<FileItem> rows = vault.vaultRows();
        assertEquals(1, rows.size());
        // Hiding renames the file inside its own folder and stores a row that pairs the original
        // path (urlOld) with the new one (urlNew).
        File stored = new File(rows.get(0).getUrlNew());
        assertEquals(hidden.getPath(), rows.get(0).getUrlOld());
        assertEquals(hidden.getParent(), stored.getParent());
        // The new name must be a dot, then 16 upper-case letters or digits, then !amk, for example
        // .A1B2C3D4E5F6G7H8!amk. The name doubles as the assertion message, so a mismatch shows
        // it.
        assertTrue(stored.getName(), stored.getName().matches("\\.[A-Z0-9]{16}!amk") && stored.exists());
    }

    @Test
    public void withoutAllFilesAccessThePickerOpensTheSettingAndComesBackOnceGranted() throws Exception {
        // With access off, the picker shows WhyDoesAppLockSheet, and its grant button must open
        // the all-files-access settings page.
        vault.allFilesAccess(false);
        ImagesVideosActivity picker = start(ImagesVideosActivity.class, null, null);
        vault.sheet(picker, WhyDoesAppLockSheet.class).findViewById(R.id.tvGrant).performClick();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, shadowOf(picker).getNextStartedActivity().getAction());

        // Once access is granted and a second of looper time passes, the picker must be started
        // again from the application context. Android requires FLAG_ACTIVITY_NEW_TASK for a start
        // from a non-activity context, which is why the flag is checked.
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

        vault.cell(picker.binding.recyclerView, 1).findViewById(R.id.ivZoom).performClick();
        Intent open = shadowOf(picker).getNextStartedActivity();
        ZoomImageVideoActivity zoom = Robolectric.buildActivity(ZoomImageVideoActivity.class, open).setup().get();
        zoom.binding.cbSelect.performClick();
        zoom.getOnBackPressedDispatcher().onBackPressed();
        // receiveResult finds the pending request by the very intent the picker started, so the
        // same open intent must be passed back.
        shadowOf(picker).receiveResult(open, Activity.RESULT_OK, shadowOf(zoom).getResultIntent());

        // One of two photos ticked gives one selection, a count of 1 and item 1 marked, while the
        // done flag stays false.
        assertEquals(1, picker.viewModel.selections.size());
        assertEquals(1, (int) picker.viewModel._progress.getValue());
        assertTrue(picker.viewModel.mediaResult.getValue().data.get(1).isSelect());
        assertFalse(picker.viewModel._doneFlag.getValue());
    }

    @Test
    public void aTickedCellIsUnhiddenThroughTheVaultsButton() throws Exception {
        FileItem row = vault.hiddenRow(5, "trip.jpg");
        VaultActivity screen = start(VaultActivity.class, null, null);
        // The null check lets the wait begin before the screen has created its adapter.
        vault.await(() -> screen.vaultsAdapter != null && screen.vaultsAdapter.getItemCount() == 1);

        vault.cell(screen.binding.recyclerView, 0).findViewById(R.id.cbChecked).performClick();
        // With a single row, ticking it ticks every row, so select all turns on by itself.
        assertTrue(screen.binding.selectAllCheckbox.isChecked());
        screen.binding.btnUnhide.performClick();
        vault.await(() -> screen.vaultsAdapter.getItemCount() == 0);

        assertTrue(new File(row.getUrlOld()).exists());
        assertFalse(new File(row.getUrlNew()).exists());
        assertTrue(vault.vaultRows().isEmpty());
    }

    @Test
    public void afterTheVaultReloadsManageOpensTheUnhideScreenWithTheTickedFile() throws Exception {
        vault.hiddenRow(14, "h.jpg");
        vault.hiddenRow(15, "i.jpg");
        VaultActivity screen = start(VaultActivity.class, null, null);
        vault.await(() -> screen.vaultsAdapter != null && screen.vaultsAdapter.getItemCount() == 2);
        // Handing back key_vault_update true, as the picker does after hiding, is expected to
        // reload the vault. The test waits for that reload to publish a selection result.
        screen.binding.btnAddImages.performClick();
        Intent picker = app.awaitNextStartedActivity(screen, 2_000);
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("key_vault_update", true));
        vault.await(() -> screen.viewModel.getSelectedFilesResult().getValue() != null);

        // Ticking cell 1 and pressing manage must pass position 1 as key_vault_unhide_index; the
        // default of -1 makes a missing extra fail.
        vault.cell(screen.binding.recyclerView, 1).findViewById(R.id.cbChecked).performClick();
        screen.binding.btnManage.performClick();
        assertEquals(1, shadowOf(screen).getNextStartedActivity().getIntExtra("key_vault_unhide_index", -1));
    }

    @Test
    public void aFailedUnhideShowsTheErrorAndKeepsFileRowAndSelection() throws Exception {
        // The test expects unhiding this row to fail. The error toast must appear, and the stored
        // file, its row and the selection must all stay as they were.
        FileItem row = vault.hiddenRow(6, "gone/trip.jpg");
        VaultActivity screen = start(VaultActivity.class, null, null);
        vault.await(() -> screen.vaultsAdapter != null && screen.vaultsAdapter.getItemCount() == 1);

        screen.binding.selectAllCheckbox.performClick();
        vault.await(() -> screen.viewModel.getSelectedVaultFiles().size() == 1);
        screen.binding.btnUnhide.performClick();
        vault.await(() -> ShadowToast.getLatestToast() != null);

        // The toast uses a custom view, so the text is read from its tvHidden view.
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

        screen.binding.tvShare.performClick();
        // Sharing starts a chooser, and the send intent inside it must carry the files as content
        // URIs from the app's FileProvider.
        Intent send = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        ArrayList<Uri> streams = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        assertEquals("com.bgstudio.applock.evnemex.fileprovider", streams.get(0).getAuthority());

        // Unhiding here waits for OK in PermissionInfoSheet; only then does the screen finish with
        // key_vault_update and put the file back at urlOld.
        screen.binding.tvUnhide.performClick();
        vault.sheet(screen, PermissionInfoSheet.class).findViewById(R.id.tvOk).performClick();
        vault.await(screen::isFinishing);

        assertTrue(shadowOf(screen).getResultIntent().getBooleanExtra("key_vault_update", false));
        assertTrue(new File(row.getUrlOld()).exists());
        assertTrue(vault.vaultRows().isEmpty());
    }

    @Test
    public void theUnhideScreensSheetMovesToTrashOrDeletesForGood() throws Exception {
        // Index 0 is b.jpg, so the move to trash must make b.jpg the first trash row.
        FileItem trashed = vault.hiddenRow(8, "b.jpg");
        FileItem deleted = vault.hiddenRow(9, "c.jpg");
        VaultUnHideActivity screen = start(VaultUnHideActivity.class, "key_vault_unhide_index", 0);
        vault.await(() -> screen.unhideAdapter.getItemCount() == 2);
        screen.binding.tvDelete.performClick();
        vault.sheet(screen, AllFileAccessSheet.class).findViewById(R.id.tvMoveToTrash).performClick();
        vault.await(screen::isFinishing);
        assertEquals(trashed.getId(), vault.trashRows().get(0).getId());

        // The reopened screen holds only c.jpg. Deleting it for good removes its stored file and
        // its row, but leaves the trash row from the first pass.
        VaultUnHideActivity again = start(VaultUnHideActivity.class, "key_vault_unhide_index", 0);
        vault.await(() -> again.unhideAdapter.getItemCount() == 1);
        again.binding.tvDelete.performClick();
        vault.sheet(again, AllFileAccessSheet.class).findViewById(R.id.tvDelete).performClick();
        vault.await(again::isFinishing);
        assertFalse(new File(deleted.getUrlNew()).exists());
        assertTrue(vault.vaultRows().isEmpty());
        assertEquals(1, vault.trashRows().size());
    }

    @Test
    public void aZoomedFileMovedToTrashIsRecoveredFromTheTrashesZoom() throws Exception {
        FileItem row = vault.hiddenRow(10, "d.jpg");
        ZoomVaultActivity zoom = start(ZoomVaultActivity.class, "key_vault_zoom_image", row);
        zoom.binding.tvMore.performClick();
        vault.sheet(zoom, FileActionsDialog.class).findViewById(R.id.tvMoveToTrash).performClick();
        vault.await(zoom::isFinishing);
        // Moving to the trash returns the row under key_vault_unhide, the same key the unhide path
        // returns it under.
        assertEquals(row.getId(), returned(zoom, "key_vault_unhide").getId());
        assertTrue(vault.vaultRows().isEmpty());

        TrashActivity trash = start(TrashActivity.class, null, null);
        vault.cell(trash.binding.recyclerView, 0).findViewById(R.id.ivZoom).performClick();
        Intent open = shadowOf(trash).getNextStartedActivity();
        ZoomTrashActivity recover = Robolectric.buildActivity(ZoomTrashActivity.class, open).setup().get();
        recover.binding.tvRecover.performClick();
        vault.await(recover::isFinishing);
        // The recover result is fed back to the trash screen, which must then empty its list while
        // the row reappears in the vault.
        shadowOf(trash).receiveResult(open, Activity.RESULT_OK, shadowOf(recover).getResultIntent());

        vault.await(() -> trash.trashAdapter.getItemCount() == 0);
        assertEquals(1, vault.vaultRows().size());
        assertTrue(vault.trashRows().isEmpty());
    }

    @Test
    public void filesAreDeletedForGoodFromTheTrashesZoomAndFromTheVaultsZoom() throws Exception {
        FileItem trashed = vault.hiddenRow(11, "e.jpg");
        FileItem hidden = vault.hiddenRow(12, "f.jpg");
        // Row 11 is moved to the trash directly through the DAO, so the trash zoom starts on a
        // trashed row without going through the UI.
        app.onDatabase(dao -> {
            dao.moveToTrash(11);
            return null;
        });

        ZoomTrashActivity zoomTrash = start(ZoomTrashActivity.class, "key_trash_zoom_image", trashed);
        zoomTrash.binding.tvDelete.performClick();
        vault.await(zoomTrash::isFinishing);
        // Deleting for good from the trash zoom returns the row under the same key it was opened
        // with.
        assertEquals(trashed.getId(), returned(zoomTrash, "key_trash_zoom_image").getId());
        assertFalse(new File(trashed.getUrlNew()).exists());
        assertTrue(vault.trashRows().isEmpty());

        ZoomVaultActivity zoom = start(ZoomVaultActivity.class, "key_vault_zoom_image", hidden);
        zoom.binding.tvMore.performClick();
        vault.sheet(zoom, FileActionsDialog.class).findViewById(R.id.tvDelete).performClick();
        vault.await(zoom::isFinishing);
        assertFalse(new File(hidden.getUrlNew()).exists());
        assertTrue(vault.vaultRows().isEmpty());
    }

    @Test
    public void theZoomIconOfAVaultCellOpensTheFileWhichRotatesSharesShowsItsDetailsAndIsUnhiddenOnConfirm() throws Exception {
        FileItem row = vault.hiddenRow(13, "g.jpg");
        VaultActivity screen = start(VaultActivity.class, null, null);
        View icon = vault.cell(screen.binding.recyclerView, 0).findViewById(R.id.ivZoom);
        assertTrue(icon.isShown());
        icon.performClick();
        ZoomVaultActivity zoom = Robolectric.buildActivity(ZoomVaultActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();

        zoom.binding.tvRotate.performClick();
        vault.await(() -> zoom.binding.ivImage.getRotation() == 90f);
        zoom.binding.tvShare.performClick();
        Intent send = shadowOf(zoom).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", send.getType());
        assertEquals("com.bgstudio.applock.evnemex.fileprovider", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());

        zoom.binding.tvInfo.performClick();
        TextView name = vault.sheet(zoom, FileDetailsDialog.class).findViewById(R.id.tvNameContent);
        // The details sheet shows the original file name.
        assertEquals("g.jpg", name.getText().toString());

        zoom.binding.tvUnhide.performClick();
        vault.sheet(zoom, ConfirmActionDialog.class).findViewById(R.id.tvOk).performClick();
        vault.await(zoom::isFinishing);
        assertEquals(row.getId(), returned(zoom, "key_vault_unhide").getId());
        assertTrue(new File(row.getUrlOld()).exists());
        assertTrue(vault.vaultRows().isEmpty());
    }
}
