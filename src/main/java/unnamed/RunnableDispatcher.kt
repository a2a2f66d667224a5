package unnamed

class RunnableDispatcher(
    private val kind: Int,
    private val callback: () -> Unit,
) : Runnable {
    override fun run() {
        // Kind 0 runs the callback inline (the other kinds, on other libraries' helpers, are in RunnableDispatcher.2.kt).
        when (kind) {
            0 -> callback()
        }
    }
}
