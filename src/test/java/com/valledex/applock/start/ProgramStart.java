/*
 * Runs the whole app launch under Robolectric the way a device would and reports where it ends up.
 * LauncherActivity is built and set up, and the rule waits for the activity it starts next, which
 * is then built from that same intent. The resulting screen is walked for its visible texts, which
 * are printed. It is then laid out at a fixed 1080 by 1920 size, drawn into a bitmap and saved as
 * a PNG. Writing the image is best effort: a failure there is printed instead of failing the run.
 */
package com.valledex.applock.start;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valledex.applock.AppRule;
import com.valledex.applock.ui.component.launch.LauncherActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the program as a phone would: LauncherActivity runs its launch to the end, then the screen
 * it opens is started and shown; prints which one and its texts, and writes target/screen.png.
 * Not part of the test run (README: mvn -q test -Dtest=ProgramStart).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProgramStart {
    @Rule
    public final AppRule app = new AppRule();

    @Test
    public void start() throws Exception {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // Waits up to 15 seconds; a null result means the launcher started nothing, so the
        // launcher itself is reported as the landing screen.
        Intent next = app.awaitNextStartedActivity(launcher, 15_000);
        Activity screen = launcher;
        if (next != null) {
            // The class named in the intent's component is loaded by reflection and built with the
            // same intent, so the screen gets whatever extras the launcher put into it.
            screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                    .setup().get();
            // Lets work posted during the new screen's startup run for up to a second before its
            // views are read.
            app.idleMainLooper(1_000);
        }
        System.out.println("Landed on: " + screen.getClass().getName());
        View root = screen.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("Texts on screen: " + texts);
        try {
            // The decor view is measured and laid out at exactly the bitmap's size, so the draw
            // covers the whole 1080 by 1920 canvas.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The output path can be overridden with the screen.png system property.
            File png = new File(System.getProperty("screen.png", "target/screen.png"));
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screen written to " + png.getAbsolutePath());
        } catch (RuntimeException | LinkageError e) {
            // Errors from drawing or writing, including a LinkageError such as a native library
            // that fails to load, end only the image step; the texts have already been printed by
            // then.
            System.out.println("No screen image: " + e);
        }
    }

    private static void collectTexts(View view, List<String> texts) {
        // Views that are not visible are skipped together with their whole subtree, so only what
        // the user could see is listed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Empty texts are left out so blank labels do not pad the list.
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        // Children are visited in index order, which gives a depth-first listing.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
