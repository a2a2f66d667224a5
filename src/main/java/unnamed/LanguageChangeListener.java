/*
 * Applies a picked locale through LocaleHelper and, on the first run only, opens GuideActivity
 * next. From settings nothing is started here, so the current screen stays in front.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.Locale;

import app.welvavel.hdvideo.downloader.guide.GuideActivity;

import ralveza.training.localize.helper.core.LocaleHelper;

/**
 * The app's answer to a language pick (SetupLanguage): the locale is applied; on the first run the
 * guide opens next (it goes on to MainActivity), while from settings the picker stays open until
 * its check or back button returns there.
 */
public final class LanguageChangeListener implements LocaleHelper.OnLocaleChangeListener {
    public final Context context;
    public final boolean isFromSettings;

    public LanguageChangeListener(Context context, boolean isFromSettings) {
        this.context = context;
        this.isFromSettings = isFromSettings;
    }

    @Override
    public void onLocaleChange(Activity activity, Locale locale) {
        // The locale is set first, before any new activity is started.
        LocaleHelper.getInstance().setLocale(activity, locale);
        // isFromSettings false marks the first run, the only case in which the guide follows the
        // pick.
        if (!isFromSettings) {
            activity.startActivity(new Intent(activity, GuideActivity.class));
        }
    }
}
