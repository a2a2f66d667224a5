/*
 * Builds the descriptor for a sealed-class serializer as a two-element structure: a "type" string
 * and a "value" whose contextual descriptor lists each subclass descriptor under its serial name.
 * Every invoke builds a new descriptor.
 */
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal class SealedDescriptorFactory<T : Any>(
  private val serialName: String,
  private val serializer: SealedClassSerializer<T>
) : () -> SerialDescriptor {
  override fun invoke(): SerialDescriptor = buildSerialDescriptor(
    serialName = serialName,
    kind = PolymorphicKind.SEALED
  ) {
    element(elementName = "type", descriptor = String.serializer().descriptor)
    element(
      elementName = "value",
      descriptor = buildSerialDescriptor(
        serialName = "kotlinx.serialization.Sealed<${serializer.baseClass.simpleName}>",
        kind = SerialKind.CONTEXTUAL
      ) {
        serializer.subclassSerializers.forEach { subSerializer ->
          element(subSerializer.descriptor.serialName, subSerializer.descriptor)
        }
      }
    )
    // The descriptor's annotations are taken from serializer.Ooooooo.
    annotations = serializer.Ooooooo
  }
}
