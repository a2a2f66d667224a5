/*
 * Starts the app through AppStart, once without and once with the later-run flag, and checks by
 * class name which activity the splash opened. Koin is stopped after each test.
 */
package app.welvavel.hdvideo.downloader;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;
import org.koin.core.context.GlobalContext;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The splash routes a first run to the language screen and a later run to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** MyApp starts Koin once per test's application; the next test's MyApp starts it again. */
    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void firstRunOpensLanguageScreen() throws Exception {
        // Without the flag, the prefs hold no firstRun value, and the splash treats that as a
        // first run.
        assertEquals("ralveza.training.localize.helper.LocaleHelperActivity",
                AppStart.start(false).get().getClass().getName());
    }

    @Test
    public void laterRunOpensMainScreen() throws Exception {
        assertEquals("app.welvavel.hdvideo.downloader.home.MainActivity",
                AppStart.start(true).get().getClass().getName());
    }
}
