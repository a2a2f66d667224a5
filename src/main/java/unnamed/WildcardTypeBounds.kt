/*
 * Reflective wildcard type built from at most one upper and one lower bound, where a null upper
 * bound stands for Object.
 */
package unnamed

import java.lang.reflect.Type
import java.lang.reflect.WildcardType

class WildcardTypeBounds(
    @JvmField val upperBound: Type?,
    @JvmField val lowerBound: Type?
) : WildcardType, Type {

    override fun getUpperBounds(): Array<Type> {
        // A null upper bound reports Object, as an unbounded wildcard does.
        return arrayOf(upperBound ?: java.lang.Object::class.java)
    }

    override fun getLowerBounds(): Array<Type> {
        // No lower bound yields an empty array rather than an array holding null.
        if (lowerBound == null) return emptyArray()
        return arrayOf(lowerBound)
    }

    /**
     * Compares bounds against any WildcardType implementation, so equality does not depend on the
     * concrete class.
     */
    override fun equals(other: Any?): Boolean =
            other is WildcardType &&
            upperBounds.contentEquals(other.upperBounds) &&
            lowerBounds.contentEquals(other.lowerBounds)

    override fun hashCode(): Int =
            upperBounds.contentHashCode() xor lowerBounds.contentHashCode()

    override fun getTypeName(): String {
        if (lowerBound != null) {
            // A lower bound takes precedence, giving "? super X" regardless of the upper bound.
            return "? super " + lowerBound.typeName
        }
        // Both Object and a missing upper bound print as the bare "?".
        if (upperBound === java.lang.Object::class.java || upperBound == null) {
            return "?"
        }
        return "? extends " + upperBound.typeName
    }

    override fun toString(): String = typeName

    companion object {
        @JvmField
        val unbounded = WildcardTypeBounds(null, null)
    }
}
