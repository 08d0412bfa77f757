/*
 * Carries the view model and the tapped theme as two public final fields. The class has no methods
 * of its own and acts on neither.
 */
package theme;

import com.valledex.applock.data.model.Theme;

import ui.theme.ThemeViewModel;

/**
 * A tapped theme for which the theme list has no first category: nothing is published.
 */
public final class CategoryNotFoundAction {
    public final ThemeViewModel viewModel;
    public final Theme theme;

    public CategoryNotFoundAction(ThemeViewModel viewModel, Theme theme) {
        this.viewModel = viewModel;
        this.theme = theme;
    }
}
