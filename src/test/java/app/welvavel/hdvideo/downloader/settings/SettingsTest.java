/*
 * Robolectric tests reach the settings screen the way a user does: main screen, browser menu
 * popup, then the Settings item. The resulting intent is used to build the activity. The public
 * open helper is also used by the guide tests. clickRow and rate tap a control, drain the main
 * looper and return the next started intent, so each assertion reads exactly what its own tap
 * launched. The tests check that each row opens its target with its from-settings extra, that the
 * rating dialog routes by star count, and that the dialog's circle animation drives its paint
 * alpha.
 */
package app.welvavel.hdvideo.downloader.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import com.obroria.designsystem.view.item.WellListItem;
import androidx.test.core.app.ApplicationProvider;
import com.syvifen.rating.view.CircleAnimation;
import java.time.Duration;
import app.welvavel.hdvideo.downloader.AppStart;
import app.welvavel.hdvideo.downloader.R;
import app.welvavel.hdvideo.downloader.Shots;
import app.welvavel.hdvideo.downloader.guide.GuideActivity;
import app.welvavel.hdvideo.downloader.policy.PolicyActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import ralveza.training.localize.helper.LocaleHelperActivity;

/** The settings screen, reached from the browser's menu, lists its rows and each opens its screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsTest {

    @After
    public void stopKoin() {
        // Each open starts the app and its Koin context, so the context is stopped here to let the
        // next test start a new one.
        GlobalContext.INSTANCE.stopKoin();
    }

    /** Main screen, browser menu, "Settings": the way the app gets there. */
    public static SettingsActivity open() throws Exception {
        // Builds the main activity through the shared start helper; the returned controller's get
        // yields the activity.
        Activity main = AppStart.start(true).get();
        main.findViewById(R.id.ivMenuHome).performClick();
        // The browser menu is a PopupWindow, so it is found through the application shadow instead
        // of the activity's view tree.
        PopupWindow menu = shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.layoutSetting).performClick();
        // Clicking the Settings item only records an intent in the test; the activity has to be
        // built from it explicitly.
        Intent next = shadowOf(main).getNextStartedActivity();
        SettingsActivity s = Robolectric.buildActivity(SettingsActivity.class, next).setup().visible().get();
        // Drains work posted during setup, such as row values filled in after layout.
        shadowOf(Looper.getMainLooper()).idle();
        return s;
    }

    /**
     * Returns null if the tap started nothing. Because each call takes one intent off the queue,
     * successive calls in a test line up with their own taps.
     */
    static Intent clickRow(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void rowsOpenTheirScreens() throws Exception {
        SettingsActivity s = open();
        Shots.save(s, "settings");
        // WellListItem exposes its binding, and the version text sits in textViewValueStyle1
        // instead of a view with its own id.
        TextView version = ((WellListItem) s.findViewById(R.id.viewVersion)).viewBinder.textViewValueStyle1;
        assertEquals("1.4.9", version.getText().toString());

        // Both the guide and the language screen get a flag telling them they were opened from
        // settings; the policy screen gets none.
        Intent guide = clickRow(s, R.id.viewGuide);
        assertEquals(GuideActivity.class.getName(), guide.getComponent().getClassName());
        assertTrue(guide.getBooleanExtra("is_guide_come_from_setting", false));
        assertEquals(PolicyActivity.class.getName(), clickRow(s, R.id.viewPolicy).getComponent().getClassName());
        Intent language = clickRow(s, R.id.viewLanguage);
        assertEquals(LocaleHelperActivity.class.getName(), language.getComponent().getClassName());
        assertTrue(language.getBooleanExtra("is_locale_helper_come_from_setting", false));
    }

    /** Rates with the given star on the dialog that the Rate row opens, submits, and returns what opened. */
    static Intent rate(SettingsActivity s, int star) {
        // The rating dialog is a DialogFragment shown under the tag bottom_rating, so the looper
        // is drained before looking it up.
        s.findViewById(R.id.viewRate).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment d = (DialogFragment) s.getSupportFragmentManager().findFragmentByTag("bottom_rating");
        Shots.save(d.getDialog().getWindow().getDecorView(), "rate-dialog");
        // The view id of a star selects the rating: the second star gives 2 and the fifth gives 5.
        d.getDialog().findViewById(star).performClick();
        d.getDialog().findViewById(R.id.tv_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(s).getNextStartedActivity();
    }

    /** Under 4 stars the feedback e-mail, 4 or more the store page; either records is_rated. */
    @Test
    public void rateSendsFeedbackOrOpensStore() throws Exception {
        SettingsActivity s = open();
        // 2 stars is under 4, so submit sends the feedback e-mail with SENDTO instead of opening
        // the store.
        Intent mail = rate(s, R.id.asr_iv_second_normal_star);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("feedback@support.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        // is_rated is read from the app_preferences SharedPreferences file in private mode.
        assertTrue(s.getSharedPreferences("app_preferences", 0).getBoolean("is_rated", false));
        // Rating again in the same activity reopens the dialog, and 5 stars leads to the store
        // page for this package.
        Intent store = rate(s, R.id.asr_iv_fifth_normal_star);
        assertEquals("https://play.google.com/store/apps/details?id=" + s.getPackageName(), store.getDataString());
    }

    /** Once the stars are in, their circles pulse: each ring is drawn as transparent as its fade has got to. */
    @Test
    public void rateDialogCirclesFade() throws Exception {
        SettingsActivity s = open();
        s.findViewById(R.id.viewRate).performClick();
        // Two seconds lets the dialog open and its star animations run far enough for the circles
        // to start pulsing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        DialogFragment d = (DialogFragment) s.getSupportFragmentManager().findFragmentByTag("bottom_rating");
        CircleAnimation circle = d.getDialog().findViewById(R.id.asr_anim_circle1);
        circle.circleAlphaAnimator.setCurrentPlayTime(360); // fading out, three quarters through its 480 ms
        // Drawing is what copies circleAlpha into the paint, so the canvas is drawn once before
        // the paint is checked.
        circle.draw(new Canvas(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)));
        // The expected value follows from how the animator maps its play time to alpha at 360 ms.
        assertEquals(0.5f, circle.circleAlpha, 0.01f);
        // The paint alpha is the 0 to 1 fraction scaled to 0 to 255 and truncated. For example,
        // 0.5 gives 127.
        assertEquals((int) (circle.circleAlpha * 255), circle.paint.getAlpha());
    }
}
