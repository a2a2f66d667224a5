/*
 * Checks a RecyclerView's visible range and sets module.oOooooo to true when the items do not all
 * fit fully on screen. The constructor's argument order fixes the mode: module first means a
 * linear check (mode 0), layoutManager first means a staggered-grid check (mode 1). run casts
 * layoutManager to the matching type, so a manager of the wrong kind throws ClassCastException.
 * The flag is only ever set to true, never cleared.
 */
package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.module.BaseLoadMoreModule

internal class LoadMoreScrollChecker : Runnable {
  private val mode: Int
  private val layoutManager: RecyclerView.LayoutManager
  private val module: BaseLoadMoreModule

  /*
   * This constructor is for the LinearLayoutManager check in BaseLoadMoreModule.
   */
  constructor(module: BaseLoadMoreModule, layoutManager: RecyclerView.LayoutManager) {
    this.mode = 0
    this.module = module
    this.layoutManager = layoutManager
  }

  /*
   * This constructor is for the StaggeredGridLayoutManager check in BaseLoadMoreModule.
   */
  constructor(layoutManager: RecyclerView.LayoutManager, module: BaseLoadMoreModule) {
    this.mode = 1
    this.layoutManager = layoutManager
    this.module = module
  }

  override fun run() {
    when (this.mode) {
      0 -> {
        val linearManager = layoutManager as LinearLayoutManager
        // With 10 items, the last fully visible position 9 and the first 0, 9 + 1 == 10 holds and
        // the flag stays. A last position of 7 gives 8 != 10, so the flag is set.
        if (linearManager.findLastCompletelyVisibleItemPosition() + 1 != module.ooooooo.getItemCount() ||
          linearManager.findFirstCompletelyVisibleItemPosition() != 0
        ) {
          module.oOooooo = true
        }
        return
      }
      else -> {
        val staggeredManager = this.layoutManager as StaggeredGridLayoutManager
        val positions = IntArray(staggeredManager.spanCount)
        staggeredManager.findLastCompletelyVisibleItemPositions(positions)
        val length = positions.size
        // Takes the highest last fully visible position across all spans. When no span reports
        // one, it stays NO_POSITION (-1).
        var lastPosition = RecyclerView.NO_POSITION
        for (i in 0..<length) {
          if (positions[i] > lastPosition) {
            lastPosition = positions[i]
          }
        }
        // Only the bottom end is checked here. The top position is not checked as it is in the
        // linear case.
        if (lastPosition + 1 != module.ooooooo.getItemCount()) {
          module.oOooooo = true
        }
        return
      }
    }
  }
}
