/*
 * Shows intruder photo files in a RecyclerView list and compares new lists on a background thread.
 * Each row's views are looked up by hand. Glide loads the image from the file path, and the row
 * shows the file's last-modified date and time in the language saved in app preferences. A click
 * on a row goes through a shared listener that writes the file into the view model's clickedFile,
 * so the screen reacts by observing that value rather than the adapter.
 */
package app.intruder;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.ListAdapter;
import androidx.viewbinding.ViewBindings;

import app.binding.ItemIntruderBinding;
import app.click.ActionClickListener;
import app.util.AppPreferences;
import app.language.Language;

import com.bgstudio.applock.evnemex.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.Executors;

import kotlin.jvm.internal.Intrinsics;

public final class IntruderAdapter extends ListAdapter<File, IntruderViewHolder> {
    public final IntruderSelfieViewModel intruderViewModel;
    public final Context context;
    public final IntruderItemListener itemListener;

    /**
     * Each call makes its own single-thread executor, so each adapter compares lists on its own
     * background thread. IntruderDiffCallback decides which files match.
     */
    private static AsyncDifferConfig<File> createConfig() {
        AsyncDifferConfig.Builder<File> builder = new AsyncDifferConfig.Builder<File>(new IntruderDiffCallback());
        builder.setBackgroundThreadExecutor(Executors.newSingleThreadExecutor());
        return builder.build();
    }

    public IntruderAdapter(IntruderSelfieViewModel intruderViewModel, Context context) {
        super(createConfig());
        Intrinsics.checkNotNullParameter(intruderViewModel, "intruderViewModel");
        Intrinsics.checkNotNullParameter(context, "context");
        this.intruderViewModel = intruderViewModel;
        this.context = context;
        final IntruderAdapter intruderAdapter = this;
        // Every row shares this one listener. It only pushes the clicked file into the view model,
        // and the file reaches the screen through observers of clickedFile.
        this.itemListener = new IntruderItemListener() {
            @Override
            public void onItemClick(File file) {
                IntruderSelfieViewModel intruderSelfieViewModel = intruderAdapter.intruderViewModel;
                intruderSelfieViewModel.clickedFile.setValue(file);
            }

        };
    }

    @Override
    public final IntruderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_intruder, parent, false);
        CardView cardView = (CardView) view;
        // missingId moves forward before each lookup, so if a child is absent the exception below
        // names the first view not found. ivLogoApp and tvShareBottom must exist but are not kept
        // in the binding.
        int missingId = R.id.ivImage;
        ImageView ivImage = (ImageView) ViewBindings.findChildViewById(view, R.id.ivImage);
        if (ivImage != null) {
            missingId = R.id.ivLogoApp;
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.ivLogoApp) != null) {
                missingId = R.id.tvDate;
                TextView tvDate = (TextView) ViewBindings.findChildViewById(view, R.id.tvDate);
                if (tvDate != null) {
                    missingId = R.id.tvShareBottom;
                    if ((TextView) ViewBindings.findChildViewById(view, R.id.tvShareBottom) != null) {
                        missingId = R.id.tvTime;
                        TextView tvTime = (TextView) ViewBindings.findChildViewById(view, R.id.tvTime);
                        if (tvTime != null) {
                            ItemIntruderBinding itemIntruderBinding = new ItemIntruderBinding(cardView, ivImage, tvDate, tvTime);
                            return new IntruderViewHolder(itemIntruderBinding, this.context);
                        }
                    }
                }
            }
        }

        // This is reached only when a lookup returned null. getResourceName turns the id into its
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw (new NullPointerException("Missing required view with ID: ".concat(resourceName)));
    }

    @Override
    public final void onBindViewHolder(IntruderViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object item = this.getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        File file = (File) item;
        IntruderItemListener recyclerFileItemListener = this.itemListener;
        Intrinsics.checkNotNullParameter(recyclerFileItemListener, "recyclerFileItemListener");
        // Glide loads from the absolute path, shows the placeholder until the image arrives and
        // center-crops it into ivImage.
        RequestBuilder requestBuilder = (RequestBuilder) ((RequestBuilder) Glide.with(holder.context).load(file.getAbsolutePath())
                .placeholder(R.drawable.ic_default_place_holder)).centerCrop();
        ItemIntruderBinding binding = holder.binding;
        requestBuilder.into(binding.ivImage);

        SharedPreferences sharedPreferences = AppPreferences.sharedPreferences;
        if (sharedPreferences == null) {
            // This call always throws when the preferences were never set up; the throw after it
            // only marks the branch as ending.
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }
        // The stored int indexes Language.values() and defaults to the first entry. That entry's
        // code builds the Locale used for both strings below.
        int currentLanguageIndex = sharedPreferences.getInt("current_language_key", 0);

        String date = new SimpleDateFormat("yyyy-MM-dd", new Locale(Language.values()[currentLanguageIndex].code))
                .format(new Date(file.lastModified()));
        binding.tvDate.setText(date);

        // hh is the 12-hour clock and aa the AM/PM marker, so a file modified at 14:05 reads as
        // 02.05 PM with an English locale.
        String time = new SimpleDateFormat("hh.mm aa", new Locale(Language.values()[currentLanguageIndex].code))
                .format(new Date(file.lastModified()));
        binding.tvTime.setText(time);

        // A new listener is set on every bind and replaces the previous one, so a recycled row
        // reports its current file.
        ActionClickListener clickListener = new ActionClickListener(6, recyclerFileItemListener, file);
        binding.root.setOnClickListener(clickListener);
    }

}
