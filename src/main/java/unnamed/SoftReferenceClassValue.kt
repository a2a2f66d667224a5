/*
 * Gives each Class its own SoftValueCache, created on first lookup with an empty soft reference.
 */
package unnamed

import java.lang.ref.SoftReference

class SoftReferenceClassValue : ClassValue<SoftValueCache>() {
    override fun computeValue(type: Class<*>): SoftValueCache {
        val value = SoftValueCache()
        value.reference = SoftReference(null)
        return value
    }
}
