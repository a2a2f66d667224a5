/*
 * Wraps a one-argument function as a LiveData Observer. Equality and hashing follow the wrapped
 * function, so separate wrappers around the same function count as the same observer.
 */
package unnamed

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

/** Observer that forwards changes to a function and is compared by that function. */
class FunctionObserver(
    private val function: Function1<Any?, Any?>
) : Observer<Any?>, FunctionAdapter {

    /**
     * Any Observer that also implements FunctionAdapter matches if its delegate equals this
     * function, even when its class differs.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*>
                && other is FunctionAdapter
                && this.getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> {
        return this.function
    }

    /**
     * Uses the same function as equals, so equal observers hash alike.
     */
    override fun hashCode(): Int {
        return this.function.hashCode()
    }

    override fun onChanged(t: Any?) {
        this.function.invoke(t)
    }
}
