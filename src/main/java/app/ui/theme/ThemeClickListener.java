/*
 * One-method callback for a chosen Theme, implemented inside ThemeAdapter.
 */
package app.ui.theme;

import com.valledex.applock.data.model.Theme;

public interface ThemeClickListener {
    void onThemeClick(Theme theme);
}
