/*
 * Shows the language list as rows, each with a flag image and a name, for a RecyclerView.
 * onCreateViewHolder inflates the row layout, finds the flag and name views, and wraps them in a
 * binding held by the view holder. onBindViewHolder has Glide decode the language's flag resource
 * and hands the bitmap to a RoundedBitmapTarget, which draws it into that binding's flag view. It
 * then sets the name text, marks the row selected and attaches a click listener.
 */
package app.language.image;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemLanguageBinding;
import app.click.MultiClickListener;
import app.language.Language;
import app.language.model.LanguageClickListener;

import com.bgstudio.applock.evnemex.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import androidx.viewbinding.ViewBindings;

public final class LanguageAdapter extends RecyclerView.Adapter {

    /**
     * Used both as the Glide request context and to resolve the name string resources.
     */
    public final Context context;

    /**
     * The list reference given to the constructor is stored as is; getItemCount reports its size
     * and binding indexes into it.
     */
    public final List<Language> languages;

    public final LanguageClickListener clickItemLanguage;

    /**
     * Compared with each Language.id, not with the row index, so it holds an id.
     */
    public int selectedPosition;

    public LanguageAdapter(
            Context context,
            ArrayList<Language> languages,
            LanguageClickListener clickItemLanguage,
            int selectedPosition
    ) {
        super();
        this.context = context;
        this.languages = languages;
        this.clickItemLanguage = clickItemLanguage;
        this.selectedPosition = selectedPosition;
    }

    public final class LanguageViewHolder extends RecyclerView.ViewHolder {

        public static final int defaultViewType = 0;

        public final ItemLanguageBinding binding;

        public LanguageViewHolder(ItemLanguageBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    @Override
    public int getItemCount() {
        return languages.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        // Position comes from RecyclerView and must be below languages.size().
        Language language = languages.get(position);
        Intrinsics.checkNotNullParameter(language, "language");

        RequestBuilder<Bitmap> bitmapRequest = Glide.with(context).asBitmap();
        // The shared, locked centre-crop options
        RequestOptions sharedOptions = RequestOptions.centerCropTransform();
        // The centre-crop is applied to the decoded bitmap before RoundedBitmapTarget adds its
        // margin and circular clip.
        RequestBuilder<Bitmap> request = bitmapRequest.load(language.flagResId).apply(sharedOptions);
        request.into(
                new RoundedBitmapTarget(
                        this,
                        ((LanguageViewHolder) holder).binding,
                        ((LanguageViewHolder) holder).binding.flag
                )
        );

        ItemLanguageBinding binding = ((LanguageViewHolder) holder).binding;
        binding.name.setText(context.getString(language.nameResId));
        // Set on every bind, so a recycled row loses a stale selection; with selectedPosition 3,
        // only the row whose language id is 3 is selected.
        binding.name.setSelected(language.id == selectedPosition);

        // The listener gets the adapter, this row's language and its binding, so it can reach the
        // adapter state and the row views.
        binding.name.setOnClickListener(
                new MultiClickListener(
                        2,
                        this,
                        language,
                        binding
                )
        );
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup parent,
            int viewType
    ) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language_setting2, parent, false);
        // Tracks which id to name in the exception: the flag id until the flag view is found, then
        // the name id.
        int missingId = R.id.ivFlag;
        ImageView flag = (ImageView) ViewBindings.findChildViewById(view, R.id.ivFlag);
        if (flag != null) {
            missingId = R.id.tvNameLanguage;
            TextView name = (TextView) ViewBindings.findChildViewById(view, R.id.tvNameLanguage);
            if (name != null) {
                // The layout's root must be a ConstraintLayout, or this cast throws.
                ConstraintLayout root = (ConstraintLayout) view;
                ItemLanguageBinding binding = new ItemLanguageBinding(root, flag, name);
                return new LanguageViewHolder(binding);
            }
        }
        // Reached only when one of the two lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
