/*
 * Lets the user pick one of thirteen launcher disguises and makes the pick take effect.
 * setupListeners inflates the layout, builds the binding and sets the toolbar. It also copies the
 * stored component name into both selectedComponent and savedComponent, wires the save button and
 * draws the current choice. setupToolbar then attaches a listener to each option image.
 * updateSelectionUi turns a component name into a preview icon and one visible marker.
 * saveSelection writes selectedComponent to preferences, disables the component named by
 * savedComponent, enables the chosen one and then treats that one as saved.
 */
package com.valledex.applock.ui.component.camouflag;

import android.content.ComponentName;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.viewbinding.ViewBindings;

import com.bgstudio.applock.evnemex.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import app.base.BaseLockActivity;
import app.camouflage.CamouflageOptionClickListener;
import app.camouflage.CamouflageOptionClickListener2;
import app.camouflage.CamouflageOptionClickListener3;
import runtime.ViewModelScopeProvider;
import app.binding.CamouflageBinding;
import kotlin.jvm.internal.Intrinsics;
import app.util.AppPreferences;

/**
 * Screen for choosing which launcher entry (icon and label) the app shows. Each option is stored
 * as a fully qualified component class name. The default is the LauncherActivity class name; the
 * twelve alternatives are the Caculator1 to 4, Browse1 to 4 and Cloud1 to 4 names under
 * com.valledex.applock. Saving disables the previously stored component and enables the chosen
 * one through PackageManager. Every view access goes through the binding field, which is null
 * until setupListeners builds it.
 */
public final class CamouflageActivity extends BaseLockActivity implements CamouflageDialogFragment.OnCamouflageChangedListener {

    /**
     * Assigned once per setupListeners call and read by every other method. It holds the root,
     * fifteen image views, the toolbar and fourteen text views. The title, message and next-icon
     * text views are only checked for presence and are not passed to it.
     */
    public CamouflageBinding binding;

    /**
     * Back handler that onCreate registers. Because it is built enabled, the dispatcher runs it in
     * place of the default back behaviour. It only closes the screen, so a pick that has not been
     * saved never reaches the preference or PackageManager.
     */
    final class BackPressCallback extends OnBackPressedCallback {
        BackPressCallback() {
            // Passing true makes the callback enabled from the start; with false it would stay
            // registered but never be called until setEnabled(true).
            super(true);
        }

        @Override
        public final void handleOnBackPressed() {
            // Ends the activity and nothing else; selectedComponent is discarded with the activity
            // unless saveSelection already ran.
            finish();
        }
    }

    /**
     * Despite its name, this method does no toolbar work; setupListeners sets the toolbar. Each of
     * the thirteen option images gets a listener built from one of three listener classes, this
     * activity and an integer. No two of these listeners, nor the save button's, share both class
     * and integer, so keep each pair on its own view when editing. The method reads binding and
     * must therefore run after setupListeners.
     */
    @Override
    public final void setupToolbar() {
        // This local copy and null check come before every binding access in the file. If
        // setupListeners has not built the binding yet, throwUninitializedPropertyAccessException
        // throws Kotlin's UninitializedPropertyAccessException naming binding. The throw null
        // after it is never reached; it only ends the block for the compiler.
        CamouflageBinding binding1 = binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The default option uses the first listener class with 0. Integers 0 to 4 repeat across
        // the three classes, so the integer alone does not identify an option.
        binding1.ivDefault.setOnClickListener(new CamouflageOptionClickListener(this, 0));

        CamouflageBinding binding2 = binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The calculator row uses these pairs in order: second class with 1, third class with 1,
        // first class with 2 and second class with 2.
        binding2.ivCalculateFirst.setOnClickListener(new CamouflageOptionClickListener2(this, 1));

        CamouflageBinding binding3 = binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Shares the integer 1 with ivCalculateFirst and differs only in class, so switching this
        // to the second class would give both images identical listeners.
        binding3.ivCalculateSecond.setOnClickListener(new CamouflageOptionClickListener3(this, 1));

        CamouflageBinding binding4 = binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The first class with 2; the class cycles first, second, third down the list while the
        // integer steps up after most cycles.
        binding4.ivCalculateThird.setOnClickListener(new CamouflageOptionClickListener(this, 2));

        CamouflageBinding binding5 = binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The second class with 2, the last calculator image.
        binding5.ivCalculateFour.setOnClickListener(new CamouflageOptionClickListener2(this, 2));

        CamouflageBinding binding6 = binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The browse row starts with the third class and 2, continuing the same class cycle from
        // the calculator row.
        binding6.ivBrowseFirst.setOnClickListener(new CamouflageOptionClickListener3(this, 2));

        CamouflageBinding binding7 = binding;
        if (binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // First class with 3 for the second browse image.
        binding7.ivBrowseSecond.setOnClickListener(new CamouflageOptionClickListener(this, 3));

        CamouflageBinding binding8 = binding;
        if (binding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Second class with 3 for the third browse image.
        binding8.ivBrowseThird.setOnClickListener(new CamouflageOptionClickListener2(this, 3));

        CamouflageBinding binding9 = binding;
        if (binding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Third class with 3, ending the browse row.
        binding9.ivBrowseFour.setOnClickListener(new CamouflageOptionClickListener3(this, 3));

        CamouflageBinding binding10 = binding;
        if (binding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The cloud row starts with the first class and 4. No other image uses 4; the save button
        // uses 4 with the second class.
        binding10.ivCloudFirst.setOnClickListener(new CamouflageOptionClickListener(this, 4));

        CamouflageBinding binding11 = binding;
        if (binding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The integer wraps back to 0 here, so this second class pairing differs from the default
        // image's only by class.
        binding11.ivCloudSecond.setOnClickListener(new CamouflageOptionClickListener2(this, 0));

        CamouflageBinding binding12 = binding;
        if (binding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Third class with 0, a pair used by no other image.
        binding12.ivCloudThird.setOnClickListener(new CamouflageOptionClickListener3(this, 0));

        CamouflageBinding binding13 = binding;
        if (binding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The last image uses the first class with 1, which no other listener uses.
        binding13.ivCloudFour.setOnClickListener(new CamouflageOptionClickListener(this, 1));
    }

    /**
     * Despite its name, this method builds the screen. It inflates the layout and looks up every
     * required view, throwing if any is missing. It then builds the binding, sets the content view
     * and action bar, loads the stored component into both component fields, wires the save button
     * and draws the current choice. It must run before setupToolbar, updateSelectionUi or
     * saveSelection's callers touch any view.
     */
    @Override
    public final void setupListeners() {
        // Inflated with no parent and not attached; setContentView attaches the root later. The
        // binding step casts this root to ConstraintLayout, so the layout's top view must be one.
        View inflate = getLayoutInflater().inflate(R.layout.activity_camouflag, null, false);

        // i always holds the ID about to be looked up, so a failed lookup reaches the final throw
        // with i still naming that view. The imported R and the fully qualified R used below are
        // the same class, so the IDs agree.
        int i = R.id.ivBrowseFirst;
        // findChildViewById searches the views under the inflated root and returns null when none
        // has the ID. The cast assumes that view is an ImageView; any other type throws
        // ClassCastException instead of reaching the missing-view message.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(
                inflate, com.bgstudio.applock.evnemex.R.id.ivBrowseFirst);
        // Each nested if guards one lookup. The lookups run in alphabetical order of the ID names,
        // so the first missing view in that order is the one reported, even if later ones are
        // missing too.
        if (imageView != null) {
            i = com.bgstudio.applock.evnemex.R.id.ivBrowseFour;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(
                    inflate, com.bgstudio.applock.evnemex.R.id.ivBrowseFour);
            if (imageView2 != null) {
                i = com.bgstudio.applock.evnemex.R.id.ivBrowseSecond;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(
                        inflate, com.bgstudio.applock.evnemex.R.id.ivBrowseSecond);
                if (imageView3 != null) {
                    i = com.bgstudio.applock.evnemex.R.id.ivBrowseThird;
                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(
                            inflate, com.bgstudio.applock.evnemex.R.id.ivBrowseThird);
                    if (imageView4 != null) {
                        i = com.bgstudio.applock.evnemex.R.id.ivCalculateFirst;
                        ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(
                                inflate, com.bgstudio.applock.evnemex.R.id.ivCalculateFirst);
                        // The calculator IDs come after all browse IDs purely by alphabetical
                        // order, and within each group Four sorts before Second and Third.
                        if (imageView5 != null) {
                            i = com.bgstudio.applock.evnemex.R.id.ivCalculateFour;
                            ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(
                                    inflate, com.bgstudio.applock.evnemex.R.id.ivCalculateFour);
                            if (imageView6 != null) {
                                i = com.bgstudio.applock.evnemex.R.id.ivCalculateSecond;
                                ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(
                                        inflate, com.bgstudio.applock.evnemex.R.id.ivCalculateSecond);
                                if (imageView7 != null) {
                                    i = com.bgstudio.applock.evnemex.R.id.ivCalculateThird;
                                    ImageView imageView8 = (ImageView) ViewBindings.findChildViewById(
                                            inflate, com.bgstudio.applock.evnemex.R.id.ivCalculateThird);
                                    if (imageView8 != null) {
                                        // ivChangeIcon sorts between the calculator and cloud IDs,
                                        // which is why its view becomes imageView9 and sits ninth
                                        // among the image arguments of the binding constructor.
                                        i = com.bgstudio.applock.evnemex.R.id.ivChangeIcon;
                                        ImageView imageView9 = (ImageView) ViewBindings.findChildViewById(
                                                inflate, com.bgstudio.applock.evnemex.R.id.ivChangeIcon);
                                        if (imageView9 != null) {
                                            i = com.bgstudio.applock.evnemex.R.id.ivCloudFirst;
                                            ImageView imageView10 = (ImageView) ViewBindings.findChildViewById(
                                                    inflate, com.bgstudio.applock.evnemex.R.id.ivCloudFirst);
                                            if (imageView10 != null) {
                                                i = com.bgstudio.applock.evnemex.R.id.ivCloudFour;
                                                ImageView imageView11 = (ImageView) ViewBindings.findChildViewById(
                                                        inflate, com.bgstudio.applock.evnemex.R.id.ivCloudFour);
                                                if (imageView11 != null) {
                                                    i = com.bgstudio.applock.evnemex.R.id.ivCloudSecond;
                                                    ImageView imageView12 = (ImageView) ViewBindings.findChildViewById(
                                                            inflate, com.bgstudio.applock.evnemex.R.id.ivCloudSecond);
                                                    if (imageView12 != null) {
                                                        i = com.bgstudio.applock.evnemex.R.id.ivCloudThird;
                                                        ImageView imageView13 = (ImageView) ViewBindings.findChildViewById(
                                                                inflate, com.bgstudio.applock.evnemex.R.id.ivCloudThird);
                                                        if (imageView13 != null) {
                                                            // ivCurrentIcon is the preview image that
                                                            // updateSelectionUi loads the chosen option's
                                                            // drawable into.
                                                            i = com.bgstudio.applock.evnemex.R.id.ivCurrentIcon;
                                                            ImageView imageView14 = (ImageView) ViewBindings.findChildViewById(
                                                                    inflate, com.bgstudio.applock.evnemex.R.id.ivCurrentIcon);
                                                            // ivCurrentIcon and ivDefault are the last image
                                                            // lookups; after them every image argument of the
                                                            // binding is known to be non-null.
                                                            if (imageView14 != null) {
                                                                i = com.bgstudio.applock.evnemex.R.id.ivDefault;
                                                                ImageView imageView15 = (ImageView) ViewBindings.findChildViewById(
                                                                        inflate, com.bgstudio.applock.evnemex.R.id.ivDefault);
                                                                if (imageView15 != null) {
                                                                    // The toolbar is cast to the androidx Toolbar, the
                                                                    // type setSupportActionBar below takes.
                                                                    i = com.bgstudio.applock.evnemex.R.id.toolbar;
                                                                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(
                                                                            inflate, com.bgstudio.applock.evnemex.R.id.toolbar);
                                                                    if (toolbar != null) {
                                                                        // tvMessageSelect must exist but its reference is
                                                                        // dropped after the null check, as are tvNextIcon
                                                                        // and the four title views further down.
                                                                        i = com.bgstudio.applock.evnemex.R.id.tvMessageSelect;
                                                                        if ((TextView) ViewBindings.findChildViewById(
                                                                                inflate, com.bgstudio.applock.evnemex.R.id.tvMessageSelect) != null) {
                                                                            i = com.bgstudio.applock.evnemex.R.id.tvNextIcon;
                                                                            if ((TextView) ViewBindings.findChildViewById(
                                                                                    inflate, com.bgstudio.applock.evnemex.R.id.tvNextIcon) != null) {
                                                                                // tvSave is the view that gets the save listener
                                                                                // near the end of this method.
                                                                                i = com.bgstudio.applock.evnemex.R.id.tvSave;
                                                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(
                                                                                        inflate, com.bgstudio.applock.evnemex.R.id.tvSave);
                                                                                if (textView3 != null) {
                                                                                    // From here the thirteen tvSelect views are looked
                                                                                    // up. updateSelectionUi shows one of them for a
                                                                                    // recognised name and hides the rest.
                                                                                    i = com.bgstudio.applock.evnemex.R.id.tvSelectBrowseFirst;
                                                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(
                                                                                            inflate, com.bgstudio.applock.evnemex.R.id.tvSelectBrowseFirst);
                                                                                    if (textView4 != null) {
                                                                                        i = com.bgstudio.applock.evnemex.R.id.tvSelectBrowseFour;
                                                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(
                                                                                                inflate, com.bgstudio.applock.evnemex.R.id.tvSelectBrowseFour);
                                                                                        if (textView5 != null) {
                                                                                            i = com.bgstudio.applock.evnemex.R.id.tvSelectBrowseSecond;
                                                                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(
                                                                                                    inflate, com.bgstudio.applock.evnemex.R.id.tvSelectBrowseSecond);
                                                                                            if (textView6 != null) {
                                                                                                i = com.bgstudio.applock.evnemex.R.id.tvSelectBrowseThird;
                                                                                                TextView textView7 = (TextView) ViewBindings.findChildViewById(
                                                                                                        inflate, com.bgstudio.applock.evnemex.R.id.tvSelectBrowseThird);
                                                                                                if (textView7 != null) {
                                                                                                    i = com.bgstudio.applock.evnemex.R.id.tvSelectCalFirst;
                                                                                                    TextView textView8 = (TextView) ViewBindings.findChildViewById(
                                                                                                            inflate, com.bgstudio.applock.evnemex.R.id.tvSelectCalFirst);
                                                                                                    if (textView8 != null) {
                                                                                                        i = com.bgstudio.applock.evnemex.R.id.tvSelectCalFour;
                                                                                                        TextView textView9 = (TextView) ViewBindings.findChildViewById(
                                                                                                                inflate, com.bgstudio.applock.evnemex.R.id.tvSelectCalFour);
                                                                                                        if (textView9 != null) {
                                                                                                            i = com.bgstudio.applock.evnemex.R.id.tvSelectCalSecond;
                                                                                                            TextView textView10 = (TextView) ViewBindings.findChildViewById(
                                                                                                                    inflate, com.bgstudio.applock.evnemex.R.id.tvSelectCalSecond);
                                                                                                            if (textView10 != null) {
                                                                                                                i = com.bgstudio.applock.evnemex.R.id.tvSelectCalThird;
                                                                                                                TextView textView11 = (TextView) ViewBindings.findChildViewById(
                                                                                                                        inflate, com.bgstudio.applock.evnemex.R.id.tvSelectCalThird);
                                                                                                                if (textView11 != null) {
                                                                                                                    i = com.bgstudio.applock.evnemex.R.id.tvSelectCloudFirst;
                                                                                                                    TextView textView12 = (TextView) ViewBindings.findChildViewById(
                                                                                                                            inflate, com.bgstudio.applock.evnemex.R.id.tvSelectCloudFirst);
                                                                                                                    if (textView12 != null) {
                                                                                                                        i = com.bgstudio.applock.evnemex.R.id.tvSelectCloudFour;
                                                                                                                        TextView textView13 = (TextView) ViewBindings.findChildViewById(
                                                                                                                                inflate, com.bgstudio.applock.evnemex.R.id.tvSelectCloudFour);
                                                                                                                        if (textView13 != null) {
                                                                                                                            i = com.bgstudio.applock.evnemex.R.id.tvSelectCloudSecond;
                                                                                                                            TextView textView14 = (TextView) ViewBindings.findChildViewById(
                                                                                                                                    inflate, com.bgstudio.applock.evnemex.R.id.tvSelectCloudSecond);
                                                                                                                            if (textView14 != null) {
                                                                                                                                i = com.bgstudio.applock.evnemex.R.id.tvSelectCloudThird;
                                                                                                                                TextView textView15 = (TextView) ViewBindings.findChildViewById(
                                                                                                                                        inflate, com.bgstudio.applock.evnemex.R.id.tvSelectCloudThird);
                                                                                                                                if (textView15 != null) {
                                                                                                                                    // tvSelectDefault sorts after all the Cloud marker
                                                                                                                                    // IDs, so it is the last marker looked up although
                                                                                                                                    // updateSelectionUi treats it first.
                                                                                                                                    i = com.bgstudio.applock.evnemex.R.id.tvSelectDefault;
                                                                                                                                    TextView textView16 = (TextView) ViewBindings.findChildViewById(
                                                                                                                                            inflate, com.bgstudio.applock.evnemex.R.id.tvSelectDefault);
                                                                                                                                    if (textView16 != null) {
                                                                                                                                        // The four title views are required only for
                                                                                                                                        // presence; none is kept, so renaming one in the
                                                                                                                                        // layout still breaks this screen with the
                                                                                                                                        // missing-view exception.
                                                                                                                                        i = com.bgstudio.applock.evnemex.R.id.tvTitleBrowse;
                                                                                                                                        if ((TextView) ViewBindings.findChildViewById(
                                                                                                                                                inflate, com.bgstudio.applock.evnemex.R.id.tvTitleBrowse) != null) {
                                                                                                                                            i = com.bgstudio.applock.evnemex.R.id.tvTitleCalculate;
                                                                                                                                            if ((TextView) ViewBindings.findChildViewById(
                                                                                                                                                    inflate, com.bgstudio.applock.evnemex.R.id.tvTitleCalculate) != null) {
                                                                                                                                                i = com.bgstudio.applock.evnemex.R.id.tvTitleCloud;
                                                                                                                                                if ((TextView) ViewBindings.findChildViewById(
                                                                                                                                                        inflate, com.bgstudio.applock.evnemex.R.id.tvTitleCloud) != null) {
                                                                                                                                                    i = com.bgstudio.applock.evnemex.R.id.tvTitleDefault;
                                                                                                                                                    if ((TextView) ViewBindings.findChildViewById(
                                                                                                                                                            inflate, com.bgstudio.applock.evnemex.R.id.tvTitleDefault) != null) {
                                                                                                                                                        // The view variables are passed in lookup order, not
                                                                                                                                                        // on-screen order. For example imageView2 carries
                                                                                                                                                        // ivBrowseFour and imageView3 carries
                                                                                                                                                        // ivBrowseSecond, and the constructor's parameters
                                                                                                                                                        // must follow this sequence. textView3 is tvSave and
                                                                                                                                                        // textView4 to textView16 are the thirteen markers.
                                                                                                                                                        binding = new CamouflageBinding((ConstraintLayout) inflate, imageView, imageView2,
                                                                                                                                                                imageView3, imageView4, imageView5, imageView6, imageView7,
                                                                                                                                                                imageView8, imageView9, imageView10, imageView11, imageView12,
                                                                                                                                                                imageView13, imageView14, imageView15, toolbar,
                                                                                                                                                                textView3, textView4, textView5, textView6, textView7, textView8,
                                                                                                                                                                textView9, textView10, textView11, textView12, textView13,
                                                                                                                                                                textView14, textView15, textView16);

                                                                                                                                                        // The content view is set only after binding is
                                                                                                                                                        // assigned, so the field is never null while the
                                                                                                                                                        // screen is visible.
                                                                                                                                                        setContentView(inflate);
                                                                                                                                                        CamouflageBinding binding = this.binding;
                                                                                                                                                        if (binding == null) {
                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                            throw null;
                                                                                                                                                        }
                                                                                                                                                        // Installs the layout's toolbar as the action bar,
                                                                                                                                                        // which lets the getSupportActionBar calls below
                                                                                                                                                        // return it.
                                                                                                                                                        setSupportActionBar(binding.toolbar);

                                                                                                                                                        // The action bar is checked for null before each
                                                                                                                                                        // use and fetched again for the second call rather
                                                                                                                                                        // than reused.
                                                                                                                                                        ActionBar actionBar = getSupportActionBar();
                                                                                                                                                        if (actionBar != null) {
                                                                                                                                                            // Hides the title text the action bar would
                                                                                                                                                            // otherwise draw.
                                                                                                                                                            actionBar.setDisplayShowTitleEnabled(false);
                                                                                                                                                        }

                                                                                                                                                        ActionBar actionBar2 = getSupportActionBar();
                                                                                                                                                        if (actionBar2 != null) {
                                                                                                                                                            // Shows the up arrow on the toolbar.
                                                                                                                                                            actionBar2.setDisplayHomeAsUpEnabled(true);
                                                                                                                                                        }

                                                                                                                                                        // AppPreferences.sharedPreferences is a static field
                                                                                                                                                        // that must already be initialised when this screen
                                                                                                                                                        // opens. If it is still null, this throws the same
                                                                                                                                                        // uninitialized-property exception as the binding
                                                                                                                                                        // checks, naming sharedPreferences.
                                                                                                                                                        SharedPreferences sharedPreferences = AppPreferences.sharedPreferences;
                                                                                                                                                        if (sharedPreferences == null) {
                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                                                                                                                                                            throw null;
                                                                                                                                                        }
                                                                                                                                                        // Reads the class name stored under SaveCamouflage
                                                                                                                                                        // and falls back to the LauncherActivity name when
                                                                                                                                                        // nothing is stored, as on first run. String.valueOf
                                                                                                                                                        // turns a null result into the text null, which
                                                                                                                                                        // matches none of the names in updateSelectionUi.
                                                                                                                                                        String selectedComponent = String.valueOf(sharedPreferences.getString("SaveCamouflage", "com.valledex.applock.ui.component.launch.LauncherActivity"));

                                                                                                                                                        // Both fields start equal. saveSelection writes and
                                                                                                                                                        // enables selectedComponent and disables
                                                                                                                                                        // savedComponent. For example, if Browse2 is stored
                                                                                                                                                        // and selectedComponent later becomes Cloud1, saving
                                                                                                                                                        // disables Browse2 and enables Cloud1.
                                                                                                                                                        this.selectedComponent = selectedComponent;
                                                                                                                                                        this.savedComponent = selectedComponent;

                                                                                                                                                        CamouflageBinding binding12 = this.binding;
                                                                                                                                                        if (binding12 == null) {
                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                            throw null;
                                                                                                                                                        }
                                                                                                                                                        // The save button gets the second listener class
                                                                                                                                                        // with 4, a pair that none of the option images
                                                                                                                                                        // uses.
                                                                                                                                                        binding12.tvSave.setOnClickListener(new CamouflageOptionClickListener2(this, 4));

                                                                                                                                                        // Draws the preview and marker for the stored choice
                                                                                                                                                        // before the user taps anything.
                                                                                                                                                        updateSelectionUi(this.selectedComponent);
                                                                                                                                                        return;
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; i then holds that view's ID.
        // getResourceName turns it into the full resource name, so a missing ivCloudThird is
        // reported by name rather than as a raw number.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void setupObservers() {
    }

    /**
     * Shows which option componentName names by loading that option's drawable into ivCurrentIcon
     * through Glide, calling show on its marker and hide on the twelve others. Each of the
     * thirteen names has its own if rather than an else-if; the names are distinct, so at most one
     * block runs. A name that matches none, such as the text null, changes nothing and leaves the
     * previous state on screen. Adding an option needs a new block here and a hide call for its
     * marker in every other block.
     */
    public final void updateSelectionUi(String componentName) {
        // Intrinsics.areEqual is a null-safe equals, so a null componentName matches no block
        // instead of throwing. The comparison is exact and case-sensitive, so the stored value
        // must be this string character for character.
        if (Intrinsics.areEqual(componentName, "com.valledex.applock.ui.component.launch.LauncherActivity")) {
            // Glide.with(this) ties the request to this activity's lifecycle, so Glide clears the
            // request when the activity is destroyed.
            RequestManager requestManager = Glide.with(this);
            // AppCompatResources.getDrawable resolves the resource, vector drawables included,
            // before Glide receives the Drawable object.
            Drawable drawable = AppCompatResources.getDrawable(this, R.drawable.logo_splash);
            RequestBuilder<Drawable> requestBuilder = requestManager.load(drawable);
            CamouflageBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Loading into the same ImageView replaces any earlier Glide request on that view, so
            // repeated calls end showing the latest option's icon.
            requestBuilder.into(binding.ivCurrentIcon);
            CamouflageBinding binding1 = this.binding;
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The default marker is shown and all twelve others are hidden, so exactly one marker
            // is visible after this block whatever was showing before.
            ViewModelScopeProvider.show(binding1.tvSelectDefault);
            CamouflageBinding binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Every block calls the thirteen markers in the same fixed order: default, calculator,
            // browse, cloud. Only the position of the single show call moves.
            ViewModelScopeProvider.hide(binding2.tvSelectCalFirst);
            CamouflageBinding binding3 = this.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding3.tvSelectCalSecond);
            CamouflageBinding binding4 = this.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding4.tvSelectCalThird);
            CamouflageBinding binding5 = this.binding;
            if (binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding5.tvSelectCalFour);
            CamouflageBinding binding6 = this.binding;
            if (binding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding6.tvSelectBrowseFirst);
            CamouflageBinding binding7 = this.binding;
            if (binding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding7.tvSelectBrowseSecond);
            CamouflageBinding binding8 = this.binding;
            if (binding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding8.tvSelectBrowseThird);
            CamouflageBinding binding9 = this.binding;
            if (binding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding9.tvSelectBrowseFour);
            CamouflageBinding binding10 = this.binding;
            if (binding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding10.tvSelectCloudFirst);
            CamouflageBinding binding11 = this.binding;
            if (binding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding11.tvSelectCloudSecond);
            CamouflageBinding binding12 = this.binding;
            if (binding12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding12.tvSelectCloudThird);
            CamouflageBinding binding13 = this.binding;
            if (binding13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding13.tvSelectCloudFour);
        }

        // Caculator1 pairs logo_cal_first with tvSelectCalFirst; in this block the second call is
        // the show and every other call is a hide.
        if (Intrinsics.areEqual(componentName, "com.valledex.applock.Caculator1")) {
            RequestManager requestManager2 = Glide.with(this);
            Drawable drawable2 = AppCompatResources.getDrawable(this, R.drawable.logo_cal_first);
            RequestBuilder<Drawable> requestBuilder2 = requestManager2.load(drawable2);
            CamouflageBinding binding14 = this.binding;
            if (binding14 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            requestBuilder2.into(binding14.ivCurrentIcon);
            CamouflageBinding binding15 = this.binding;
            if (binding15 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // In each non-default block the default marker is hidden first, so switching away from
            // the default option clears its marker.
            ViewModelScopeProvider.hide(binding15.tvSelectDefault);
            CamouflageBinding binding16 = this.binding;
            if (binding16 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.show(binding16.tvSelectCalFirst);
            CamouflageBinding binding17 = this.binding;
            if (binding17 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding17.tvSelectCalSecond);
            CamouflageBinding binding18 = this.binding;
            if (binding18 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding18.tvSelectCalThird);
            CamouflageBinding binding19 = this.binding;
            if (binding19 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding19.tvSelectCalFour);
            CamouflageBinding binding20 = this.binding;
            if (binding20 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding20.tvSelectBrowseFirst);
            CamouflageBinding binding21 = this.binding;
            if (binding21 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding21.tvSelectBrowseSecond);
            CamouflageBinding binding22 = this.binding;
            if (binding22 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding22.tvSelectBrowseThird);
            CamouflageBinding binding23 = this.binding;
            if (binding23 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding23.tvSelectBrowseFour);
            CamouflageBinding binding24 = this.binding;
            if (binding24 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding24.tvSelectCloudFirst);
            CamouflageBinding binding25 = this.binding;
            if (binding25 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding25.tvSelectCloudSecond);
            CamouflageBinding binding26 = this.binding;
            if (binding26 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding26.tvSelectCloudThird);
            CamouflageBinding binding27 = this.binding;
            if (binding27 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding27.tvSelectCloudFour);
        }

        // Caculator2 pairs logo_cal_second with tvSelectCalSecond, the third marker in the call
        // order.
        if (Intrinsics.areEqual(componentName, "com.valledex.applock.Caculator2")) {
            RequestManager requestManager3 = Glide.with(this);
            Drawable drawable3 = AppCompatResources.getDrawable(this, R.drawable.logo_cal_second);
            RequestBuilder<Drawable> requestBuilder3 = requestManager3.load(drawable3);
            CamouflageBinding binding28 = this.binding;
            if (binding28 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            requestBuilder3.into(binding28.ivCurrentIcon);
            CamouflageBinding binding29 = this.binding;
            if (binding29 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding29.tvSelectDefault);
            CamouflageBinding binding30 = this.binding;
            if (binding30 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding30.tvSelectCalFirst);
            CamouflageBinding binding31 = this.binding;
            if (binding31 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.show(binding31.tvSelectCalSecond);
            CamouflageBinding binding32 = this.binding;
            if (binding32 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding32.tvSelectCalThird);
            CamouflageBinding binding33 = this.binding;
            if (binding33 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding33.tvSelectCalFour);
            CamouflageBinding binding34 = this.binding;
            if (binding34 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding34.tvSelectBrowseFirst);
            CamouflageBinding binding35 = this.binding;
            if (binding35 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding35.tvSelectBrowseSecond);
            CamouflageBinding binding36 = this.binding;
            if (binding36 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding36.tvSelectBrowseThird);
            CamouflageBinding binding37 = this.binding;
            if (binding37 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding37.tvSelectBrowseFour);
            CamouflageBinding binding38 = this.binding;
            if (binding38 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding38.tvSelectCloudFirst);
            CamouflageBinding binding39 = this.binding;
            if (binding39 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding39.tvSelectCloudSecond);
            CamouflageBinding binding40 = this.binding;
            if (binding40 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding40.tvSelectCloudThird);
            CamouflageBinding binding41 = this.binding;
            if (binding41 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding41.tvSelectCloudFour);
        }

        // Caculator3 pairs logo_cal_third with tvSelectCalThird. A stored value of Caculator3 ends
        // with that marker shown and the other twelve hidden.
        if (Intrinsics.areEqual(componentName, "com.valledex.applock.Caculator3")) {
            RequestManager requestManager4 = Glide.with(this);
            Drawable drawable4 = AppCompatResources.getDrawable(this, R.drawable.logo_cal_third);
            RequestBuilder<Drawable> requestBuilder4 = requestManager4.load(drawable4);
            CamouflageBinding binding42 = this.binding;
            if (binding42 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            requestBuilder4.into(binding42.ivCurrentIcon);
            CamouflageBinding binding43 = this.binding;
            if (binding43 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding43.tvSelectDefault);
            CamouflageBinding binding44 = this.binding;
            if (binding44 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding44.tvSelectCalFirst);
            CamouflageBinding binding45 = this.binding;
            if (binding45 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding45.tvSelectCalSecond);
            CamouflageBinding binding46 = this.binding;
            if (binding46 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.show(binding46.tvSelectCalThird);
            CamouflageBinding binding47 = this.binding;
            if (binding47 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding47.tvSelectCalFour);
            CamouflageBinding binding48 = this.binding;
            if (binding48 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding48.tvSelectBrowseFirst);
            CamouflageBinding binding49 = this.binding;
            if (binding49 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding49.tvSelectBrowseSecond);
            CamouflageBinding binding50 = this.binding;
            if (binding50 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding50.tvSelectBrowseThird);
            CamouflageBinding binding51 = this.binding;
            if (binding51 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding51.tvSelectBrowseFour);
            CamouflageBinding binding52 = this.binding;
            if (binding52 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding52.tvSelectCloudFirst);
            CamouflageBinding binding53 = this.binding;
            if (binding53 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding53.tvSelectCloudSecond);
            CamouflageBinding binding54 = this.binding;
            if (binding54 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding54.tvSelectCloudThird);
            CamouflageBinding binding55 = this.binding;
            if (binding55 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding55.tvSelectCloudFour);
        }

        // Caculator4 pairs logo_cal_four with tvSelectCalFour, the last of the calculator markers.
        if (Intrinsics.areEqual(componentName, "com.valledex.applock.Caculator4")) {
            RequestManager requestManager5 = Glide.with(this);
            Drawable drawable5 = AppCompatResources.getDrawable(this, R.drawable.logo_cal_four);
            RequestBuilder<Drawable> requestBuilder5 = requestManager5.load(drawable5);
            CamouflageBinding binding56 = this.binding;
            if (binding56 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            requestBuilder5.into(binding56.ivCurrentIcon);
            CamouflageBinding binding57 = this.binding;
            if (binding57 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding57.tvSelectDefault);
            CamouflageBinding binding58 = this.binding;
            if (binding58 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding58.tvSelectCalFirst);
            CamouflageBinding binding59 = this.binding;
            if (binding59 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding59.tvSelectCalSecond);
            CamouflageBinding binding60 = this.binding;
            if (binding60 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding60.tvSelectCalThird);
            CamouflageBinding binding61 = this.binding;
            if (binding61 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.show(binding61.tvSelectCalFour);
            CamouflageBinding binding62 = this.binding;
            if (binding62 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding62.tvSelectBrowseFirst);
            CamouflageBinding binding63 = this.binding;
            if (binding63 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding63.tvSelectBrowseSecond);
            CamouflageBinding binding64 = this.binding;
            if (binding64 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding64.tvSelectBrowseThird);
            CamouflageBinding binding65 = this.binding;
            if (binding65 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding65.tvSelectBrowseFour);
            CamouflageBinding binding66 = this.binding;
            if (binding66 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding66.tvSelectCloudFirst);
            CamouflageBinding binding67 = this.binding;
            if (binding67 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding67.tvSelectCloudSecond);
            CamouflageBinding binding68 = this.binding;
            if (binding68 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding68.tvSelectCloudThird);
            CamouflageBinding binding69 = this.binding;
            if (binding69 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding69.tvSelectCloudFour);
        }

        // Browse1 pairs logo_browse_first with tvSelectBrowseFirst, so the show call moves to the
        // sixth position in the call order.
        if (Intrinsics.areEqual(componentName, "com.valledex.applock.Browse1")) {
            RequestManager requestManager6 = Glide.with(this);
            Drawable drawable6 = AppCompatResources.getDrawable(this, R.drawable.logo_browse_first);
            RequestBuilder<Drawable> requestBuilder6 = requestManager6.load(drawable6);
            CamouflageBinding binding70 = this.binding;
            if (binding70 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            requestBuilder6.into(binding70.ivCurrentIcon);
            CamouflageBinding binding71 = this.binding;
            if (binding71 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding71.tvSelectDefault);
            CamouflageBinding binding72 = this.binding;
            if (binding72 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding72.tvSelectCalFirst);
            CamouflageBinding binding73 = this.binding;
            if (binding73 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding73.tvSelectCalSecond);
            CamouflageBinding binding74 = this.binding;
            if (binding74 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding74.tvSelectCalThird);
            CamouflageBinding binding75 = this.binding;
            if (binding75 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding75.tvSelectCalFour);
            CamouflageBinding binding76 = this.binding;
            if (binding76 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.show(binding76.tvSelectBrowseFirst);
            CamouflageBinding binding77 = this.binding;
            if (binding77 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding77.tvSelectBrowseSecond);
            CamouflageBinding binding78 = this.binding;
            if (binding78 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding78.tvSelectBrowseThird);
            CamouflageBinding binding79 = this.binding;
            if (binding79 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding79.tvSelectBrowseFour);
            CamouflageBinding binding80 = this.binding;
            if (binding80 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding80.tvSelectCloudFirst);
            CamouflageBinding binding81 = this.binding;
            if (binding81 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding81.tvSelectCloudSecond);
            CamouflageBinding binding82 = this.binding;
            if (binding82 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding82.tvSelectCloudThird);
            CamouflageBinding binding83 = this.binding;
            if (binding83 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding83.tvSelectCloudFour);
        }

        // Browse2 pairs logo_browse_second with tvSelectBrowseSecond.
        if (Intrinsics.areEqual(componentName, "com.valledex.applock.Browse2")) {
            RequestManager requestManager7 = Glide.with(this);
            Drawable drawable7 = AppCompatResources.getDrawable(this, R.drawable.logo_browse_second);
            RequestBuilder<Drawable> requestBuilder7 = requestManager7.load(drawable7);
            CamouflageBinding binding84 = this.binding;
            if (binding84 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            requestBuilder7.into(binding84.ivCurrentIcon);
            CamouflageBinding binding85 = this.binding;
            if (binding85 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding85.tvSelectDefault);
            CamouflageBinding binding86 = this.binding;
            if (binding86 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding86.tvSelectCalFirst);
            CamouflageBinding binding87 = this.binding;
            if (binding87 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding87.tvSelectCalSecond);
            CamouflageBinding binding88 = this.binding;
            if (binding88 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding88.tvSelectCalThird);
            CamouflageBinding binding89 = this.binding;
            if (binding89 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding89.tvSelectCalFour);
            CamouflageBinding binding90 = this.binding;
            if (binding90 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding90.tvSelectBrowseFirst);
            CamouflageBinding binding91 = this.binding;
            if (binding91 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.show(binding91.tvSelectBrowseSecond);
            CamouflageBinding binding92 = this.binding;
            if (binding92 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding92.tvSelectBrowseThird);
            CamouflageBinding binding93 = this.binding;
            if (binding93 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding93.tvSelectBrowseFour);
            CamouflageBinding binding94 = this.binding;
            if (binding94 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding94.tvSelectCloudFirst);
            CamouflageBinding binding95 = this.binding;
            if (binding95 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding95.tvSelectCloudSecond);
            CamouflageBinding binding96 = this.binding;
            if (binding96 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding96.tvSelectCloudThird);
            CamouflageBinding binding97 = this.binding;
            if (binding97 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding97.tvSelectCloudFour);
        }

        // Browse3 pairs logo_browse_third with tvSelectBrowseThird; the calculator and cloud
        // markers are still hidden one by one.
        if (Intrinsics.areEqual(componentName, "com.valledex.applock.Browse3")) {
            RequestManager requestManager8 = Glide.with(this);
            Drawable drawable8 = AppCompatResources.getDrawable(this, R.drawable.logo_browse_third);
            RequestBuilder<Drawable> requestBuilder8 = requestManager8.load(drawable8);
            CamouflageBinding binding98 = this.binding;
            if (binding98 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            requestBuilder8.into(binding98.ivCurrentIcon);
            CamouflageBinding binding99 = this.binding;
            if (binding99 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding99.tvSelectDefault);
            CamouflageBinding binding100 = this.binding;
            if (binding100 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding100.tvSelectCalFirst);
            CamouflageBinding binding101 = this.binding;
            if (binding101 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding101.tvSelectCalSecond);
            CamouflageBinding binding102 = this.binding;
            if (binding102 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding102.tvSelectCalThird);
            CamouflageBinding binding103 = this.binding;
            if (binding103 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding103.tvSelectCalFour);
            CamouflageBinding binding104 = this.binding;
            if (binding104 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding104.tvSelectBrowseFirst);
            CamouflageBinding binding105 = this.binding;
            if (binding105 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding105.tvSelectBrowseSecond);
            CamouflageBinding binding106 = this.binding;
            if (binding106 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.show(binding106.tvSelectBrowseThird);
            CamouflageBinding binding107 = this.binding;
            if (binding107 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding107.tvSelectBrowseFour);
            CamouflageBinding binding108 = this.binding;
            if (binding108 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding108.tvSelectCloudFirst);
            CamouflageBinding binding109 = this.binding;
            if (binding109 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding109.tvSelectCloudSecond);
            CamouflageBinding binding110 = this.binding;
            if (binding110 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding110.tvSelectCloudThird);
            CamouflageBinding binding111 = this.binding;
            if (binding111 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding111.tvSelectCloudFour);
        }

        // Browse4 pairs logo_browse_four with tvSelectBrowseFour, the last browse marker.
        if (Intrinsics.areEqual(componentName, "com.valledex.applock.Browse4")) {
            RequestManager requestManager9 = Glide.with(this);
            Drawable drawable9 = AppCompatResources.getDrawable(this, R.drawable.logo_browse_four);
            RequestBuilder<Drawable> requestBuilder9 = requestManager9.load(drawable9);
            CamouflageBinding binding112 = this.binding;
            if (binding112 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            requestBuilder9.into(binding112.ivCurrentIcon);
            CamouflageBinding binding113 = this.binding;
            if (binding113 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding113.tvSelectDefault);
            CamouflageBinding binding114 = this.binding;
            if (binding114 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding114.tvSelectCalFirst);
            CamouflageBinding binding115 = this.binding;
            if (binding115 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding115.tvSelectCalSecond);
            CamouflageBinding binding116 = this.binding;
            if (binding116 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding116.tvSelectCalThird);
            CamouflageBinding binding117 = this.binding;
            if (binding117 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding117.tvSelectCalFour);
            CamouflageBinding binding118 = this.binding;
            if (binding118 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding118.tvSelectBrowseFirst);
            CamouflageBinding binding119 = this.binding;
            if (binding119 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding119.tvSelectBrowseSecond);
            CamouflageBinding binding120 = this.binding;
            if (binding120 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding120.tvSelectBrowseThird);
            CamouflageBinding binding121 = this.binding;
            if (binding121 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.show(binding121.tvSelectBrowseFour);
            CamouflageBinding binding122 = this.binding;
            if (binding122 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding122.tvSelectCloudFirst);
            CamouflageBinding binding123 = this.binding;
            if (binding123 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding123.tvSelectCloudSecond);
            CamouflageBinding binding124 = this.binding;
            if (binding124 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding124.tvSelectCloudThird);
            CamouflageBinding binding125 = this.binding;
            if (binding125 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding125.tvSelectCloudFour);
        }

        // Cloud1 pairs logo_cloud_first with tvSelectCloudFirst, the first of the four cloud
        // markers.
        if (Intrinsics.areEqual(componentName, "com.valledex.applock.Cloud1")) {
            RequestManager requestManager10 = Glide.with(this);
            Drawable drawable10 = AppCompatResources.getDrawable(this, R.drawable.logo_cloud_first);
            RequestBuilder<Drawable> requestBuilder10 = requestManager10.load(drawable10);
            CamouflageBinding binding126 = this.binding;
            if (binding126 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            requestBuilder10.into(binding126.ivCurrentIcon);
            CamouflageBinding binding127 = this.binding;
            if (binding127 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding127.tvSelectDefault);
            CamouflageBinding binding128 = this.binding;
            if (binding128 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding128.tvSelectCalFirst);
            CamouflageBinding binding129 = this.binding;
            if (binding129 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding129.tvSelectCalSecond);
            CamouflageBinding binding130 = this.binding;
            if (binding130 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding130.tvSelectCalThird);
            CamouflageBinding binding131 = this.binding;
            if (binding131 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding131.tvSelectCalFour);
            CamouflageBinding binding132 = this.binding;
            if (binding132 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding132.tvSelectBrowseFirst);
            CamouflageBinding binding133 = this.binding;
            if (binding133 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding133.tvSelectBrowseSecond);
            CamouflageBinding binding134 = this.binding;
            if (binding134 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding134.tvSelectBrowseThird);
            CamouflageBinding binding135 = this.binding;
            if (binding135 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding135.tvSelectBrowseFour);
            CamouflageBinding binding136 = this.binding;
            if (binding136 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.show(binding136.tvSelectCloudFirst);
            CamouflageBinding binding137 = this.binding;
            if (binding137 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding137.tvSelectCloudSecond);
            CamouflageBinding binding138 = this.binding;
            if (binding138 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding138.tvSelectCloudThird);
            CamouflageBinding binding139 = this.binding;
            if (binding139 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding139.tvSelectCloudFour);
        }

        // Cloud2 pairs logo_cloud_second with tvSelectCloudSecond.
        if (Intrinsics.areEqual(componentName, "com.valledex.applock.Cloud2")) {
            RequestManager requestManager11 = Glide.with(this);
            Drawable drawable11 = AppCompatResources.getDrawable(this, R.drawable.logo_cloud_second);
            RequestBuilder<Drawable> requestBuilder11 = requestManager11.load(drawable11);
            CamouflageBinding binding140 = this.binding;
            if (binding140 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            requestBuilder11.into(binding140.ivCurrentIcon);
            CamouflageBinding binding141 = this.binding;
            if (binding141 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding141.tvSelectDefault);
            CamouflageBinding binding142 = this.binding;
            if (binding142 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding142.tvSelectCalFirst);
            CamouflageBinding binding143 = this.binding;
            if (binding143 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding143.tvSelectCalSecond);
            CamouflageBinding binding144 = this.binding;
            if (binding144 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding144.tvSelectCalThird);
            CamouflageBinding binding145 = this.binding;
            if (binding145 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding145.tvSelectCalFour);
            CamouflageBinding binding146 = this.binding;
            if (binding146 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding146.tvSelectBrowseFirst);
            CamouflageBinding binding147 = this.binding;
            if (binding147 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding147.tvSelectBrowseSecond);
            CamouflageBinding binding148 = this.binding;
            if (binding148 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding148.tvSelectBrowseThird);
            CamouflageBinding binding149 = this.binding;
            if (binding149 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding149.tvSelectBrowseFour);
            CamouflageBinding binding150 = this.binding;
            if (binding150 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding150.tvSelectCloudFirst);
            CamouflageBinding binding151 = this.binding;
            if (binding151 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.show(binding151.tvSelectCloudSecond);
            CamouflageBinding binding152 = this.binding;
            if (binding152 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding152.tvSelectCloudThird);
            CamouflageBinding binding153 = this.binding;
            if (binding153 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding153.tvSelectCloudFour);
        }

        // Cloud3 pairs logo_cloud_third with tvSelectCloudThird, shown second to last in the call
        // order.
        if (Intrinsics.areEqual(componentName, "com.valledex.applock.Cloud3")) {
            RequestManager requestManager12 = Glide.with(this);
            Drawable drawable12 = AppCompatResources.getDrawable(this, R.drawable.logo_cloud_third);
            RequestBuilder<Drawable> requestBuilder12 = requestManager12.load(drawable12);
            CamouflageBinding binding154 = this.binding;
            if (binding154 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            requestBuilder12.into(binding154.ivCurrentIcon);
            CamouflageBinding binding155 = this.binding;
            if (binding155 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding155.tvSelectDefault);
            CamouflageBinding binding156 = this.binding;
            if (binding156 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding156.tvSelectCalFirst);
            CamouflageBinding binding157 = this.binding;
            if (binding157 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding157.tvSelectCalSecond);
            CamouflageBinding binding158 = this.binding;
            if (binding158 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding158.tvSelectCalThird);
            CamouflageBinding binding159 = this.binding;
            if (binding159 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding159.tvSelectCalFour);
            CamouflageBinding binding160 = this.binding;
            if (binding160 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding160.tvSelectBrowseFirst);
            CamouflageBinding binding161 = this.binding;
            if (binding161 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding161.tvSelectBrowseSecond);
            CamouflageBinding binding162 = this.binding;
            if (binding162 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding162.tvSelectBrowseThird);
            CamouflageBinding binding163 = this.binding;
            if (binding163 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding163.tvSelectBrowseFour);
            CamouflageBinding binding164 = this.binding;
            if (binding164 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding164.tvSelectCloudFirst);
            CamouflageBinding binding165 = this.binding;
            if (binding165 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding165.tvSelectCloudSecond);
            CamouflageBinding binding166 = this.binding;
            if (binding166 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.show(binding166.tvSelectCloudThird);
            CamouflageBinding binding167 = this.binding;
            if (binding167 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding167.tvSelectCloudFour);
        }

        // Cloud4 is the last name checked. Its block hides every other marker, so a call with
        // Cloud4 ends with tvSelectCloudFour as the only marker shown.
        if (Intrinsics.areEqual(componentName, "com.valledex.applock.Cloud4")) {
            RequestManager requestManager13 = Glide.with(this);
            Drawable drawable13 = AppCompatResources.getDrawable(this, R.drawable.logo_cloud_four);
            RequestBuilder<Drawable> requestBuilder13 = requestManager13.load(drawable13);
            CamouflageBinding binding168 = this.binding;
            if (binding168 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            requestBuilder13.into(binding168.ivCurrentIcon);
            CamouflageBinding binding169 = this.binding;
            if (binding169 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding169.tvSelectDefault);
            CamouflageBinding binding170 = this.binding;
            if (binding170 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding170.tvSelectCalFirst);
            CamouflageBinding binding171 = this.binding;
            if (binding171 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding171.tvSelectCalSecond);
            CamouflageBinding binding172 = this.binding;
            if (binding172 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding172.tvSelectCalThird);
            CamouflageBinding binding173 = this.binding;
            if (binding173 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding173.tvSelectCalFour);
            CamouflageBinding binding174 = this.binding;
            if (binding174 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding174.tvSelectBrowseFirst);
            CamouflageBinding binding175 = this.binding;
            if (binding175 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding175.tvSelectBrowseSecond);
            CamouflageBinding binding176 = this.binding;
            if (binding176 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding176.tvSelectBrowseThird);
            CamouflageBinding binding177 = this.binding;
            if (binding177 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding177.tvSelectBrowseFour);
            CamouflageBinding binding178 = this.binding;
            if (binding178 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding178.tvSelectCloudFirst);
            CamouflageBinding binding179 = this.binding;
            if (binding179 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding179.tvSelectCloudSecond);
            CamouflageBinding binding180 = this.binding;
            if (binding180 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.hide(binding180.tvSelectCloudThird);
            CamouflageBinding binding181 = this.binding;
            if (binding181 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewModelScopeProvider.show(binding181.tvSelectCloudFour);
        }

    }

    /**
     * Commits the current pick in three steps: write the preference, switch the enabled component,
     * then update savedComponent. For example, with savedComponent set to LauncherActivity and
     * selectedComponent to Cloud2, the preference becomes Cloud2, LauncherActivity is disabled,
     * Cloud2 is enabled and savedComponent becomes Cloud2. When both fields are equal, the same
     * component is disabled and then enabled again, so it ends enabled.
     */
    @Override
    public final void saveSelection() {
        // Read into a local once, so the null check and the preference write both use the same
        // value.
        String str = this.selectedComponent;
        // Throws a NullPointerException naming saveValue if the public field was set to null,
        // before anything is written or changed.
        Intrinsics.checkNotNullParameter(str, "saveValue");
        SharedPreferences sharedPreferences = AppPreferences.sharedPreferences;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }
        // apply updates the in-memory preferences at once and writes to disk in the background. A
        // later read sees the new value even before the disk write finishes, and the preference
        // changes before any component is switched.
        sharedPreferences.edit().putString("SaveCamouflage", str).apply();

        // str2 is the component to turn off and str3 the one to turn on; both are class names
        // within this app's package.
        String str2 = this.savedComponent;
        String str3 = this.selectedComponent;

        PackageManager packageManager = getPackageManager();

        // Disable the previous launcher component and enable the chosen one, without killing the app.
        ComponentName componentName = new ComponentName(this, str2);
        // 2 is COMPONENT_ENABLED_STATE_DISABLED and the flag 1 is DONT_KILL_APP. Disabling runs
        // first, so if the new component was disabled, neither entry is enabled between the two
        // calls.
        packageManager.setComponentEnabledSetting(componentName, 2, 1);

        // ComponentName(this, name) pairs this app's package name with the given class name.
        ComponentName componentName2 = new ComponentName(this, str3);
        // 1 is COMPONENT_ENABLED_STATE_ENABLED, again with DONT_KILL_APP; the setting persists
        // until something changes it again.
        packageManager.setComponentEnabledSetting(componentName2, 1, 1);
        // The enabled component is now the saved one, so a later save on this screen disables it.
        this.savedComponent = str3;
    }

    /**
     * Registers backCallback after the base onCreate. The dispatcher tries the most recently added
     * enabled callback first, so a callback added after this one would take precedence.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Added without a lifecycle owner, so the callback stays registered for the activity's
        // whole life rather than being removed when the activity stops.
        getOnBackPressedDispatcher().addCallback(backCallback);
    }

    public static final int DEFAULT_INDEX = 0;
    /**
     * Created with the activity object, so it already exists when onCreate registers it.
     */
    public final BackPressCallback backCallback = new BackPressCallback();

    /**
     * Starts at the same value as the preference default; setupListeners overwrites it with the
     * stored name.
     */
    public String selectedComponent = "com.valledex.applock.ui.component.launch.LauncherActivity";
    /**
     * Names the component saveSelection disables next. It is set from the preference in
     * setupListeners and to the newly enabled name after each save.
     */
    public String savedComponent = "com.valledex.applock.ui.component.launch.LauncherActivity";
}
