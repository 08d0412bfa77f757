/*
 * Handles a tap on one of five icon options in CamouflageActivity. It previews that option's
 * drawable in ivCurrentIcon, shows only that option's marker view, and sets whether tvSave is
 * selected. Each listener is fixed to one activity and one position, and onClick branches on the
 * position to pick a component string and a drawable. It shares three pieces of state on the
 * activity: it reads views through binding, reads and writes selectedComponent, and only reads
 * savedComponent. The activity's binding must be assigned before any tap reaches this listener,
 * because every view access goes through it and throws when it is unset.
 */
package app.camouflage;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.drawable.Drawable;
import android.view.View;

import app.binding.CamouflageBinding;
import com.valledex.applock.ui.component.camouflag.CamouflageActivity;
import com.bgstudio.applock.evnemex.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import androidx.core.content.ContextCompat;

/**
 * Pairs an activity with a fixed position. Several instances may share one activity, and each tap
 * rewrites the same selectedComponent field and the same thirteen marker views. The last tap
 * handled therefore decides what the screen shows, whichever instance it came from.
 */
public final class CamouflageOptionClickListener implements View.OnClickListener {
    /**
     * Chooses the onClick branch: 0 is the default LauncherActivity, 1 is Cloud4, 2 is Caculator3
     * and 3 is Browse2. Any other value, such as 4 or -1, goes to the Cloud1 branch.
     */
    public final int position;
    /**
     * Supplies the binding, both selection strings and the Glide and resource context. While a
     * view holds this listener, this reference keeps the activity reachable.
     */
    public final CamouflageActivity activity;

    /**
     * Stores both arguments as given. Position is not range-checked here, so a value outside 0 to
     * 3 is only settled later by the switch's default branch, which treats it as Cloud1.
     */
    public CamouflageOptionClickListener(CamouflageActivity camouflageActivity, int position) {
        this.position = position;
        this.activity = camouflageActivity;
    }

    /**
     * The tapped view argument is never read, so the outcome depends only on position and on the
     * activity's current selectedComponent and savedComponent. Every branch ends in a plain
     * return. It returns early when its option is already selected; otherwise it first updates the
     * preview, the marker views and tvSave.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Both fields are final, so these locals only give the branches short names. The switch
        // keys on an int, so each case label must be a compile-time constant.
        int i = this.position;
        CamouflageActivity camouflageActivity = this.activity;
        // Example: a listener built with position 2 takes the Caculator3 case. One built with
        // position 7 has no matching label, so it falls to default and selects Cloud1.
        switch (i) {
            // Default-launcher branch. It is the only branch that makes tvSelectDefault visible;
            // the other four hide it.
            case 0: {
                int i2 = CamouflageActivity.DEFAULT_INDEX;
                // Stops with an exception if the activity reference is null, before any Glide call
                // or binding read. The string argument only names the value in the exception
                // message.
                Intrinsics.checkNotNullParameter(camouflageActivity, "this$0");
                // A repeated tap on the option that is already selected does nothing: no image
                // load, no visibility change and no tvSave update. Intrinsics.areEqual handles
                // null, so a null selectedComponent counts as different and the branch runs.
                if (!Intrinsics.areEqual(camouflageActivity.selectedComponent, "com.valledex.applock.ui.component.launch.LauncherActivity")) {
                    // ContextCompat.getDrawable resolves logo_splash from resources, and Glide
                    // then places it into ivCurrentIcon as the preview for this option.
                    RequestBuilder<Drawable> request = Glide.with(camouflageActivity).load(ContextCompat.getDrawable(camouflageActivity, R.drawable.logo_splash));
                    CamouflageBinding binding = camouflageActivity.binding;
                    // binding is a late-initialised property, so reading it before the activity
                    // assigns it throws UninitializedPropertyAccessException naming binding. The
                    // field is re-read and re-checked before each use instead of being cached in
                    // one local.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        // Never reached, because the call above always throws. It only ends the
                        // block so control cannot fall through to the null binding.
                        throw null;
                    }
                    request.into(binding.ivCurrentIcon);
                    CamouflageBinding binding2 = camouflageActivity.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View view2 = binding2.tvSelectDefault;
                    Intrinsics.checkNotNullExpressionValue(view2, "binding.tvSelectDefault");
                    // 0 is View.VISIBLE, so the default option's marker is shown.
                    view2.setVisibility(0);
                    CamouflageBinding binding3 = camouflageActivity.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View view3 = binding3.tvSelectCalFirst;
                    Intrinsics.checkNotNullExpressionValue(view3, "binding.tvSelectCalFirst");
                    // 8 is View.GONE, which removes the marker from layout rather than just hiding
                    // it. This and the eleven hides after it leave tvSelectDefault as the only
                    // visible marker of the thirteen.
                    view3.setVisibility(8);
                    CamouflageBinding binding4 = camouflageActivity.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View view4 = binding4.tvSelectCalSecond;
                    Intrinsics.checkNotNullExpressionValue(view4, "binding.tvSelectCalSecond");
                    view4.setVisibility(8);
                    CamouflageBinding binding5 = camouflageActivity.binding;
                    if (binding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View view5 = binding5.tvSelectCalThird;
                    Intrinsics.checkNotNullExpressionValue(view5, "binding.tvSelectCalThird");
                    view5.setVisibility(8);
                    CamouflageBinding binding6 = camouflageActivity.binding;
                    if (binding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View view6 = binding6.tvSelectCalFour;
                    Intrinsics.checkNotNullExpressionValue(view6, "binding.tvSelectCalFour");
                    view6.setVisibility(8);
                    CamouflageBinding binding7 = camouflageActivity.binding;
                    if (binding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View view7 = binding7.tvSelectBrowseFirst;
                    Intrinsics.checkNotNullExpressionValue(view7, "binding.tvSelectBrowseFirst");
                    view7.setVisibility(8);
                    CamouflageBinding binding8 = camouflageActivity.binding;
                    if (binding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View view8 = binding8.tvSelectBrowseSecond;
                    Intrinsics.checkNotNullExpressionValue(view8, "binding.tvSelectBrowseSecond");
                    view8.setVisibility(8);
                    CamouflageBinding binding9 = camouflageActivity.binding;
                    if (binding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View view9 = binding9.tvSelectBrowseThird;
                    Intrinsics.checkNotNullExpressionValue(view9, "binding.tvSelectBrowseThird");
                    view9.setVisibility(8);
                    CamouflageBinding binding10 = camouflageActivity.binding;
                    if (binding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View view10 = binding10.tvSelectBrowseFour;
                    Intrinsics.checkNotNullExpressionValue(view10, "binding.tvSelectBrowseFour");
                    view10.setVisibility(8);
                    CamouflageBinding binding11 = camouflageActivity.binding;
                    if (binding11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View view11 = binding11.tvSelectCloudFirst;
                    Intrinsics.checkNotNullExpressionValue(view11, "binding.tvSelectCloudFirst");
                    view11.setVisibility(8);
                    CamouflageBinding binding12 = camouflageActivity.binding;
                    if (binding12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View view12 = binding12.tvSelectCloudSecond;
                    Intrinsics.checkNotNullExpressionValue(view12, "binding.tvSelectCloudSecond");
                    view12.setVisibility(8);
                    CamouflageBinding binding13 = camouflageActivity.binding;
                    if (binding13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View view13 = binding13.tvSelectCloudThird;
                    Intrinsics.checkNotNullExpressionValue(view13, "binding.tvSelectCloudThird");
                    view13.setVisibility(8);
                    CamouflageBinding binding14 = camouflageActivity.binding;
                    if (binding14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View view14 = binding14.tvSelectCloudFour;
                    Intrinsics.checkNotNullExpressionValue(view14, "binding.tvSelectCloudFour");
                    view14.setVisibility(8);
                    // The new selection is stored only after all thirteen visibility updates have
                    // run. If a binding check throws partway, selectedComponent keeps its old
                    // value, the guard above still lets the next tap through, and that tap redoes
                    // the whole branch.
                    camouflageActivity.selectedComponent = "com.valledex.applock.ui.component.launch.LauncherActivity";
                    // Compares the new pick with savedComponent, which this listener never writes.
                    // A match means the chosen option equals the stored one.
                    if (Intrinsics.areEqual(camouflageActivity.savedComponent, "com.valledex.applock.ui.component.launch.LauncherActivity")) {
                        // Loads bg_logo_change into the same ImageView that just received
                        // logo_splash. Glide clears an earlier request on a view when a new one
                        // targets it, so this image is the one left in the preview.
                        RequestBuilder<Drawable> request2 = Glide.with(camouflageActivity)
                                .load(ContextCompat.getDrawable(camouflageActivity, R.drawable.bg_logo_change));
                        CamouflageBinding binding15 = camouflageActivity.binding;
                        if (binding15 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        request2.into(binding15.ivCurrentIcon);
                        CamouflageBinding binding16 = camouflageActivity.binding;
                        if (binding16 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // tvSave ends unselected because the pick equals savedComponent. Example:
                        // with savedComponent set to LauncherActivity, tapping Cloud4 selects
                        // tvSave, and then tapping this default option deselects it again.
                        binding16.tvSave.setSelected(false);
                        return;
                    }
                    // Reached when the pick differs from savedComponent, including when
                    // savedComponent is null. In that case the logo_splash preview stays as
                    // loaded.
                    CamouflageBinding binding15 = camouflageActivity.binding;
                    if (binding15 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Selected tvSave marks a pick that differs from the saved one. Each of the
                    // five branches ends with this same true or false choice.
                    binding15.tvSave.setSelected(true);
                    return;
                }
                // Reached only when LauncherActivity is already selectedComponent, so the screen
                // is left exactly as it was.
                return;
            }
            // Cloud4 branch for position 1. It previews logo_cloud_four and shows only
            // tvSelectCloudFour.
            case 1: {
                int i2 = CamouflageActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(camouflageActivity, "this$0");
                // The same repeated-tap guard, keyed on the Cloud4 string. That string must match
                // the one assigned to selectedComponent below; otherwise the guard never trips and
                // every tap repeats the work.
                if (!Intrinsics.areEqual(camouflageActivity.selectedComponent, "com.valledex.applock.Cloud4")) {
                    // The drawable is resolved from resources before Glide receives it. A missing
                    // resource id would fail here, before any marker changes.
                    RequestBuilder<Drawable> request = Glide.with(camouflageActivity).load(ContextCompat.getDrawable(camouflageActivity, R.drawable.logo_cloud_four));
                    CamouflageBinding binding = camouflageActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    request.into(binding.ivCurrentIcon);
                    CamouflageBinding binding2 = camouflageActivity.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View view2 = binding2.tvSelectDefault;
                    Intrinsics.checkNotNullExpressionValue(view2, "binding.tvSelectDefault");
                    // The default marker is hidden here, unlike in case 0. Moving from the default
                    // option to Cloud4 therefore clears the earlier marker.
                    view2.setVisibility(8);
                    CamouflageBinding binding3 = camouflageActivity.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View view3 = binding3.tvSelectCalFirst;
                    Intrinsics.checkNotNullExpressionValue(view3, "binding.tvSelectCalFirst");
                    view3.setVisibility(8);
                    CamouflageBinding binding4 = camouflageActivity.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View view4 = binding4.tvSelectCalSecond;
                    Intrinsics.checkNotNullExpressionValue(view4, "binding.tvSelectCalSecond");
                    view4.setVisibility(8);
                    CamouflageBinding binding5 = camouflageActivity.binding;
                    if (binding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View view5 = binding5.tvSelectCalThird;
                    Intrinsics.checkNotNullExpressionValue(view5, "binding.tvSelectCalThird");
                    view5.setVisibility(8);
                    CamouflageBinding binding6 = camouflageActivity.binding;
                    if (binding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View view6 = binding6.tvSelectCalFour;
                    Intrinsics.checkNotNullExpressionValue(view6, "binding.tvSelectCalFour");
                    // Each marker is hidden whatever was shown before, so this branch needs no
                    // record of the previous pick to clean up after it.
                    view6.setVisibility(8);
                    CamouflageBinding binding7 = camouflageActivity.binding;
                    if (binding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View view7 = binding7.tvSelectBrowseFirst;
                    Intrinsics.checkNotNullExpressionValue(view7, "binding.tvSelectBrowseFirst");
                    view7.setVisibility(8);
                    CamouflageBinding binding8 = camouflageActivity.binding;
                    if (binding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View view8 = binding8.tvSelectBrowseSecond;
                    Intrinsics.checkNotNullExpressionValue(view8, "binding.tvSelectBrowseSecond");
                    view8.setVisibility(8);
                    CamouflageBinding binding9 = camouflageActivity.binding;
                    if (binding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View view9 = binding9.tvSelectBrowseThird;
                    Intrinsics.checkNotNullExpressionValue(view9, "binding.tvSelectBrowseThird");
                    view9.setVisibility(8);
                    CamouflageBinding binding10 = camouflageActivity.binding;
                    if (binding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View view10 = binding10.tvSelectBrowseFour;
                    Intrinsics.checkNotNullExpressionValue(view10, "binding.tvSelectBrowseFour");
                    view10.setVisibility(8);
                    CamouflageBinding binding11 = camouflageActivity.binding;
                    if (binding11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View view11 = binding11.tvSelectCloudFirst;
                    Intrinsics.checkNotNullExpressionValue(view11, "binding.tvSelectCloudFirst");
                    view11.setVisibility(8);
                    CamouflageBinding binding12 = camouflageActivity.binding;
                    if (binding12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View view12 = binding12.tvSelectCloudSecond;
                    Intrinsics.checkNotNullExpressionValue(view12, "binding.tvSelectCloudSecond");
                    view12.setVisibility(8);
                    CamouflageBinding binding13 = camouflageActivity.binding;
                    if (binding13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View view13 = binding13.tvSelectCloudThird;
                    Intrinsics.checkNotNullExpressionValue(view13, "binding.tvSelectCloudThird");
                    view13.setVisibility(8);
                    CamouflageBinding binding14 = camouflageActivity.binding;
                    if (binding14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View view14 = binding14.tvSelectCloudFour;
                    Intrinsics.checkNotNullExpressionValue(view14, "binding.tvSelectCloudFour");
                    // tvSelectCloudFour is the last of the thirteen views set, and the only one
                    // made VISIBLE in this branch.
                    view14.setVisibility(0);
                    // This string appears three times in the branch: in the guard, here, and in
                    // the savedComponent comparison. Editing one without the others breaks either
                    // the repeated-tap check or the tvSave state.
                    camouflageActivity.selectedComponent = "com.valledex.applock.Cloud4";
                    // If Cloud4 is already the saved option, the preview switches to
                    // bg_logo_change and tvSave is deselected; otherwise tvSave is selected.
                    if (Intrinsics.areEqual(camouflageActivity.savedComponent, "com.valledex.applock.Cloud4")) {
                        RequestBuilder<Drawable> request2 = Glide.with(camouflageActivity)
                                .load(ContextCompat.getDrawable(camouflageActivity, R.drawable.bg_logo_change));
                        CamouflageBinding binding15 = camouflageActivity.binding;
                        if (binding15 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // This request targets ivCurrentIcon, so it replaces the logo_cloud_four
                        // request made at the top of the branch.
                        request2.into(binding15.ivCurrentIcon);
                        CamouflageBinding binding16 = camouflageActivity.binding;
                        if (binding16 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Example: savedComponent is Cloud4 and the user taps Cloud1 and then
                        // Cloud4. tvSave goes from selected back to unselected.
                        binding16.tvSave.setSelected(false);
                        return;
                    }
                    CamouflageBinding binding15 = camouflageActivity.binding;
                    if (binding15 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Any other savedComponent value, null included, leaves the logo_cloud_four
                    // preview and selects tvSave.
                    binding15.tvSave.setSelected(true);
                    return;
                }
                // Cloud4 was already selected, so nothing changes.
                return;
            }
            // Caculator3 branch for position 2. The component string is spelled Caculator3, and
            // all three uses in this branch must keep that exact spelling to agree with each
            // other.
            case 2: {
                int i2 = CamouflageActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(camouflageActivity, "this$0");
                // Skips the branch when Caculator3 is already selectedComponent, so a double tap
                // loads the preview only once.
                if (!Intrinsics.areEqual(camouflageActivity.selectedComponent, "com.valledex.applock.Caculator3")) {
                    // Previews logo_cal_third before the marker updates. The image comes from
                    // Glide, while the markers are changed directly through setVisibility.
                    RequestBuilder<Drawable> request = Glide.with(camouflageActivity).load(ContextCompat.getDrawable(camouflageActivity, R.drawable.logo_cal_third));
                    CamouflageBinding binding = camouflageActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    request.into(binding.ivCurrentIcon);
                    CamouflageBinding binding2 = camouflageActivity.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View view2 = binding2.tvSelectDefault;
                    Intrinsics.checkNotNullExpressionValue(view2, "binding.tvSelectDefault");
                    // Hiding tvSelectDefault here keeps the rule that at most one marker is
                    // visible after any branch of this listener completes.
                    view2.setVisibility(8);
                    CamouflageBinding binding3 = camouflageActivity.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View view3 = binding3.tvSelectCalFirst;
                    Intrinsics.checkNotNullExpressionValue(view3, "binding.tvSelectCalFirst");
                    view3.setVisibility(8);
                    CamouflageBinding binding4 = camouflageActivity.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View view4 = binding4.tvSelectCalSecond;
                    Intrinsics.checkNotNullExpressionValue(view4, "binding.tvSelectCalSecond");
                    view4.setVisibility(8);
                    CamouflageBinding binding5 = camouflageActivity.binding;
                    if (binding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View view5 = binding5.tvSelectCalThird;
                    Intrinsics.checkNotNullExpressionValue(view5, "binding.tvSelectCalThird");
                    // Only tvSelectCalThird is shown. Of the four Cal markers, it is the only one
                    // that any branch of this listener makes visible.
                    view5.setVisibility(0);
                    CamouflageBinding binding6 = camouflageActivity.binding;
                    if (binding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View view6 = binding6.tvSelectCalFour;
                    Intrinsics.checkNotNullExpressionValue(view6, "binding.tvSelectCalFour");
                    // tvSelectCalFour is hidden even though no branch here ever shows it. A marker
                    // set by some other path is still cleared.
                    view6.setVisibility(8);
                    CamouflageBinding binding7 = camouflageActivity.binding;
                    if (binding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View view7 = binding7.tvSelectBrowseFirst;
                    Intrinsics.checkNotNullExpressionValue(view7, "binding.tvSelectBrowseFirst");
                    view7.setVisibility(8);
                    CamouflageBinding binding8 = camouflageActivity.binding;
                    if (binding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View view8 = binding8.tvSelectBrowseSecond;
                    Intrinsics.checkNotNullExpressionValue(view8, "binding.tvSelectBrowseSecond");
                    view8.setVisibility(8);
                    CamouflageBinding binding9 = camouflageActivity.binding;
                    if (binding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View view9 = binding9.tvSelectBrowseThird;
                    Intrinsics.checkNotNullExpressionValue(view9, "binding.tvSelectBrowseThird");
                    view9.setVisibility(8);
                    CamouflageBinding binding10 = camouflageActivity.binding;
                    if (binding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View view10 = binding10.tvSelectBrowseFour;
                    Intrinsics.checkNotNullExpressionValue(view10, "binding.tvSelectBrowseFour");
                    view10.setVisibility(8);
                    CamouflageBinding binding11 = camouflageActivity.binding;
                    if (binding11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View view11 = binding11.tvSelectCloudFirst;
                    Intrinsics.checkNotNullExpressionValue(view11, "binding.tvSelectCloudFirst");
                    view11.setVisibility(8);
                    CamouflageBinding binding12 = camouflageActivity.binding;
                    if (binding12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View view12 = binding12.tvSelectCloudSecond;
                    Intrinsics.checkNotNullExpressionValue(view12, "binding.tvSelectCloudSecond");
                    view12.setVisibility(8);
                    CamouflageBinding binding13 = camouflageActivity.binding;
                    if (binding13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View view13 = binding13.tvSelectCloudThird;
                    Intrinsics.checkNotNullExpressionValue(view13, "binding.tvSelectCloudThird");
                    view13.setVisibility(8);
                    CamouflageBinding binding14 = camouflageActivity.binding;
                    if (binding14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View view14 = binding14.tvSelectCloudFour;
                    Intrinsics.checkNotNullExpressionValue(view14, "binding.tvSelectCloudFour");
                    view14.setVisibility(8);
                    // Recorded after the visibility work, so a later tap on the same position
                    // returns early at the guard.
                    camouflageActivity.selectedComponent = "com.valledex.applock.Caculator3";
                    // Matches when Caculator3 is the saved option. The preview is then replaced by
                    // bg_logo_change, and tvSave ends deselected.
                    if (Intrinsics.areEqual(camouflageActivity.savedComponent, "com.valledex.applock.Caculator3")) {
                        RequestBuilder<Drawable> request2 = Glide.with(camouflageActivity)
                                .load(ContextCompat.getDrawable(camouflageActivity, R.drawable.bg_logo_change));
                        CamouflageBinding binding15 = camouflageActivity.binding;
                        if (binding15 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Replaces the logo_cal_third request on ivCurrentIcon with
                        // bg_logo_change.
                        request2.into(binding15.ivCurrentIcon);
                        CamouflageBinding binding16 = camouflageActivity.binding;
                        if (binding16 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Leaves tvSave unselected because the pick equals savedComponent.
                        binding16.tvSave.setSelected(false);
                        return;
                    }
                    CamouflageBinding binding15 = camouflageActivity.binding;
                    if (binding15 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The pick differs from savedComponent, so tvSave is selected and the
                    // logo_cal_third preview remains.
                    binding15.tvSave.setSelected(true);
                    return;
                }
                // Caculator3 was already the selection, so nothing is updated.
                return;
            }
            // Browse2 branch for position 3. It previews logo_browse_second and shows
            // tvSelectBrowseSecond.
            case 3: {
                int i2 = CamouflageActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(camouflageActivity, "this$0");
                // The guard uses the Browse2 string, which must match the assignment and the saved
                // comparison further down.
                if (!Intrinsics.areEqual(camouflageActivity.selectedComponent, "com.valledex.applock.Browse2")) {
                    // Loads the Browse2 preview. Like every branch, it starts with the image and
                    // then walks the markers in the same fixed order: default, Cal, Browse, Cloud.
                    RequestBuilder<Drawable> request = Glide.with(camouflageActivity).load(ContextCompat.getDrawable(camouflageActivity, R.drawable.logo_browse_second));
                    CamouflageBinding binding = camouflageActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    request.into(binding.ivCurrentIcon);
                    CamouflageBinding binding2 = camouflageActivity.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View view2 = binding2.tvSelectDefault;
                    Intrinsics.checkNotNullExpressionValue(view2, "binding.tvSelectDefault");
                    // The default marker is cleared so that only one option looks chosen after
                    // this tap.
                    view2.setVisibility(8);
                    CamouflageBinding binding3 = camouflageActivity.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View view3 = binding3.tvSelectCalFirst;
                    Intrinsics.checkNotNullExpressionValue(view3, "binding.tvSelectCalFirst");
                    view3.setVisibility(8);
                    CamouflageBinding binding4 = camouflageActivity.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View view4 = binding4.tvSelectCalSecond;
                    Intrinsics.checkNotNullExpressionValue(view4, "binding.tvSelectCalSecond");
                    view4.setVisibility(8);
                    CamouflageBinding binding5 = camouflageActivity.binding;
                    if (binding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View view5 = binding5.tvSelectCalThird;
                    Intrinsics.checkNotNullExpressionValue(view5, "binding.tvSelectCalThird");
                    view5.setVisibility(8);
                    CamouflageBinding binding6 = camouflageActivity.binding;
                    if (binding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View view6 = binding6.tvSelectCalFour;
                    Intrinsics.checkNotNullExpressionValue(view6, "binding.tvSelectCalFour");
                    view6.setVisibility(8);
                    CamouflageBinding binding7 = camouflageActivity.binding;
                    if (binding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View view7 = binding7.tvSelectBrowseFirst;
                    Intrinsics.checkNotNullExpressionValue(view7, "binding.tvSelectBrowseFirst");
                    view7.setVisibility(8);
                    CamouflageBinding binding8 = camouflageActivity.binding;
                    if (binding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View view8 = binding8.tvSelectBrowseSecond;
                    Intrinsics.checkNotNullExpressionValue(view8, "binding.tvSelectBrowseSecond");
                    // Only tvSelectBrowseSecond becomes VISIBLE. The other three Browse markers
                    // are set to GONE around it.
                    view8.setVisibility(0);
                    CamouflageBinding binding9 = camouflageActivity.binding;
                    if (binding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View view9 = binding9.tvSelectBrowseThird;
                    Intrinsics.checkNotNullExpressionValue(view9, "binding.tvSelectBrowseThird");
                    view9.setVisibility(8);
                    CamouflageBinding binding10 = camouflageActivity.binding;
                    if (binding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View view10 = binding10.tvSelectBrowseFour;
                    Intrinsics.checkNotNullExpressionValue(view10, "binding.tvSelectBrowseFour");
                    view10.setVisibility(8);
                    CamouflageBinding binding11 = camouflageActivity.binding;
                    if (binding11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View view11 = binding11.tvSelectCloudFirst;
                    Intrinsics.checkNotNullExpressionValue(view11, "binding.tvSelectCloudFirst");
                    view11.setVisibility(8);
                    CamouflageBinding binding12 = camouflageActivity.binding;
                    if (binding12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View view12 = binding12.tvSelectCloudSecond;
                    Intrinsics.checkNotNullExpressionValue(view12, "binding.tvSelectCloudSecond");
                    view12.setVisibility(8);
                    CamouflageBinding binding13 = camouflageActivity.binding;
                    if (binding13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View view13 = binding13.tvSelectCloudThird;
                    Intrinsics.checkNotNullExpressionValue(view13, "binding.tvSelectCloudThird");
                    view13.setVisibility(8);
                    CamouflageBinding binding14 = camouflageActivity.binding;
                    if (binding14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View view14 = binding14.tvSelectCloudFour;
                    Intrinsics.checkNotNullExpressionValue(view14, "binding.tvSelectCloudFour");
                    // The Cloud markers are hidden too, so switching from Cloud1 or Cloud4 to
                    // Browse2 removes their marker.
                    view14.setVisibility(8);
                    // Browse2 now counts as selected, so a second tap on this position ends at the
                    // guard.
                    camouflageActivity.selectedComponent = "com.valledex.applock.Browse2";
                    // When Browse2 equals savedComponent, the preview becomes bg_logo_change and
                    // tvSave is deselected.
                    if (Intrinsics.areEqual(camouflageActivity.savedComponent, "com.valledex.applock.Browse2")) {
                        RequestBuilder<Drawable> request2 = Glide.with(camouflageActivity)
                                .load(ContextCompat.getDrawable(camouflageActivity, R.drawable.bg_logo_change));
                        CamouflageBinding binding15 = camouflageActivity.binding;
                        if (binding15 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Replaces the logo_browse_second preview with bg_logo_change on the same
                        // view.
                        request2.into(binding15.ivCurrentIcon);
                        CamouflageBinding binding16 = camouflageActivity.binding;
                        if (binding16 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // tvSave stays unselected because the current pick is the saved one.
                        binding16.tvSave.setSelected(false);
                        return;
                    }
                    CamouflageBinding binding15 = camouflageActivity.binding;
                    if (binding15 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The pick differs from the saved one, so tvSave is selected.
                    binding15.tvSave.setSelected(true);
                    return;
                }
                // Browse2 was already selected, so this tap changes nothing.
                return;
            }
            // Cloud1 branch. It runs for every position other than 0 to 3, so an unexpected
            // position selects Cloud1 instead of failing.
            default: {
                int i2 = CamouflageActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(camouflageActivity, "this$0");
                // The repeated-tap guard for Cloud1. Example: position 4 tapped twice in a row
                // updates the screen on the first tap and returns here on the second.
                if (!Intrinsics.areEqual(camouflageActivity.selectedComponent, "com.valledex.applock.Cloud1")) {
                    // Previews logo_cloud_first. Its marker, tvSelectCloudFirst, is made visible
                    // later in the fixed marker walk.
                    RequestBuilder<Drawable> request = Glide.with(camouflageActivity).load(ContextCompat.getDrawable(camouflageActivity, R.drawable.logo_cloud_first));
                    CamouflageBinding binding = camouflageActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    request.into(binding.ivCurrentIcon);
                    CamouflageBinding binding2 = camouflageActivity.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View view2 = binding2.tvSelectDefault;
                    Intrinsics.checkNotNullExpressionValue(view2, "binding.tvSelectDefault");
                    // Hides the default marker, as the four non-default branches all do.
                    view2.setVisibility(8);
                    CamouflageBinding binding3 = camouflageActivity.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View view3 = binding3.tvSelectCalFirst;
                    Intrinsics.checkNotNullExpressionValue(view3, "binding.tvSelectCalFirst");
                    view3.setVisibility(8);
                    CamouflageBinding binding4 = camouflageActivity.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View view4 = binding4.tvSelectCalSecond;
                    Intrinsics.checkNotNullExpressionValue(view4, "binding.tvSelectCalSecond");
                    view4.setVisibility(8);
                    CamouflageBinding binding5 = camouflageActivity.binding;
                    if (binding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View view5 = binding5.tvSelectCalThird;
                    Intrinsics.checkNotNullExpressionValue(view5, "binding.tvSelectCalThird");
                    view5.setVisibility(8);
                    CamouflageBinding binding6 = camouflageActivity.binding;
                    if (binding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View view6 = binding6.tvSelectCalFour;
                    Intrinsics.checkNotNullExpressionValue(view6, "binding.tvSelectCalFour");
                    view6.setVisibility(8);
                    CamouflageBinding binding7 = camouflageActivity.binding;
                    if (binding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View view7 = binding7.tvSelectBrowseFirst;
                    Intrinsics.checkNotNullExpressionValue(view7, "binding.tvSelectBrowseFirst");
                    view7.setVisibility(8);
                    CamouflageBinding binding8 = camouflageActivity.binding;
                    if (binding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View view8 = binding8.tvSelectBrowseSecond;
                    Intrinsics.checkNotNullExpressionValue(view8, "binding.tvSelectBrowseSecond");
                    view8.setVisibility(8);
                    CamouflageBinding binding9 = camouflageActivity.binding;
                    if (binding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View view9 = binding9.tvSelectBrowseThird;
                    Intrinsics.checkNotNullExpressionValue(view9, "binding.tvSelectBrowseThird");
                    view9.setVisibility(8);
                    CamouflageBinding binding10 = camouflageActivity.binding;
                    if (binding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View view10 = binding10.tvSelectBrowseFour;
                    Intrinsics.checkNotNullExpressionValue(view10, "binding.tvSelectBrowseFour");
                    // The Browse markers are all hidden before the Cloud group is handled,
                    // matching the order used in every other branch.
                    view10.setVisibility(8);
                    CamouflageBinding binding11 = camouflageActivity.binding;
                    if (binding11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View view11 = binding11.tvSelectCloudFirst;
                    Intrinsics.checkNotNullExpressionValue(view11, "binding.tvSelectCloudFirst");
                    // tvSelectCloudFirst is the one marker this branch shows. The three Cloud
                    // markers after it are set to GONE.
                    view11.setVisibility(0);
                    CamouflageBinding binding12 = camouflageActivity.binding;
                    if (binding12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View view12 = binding12.tvSelectCloudSecond;
                    Intrinsics.checkNotNullExpressionValue(view12, "binding.tvSelectCloudSecond");
                    view12.setVisibility(8);
                    CamouflageBinding binding13 = camouflageActivity.binding;
                    if (binding13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View view13 = binding13.tvSelectCloudThird;
                    Intrinsics.checkNotNullExpressionValue(view13, "binding.tvSelectCloudThird");
                    view13.setVisibility(8);
                    CamouflageBinding binding14 = camouflageActivity.binding;
                    if (binding14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View view14 = binding14.tvSelectCloudFour;
                    Intrinsics.checkNotNullExpressionValue(view14, "binding.tvSelectCloudFour");
                    // After this line exactly one of the thirteen marker views is VISIBLE, which
                    // is the same end state every branch reaches.
                    view14.setVisibility(8);
                    // Stores Cloud1 as the current pick. The same string is used in the guard
                    // above and the savedComponent comparison below.
                    camouflageActivity.selectedComponent = "com.valledex.applock.Cloud1";
                    // Matches when Cloud1 is already the saved option. The preview then switches
                    // to bg_logo_change and tvSave is deselected.
                    if (Intrinsics.areEqual(camouflageActivity.savedComponent, "com.valledex.applock.Cloud1")) {
                        RequestBuilder<Drawable> request2 = Glide.with(camouflageActivity)
                                .load(ContextCompat.getDrawable(camouflageActivity, R.drawable.bg_logo_change));
                        CamouflageBinding binding15 = camouflageActivity.binding;
                        if (binding15 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // This second request on ivCurrentIcon supersedes the logo_cloud_first
                        // request made at the top of the branch.
                        request2.into(binding15.ivCurrentIcon);
                        CamouflageBinding binding16 = camouflageActivity.binding;
                        if (binding16 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Example: savedComponent is Cloud1, the user taps Browse2 and then this
                        // option. tvSave goes selected, then unselected.
                        binding16.tvSave.setSelected(false);
                        return;
                    }
                    CamouflageBinding binding15 = camouflageActivity.binding;
                    if (binding15 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // A pick that differs from the saved one, or a null savedComponent, leaves the
                    // Cloud1 preview and selects tvSave.
                    binding15.tvSave.setSelected(true);
                    return;
                }
                // Cloud1 was already selectedComponent, so the screen and tvSave stay as they
                // were.
                return;
            }
        }
    }
}
