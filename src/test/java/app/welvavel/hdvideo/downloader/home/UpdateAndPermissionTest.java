/*
 * Checks how MainActivity reacts to a finished flexible update and to the storage permission
 * answer. The update test swaps the activity's private update manager for Play Core's
 * FakeAppUpdateManager by reflection and replays the fake's flow before a pause and resume. The
 * permission test calls onRequestPermissionsResult directly, reads the stored flag, and listens on
 * the default EventBus through this instance's subscriber. Views are found by their text anywhere
 * in a window.
 */
package app.welvavel.hdvideo.downloader.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;
import app.welvavel.hdvideo.downloader.AppStart;
import app.welvavel.hdvideo.downloader.R;
import app.welvavel.hdvideo.downloader.Shots;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The in-app update and the storage permission's answer on the main screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UpdateAndPermissionTest {

    /**
     * Filled by onEvent only while this instance is registered, which starts midway through the
     * permission test.
     */
    private final List<String> events = new ArrayList<>();

    @Subscribe
    public void onEvent(String event) {
        events.add(event);
    }

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
        // Unregistering keeps the shared default bus from holding this test instance after the
        // test ends.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
    }

    /**
     * Searches depth first in child order and returns the first TextView whose text equals the
     * string, or null if none does. contentEquals compares characters, so styled text matches too.
     */
    static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Play (its FakeAppUpdateManager in place of the store's service) finished a flexible download while the app was away. */
    @Test
    public void downloadedUpdateShowsSnackbarWhoseActionCompletesIt() throws Exception {
        ActivityController<? extends Activity> c = AppStart.start(true);
        MainActivity main = (MainActivity) c.get();
        FakeAppUpdateManager play = new FakeAppUpdateManager(main);
        // The field is private, so reflection opens it. The swap comes before the resume below, so
        // that the activity asks the fake.
        Field manager = MainActivity.class.getDeclaredField("appUpdateManager");
        manager.setAccessible(true);
        manager.set(main, play);
        // The fake now reports an available update with version code 2.
        play.setUpdateAvailable(2);
        play.startUpdateFlowForResult(play.getAppUpdateInfo().getResult(), AppUpdateType.FLEXIBLE, main, 101);
        // The fake steps through accept, download start and completion in this order, each
        // building on the state left by the previous one.
        play.userAcceptsUpdate();
        play.downloadStarts();
        play.downloadCompletes();

        // Leaving and coming back makes the activity look at the update state again.
        c.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        View root = main.getWindow().getDecorView();
        assertTrue(find(root, main.getString(R.string.app_update_message)) != null);
        Shots.save(main, "update-snackbar");
        find(root, main.getString(R.string.app_update_action)).performClick();
        // The snackbar's action completes the update, which the fake shows as its install splash.
        assertTrue(play.isInstallSplashScreenVisible());
    }

    /** The system's answer to the storage request (code 10; the request itself stays behind Cpc/MTCore). */
    @Test
    public void grantedReloadsVideosDeniedIsRecorded() throws Exception {
        MainActivity main = (MainActivity) AppStart.start(true).get();
        // Mode 0 is MODE_PRIVATE.
        SharedPreferences prefs = main.getSharedPreferences("app_preferences", 0);
        String[] storage = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        int denied = PackageManager.PERMISSION_DENIED;
        main.onRequestPermissionsResult(MainActivity.REQUEST_CODE_ANDROID_10, storage, new int[] {denied, denied});
        assertTrue(prefs.getBoolean("DENIED_PERMISSION", false));
        // Idling lets the denial dialog come up.
        shadowOf(Looper.getMainLooper()).idle();
        // Denied for good (no rationale to show): the dialog's "Go to settings" opens the app's settings page.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(find(dialog, main.getString(R.string.denied_permission_storage)) != null);
        Shots.save(dialog, "denied-permission-dialog");
        find(dialog, main.getString(R.string.go_to_settings)).performClick();
        Intent settings = shadowOf(main.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + main.getPackageName(), settings.getDataString());

        // Registered only now, so the list records just what the grant below posts.
        EventBus.getDefault().register(this);
        // Worked example: the first permission is granted and the second denied. The flag turns
        // false and exactly one GRANTED_PERMISSION event arrives.
        main.onRequestPermissionsResult(MainActivity.REQUEST_CODE_ANDROID_10, storage, new int[] {PackageManager.PERMISSION_GRANTED, denied});
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(prefs.getBoolean("DENIED_PERMISSION", true));
        assertEquals(List.of("GRANTED_PERMISSION"), events);
    }
}
