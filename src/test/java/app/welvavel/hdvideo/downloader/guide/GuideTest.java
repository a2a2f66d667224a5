/*
 * Robolectric tests drive the guide screen by tapping the Next button of the page the pager is
 * showing, through the next helper, and check where the guide ends. One test comes from the
 * first-run language pick and walks four pages to the main screen. Another stores an ad position
 * and a static ad before building the activity, so an extra ad page sits at index 1 and is left
 * through its close button. A third opens the guide from the settings row and checks that back
 * only finishes it. After each test, reset clears Koin, the default locale and the static ad so
 * that none of them carries into the next test.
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
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.nativead.NativeAd;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager2.widget.ViewPager2;
import app.welvavel.hdvideo.downloader.R;
import app.welvavel.hdvideo.downloader.Shots;
import app.welvavel.hdvideo.downloader.ads.config.AdsConfigPreferences;
import app.welvavel.hdvideo.downloader.home.MainActivity;
import app.welvavel.hdvideo.downloader.language.LanguageTest;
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

/** The guide pages go on with Next; on the first run its end opens the main screen, from settings it just closes. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GuideTest {

    @After
    public void reset() {
        // Koin is global, so it is stopped here to let the next test's app start it again.
        GlobalContext.INSTANCE.stopKoin();
        // The first-run language pick can change the default locale, so it is set back to a fixed
        // one for the tests that follow.
        Locale.setDefault(Locale.US);
        // The ad is held statically on the companion, so leaving it set would add an ad page to
        // every guide built afterwards.
        GuideActivity.Companion.setNativeAdFullScreen(null);
    }

    /**
     * Taps the Next of the current page only, then drains the main looper so the page change or
     * activity start has happened before the caller asserts.
     */
    static void next(GuideActivity guide) {
        ViewPager2 pager = guide.findViewById(R.id.viewpagerGuide);
        // FragmentStateAdapter tags each page fragment "f" plus its item id, which here is the
        // pager position. For example, position 2 gives "f2".
        Fragment page = guide.getSupportFragmentManager().findFragmentByTag("f" + pager.getCurrentItem());
        View button = page.requireView().findViewById(R.id.tvNextGuide);
        assertTrue(button.isShown()); // the Next the user sees is the one the page wires
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void firstRunNextThroughPagesOpensMain() throws Exception {
        Intent open = LanguageTest.firstRunPickGerman();
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, open).setup().visible().get();
        ViewPager2 pager = guide.findViewById(R.id.viewpagerGuide);
        // Each Next moves one page, to items 1, 2 and 3; the Next after the loop, on item 3, is
        // the one that leaves the guide.
        for (int page = 1; page <= 3; page++) {
            next(guide);
            assertEquals(page, pager.getCurrentItem());
        }
        Shots.save(guide, "guide-last");
        next(guide);
        // Starting the main screen and finishing the guide together mean that back from the main
        // screen cannot return here.
        assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }

    /** A full-screen ad that has arrived before the guide opens. */
    static NativeAd arrivedAd() {
        // Only the headline has a value and every other getter returns null, so the ad page has to
        // cope with a bare ad; destroy does nothing.
        return new NativeAd() {
            public String getHeadline() { return "Ad"; }
            public String getBody() { return null; }
            public String getCallToAction() { return null; }
            public Image getIcon() { return null; }
            public String getAdvertiser() { return null; }
            public String getStore() { return null; }
            public Double getStarRating() { return null; }
            public MediaContent getMediaContent() { return null; }
            public ResponseInfo getResponseInfo() { return null; }
            public void destroy() { }
        };
    }

    /** With the ad page second, Next on the guide pages after it still moves on, page by page. */
    @Test
    public void nextPassesAnAdPageEarlyInTheGuide() throws Exception {
        Intent open = LanguageTest.firstRunPickGerman();
        // Stores ad position 1, which places the ad page directly after the first guide page.
        AdsConfigPreferences.getInstance(ApplicationProvider.getApplicationContext())
            .putInt("welvavel_position_native_ad_full_screen_intro", 1);
        // Set before the activity is built, because the pages are laid out when it is created.
        GuideActivity.Companion.setNativeAdFullScreen(arrivedAd());
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, open).setup().visible().get();
        ViewPager2 pager = guide.findViewById(R.id.viewpagerGuide);
        next(guide);
        assertEquals(1, pager.getCurrentItem()); // the ad page
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6)); // its close button shows after 5 s
        // The ad page has no Next button; its close button is what moves the pager on.
        guide.getSupportFragmentManager().findFragmentByTag("f1").requireView().findViewById(R.id.ivCloseNativeFullScreenIntro).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pager.getCurrentItem());
        // With the ad page added the guide has five pages, so the fifth Next, after items 3 and 4,
        // opens the main screen.
        for (int page = 3; page <= 4; page++) {
            next(guide);
            assertEquals(page, pager.getCurrentItem());
        }
        next(guide);
        assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void fromSettingsBackOnlyCloses() throws Exception {
        SettingsActivity settings = SettingsTest.open();
        settings.findViewById(R.id.viewGuide).performClick();
        // The intent from the settings row carries is_guide_come_from_setting, which is what makes
        // the guide only close.
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, shadowOf(settings).getNextStartedActivity()).setup().visible().get();
        Shots.save(guide, "guide-from-settings");
        // Each call takes one started intent off the queue, so this loop empties it and the
        // assertNull below only sees what the back tap starts.
        while (shadowOf(guide).getNextStartedActivity() != null) { } // what the main screen asked for before
        // Back from this path finishes the guide and starts no other screen.
        guide.findViewById(R.id.ivActionbarBack).performClick();
        assertTrue(guide.isFinishing());
        assertNull(shadowOf(guide).getNextStartedActivity());
    }
}
