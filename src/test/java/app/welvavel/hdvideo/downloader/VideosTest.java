/*
 * Tests the Downloaded tab and the player on three WAV files of 1000, 2000 and 3000 bytes, which
 * setUp writes to the download folder through DeviceMedia. openDownloaded starts the app and waits
 * for all three rows. names, menu, dialog, rename and play drive a row's popup menu, the latest
 * dialog and the player, and most of them idle the looper so the views match the data. The tests
 * cover rename, share, delete, multi-select, back handling, player controls and swipe gestures,
 * and check both the list and the files on disk.
 */
package app.welvavel.hdvideo.downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.media.AudioManager;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import app.welvavel.hdvideo.downloader.app.MyApp;
import app.welvavel.hdvideo.downloader.downloaded.PlayerActivity;
import app.welvavel.hdvideo.downloader.downloaded.VideosFragment;
import com.google.android.exoplayer2.ExoPlayer;
import app.welvavel.hdvideo.downloader.home.MainActivity;
import app.welvavel.hdvideo.downloader.home.MainFragment;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The Downloaded tab lists the download folder's videos (rename, share, delete, select) and plays them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = DeviceMedia.Scanner.class)
public class VideosTest {
    /**
     * These fields are set by openDownloaded and stay null until a test calls it.
     */
    MainActivity activity;
    VideosFragment videos;
    RecyclerView list;

    @Before
    public void setUp() throws Exception {
        // The view model and the media store are set up before the files are written and the app
        // is started.
        TabScreens.freshAppViewModel();
        DeviceMedia.install();
        // Each size is at least the 44-byte header that put writes.
        DeviceMedia.put("alpha.mp4", 1000);
        DeviceMedia.put("beta.mp4", 2000);
        DeviceMedia.put("gamma.mp4", 3000);
    }

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    /** Starts the app and opens the Downloaded tab. */
    void openDownloaded() throws Exception {
        activity = (MainActivity) AppStart.start(true).get();
        MainFragment main = TabScreens.main(activity);
        videos = TabScreens.tab(main, R.id.tab_downloaded, 2);
        list = videos.getBinding().VideoRV;
        // Three rows, one per file, means the list has loaded from the media store.
        TabScreens.until(() -> list.getChildCount() == 3);
    }

    List<String> names() {
        // This idles first so pending list updates are bound; only rows the RecyclerView has laid
        // out are counted.
        TabScreens.idle(100);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tvNameItemVideoDownloaded)).getText().toString());
        }
        return names;
    }

    /** Opens row's menu and taps the entry. */
    void menu(int row, int entry) {
        list.getChildAt(row).findViewById(R.id.ivMenuItemVideoDownloaded).performClick();
        // The popup is found as the latest one the application showed, so it must be the one the
        // row's menu click just opened.
        shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView().findViewById(entry).performClick();
        TabScreens.idle(100);
    }

    Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    void rename(int row, String name) {
        menu(row, R.id.layoutRename);
        Shots.save(dialog().getWindow().getDecorView(), "rename");
        ((EditText) dialog().findViewById(R.id.renameField)).setText(name);
        // Confirming adds the extension back, so renaming to able gives able.mp4.
        dialog().findViewById(R.id.tvRenameDialog).performClick();
    }

    @Test
    public void listRenameShareDeleteAndSelect() throws Exception {
        openDownloaded();
        assertEquals(List.of("alpha.mp4", "beta.mp4", "gamma.mp4"), names());
        Shots.save(activity.getWindow().getDecorView(), "downloaded");

        rename(0, "able");
        assertEquals(List.of("able.mp4", "beta.mp4", "gamma.mp4"), names());
        assertTrue(new File(MyApp.pathDirectory, "able.mp4").exists());
        // The file on disk is renamed: the new name exists and the old one is gone.
        assertFalse(new File(MyApp.pathDirectory, "alpha.mp4").exists());

        // Earlier starts are cleared, so the share intent is the next one recorded.
        shadowOf(activity).clearNextStartedActivities();
        menu(1, R.id.layoutShare);
        TabScreens.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The file is shared as a content uri, not a file path, and the uri ends in the file's
        // name.
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertTrue(stream.getPath().endsWith("/beta.mp4"));

        menu(1, R.id.layoutDelete);
        // Deleting row 1 removes beta, leaving able and gamma in name order.
        dialog().findViewById(R.id.tvDeleteDialogConfirm).performClick();
        assertEquals(List.of("able.mp4", "gamma.mp4"), names());
        assertFalse(new File(MyApp.pathDirectory, "beta.mp4").exists());
        // The list reloads once the delete is scanned; selecting waits for it.
        TabScreens.until(() -> MainActivity.Companion.getVideoList().size() == 2);
        TabScreens.idle(100);

        // In select mode, tapping rows 0 and 1 selects them instead of playing them.
        videos.getBinding().ivSelectToolbarDownloaded.performClick();
        TabScreens.idle(100);
        list.getChildAt(0).performClick();
        TabScreens.idle(100);
        list.getChildAt(1).performClick();
        TabScreens.idle(100);
        assertEquals("2 selected", videos.getBinding().tvTitleToolbarDownloaded.getText().toString());
        Shots.save(activity.getWindow().getDecorView(), "downloaded-selected");
        videos.getBinding().ivRemoveToolbarDownloaded.performClick();
        // The toolbar delete removes every selected file, here all that remain, after the same
        // confirm dialog.
        dialog().findViewById(R.id.tvDeleteDialogConfirm).performClick();
        assertEquals(List.of(), names());
        // The folder must be empty on disk as well as in the list.
        assertEquals(0, new File(MyApp.pathDirectory).list().length);
    }

    /** A name that is taken gets the next free " (n)"; an empty one is refused. */
    @Test
    public void renameKeepsNamesApart() throws Exception {
        openDownloaded();
        // Renaming alpha to beta clashes with beta.mp4, so the file becomes beta (1).mp4. That
        // sorts before beta.mp4 because a space comes before a dot.
        rename(0, "beta");
        assertEquals(List.of("beta (1).mp4", "beta.mp4", "gamma.mp4"), names());
        menu(2, R.id.layoutRename);
        // Confirming without typing leaves every name as it was.
        dialog().findViewById(R.id.tvRenameDialog).performClick();
        assertEquals(List.of("beta (1).mp4", "beta.mp4", "gamma.mp4"), names());
        // A name made only of spaces counts as empty: the dialog stays open and gamma keeps its
        // name.
        rename(2, "  ");
        assertTrue(dialog().isShowing());
        assertTrue(new File(MyApp.pathDirectory, "gamma.mp4").exists());
    }

    /**
     * Behind Cpc.kp() && MTCore.isn(), which refuse here: ticking every row counts them instead of
     * "Select all", and back on the plain list stays on the tab instead of going home.
     */
    @Test
    public void checkedPathsStayShut() throws Exception {
        openDownloaded();
        videos.getBinding().ivSelectToolbarDownloaded.performClick();
        for (int i = 0; i < 3; i++) {
            // Idling before each tap lets the previous selection be bound.
            TabScreens.idle(100);
            list.getChildAt(i).performClick();
        }
        TextView title = videos.getBinding().tvTitleToolbarDownloaded;
        assertEquals("3 selected", title.getText().toString());
        // The first back ends select mode. The second must leave the pager on position 2, with the
        // page still resumed.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals("Downloaded", title.getText().toString());
        activity.getOnBackPressedDispatcher().onBackPressed();
        TabScreens.idle(300);
        assertEquals(2, TabScreens.main(activity).getBinding().mainViewpager.getCurrentItem());
        assertTrue(videos.isResumed());
    }

    /** Taps row and returns the player it opens. */
    PlayerActivity play(int row) {
        shadowOf(activity).clearNextStartedActivities();
        list.getChildAt(row).performClick();
        // The player's start is only recorded, so it is built here from that intent and made
        // visible.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        PlayerActivity p = Robolectric.buildActivity(PlayerActivity.class, intent).setup().visible().get();
        TabScreens.idle(500);
        return p;
    }

    /** After a rename or a delete, a tap plays the row's own file: the player's list is reloaded too. */
    @Test
    public void renamedAndDeletedRowsPlayTheirOwnFiles() throws Exception {
        openDownloaded();
        rename(0, "zeta");
        // After alpha is renamed to zeta, the list re-sorts and zeta moves to row 2, so tapping
        // row 2 must play zeta.mp4.
        TabScreens.until(() -> names().equals(List.of("beta.mp4", "gamma.mp4", "zeta.mp4")));
        assertTrue(play(2).player.getCurrentMediaItem().localConfiguration.uri.getPath().endsWith("/zeta.mp4"));

        menu(0, R.id.layoutDelete);
        dialog().findViewById(R.id.tvDeleteDialogConfirm).performClick();
        // This waits for the shared video list to drop to 2, so the next tap uses the reloaded
        // list, in which gamma is row 0.
        TabScreens.until(() -> MainActivity.Companion.getVideoList().size() == 2);
        TabScreens.idle(100);
        assertTrue(play(0).player.getCurrentMediaItem().localConfiguration.uri.getPath().endsWith("/gamma.mp4"));
    }

    /** A tap plays the video in the player, with the list as its playlist. */
    @Test
    public void tapPlaysTheListInThePlayer() throws Exception {
        openDownloaded();
        PlayerActivity p = play(1);
        ExoPlayer player = p.player;
        TextView title = p.findViewById(R.id.videoTitle);
        // All three files make up the playlist, and the tapped row 1 is the current item.
        assertEquals(3, player.getMediaItemCount());
        assertEquals(1, player.getCurrentMediaItemIndex());
        assertEquals("beta.mp4", title.getText().toString());

        p.findViewById(R.id.nextBtn).performClick();
        // The index moves at once, but the title updates later, so the title is awaited.
        assertEquals(2, player.getCurrentMediaItemIndex());
        TabScreens.until(() -> title.getText().toString().equals("gamma.mp4"));
        p.findViewById(R.id.prevBtn).performClick();
        // Two steps back from gamma reach alpha.
        p.findViewById(R.id.prevBtn).performClick();
        TabScreens.until(() -> title.getText().toString().equals("alpha.mp4"));

        p.findViewById(R.id.speedBtn).performClick();
        TabScreens.idle(100);
        RecyclerView speeds = dialog().findViewById(R.id.rcvSpeed);
        // This taps the sixth speed row, which the checks below expect to set 1.5.
        speeds.getChildAt(5).performClick();
        TabScreens.idle(100);
        Shots.save(dialog().getWindow().getDecorView(), "player-speed");
        dialog().findViewById(R.id.tvDoneSpeedAdjust).performClick();
        // After Done, the speed is applied to the player and shown in the speed label.
        assertEquals(1.5f, player.getPlaybackParameters().speed, 0f);
        assertEquals("1.5", ((TextView) p.findViewById(R.id.tvSpeedValue)).getText().toString());

        // The controller is forced on, so the picture shows it.
        p.getBinding().playerView.showController();
        TabScreens.idle(100);
        Shots.save(p.getWindow().getDecorView(), "player");
        p.findViewById(R.id.lockButton).performClick();
        TabScreens.idle(100);
        // Locking turns the controller off and shows the unlock button; tapping that button turns
        // the controller back on.
        assertFalse(p.getBinding().playerView.getUseController());
        assertTrue(p.getBinding().CloseLockButton.isShown());
        Shots.save(p.getWindow().getDecorView(), "player-locked");
        p.getBinding().CloseLockButton.performClick();
        assertTrue(p.getBinding().playerView.getUseController());

        p.findViewById(R.id.playlistBtn).performClick();
        TabScreens.idle(300);
        // The playlist is in a bottom sheet dialog and lists the same three items.
        RecyclerView playlist = p.getBottomDialogPlaylist().getDialog().findViewById(R.id.rcvPlaylist);
        assertEquals(3, playlist.getAdapter().getItemCount());
        TabScreens.idle(100);
        Shots.save(p.getBottomDialogPlaylist().getDialog().getWindow().getDecorView(), "player-playlist");
    }

    /** Drags a finger up the player at x. */
    void swipeUp(PlayerActivity p, float x) {
        View view = p.getBinding().playerView;
        long t = SystemClock.uptimeMillis();
        // The finger goes from y 400 to 200 in two moves over 150 ms: an upward drag of 200 px at
        // x.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 400, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, 300, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, x, 200, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, x, 200, 0));
    }

    /** The first swipes start from the screen's brightness and the music volume as they are. */
    @Test
    public void firstSwipesStartFromTheCurrentLevels() throws Exception {
        // The brightness setting is written before the app and the player exist.
        Settings.System.putInt(ApplicationProvider.getApplicationContext().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 153);
        openDownloaded();
        PlayerActivity p = play(0);
        AudioManager audio = p.getSystemService(AudioManager.class);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 10, 0);
        // A swipe near the left edge must leave the window brightness above 0.5.
        swipeUp(p, 10);
        assertTrue(p.getWindow().getAttributes().screenBrightness > 0.5f);
        // A swipe 10 px in from the right edge must raise the music volume above the 10 set before
        // it.
        swipeUp(p, Resources.getSystem().getDisplayMetrics().widthPixels - 10);
        assertTrue(audio.getStreamVolume(AudioManager.STREAM_MUSIC) > 10);
    }
}
