/*
 * Shows one intruder photo full screen with its date and time and lets the user delete it.
 * setupListeners inflates the layout, binds its views by hand and reads the file path from the
 * "intruder_extra" intent extra. It loads that path into the image with Glide and takes the date
 * and time from the file's last-modified stamp. The delete view's listener is set in setupToolbar.
 * onAction, the AllFilesSheet callback, deletes the same path, sets RESULT_OK and closes the
 * screen. Pressing back just finishes, which leaves the default cancelled result.
 */
package com.valledex.applock.ui.component.intruderselfie;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bgstudio.applock.evnemex.R;
import com.bumptech.glide.Glide;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import databinding.ActivityPreviewIntruderBinding;

import app.click.ActionClickListener3;

import app.base.BaseLockActivity;

import app.permission.AllFilesSheet;

import androidx.viewbinding.ViewBindings;

public final class PreviewIntruderActivity extends BaseLockActivity implements AllFilesSheet.Callback {
    public static final int DEFAULT_PAGE = 0;
    public ActivityPreviewIntruderBinding binding;
    public final BackPressedCallback backPressedCallback = new BackPressedCallback();

    /**
     * Built enabled (true), so it always takes the back press and closes the screen instead of
     * running the default back handling.
     */
    final class BackPressedCallback extends OnBackPressedCallback {
        BackPressedCallback() {
            super(true);
        }

        @Override
        public final void handleOnBackPressed() {
            finish();
        }
    }

    @Override
    public final void setupToolbar() {
        // The delete view uses the shared action listener with code 6.
        binding.ivDeleteIntruder.setOnClickListener(new ActionClickListener3(this, 6));
    }

    @Override
    public final void setupListeners() {
        View view = getLayoutInflater().inflate(R.layout.activity_preview_intruder, null, false);
        // Bind the layout by hand; the first view that is missing is reported below
        int missingId = R.id.ivBackgroundDetail;
        // ivBackgroundDetail and ivLogo are required to exist even though the binding keeps
        // neither of them.
        if ((ImageView) ViewBindings.findChildViewById(view, R.id.ivBackgroundDetail) != null) {
            missingId = R.id.ivDeleteIntruder;
            TextView deleteButton = (TextView) ViewBindings.findChildViewById(view, R.id.ivDeleteIntruder);
            if (deleteButton != null) {
                missingId = R.id.ivImageIntruder;
                ImageView intruderImage = (ImageView) ViewBindings.findChildViewById(view, R.id.ivImageIntruder);
                if (intruderImage != null) {
                    missingId = R.id.ivLogo;
                    if ((ImageView) ViewBindings.findChildViewById(view, R.id.ivLogo) != null) {
                        missingId = R.id.toolbar;
                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                        if (toolbar != null) {
                            missingId = R.id.tvDatePreview;
                            TextView dateText = (TextView) ViewBindings.findChildViewById(view, R.id.tvDatePreview);
                            if (dateText != null) {
                                missingId = R.id.tvTimePreview;
                                TextView timeText = (TextView) ViewBindings.findChildViewById(view, R.id.tvTimePreview);
                                if (timeText != null) {
                                    // The cast requires the layout's root to be a
                                    // ConstraintLayout; any other root type throws
                                    // ClassCastException here.
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    this.binding = new ActivityPreviewIntruderBinding(root, deleteButton, intruderImage,
                                            toolbar, dateText, timeText);
                                    setContentView(root);

                                    ActivityPreviewIntruderBinding binding2 = this.binding;
                                    if (binding2 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    // The toolbar becomes the action bar; the title is hidden and
                                    // the up arrow is shown.
                                    setSupportActionBar(binding2.toolbar);
                                    ActionBar s = getSupportActionBar();
                                    if (s != null) {
                                        s.setDisplayShowTitleEnabled(false);
                                    }
                                    ActionBar s2 = getSupportActionBar();
                                    if (s2 != null) {
                                        s2.setDisplayHomeAsUpEnabled(true);
                                    }

                                    // The callback is added without a lifecycle owner, so it stays
                                    // registered for the whole life of the activity.
                                    getOnBackPressedDispatcher().addCallback(backPressedCallback);

                                    String intruderPath = getIntent().getStringExtra("intruder_extra");

                                    // With no extra, the image and both text views keep whatever
                                    // the layout gives them, and the screen still opens.
                                    if (intruderPath != null) {
                                        Glide.with(this).load(intruderPath).centerCrop()
                                                .into(binding.ivImageIntruder);

                                        // File.lastModified returns 0 for a missing file, which
                                        // shows the epoch date. The "en" locale keeps the output
                                        // in Latin digits, for example 2023-04-09, whatever the
                                        // device locale is.
                                        binding.tvDatePreview.setText(
                                                new SimpleDateFormat("yyyy-MM-dd", new Locale("en"))
                                                        .format(new Date(new File(intruderPath).lastModified()))
                                        );

                                        // hh is the 12-hour clock and aa is the AM/PM marker. A
                                        // file changed at 14:05 local time prints "02.05 PM".
                                        binding.tvTimePreview.setText(
                                                new SimpleDateFormat("hh.mm aa", new Locale("en"))
                                                        .format(new Date(new File(intruderPath).lastModified()))
                                        );
                                    }
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup fails. The message gives the full resource name of missingId,
        // for example the form package:id/tvTimePreview.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void setupObservers() {
    }

    @Override
    public final void onAction() {
        // Re-reads the same extra the preview used, so it deletes the file that was shown.
        String path = getIntent().getStringExtra("intruder_extra");
        if (path != null) {
            new File(path).delete();
        }
        // -1 is RESULT_OK. It is set whenever onAction runs, whether or not the extra was present,
        // and the result of delete() is not checked.
        setResult(-1);
        finish();
    }
}
