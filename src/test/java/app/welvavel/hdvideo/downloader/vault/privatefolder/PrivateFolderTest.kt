/*
 * Robolectric tests walk the private folder end to end through the shared Screens helpers,
 * starting from a downloads folder filled with 10-byte files. The first test stores a PIN up
 * front, adds two videos, plays one, unlocks one and deletes the other. The second locks a video
 * from the downloaded tab with no PIN set, which routes through the PIN screen first. The folder's
 * files on disk are asserted after each step: a locked video is the same file renamed with a
 * leading dot, while the list still shows its plain name. The helpers read only rows the
 * RecyclerView has attached and wait on the main looper between taps.
 */
package app.welvavel.hdvideo.downloader.vault.privatefolder

import android.util.Base64
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.welvavel.hdvideo.downloader.R
import app.welvavel.hdvideo.downloader.Screens
import app.welvavel.hdvideo.downloader.Shots
import app.welvavel.hdvideo.downloader.Screens.click
import app.welvavel.hdvideo.downloader.downloaded.PlayerActivity
import app.welvavel.hdvideo.downloader.downloaded.VideosFragment
import app.welvavel.hdvideo.downloader.home.MainActivity
import app.welvavel.hdvideo.downloader.vault.password.PasswordFragment
import app.welvavel.hdvideo.downloader.vault.utils.PreEncrypted
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** Lock downloaded videos into the PIN-guarded private folder, play, unlock and delete them there. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PrivateFolderTest {
    @Before
    fun fresh() = Screens.fresh()

    @After
    fun stopKoin() = GlobalContext.stopKoin()

    private fun names(list: RecyclerView): List<String> {
        // Reads only the attached child views, so a row scrolled out of view would be missing from
        // the list.
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvNameItemVideoDownloaded).text.toString() }
    }

    private fun tapRow(list: RecyclerView, name: String) {
        names(list)
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvNameItemVideoDownloaded).text.toString() == name }
        // performClick returns false when the row has no click listener, so check fails on a row
        // that cannot be tapped.
        check(row.performClick())
        Screens.waitFor { true }
    }

    private fun confirmDialog(id: Int) {
        // Waits until a dialog is actually showing, because the confirm dialog is opened after the
        // tap returns.
        Screens.waitFor("dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        check(ShadowDialog.getLatestDialog().findViewById<View>(id).performClick())
        Screens.waitFor { true }
    }

    @Test
    fun lockBrowsePlayUnlockDelete() {
        // Stores the PIN in Base64 form so that the folder already has one and the PIN screen
        // accepts the 1234 typed below.
        PreEncrypted.get(ApplicationProvider.getApplicationContext()).pass = Base64.encodeToString("1234".toByteArray(), Base64.DEFAULT)
        val folder = Screens.downloads()
        listOf("clip.mp4", "other.mp4").forEach { File(folder, it).writeBytes(ByteArray(10)) }
        val activity = Screens.start()
        Screens.typePin(Screens.openPinScreen(activity), "1234")
        var root = Screens.awaitTop<PrivateFolderFragment>(activity).requireView()
        Screens.waitFor("empty folder") { root.findViewById<View>(R.id.viewEmpty).isShown }
        Shots.save(activity, "private-empty")

        // Add video: the downloaded list in lock-add mode, pick both, confirm.
        click(root, R.id.tvAddVideo)
        val add = Screens.awaitTop<VideosFragment>(activity).requireView()
        val videos = add.findViewById<RecyclerView>(R.id.VideoRV)
        Screens.waitFor("videos to add") { names(videos) == listOf("clip.mp4", "other.mp4") }
        tapRow(videos, "clip.mp4")
        tapRow(videos, "other.mp4")
        Shots.save(activity, "private-add")
        click(add, R.id.tvApplyAddVideoToPrivate)
        Shots.save(ShadowDialog.getLatestDialog().window!!.decorView, "private-confirm")
        confirmDialog(R.id.tvConfirm)
        // Locking keeps the files in the downloads folder and only renames them with a leading
        // dot: clip.mp4 becomes .clip.mp4.
        assertEquals(listOf(".clip.mp4", ".other.mp4"), folder.list()!!.sorted())

        root = Screens.awaitTop<PrivateFolderFragment>(activity).requireView()
        val list = root.findViewById<RecyclerView>(R.id.rvVideo)
        // The folder lists each video without its dot, and sorting makes the check independent of
        // load order.
        Screens.waitFor("locked videos") { names(list).sorted() == listOf("clip.mp4", "other.mp4") }
        Shots.save(activity, "private-folder")

        tapRow(list, "clip.mp4")
        val play = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // Comparing pairs checks the player class and the class extra, which names the opening
        // screen, in one assertion.
        assertEquals(PlayerActivity::class.java.name to "PrivateFolderFragment", play.component!!.className to play.getStringExtra("class"))
        val player = Robolectric.buildActivity(PlayerActivity::class.java, play).setup().get()
        Screens.waitFor("player title") { player.findViewById<TextView>(R.id.videoTitle).text.toString() == "clip.mp4" }
        player.finish()

        // Select clip, unlock it; select other, delete it.
        click(root, R.id.ivMenuToolbar)
        // Select mode is reached through the toolbar popup; without it a tap on a row plays the
        // video instead of selecting it.
        click(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView, R.id.layoutSelect)
        tapRow(list, "clip.mp4")
        click(root, R.id.ivUnLockToolbar)
        confirmDialog(R.id.tvConfirm)
        // Unlocking renames .clip.mp4 back to clip.mp4, while other.mp4 stays hidden.
        assertEquals(listOf(".other.mp4", "clip.mp4"), folder.list()!!.sorted())
        assertEquals(listOf("other.mp4"), names(list))

        click(root, R.id.ivMenuToolbar)
        click(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView, R.id.layoutSelect)
        tapRow(list, "other.mp4")
        click(root, R.id.ivRemoveToolbar)
        confirmDialog(R.id.tvDeleteDialogConfirm)
        // Deleting removes the hidden file, so only the unlocked clip.mp4 remains on disk.
        assertEquals(listOf("clip.mp4"), folder.list()!!.toList())
        assertEquals(listOf<String>(), names(list))
    }

    /** Locking a row with no PIN yet asks for one first; the video is hidden once the folder opens. */
    @Test
    fun lockBeforeAnyPinHidesAfterPinIsSet() {
        val folder = Screens.downloads()
        // No PIN is stored in this test, so the lock action has to route through the PIN screen
        // first.
        File(folder, "clip.mp4").writeBytes(ByteArray(10))
        val activity = Screens.start()
        // Selecting the tab is what loads the downloaded list, which is why VideoRV may still be
        // null while waiting.
        activity.findViewById<BottomNavigationView>(R.id.mainBottom).selectedItemId = R.id.tab_downloaded
        Screens.waitFor("downloaded row") { activity.findViewById<RecyclerView>(R.id.VideoRV)?.let(::names) == listOf("clip.mp4") }
        val videos = activity.findViewById<RecyclerView>(R.id.VideoRV)
        click(videos.getChildAt(0), R.id.ivMenuItemVideoDownloaded)
        Screens.popupClick(R.id.layoutLock)
        val pin = Screens.awaitTop<PasswordFragment>(activity).requireView()
        // While the PIN screen is showing, the file has not yet been renamed.
        assertEquals(listOf("clip.mp4"), folder.list()!!.toList())
        Screens.typePin(pin, "1234")
        // Next is tapped twice, and the email field is filled in before each tap.
        repeat(2) {
            pin.findViewById<android.widget.EditText>(R.id.edtEmail).setText("me@mail.com")
            click(pin, R.id.tvNext)
        }
        val root = Screens.awaitTop<PrivateFolderFragment>(activity).requireView()
        val list = root.findViewById<RecyclerView>(R.id.rvVideo)
        Screens.waitFor("hidden video listed") { names(list) == listOf("clip.mp4") }
        // Once the PIN is set, the lock finishes, and the file gets its leading dot.
        assertEquals(listOf(".clip.mp4"), folder.list()!!.toList())

        // The hidden file goes from outside the app; the next change elsewhere reloads the folder empty.
        File(folder, ".clip.mp4").delete()
        (activity as MainActivity).notificationChangeFile()
        Screens.waitFor("empty folder") { root.findViewById<View>(R.id.viewEmpty).isShown }
        assertEquals(listOf<String>(), names(list))
    }
}
