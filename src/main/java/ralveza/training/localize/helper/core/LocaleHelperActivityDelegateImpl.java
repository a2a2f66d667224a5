/*
 * One shared instance serves every activity: its attachBaseContext passes a non-null base to
 * LocaleHelper.onAttach and returns that result as the activity's base context.
 */
package ralveza.training.localize.helper.core;

import android.content.Context;

/**
 * What each activity of the app does in attachBaseContext to show itself in the chosen language.
 */
public class LocaleHelperActivityDelegateImpl {
    /**
     * Created when the class loads, so getInstance never returns null.
     */
    private static final LocaleHelperActivityDelegateImpl INSTANCE = new LocaleHelperActivityDelegateImpl();

    public static LocaleHelperActivityDelegateImpl getInstance() {
        return INSTANCE;
    }

    /**
     * The base context with the chosen locale applied; null for a null base.
     */
    public Context attachBaseContext(Context newBase) {
        if (newBase == null) return null;
        return LocaleHelper.getInstance().onAttach(newBase);
    }
}
