/*
 * Inflates an intro layout, checks that its image and text views exist and returns the root. It
 * keeps no binding and sets no content from code.
 */
package app.intro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import com.bgstudio.applock.evnemex.R;

import kotlin.jvm.internal.Intrinsics;

public final class FirstIntroStaticFragment extends Fragment {
    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_first_intro, viewGroup, false);
        // i tracks the id being checked, so the exception names the view that was missing. For
        // example, if imgIntro exists and tvMessage doesn't, it names tvMessage.
        int i = R.id.imgIntro;
        if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.imgIntro)) != null) {
            i = R.id.tvMessage;
            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tvMessage)) != null) {
                // The root must be a ConstraintLayout; any other root type throws
                // ClassCastException.
                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
                return constraintLayout;
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        // Only calls the parent, since no binding is stored.
        super.onDestroyView();
    }
}
