/*
 * Runs the app under Robolectric against a local HttpServer with three endpoints: a full 256 KB
 * video (slowed when the URL has any query), a response cut short after 16 KB, and an HTTP 500.
 * setUp starts the server before the app, so every download URL built in download() can read the
 * server's port. Each test starts downloads through BrowserFragment.onDownloadSelected. It then
 * hands TabScreens.until its end state, read from the app view model's task list, the download
 * folder, the notification manager's shadow and the bottom bar's badges. tearDown stops the server
 * and Koin, so the next test can start the app again.
 */
package app.welvavel.hdvideo.downloader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.welvavel.hdvideo.downloader.app.MyAppKt;
import app.welvavel.hdvideo.downloader.app.MyApp;
import app.welvavel.hdvideo.downloader.browser.BrowserFragment;
import app.welvavel.hdvideo.downloader.downloaded.VideosFragment;
import app.welvavel.hdvideo.downloader.home.MainActivity;
import app.welvavel.hdvideo.downloader.home.MainFragment;
import app.welvavel.hdvideo.downloader.model.DownloadingItem;
import app.welvavel.hdvideo.downloader.model.VideoItem;
import app.welvavel.hdvideo.downloader.progress.ProgressFragment;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

/**
 * Downloads, and the downloader's side of the found-videos sheet, from the browser's download handler against
 * a local HTTP server: the file lands in the download folder, the Progress tab follows it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = DeviceMedia.Scanner.class)
public class DownloadTest {
    /**
     * Created and started in setUp, stopped in tearDown; each test gets its own.
     */
    private HttpServer server;
    private MainActivity activity;
    private MainFragment main;

    /** Bytes of the served video: 256 KB of a pattern. */
    private static byte[] video() {
        // 256 × 1024 = 262144 bytes. This is the size given to each VideoItem and the length the
        // cut endpoint promises.
        byte[] b = new byte[256 * 1024];
        // The bytes vary (i = 9 gives 279, stored as 23), so a missing or misplaced chunk changes
        // what assertArrayEquals compares.
        for (int i = 0; i < b.length; i++) b[i] = (byte) (i * 31);
        return b;
    }

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, and a backlog of 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/video.mp4", ex -> {
            // The body is rebuilt for each request, so each request gets all 262144 bytes.
            byte[] body = video();
            // ?slow: 8 KB every 40 ms, about 1.3 s in all.
            boolean slow = ex.getRequestURI().getQuery() != null;
            // The length is sent up front, so the client knows the full 262144 bytes before the
            // first chunk.
            ex.sendResponseHeaders(200, body.length);
            try (OutputStream out = ex.getResponseBody()) {
                // 262144 / 8192 = 32 chunks exactly, so a fixed 8192-byte write never runs past
                // the end.
                for (int i = 0; i < body.length; i += 8192) {
                    out.write(body, i, 8192);
                    out.flush();
                    if (slow) Thread.sleep(40);
                }
            } catch (Exception stopped) {
                // the client went away (pause, cancel)
            }
        });
        // Promises 262144 bytes, writes 16384, then closes. The transfer breaks partway, after its
        // size is known.
        server.createContext("/cut.mp4", ex -> {
            ex.sendResponseHeaders(200, 262144);
            ex.getResponseBody().write(new byte[16384]);
            ex.close();
        });
        // Fails at once with status 500, before any video byte is sent.
        server.createContext("/error.mp4", ex -> {
            byte[] body = "server error".getBytes();
            ex.sendResponseHeaders(500, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        server.start();
        // The device's media is installed and the app view model is made fresh before the app
        // starts, so no earlier test's tasks show up.
        DeviceMedia.install();
        TabScreens.freshAppViewModel();
        activity = (MainActivity) AppStart.start(true).get();
        main = TabScreens.main(activity);
    }

    @After
    public void tearDown() {
        server.stop(0);
        // Koin's global context can hold only one started instance, so it must stop before the
        // next test's app start.
        GlobalContext.INSTANCE.stopKoin();
    }

    /** Starts a download the way the browser's video sheet does after its interstitial. */
    private void download(String name, String path) {
        // "f0" is the tag ViewPager2's FragmentStateAdapter gives its first page.
        BrowserFragment browser = (BrowserFragment) main.getChildFragmentManager().findFragmentByTag("f0");
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + path;
        // The declared 262144L matches what the video endpoint sends.
        BrowserFragment.onDownloadSelected(browser, new VideoItem(name, url, null, "", null, 262144L, null, null, false));
    }

    private static List<DownloadingItem> tasks() {
        List<DownloadingItem> l = MyAppKt.getAppViewModel().getTasksDownloading().getValue();
        // Before the LiveData has any value, an empty list stands for no tasks.
        return l == null ? List.of() : l;
    }

    @Test
    public void downloadWritesFileAndMovesToDownloaded() throws Exception {
        download("clip one", "/video.mp4");
        File file = new File(MyApp.pathDirectory, "clip one.mp4");
        // Done means the file is in place and no task is left in the view model.
        TabScreens.until(() -> file.exists() && tasks().isEmpty());
        Shots.save(activity, "download-done");
        // The saved file must match the served bytes one for one.
        assertArrayEquals(video(), Files.readAllBytes(file.toPath()));
        NotificationManager nm = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // After the download ends, the first notification listed must be the "Done" one.
        Notification done = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("Done", shadowOf(done).getContentText());
        assertEquals("clip one.mp4", shadowOf(done).getContentTitle());
        Intent open = shadowOf(done.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        // "PATH_FILE" is DownloadNotificationSender.EXTRA_PATH_FILE, the full path of the saved
        // file.
        assertEquals(file.getPath(), open.getStringExtra("PATH_FILE"));

        // The badge appears some time after the task ends, so the test waits for it before reading
        // its number.
        TabScreens.until(() -> main.getBinding().mainBottom.getBadge(R.id.tab_downloaded) != null);
        assertEquals(1, main.getBinding().mainBottom.getBadge(R.id.tab_downloaded).getNumber());
        VideosFragment videos = TabScreens.tab(main, R.id.tab_downloaded, 2);
        RecyclerView list = videos.getBinding().VideoRV;
        // The Downloaded list fills in separately, so it is awaited before its first row is read.
        TabScreens.until(() -> list.getChildCount() == 1);
        assertEquals("clip one.mp4", ((TextView) list.getChildAt(0).findViewById(R.id.tvNameItemVideoDownloaded)).getText().toString());
    }

    @Test
    public void progressTabPausesResumesAndCancels() throws Exception {
        download("slow one", "/video.mp4?slow=1");
        ProgressFragment progress = TabScreens.tab(main, R.id.tab_progress, 1);
        RecyclerView list = progress.getBinding().rcvProgress;
        // Waits until bytes are flowing and the row is on screen, so the pause below lands
        // mid-transfer.
        TabScreens.until(() -> tasks().size() == 1 && tasks().get(0).getDownloadedBytes() > 0 && list.getChildCount() == 1);
        assertEquals("slow one.mp4", ((TextView) list.getChildAt(0).findViewById(R.id.tvNameItemVideo)).getText().toString());
        assertEquals(1, main.getBinding().mainBottom.getBadge(R.id.tab_progress).getNumber());
        Shots.save(activity.getWindow().getDecorView(), "progress");

        list.getChildAt(0).findViewById(R.id.ivPlayOrPauseItemVideo).performClick();
        // The real-time sleeps let the server and download threads run, and the idles let the main
        // looper catch up. The first snapshot is taken after the pause settles. If the transfer
        // were still running, the second second would add about 25 chunks (200 KB) at 8 KB every
        // 40 ms.
        Thread.sleep(1000);
        TabScreens.idle(1000);
        long paused = tasks().get(0).getDownloadedBytes();
        Thread.sleep(1000);
        TabScreens.idle(1000);
        assertTrue(tasks().get(0).isPause());
        assertEquals(paused, tasks().get(0).getDownloadedBytes());
        // The pause must come before the end, or resuming would prove nothing.
        assertTrue(paused < video().length);
        Shots.save(activity.getWindow().getDecorView(), "progress-paused");

        list.getChildAt(0).findViewById(R.id.ivPlayOrPauseItemVideo).performClick();
        File file = new File(MyApp.pathDirectory, "slow one.mp4");
        TabScreens.until(() -> file.exists() && tasks().isEmpty());
        // After resuming, the file must still match the served bytes exactly.
        assertArrayEquals(video(), Files.readAllBytes(file.toPath()));
        // With no tasks left, the Progress list is hidden.
        assertTrue(list.getVisibility() != View.VISIBLE);

        // A second slow download, under its own name and URL, for the cancel path.
        download("slow two", "/video.mp4?slow=2");
        TabScreens.until(() -> tasks().size() == 1 && tasks().get(0).getDownloadedBytes() > 0 && list.getChildCount() == 1);
        list.getChildAt(0).findViewById(R.id.ivCancelItemVideo).performClick();
        TabScreens.idle(100);
        Shots.save(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "progress-cancel");
        // Cancelling needs the confirm dialog's button.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDeleteDialogConfirm).performClick();
        TabScreens.until(() -> tasks().isEmpty());
        // 1.5 s is longer than the full 1.28 s transfer, so a transfer that kept going would have
        // written "slow two.mp4" by now.
        Thread.sleep(1500);
        TabScreens.idle(1500);
        assertFalse(new File(MyApp.pathDirectory, "slow two.mp4").exists());
        NotificationManager nm = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // Any notification left must belong to "slow one": the cancelled download leaves none.
        for (Notification n : shadowOf(nm).getAllNotifications()) assertEquals("slow one.mp4", shadowOf(n).getContentTitle());
        assertEquals(null, main.getBinding().mainBottom.getBadge(R.id.tab_progress));
    }

    /**
     * A failure before the size is known leaves the row in Progress (it may be resumed or
     * cancelled); one during the transfer drops the row and says so. Neither reaches Downloaded.
     */
    @Test
    public void failedDownloadsNeverReachDownloaded() throws Exception {
        download("refused", "/error.mp4");
        // The 500 still leaves a task row, so the test waits for it before sleeping.
        TabScreens.until(() -> tasks().size() == 1);
        Thread.sleep(1000);
        TabScreens.idle(1000);
        assertEquals("refused.mp4", tasks().get(0).getFileName());
        // No toast is shown for this failure.
        assertEquals(null, ShadowToast.getTextOfLatestToast());

        // The device reports internet access before the second download; the first one ran without
        // it.
        ConnectivityManager cm = activity.getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), online);
        download("cut", "/cut.mp4");
        // The cut transfer ends in a toast, and its row is gone again, leaving only "refused".
        TabScreens.until(() -> ShadowToast.getTextOfLatestToast() != null && tasks().size() == 1);
        assertEquals("cut.mp4 download failed", ShadowToast.getTextOfLatestToast());
        assertEquals("refused.mp4", tasks().get(0).getFileName());
        // Neither failure left a file, complete or partial, in the download folder.
        assertEquals(List.of(), List.of(new File(MyApp.pathDirectory).list()));

        // The refused one, cancelled on Progress before it ever reported progress, leaves no notification.
        RecyclerView list = TabScreens.<ProgressFragment>tab(main, R.id.tab_progress, 1).getBinding().rcvProgress;
        TabScreens.until(() -> list.getChildCount() == 1);
        list.getChildAt(0).findViewById(R.id.ivCancelItemVideo).performClick();
        TabScreens.idle(100);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDeleteDialogConfirm).performClick();
        TabScreens.until(() -> tasks().isEmpty());
        NotificationManager nm = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // No notification is left, not even an early progress one.
        assertEquals(List.of(), shadowOf(nm).getAllNotifications());
    }
}
