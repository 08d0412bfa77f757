/*
 * Drives the camouflage screen's icon picker from one click listener, and the stored action number
 * picks the branch. Actions 0 to 3 each compare the activity's selectedComponent with one fixed
 * component string and show that choice's logo in ivCurrentIcon. They then hide twelve of the
 * thirteen tvSelect markers, show the remaining one, and record the string as selectedComponent.
 * Each pick also sets or clears tvSave's selected state by comparing the new choice with
 * savedComponent, and the other actions read that flag before opening CamouflageDialogFragment
 * with the current choice. All state lives on the shared CamouflageActivity, so its binding must
 * be assigned before any click arrives, or the handler throws.
 */
package app.camouflage;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import com.valledex.applock.ui.component.camouflag.CamouflageActivity;
import com.valledex.applock.ui.component.camouflag.CamouflageDialogFragment;
import com.bgstudio.applock.evnemex.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import app.binding.CamouflageBinding;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Click handler for the camouflage screen: actions 0-3 pick a camouflage icon,
 * any other action opens the confirmation dialog when the save button is enabled.
 */
public final class CamouflageOptionClickListener2 implements View.OnClickListener {

    /**
     * Branch selector read once per click. Values 0, 1, 2 and 3 each pick one fixed component.
     * Every other value, negative numbers included, falls to the default branch, which may open
     * the save dialog. The field is final, so one listener instance always performs the same
     * action, and a screen with several buttons needs one instance per action number.
     */
    public final int actionId;
    /**
     * Activity whose fields hold all the state this listener reads and writes: selectedComponent,
     * savedComponent and binding. The listener keeps no state of its own, so several instances
     * built on the same activity see each other's changes. For example, a pick made through action
     * 2 is what the default action later sends to the dialog.
     */
    public final CamouflageActivity activity;


    /**
     * Stores both arguments without checks. A null activity is not rejected here; it is caught
     * only on the first click, when the branch runs its not-null check on the activity before
     * touching it.
     */
    public CamouflageOptionClickListener2(CamouflageActivity camouflageActivity, int actionId) {
        this.actionId = actionId;
        this.activity = camouflageActivity;
    }

    /**
     * Android delivers this call on its main thread, so the view updates below happen directly.
     * The clicked view argument is never read. The stored actionId alone decides the outcome, so
     * the listener acts the same whichever view it is attached to.
     */
    @Override
    public final void onClick(View view) {
        // Both fields are copied to locals once and every branch works from these copies, while
        // binding is read again from the activity at each step.
        int i = this.actionId;
        CamouflageActivity camouflageActivity = this.activity;
        // Each numbered case returns from inside its own block, so there is no fall-through
        // between cases. Apart from a return, a case can only end with the exception thrown for a
        // missing binding.
        switch (i) {
            // Picks the component string ending in Cloud2, with logo_cloud_second as its preview
            // and tvSelectCloudSecond as its marker. Trace: selectedComponent and savedComponent
            // both hold the Caculator1 string. A tap loads the cloud logo, shows only the
            // CloudSecond marker and sets selectedComponent to the Cloud2 string. Because that
            // differs from the saved value, it marks tvSave selected, so a later default-action
            // tap opens the dialog with the Cloud2 string.
            case 0: {
                int defaultIndex = CamouflageActivity.DEFAULT_INDEX;
                // Fails with an exception naming this$0 when the listener was built with a null
                // activity. This happens before any Glide call or field access could fail with a
                // less clear error.
                Intrinsics.checkNotNullParameter(camouflageActivity, "this$0");
                // Skips all work when this choice is already current, so tapping the same option
                // twice reloads nothing and leaves tvSave as it was. Intrinsics.areEqual compares
                // with equals and accepts null. A selectedComponent that is still null never
                // matches the literal, so the first tap on this option always goes through.
                if (!Intrinsics.areEqual(camouflageActivity.selectedComponent, "com.valledex.applock.Cloud2")) {
                    // Builds the preview request from a drawable resolved through
                    // AppCompatResources, which also handles vector drawables on older platforms.
                    // The request is only prepared here; into starts it further down, once the
                    // binding is known to be present.
                    RequestBuilder<Drawable> logoRequest = Glide.with(camouflageActivity).load(AppCompatResources.getDrawable(camouflageActivity, R.drawable.logo_cloud_second));
                    // binding is fetched from the activity again at every step instead of once.
                    // Each read is checked against null, and a null at any of them ends the click
                    // in the matching else path, which throws the uninitialized-property error for
                    // binding. By then the steps before it have already taken effect.
                    CamouflageBinding bindingForLogo = camouflageActivity.binding;
                    if (bindingForLogo != null) {
                        // Starts the asynchronous load into the large preview image. Glide
                        // replaces any earlier request on the same ImageView, so the last request
                        // of a click decides what the view finally shows.
                        logoRequest.into(bindingForLogo.ivCurrentIcon);
                        CamouflageBinding bindingForDefault = camouflageActivity.binding;
                        if (bindingForDefault != null) {
                            View tvSelectDefault = bindingForDefault.tvSelectDefault;
                            // Throws with the binding.tvSelectDefault message if that binding
                            // field is null; the same kind of check guards each of the thirteen
                            // marker views below.
                            Intrinsics.checkNotNullExpressionValue(tvSelectDefault, "binding.tvSelectDefault");
                            // Value 8 is View.GONE, which removes the marker from layout rather
                            // than just hiding it, so siblings may shift. Every marker is set
                            // explicitly, not only the one shown last time, because this listener
                            // does not track which marker was visible before.
                            tvSelectDefault.setVisibility(8);
                            // Markers are always set in the same fixed order: default, the four
                            // calculator markers, the four browse markers, then the four cloud
                            // markers. Only the value passed to each one differs between branches.
                            CamouflageBinding bindingForCalFirst = camouflageActivity.binding;
                            if (bindingForCalFirst != null) {
                                View tvSelectCalFirst = bindingForCalFirst.tvSelectCalFirst;
                                Intrinsics.checkNotNullExpressionValue(tvSelectCalFirst, "binding.tvSelectCalFirst");
                                tvSelectCalFirst.setVisibility(8);
                                CamouflageBinding bindingForCalSecond = camouflageActivity.binding;
                                if (bindingForCalSecond != null) {
                                    View tvSelectCalSecond = bindingForCalSecond.tvSelectCalSecond;
                                    Intrinsics.checkNotNullExpressionValue(tvSelectCalSecond, "binding.tvSelectCalSecond");
                                    tvSelectCalSecond.setVisibility(8);
                                    CamouflageBinding bindingForCalThird = camouflageActivity.binding;
                                    if (bindingForCalThird != null) {
                                        View tvSelectCalThird = bindingForCalThird.tvSelectCalThird;
                                        Intrinsics.checkNotNullExpressionValue(tvSelectCalThird, "binding.tvSelectCalThird");
                                        tvSelectCalThird.setVisibility(8);
                                        CamouflageBinding bindingForCalFour = camouflageActivity.binding;
                                        if (bindingForCalFour != null) {
                                            View tvSelectCalFour = bindingForCalFour.tvSelectCalFour;
                                            Intrinsics.checkNotNullExpressionValue(tvSelectCalFour, "binding.tvSelectCalFour");
                                            tvSelectCalFour.setVisibility(8);
                                            CamouflageBinding bindingForBrowseFirst = camouflageActivity.binding;
                                            if (bindingForBrowseFirst != null) {
                                                View tvSelectBrowseFirst = bindingForBrowseFirst.tvSelectBrowseFirst;
                                                Intrinsics.checkNotNullExpressionValue(tvSelectBrowseFirst, "binding.tvSelectBrowseFirst");
                                                tvSelectBrowseFirst.setVisibility(8);
                                                CamouflageBinding bindingForBrowseSecond = camouflageActivity.binding;
                                                if (bindingForBrowseSecond != null) {
                                                    View tvSelectBrowseSecond = bindingForBrowseSecond.tvSelectBrowseSecond;
                                                    Intrinsics.checkNotNullExpressionValue(tvSelectBrowseSecond, "binding.tvSelectBrowseSecond");
                                                    tvSelectBrowseSecond.setVisibility(8);
                                                    CamouflageBinding bindingForBrowseThird = camouflageActivity.binding;
                                                    if (bindingForBrowseThird != null) {
                                                        View tvSelectBrowseThird = bindingForBrowseThird.tvSelectBrowseThird;
                                                        Intrinsics.checkNotNullExpressionValue(tvSelectBrowseThird, "binding.tvSelectBrowseThird");
                                                        tvSelectBrowseThird.setVisibility(8);
                                                        CamouflageBinding bindingForBrowseFour = camouflageActivity.binding;
                                                        if (bindingForBrowseFour != null) {
                                                            View tvSelectBrowseFour = bindingForBrowseFour.tvSelectBrowseFour;
                                                            Intrinsics.checkNotNullExpressionValue(tvSelectBrowseFour, "binding.tvSelectBrowseFour");
                                                            tvSelectBrowseFour.setVisibility(8);
                                                            CamouflageBinding bindingForCloudFirst = camouflageActivity.binding;
                                                            if (bindingForCloudFirst != null) {
                                                                View tvSelectCloudFirst = bindingForCloudFirst.tvSelectCloudFirst;
                                                                Intrinsics.checkNotNullExpressionValue(tvSelectCloudFirst, "binding.tvSelectCloudFirst");
                                                                tvSelectCloudFirst.setVisibility(8);
                                                                CamouflageBinding bindingForCloudSecond = camouflageActivity.binding;
                                                                if (bindingForCloudSecond != null) {
                                                                    View tvSelectCloudSecond = bindingForCloudSecond.tvSelectCloudSecond;
                                                                    Intrinsics.checkNotNullExpressionValue(tvSelectCloudSecond, "binding.tvSelectCloudSecond");
                                                                    // Value 0 is View.VISIBLE. In this branch
                                                                    // tvSelectCloudSecond is the only one of the
                                                                    // thirteen markers left visible, and the others are
                                                                    // set to GONE before and after it. Exactly one
                                                                    // marker therefore shows after the pick, whatever
                                                                    // the earlier state was.
                                                                    tvSelectCloudSecond.setVisibility(0);
                                                                    CamouflageBinding bindingForCloudThird = camouflageActivity.binding;
                                                                    if (bindingForCloudThird != null) {
                                                                        View tvSelectCloudThird = bindingForCloudThird.tvSelectCloudThird;
                                                                        Intrinsics.checkNotNullExpressionValue(tvSelectCloudThird, "binding.tvSelectCloudThird");
                                                                        tvSelectCloudThird.setVisibility(8);
                                                                        CamouflageBinding bindingForCloudFour = camouflageActivity.binding;
                                                                        if (bindingForCloudFour != null) {
                                                                            View tvSelectCloudFour = bindingForCloudFour.tvSelectCloudFour;
                                                                            Intrinsics.checkNotNullExpressionValue(tvSelectCloudFour, "binding.tvSelectCloudFour");
                                                                            tvSelectCloudFour.setVisibility(8);
                                                                            // Recorded only after all thirteen markers are
                                                                            // updated. If a missing binding aborts the click
                                                                            // part way through the markers, selectedComponent
                                                                            // keeps its earlier value and the guard above does
                                                                            // not skip the next tap on this option.
                                                                            camouflageActivity.selectedComponent = "com.valledex.applock.Cloud2";
                                                                            // Compares the new choice with savedComponent to
                                                                            // decide whether anything is left to save. Example:
                                                                            // if saved holds the Browse3 string, picking Cloud2
                                                                            // differs and the save button is enabled. If saved
                                                                            // already holds the Cloud2 string, the click takes
                                                                            // the path below instead.
                                                                            if (!Intrinsics.areEqual(camouflageActivity.savedComponent, "com.valledex.applock.Cloud2")) {
                                                                                CamouflageBinding saveBinding = camouflageActivity.binding;
                                                                                if (saveBinding != null) {
                                                                                    // The default branch tests tvSave's selected state.
                                                                                    // Setting it here means a later tap on the save
                                                                                    // action opens the confirmation dialog with the
                                                                                    // Cloud2 string.
                                                                                    saveBinding.tvSave.setSelected(true);
                                                                                    return;
                                                                                }
                                                                                // throwUninitializedPropertyAccessException always
                                                                                // throws, reporting binding as an uninitialized
                                                                                // property, and the throw null after it never runs.
                                                                                // On this path selectedComponent already holds the
                                                                                // Cloud2 string but tvSave was never updated, and
                                                                                // the guard will skip further taps on this option.
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            // Reached when the new choice equals savedComponent.
                                                                            // The bg_logo_change drawable is loaded into the
                                                                            // same preview view and supersedes the logo
                                                                            // requested above. Picking the already-saved option
                                                                            // therefore shows this drawable rather than its own
                                                                            // logo.
                                                                            RequestBuilder<Drawable> changeRequest = Glide.with(camouflageActivity).load(AppCompatResources.getDrawable(camouflageActivity, R.drawable.bg_logo_change));
                                                                            CamouflageBinding changeBinding = camouflageActivity.binding;
                                                                            if (changeBinding != null) {
                                                                                changeRequest.into(changeBinding.ivCurrentIcon);
                                                                                CamouflageBinding resetBinding = camouflageActivity.binding;
                                                                                if (resetBinding != null) {
                                                                                    // Clears the flag so the default action does
                                                                                    // nothing, because there is no change to save.
                                                                                    // Example: saved and new choice both hold the Cloud2
                                                                                    // string, so a save tap after this pick opens no
                                                                                    // dialog.
                                                                                    resetBinding.tvSave.setSelected(false);
                                                                                    return;
                                                                                }
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            // Binding was missing between the marker updates and
                                                                            // the preview swap. selectedComponent is already the
                                                                            // Cloud2 string, while tvSave and the preview image
                                                                            // still show what the earlier steps left.
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        // Each of these else paths belongs to one binding
                                                                        // read further up, matched by nesting depth. All of
                                                                        // them report the same binding error, so the message
                                                                        // alone does not tell which step found binding null.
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
                    // Outermost else: binding was null at the first read. The guard passed, but
                    // nothing visible changed and selectedComponent was not updated, and the Glide
                    // request built above is never started.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Reached only when the Cloud2 string was already selected: nothing was loaded, no
                // marker changed and tvSave keeps its state.
                return;
            }
            // Same sequence for the Caculator1 string, with logo_cal_first as preview and
            // tvSelectCalFirst as the marker left visible. Trace: selectedComponent holds the
            // Cloud2 string and savedComponent the Caculator1 string. A tap loads logo_cal_first,
            // shows only tvSelectCalFirst and sets selectedComponent to Caculator1. Because that
            // equals the saved value, the preview is replaced with bg_logo_change and tvSave is
            // cleared.
            case 1: {
                int defaultIndex = CamouflageActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(camouflageActivity, "this$0");
                // A second tap while the Caculator1 string is current returns at once. This keeps
                // the bg_logo_change preview, shown after matching the saved value, from being
                // overwritten by logo_cal_first.
                if (!Intrinsics.areEqual(camouflageActivity.selectedComponent, "com.valledex.applock.Caculator1")) {
                    // logo_cal_first is requested first. If Caculator1 turns out to be the saved
                    // value, the request made further down supersedes it on the same view.
                    RequestBuilder<Drawable> logoRequest = Glide.with(camouflageActivity).load(AppCompatResources.getDrawable(camouflageActivity, R.drawable.logo_cal_first));
                    CamouflageBinding bindingForLogo = camouflageActivity.binding;
                    if (bindingForLogo != null) {
                        logoRequest.into(bindingForLogo.ivCurrentIcon);
                        CamouflageBinding bindingForDefault = camouflageActivity.binding;
                        if (bindingForDefault != null) {
                            View tvSelectDefault = bindingForDefault.tvSelectDefault;
                            Intrinsics.checkNotNullExpressionValue(tvSelectDefault, "binding.tvSelectDefault");
                            tvSelectDefault.setVisibility(8);
                            CamouflageBinding bindingForCalFirst = camouflageActivity.binding;
                            if (bindingForCalFirst != null) {
                                View tvSelectCalFirst = bindingForCalFirst.tvSelectCalFirst;
                                Intrinsics.checkNotNullExpressionValue(tvSelectCalFirst, "binding.tvSelectCalFirst");
                                // The only marker set to View.VISIBLE in this branch; the twelve
                                // other markers are set to GONE around it.
                                tvSelectCalFirst.setVisibility(0);
                                CamouflageBinding bindingForCalSecond = camouflageActivity.binding;
                                if (bindingForCalSecond != null) {
                                    View tvSelectCalSecond = bindingForCalSecond.tvSelectCalSecond;
                                    Intrinsics.checkNotNullExpressionValue(tvSelectCalSecond, "binding.tvSelectCalSecond");
                                    tvSelectCalSecond.setVisibility(8);
                                    CamouflageBinding bindingForCalThird = camouflageActivity.binding;
                                    if (bindingForCalThird != null) {
                                        View tvSelectCalThird = bindingForCalThird.tvSelectCalThird;
                                        Intrinsics.checkNotNullExpressionValue(tvSelectCalThird, "binding.tvSelectCalThird");
                                        tvSelectCalThird.setVisibility(8);
                                        CamouflageBinding bindingForCalFour = camouflageActivity.binding;
                                        if (bindingForCalFour != null) {
                                            View tvSelectCalFour = bindingForCalFour.tvSelectCalFour;
                                            Intrinsics.checkNotNullExpressionValue(tvSelectCalFour, "binding.tvSelectCalFour");
                                            tvSelectCalFour.setVisibility(8);
                                            CamouflageBinding bindingForBrowseFirst = camouflageActivity.binding;
                                            if (bindingForBrowseFirst != null) {
                                                View tvSelectBrowseFirst = bindingForBrowseFirst.tvSelectBrowseFirst;
                                                Intrinsics.checkNotNullExpressionValue(tvSelectBrowseFirst, "binding.tvSelectBrowseFirst");
                                                tvSelectBrowseFirst.setVisibility(8);
                                                CamouflageBinding bindingForBrowseSecond = camouflageActivity.binding;
                                                if (bindingForBrowseSecond != null) {
                                                    View tvSelectBrowseSecond = bindingForBrowseSecond.tvSelectBrowseSecond;
                                                    Intrinsics.checkNotNullExpressionValue(tvSelectBrowseSecond, "binding.tvSelectBrowseSecond");
                                                    tvSelectBrowseSecond.setVisibility(8);
                                                    CamouflageBinding bindingForBrowseThird = camouflageActivity.binding;
                                                    if (bindingForBrowseThird != null) {
                                                        View tvSelectBrowseThird = bindingForBrowseThird.tvSelectBrowseThird;
                                                        Intrinsics.checkNotNullExpressionValue(tvSelectBrowseThird, "binding.tvSelectBrowseThird");
                                                        tvSelectBrowseThird.setVisibility(8);
                                                        CamouflageBinding bindingForBrowseFour = camouflageActivity.binding;
                                                        if (bindingForBrowseFour != null) {
                                                            View tvSelectBrowseFour = bindingForBrowseFour.tvSelectBrowseFour;
                                                            Intrinsics.checkNotNullExpressionValue(tvSelectBrowseFour, "binding.tvSelectBrowseFour");
                                                            tvSelectBrowseFour.setVisibility(8);
                                                            CamouflageBinding bindingForCloudFirst = camouflageActivity.binding;
                                                            if (bindingForCloudFirst != null) {
                                                                View tvSelectCloudFirst = bindingForCloudFirst.tvSelectCloudFirst;
                                                                Intrinsics.checkNotNullExpressionValue(tvSelectCloudFirst, "binding.tvSelectCloudFirst");
                                                                tvSelectCloudFirst.setVisibility(8);
                                                                CamouflageBinding bindingForCloudSecond = camouflageActivity.binding;
                                                                if (bindingForCloudSecond != null) {
                                                                    View tvSelectCloudSecond = bindingForCloudSecond.tvSelectCloudSecond;
                                                                    Intrinsics.checkNotNullExpressionValue(tvSelectCloudSecond, "binding.tvSelectCloudSecond");
                                                                    tvSelectCloudSecond.setVisibility(8);
                                                                    CamouflageBinding bindingForCloudThird = camouflageActivity.binding;
                                                                    if (bindingForCloudThird != null) {
                                                                        View tvSelectCloudThird = bindingForCloudThird.tvSelectCloudThird;
                                                                        Intrinsics.checkNotNullExpressionValue(tvSelectCloudThird, "binding.tvSelectCloudThird");
                                                                        tvSelectCloudThird.setVisibility(8);
                                                                        CamouflageBinding bindingForCloudFour = camouflageActivity.binding;
                                                                        if (bindingForCloudFour != null) {
                                                                            View tvSelectCloudFour = bindingForCloudFour.tvSelectCloudFour;
                                                                            Intrinsics.checkNotNullExpressionValue(tvSelectCloudFour, "binding.tvSelectCloudFour");
                                                                            tvSelectCloudFour.setVisibility(8);
                                                                            // Set after the marker updates, as in the Cloud2
                                                                            // branch, so a failure part way through them leaves
                                                                            // the previous choice in place.
                                                                            camouflageActivity.selectedComponent = "com.valledex.applock.Caculator1";
                                                                            // If the choice differs from savedComponent, save is
                                                                            // enabled. If it is equal, the change image is shown
                                                                            // and save is disabled. Both outcomes end the click
                                                                            // with a return.
                                                                            if (!Intrinsics.areEqual(camouflageActivity.savedComponent, "com.valledex.applock.Caculator1")) {
                                                                                CamouflageBinding saveBinding = camouflageActivity.binding;
                                                                                if (saveBinding != null) {
                                                                                    // The saved value differs from Caculator1, so the
                                                                                    // confirmation becomes available through the default
                                                                                    // action.
                                                                                    saveBinding.tvSave.setSelected(true);
                                                                                    return;
                                                                                }
                                                                                // Same binding error as in the other branches,
                                                                                // raised after selectedComponent already holds the
                                                                                // Caculator1 string. The save flag was never
                                                                                // updated, yet the guard now skips further taps on
                                                                                // this option.
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            // When Caculator1 is already saved, this request
                                                                            // takes the preview over from logo_cal_first. The
                                                                            // image then differs from what the same tap shows
                                                                            // when another component is saved.
                                                                            RequestBuilder<Drawable> changeRequest = Glide.with(camouflageActivity).load(AppCompatResources.getDrawable(camouflageActivity, R.drawable.bg_logo_change));
                                                                            CamouflageBinding changeBinding = camouflageActivity.binding;
                                                                            if (changeBinding != null) {
                                                                                changeRequest.into(changeBinding.ivCurrentIcon);
                                                                                CamouflageBinding resetBinding = camouflageActivity.binding;
                                                                                if (resetBinding != null) {
                                                                                    // A disabled tvSave makes the default action a no-op
                                                                                    // until a different option is picked.
                                                                                    resetBinding.tvSave.setSelected(false);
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
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Binding missing on the first read: the prepared logo_cal_first request is
                    // dropped without being started, and the exception leaves every field as it
                    // was.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Guard matched: the Caculator1 string was already the choice, so the click
                // changes nothing.
                return;
            }
            // Branch for the Caculator4 string: preview logo_cal_four, marker tvSelectCalFour.
            // Only the string, the drawable and the single visible marker differ from the branches
            // above. The order of steps and the tvSave rule are identical, so a change to one
            // branch usually needs the same change in all four.
            case 2: {
                int defaultIndex = CamouflageActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(camouflageActivity, "this$0");
                // Uses the same literal as the assignment and the saved comparison below. If the
                // three copies disagreed, the guard would never match and every tap would redo the
                // whole update.
                if (!Intrinsics.areEqual(camouflageActivity.selectedComponent, "com.valledex.applock.Caculator4")) {
                    RequestBuilder<Drawable> logoRequest = Glide.with(camouflageActivity).load(AppCompatResources.getDrawable(camouflageActivity, R.drawable.logo_cal_four));
                    CamouflageBinding bindingForLogo = camouflageActivity.binding;
                    if (bindingForLogo != null) {
                        // Attached only after the binding read succeeds. If that read fails, the
                        // prepared request is never started.
                        logoRequest.into(bindingForLogo.ivCurrentIcon);
                        CamouflageBinding bindingForDefault = camouflageActivity.binding;
                        if (bindingForDefault != null) {
                            View tvSelectDefault = bindingForDefault.tvSelectDefault;
                            Intrinsics.checkNotNullExpressionValue(tvSelectDefault, "binding.tvSelectDefault");
                            tvSelectDefault.setVisibility(8);
                            CamouflageBinding bindingForCalFirst = camouflageActivity.binding;
                            if (bindingForCalFirst != null) {
                                View tvSelectCalFirst = bindingForCalFirst.tvSelectCalFirst;
                                Intrinsics.checkNotNullExpressionValue(tvSelectCalFirst, "binding.tvSelectCalFirst");
                                tvSelectCalFirst.setVisibility(8);
                                CamouflageBinding bindingForCalSecond = camouflageActivity.binding;
                                if (bindingForCalSecond != null) {
                                    View tvSelectCalSecond = bindingForCalSecond.tvSelectCalSecond;
                                    Intrinsics.checkNotNullExpressionValue(tvSelectCalSecond, "binding.tvSelectCalSecond");
                                    tvSelectCalSecond.setVisibility(8);
                                    CamouflageBinding bindingForCalThird = camouflageActivity.binding;
                                    if (bindingForCalThird != null) {
                                        View tvSelectCalThird = bindingForCalThird.tvSelectCalThird;
                                        Intrinsics.checkNotNullExpressionValue(tvSelectCalThird, "binding.tvSelectCalThird");
                                        tvSelectCalThird.setVisibility(8);
                                        CamouflageBinding bindingForCalFour = camouflageActivity.binding;
                                        if (bindingForCalFour != null) {
                                            View tvSelectCalFour = bindingForCalFour.tvSelectCalFour;
                                            Intrinsics.checkNotNullExpressionValue(tvSelectCalFour, "binding.tvSelectCalFour");
                                            // tvSelectCalFour is the one marker shown; the
                                            // default, calculator, browse and cloud markers around
                                            // it are all set to GONE.
                                            tvSelectCalFour.setVisibility(0);
                                            CamouflageBinding bindingForBrowseFirst = camouflageActivity.binding;
                                            if (bindingForBrowseFirst != null) {
                                                View tvSelectBrowseFirst = bindingForBrowseFirst.tvSelectBrowseFirst;
                                                Intrinsics.checkNotNullExpressionValue(tvSelectBrowseFirst, "binding.tvSelectBrowseFirst");
                                                tvSelectBrowseFirst.setVisibility(8);
                                                CamouflageBinding bindingForBrowseSecond = camouflageActivity.binding;
                                                if (bindingForBrowseSecond != null) {
                                                    View tvSelectBrowseSecond = bindingForBrowseSecond.tvSelectBrowseSecond;
                                                    Intrinsics.checkNotNullExpressionValue(tvSelectBrowseSecond, "binding.tvSelectBrowseSecond");
                                                    tvSelectBrowseSecond.setVisibility(8);
                                                    CamouflageBinding bindingForBrowseThird = camouflageActivity.binding;
                                                    if (bindingForBrowseThird != null) {
                                                        View tvSelectBrowseThird = bindingForBrowseThird.tvSelectBrowseThird;
                                                        Intrinsics.checkNotNullExpressionValue(tvSelectBrowseThird, "binding.tvSelectBrowseThird");
                                                        tvSelectBrowseThird.setVisibility(8);
                                                        CamouflageBinding bindingForBrowseFour = camouflageActivity.binding;
                                                        if (bindingForBrowseFour != null) {
                                                            View tvSelectBrowseFour = bindingForBrowseFour.tvSelectBrowseFour;
                                                            Intrinsics.checkNotNullExpressionValue(tvSelectBrowseFour, "binding.tvSelectBrowseFour");
                                                            tvSelectBrowseFour.setVisibility(8);
                                                            CamouflageBinding bindingForCloudFirst = camouflageActivity.binding;
                                                            if (bindingForCloudFirst != null) {
                                                                View tvSelectCloudFirst = bindingForCloudFirst.tvSelectCloudFirst;
                                                                Intrinsics.checkNotNullExpressionValue(tvSelectCloudFirst, "binding.tvSelectCloudFirst");
                                                                tvSelectCloudFirst.setVisibility(8);
                                                                CamouflageBinding bindingForCloudSecond = camouflageActivity.binding;
                                                                if (bindingForCloudSecond != null) {
                                                                    View tvSelectCloudSecond = bindingForCloudSecond.tvSelectCloudSecond;
                                                                    Intrinsics.checkNotNullExpressionValue(tvSelectCloudSecond, "binding.tvSelectCloudSecond");
                                                                    tvSelectCloudSecond.setVisibility(8);
                                                                    CamouflageBinding bindingForCloudThird = camouflageActivity.binding;
                                                                    if (bindingForCloudThird != null) {
                                                                        View tvSelectCloudThird = bindingForCloudThird.tvSelectCloudThird;
                                                                        Intrinsics.checkNotNullExpressionValue(tvSelectCloudThird, "binding.tvSelectCloudThird");
                                                                        tvSelectCloudThird.setVisibility(8);
                                                                        CamouflageBinding bindingForCloudFour = camouflageActivity.binding;
                                                                        if (bindingForCloudFour != null) {
                                                                            View tvSelectCloudFour = bindingForCloudFour.tvSelectCloudFour;
                                                                            Intrinsics.checkNotNullExpressionValue(tvSelectCloudFour, "binding.tvSelectCloudFour");
                                                                            tvSelectCloudFour.setVisibility(8);
                                                                            // Stored before the saved comparison. The default
                                                                            // branch sends this value only while tvSave stays
                                                                            // selected.
                                                                            camouflageActivity.selectedComponent = "com.valledex.applock.Caculator4";
                                                                            // Example: savedComponent holds the Browse3 string,
                                                                            // so this is a mismatch. tvSave becomes selected and
                                                                            // the Caculator4 string is what the dialog will
                                                                            // receive.
                                                                            if (!Intrinsics.areEqual(camouflageActivity.savedComponent, "com.valledex.applock.Caculator4")) {
                                                                                CamouflageBinding saveBinding = camouflageActivity.binding;
                                                                                if (saveBinding != null) {
                                                                                    // Caculator4 differs from the saved component, so
                                                                                    // save is enabled and the preview keeps
                                                                                    // logo_cal_four.
                                                                                    saveBinding.tvSave.setSelected(true);
                                                                                    return;
                                                                                }
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            // Same superseding request as in the other branches,
                                                                            // taken only when the Caculator4 string is already
                                                                            // saved.
                                                                            RequestBuilder<Drawable> changeRequest = Glide.with(camouflageActivity).load(AppCompatResources.getDrawable(camouflageActivity, R.drawable.bg_logo_change));
                                                                            CamouflageBinding changeBinding = camouflageActivity.binding;
                                                                            if (changeBinding != null) {
                                                                                changeRequest.into(changeBinding.ivCurrentIcon);
                                                                                CamouflageBinding resetBinding = camouflageActivity.binding;
                                                                                if (resetBinding != null) {
                                                                                    // Leaves the save action disabled because the picked
                                                                                    // option matches what is saved.
                                                                                    resetBinding.tvSave.setSelected(false);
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
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Binding absent at the first read: no view was touched and selectedComponent
                    // is unchanged, so the next tap repeats the whole branch.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // No-op exit when the Caculator4 string was already selected.
                return;
            }
            // Branch for the Browse3 string, with preview logo_browse_third and marker
            // tvSelectBrowseThird. Trace: selectedComponent is null and savedComponent holds the
            // Cloud2 string. The guard passes because areEqual of null and a string is false. The
            // browse logo loads, only tvSelectBrowseThird is shown, selectedComponent becomes the
            // Browse3 string and tvSave is selected.
            case 3: {
                int defaultIndex = CamouflageActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(camouflageActivity, "this$0");
                // The guard compares against the current pick, not the saved value. Re-picking the
                // saved option after choosing another one still runs the full update.
                if (!Intrinsics.areEqual(camouflageActivity.selectedComponent, "com.valledex.applock.Browse3")) {
                    // logo_browse_third is the preview drawable for this choice. It stays in the
                    // preview only if Browse3 is not the saved component.
                    RequestBuilder<Drawable> logoRequest = Glide.with(camouflageActivity).load(AppCompatResources.getDrawable(camouflageActivity, R.drawable.logo_browse_third));
                    CamouflageBinding bindingForLogo = camouflageActivity.binding;
                    if (bindingForLogo != null) {
                        logoRequest.into(bindingForLogo.ivCurrentIcon);
                        CamouflageBinding bindingForDefault = camouflageActivity.binding;
                        if (bindingForDefault != null) {
                            View tvSelectDefault = bindingForDefault.tvSelectDefault;
                            Intrinsics.checkNotNullExpressionValue(tvSelectDefault, "binding.tvSelectDefault");
                            tvSelectDefault.setVisibility(8);
                            CamouflageBinding bindingForCalFirst = camouflageActivity.binding;
                            if (bindingForCalFirst != null) {
                                View tvSelectCalFirst = bindingForCalFirst.tvSelectCalFirst;
                                Intrinsics.checkNotNullExpressionValue(tvSelectCalFirst, "binding.tvSelectCalFirst");
                                tvSelectCalFirst.setVisibility(8);
                                CamouflageBinding bindingForCalSecond = camouflageActivity.binding;
                                if (bindingForCalSecond != null) {
                                    View tvSelectCalSecond = bindingForCalSecond.tvSelectCalSecond;
                                    Intrinsics.checkNotNullExpressionValue(tvSelectCalSecond, "binding.tvSelectCalSecond");
                                    tvSelectCalSecond.setVisibility(8);
                                    CamouflageBinding bindingForCalThird = camouflageActivity.binding;
                                    if (bindingForCalThird != null) {
                                        View tvSelectCalThird = bindingForCalThird.tvSelectCalThird;
                                        Intrinsics.checkNotNullExpressionValue(tvSelectCalThird, "binding.tvSelectCalThird");
                                        tvSelectCalThird.setVisibility(8);
                                        CamouflageBinding bindingForCalFour = camouflageActivity.binding;
                                        if (bindingForCalFour != null) {
                                            View tvSelectCalFour = bindingForCalFour.tvSelectCalFour;
                                            Intrinsics.checkNotNullExpressionValue(tvSelectCalFour, "binding.tvSelectCalFour");
                                            tvSelectCalFour.setVisibility(8);
                                            CamouflageBinding bindingForBrowseFirst = camouflageActivity.binding;
                                            if (bindingForBrowseFirst != null) {
                                                View tvSelectBrowseFirst = bindingForBrowseFirst.tvSelectBrowseFirst;
                                                Intrinsics.checkNotNullExpressionValue(tvSelectBrowseFirst, "binding.tvSelectBrowseFirst");
                                                tvSelectBrowseFirst.setVisibility(8);
                                                CamouflageBinding bindingForBrowseSecond = camouflageActivity.binding;
                                                if (bindingForBrowseSecond != null) {
                                                    View tvSelectBrowseSecond = bindingForBrowseSecond.tvSelectBrowseSecond;
                                                    Intrinsics.checkNotNullExpressionValue(tvSelectBrowseSecond, "binding.tvSelectBrowseSecond");
                                                    tvSelectBrowseSecond.setVisibility(8);
                                                    CamouflageBinding bindingForBrowseThird = camouflageActivity.binding;
                                                    if (bindingForBrowseThird != null) {
                                                        View tvSelectBrowseThird = bindingForBrowseThird.tvSelectBrowseThird;
                                                        Intrinsics.checkNotNullExpressionValue(tvSelectBrowseThird, "binding.tvSelectBrowseThird");
                                                        // Only visible marker for this branch. Together, the
                                                        // thirteen setVisibility calls fix the marker state
                                                        // whichever option was picked before.
                                                        tvSelectBrowseThird.setVisibility(0);
                                                        CamouflageBinding bindingForBrowseFour = camouflageActivity.binding;
                                                        if (bindingForBrowseFour != null) {
                                                            View tvSelectBrowseFour = bindingForBrowseFour.tvSelectBrowseFour;
                                                            Intrinsics.checkNotNullExpressionValue(tvSelectBrowseFour, "binding.tvSelectBrowseFour");
                                                            tvSelectBrowseFour.setVisibility(8);
                                                            CamouflageBinding bindingForCloudFirst = camouflageActivity.binding;
                                                            if (bindingForCloudFirst != null) {
                                                                View tvSelectCloudFirst = bindingForCloudFirst.tvSelectCloudFirst;
                                                                Intrinsics.checkNotNullExpressionValue(tvSelectCloudFirst, "binding.tvSelectCloudFirst");
                                                                tvSelectCloudFirst.setVisibility(8);
                                                                CamouflageBinding bindingForCloudSecond = camouflageActivity.binding;
                                                                if (bindingForCloudSecond != null) {
                                                                    View tvSelectCloudSecond = bindingForCloudSecond.tvSelectCloudSecond;
                                                                    Intrinsics.checkNotNullExpressionValue(tvSelectCloudSecond, "binding.tvSelectCloudSecond");
                                                                    tvSelectCloudSecond.setVisibility(8);
                                                                    CamouflageBinding bindingForCloudThird = camouflageActivity.binding;
                                                                    if (bindingForCloudThird != null) {
                                                                        View tvSelectCloudThird = bindingForCloudThird.tvSelectCloudThird;
                                                                        Intrinsics.checkNotNullExpressionValue(tvSelectCloudThird, "binding.tvSelectCloudThird");
                                                                        tvSelectCloudThird.setVisibility(8);
                                                                        CamouflageBinding bindingForCloudFour = camouflageActivity.binding;
                                                                        if (bindingForCloudFour != null) {
                                                                            View tvSelectCloudFour = bindingForCloudFour.tvSelectCloudFour;
                                                                            Intrinsics.checkNotNullExpressionValue(tvSelectCloudFour, "binding.tvSelectCloudFour");
                                                                            tvSelectCloudFour.setVisibility(8);
                                                                            // Written only after every marker update succeeded,
                                                                            // so the guard value and the visible marker agree.
                                                                            camouflageActivity.selectedComponent = "com.valledex.applock.Browse3";
                                                                            // A mismatch with savedComponent enables save. A
                                                                            // match swaps the preview to bg_logo_change and
                                                                            // disables save.
                                                                            if (!Intrinsics.areEqual(camouflageActivity.savedComponent, "com.valledex.applock.Browse3")) {
                                                                                CamouflageBinding saveBinding = camouflageActivity.binding;
                                                                                if (saveBinding != null) {
                                                                                    // With save enabled, the preview keeps
                                                                                    // logo_browse_third, and the default action will
                                                                                    // then send the Browse3 string.
                                                                                    saveBinding.tvSave.setSelected(true);
                                                                                    return;
                                                                                }
                                                                                // tvSave was unreachable after selectedComponent was
                                                                                // set to the Browse3 string. The guard skips a retry
                                                                                // on this option, so another option must be picked
                                                                                // first to rerun the update.
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            // Browse3 is already saved, so this replaces
                                                                            // logo_browse_third in ivCurrentIcon with
                                                                            // bg_logo_change, as in the other three branches.
                                                                            RequestBuilder<Drawable> changeRequest = Glide.with(camouflageActivity).load(AppCompatResources.getDrawable(camouflageActivity, R.drawable.bg_logo_change));
                                                                            CamouflageBinding changeBinding = camouflageActivity.binding;
                                                                            if (changeBinding != null) {
                                                                                changeRequest.into(changeBinding.ivCurrentIcon);
                                                                                CamouflageBinding resetBinding = camouflageActivity.binding;
                                                                                if (resetBinding != null) {
                                                                                    // Cleared because the pick equals the saved value,
                                                                                    // so the default action will not open the dialog.
                                                                                    resetBinding.tvSave.setSelected(false);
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
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // As in each branch, a null binding at the first read aborts before any
                    // change.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Browse3 was already the pick, so no view or field changes.
                return;
            }
            // Save action: any actionId outside 0 to 3 lands here. It changes no field and no
            // marker and only reads tvSave and selectedComponent, so its result depends on the
            // last pick made by the numbered branches. Example: action 3 picked the Browse3 string
            // while Cloud2 was saved. tvSave is then selected, and this branch opens the dialog
            // carrying the Browse3 string.
            default: {
                int defaultIndex = CamouflageActivity.DEFAULT_INDEX;
                // Same null check on the activity as in the numbered branches, done before the
                // binding read.
                Intrinsics.checkNotNullParameter(camouflageActivity, "this$0");
                // This branch touches a single view, so one binding read is enough.
                CamouflageBinding binding = camouflageActivity.binding;
                if (binding != null) {
                    // tvSave's selected state is the enable flag, set only by a pick that differs
                    // from savedComponent. When it is false, the click ends silently at the return
                    // below, without any message to the user.
                    if (binding.tvSave.isSelected()) {
                        // A new fragment instance is created for each tap. The choice travels in
                        // its arguments Bundle rather than a constructor parameter, as the
                        // fragment framework expects, so the value survives the fragment being
                        // recreated.
                        CamouflageDialogFragment camouflageDialogFragment = new CamouflageDialogFragment();
                        Bundle bundle = new Bundle();
                        // The key SaveCamouflage carries selectedComponent as it stands at the
                        // moment of the tap, and the dialog side must read the same key.
                        bundle.putString("SaveCamouflage", camouflageActivity.selectedComponent);
                        // setArguments comes before show so the dialog finds the bundle when it is
                        // created.
                        camouflageDialogFragment.setArguments(bundle);
                        // The tag is the Kotlin simple class name, CamouflageDialogFragment, and
                        // show adds the fragment through the activity's support fragment manager.
                        camouflageDialogFragment.show(camouflageActivity.getSupportFragmentManager(), Reflection.getOrCreateKotlinClass(CamouflageDialogFragment.class).getSimpleName());
                        return;
                    }
                    // tvSave is not selected, for example because the last pick matched
                    // savedComponent, so there is nothing to confirm.
                    return;
                }
                // Reached when binding is null: the error for binding is thrown, and neither the
                // save check nor the dialog runs.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
