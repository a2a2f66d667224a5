/*
 * A singleton that keeps the chosen locale as a language tag under one key in private preferences.
 * getLocale reads it on every call. setLocale writes it and changes the process default and the
 * application resources. onAttach derives a configured context from the stored value, and screens
 * pick up the choice when their context is wrapped through it.
 */
package ralveza.training.localize.helper.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.text.TextUtils;

import java.util.Locale;

/**
 * Keeps the language the user picked and applies it to contexts. The pick is stored as a language
 * tag in the library's own preferences; until one is stored the device language is used.
 */
public class LocaleHelper {
    private static final String PREFS_NAME = "locale_helper";
    private static final String KEY_LANGUAGE_TAG = "selected_language_tag";
    private static final LocaleHelper INSTANCE = new LocaleHelper();

    /**
     * Told once when a language is picked on LocaleHelperActivity.
     */
    public interface OnLocaleChangeListener {
        void onLocaleChange(Activity activity, Locale locale);
    }

    /**
     * Told once when the picker is left with its back button.
     */
    public interface OnBackPressListener {
        void backPress();
    }

    public static LocaleHelper getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs(Context context) {
        // Always uses the application context's preferences, so any context sees the same stored
        // choice.
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public Locale getLocale(Context context) {
        String tag = prefs(context).getString(KEY_LANGUAGE_TAG, null);
        // A missing or empty tag falls back to the current default, which setLocale also changes,
        // so after a pick the two agree.
        return TextUtils.isEmpty(tag) ? Locale.getDefault() : Locale.forLanguageTag(tag);
    }

    /**
     * Stores the locale, makes it the default and applies it to the application's resources, so
     * the contexts made from now on, and the screens attached through the delegate, use it.
     */
    @SuppressWarnings("deprecation")
    public Context setLocale(Context context, Locale locale) {
        // apply() writes to disk later, but the in-memory preferences already hold the tag, so the
        // getLocale call inside onAttach below sees it.
        prefs(context).edit().putString(KEY_LANGUAGE_TAG, locale.toLanguageTag()).apply();
        Locale.setDefault(locale);
        Context app = context.getApplicationContext();
        Configuration config = new Configuration(app.getResources().getConfiguration());
        config.setLocale(locale);
        // The layout direction follows the locale, for example right-to-left for Arabic.
        config.setLayoutDirection(locale);
        app.getResources().updateConfiguration(config, app.getResources().getDisplayMetrics());
        // Returns a new wrapped context; the context passed in keeps its old configuration.
        return onAttach(context);
    }

    /**
     * A context like the given one whose configuration carries the chosen locale.
     */
    public Context onAttach(Context context) {
        Locale locale = getLocale(context);
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(locale);
        config.setLayoutDirection(locale);
        // Builds a new context on every call; the given context is not changed.
        return context.createConfigurationContext(config);
    }

    /**
     * The chosen language's name in that language, e.g. "Deutsch", as the settings row shows it.
     */
    public String getCurrentDisplayLanguage(Context context) {
        Locale locale = getLocale(context);
        String name = locale.getDisplayLanguage(locale);
        // An empty display name is returned as it is, since the substring calls need at least one
        // character.
        if (name.isEmpty()) return name;
        // Capitalises using the locale's own rules; for example, "español" becomes "Español".
        return name.substring(0, 1).toUpperCase(locale) + name.substring(1);
    }

    public boolean isRTL(Locale locale) {
        // Compares only the language code against Locales.RTL, so region and script don't matter.
        return Locales.RTL.contains(locale.getLanguage());
    }
}
