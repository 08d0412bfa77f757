/*
 * Intro page that inflates its layout and checks that the image and text views exist. It keeps the
 * root and image in an ImageOnlyBinding and, once the view exists, loads a drawable into the image
 * with Glide. The binding is set in onCreateView and cleared in onDestroyView, so onViewCreated
 * must run between them.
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
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import com.bgstudio.applock.evnemex.R;

import app.binding.ImageOnlyBinding;

import kotlin.jvm.internal.Intrinsics;

public final class FirstIntroFragment extends Fragment {
    public ImageOnlyBinding binding;

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_first_intro_2, viewGroup, false);
        // i holds the id under check so the exception below names the first missing view. For
        // example, if imgIntro is found but tvMessage is not, i is tvMessage's id.
        int i = R.id.imgIntro;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imgIntro);
        if (imageView != null) {
            i = R.id.tvMessage;
            // The text view is only checked for presence; the binding does not keep it.
            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tvMessage)) != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                this.binding = new ImageOnlyBinding(constraintLayout, imageView);
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
                return constraintLayout;
            }
        }
        // Reached only when a required view is missing.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared so the fragment doesn't hold the destroyed views; the null check in
        // onViewCreated would throw after this.
        this.binding = null;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Glide.with(this) ties the load to this fragment's lifecycle.
        com.bumptech.glide.RequestBuilder<Drawable> m = com.bumptech.glide.Glide.with(this).load(R.drawable.ic_first_intro1);
        ImageOnlyBinding imageOnlyBinding = this.binding;
        Intrinsics.checkNotNull(imageOnlyBinding);
        m.into(imageOnlyBinding.image);
    }
}
