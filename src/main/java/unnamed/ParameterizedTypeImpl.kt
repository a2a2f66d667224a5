/*
 * Describes a generic type in java.lang.reflect form from a raw class, an optional owner and
 * argument types copied into an array. It equals any ParameterizedType with the same raw type,
 * owner and arguments, and its type name, which toString also returns, is rendered through
 * TypeToStringFunction.instance.
 */
package unnamed

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.Arrays

import kotlin.collections.joinTo

internal class ParameterizedTypeImpl(
    private val rawType: Class<*>,
    private val ownerType: Type?,
    typeArguments: ArrayList<Type>
) : ParameterizedType {
    private val actualTypeArguments: Array<Type> =
        typeArguments.toTypedArray()

    override fun equals(other: Any?): Boolean {
        return (other is ParameterizedType
                && this.rawType == other.rawType
                && ownerType == other.ownerType
                && Arrays.equals(actualTypeArguments, other.actualTypeArguments))
    }

    override fun getActualTypeArguments(): Array<Type> = actualTypeArguments

    override fun getOwnerType(): Type? = ownerType

    override fun getRawType(): Type = rawType

    override fun getTypeName():String {
        val sb:StringBuilder = StringBuilder()
        val c = rawType

        // With an owner the name is the owner's rendering, a dollar sign and the class's simple
        // name; without one the raw class is rendered alone.
        ownerType?.let {
            sb.append(TypeToStringFunction.instance(it))
            sb.append("$")
            sb.append(c.simpleName)
        } ?: sb.append(TypeToStringFunction.instance(c))

        // Angle brackets appear only when arguments exist; joinTo separates the arguments with a
        // comma and a space.
        if (actualTypeArguments.isNotEmpty()) {
            actualTypeArguments.joinTo(sb, prefix = "<", postfix = ">", transform = TypeToStringFunction.instance)
        }

        return sb.toString()
    }

    override fun hashCode(): Int = (
                rawType.hashCode() xor (ownerType?.hashCode() ?: 0) xor
                        Arrays.hashCode(actualTypeArguments))

    override fun toString() = typeName
}
