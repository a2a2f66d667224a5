/*
 * Kotlin helpers for the screen tests. start boots the later-run app with the test media store and
 * a Glide loader that never fetches anything. fresh clears the app's singletons between tests, and
 * waitFor pumps the main looper until a condition holds. top and awaitTop find the navigation
 * host's current fragment, and click and visit drive views and the browser's WebView.
 * openPinScreen, typePin and popupClick reach the vault keypad and popup menus, and each of these
 * ends with a looper run.
 */
package app.welvavel.hdvideo.downloader

import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.welvavel.hdvideo.downloader.app.MyApp
import app.welvavel.hdvideo.downloader.browser.BrowserFragment
import app.welvavel.hdvideo.downloader.room.DataBaseManager
import app.welvavel.hdvideo.downloader.vault.password.PasswordFragment
import app.welvavel.hdvideo.downloader.vault.utils.PreEncrypted
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import java.io.File
import java.io.InputStream
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Drives the app's screens in tests: start, wait, the current destination, clicks, pictures. */
object Screens {

    /** The later-run start (splash to MainActivity), with the test media store (DeviceMedia). */
    fun start(): FragmentActivity {
        // install comes first, so the app's first media query reaches DeviceMedia.
        DeviceMedia.install()
        // Images from the web (favicons) load nothing: tests stay off the network.
        Glide.get(RuntimeEnvironment.getApplication()).registry.replace(GlideUrl::class.java, InputStream::class.java,
            object : ModelLoaderFactory<GlideUrl, InputStream> {
                // handles returns true for every GlideUrl while buildLoadData returns null, so
                // Glide finds no data for any web image and never opens a connection.
                override fun build(factory: MultiModelLoaderFactory) = object : ModelLoader<GlideUrl, InputStream> {
                    override fun buildLoadData(model: GlideUrl, w: Int, h: Int, o: Options): ModelLoader.LoadData<InputStream>? = null
                    override fun handles(model: GlideUrl) = true
                }
                override fun teardown() {}
            })
        return AppStart.start(true).get() as FragmentActivity
    }

    /** The app's singletons keep the first test application's files; each test's app has its own. Call @Before. */
    fun fresh() {
        // The static instance field is cleared through reflection, so the object built for an
        // earlier application is no longer kept.
        PreEncrypted::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // The database is closed before the reference is dropped, so the old application's
        // database is not left open.
        DataBaseManager.instance?.close()
        DataBaseManager.instance = null
    }

    fun awaitToast(text: String) = waitFor("toast $text") { ShadowToast.getTextOfLatestToast() == text }

    /** Runs the main looper (and lets background work finish) until [done] holds. */
    fun waitFor(what: String = "condition", done: () -> Boolean) {
        // This runs at most 300 rounds of 50 ms of looper time, about 15 s in all, and then fails
        // with the name of what it waited for.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            if (done()) return
            // The real sleep lets background threads move on; idling only advances the looper's
            // own clock.
            Thread.sleep(10)
        }
        error("timed out waiting for $what")
    }

    /** The nav graph's current destination fragment. */
    fun top(activity: FragmentActivity): Fragment {
        val host = activity.supportFragmentManager.findFragmentById(R.id.host_fragment) as NavHostFragment
        // primaryNavigationFragment is null until the host shows a destination, and the !! then
        // throws.
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    /** Waits until the current destination is a T with its view, and returns it. */
    inline fun <reified T : Fragment> awaitTop(activity: FragmentActivity): T {
        // The wait requires both the right type and a created view, and the cast below relies on
        // the wait having passed.
        waitFor(T::class.java.simpleName) { (top(activity) as? T)?.view != null }
        return top(activity) as T
    }

    fun click(root: View, id: Int) {
        // performClick returns false when no listener is set, which fails the check; waitFor {
        // true } then runs one looper step.
        check(root.findViewById<View>(id).performClick()) { "no click listener" }
        waitFor { true }
    }


    /** The browser page of the main screen. */
    fun browser(activity: FragmentActivity): BrowserFragment =
        top(activity).childFragmentManager.fragments.filterIsInstance<BrowserFragment>().first()

    /** Types [url] in the shown address field, presses Go, and plays the load events the WebView gives. */
    fun visit(activity: FragmentActivity, url: String) {
        val root = browser(activity).requireView()
        val web = root.findViewById<WebView>(R.id.mainWebView)
        // The home page and the loaded page each have their own address field, and whether the
        // WebView is shown tells which one is on screen.
        val field = root.findViewById<EditText>(if (web.isShown) R.id.editTextBrowser else R.id.editTextHome)
        field.setText(url)
        field.onEditorAction(EditorInfo.IME_ACTION_GO)
        // Robolectric's WebView only records the URL, so once the load is seen, the client's start
        // and finish callbacks are invoked by hand.
        waitFor("page $url") { shadowOf(web).lastLoadedUrl == url }
        shadowOf(web).webViewClient.onPageStarted(web, url, null)
        shadowOf(web).webViewClient.onPageFinished(web, url)
        waitFor { true }
    }

    /** From the main screen through the Downloaded tab's private-folder button to the PIN screen's view. */
    fun openPinScreen(activity: FragmentActivity): View {
        activity.findViewById<BottomNavigationView>(R.id.mainBottom).selectedItemId = R.id.tab_downloaded
        waitFor("downloaded tab") { activity.findViewById<View>(R.id.ivPrivateFolder)?.isShown == true }
        // click looks the id up under the view it is given, and a view finds itself by its own id.
        click(activity.findViewById(R.id.ivPrivateFolder), R.id.ivPrivateFolder)
        return awaitTop<PasswordFragment>(activity).requireView()
    }

    /**
     * The list is indexed by digit: keys[0] is the zero key and keys[d] is the key for d.
     */
    private val keys = listOf(R.id.nbk_number_zero, R.id.nbk_number1, R.id.nbk_number2, R.id.nbk_number3, R.id.nbk_number4,
        R.id.nbk_number5, R.id.nbk_number6, R.id.nbk_number7, R.id.nbk_number8, R.id.nbk_number9)

    /** Types [pin] on the PIN screen's keypad. */
    fun typePin(root: View, pin: String) = pin.forEach { click(root, keys[it - '0']) }

    /** Clicks [id] in the menu that popped up last. */
    fun popupClick(id: Int) = click(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView, id)

    /** The app's download folder, made if missing. */
    fun downloads(): File = File(MyApp.pathDirectory).also { it.mkdirs() }
}
