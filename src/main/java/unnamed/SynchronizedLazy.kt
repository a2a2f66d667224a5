@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.io.Serializable
import kotlin.UNINITIALIZED_VALUE

/**
 * A synchronized implementation of [Lazy] that lets the caller choose the lock used to
 * serialize invocations of the initializer; a null lock means the instance itself.
 */
internal class SynchronizedLazy<T>(lock: Any?, initializer: () -> T) : Lazy<T>, Serializable {
    private var initializer: (() -> T)? = initializer
    @Volatile private var valueStore: Any? = UNINITIALIZED_VALUE
    private val lock = lock ?: this


    override val value: T get() {
        val value1 = valueStore
        // Fast path: a volatile read avoids taking the lock once a value is stored.
        if (value1 !== UNINITIALIZED_VALUE) {
            @Suppress("UNCHECKED_CAST")
            return value1 as T
        }
        return synchronized(lock) {
            // Re-check under the lock, since another thread may have stored a value meanwhile.
            val value2 = valueStore
            if (value2 !== UNINITIALIZED_VALUE) {
                @Suppress("UNCHECKED_CAST") (value2 as T)
            } else {
                // If this throws, nothing is stored and the next access retries.
                val value3 = initializer!!()
                valueStore = value3
                // Released after storing, so whatever it captured can be collected.
                initializer = null
                value3
            }
        }
    }

    override val isInitialized: Boolean get() = valueStore !== UNINITIALIZED_VALUE

    override fun toString(): String = if (isInitialized) value.toString() else "Lazy value not initialized yet."

}
