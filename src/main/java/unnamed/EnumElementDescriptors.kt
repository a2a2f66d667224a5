/*
 * Supplies, on each invoke, an array of n object-kind serial descriptors, one per enum element,
 * each named with the serial name, a dot and that element's name.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.EnumDescriptor

/** Builds one object descriptor per enum element, named "<serialName>.<elementName>". */
@OptIn(InternalSerializationApi::class)
internal class EnumElementDescriptors(
    private val n: Int,
    private val serialName: String,
    private val descriptor: EnumDescriptor
) : Function0<Array<SerialDescriptor>> {
    /**
     * For example, serialName "Color" with element 0 named "RED" yields a descriptor named
     * "Color.RED".
     */
    override fun invoke(): Array<SerialDescriptor> = Array(n) { i ->
        buildSerialDescriptor(serialName + "." + descriptor.getElementName(i), StructureKind.OBJECT)
    }
}
