/*
 * Walks the private folder's PIN screens end to end: setting the first PIN and recovery e-mail,
 * changing the PIN, and having a forgotten PIN mailed. PreEncrypted holds the PIN and e-mail
 * Base64-encoded, and store and stored write and read that form so tests can seed and check it
 * directly. Recovery mail goes to a local RecoveryMailServer whose base URL reaches ApiClient
 * through a system property; the property, the server and Koin are all cleared after each test.
 * The Screens helpers start the app, open the PIN screen, type digits and wait for a given
 * fragment to be on top.
 */
package app.welvavel.hdvideo.downloader.vault.password

import android.app.Dialog
import android.util.Base64
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.welvavel.hdvideo.downloader.R
import app.welvavel.hdvideo.downloader.Screens
import app.welvavel.hdvideo.downloader.Shots
import app.welvavel.hdvideo.downloader.Screens.click
import app.welvavel.hdvideo.downloader.app.util.Prefs
import app.welvavel.hdvideo.downloader.home.MainFragment
import app.welvavel.hdvideo.downloader.network.ApiClient
import app.welvavel.hdvideo.downloader.network.RecoveryMailServer
import app.welvavel.hdvideo.downloader.vault.privatefolder.PrivateFolderFragment
import app.welvavel.hdvideo.downloader.vault.utils.PreEncrypted
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** Set the PIN and recovery e-mail, change the PIN, get a forgotten PIN mailed. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PinTest {
    /**
     * One server per test instance, so each test starts with an empty outbox; a test that needs a
     * failed send stops it early.
     */
    private val server = RecoveryMailServer()

    @Before
    fun fresh() = Screens.fresh()

    @After
    fun stop() {
        GlobalContext.stopKoin()
        server.stop()
        System.clearProperty(ApiClient.BASE_URL_PROPERTY)
    }

    /**
     * Writes the same Base64 form that stored() decodes, so a seeded PIN is the one the screen
     * accepts.
     */
    private fun store(pin: String, email: String) = PreEncrypted.get(ApplicationProvider.getApplicationContext()).run {
        pass = Base64.encodeToString(pin.toByteArray(), Base64.DEFAULT)
        this.email = Base64.encodeToString(email.toByteArray(), Base64.DEFAULT)
    }

    private fun stored() = PreEncrypted.get(ApplicationProvider.getApplicationContext()).run {
        // Flag 0 is Base64.DEFAULT, whose decoder also accepts the line break that DEFAULT
        // encoding appends.
        String(Base64.decode(pass, 0)) to String(Base64.decode(email, 0))
    }

    private fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()

    /**
     * Returns the activity as well as the PIN screen's root, so tests can check both which
     * fragment is on top and the views inside it.
     */
    private fun openPinScreen(): Pair<FragmentActivity, View> = Screens.start().let { it to Screens.openPinScreen(it) }

    private fun email(root: View, text: String) {
        root.findViewById<EditText>(R.id.edtEmail).setText(text)
        click(root, R.id.tvNext)
    }

    /**
     * Null when the e-mail field shows no error.
     */
    private fun emailError(root: View) = root.findViewById<TextInputLayout>(R.id.viewEdtEmail).error?.toString()

    @Test
    fun setPinAndEmailThenChangePin() {
        val (activity, root) = openPinScreen()
        assertEquals("Set PIN", text(root, R.id.tvTitle))
        Shots.save(activity, "pin-set")
        // Four digits complete the PIN, and the screen moves on to the e-mail step without another
        // tap.
        Screens.typePin(root, "1234")
        assertEquals("1234", text(root, R.id.tvPassword))
        email(root, "me@mail.com")
        // The first e-mail only leads to a second entry; nothing is stored until both entries
        // match.
        assertEquals("Enter the e-mail again", text(root, R.id.tvTitleEmail))
        Shots.save(activity, "pin-set-email-again")
        email(root, "me@mail.com")
        val folder = Screens.awaitTop<PrivateFolderFragment>(activity).requireView()
        assertEquals("1234" to "me@mail.com", stored())

        click(folder, R.id.ivMenuToolbar)
        click(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView, R.id.layoutModify)
        val change = Screens.awaitTop<RePasswordFragment>(activity).requireView()
        assertEquals("Enter the current PIN", text(change, R.id.tvTitle))
        // A wrong current PIN shows the error and keeps the screen on the same step.
        Screens.typePin(change, "1243")
        assertTrue(change.findViewById<View>(R.id.tvWrongPin).isShown)
        Screens.typePin(change, "1234")
        assertEquals("Enter a new PIN", text(change, R.id.tvTitle))
        Screens.typePin(change, "5678")
        assertEquals("Confirm the new PIN", text(change, R.id.tvTitle))
        // A confirmation that does not match leaves the stored PIN at 1234.
        Screens.typePin(change, "5687")
        assertEquals("1234" to "me@mail.com", stored())
        Screens.typePin(change, "5678")
        Screens.awaitTop<PrivateFolderFragment>(activity)
        assertEquals("5678" to "me@mail.com", stored())
    }

    /** Two wrong PINs offer "Forgot PIN?"; the recovery mail goes out only to the stored address. */
    @Test
    fun forgottenPinIsMailedToTheStoredAddress() {
        // With a PIN already stored, the screen opens in enter mode rather than set mode.
        store("1234", "me@mail.com")
        System.setProperty(ApiClient.BASE_URL_PROPERTY, server.baseUrl)
        val (activity, root) = openPinScreen()
        assertEquals("Enter your PIN", text(root, R.id.tvTitle))
        Screens.typePin(root, "0000")
        assertTrue(root.findViewById<View>(R.id.tvWrongPin).isShown)
        // One wrong PIN does not yet show the forgot link; the second wrong PIN does.
        assertTrue(!root.findViewById<View>(R.id.tvForgotPin).isShown)
        Screens.typePin(root, "1111")
        // Wrong PINs never leave PasswordFragment.
        assertTrue(Screens.top(activity) is PasswordFragment)
        click(root, R.id.tvForgotPin)
        // The stored address is shown with its local part masked by asterisks and the domain kept.
        assertEquals("**@mail.com", text(root, R.id.tvEmailForgot))
        Shots.save(activity, "pin-forgot")
        email(root, "other@mail.com")
        Screens.awaitToast("This e-mail does not match the one you set")
        email(root, "me@mail.com")
        Screens.waitFor("mail dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        assertEquals("E-mail sent", dialog.findViewById<TextView>(R.id.tvTitle).text.toString())
        // Exactly one mail, carrying the stored PIN as its code, shows that the mismatched address
        // sent nothing.
        assertEquals(listOf("me@mail.com" to "1234"), server.outbox.map { it.email to it.code })
        // The daily counter goes from nothing to 1 after the first successful send.
        assertEquals(1, Prefs.preferences.getInt("count_day_send_email", 0))
        click(dialog.findViewById(R.id.tvConfirm), R.id.tvConfirm)
        Screens.awaitTop<MainFragment>(activity)
    }

    /** A failed send says so and isn't counted; after three mails in a day no more are sent. */
    @Test
    fun recoveryMailFailureAndDailyLimit() {
        store("1234", "me@mail.com")
        // A timestamp from today with a count of 2 is one send under the daily limit of three, so
        // the request is still attempted.
        Prefs.set("day_send_email", System.currentTimeMillis())
        Prefs.set("count_day_send_email", 2)
        // Stopped before its URL is handed over, so the request fails to connect.
        server.stop()
        System.setProperty(ApiClient.BASE_URL_PROPERTY, server.baseUrl)
        val (activity, root) = openPinScreen()
        Screens.typePin(root, "0000")
        Screens.typePin(root, "0000")
        click(root, R.id.tvForgotPin)
        email(root, "me@mail.com")
        Screens.waitFor("mail dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals("No connection", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvTitle).text.toString())
        // Still 2, so a failed send is not counted.
        assertEquals(2, Prefs.preferences.getInt("count_day_send_email", 0))
        ShadowDialog.getLatestDialog().dismiss()

        // At the limit now, so the next tap must not send.
        Prefs.set("count_day_send_email", 3)
        // tvNext is tapped again with the e-mail already typed in the field.
        click(root, R.id.tvNext)
        Screens.awaitToast("Your PIN was already sent. Please check your e-mail.")
        // The loading view stays hidden, which shows no request was started.
        assertTrue(activity.findViewById<View>(R.id.viewLoadingEmail).visibility != View.VISIBLE)
    }

    /** The set-PIN e-mail must look valid and be typed the same twice; a changed PIN must be confirmed. */
    @Test
    fun emailAndConfirmRules() {
        val (activity, root) = openPinScreen()
        Screens.typePin(root, "1234")
        // An address with no dot in its domain is rejected.
        email(root, "me@mail")
        assertEquals("Please enter a valid e-mail address", emailError(root))
        email(root, "me@mail.org")
        assertEquals("Enter the e-mail again", text(root, R.id.tvTitleEmail))
        // Neither this entry nor the next one matches the address typed first.
        email(root, "me@mail.com")
        email(root, "you@mail.com")
        assertEquals("The e-mail addresses do not match", emailError(root))
        Shots.save(activity, "pin-email-mismatch")
        assertTrue(Screens.top(activity) is PasswordFragment)
        // Nothing was saved, neither a PIN nor an address.
        assertEquals("" to "", stored())
    }
}
