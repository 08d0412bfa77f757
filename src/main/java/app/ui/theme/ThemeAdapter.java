/*
 * Shows Theme items in a RecyclerView list whose updates are diffed by ThemeDiffCallback.
 * onCreateViewHolder inflates item_theme, checks its child views and wraps them in a
 * ThemeItemBinding held by a ThemeViewHolder. onBindViewHolder loads each thumbnail with Glide,
 * marks the used theme and hands the row's click to ActionClickListener2 along with the one shared
 * itemListener. That listener turns a click into a Pair of the theme and a Boolean set on
 * viewModel.selectedThemeItem; the Boolean depends on filterMode and on the themes of the first
 * category.
 */
package app.ui.theme;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import binding.ThemeItemBinding;
import app.click.ActionClickListener2;

import com.airbnb.lottie.LottieAnimationView;
import com.valledex.applock.data.model.CategoryTheme;
import com.valledex.applock.data.model.Theme;
import com.valledex.applock.ui.component.theme.adapter.CustomImageViewTheme;
import com.bgstudio.applock.evnemex.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import java.io.File;
import java.util.Collection;
import java.util.List;

import androidx.lifecycle.MutableLiveData;
import androidx.viewbinding.ViewBindings;

import theme.CategoryListMissingAction;
import theme.CategoryNotFoundAction;
import ui.theme.ThemeViewModel;

public final class ThemeAdapter extends ListAdapter {
    /**
     * Used for Glide.with at bind time; it is checked for null only there, not in the constructor.
     */
    public final Context context;
    /**
     * When true, a click compares the theme with the first category before choosing the Boolean;
     * when false, the Boolean is always FALSE.
     */
    public final boolean filterMode;
    /**
     * A single instance built in the constructor and given to every row on bind.
     */
    public final ThemeClickListener itemListener;
    public final ThemeViewModel viewModel;

    public ThemeAdapter(ThemeViewModel viewModel, Context context, boolean filterMode) {
        super(new ThemeDiffCallback());
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
        this.context = context;
        this.filterMode = filterMode;
        this.itemListener = new ThemeClickListener() {
            @Override
            public final void onThemeClick(Theme theme) {
                Intrinsics.checkNotNullParameter(theme, "item");
                ThemeViewModel viewModel = ThemeAdapter.this.viewModel;
                MutableLiveData selectedThemeItem = viewModel.selectedThemeItem;

                if (ThemeAdapter.this.filterMode) {
                    // The LiveData value may still be null, which leads to
                    // CategoryListMissingAction instead of setting selectedThemeItem.
                    List<CategoryTheme> categories = viewModel.categories.getValue();
                    if (categories != null) {
                        // Only the first category is searched; an empty list gives null and leads
                        // to CategoryNotFoundAction.
                        CategoryTheme category = CollectionsKt.firstOrNull(categories);
                        if (category != null) {
                            // Looks for a theme in the first category whose file name matches the clicked one
                            Iterable<Theme> data = (Iterable<Theme>) category.getData();
                            boolean isUsed = false;
                            // An empty collection skips the loop and leaves isUsed false; an
                            // Iterable that is not a Collection is always iterated.
                            if (!(data instanceof Collection) || !((Collection) data).isEmpty()) {
                                for (Theme it : data) {
                                    String name = new File(it.getBackground_url()).getName();
                                    Intrinsics.checkNotNullExpressionValue(name, "File(it.background_url).name");
                                    // The base name is the file name with its last extension
                                    // dropped; for example "themes/ocean.jpg" gives "ocean.jpg"
                                    // and then "ocean".
                                    String baseName = StringsKt.substringBeforeLast(StringsKt.substringAfterLast(name, "/", name), ".", name);
                                    // The clicked theme's name is recomputed on each pass; it
                                    // gives the same result every time.
                                    String itemName = new File(theme.getBackground_url()).getName();
                                    Intrinsics.checkNotNullExpressionValue(itemName, "File(item.background_url).name");
                                    // Only base names are compared, so "ocean.png" matches
                                    // "ocean.jpg".
                                    if (Intrinsics.areEqual(baseName, StringsKt.substringBeforeLast(StringsKt.substringAfterLast(itemName, "/", itemName), ".", itemName))) {
                                        isUsed = true;
                                        break;
                                    }
                                }
                            }
                            // A match sets FALSE, and no match sets TRUE, as the second element of
                            // the Pair.
                            if (isUsed) {
                                selectedThemeItem.setValue(new Pair<>(theme, Boolean.FALSE));
                            } else {
                                selectedThemeItem.setValue(new Pair<>(theme, Boolean.TRUE));
                            }
                            Unit unit = Unit.INSTANCE;
                        } else {
                            // No value is set on selectedThemeItem here; the view model and theme
                            // go to CategoryNotFoundAction.
                            new CategoryNotFoundAction(viewModel, theme);
                        }
                    } else {
                        new CategoryListMissingAction(viewModel, theme);
                    }
                } else {
                    // Outside filter mode, every click sets FALSE without looking at categories.
                    selectedThemeItem.setValue(new Pair<>(theme, Boolean.FALSE));
                }
            }
        };
    }


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only returns ThemeViewHolder.
        ThemeViewHolder holder = (ThemeViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        Theme theme = (Theme) item;
        ThemeClickListener recyclerItemListener = this.itemListener;
        Intrinsics.checkNotNullParameter(recyclerItemListener, "recyclerItemListener");
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        ThemeItemBinding themeItemBinding = holder.binding;
        ConstraintLayout constraintLayout = themeItemBinding.clItemTheme;
        // The selected state follows isUsed on every bind, so a recycled row does not keep the
        // previous item's state.
        constraintLayout.setSelected(theme.isUsed());
        String thumbUrl = theme.getThumb_url();
        Object model;
        int drawableResource;
        // A Java switch on a String throws NullPointerException when thumb_url is null; "0" to "4"
        // map to bundled drawables, for example "3" to background_theme_default_3.
        switch (thumbUrl) {
            case "0":
                drawableResource = R.drawable.background_theme_default_0;
                break;
            case "1":
                drawableResource = R.drawable.background_theme_default_1;
                break;
            case "2":
                drawableResource = R.drawable.background_theme_default_2;
                break;
            case "3":
                drawableResource = R.drawable.background_theme_default_3;
                break;
            case "4":
                drawableResource = R.drawable.background_theme_default_4;
                break;
            default:
                // -1 marks any other value, whose string is then loaded directly.
                drawableResource = -1;
        }
        // The model is either an Integer resource id or the thumb_url String; Glide's load accepts
        // both.
        model = drawableResource != -1 ? drawableResource : theme.getThumb_url();
        RequestManager requestManager = Glide.with(context);
        // RoundedCorners takes its radius, 20, in pixels.
        RequestBuilder<Drawable> listener = requestManager.load(model)
                .transform(new RoundedCorners(20))
                .listener(new ThemeImageListener(holder));
        CustomImageViewTheme customImageViewTheme = themeItemBinding.ivBackground;
        listener.into(customImageViewTheme);
        TextView textView = themeItemBinding.tvSelect;
        // The label shows only on the used theme.
        if (theme.isUsed()) {
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvSelect");
            textView.setVisibility(View.VISIBLE);
        } else {
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvSelect");
            textView.setVisibility(View.GONE);
        }
        // The theme and the shared itemListener are handed to ActionClickListener2 along with 14.
        ActionClickListener2 listener3 = new ActionClickListener2(14, theme, recyclerItemListener);
        themeItemBinding.root.setOnClickListener(listener3);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_theme, viewGroup, false);
        // missingId tracks the view being checked, so the exception names the first one that was
        // not found.
        int missingId = R.id.clItemTheme;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.clItemTheme);
        if (constraintLayout != null) {
            missingId = R.id.cvIconApp;
            CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, R.id.cvIconApp);
            if (cardView != null) {
                missingId = R.id.glBot;
                Guideline guideline = (Guideline) ViewBindings.findChildViewById(inflate, R.id.glBot);
                if (guideline != null) {
                    missingId = R.id.ivBackground;
                    CustomImageViewTheme bgiv = (CustomImageViewTheme) ViewBindings.findChildViewById(inflate, R.id.ivBackground);
                    if (bgiv != null) {
                        missingId = R.id.laLoadTheme;
                        LottieAnimationView lav = (LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.laLoadTheme);
                        if (lav != null) {
                            missingId = R.id.tvNumber;
                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvNumber);
                            if (textView != null) {
                                missingId = R.id.tvSelect;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvSelect);
                                if (textView2 != null) {
                                    // cvIconApp, glBot and tvNumber are only required to exist;
                                    // the binding keeps the root, clItemTheme, ivBackground,
                                    // laLoadTheme and tvSelect.
                                    ThemeItemBinding themeItemBinding = new ThemeItemBinding((ConstraintLayout) inflate, constraintLayout, bgiv, lav, textView2);
                                    return new ThemeViewHolder(themeItemBinding);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; for example, a missing laLoadTheme makes the
        // message end with that id's resource name.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
