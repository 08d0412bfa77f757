/*
 * Binds an already inflated keypad layout to typed fields for the delete and return icons and the
 * number-one text. bind takes an existing root view rather than inflating one, so the caller owns
 * inflation and attachment. bind requires three guidelines, both icons and all ten digit texts to
 * be present, checks them one at a time in a fixed order, and throws naming the first missing ID;
 * only the root and three children are stored.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.bgstudio.applock.evnemex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LockKeypadBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView delete;

    @NonNull
    public final ImageView returnIcon;

    /**
     * Holds the view found under R.id.tvNumberOne; the other digit texts are checked by bind but
     * not exposed here, so a caller needing them must find them through the root.
     */
    @NonNull
    public final TextView numberOne;


    public LockKeypadBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView delete,
                              @NonNull ImageView returnIcon, @NonNull TextView numberOne) {
        this.rootView = rootView;
        this.delete = delete;
        this.returnIcon = returnIcon;
        this.numberOne = numberOne;
    }

    /**
     * Returns the ConstraintLayout type rather than View, so callers can use constraint methods on
     * the root without casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LockKeypadBinding bind(@NonNull View rootView) {
        // One guideline variable is reused for all three guideline lookups because only their
        // presence matters; each result is overwritten by the next.
        int id = R.id.glCenter;
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
        if (guideline != null) {
            id = R.id.glCenterBottom;
            guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline != null) {
                id = R.id.glCenterTop;
                guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                if (guideline != null) {
                    // ivDelete and ivReturn are the first children kept; each lookup below runs
                    // only if every earlier one succeeded.
                    id = R.id.ivDelete;
                    ImageView ivDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (ivDelete != null) {
                        id = R.id.ivReturn;
                        ImageView ivReturn = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (ivReturn != null) {
                            // The digit texts are checked in alphabetical order of their IDs, not
                            // numeric order, so with several missing the reported one is the
                            // alphabetically first, e.g. tvNumberFive before tvNumberFour if both
                            // are absent.
                            id = R.id.tvNumberEight;
                            TextView tvNumberEight = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvNumberEight != null) {
                                id = R.id.tvNumberFive;
                                TextView tvNumberFive = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvNumberFive != null) {
                                    id = R.id.tvNumberFour;
                                    TextView tvNumberFour = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvNumberFour != null) {
                                        id = R.id.tvNumberNine;
                                        TextView tvNumberNine = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tvNumberNine != null) {
                                            id = R.id.tvNumberOne;
                                            TextView tvNumberOne = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (tvNumberOne != null) {
                                                id = R.id.tvNumberSeven;
                                                TextView tvNumberSeven = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (tvNumberSeven != null) {
                                                    id = R.id.tvNumberSix;
                                                    TextView tvNumberSix = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (tvNumberSix != null) {
                                                        id = R.id.tvNumberThree;
                                                        TextView tvNumberThree = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (tvNumberThree != null) {
                                                            id = R.id.tvNumberTwo;
                                                            TextView tvNumberTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (tvNumberTwo != null) {
                                                                id = R.id.tvNumberZero;
                                                                TextView tvNumberZero = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (tvNumberZero != null) {
                                                                    // The cast throws ClassCastException if the given
                                                                    // root is not a ConstraintLayout, even after every
                                                                    // child check has passed.
                                                                    return new LockKeypadBinding((ConstraintLayout) rootView, ivDelete, ivReturn, tvNumberOne);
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
        // Reached when any lookup returns null; id holds that lookup's ID, so a missing
        // tvNumberZero after all others were found yields its resource name in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
