/*
 * JvmStatic lets Java callers call lazy directly on the object without going through INSTANCE.
 */
package unnamed

/** The lazy delegate the dialogs build their adapters with (synchronized, built on first use). */
object LazyFactory {
    @JvmStatic
    fun <T> lazy(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)
}
