package app.language.image;

import ag.k_2;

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
import app.language.model.Language;
import app.language.model.LanguageClickListener;

import com.bgstudio.applock.evnemex.R;
import com.bumptech.glide.l_2;
import com.bumptech.glide.m_2;

import java.util.ArrayList;
import java.util.List;

import o7.g_2;

/**
 * Lists languages with a circular flag and a name; the row whose language id equals
 * selectedPosition shows as selected.
 */
public final class LanguageAdapter extends RecyclerView.Adapter {

    public final Context context;

    public final List<Language> languages;

    public final LanguageClickListener clickItemLanguage;

    /**
     * Compared with Language.id, not with the adapter position.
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
        k_2.f(holder, "holder");

        Language language = languages.get(position);
        k_2.f(language, "language");
        m_2 requestManager = com.bumptech.glide.b_2.e(context);

        // Requests a Bitmap rather than a Drawable, because RoundedBitmapTarget needs the raw
        // pixels to redraw them.
        l_2 bitmapRequest = new l_2<>(requestManager.b, requestManager, Bitmap.class, requestManager.c).B(m_2.m);
        // Lazily build and lock the shared request options
        if (g_2.C == null) {
            g_2 sharedOptions = new g_2().e();
            // Guards against locking options that are already locked; once locked they cannot be
            // changed, so they can be shared by every bind.
            if (sharedOptions.v && !sharedOptions.x) {
                throw new IllegalStateException("You cannot auto lock an already locked options object, try clone() first");
            }
            sharedOptions.x = true;
            sharedOptions.v = true;
            g_2.C = sharedOptions;
        }
        // Loads from the drawable resource id; a new target per bind redraws the flag even when
        // the holder is reused.
        l_2 request = bitmapRequest.C(bitmapRequest.I(language.flagResId)).B(g_2.C);
        request.G(
                new RoundedBitmapTarget(
                        this,
                        ((LanguageViewHolder) holder).binding,
                        ((LanguageViewHolder) holder).binding.flag
                ),
                request
        );

        ItemLanguageBinding binding = ((LanguageViewHolder) holder).binding;
        binding.name.setText(context.getString(language.nameResId));
        // Selection state comes from the adapter field, so changing selectedPosition needs a
        // rebind to show.
        binding.name.setSelected(language.id == selectedPosition);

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
        k_2.f(parent, "parent");

        // Inflated with attachToRoot false, since RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language_setting2, parent, false);
        // Records which id was looked up last so the exception names the view that was not found.
        int missingId = R.id.ivFlag;
        ImageView flag = (ImageView) w2.b_2.a(R.id.ivFlag, view);
        if (flag != null) {
            missingId = R.id.tvNameLanguage;
            TextView name = (TextView) w2.b_2.a(R.id.tvNameLanguage, view);
            if (name != null) {
                ConstraintLayout root = (ConstraintLayout) view;
                ItemLanguageBinding binding = new ItemLanguageBinding(root, flag, name);
                return new LanguageViewHolder(binding);
            }
        }
        // Reached only when the layout lacks the flag or name view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
