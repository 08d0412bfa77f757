/*
 * Intro page whose layout must contain a guideline, a background image, an image and a text view,
 * checked in that order. Only the root and imgIntro are kept in a SecondIntroBinding. Once the
 * view exists, onViewCreated loads a drawable into that image with Glide, so it depends on
 * onCreateView having set the binding.
 */
package app.intro;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import com.bgstudio.applock.evnemex.R;

import app.binding.SecondIntroBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SecondIntroFragment extends Fragment {
    public SecondIntroBinding binding;

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_second_intro_2, viewGroup, false);
        // i is advanced before each lookup, so the exception names the first missing view. If
        // guiLine and imgBgIntro exist but imgIntro doesn't, i is imgIntro's id.
        int i = R.id.guiLine;
        if (((Guideline) ViewBindings.findChildViewById(inflate, R.id.guiLine)) != null) {
            i = R.id.imgBgIntro;
            // The guideline and background image are required, but the binding doesn't keep them.
            if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.imgBgIntro)) != null) {
                i = R.id.imgIntro;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imgIntro);
                if (imageView != null) {
                    i = R.id.tvMessage;
                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tvMessage)) != null) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                        this.binding = new SecondIntroBinding(constraintLayout, imageView);
                        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
                        return constraintLayout;
                    }
                }
            }
        }
        // Reached only when one of the four checks failed.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Glide.with(this) binds the load to this fragment's lifecycle.
        com.bumptech.glide.RequestBuilder<Drawable> m = com.bumptech.glide.Glide.with(this).load(R.drawable.ic_second_intro2);
        SecondIntroBinding secondIntroBinding = this.binding;
        // Throws if binding is null, as it is before onCreateView sets it.
        Intrinsics.checkNotNull(secondIntroBinding);
        m.into(secondIntroBinding.image);
    }
}
