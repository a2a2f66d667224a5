/*
 * Carries out one of two steps of an asynchronous list diff, chosen by mode. Mode 0 compares old
 * and new lists with DiffUtil and posts a mode 1 runnable carrying the result to the differ's
 * OOooooo executor. Mode 1 discards the result if the differ's generation no longer matches.
 * Otherwise it installs the new list as the adapter's data, dispatches the updates and passes the
 * previous list with the callback to the differ.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil
import com.chad.library.adapter.base.diff.BrvahAsyncDiffer
import com.chad.library.adapter.base.diff.`BrvahAsyncDiffer$submitList$1$result$1`

class DiffRunnable: Runnable {

	/**
	 * 0 means the lists still need diffing, and 1 means a DiffResult is ready to apply.
	 */
	val mode: Int

	val differ: BrvahAsyncDiffer<Any?>

	val generation: Int

	val oldList: List<Any?>

	/**
	 * Holds the new list in mode 0 and the DiffResult in mode 1; run casts it according to mode.
	 */
	val newData: Any?

	val commitCallback: Runnable?

	constructor(differ: BrvahAsyncDiffer<Any?>, generation: Int, oldList: List<Any?>, result: DiffUtil.DiffResult, commitCallback: Runnable?) {
		mode = 1
		this.differ = differ
		this.generation = generation
		// In mode 1 this slot receives the new list from the mode 0 step, and it is the list
		// installed in the adapter.
		this.oldList = oldList
		this.newData = result
		this.commitCallback = commitCallback
	}

	constructor(differ: BrvahAsyncDiffer<Any?>, oldList: List<Any?>, newList: List<Any?>, generation: Int, commitCallback: Runnable?) {
		mode = 0
		this.differ = differ
		this.generation = generation
		this.oldList = oldList
		this.newData = newList
		this.commitCallback = commitCallback
	}

	override fun run() {
		
		if (mode == 0) {
			@Suppress("UNCHECKED_CAST")
			val newList = newData as List<Any?>

			val differ = this.differ

			// The diff is computed on whichever thread runs this mode 0 runnable.
			val resultDiff = DiffUtil.calculateDiff(
				`BrvahAsyncDiffer$submitList$1$result$1`(oldList, newList,
					differ
				)
			)

			// The new list goes into the oldList position, so the applying step installs the
			// diffed list, not the previous one.
			differ.OOooooo.execute(
				DiffRunnable(
					differ,
					generation,
					newList,
					resultDiff,
					commitCallback
				)
			)
			return
		}
		
		val result = newData as DiffUtil.DiffResult
		
		val differ = this.differ

		// Throw away results if our list updated before we finished diffing
		if (differ.OoOoooo != generation) return

		// replace the adapter's data with the diffed list, keeping the previous one
		val adapter = differ.ooooooo
		val previousList = adapter.data
		@Suppress("UNCHECKED_CAST")
		adapter.data = this.oldList as MutableList<Any?>

		// dispatch updates after replacing the adapter's data
		result.dispatchUpdatesTo(differ.oOooooo)

		differ.ooooooo(previousList, commitCallback)
	}
}
