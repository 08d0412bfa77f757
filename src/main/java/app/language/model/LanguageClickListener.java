/*
 * Callers receive the id field, not the ordinal, and look the language up by it.
 */
package app.language.model;

/**
 * Told which language row was tapped, by the language's id.
 */
public interface LanguageClickListener {
    void onLanguageClick(int languageId);
}
