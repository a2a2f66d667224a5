/*
 * Calls an optional callback with true; returns null when none is set.
 */
package unnamed

internal class InvokeCallbackCoroutine(private val callback: ((Boolean) -> Unit)?) {
		   suspend fun run(): Unit? {
						   if (callback != null) {
										   return callback.invoke(true)
						   }
						   return null
		   }
}
