/*
 * Runs one of four two-argument bodies, chosen by selector. Selector 0 resolves a Context from the
 * Koin scope and returns the DataBaseManager instance for it. Selectors 1 and 2 are fold steps
 * over coroutine context elements: one builds a comma-joined string and the other adds an element
 * to a context. Any other selector pairs its arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNUSED_VARIABLE")

package unnamed

import android.content.Context
import app.welvavel.hdvideo.downloader.app.appDBModule
import app.welvavel.hdvideo.downloader.room.DataBaseManager
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DispatchedFunction(val selector: Int) : Function2<Any?, Any?, Any?> {

	override fun invoke(p1: Any?, p2: Any?): Any? {
		return when (selector) {
			// Koin definition that provides the database manager
			0 -> {
				val scope = p1 as Scope
				p2 as ParametersHolder
				val module: Module = appDBModule
				val context = scope.get<Context>(Context::class, null, null)
				DataBaseManager.getInstance(context)
			}

			// Joins context elements into a readable list
			1 -> {
				val acc = p1 as String
				val element = p2 as CoroutineContext.Element
				// An empty accumulator takes no separator, so folding elements A then B gives "A"
				// and then "A, B".
				if (acc.length == 0) element.toString() else "$acc, $element"
			}

			// Adds an element to a context, keeping the interceptor last
			2 -> {
				val acc = p1 as CoroutineContext
				val element = p2 as CoroutineContext.Element
				// Removing the element's key first makes a new element replace an old one with the
				// same key instead of appearing twice.
				val removed = acc.minusKey(element.key)
				if (removed === EmptyCoroutineContext) {
					element
				} else {
					val interceptor = removed[ContinuationInterceptor]
					if (interceptor == null) {
						CombinedContext(removed, element)
					} else {
						// For example, with acc holding Job and Dispatcher and element Name, left
						// is Job and the result is ((Job, Name), Dispatcher).
						val left = removed.minusKey(ContinuationInterceptor)
						if (left === EmptyCoroutineContext) {
							CombinedContext(element, interceptor)
						} else {
							CombinedContext(CombinedContext(left, element), interceptor)
						}
					}
				}
			}

			else -> p1 to p2
		}
	}
}
