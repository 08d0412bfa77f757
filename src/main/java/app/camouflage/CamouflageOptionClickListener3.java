/*
 * Handles a tap on one of the camouflage choices in CamouflageActivity: the listener's index picks
 * one of four components, and onClick updates the activity's preview and selection state to match.
 * Each branch loads that option's logo into ivCurrentIcon with Glide, hides twelve of the thirteen
 * selection marker views, and shows the one marker for the chosen option. It then writes the
 * choice to the activity's selectedComponent and compares it with savedComponent to decide the
 * final preview image and the selected state of tvSave. All state lives on the activity, so
 * listeners built with different indexes share one selectedComponent and one binding, and binding
 * must be set before any click arrives.
 */
package app.camouflage;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.drawable.Drawable;
import android.view.View;

import app.binding.CamouflageBinding;
import androidx.core.content.ContextCompat;
import com.valledex.applock.ui.component.camouflag.CamouflageActivity;
import com.bgstudio.applock.evnemex.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

/**
 * Built once per option from the owning activity and a fixed index. It keeps no state of its own
 * beyond these two final fields, so each click reads the activity's current fields afresh.
 * Listeners with different indexes therefore see each other's changes to selectedComponent at
 * once.
 */
public final class CamouflageOptionClickListener3 implements View.OnClickListener {
    // Selects which camouflage option this listener applies
    public final int index;
    /**
     * The activity whose binding, selectedComponent and savedComponent are read and written on
     * every click. The constructor does not check it for null, so a null activity only fails
     * later, when onClick runs its parameter check.
     */
    public final CamouflageActivity activity;

    /**
     * Stores both arguments as given and accepts any int. Indexes other than 0, 1 and 2 are not
     * rejected here; they all reach the last branch of onClick.
     */
    public CamouflageOptionClickListener3(CamouflageActivity camouflageActivity, int i) {
        this.index = i;
        this.activity = camouflageActivity;
    }

    /**
     * Runs one of four branches chosen by index, each with the same shape. A branch does nothing
     * when the activity already has that branch's component selected. Otherwise it updates the
     * preview image, then the markers, then selectedComponent, then tvSave, in that order. Every
     * read of activity.binding is null-checked, and a null binding throws
     * UninitializedPropertyAccessException naming binding, so this method must only run after the
     * activity has assigned binding.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Read once per click. Because index is final, a given listener takes the same branch on
        // every click.
        int i = this.index;
        // Index 0 selects the "com.valledex.applock.Cloud3" component, shows logo_cloud_third,
        // and leaves only tvSelectCloudThird visible.
        if (i == 0) {
            // Local alias for the shared activity; every field read and write in this branch goes
            // through it and not through the listener.
            CamouflageActivity activity = this.activity;
            int defaultIndex = CamouflageActivity.DEFAULT_INDEX;
            // Throws a NullPointerException that names this$0 if the activity field is null,
            // before any view or field is touched.
            Intrinsics.checkNotNullParameter(activity, "this$0");
            // areEqual is null-safe, so a null selectedComponent counts as different and leads
            // into the update. When the user taps the option that is already selected, this test
            // fails, the whole block is skipped, and the method returns with nothing changed.
            if (!Intrinsics.areEqual(activity.selectedComponent, "com.valledex.applock.Cloud3")) {
                // The request is built before binding is checked, so the drawable is already
                // resolved even if the next check throws. ContextCompat resolves logo_cloud_third
                // against the activity as its context.
                RequestBuilder<Drawable> request = Glide.with(activity).load(ContextCompat.getDrawable(activity, R.drawable.logo_cloud_third));
                CamouflageBinding binding = activity.binding;
                if (binding != null) {
                    // Puts the option's logo in the preview. If savedComponent turns out to match
                    // below, a second request replaces this image with bg_logo_change on the same
                    // ImageView.
                    request.into(binding.ivCurrentIcon);
                    CamouflageBinding binding2 = activity.binding;
                    if (binding2 != null) {
                        // Visibility 8 is View.GONE and 0 is View.VISIBLE. The thirteen markers
                        // are set in a fixed order: default, the four Cal views, the four Browse
                        // views, then the four Cloud views.
                        View textView = binding2.tvSelectDefault;
                        // checkNotNullExpressionValue throws a NullPointerException carrying the
                        // quoted text if the binding field holds null. Each marker view below is
                        // guarded the same way before its visibility is changed.
                        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvSelectDefault");
                        textView.setVisibility(8);
                        CamouflageBinding binding3 = activity.binding;
                        if (binding3 != null) {
                            View textView2 = binding3.tvSelectCalFirst;
                            Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvSelectCalFirst");
                            textView2.setVisibility(8);
                            CamouflageBinding binding4 = activity.binding;
                            if (binding4 != null) {
                                View textView3 = binding4.tvSelectCalSecond;
                                Intrinsics.checkNotNullExpressionValue(textView3, "binding.tvSelectCalSecond");
                                textView3.setVisibility(8);
                                CamouflageBinding binding5 = activity.binding;
                                if (binding5 != null) {
                                    View textView4 = binding5.tvSelectCalThird;
                                    Intrinsics.checkNotNullExpressionValue(textView4, "binding.tvSelectCalThird");
                                    textView4.setVisibility(8);
                                    CamouflageBinding binding6 = activity.binding;
                                    if (binding6 != null) {
                                        View textView5 = binding6.tvSelectCalFour;
                                        Intrinsics.checkNotNullExpressionValue(textView5, "binding.tvSelectCalFour");
                                        // Hiding every non-chosen marker, not just the one for the
                                        // previous choice, means the result does not depend on
                                        // which marker was visible before the tap.
                                        textView5.setVisibility(8);
                                        CamouflageBinding binding7 = activity.binding;
                                        if (binding7 != null) {
                                            View textView6 = binding7.tvSelectBrowseFirst;
                                            Intrinsics.checkNotNullExpressionValue(textView6, "binding.tvSelectBrowseFirst");
                                            textView6.setVisibility(8);
                                            CamouflageBinding binding8 = activity.binding;
                                            if (binding8 != null) {
                                                View textView7 = binding8.tvSelectBrowseSecond;
                                                Intrinsics.checkNotNullExpressionValue(textView7, "binding.tvSelectBrowseSecond");
                                                textView7.setVisibility(8);
                                                CamouflageBinding binding9 = activity.binding;
                                                if (binding9 != null) {
                                                    View textView8 = binding9.tvSelectBrowseThird;
                                                    Intrinsics.checkNotNullExpressionValue(textView8, "binding.tvSelectBrowseThird");
                                                    textView8.setVisibility(8);
                                                    CamouflageBinding binding10 = activity.binding;
                                                    if (binding10 != null) {
                                                        View textView9 = binding10.tvSelectBrowseFour;
                                                        Intrinsics.checkNotNullExpressionValue(textView9, "binding.tvSelectBrowseFour");
                                                        textView9.setVisibility(8);
                                                        CamouflageBinding binding11 = activity.binding;
                                                        if (binding11 != null) {
                                                            View textView10 = binding11.tvSelectCloudFirst;
                                                            Intrinsics.checkNotNullExpressionValue(textView10, "binding.tvSelectCloudFirst");
                                                            textView10.setVisibility(8);
                                                            CamouflageBinding binding12 = activity.binding;
                                                            if (binding12 != null) {
                                                                View textView11 = binding12.tvSelectCloudSecond;
                                                                Intrinsics.checkNotNullExpressionValue(textView11, "binding.tvSelectCloudSecond");
                                                                textView11.setVisibility(8);
                                                                CamouflageBinding binding13 = activity.binding;
                                                                if (binding13 != null) {
                                                                    View textView12 = binding13.tvSelectCloudThird;
                                                                    Intrinsics.checkNotNullExpressionValue(textView12, "binding.tvSelectCloudThird");
                                                                    // CloudThird is the only marker set VISIBLE in the
                                                                    // index 0 branch. After this chain completes,
                                                                    // exactly one of the thirteen markers is visible.
                                                                    textView12.setVisibility(0);
                                                                    CamouflageBinding binding14 = activity.binding;
                                                                    if (binding14 != null) {
                                                                        View textView13 = binding14.tvSelectCloudFour;
                                                                        Intrinsics.checkNotNullExpressionValue(textView13, "binding.tvSelectCloudFour");
                                                                        textView13.setVisibility(8);
                                                                        // Recorded only after all markers are updated. A
                                                                        // throw part-way through leaves selectedComponent at
                                                                        // its old value while the earlier markers have
                                                                        // already changed, so the next tap on this option
                                                                        // runs the full update again.
                                                                        activity.selectedComponent = "com.valledex.applock.Cloud3";
                                                                        // Compares the saved component with the option just
                                                                        // chosen. Example: savedComponent holds the Cloud3
                                                                        // string and the user taps this option while another
                                                                        // is selected; the preview becomes bg_logo_change
                                                                        // and tvSave is unselected. If savedComponent is
                                                                        // null or any other string, the path below marks
                                                                        // tvSave selected instead.
                                                                        if (Intrinsics.areEqual(activity.savedComponent, "com.valledex.applock.Cloud3")) {
                                                                            // This is the second Glide request into the same
                                                                            // ImageView. Glide clears the earlier request on
                                                                            // that view, so the final image is bg_logo_change
                                                                            // rather than the cloud logo.
                                                                            RequestBuilder<Drawable> request2 = Glide.with(activity).load(ContextCompat.getDrawable(activity, R.drawable.bg_logo_change));
                                                                            CamouflageBinding binding15 = activity.binding;
                                                                            if (binding15 != null) {
                                                                                request2.into(binding15.ivCurrentIcon);
                                                                                CamouflageBinding binding16 = activity.binding;
                                                                                if (binding16 != null) {
                                                                                    View imageView = binding16.tvSave;
                                                                                    // tvSave ends unselected when the chosen option
                                                                                    // equals the saved one. The return skips the
                                                                                    // setSelected(true) path that follows this block.
                                                                                    imageView.setSelected(false);
                                                                                    return;
                                                                                }
                                                                                // Reached only when binding is null. The Kotlin
                                                                                // helper always throws
                                                                                // UninitializedPropertyAccessException, so the throw
                                                                                // null after it is never executed; it only ends this
                                                                                // path in Java's control flow.
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        // Taken when savedComponent differs from the new
                                                                        // choice. The logo loaded at the start of the branch
                                                                        // stays in the preview.
                                                                        CamouflageBinding binding17 = activity.binding;
                                                                        if (binding17 != null) {
                                                                            View imageView2 = binding17.tvSave;
                                                                            // A selected tvSave marks a choice that differs from
                                                                            // savedComponent. This is the only way this branch
                                                                            // leaves tvSave selected.
                                                                            imageView2.setSelected(true);
                                                                            return;
                                                                        }
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Failure of the first binding check, made right after the logo request is built.
                // Because into() was never called, no view or field of the activity has been
                // changed when this throws.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else if (i == 1) {
            // The index 1 branch follows the index 0 path, but uses the Caculator2 component
            // string, the logo_cal_second drawable, and tvSelectCalSecond as the only visible
            // marker. All comparisons are exact string matches, so the spelling Caculator2 must
            // stay as it is for savedComponent to match.
            CamouflageActivity activity = this.activity;
            int defaultIndex = CamouflageActivity.DEFAULT_INDEX;
            // Same null check on the activity as the other branches, run before anything else in
            // this one.
            Intrinsics.checkNotNullParameter(activity, "this$0");
            // Example: selectedComponent holds the Browse1 string and this listener has index 1.
            // The strings differ, so the update runs and selectedComponent ends as the Caculator2
            // string. A second tap on the same option then finds the strings equal and does
            // nothing.
            if (!Intrinsics.areEqual(activity.selectedComponent, "com.valledex.applock.Caculator2")) {
                // logo_cal_second stays in the preview at the end unless savedComponent already
                // equals the Caculator2 string.
                RequestBuilder<Drawable> request3 = Glide.with(activity).load(ContextCompat.getDrawable(activity, R.drawable.logo_cal_second));
                CamouflageBinding binding18 = activity.binding;
                if (binding18 != null) {
                    // Preview update happens before any marker changes, so a null binding at a
                    // later check leaves the new logo shown with the old markers.
                    request3.into(binding18.ivCurrentIcon);
                    CamouflageBinding binding19 = activity.binding;
                    if (binding19 != null) {
                        View textView14 = binding19.tvSelectDefault;
                        Intrinsics.checkNotNullExpressionValue(textView14, "binding.tvSelectDefault");
                        textView14.setVisibility(8);
                        CamouflageBinding binding20 = activity.binding;
                        if (binding20 != null) {
                            View textView15 = binding20.tvSelectCalFirst;
                            Intrinsics.checkNotNullExpressionValue(textView15, "binding.tvSelectCalFirst");
                            textView15.setVisibility(8);
                            CamouflageBinding binding21 = activity.binding;
                            if (binding21 != null) {
                                View textView16 = binding21.tvSelectCalSecond;
                                Intrinsics.checkNotNullExpressionValue(textView16, "binding.tvSelectCalSecond");
                                // CalSecond is the only marker made VISIBLE here. CalFirst,
                                // CalThird and CalFour stay GONE, along with the default, Browse
                                // and Cloud markers.
                                textView16.setVisibility(0);
                                CamouflageBinding binding22 = activity.binding;
                                if (binding22 != null) {
                                    View textView17 = binding22.tvSelectCalThird;
                                    Intrinsics.checkNotNullExpressionValue(textView17, "binding.tvSelectCalThird");
                                    textView17.setVisibility(8);
                                    CamouflageBinding binding23 = activity.binding;
                                    if (binding23 != null) {
                                        View textView18 = binding23.tvSelectCalFour;
                                        Intrinsics.checkNotNullExpressionValue(textView18, "binding.tvSelectCalFour");
                                        textView18.setVisibility(8);
                                        CamouflageBinding binding24 = activity.binding;
                                        if (binding24 != null) {
                                            View textView19 = binding24.tvSelectBrowseFirst;
                                            Intrinsics.checkNotNullExpressionValue(textView19, "binding.tvSelectBrowseFirst");
                                            textView19.setVisibility(8);
                                            CamouflageBinding binding25 = activity.binding;
                                            if (binding25 != null) {
                                                View textView20 = binding25.tvSelectBrowseSecond;
                                                Intrinsics.checkNotNullExpressionValue(textView20, "binding.tvSelectBrowseSecond");
                                                textView20.setVisibility(8);
                                                CamouflageBinding binding26 = activity.binding;
                                                if (binding26 != null) {
                                                    View textView21 = binding26.tvSelectBrowseThird;
                                                    Intrinsics.checkNotNullExpressionValue(textView21, "binding.tvSelectBrowseThird");
                                                    textView21.setVisibility(8);
                                                    CamouflageBinding binding27 = activity.binding;
                                                    if (binding27 != null) {
                                                        View textView22 = binding27.tvSelectBrowseFour;
                                                        Intrinsics.checkNotNullExpressionValue(textView22, "binding.tvSelectBrowseFour");
                                                        textView22.setVisibility(8);
                                                        CamouflageBinding binding28 = activity.binding;
                                                        if (binding28 != null) {
                                                            View textView23 = binding28.tvSelectCloudFirst;
                                                            Intrinsics.checkNotNullExpressionValue(textView23, "binding.tvSelectCloudFirst");
                                                            textView23.setVisibility(8);
                                                            CamouflageBinding binding29 = activity.binding;
                                                            if (binding29 != null) {
                                                                View textView24 = binding29.tvSelectCloudSecond;
                                                                Intrinsics.checkNotNullExpressionValue(textView24, "binding.tvSelectCloudSecond");
                                                                textView24.setVisibility(8);
                                                                CamouflageBinding binding30 = activity.binding;
                                                                if (binding30 != null) {
                                                                    View textView25 = binding30.tvSelectCloudThird;
                                                                    Intrinsics.checkNotNullExpressionValue(textView25, "binding.tvSelectCloudThird");
                                                                    textView25.setVisibility(8);
                                                                    CamouflageBinding binding31 = activity.binding;
                                                                    if (binding31 != null) {
                                                                        View textView26 = binding31.tvSelectCloudFour;
                                                                        Intrinsics.checkNotNullExpressionValue(textView26, "binding.tvSelectCloudFour");
                                                                        textView26.setVisibility(8);
                                                                        // Written after the full marker chain, so the
                                                                        // ordering rule from the index 0 branch holds here
                                                                        // too.
                                                                        activity.selectedComponent = "com.valledex.applock.Caculator2";
                                                                        // When the saved and selected components are equal,
                                                                        // the preview becomes bg_logo_change and tvSave is
                                                                        // unselected. Any difference, including a null
                                                                        // savedComponent, keeps the calculator logo and
                                                                        // marks tvSave selected.
                                                                        if (Intrinsics.areEqual(activity.savedComponent, "com.valledex.applock.Caculator2")) {
                                                                            RequestBuilder<Drawable> request4 = Glide.with(activity).load(ContextCompat.getDrawable(activity, R.drawable.bg_logo_change));
                                                                            CamouflageBinding binding32 = activity.binding;
                                                                            if (binding32 != null) {
                                                                                // Replaces the calculator logo loaded at the start
                                                                                // of this branch; the later Glide request on the
                                                                                // same view takes over from the earlier one.
                                                                                request4.into(binding32.ivCurrentIcon);
                                                                                CamouflageBinding binding33 = activity.binding;
                                                                                if (binding33 != null) {
                                                                                    View imageView3 = binding33.tvSave;
                                                                                    imageView3.setSelected(false);
                                                                                    return;
                                                                                }
                                                                                // Unreachable unless binding became null between
                                                                                // checks; the helper throws, so the throw null is
                                                                                // not run.
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        // Reached when savedComponent does not equal the
                                                                        // Caculator2 string; the new choice is still
                                                                        // unsaved, so tvSave is set selected below.
                                                                        CamouflageBinding binding34 = activity.binding;
                                                                        if (binding34 != null) {
                                                                            View imageView4 = binding34.tvSave;
                                                                            imageView4.setSelected(true);
                                                                            return;
                                                                        }
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Failure of the first binding check in this branch. As in the index 0 branch,
                // nothing on the activity has been changed when this throws.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else if (i == 2) {
            // The index 2 branch chooses the Browse1 component with the logo_browse_first drawable
            // and shows only tvSelectBrowseFirst. Otherwise it follows the same steps and order as
            // the other branches.
            CamouflageActivity activity = this.activity;
            int defaultIndex = CamouflageActivity.DEFAULT_INDEX;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            // A tap while Browse1 is already the selected component fails this test and leaves the
            // preview, the markers and tvSave as they are.
            if (!Intrinsics.areEqual(activity.selectedComponent, "com.valledex.applock.Browse1")) {
                // The first-browse logo is what the preview shows afterwards unless savedComponent
                // equals the Browse1 string.
                RequestBuilder<Drawable> request5 = Glide.with(activity).load(ContextCompat.getDrawable(activity, R.drawable.logo_browse_first));
                CamouflageBinding binding35 = activity.binding;
                if (binding35 != null) {
                    // Runs before any marker or field change; a throw after this point leaves the
                    // new logo shown while the marker state is partly updated.
                    request5.into(binding35.ivCurrentIcon);
                    CamouflageBinding binding36 = activity.binding;
                    if (binding36 != null) {
                        View textView27 = binding36.tvSelectDefault;
                        Intrinsics.checkNotNullExpressionValue(textView27, "binding.tvSelectDefault");
                        textView27.setVisibility(8);
                        CamouflageBinding binding37 = activity.binding;
                        if (binding37 != null) {
                            View textView28 = binding37.tvSelectCalFirst;
                            Intrinsics.checkNotNullExpressionValue(textView28, "binding.tvSelectCalFirst");
                            textView28.setVisibility(8);
                            CamouflageBinding binding38 = activity.binding;
                            if (binding38 != null) {
                                View textView29 = binding38.tvSelectCalSecond;
                                Intrinsics.checkNotNullExpressionValue(textView29, "binding.tvSelectCalSecond");
                                textView29.setVisibility(8);
                                CamouflageBinding binding39 = activity.binding;
                                if (binding39 != null) {
                                    View textView30 = binding39.tvSelectCalThird;
                                    Intrinsics.checkNotNullExpressionValue(textView30, "binding.tvSelectCalThird");
                                    textView30.setVisibility(8);
                                    CamouflageBinding binding40 = activity.binding;
                                    if (binding40 != null) {
                                        View textView31 = binding40.tvSelectCalFour;
                                        Intrinsics.checkNotNullExpressionValue(textView31, "binding.tvSelectCalFour");
                                        textView31.setVisibility(8);
                                        CamouflageBinding binding41 = activity.binding;
                                        if (binding41 != null) {
                                            View textView32 = binding41.tvSelectBrowseFirst;
                                            Intrinsics.checkNotNullExpressionValue(textView32, "binding.tvSelectBrowseFirst");
                                            // BrowseFirst is the one marker set VISIBLE in this
                                            // branch; the other three Browse markers are set GONE
                                            // around it.
                                            textView32.setVisibility(0);
                                            CamouflageBinding binding42 = activity.binding;
                                            if (binding42 != null) {
                                                View textView33 = binding42.tvSelectBrowseSecond;
                                                Intrinsics.checkNotNullExpressionValue(textView33, "binding.tvSelectBrowseSecond");
                                                textView33.setVisibility(8);
                                                CamouflageBinding binding43 = activity.binding;
                                                if (binding43 != null) {
                                                    View textView34 = binding43.tvSelectBrowseThird;
                                                    Intrinsics.checkNotNullExpressionValue(textView34, "binding.tvSelectBrowseThird");
                                                    textView34.setVisibility(8);
                                                    CamouflageBinding binding44 = activity.binding;
                                                    if (binding44 != null) {
                                                        View textView35 = binding44.tvSelectBrowseFour;
                                                        Intrinsics.checkNotNullExpressionValue(textView35, "binding.tvSelectBrowseFour");
                                                        textView35.setVisibility(8);
                                                        CamouflageBinding binding45 = activity.binding;
                                                        if (binding45 != null) {
                                                            View textView36 = binding45.tvSelectCloudFirst;
                                                            Intrinsics.checkNotNullExpressionValue(textView36, "binding.tvSelectCloudFirst");
                                                            textView36.setVisibility(8);
                                                            CamouflageBinding binding46 = activity.binding;
                                                            if (binding46 != null) {
                                                                View textView37 = binding46.tvSelectCloudSecond;
                                                                Intrinsics.checkNotNullExpressionValue(textView37, "binding.tvSelectCloudSecond");
                                                                textView37.setVisibility(8);
                                                                CamouflageBinding binding47 = activity.binding;
                                                                if (binding47 != null) {
                                                                    View textView38 = binding47.tvSelectCloudThird;
                                                                    Intrinsics.checkNotNullExpressionValue(textView38, "binding.tvSelectCloudThird");
                                                                    textView38.setVisibility(8);
                                                                    CamouflageBinding binding48 = activity.binding;
                                                                    if (binding48 != null) {
                                                                        View textView39 = binding48.tvSelectCloudFour;
                                                                        Intrinsics.checkNotNullExpressionValue(textView39, "binding.tvSelectCloudFour");
                                                                        textView39.setVisibility(8);
                                                                        // Set only after all thirteen markers are handled;
                                                                        // if any binding check fails earlier,
                                                                        // selectedComponent still holds the previous option.
                                                                        activity.selectedComponent = "com.valledex.applock.Browse1";
                                                                        // Example: savedComponent holds the Browse1 string
                                                                        // and the user comes back to this option from
                                                                        // another one. The preview switches to
                                                                        // bg_logo_change and tvSave becomes unselected, just
                                                                        // as in the other branches.
                                                                        if (Intrinsics.areEqual(activity.savedComponent, "com.valledex.applock.Browse1")) {
                                                                            // Second request into ivCurrentIcon; Glide clears
                                                                            // the first-browse logo request on that view, so
                                                                            // bg_logo_change is what remains.
                                                                            RequestBuilder<Drawable> request6 = Glide.with(activity).load(ContextCompat.getDrawable(activity, R.drawable.bg_logo_change));
                                                                            CamouflageBinding binding49 = activity.binding;
                                                                            if (binding49 != null) {
                                                                                request6.into(binding49.ivCurrentIcon);
                                                                                CamouflageBinding binding50 = activity.binding;
                                                                                if (binding50 != null) {
                                                                                    View imageView5 = binding50.tvSave;
                                                                                    // The unselected tvSave shows that the current
                                                                                    // choice already equals savedComponent; the return
                                                                                    // ends the click here.
                                                                                    imageView5.setSelected(false);
                                                                                    return;
                                                                                }
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        // Reached when the Browse1 choice differs from
                                                                        // savedComponent; the first-browse logo stays as the
                                                                        // preview.
                                                                        CamouflageBinding binding51 = activity.binding;
                                                                        if (binding51 != null) {
                                                                            View imageView6 = binding51.tvSave;
                                                                            // The selected tvSave marks an option that differs
                                                                            // from savedComponent.
                                                                            imageView6.setSelected(true);
                                                                            return;
                                                                        }
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Failure of the first binding check in this branch; it throws before any view or
                // field of the activity is changed.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            // Any index other than 0, 1 or 2 lands here, including negative values and values of 3
            // or more. This branch chooses the Browse4 component with logo_browse_four. Example: a
            // listener built with index 7 behaves exactly like one built for Browse4.
            CamouflageActivity activity = this.activity;
            int defaultIndex = CamouflageActivity.DEFAULT_INDEX;
            // The activity null check is repeated in each branch, so it runs once per click
            // whichever index is set.
            Intrinsics.checkNotNullParameter(activity, "this$0");
            // Tapping this option while Browse4 is already selected skips the block, so repeated
            // taps cost nothing after the first.
            if (!Intrinsics.areEqual(activity.selectedComponent, "com.valledex.applock.Browse4")) {
                // The fourth-browse logo remains the preview unless savedComponent equals the
                // Browse4 string.
                RequestBuilder<Drawable> request7 = Glide.with(activity).load(ContextCompat.getDrawable(activity, R.drawable.logo_browse_four));
                CamouflageBinding binding52 = activity.binding;
                if (binding52 != null) {
                    // As in the other branches, the preview changes before the markers, so the
                    // order of effects seen on screen is icon first, markers second.
                    request7.into(binding52.ivCurrentIcon);
                    CamouflageBinding binding53 = activity.binding;
                    if (binding53 != null) {
                        View textView40 = binding53.tvSelectDefault;
                        Intrinsics.checkNotNullExpressionValue(textView40, "binding.tvSelectDefault");
                        textView40.setVisibility(8);
                        CamouflageBinding binding54 = activity.binding;
                        if (binding54 != null) {
                            View textView41 = binding54.tvSelectCalFirst;
                            Intrinsics.checkNotNullExpressionValue(textView41, "binding.tvSelectCalFirst");
                            textView41.setVisibility(8);
                            CamouflageBinding binding55 = activity.binding;
                            if (binding55 != null) {
                                View textView42 = binding55.tvSelectCalSecond;
                                Intrinsics.checkNotNullExpressionValue(textView42, "binding.tvSelectCalSecond");
                                textView42.setVisibility(8);
                                CamouflageBinding binding56 = activity.binding;
                                if (binding56 != null) {
                                    View textView43 = binding56.tvSelectCalThird;
                                    Intrinsics.checkNotNullExpressionValue(textView43, "binding.tvSelectCalThird");
                                    textView43.setVisibility(8);
                                    CamouflageBinding binding57 = activity.binding;
                                    if (binding57 != null) {
                                        View textView44 = binding57.tvSelectCalFour;
                                        Intrinsics.checkNotNullExpressionValue(textView44, "binding.tvSelectCalFour");
                                        textView44.setVisibility(8);
                                        CamouflageBinding binding58 = activity.binding;
                                        if (binding58 != null) {
                                            View textView45 = binding58.tvSelectBrowseFirst;
                                            Intrinsics.checkNotNullExpressionValue(textView45, "binding.tvSelectBrowseFirst");
                                            textView45.setVisibility(8);
                                            CamouflageBinding binding59 = activity.binding;
                                            if (binding59 != null) {
                                                View textView46 = binding59.tvSelectBrowseSecond;
                                                Intrinsics.checkNotNullExpressionValue(textView46, "binding.tvSelectBrowseSecond");
                                                textView46.setVisibility(8);
                                                CamouflageBinding binding60 = activity.binding;
                                                if (binding60 != null) {
                                                    View textView47 = binding60.tvSelectBrowseThird;
                                                    Intrinsics.checkNotNullExpressionValue(textView47, "binding.tvSelectBrowseThird");
                                                    textView47.setVisibility(8);
                                                    CamouflageBinding binding61 = activity.binding;
                                                    if (binding61 != null) {
                                                        View textView48 = binding61.tvSelectBrowseFour;
                                                        Intrinsics.checkNotNullExpressionValue(textView48, "binding.tvSelectBrowseFour");
                                                        // BrowseFour is the only marker made VISIBLE by this
                                                        // branch; the other twelve, including the default
                                                        // marker, end GONE.
                                                        textView48.setVisibility(0);
                                                        CamouflageBinding binding62 = activity.binding;
                                                        if (binding62 != null) {
                                                            View textView49 = binding62.tvSelectCloudFirst;
                                                            Intrinsics.checkNotNullExpressionValue(textView49, "binding.tvSelectCloudFirst");
                                                            textView49.setVisibility(8);
                                                            CamouflageBinding binding63 = activity.binding;
                                                            if (binding63 != null) {
                                                                View textView50 = binding63.tvSelectCloudSecond;
                                                                Intrinsics.checkNotNullExpressionValue(textView50, "binding.tvSelectCloudSecond");
                                                                textView50.setVisibility(8);
                                                                CamouflageBinding binding64 = activity.binding;
                                                                if (binding64 != null) {
                                                                    View textView51 = binding64.tvSelectCloudThird;
                                                                    Intrinsics.checkNotNullExpressionValue(textView51, "binding.tvSelectCloudThird");
                                                                    textView51.setVisibility(8);
                                                                    CamouflageBinding binding65 = activity.binding;
                                                                    if (binding65 != null) {
                                                                        View textView52 = binding65.tvSelectCloudFour;
                                                                        Intrinsics.checkNotNullExpressionValue(textView52, "binding.tvSelectCloudFour");
                                                                        textView52.setVisibility(8);
                                                                        // Stored after the full marker chain; a later tap
                                                                        // compares against this value to decide whether to
                                                                        // run the update at all.
                                                                        activity.selectedComponent = "com.valledex.applock.Browse4";
                                                                        // When the saved and selected components are equal,
                                                                        // the preview becomes bg_logo_change and tvSave is
                                                                        // unselected. Otherwise tvSave is marked selected
                                                                        // and the Browse4 logo stays.
                                                                        if (Intrinsics.areEqual(activity.savedComponent, "com.valledex.applock.Browse4")) {
                                                                            // Replaces the Browse4 logo loaded at the start of
                                                                            // the branch; Glide keeps only the latest request on
                                                                            // ivCurrentIcon.
                                                                            RequestBuilder<Drawable> request8 = Glide.with(activity).load(ContextCompat.getDrawable(activity, R.drawable.bg_logo_change));
                                                                            CamouflageBinding binding66 = activity.binding;
                                                                            if (binding66 != null) {
                                                                                request8.into(binding66.ivCurrentIcon);
                                                                                CamouflageBinding binding67 = activity.binding;
                                                                                if (binding67 != null) {
                                                                                    View imageView7 = binding67.tvSave;
                                                                                    // Unselected tvSave for a choice that already
                                                                                    // matches savedComponent. The return prevents the
                                                                                    // setSelected(true) path below from also running.
                                                                                    imageView7.setSelected(false);
                                                                                    return;
                                                                                }
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        // Reached when Browse4 differs from savedComponent,
                                                                        // including when savedComponent is null.
                                                                        CamouflageBinding binding68 = activity.binding;
                                                                        if (binding68 != null) {
                                                                            View imageView8 = binding68.tvSave;
                                                                            // The selected tvSave marks a choice that differs
                                                                            // from savedComponent, the same rule the other three
                                                                            // branches apply.
                                                                            imageView8.setSelected(true);
                                                                            return;
                                                                        }
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Failure of the first binding check in the last branch. As elsewhere, the helper
                // throws before any view or field is changed, and the throw null after it does not
                // run.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
