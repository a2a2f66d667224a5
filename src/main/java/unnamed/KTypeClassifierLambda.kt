package unnamed

import kotlin.reflect.KClassifier
import kotlin.reflect.KType

// Returns the classifier of the first type in the list.
class KTypeClassifierLambda(
    @JvmField val types: List<*>,
    @JvmField val variant: Int
) : () -> KClassifier? {
    /**
     * Every variant reads the first element; an empty list or non-KType element throws.
     */
    override fun invoke(): KClassifier? {
        return when (variant) {
            0 -> (types[0] as KType).classifier
            else -> (types[0] as KType).classifier
        }
    }
}
