/*
 * Caches serializers per class through soft references, rebuilding an entry after the collector
 * clears it.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.`ClassValueCache$get$$inlined$getOrSet$1`
import kotlinx.serialization.internal.SerializerCache
import kotlin.reflect.KClass

class ClassSerializerCache(@JvmField val compute: Function1<*, *>) : SerializerCache {
    @JvmField
    val cache: SoftReferenceClassValue = SoftReferenceClassValue()

    override fun get(key: KClass<Any>): KSerializer<Any>? {
        val getOrSet: SoftValueCache = cache.get(key.java) as SoftValueCache

        // Reuses the entry while its soft reference still holds it; otherwise getOrCreate builds
        // one from this cache and the key, and that entry's serializer is returned.
        return ((getOrSet.reference.get() ?: getOrSet.getOrCreate(
            `ClassValueCache$get$$inlined$getOrSet$1`(
                this,
                key,
            ),
        )) as SerializerEntry).serializer as KSerializer<Any>?
    }
}
