/*
 * Wraps a no-argument action chosen by actionKind. Kinds 0 to 3 cast their argument to
 * MaterialDialog, otherwise ignore it, run the action and return Unit. Kind 4 hands the action and
 * a SQLiteConnection to RoomDatabase.ooooooo. Any other kind returns the action's own result.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection

import com.afollestad.materialdialogs.MaterialDialog

class DialogActionHandler(
    private val actionKind: Int,
    private val action: () -> Any?
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {

        return when (actionKind) {
            0 -> {
                p1 as MaterialDialog
                action()
                Unit
            }
            1 -> {
                p1 as MaterialDialog
                action()
                Unit
            }
            2 -> {
                p1 as MaterialDialog
                action()
                Unit
            }
            3 -> {
                p1 as MaterialDialog
                action()
                Unit
            }
            4 -> RoomDatabase.ooooooo(action, p1 as SQLiteConnection)
            else -> action()
        }
    }
}
