/*
 * Holds the language list and the selected language id. The id is set once, in the constructor.
 */
package language;

import androidx.lifecycle.ViewModel;

import app.language.Language;
import app.util.AppPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

/**
 * The language list and the row the user has picked. The pick starts at the language the app is
 * shown in: the saved one, else the device's when it is in the list, else the first.
 */
public final class LanguageViewModel extends ViewModel {
    public int selectedLanguage;

    public LanguageViewModel() {
        int defaultId = 0;
        for (Language language : Language.values()) {
            // The first Language whose code equals the device language supplies the default id.
            // With no match, the default stays 0.
            if (language.code.equals(Locale.getDefault().getLanguage())) {
                defaultId = language.id;
                break;
            }
        }
        selectedLanguage = AppPreferences.getInt(defaultId, "current_language_key");
    }

    public ArrayList<Language> getLanguages() {
        // A new list is built on every call, so one caller can change it without affecting
        // another.
        return new ArrayList<>(Arrays.asList(Language.values()));
    }

    public int getSelectedLanguage() {
        return selectedLanguage;
    }
}
