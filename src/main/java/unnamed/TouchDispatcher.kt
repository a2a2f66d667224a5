package unnamed

import android.view.MotionEvent
import android.view.View
import androidx.core.view.DragStartHelper
import androidx.recyclerview.widget.RecyclerView
import app.welvavel.hdvideo.downloader.downloaded.PlayerActivity
import com.chad.library.R
import com.chad.library.adapter.base.module.BaseDraggableModule
import com.google.android.material.search.SearchView
import com.vungle.ads.internal.ui.view.MRAIDAdWidget

/**
 * Touch listener that forwards events to one of several targets, selected by [kind].
 */
class TouchDispatcher(val target: Any, val kind: Int) : View.OnTouchListener {
    /**
     * Returning true consumes the event, so the view's own touch handling does not run for it.
     */
    override fun onTouch(view: View, event: MotionEvent): Boolean = when (kind) {
        0 -> {
            val module = target as BaseDraggableModule
            // Start a drag on touch down when dragging is not tied to a long press.
            if (event.action == MotionEvent.ACTION_DOWN && !module.isDragOnLongPressEnabled) {
                if (module.Ooooooo) {
                    // The view must carry its ViewHolder under this tag id, or the cast fails.
                    module.itemTouchHelper.startDrag(
                        view.getTag(R.id.BaseQuickAdapter_viewholder_support) as RecyclerView.ViewHolder
                    )
                }
                // The down event is consumed even when no drag was started.
                true
            } else {
                false
            }
        }

        1 -> (target as DragStartHelper).onTouch(view, event)

        2 -> {
            val dropdown = target as DropdownController
            if (event.action == MotionEvent.ACTION_UP) {
                // A clock set backwards gives a negative value, which also clears the flag.
                val dismissDuration = System.currentTimeMillis() - dropdown.lastDismissTime
                // Clear the flag unless the last toggle happened within the past 300 ms.
                if (dismissDuration !in 0..300) {
                    dropdown.skipNextToggle = false
                }
                dropdown.toggleDropdown()
                // Set after toggling so that another release within 300 ms keeps it set.
                dropdown.skipNextToggle = true
                dropdown.lastDismissTime = System.currentTimeMillis()
            }
            // Never consumes the event, so the view still handles the touch.
            false
        }

        3 -> MRAIDAdWidget.ooooooo(target as MRAIDAdWidget, view, event)

        4 -> PlayerActivity.hideSystemUI(target as PlayerActivity, view, event)

        else -> SearchView.oOooooo(target as SearchView, view, event)
    }
}
