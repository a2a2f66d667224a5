/*
 * Walks the guide's pager with the Next button each page wires, then checks where the guide goes
 * at its end. The first-run path reuses LanguageTest's German pick to get the intent that opens
 * the guide. The settings path opens the guide from the intent SettingsActivity starts. After each
 * test Koin is stopped and the default locale is set back to US, so no test inherits the German
 * pick.
 */
package app.welvavel.hdvideo.downloader.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;
import app.welvavel.hdvideo.downloader.R;
import app.welvavel.hdvideo.downloader.Shots;
import app.welvavel.hdvideo.downloader.home.MainActivity;
import app.welvavel.hdvideo.downloader.language.LanguageTest;
import app.welvavel.hdvideo.downloader.settings.SettingsActivity;
import app.welvavel.hdvideo.downloader.settings.SettingsTest;
import java.util.Locale;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The guide pages go on with Next; on the first run its end opens the main screen, from settings it just closes. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GuideTest {

    @After
    public void reset() {
        GlobalContext.INSTANCE.stopKoin();
        Locale.setDefault(Locale.US);
    }

    static void next(GuideActivity guide) {
        ViewPager2 pager = guide.findViewById(R.id.viewpagerGuide);
        // ViewPager2's adapter tags each page fragment with "f" plus its item id, which is looked
        // up here by the current position.
        Fragment page = guide.getSupportFragmentManager().findFragmentByTag("f" + pager.getCurrentItem());
        View button = page.requireView().findViewById(R.id.tvNextGuide);
        assertTrue(button.isShown()); // the Next the user sees is the one the page wires
        button.performClick();
        // Idling the main looper lets the page change posted by the click land before the caller
        // checks the position.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void firstRunNextThroughPagesOpensMain() throws Exception {
        Intent open = LanguageTest.firstRunPickGerman();
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, open).setup().visible().get();
        ViewPager2 pager = guide.findViewById(R.id.viewpagerGuide);
        // Three taps move the pager from page 0 to page 3. The fourth tap, on the last page,
        // leaves the guide.
        for (int page = 1; page <= 3; page++) {
            next(guide);
            assertEquals(page, pager.getCurrentItem());
        }
        Shots.save(guide, "guide-last");
        next(guide);
        // getNextStartedActivity removes the intent it returns, so this checks the start that the
        // last Next made.
        assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }

    @Test
    public void fromSettingsBackOnlyCloses() throws Exception {
        SettingsActivity settings = SettingsTest.open();
        settings.findViewById(R.id.viewGuide).performClick();
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, shadowOf(settings).getNextStartedActivity()).setup().visible().get();
        Shots.save(guide, "guide-from-settings");
        // Each call takes one queued intent off. Looping until null empties the queue, so the null
        // check below sees only starts made by the back button.
        while (shadowOf(guide).getNextStartedActivity() != null) { } // what the main screen asked for before
        guide.findViewById(R.id.ivActionbarBack).performClick();
        assertTrue(guide.isFinishing());
        assertNull(shadowOf(guide).getNextStartedActivity());
    }
}
