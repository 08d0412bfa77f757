/*
 * Each constant ties a stored index to the language code that LocaleHelper builds a Locale from,
 * plus flag and name resources for the list. The ids run 0 to 9 in declaration order, so id equals
 * ordinal here, but lookups go by id.
 */
package app.language;

import com.bgstudio.applock.evnemex.R;

/**
 * The languages the app can be shown in. id is the index stored under "current_language_key" and
 * code the locale's language code; the list shows each with its flag and its own name.
 */
public enum Language {
    ENGLISH(0, "en", R.drawable.ic_flag_en, R.string.language_english),
    SPANISH(1, "es", R.drawable.ic_flag_es, R.string.language_spanish),
    FRENCH(2, "fr", R.drawable.ic_flag_fr, R.string.language_french),
    GERMAN(3, "de", R.drawable.ic_flag_de, R.string.language_german),
    PORTUGUESE(4, "pt", R.drawable.ic_flag_pt, R.string.language_portuguese),
    HINDI(5, "hi", R.drawable.ic_flag_hi, R.string.language_hindi),
    /**
     * "in" is the older ISO code for Indonesian, which Java's Locale has long used to represent
     * it.
     */
    INDONESIAN(6, "in", R.drawable.ic_flag_in, R.string.language_indonesian),
    VIETNAMESE(7, "vi", R.drawable.ic_flag_vi, R.string.language_vietnamese),
    RUSSIAN(8, "ru", R.drawable.ic_flag_ru, R.string.language_russian),
    ARABIC(9, "ar", R.drawable.ic_flag_ar, R.string.language_arabic);

    /**
     * Must stay unique, because LocaleHelper takes the first constant whose id matches.
     */
    public final int id;

    public final String code;

    public final int flagResId;

    public final int nameResId;

    Language(int id, String code, int flagResId, int nameResId) {
        this.id = id;
        this.code = code;
        this.flagResId = flagResId;
        this.nameResId = nameResId;
    }
}
