/*
 * Function object that forwards a descriptor and element index to the marker's readIfAbsent and
 * returns its result unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.internal.JsonElementMarker

class JsonReadIfAbsentReference(
    private val marker: JsonElementMarker,
) : (SerialDescriptor, Int) -> Any? {
    override fun invoke(
        descriptor: SerialDescriptor,
        index: Int,
    ): Any? = marker.readIfAbsent(descriptor, index)
}
