/*
 * Tests the intruder selfie settings screen, its photo list and the photo preview. The switch
 * follows intruder_enable only when the camera permission is granted, and the try count is kept in
 * intruder_count. Photos are files in directory_intruder under the app's files dir, listed by
 * modification time. The preview shows a photo's date and deletes the photo once the all-files
 * sheet's button is tapped, then finishes with RESULT_OK.
 */
package com.valledex.applock.ui.component.intruderselfie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.intruder.IntruderViewHolder;
import app.language.Language;
import app.permission.AllFilesSheet;

import com.valledex.applock.AppRule;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IntruderSelfieActivityTest {
    @Rule
    public final AppRule app = new AppRule();

    /**
     * Creates an empty file in the photo directory with a set modification time; the assertion
     * fails if the file already exists or the time cannot be set.
     */
    private File photo(String name, long time) throws Exception {
        File photos = new File(app.application.getFilesDir(), "directory_intruder");
        photos.mkdirs();
        File file = new File(photos, name);
        assertTrue(file.createNewFile() && file.setLastModified(time));
        return file;
    }

    @Test
    public void triesBeforeThePhotoShowOnlyWithTheCameraAndPlusMinusStoreThemDownToOne() {
        app.prefs().edit().putBoolean("intruder_enable", true).apply();
        // The pref is on but the camera is not granted, so the switch shows off and the add button
        // is hidden.
        IntruderSelfieActivity denied = Robolectric.buildActivity(IntruderSelfieActivity.class).setup().get();
        assertFalse(denied.binding.switchIntruder.isChecked());
        assertEquals(View.GONE, denied.binding.tvAdd.getVisibility());

        shadowOf(app.application).grantPermissions("android.permission.CAMERA");
        IntruderSelfieActivity activity = Robolectric.buildActivity(IntruderSelfieActivity.class).setup().get();
        assertTrue(activity.binding.switchIntruder.isChecked());
        // With nothing stored, the count shows 3.
        assertEquals("3", activity.binding.tvCount.getText().toString());
        // Plus stores 4 and shows it.
        activity.binding.tvAdd.performClick();
        assertEquals(4, app.prefs().getInt("intruder_count", 0));
        assertEquals("4", activity.binding.tvCount.getText().toString());
        // Four taps of minus starting from 4 give 3, 2, 1 and then 1 again, because the count does
        // not go below one.
        for (int i = 0; i < 4; i++) {
            activity.binding.tvRemove.performClick();
        }
        assertEquals(1, app.prefs().getInt("intruder_count", 0));
        // The message repeats the stored count.
        assertEquals("A photo is taken after 1 wrong tries", activity.binding.messageCapture.getText().toString());

        // Turning it off needs no camera.
        shadowOf(app.application).denyPermissions("android.permission.CAMERA");
        // Switching off writes false even without the camera permission.
        activity.binding.switchIntruder.setChecked(false);
        assertFalse(app.prefs().getBoolean("intruder_enable", true));
    }

    @Test
    public void photosShowNewestFirstWithTheirTimeAndATapOpensThePreview() throws Exception {
        File older = photo("1000.jpg", 1_699_963_200_000L);
        // The newer photo is 7,200,000 ms, two hours, later than the older one.
        File newer = photo("2000.jpg", 1_699_970_400_000L);
        IntruderSelfieActivity activity = Robolectric.buildActivity(IntruderSelfieActivity.class).setup().get();

        // The adapter lists the files newest first by modification time.
        assertEquals(Arrays.asList(newer, older), activity.adapter.getCurrentList());
        // The holder is created and bound directly, without the RecyclerView laying it out, so
        // that one row's views can be read.
        IntruderViewHolder holder = activity.adapter.onCreateViewHolder(activity.binding.rvIntruder, 0);
        activity.adapter.onBindViewHolder(holder, 0);
        // The row time uses the "hh.mm aa" pattern in the locale of the first Language entry, so
        // the expected value is built the same way.
        String time = new SimpleDateFormat("hh.mm aa", new Locale(Language.values()[0].code)).format(new Date(newer.lastModified()));
        assertEquals(time, holder.binding.tvTime.getText().toString());
        // Tapping a row opens PreviewIntruderActivity with the photo's absolute path in
        // intruder_extra.
        holder.itemView.performClick();
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(PreviewIntruderActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(newer.getAbsolutePath(), preview.getStringExtra("intruder_extra"));
    }

    @Test
    public void previewShowsThePhotosDateAndDeletingItReturnsOk() throws Exception {
        File file = photo("3000.jpg", 1_699_963_200_000L);
        Intent intent = new Intent(app.application, PreviewIntruderActivity.class).putExtra("intruder_extra", file.getAbsolutePath());
        PreviewIntruderActivity activity = Robolectric.buildActivity(PreviewIntruderActivity.class, intent).setup().get();
        // The preview shows the file's date with yyyy-MM-dd in an English locale.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date(file.lastModified())),
                activity.binding.tvDatePreview.getText().toString());

        // Delete shows the all-files sheet first; the file is only deleted when that sheet's
        // button is tapped.
        activity.binding.ivDeleteIntruder.performClick();
        app.idleMainLooper(100);
        AllFilesSheet sheet = (AllFilesSheet) activity.getSupportFragmentManager().getFragments().get(0);
        sheet.requireView().findViewById(com.bgstudio.applock.evnemex.R.id.btnOpenAllFiles).performClick();
        assertFalse(file.exists());
        // After the delete, the preview returns RESULT_OK and finishes.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }
}
