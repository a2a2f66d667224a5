/*
 * Wraps a KType, forwarding every property to the origin, and narrows equality so two wrappers
 * match only when their origins are equal and both classifiers are classes with the same Java
 * class.
 */
package unnamed

import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection

class KTypeWrapper(val origin: KType) : KType {

    override val arguments: List<KTypeProjection>
        get() = origin.arguments
    override val classifier: KClassifier?
        get() = origin.classifier
    override val isMarkedNullable: Boolean
        get() = origin.isMarkedNullable
    override val annotations: List<Annotation>
        get() = origin.annotations

    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }

        // Anything that is not a wrapper yields null here, so the origin comparison below rejects
        // it.
        val otherKTypeWrapperOrigin = (other as? KTypeWrapper)?.origin

        if (origin != otherKTypeWrapperOrigin) {
            return false
        }

        val originClassifier = origin.classifier

        // Wrappers whose classifier is not a KClass, such as a type parameter, fall through and
        // compare unequal.
        if (originClassifier is KClass<*>) {
            val otherClassifier = (other as? KType)?.classifier

            if (otherClassifier != null && otherClassifier is KClass<*>) {
                return originClassifier.java == otherClassifier.java
            }
        }

        return false
    }

    override fun hashCode(): Int {
        return origin.hashCode()
    }

    override fun toString(): String {
        return "KTypeWrapper: $origin"
    }
}
