/*
 * Builds the theme list once, in the constructor, and publishes it through categories. The bundled
 * JSON is always parsed first. If there is saved JSON, it is merged with the bundled list category
 * by category. Finally, every theme's used flag is recomputed from the applied background.
 * saveThemeCategories writes a list back under the key the constructor reads, so the next view
 * model merges that list again.
 */
package ui.theme;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;
import app.util.AppPreferences;

import com.bgstudio.applock.evnemex.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valledex.applock.data.model.CategoryTheme;
import com.valledex.applock.data.model.Theme;

import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

/**
 * The lock-screen themes by category, and the theme tapped (with whether it must be unlocked
 * first). The list is the saved one ("theme_categories") when there is one, else the bundled one
 * (res/raw/bundled_themes); the bundled themes are put back in front of their category, since the
 * saved list leaves them out. The applied theme ("theme_background") is the one marked used.
 */
public final class ThemeViewModel extends BaseViewModel {
    private static final Type CATEGORIES = new TypeToken<List<CategoryTheme>>() { }.getType();

    public final MutableLiveData<List<CategoryTheme>> categories = new MutableLiveData<>();

    public final MutableLiveData<Pair<Theme, Boolean>> selectedThemeItem = new MutableLiveData<>();

    public ThemeViewModel(Application application) {
        super(application);
        List<CategoryTheme> bundled = new Gson().fromJson(new InputStreamReader(
                application.getResources().openRawResource(R.raw.bundled_themes), StandardCharsets.UTF_8), CATEGORIES);
        String saved = AppPreferences.getString("theme_categories");
        List<CategoryTheme> list = saved == null ? bundled : new Gson().<List<CategoryTheme>>fromJson(saved, CATEGORIES);
        if (saved != null) {
            // A bundled category that the saved list lacks is appended whole. Otherwise, the
            // bundled themes missing from the saved category go in front of its saved themes. For
            // example, bundled x, y merged with saved y, z gives x, y, z. If saved category names
            // repeat, the last match is merged.
            for (CategoryTheme bundledCategory : bundled) {
                CategoryTheme category = null;
                for (CategoryTheme it : list) {
                    if (it.getCategory().equals(bundledCategory.getCategory())) {
                        category = it;
                    }
                }
                if (category == null) {
                    list.add(bundledCategory);
                    continue;
                }
                List<Theme> themes = new ArrayList<>();
                for (Theme theme : bundledCategory.getData()) {
                    if (!contains(category.getData(), theme)) {
                        themes.add(theme);
                    }
                }
                themes.addAll(category.getData());
                category.setData(themes);
            }
        }
        String applied = AppPreferences.getString("theme_background");
        for (CategoryTheme category : list) {
            for (Theme theme : category.getData()) {
                // Only an exact match on the background URL sets used. A null applied value clears
                // every flag, while a null background_url throws.
                theme.setUsed(theme.getBackground_url().equals(applied));
            }
        }
        // setValue must run on the main thread, so this view model has to be created there.
        categories.setValue(list);
    }

    /**
     * Themes are matched by background URL alone, so two themes with the same URL count as one.
     */
    private static boolean contains(List<Theme> themes, Theme theme) {
        for (Theme it : themes) {
            if (it.getBackground_url().equals(theme.getBackground_url())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Overwrites the saved list with the given one as JSON. The next ThemeViewModel puts the
     * bundled themes back in front of it.
     */
    public static void saveThemeCategories(Context context, List<CategoryTheme> list) {
        AppPreferences.putString("theme_categories", new Gson().toJson(list));
    }
}
