/*
 * Fills a PolymorphicSerializer's class descriptor with a string "type" element and a contextual
 * "value" named after the base class, e.g. Polymorphic<Shape> for Shape, then sets the annotations
 * from serializer.Ooooooo.
 */
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

class PolymorphicDescriptorBuilder(val serializer: PolymorphicSerializer<*>) :
    Function1<ClassSerialDescriptorBuilder, Unit> {
    @OptIn(InternalSerializationApi::class)
    override fun invoke(p1: ClassSerialDescriptorBuilder) {
        p1.element("type", String.serializer().descriptor)
        p1.element("value", buildSerialDescriptor(
            "kotlinx.serialization.Polymorphic<${serializer.baseClass.simpleName}>",
            SerialKind.CONTEXTUAL
        ) {})
        p1.annotations = serializer.Ooooooo
    }
}
