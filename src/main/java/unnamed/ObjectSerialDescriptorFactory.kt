/*
 * Builds, on each call, an OBJECT-kind serial descriptor under the given name with no type
 * parameters. The builder passed in is SwitchLambda over the serializer, with case 6.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.ObjectSerializer

class ObjectSerialDescriptorFactory(
    val name: String,
    val serializer: ObjectSerializer
) : () -> SerialDescriptor {
    override fun invoke() = buildSerialDescriptor(
        name,
        StructureKind.OBJECT,
        *arrayOf<SerialDescriptor>(),
        builder = SwitchLambda(serializer, 6)
    )
}
