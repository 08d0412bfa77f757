/*
 * Shared setup for the vault tests: it grants the app all-files access, backs the media store with
 * an in-memory provider, writes small photo files into a JUnit temporary folder, and inserts or
 * reads vault rows through AppRule's database helper. Building the fixture empties the static
 * image list first, so rows from an earlier test never reach the next one. Grid cells and sheets
 * are reached only through await(), which alternates advancing the main looper with short real
 * sleeps so that both posted UI work and background work can finish.
 */
package com.valledex.applock.ui.component.vault;

import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valledex.applock.AppRule;
import com.valledex.applock.data.model.FileItem;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;

/** Files in a temporary folder, the device's media store, and waiting for the vault's views and coroutines. */
final class VaultFixture {
    final AppRule app;
    final TemporaryFolder dir;

    VaultFixture(AppRule app, TemporaryFolder dir) {
        this.app = app;
        this.dir = dir;
        // images is static and shared by every provider instance, so it is emptied before the
        // provider is registered under the "media" authority.
        MediaStoreProvider.images.clear();
        Robolectric.buildContentProvider(MediaStoreProvider.class).create("media");
        // "All files access", as Environment.isExternalStorageManager() reads it
        ShadowEnvironment.addExternalDir("storage");
        // Maps the app's uid to its package so the app-op mode set next applies to this app.
        shadowOf(app.application.getPackageManager()).setPackagesForUid(Process.myUid(), app.application.getPackageName());
        allFilesAccess(true);
    }

    void allFilesAccess(boolean granted) {
        AppOpsManager appOps = app.application.getSystemService(AppOpsManager.class);
        // MODE_ALLOWED grants and MODE_ERRORED denies; a test can call this again to take access
        // away.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.application.getPackageName(),
                granted ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }

    File photo(String name) throws IOException {
        File file = dir.newFile(name);
        // Three bytes, matching the size 3 given to media rows and hidden rows.
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        return file;
    }

    /** A photo in the media store, as the picker lists it. */
    File mediaPhoto(long id, String name) throws IOException {
        File file = photo(name);
        // Column order matches the cursor built in MediaStoreProvider.query: id, display name,
        // path, size, then the date string.
        MediaStoreProvider.images.add(new Object[]{id, name, file.getPath(), 3L, "170000000" + id});
        return file;
    }

    /** A photo already hidden: its file under the hidden name, its row in the database. */
    FileItem hiddenRow(long id, String name) throws Exception {
        // The hidden file is created in the folder, while the original path names a file in the
        // folder that is never created.
        File hidden = photo(".ABCDEFGH1234567" + id + "!amk");
        FileItem item = new FileItem(id, name, new File(dir.getRoot(), name).getPath(), hidden.getPath(), 0,
                "content://media/external/images/media/" + id, 3, "1700000000", false, false, false);
        // The lambda returns null because onDatabase is used here only for the insert.
        app.onDatabase(dao -> {
            dao.insertFileItem(item);
            return null;
        });
        return item;
    }

    List<FileItem> vaultRows() throws Exception {
        // Copied into a new list so the caller gets a list of its own.
        return new ArrayList<>(app.onDatabase(dao -> dao.getFileItems()));
    }

    List<FileItem> trashRows() throws Exception {
        return new ArrayList<>(app.onDatabase(dao -> dao.getTrashedFileItems()));
    }

    /** The grid's cell at the position, once laid out. */
    View cell(RecyclerView grid, int position) throws InterruptedException {
        // Waits until the RecyclerView has bound a holder at that position, and fails if layout
        // never gets there.
        await(() -> grid.findViewHolderForAdapterPosition(position) != null);
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The shown sheet of the given class, once its view is made. */
    View sheet(FragmentActivity screen, Class<? extends Fragment> type) throws InterruptedException {
        // Waits until a fragment of the class has its view, then returns the view of the first
        // fragment of that class.
        await(() -> screen.getSupportFragmentManager().getFragments().stream().anyMatch(f -> type.isInstance(f) && f.getView() != null));
        return screen.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get().requireView();
    }

    /** Lets the main looper and background work run until the condition holds. */
    void await(BooleanSupplier condition) throws InterruptedException {
        // At most 200 rounds of 50 ms looper time and 10 ms real sleep: about 2 s of real time and
        // 10 s of looper time before giving up.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        // Checked once more after the loop, so a condition reached in the last round still passes.
        if (!condition.getAsBoolean()) {
            throw new AssertionError("condition not reached");
        }
    }

    /** The media store's images table, holding the rows a test adds. */
    public static final class MediaStoreProvider extends ContentProvider {
        /**
         * Static because Robolectric creates the provider itself, so tests add rows through the
         * class.
         */
        static final List<Object[]> images = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "_display_name", "_data", "_size", "date_modified"});
            // Only URIs whose path contains "images" get rows; any other query returns the columns
            // with no rows.
            if (uri.getPath().contains("images")) {
                images.forEach(cursor::addRow);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        /**
         * The write methods change nothing, so the table can be changed only through images.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
