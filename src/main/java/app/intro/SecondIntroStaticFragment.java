/*
 * Inflates an intro layout, checks that the image and text views are present and returns the root.
 * It stores no binding and loads nothing from code.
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

public final class SecondIntroStaticFragment extends Fragment {
    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_second_intro, viewGroup, false);
        // i is updated before each lookup, so the exception names the view that was missing. For
        // example, it names tvMessage when only imgIntro is found.
        int i = R.id.imgIntro;
        if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.imgIntro)) != null) {
            i = R.id.tvMessage;
            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tvMessage)) != null) {
                // The cast throws ClassCastException if the root isn't a ConstraintLayout.
                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
                return constraintLayout;
            }
        }
        // Only reached when a lookup returned null.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
