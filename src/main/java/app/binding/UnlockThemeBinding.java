/*
 * Inflates dialog_unlock_theme and holds its root LinearLayout with the premium and watch-ad text
 * views, which findChildViewById looks up among the root's descendants.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bgstudio.applock.evnemex.R;

/**
 * Binding for dialog_unlock_theme, the offer to unlock a theme: premium or a rewarded ad.
 */
public final class UnlockThemeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView tvPremium;

    @NonNull
    public final TextView tvWatchAd;

    public UnlockThemeBinding(@NonNull LinearLayout root, @NonNull TextView tvPremium, @NonNull TextView tvWatchAd) {
        this.root = root;
        this.tvPremium = tvPremium;
        this.tvWatchAd = tvWatchAd;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static UnlockThemeBinding inflate(@NonNull LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.dialog_unlock_theme, null, false);
        TextView tvPremium = ViewBindings.findChildViewById(view, R.id.tvPremium);
        TextView tvWatchAd = ViewBindings.findChildViewById(view, R.id.tvWatchAd);
        // Both lookups run before this check, so either view missing throws the same fixed
        // message, which names the layout but not the id.
        if (tvPremium == null || tvWatchAd == null) {
            throw new NullPointerException("Missing required view in dialog_unlock_theme");
        }
        // The cast requires the layout's root to be a LinearLayout; another root type throws
        // ClassCastException.
        return new UnlockThemeBinding((LinearLayout) view, tvPremium, tvWatchAd);
    }
}
