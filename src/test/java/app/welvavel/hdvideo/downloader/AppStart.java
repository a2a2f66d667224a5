/*
 * Boots the app under Robolectric the way the launcher would, and returns the activity that the
 * splash moves on to. start can first mark the app as already run in its prefs. It then builds the
 * manifest's launcher activity and advances the main looper past the splash wait. Finally it
 * builds and shows whichever activity the splash started. texts walks a view tree and collects the
 * visible texts, and the run test prints them and saves a picture through Shots.
 */
package app.welvavel.hdvideo.downloader;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start, with Robolectric as its host: the Application from the manifest, then the launcher
 * activity through its own flow (consent, remote-config defaults, the splash wait) to the screen it opens.
 * Prints that screen's activity class and visible texts and saves it as target/start.png.
 * Run: mvn -B -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false [-Dstart.laterRun=true]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    /** Launches the launcher activity, lets the splash run its course, and returns the screen it opened. */
    public static ActivityController<? extends Activity> start(boolean laterRun) throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // commit writes synchronously, so firstRun=false is stored before the launcher is built
        // and reads it; StartTest shows that without this value the splash takes the first-run
        // route.
        if (laterRun) {
            app.getSharedPreferences("PREFS_NAME", Context.MODE_PRIVATE).edit().putBoolean("firstRun", false).commit();
        }
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Robolectric.buildActivity(launcher, launch).setup();
        // Runs six seconds of main-looper time so the splash's delayed work runs. If the splash
        // has started nothing by then, getNextStartedActivity returns null and the next line
        // fails.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        Intent next = shadowOf(app).getNextStartedActivity();
        Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        // Robolectric only records a started intent and does not run it, so the next screen is
        // built here from that same intent and made visible, which lets it lay out and be drawn.
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, next).setup().visible();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return c;
    }

    public static void texts(View v, StringBuilder out) {
        // An invisible or gone view is skipped together with all of its children, and TextViews
        // with empty text add nothing.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.append("  ").append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }

    @Test
    public void run() throws Exception {
        // The start.laterRun system property picks the route, and it is false when the property is
        // absent.
        Activity a = start(Boolean.getBoolean("start.laterRun")).get();
        View root = a.getWindow().getDecorView();
        StringBuilder out = new StringBuilder("Screen: " + a.getClass().getName() + "\nTexts:\n");
        texts(root, out);
        Shots.save(root, "start");
        System.out.println(out.append("Picture: target/start.png"));
    }
}
