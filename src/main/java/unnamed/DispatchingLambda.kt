/*
 * Routes one value to a callback chosen by kind, casting the stored receiver and argument to the
 * types that callback expects. Kinds 0 to 2 forward to AutoClosingSupportSQLiteDatabase.OoOoooo,
 * MainActivity.handleCheckUpdateInfo and PasswordFragment.onPassWordChanged; any other kind acts
 * as a predicate that uses a shared BooleanRef to single out one matching value.
 */
package unnamed

import androidx.room.support.AutoClosingRoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import app.welvavel.hdvideo.downloader.home.MainActivity
import app.welvavel.hdvideo.downloader.vault.password.PasswordFragment
import app.welvavel.hdvideo.downloader.vault.password.PasswordViewModel
import com.google.android.play.core.appupdate.AppUpdateInfo
import kotlin.jvm.internal.Ref

class DispatchingLambda(
    val kind: Int,
    val receiver: Any?,
    val argument: Any?,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            // A receiver, argument or value of the wrong type throws ClassCastException at these
            // casts.
            0 -> return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.OoOoooo(
                receiver as String,
                argument as Array<Any?>,
                value as SupportSQLiteDatabase,
            )

            1 ->
                return MainActivity.handleCheckUpdateInfo(
                    receiver as MainActivity,
                    argument as AppUpdateCallback,
                    value as AppUpdateInfo,
                )

            2 ->
                return PasswordFragment.onPassWordChanged(
                    receiver as PasswordFragment,
                    argument as PasswordViewModel,
                    value as String,
                )
        }

        // Returns false only for the first element equal to the argument
        val ref = receiver as Ref.BooleanRef
        // The flag stays set after the first match, so later equal values return true; e.g.
        // argument 2 over values 1, 2, 2 gives true, false, true. A null argument matches a null
        // value.
        if (!ref.element && value == argument) {
            ref.element = true
            return false
        }
        return true
    }
}
