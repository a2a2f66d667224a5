/*
 * Keeps several kinds of state in the shared container, cursor and payload slots, and kind decides
 * how they are read. The SparseArray constructor starts the cursor at -1 and keeps the adapter as
 * payload. findFloorValue then moves the cursor step by step from its last position, so nearby
 * repeated lookups take few moves. The no-argument constructor collects up to 64 exceptions while
 * cursor counts them. Kind 0 is only compared in equals, which reads the element class from
 * container, the length from cursor and the elements from payload.
 */
package unnamed

import android.util.SparseArray
import com.fasterxml.jackson.databind.util.ClassUtil
import java.lang.reflect.Array
import java.nio.file.FileSystemException
import java.nio.file.Path

// kind 0 compares arrays, kind 1 collects exceptions, kind 5 walks a SparseArray by key
class MultiTypeHolder(
	val container: Any?,
	var cursor: Int,
	var payload: Any?,
	val kind: Int,
) {
    constructor(
		adapter: CallbackAdapter3,
    ) : this(SparseArray<Any?>(), -1, adapter, 5)

    constructor() : this(ArrayList<Exception>(), 0, null, 1)

    // moves the cursor to the last entry whose key is not above the given key and returns its value
    fun findFloorValue(key: Int): Any? {
        val sparseArray = this.container as SparseArray<*>
        // -1 marks a cursor that has not been used yet.
        if (this.cursor == -1) {
            this.cursor = 0
        }
        while (this.cursor > 0 && key < sparseArray.keyAt(this.cursor)) {
            this.cursor--
        }
        while (this.cursor < sparseArray.size() - 1 && key >= sparseArray.keyAt(this.cursor + 1)) {
            this.cursor++
        }
        // A key below every stored key leaves the cursor at 0, so the first value is returned.
        return sparseArray.valueAt(this.cursor)
    }
	
    override fun equals(o: Any?): Boolean {
		return when (this.kind) {
			
			0 -> {
				val length = this.cursor
				when {
					o === this -> true
					ClassUtil.hasClass(
						o,
						this.container as Class<*>?
					) && Array.getLength(o) == length -> {
						repeat(length) { index ->
							val mine = Array.get(this.payload, index)
							val theirs = Array.get(o, index)
							// a null element of this array matches anything
							if (mine !== theirs && mine != null && mine != theirs) {
								return false
							}
						}
						true
					}
					
					else -> false
				}
			}
			else -> super.equals(o)
		}
    }
	
    fun addException(exception: Exception) {
        // Counts every exception, including those dropped once the list already holds 64.
        this.cursor++
        @Suppress("UNCHECKED_CAST")
        (this.container as ArrayList<Exception>).let {
            if (it.size < 64) it.add(
                exception.let {
                    // When a Path is set, the stored exception is a FileSystemException built from
                    // the path's text, with the original as its cause.
                    if (this.payload as Path? != null) {
                        ExceptionFactory.prepare()
                        ExceptionFactory.create((this.payload as Path?).toString()).initCause(it) as FileSystemException
                    } else {
                        it
                    }
                }
            )
        }
    }
}
