/*
 * Exposes the feedback input, rating bar, feedback background text, maybe-later text and submit
 * text of the fragment_rate_bottom_sheet layout. inflate inflates it without a parent, requires
 * ten children in a fixed order, keeps five of them with the root, and throws naming the first
 * missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valledex.applock.ui.component.customview.ratingbar.ScaleRatingBar;
import com.bgstudio.applock.evnemex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RateSheetBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final EditText feedBack;

    /**
     * The lookup in inflate casts to ScaleRatingBar, so a ratingbar view of another type fails
     * with ClassCastException.
     */
    @NonNull
    public final ScaleRatingBar ratingBar;

    /**
     * Holds the view found under R.id.tvBgFeedBack; it is a TextView distinct from the EditText
     * held in feedBack.
     */
    @NonNull
    public final TextView feedBackView;

    @NonNull
    public final TextView maybeLater;


    @NonNull
    public final TextView submit;

    public RateSheetBinding(@NonNull ConstraintLayout rootView, @NonNull EditText feedBack,
                             @NonNull ScaleRatingBar ratingBar, @NonNull TextView feedBackView,
                             @NonNull TextView maybeLater, @NonNull TextView submit) {
        this.rootView = rootView;
        this.feedBack = feedBack;
        this.ratingBar = ratingBar;
        this.feedBackView = feedBackView;
        this.maybeLater = maybeLater;
        this.submit = submit;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RateSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root detached, so its layout_ attributes are not applied and
        // the caller must attach it.
        View root = inflater.inflate(R.layout.fragment_rate_bottom_sheet, null, false);
        int id = R.id.edtFeedBack;
        EditText edt = (EditText) ViewBindings.findChildViewById(root, id);
        if (edt != null) {
            // ivIconConfirm, tvBgIcon, tvLayout, tvMessageRate and tvTitleRate are checked only
            // for presence; inflate fails without them but keeps none of them.
            id = R.id.ivIconConfirm;
            ImageView ivIconConfirm = (ImageView) ViewBindings.findChildViewById(root, id);
            if (ivIconConfirm != null) {
                id = R.id.ratingbar;
                ScaleRatingBar ratingbar = (ScaleRatingBar) ViewBindings.findChildViewById(root, id);
                if (ratingbar != null) {
                    id = R.id.tvBgFeedBack;
                    TextView tvBgFeedBack = (TextView) ViewBindings.findChildViewById(root, id);
                    if (tvBgFeedBack != null) {
                        id = R.id.tvBgIcon;
                        TextView tvBgIcon = (TextView) ViewBindings.findChildViewById(root, id);
                        if (tvBgIcon != null) {
                            id = R.id.tvLayout;
                            TextView tvLayout = (TextView) ViewBindings.findChildViewById(root, id);
                            if (tvLayout != null) {
                                id = R.id.tvMaybeLater;
                                TextView tvMaybeLater = (TextView) ViewBindings.findChildViewById(root, id);
                                if (tvMaybeLater != null) {
                                    id = R.id.tvMessageRate;
                                    TextView tvMessageRate = (TextView) ViewBindings.findChildViewById(root, id);
                                    if (tvMessageRate != null) {
                                        id = R.id.tvSubmit;
                                        TextView tvSubmit = (TextView) ViewBindings.findChildViewById(root, id);
                                        if (tvSubmit != null) {
                                            id = R.id.tvTitleRate;
                                            TextView tvTitleRate = (TextView) ViewBindings.findChildViewById(root, id);
                                            if (tvTitleRate != null) {
                                                // The three trailing TextView arguments must follow
                                                // constructor order, background feedback, maybe
                                                // later, submit; they share a type, so a swap would
                                                // compile.
                                                return new RateSheetBinding((ConstraintLayout) root,
                                                        edt, ratingbar, tvBgFeedBack, tvMaybeLater, tvSubmit);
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
        // id names whichever lookup failed first; with all views present except tvTitleRate, the
        // exception names tvTitleRate after nine successful lookups.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
