/*
 * Looks up a serializer for a generic class from its type arguments, using argument serializers
 * resolved against an empty module; kind 0 returns the lookup as is, and any other kind returns
 * its nullable form. PLAIN and NULLABLE are the two shared instances.
 */
package unnamed

import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.parametrizedSerializerOrNull
import kotlinx.serialization.serializersForParameters

class ParametrizedSerializerFactory(
   val kind: Int,
) : (KClass<*>, List<KType>) -> KSerializer<*>? {

  @Suppress("UNCHECKED_CAST")
  override fun invoke(
    p1: KClass<*>, types: List<KType>,
  ): KSerializer<*>? {

    when (kind) {

      0 -> {

        val serializersForParameters = EmptySerializersModule().serializersForParameters(
          types, true
        )!!
        // KTypeClassifierLambda receives the same type list along with this instance's kind code.
        return (p1 as KClass<Any>).parametrizedSerializerOrNull(
          serializersForParameters, KTypeClassifierLambda(types, 0)
        )
      }

      else -> {

        val serializersForParameters = EmptySerializersModule().serializersForParameters(
          types, true
        )!!

        // The safe call keeps a null lookup null instead of wrapping it.
        return (p1 as KClass<Any>).parametrizedSerializerOrNull(
          serializersForParameters,
          KTypeClassifierLambda(types, 1)
        )?.nullable
      }
    }
  }

  companion object {

    val PLAIN: ParametrizedSerializerFactory =
      ParametrizedSerializerFactory(0)

    val NULLABLE: ParametrizedSerializerFactory =
      ParametrizedSerializerFactory(1)
  }
}
