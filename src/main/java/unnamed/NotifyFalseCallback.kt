/*
 * Passes false to the optional callback and yields null when none is set.
 */
package unnamed

class NotifyFalseCallback(private val callback: ((Boolean) -> Unit)?) {
    fun notifyFalse(): Unit? {
        return callback?.invoke(false)
    }
}
