/*
 * Exercises the VIP purchase screen and the upsell that MyApp shows on return to the app. With no
 * billing answer, the purchase screen shows its error dialog and the flash sale countdown. A
 * direct onPurchaseSuccess(null) call then turns VIP on. Started activities are read from the
 * application's shadow queue, which drain empties first so later reads see only new starts.
 * Because the preferences object outlives each test, the purchased flag and the upsell counter are
 * reset afterward.
 */
package app.welvavel.hdvideo.downloader.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.test.core.app.ApplicationProvider;
import app.welvavel.hdvideo.downloader.AppStart;
import app.welvavel.hdvideo.downloader.R;
import app.welvavel.hdvideo.downloader.Shots;
import app.welvavel.hdvideo.downloader.app.MyApp;
import app.welvavel.hdvideo.downloader.app.base.AppPreference;
import app.welvavel.hdvideo.downloader.utils.AdUtils;
import app.welvavel.hdvideo.downloader.utils.Utils;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Buying VIP. No store answers here, so the app stays unpaid until a test's own call reports a purchase. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PurchaseTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
        AppPreference.Companion.get().setPurchased(false); // the preferences object lives on in the next test's process
        AppPreference.Companion.get().setCountShowPurchaseResume(0);
    }

    static void drain() {
        Application app = ApplicationProvider.getApplicationContext();
        while (shadowOf(app).getNextStartedActivity() != null) { }
    }

    /**
     * Takes one intent off the queue, or returns null when the queue is empty.
     */
    static Intent nextStarted() {
        return shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
    }

    @Test
    public void toolbarOpensPurchaseUnpaidUntilPurchaseSucceeds() throws Exception {
        Activity main = AppStart.start(true).get();
        // Clears what the app start queued, so nextStarted below returns the purchase intent.
        drain();
        main.findViewById(R.id.ivPurchaseToolbarHome).performClick();
        PurchaseActivity p = Robolectric.buildActivity(PurchaseActivity.class, nextStarted()).setup().visible().get();
        // Polls at most 10 times. Each pass sleeps 200 ms of real time for the IO thread and
        // advances the main looper by 1 second, and polling stops once the error dialog is up.
        for (int i = 0; i < 10 && errorShown() == null; i++) {
            Thread.sleep(200); // the billing connection runs on an IO thread
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        Shots.save(p, "purchase");
        Shots.save(errorShown().getWindow().getDecorView(), "purchase-error");
        assertEquals(View.GONE, p.findViewById(R.id.viewLoading).getVisibility()); // the failure lifts the loading cover
        // Hours, minutes and seconds take two digits each, as in 01:59:58.
        assertTrue(((TextView) p.findViewById(R.id.tvCountDownFlashSale)).getText().toString().matches("\\d\\d:\\d\\d:\\d\\d"));
        assertFalse(Utils.INSTANCE.isVip());
        errorShown().dismiss();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(121)); // the default sale runs 120 minutes
        assertEquals("Try Premium to remove ads", ((TextView) p.findViewById(R.id.tvMessageFlashSale)).getText().toString());
        Shots.save(p, "purchase-sale-over");

        PurchaseActivity.getBillingApplication(p).onPurchaseSuccess(null); // what the store would report
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Utils.INSTANCE.isVip());
        assertNotNull(p.getSupportFragmentManager().findFragmentByTag("ActionBottomDialog"));
        // A VIP user gets no ads for the nt_home placement.
        assertFalse(AdUtils.INSTANCE.canShowAds(p, "nt_home"));
    }

    /** The billing error dialog, when it shows. */
    static Dialog errorShown() {
        Dialog d = ShadowDialog.getLatestDialog();
        // The retry button marks the billing error dialog. Any other latest dialog, or one not
        // showing, gives null.
        return d != null && d.isShowing() && d.findViewById(R.id.tvRetry) != null ? d : null;
    }

    /**
     * Sends the activity to the background and back, then reports whether the return opened the
     * purchase screen. drain runs while the app is away, so only the start caused by the return is
     * read.
     */
    static boolean returnToApp(ActivityController<? extends Activity> c) {
        c.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drain();
        c.restart().resume(); // restart runs onStart too
        // what the process lifecycle (started by androidx.startup's provider, which Robolectric doesn't run) tells MyApp
        ((MyApp) c.get().getApplication()).onStart(ProcessLifecycleOwner.get());
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = nextStarted();
        return next != null && PurchaseActivity.class.getName().equals(next.getComponent().getClassName());
    }

    /** MyApp's upsell: every second return to the app opens the purchase screen, never for VIP. */
    @Test
    public void upsellOnEverySecondReturnUntilVip() throws Exception {
        ActivityController<? extends Activity> main = AppStart.start(true);
        // Traced from a zero counter: return 1 opens the purchase screen, return 2 does not, and
        // return 3 does.
        assertTrue(returnToApp(main));
        assertFalse(returnToApp(main));
        assertTrue(returnToApp(main));
        BillingApplication.Companion.get(main.get()).onPurchaseSuccess(null);
        // Two returns after the purchase cover both the skipped turn and the upsell turn, and
        // neither one opens the screen.
        assertFalse(returnToApp(main));
        assertFalse(returnToApp(main));
    }
}
