package unnamed

import java.lang.ref.SoftReference

/**
 * Keeps a value created by a factory behind a soft reference.
 */
class SoftValueCache {

    /**
     * Assign before the first getOrCreate; lateinit otherwise throws on read.
     */
    @Volatile lateinit var reference: SoftReference<Any?>

    /**
     * Return the cached instance if such is present,
     * otherwise create a new one with [factory] and cache it.
     */
    @Synchronized
    fun <T> getOrCreate(factory: () -> T): T {
        // Also null once the collector clears it, so factory can run again.
        var value = reference.get()
        if (value == null) {
            value = factory()
            this.reference = SoftReference(value)
        }
        @Suppress("UNCHECKED_CAST")
        return value as T
    }
}
