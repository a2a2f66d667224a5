/*
 * Computes a value of a plugin-generated descriptor chosen by kind. Kind 0 hashes its type
 * parameter descriptors, 1 gives its child serializers, and any other kind gives its type
 * parameter serializers' descriptors as a compacted array.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.compactArray
import kotlinx.serialization.internal.hashCodeImpl

class SerialDescriptorLambda(
    private val descriptor: PluginGeneratedSerialDescriptor,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> descriptor.hashCodeImpl(descriptor.typeParameterDescriptors)
        // Without a generated serializer, this returns the shared empty array rather than null.
        1 -> descriptor.generatedSerializer?.childSerializers() ?: EMPTY_SERIALIZER_ARRAY
        else -> descriptor.generatedSerializer?.typeParametersSerializers()
            ?.map { serializer -> serializer.descriptor }
            .compactArray()
    }
}
