/*
 * Java helpers for the main-screen tests. freshAppViewModel must run before the app starts, so
 * that the app's view model and the downloader's global listener belong to this test's
 * application. main finds MainFragment, tab selects a bottom-bar item and fetches the page it
 * opens, and idle and until pump the main looper.
 */
package app.welvavel.hdvideo.downloader;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.welvavel.hdvideo.downloader.app.MyApp;
import app.welvavel.hdvideo.downloader.app.MyAppKt;
import app.welvavel.hdvideo.downloader.home.MainFragment;
import com.jeffmony.downloader.VideoDownloadManager;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/** Test helpers: the main screen's pages as the bottom bar opens them, waiting, and pictures. */
final class TabScreens {

    /**
     * The app's view model is a top-level lazy, which outlives a test's application: point it, and
     * the downloader's listener, at this application's view model, as in a fresh process.
     */
    static void freshAppViewModel() throws Exception {
        // Kotlin keeps a top-level lazy in a static field named after the property plus $delegate,
        // and the lazy's computed value in _value; writing _value makes the lazy return this
        // instance.
        Field delegate = MyAppKt.class.getDeclaredField("appViewModel$delegate");
        delegate.setAccessible(true);
        Object lazy = delegate.get(null);
        Field value = lazy.getClass().getDeclaredField("_value");
        value.setAccessible(true);
        value.set(lazy, MyApp.Companion.getAppViewModelInstance());
        // The old listener is dropped before setDownloadListener registers the current view
        // model's listener.
        VideoDownloadManager.getInstance().setGlobalDownloadListener(null);
        MyAppKt.getAppViewModel().setDownloadListener();
    }

    /** The main screen (MainFragment) hosted by MainActivity's navigation host. */
    static MainFragment main(FragmentActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.host_fragment);
        return (MainFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Taps a bottom-bar tab and returns the pager's page at pos. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T tab(MainFragment main, int tabId, int pos) {
        main.getBinding().mainBottom.setSelectedItemId(tabId);
        idle(300);
        // The result can be null if 300 ms of looper time was not enough to create the page.
        return (T) main.getChildFragmentManager().findFragmentByTag("f" + pos);
    }

    /** Runs the main looper for ms of clock time. */
    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms));
    }

    /** Runs the main looper (background threads go on) until done holds, for up to 20 s. */
    static void until(BooleanSupplier done) throws InterruptedException {
        // This runs up to 400 rounds of 50 ms of real sleep plus 50 ms of looper time, about 20 s
        // of each.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle(50);
        }
        // The condition is checked once more after the loop, so a success in the last round still
        // passes.
        if (!done.getAsBoolean()) throw new AssertionError("timed out");
    }

}
