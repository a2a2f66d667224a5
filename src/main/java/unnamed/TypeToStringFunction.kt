/*
 * Function object mapping a reflective Type to its typeName string.
 */
package unnamed

import java.lang.reflect.Type

object TypeToStringFunction : (Type) -> String {
    override fun invoke(type: Type): String = type.typeName
}
