/*
 * Holds a view model and a theme as public final fields. It has no methods, so it only carries the
 * pair and does nothing itself.
 */
package theme;

import com.valledex.applock.data.model.Theme;

import ui.theme.ThemeViewModel;

/**
 * A tapped theme tapped before the theme list has loaded: nothing is published.
 */
public final class CategoryListMissingAction {
    public final ThemeViewModel viewModel;
    public final Theme theme;

    public CategoryListMissingAction(ThemeViewModel viewModel, Theme theme) {
        this.viewModel = viewModel;
        this.theme = theme;
    }
}
