/*
 * Holds the state for PIN entry, PIN change and forgotten-PIN email recovery. On creation it
 * decodes the stored PIN and email from PreEncrypted, so screens can compare input against
 * passValid. statusChangePass moves through the change-PIN stages, and checkTimeSend limits daily
 * sends using preference values.
 */
package app.welvavel.hdvideo.downloader.vault.password

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.welvavel.hdvideo.downloader.app.base.BaseViewModel
import app.welvavel.hdvideo.downloader.app.util.Prefs
import app.welvavel.hdvideo.downloader.utils.Utils.base64ToString
import app.welvavel.hdvideo.downloader.utils.Utils.toEndDate
import app.welvavel.hdvideo.downloader.utils.Utils.toStartDate
import app.welvavel.hdvideo.downloader.vault.utils.PreEncrypted
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.sendEmailCoroutine
import kotlin.coroutines.CoroutineContext

class PasswordViewModel(private val application: Application) :
    BaseViewModel(
        application
    ) {
    val passWord = MutableLiveData("")
    var newPass = ""
    var passValid = ""
    var countWrongPass = 0
    var statusChangePass = STATUS_CHANGE_PASS_CURRENT_PIN
    var isForgotPIN = false
    val resultSendEmail = MutableLiveData<String>()
    var email = ""
    /**
     * Both times are read once at construction, so a view model kept alive past midnight still
     * compares against the day it was created.
     */
    var daySendEmail = Prefs.preferences.getLong("day_send_email", 0L)
    var currentDay = System.currentTimeMillis()

    companion object {
        const val STATUS_CHANGE_PASS_CURRENT_PIN = 0
        const val STATUS_CHANGE_PASS_NEW_PIN = 1
        const val STATUS_CHANGE_PASS_MODIFY_PIN = 2
        const val SEND_EMAIL_FAIL = "send_email_fail"
    }

    init {
        passValid = PreEncrypted.get(application).pass.base64ToString()
        email = PreEncrypted.get(application).email.base64ToString()
    }

    // Allows at most 3 e-mails per day; a stored send date outside today is replaced by the current time.
    fun checkTimeSend(): Boolean {
        // For example, if the stored time is within today and count_day_send_email is 2, this
        // returns true; at 3 it returns false. The count is only read here, never incremented.
        if (daySendEmail <= currentDay.toEndDate() && daySendEmail >= currentDay.toStartDate()) {
            return Prefs.preferences.getInt("count_day_send_email", 0) < 3
        }
        Prefs.set("day_send_email", currentDay)
        return true
    }


    /**
     * Exceptions from the sendEmail coroutine land here and are posted, from the IO thread, as
     * SEND_EMAIL_FAIL for observers of resultSendEmail.
     */
    private val coroutineExceptionHandler =
        CoroutineExceptionHandler { _: CoroutineContext, throwable: Throwable ->
            resultSendEmail.postValue(SEND_EMAIL_FAIL)
        }

    fun sendEmail() {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) { sendEmailCoroutine(this@PasswordViewModel) }
    }
}
