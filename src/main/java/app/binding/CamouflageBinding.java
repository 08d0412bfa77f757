/*
 * Holds activity_camouflag's views after the caller has found them. Unlike most bindings here it
 * has no inflate and does no lookup, so each view's presence and type rest on whoever calls the
 * constructor. getRoot hands back the ConstraintLayout given to it.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for activity_camouflag: the fifteen icons (the options, the current one and the change
 * arrow), the toolbar, the save control and each option's selected mark. CamouflageActivity looks
 * the views up and builds it. ivCurrentIcon is the preview and tvSave the save control, under
 * whatever name the listeners read them.
 */
public final class CamouflageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * The Browse, Calculate and Cloud groups have four images each, numbered First, Second, Third
     * and Four. Those twelve plus ivDefault make thirteen option images, and ivChangeIcon and
     * ivCurrentIcon bring the image fields to fifteen.
     */
    @NonNull
    public final ImageView ivBrowseFirst;

    @NonNull
    public final ImageView ivBrowseFour;

    @NonNull
    public final ImageView ivBrowseSecond;

    @NonNull
    public final ImageView ivBrowseThird;

    @NonNull
    public final ImageView ivCalculateFirst;

    @NonNull
    public final ImageView ivCalculateFour;

    @NonNull
    public final ImageView ivCalculateSecond;

    @NonNull
    public final ImageView ivCalculateThird;

    @NonNull
    public final ImageView ivChangeIcon;

    @NonNull
    public final ImageView ivCloudFirst;

    @NonNull
    public final ImageView ivCloudFour;

    @NonNull
    public final ImageView ivCloudSecond;

    @NonNull
    public final ImageView ivCloudThird;

    @NonNull
    public final ImageView ivCurrentIcon;

    @NonNull
    public final ImageView ivDefault;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvSave;

    /**
     * There are thirteen select texts: four each in the Browse, Cal and Cloud groups plus
     * tvSelectDefault, the same count as the option images.
     */
    @NonNull
    public final TextView tvSelectBrowseFirst;

    @NonNull
    public final TextView tvSelectBrowseFour;

    @NonNull
    public final TextView tvSelectBrowseSecond;

    @NonNull
    public final TextView tvSelectBrowseThird;

    @NonNull
    public final TextView tvSelectCalFirst;

    @NonNull
    public final TextView tvSelectCalFour;

    @NonNull
    public final TextView tvSelectCalSecond;

    @NonNull
    public final TextView tvSelectCalThird;

    @NonNull
    public final TextView tvSelectCloudFirst;

    @NonNull
    public final TextView tvSelectCloudFour;

    @NonNull
    public final TextView tvSelectCloudSecond;

    @NonNull
    public final TextView tvSelectCloudThird;

    @NonNull
    public final TextView tvSelectDefault;

    /**
     * Many parameters share a type in a fixed order, so swapping two ImageView or TextView
     * arguments still compiles and wires a field to the wrong view. Each argument has to be the
     * view its parameter name says.
     */
    public CamouflageBinding(@NonNull ConstraintLayout root,
            @NonNull ImageView ivBrowseFirst,
            @NonNull ImageView ivBrowseFour,
            @NonNull ImageView ivBrowseSecond,
            @NonNull ImageView ivBrowseThird,
            @NonNull ImageView ivCalculateFirst,
            @NonNull ImageView ivCalculateFour,
            @NonNull ImageView ivCalculateSecond,
            @NonNull ImageView ivCalculateThird,
            @NonNull ImageView ivChangeIcon,
            @NonNull ImageView ivCloudFirst,
            @NonNull ImageView ivCloudFour,
            @NonNull ImageView ivCloudSecond,
            @NonNull ImageView ivCloudThird,
            @NonNull ImageView ivCurrentIcon,
            @NonNull ImageView ivDefault,
            @NonNull Toolbar toolbar,
            @NonNull TextView tvSave,
            @NonNull TextView tvSelectBrowseFirst,
            @NonNull TextView tvSelectBrowseFour,
            @NonNull TextView tvSelectBrowseSecond,
            @NonNull TextView tvSelectBrowseThird,
            @NonNull TextView tvSelectCalFirst,
            @NonNull TextView tvSelectCalFour,
            @NonNull TextView tvSelectCalSecond,
            @NonNull TextView tvSelectCalThird,
            @NonNull TextView tvSelectCloudFirst,
            @NonNull TextView tvSelectCloudFour,
            @NonNull TextView tvSelectCloudSecond,
            @NonNull TextView tvSelectCloudThird,
            @NonNull TextView tvSelectDefault) {
        // These are plain assignments. @NonNull is an annotation for tools and does not stop a
        // null argument at run time.
        this.root = root;
        this.ivBrowseFirst = ivBrowseFirst;
        this.ivBrowseFour = ivBrowseFour;
        this.ivBrowseSecond = ivBrowseSecond;
        this.ivBrowseThird = ivBrowseThird;
        this.ivCalculateFirst = ivCalculateFirst;
        this.ivCalculateFour = ivCalculateFour;
        this.ivCalculateSecond = ivCalculateSecond;
        this.ivCalculateThird = ivCalculateThird;
        this.ivChangeIcon = ivChangeIcon;
        this.ivCloudFirst = ivCloudFirst;
        this.ivCloudFour = ivCloudFour;
        this.ivCloudSecond = ivCloudSecond;
        this.ivCloudThird = ivCloudThird;
        this.ivCurrentIcon = ivCurrentIcon;
        this.ivDefault = ivDefault;
        this.toolbar = toolbar;
        this.tvSave = tvSave;
        this.tvSelectBrowseFirst = tvSelectBrowseFirst;
        this.tvSelectBrowseFour = tvSelectBrowseFour;
        this.tvSelectBrowseSecond = tvSelectBrowseSecond;
        this.tvSelectBrowseThird = tvSelectBrowseThird;
        this.tvSelectCalFirst = tvSelectCalFirst;
        this.tvSelectCalFour = tvSelectCalFour;
        this.tvSelectCalSecond = tvSelectCalSecond;
        this.tvSelectCalThird = tvSelectCalThird;
        this.tvSelectCloudFirst = tvSelectCloudFirst;
        this.tvSelectCloudFour = tvSelectCloudFour;
        this.tvSelectCloudSecond = tvSelectCloudSecond;
        this.tvSelectCloudThird = tvSelectCloudThird;
        this.tvSelectDefault = tvSelectDefault;
    }

    /**
     * Returns the ConstraintLayout given to the constructor. This binding never inflates or
     * attaches it, so the caller decides where it sits.
     */
    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
