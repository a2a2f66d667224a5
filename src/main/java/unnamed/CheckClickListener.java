/*
 * Applies the language picked last in the picker through LocaleHelper, then closes the activity.
 * With nothing picked, the locale is left as it is and the screen still closes.
 */
package unnamed;

import android.view.View;

import java.util.Locale;

import ralveza.training.localize.helper.LocaleHelperActivity;
import ralveza.training.localize.helper.core.LocaleHelper;

/**
 * The picker's check button (setting mode): applies the language selected last and goes back.
 */
public final class CheckClickListener implements View.OnClickListener {
    public final LocaleHelperActivity activity;

    public CheckClickListener(LocaleHelperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.currentLanguageSelected != null) {
            // Locale.forLanguageTag reads the code as a BCP 47 tag, so a code such as "pt-BR"
            // gives language pt and region BR.
            LocaleHelper.getInstance().setLocale(activity,
                    Locale.forLanguageTag(activity.currentLanguageSelected.getLanguageCode()));
        }
        activity.finish();
    }
}
