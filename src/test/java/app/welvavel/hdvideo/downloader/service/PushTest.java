/*
 * Drives the FCM message service with a receive intent and checks the notification it posts and
 * where a tap on it leads. deliver builds the message extras, runs the service's start command
 * under Robolectric and returns the NotificationManager for inspection. The cold-start test
 * replays the notification's saved tap intent through SplashActivity and then MainActivity,
 * advancing the main looper between the two, and checks which URL the browser WebView loaded. Koin
 * is stopped and the purchase flag is reset after each test.
 */
package app.welvavel.hdvideo.downloader.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import androidx.test.core.app.ApplicationProvider;
import app.welvavel.hdvideo.downloader.R;
import app.welvavel.hdvideo.downloader.Shots;
import app.welvavel.hdvideo.downloader.app.base.AppPreference;
import app.welvavel.hdvideo.downloader.home.MainActivity;
import app.welvavel.hdvideo.downloader.splash.SplashActivity;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/** A data message posts a notification whose tap opens the splash with the target, which the main screen started cold then opens in the browser; none for VIP. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PushTest {

    @After
    public void reset() {
        GlobalContext.INSTANCE.stopKoin();
        AppPreference.Companion.get().setPurchased(false); // the preferences object lives on in the next test's process
    }

    /**
     * The title, body and target extras stand in for a data message's payload. startCommand(0, 1)
     * passes no flags and start id 1, so the message is handled once.
     */
    static NotificationManager deliver(String title, String target) {
        Application app = ApplicationProvider.getApplicationContext();
        Intent message = new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("title", title).putExtra("body", "New videos to watch").putExtra("target", target);
        Robolectric.buildService(BaseServiceMessageFCM.class, message).create().startCommand(0, 1);
        return app.getSystemService(NotificationManager.class);
    }

    /** The app is closed (a later run); the message's tap goes through the splash to the main screen, whose browser opens the target. */
    @Test
    public void messageNotifiesAndItsTapOpensTargetInBrowser() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // commit, unlike apply, has written the flag to disk before the splash reads it.
        app.getSharedPreferences("PREFS_NAME", Context.MODE_PRIVATE).edit().putBoolean("firstRun", false).commit();
        NotificationManager nm = deliver("Hello", "http://127.0.0.1/page.html");
        // 6688 is the id the notification is looked up by; any other id would give null here and
        // fail on the next line.
        Notification n = shadowOf(nm).getNotification(6688);
        assertEquals("Hello", shadowOf(n).getContentTitle().toString());

        // getSavedIntent returns the intent wrapped in the PendingIntent without sending it, so
        // the tap is simulated by building the splash from it.
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
        Robolectric.buildActivity(SplashActivity.class, tap).setup();
        // Six seconds of looper time lets any delayed work the splash posted run, including
        // starting the next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Built from the intent the splash started, so whatever that intent carries is what the
        // main screen sees at creation.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup().visible();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        WebView web = main.get().findViewById(R.id.mainWebView);
        assertEquals("http://127.0.0.1/page.html", shadowOf(web).getLastLoadedUrl());
        shadowOf(web).getWebViewClient().onPageStarted(web, shadowOf(web).getLastLoadedUrl(), null); // as the engine would: the address field shows the page
        Shots.save(main.get(), "push-tap-cold-start");
    }

    @Test
    public void noNotificationForVip() {
        AppPreference.Companion.get().setPurchased(true); // as a purchase would
        NotificationManager nm = deliver("Hello", "http://127.0.0.1/page.html");
        // The list must be empty, not merely lacking id 6688, which shows a VIP gets no
        // notification of any kind.
        assertTrue(shadowOf(nm).getAllNotifications().isEmpty());
    }
}
