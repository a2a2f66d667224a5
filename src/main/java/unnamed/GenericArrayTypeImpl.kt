/*
 * Represents a reflective array type over a given element type and names it by appending "[]" to
 * the element type's name.
 */
package unnamed

import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type

import kotlin.reflect.typeToString

class GenericArrayTypeImpl(private val elementType: Type) :GenericArrayType, Type {
		   override fun getGenericComponentType() = elementType

		   override fun getTypeName(): String = typeToString(elementType) + "[]"

		   /**
		    * Any GenericArrayType with an equal component type counts as equal, and the hash
		    * matches because it uses only the element type.
		    */
		   override fun equals(other: Any?): Boolean {
						   if (other is GenericArrayType) {
										   return elementType == (other as GenericArrayType).getGenericComponentType()
						   }
						   return false
		   }

		   override fun hashCode(): Int {
						   return elementType.hashCode()
		   }

		   override fun toString(): String = typeName
}
