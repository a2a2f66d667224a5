/*
 * Drives the localize helper's language picker on two paths. On the first run, one tap applies the
 * language and moves on to the guide. From settings, a tap only selects, and a check button that
 * appears after a delay applies the choice. firstRunPickGerman is public so that GuideTest can
 * start from the intent it returns. After each test Koin is stopped and the default locale is set
 * back to US.
 */
package app.welvavel.hdvideo.downloader.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import app.welvavel.hdvideo.downloader.AppStart;
import app.welvavel.hdvideo.downloader.R;
import app.welvavel.hdvideo.downloader.Shots;
import app.welvavel.hdvideo.downloader.guide.GuideActivity;
import app.welvavel.hdvideo.downloader.settings.SettingsActivity;
import app.welvavel.hdvideo.downloader.settings.SettingsTest;
import java.time.Duration;
import java.util.Locale;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import ralveza.training.localize.helper.LocaleHelperActivity;
import ralveza.training.localize.helper.core.LocaleHelper;

/** Choosing the app language on the first run and from settings. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LanguageTest {

    @After
    public void reset() {
        GlobalContext.INSTANCE.stopKoin();
        Locale.setDefault(Locale.US);
    }

    /** Taps the row at the given place of the picker's list (the list keeps SetupLanguage's order, English last). */
    static void tapRow(LocaleHelperActivity picker, int position) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so only
        // on-screen rows can be tapped.
        picker.binding.rcvLanguage.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** First run: the picker opens; tapping Deutsch sets the locale and the guide opens next. */
    public static Intent firstRunPickGerman() throws Exception {
        // With false, the first activity is the picker, as the cast requires.
        LocaleHelperActivity picker = (LocaleHelperActivity) AppStart.start(false).get();
        Shots.save(picker, "language");
        // On the first run, row 0 is Deutsch, as the locale check below confirms.
        tapRow(picker, 0);
        assertEquals("de", LocaleHelper.getInstance().getLocale(picker).getLanguage());
        assertTrue(picker.isFinishing());
        // The picker's started intent, taken off the queue, is the one that opens the guide.
        return shadowOf(picker).getNextStartedActivity();
    }

    @Test
    public void firstRunPickOpensGuide() throws Exception {
        assertEquals(GuideActivity.class.getName(), firstRunPickGerman().getComponent().getClassName());
    }

    @Test
    public void fromSettingsPickThenCheckReturns() throws Exception {
        SettingsActivity settings = SettingsTest.open();
        settings.findViewById(R.id.viewLanguage).performClick();
        Intent open = shadowOf(settings).getNextStartedActivity();
        LocaleHelperActivity picker = Robolectric.buildActivity(LocaleHelperActivity.class, open).setup().visible().get();
        tapRow(picker, 1); // the current language (English) stands first from settings; Deutsch follows
        View check = picker.binding.ivCheckToolbarLanguage;
        // Right after the tap the check stays hidden; it shows only once timeShowButtonCheck
        // milliseconds of looper time have passed.
        assertEquals(View.INVISIBLE, check.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(LocaleHelperActivity.timeShowButtonCheck));
        assertEquals(View.VISIBLE, check.getVisibility());
        // Emptying the queue first lets the null check below prove that the check button started
        // nothing.
        while (shadowOf(picker).getNextStartedActivity() != null) { } // what the main screen asked for before
        check.performClick();
        assertEquals("de", LocaleHelper.getInstance().getLocale(picker).getLanguage());
        assertTrue(picker.isFinishing());
        // From settings the picker just finishes and starts no new screen.
        assertEquals(null, shadowOf(picker).getNextStartedActivity());
        SettingsActivity again = SettingsTest.open(); // the next screens come up in the chosen language
        Shots.save(again, "settings-de");
        // A freshly built settings screen has its title in German, which shows the choice applies
        // to activities created afterward.
        assertEquals("Einstellungen", ((TextView) again.findViewById(R.id.tvActionbarTitle)).getText().toString());
    }
}
