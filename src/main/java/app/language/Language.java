package app.language;

/**
 * The languages the app can be shown in. id is the index stored under "current_language_key" and
 * code the locale's language code.
 */
public enum Language {
    ENGLISH(0, "en"),
    SPANISH(1, "es"),
    FRENCH(2, "fr"),
    GERMAN(3, "de"),
    PORTUGUESE(4, "pt"),
    HINDI(5, "hi"),
    INDONESIAN(6, "in"),
    VIETNAMESE(7, "vi"),
    RUSSIAN(8, "ru"),
    ARABIC(9, "ar");

    public final int id;

    public final String code;

    Language(int id, String code) {
        this.id = id;
        this.code = code;
    }
}
